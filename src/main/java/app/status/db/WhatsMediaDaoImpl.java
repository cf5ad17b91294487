/*
 * Stores and queries media rows through Room with hand-written SQL, blocking the calling thread.
 * Writes run inside explicit transactions that commit only once setTransactionSuccessful is
 * reached, so an exception rolls the change back. Reads open a cursor, turn each row into a new
 * bean and always close it. Insert and update share one binder that fills the eight columns in
 * table order. The path-keyed writes all go through one helper that binds strings.
 */
package app.status.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean;

/**
 * DAO for WhatsMediaBean rows (WhatsWebDatabase). The string key is the file path. A row is
 * pending while its statue is NULL; markDone sets it to 1.
 */
public final class WhatsMediaDaoImpl implements WhatsMediaDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<WhatsMediaBean> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<WhatsMediaBean> updateAdapter;

    public WhatsMediaDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<WhatsMediaBean>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail this statement with an exception,
                // which leaves insert's transaction unmarked, so it rolls back.
                return "INSERT OR ABORT INTO `WhatsMediaBean` (`id`,`name`,`path`,`uri`,`type`,`time`,`statue`,`cachePath`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WhatsMediaBean bean) {
                bindColumns(statement, bean);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WhatsMediaBean>(roomDatabase) {
            @Override
            public String createQuery() {
                // Slots 1 to 8 rewrite every column, id included, and slot 9 picks the row by its
                // current id.
                return "UPDATE OR ABORT `WhatsMediaBean` SET `id` = ?,`name` = ?,`path` = ?,`uri` = ?,`type` = ?,`time` = ?,`statue` = ?,`cachePath` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WhatsMediaBean bean) {
                bindColumns(statement, bean);
                // A null id binds NULL to the WHERE clause, and since id = NULL is never true in
                // SQL, the update then matches no row.
                if (bean.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, bean.getId());
                }
            }
        };
    }

    /**
     * Binds slot 1 to id and slots 2 to 8 to the other fields, in the column order both queries
     * share, so loop index i maps to slot i + 2. Strings bind as text, any Number (the Long time,
     * the Integer statue) binds as a long, and null binds as NULL. Example: statue 1 is values[5],
     * bound as bindLong(7, 1).
     */
    static void bindColumns(SupportSQLiteStatement statement, WhatsMediaBean bean) {
        if (bean.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, bean.getId());
        }
        Object[] values = {bean.getName(), bean.getPath(), bean.getUri(), bean.getType(), bean.getTime(), bean.getStatue(), bean.getCachePath()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 2);
            } else if (values[i] instanceof String) {
                statement.bindString(i + 2, (String) values[i]);
            } else {
                statement.bindLong(i + 2, ((Number) values[i]).longValue());
            }
        }
    }

    @Override
    public void insert(WhatsMediaBean mediaBean) {
        // Room's check against a blocking call inside a suspending transaction runs before the
        // transaction opens.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(mediaBean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList getAll() {
        // Newest first; SQLite sorts NULL times after every value in descending order.
        return queryList("SELECT * FROM whatsmediabean ORDER BY time DESC");
    }

    @Override
    public ArrayList getAllPending() {
        // Only rows whose statue is NULL are returned; markDone sets 1, and any other non-null
        // value also keeps a row out.
        return queryList("SELECT * FROM whatsmediabean WHERE statue IS NULL ORDER BY time DESC");
    }

    private ArrayList<WhatsMediaBean> queryList(String sql) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each column index is looked up once by name; a missing column throws here, before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int statueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statue");
            int cachePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cachePath");
            ArrayList<WhatsMediaBean> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is tested with isNull first, so a NULL id or time becomes a null
                // field rather than 0.
                arrayList.add(new WhatsMediaBean(
                        cursor.isNull(idIndex) ? null : cursor.getLong(idIndex),
                        cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex),
                        cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex),
                        cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex),
                        cursor.isNull(timeIndex) ? null : cursor.getLong(timeIndex),
                        cursor.isNull(statueIndex) ? null : cursor.getInt(statueIndex),
                        cursor.isNull(cachePathIndex) ? null : cursor.getString(cachePathIndex)));
            }
            return arrayList;
        } finally {
            // Runs on return and on exception alike: it closes the cursor and hands the query back
            // to Room's pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean hasMedia(String key) {
        // COUNT(*) always yields exactly one row; the path must equal key for a row to count.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM whatsmediabean WHERE path = ?", 1);
        query.bindString(1, key);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // moveToFirst guards against an empty cursor; any count above zero, for example 2 rows
            // with the same path, reads as true.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(String key) {
        // Same effect as deleteByKey: every row with this path is removed.
        deleteByKey(key);
    }

    @Override
    public void update(WhatsMediaBean mediaBean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds the bean through the bind above and runs the update; the
            // affected-row count is dropped, so a row that is absent raises nothing.
            updateAdapter.handle(mediaBean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void markDone(String key) {
        // Every row with this path becomes done and drops out of getAllPending.
        execute("UPDATE whatsmediabean SET statue = 1 WHERE path = ?", key);
    }

    @Override
    public void deleteByKey(String key) {
        execute("DELETE FROM whatsmediabean WHERE path = ?", key);
    }

    @Override
    public void deleteAll() {
        execute("DELETE FROM whatsmediabean");
    }

    /**
     * Binds each argument as text in order, argument i to slot i + 1, so deleteAll passes none.
     * The statement runs in its own transaction, and the count of changed rows is dropped.
     */
    private void execute(String sql, String... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            statement.bindString(i + 1, args[i]);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
