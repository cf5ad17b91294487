/*
 * Implements chat-record storage on a Room database. Each read method acquires a pooled query,
 * binds its argument, runs it through DBUtil and maps every cursor row into a WhatsChatBean. It
 * always closes the cursor and releases the query in finally. Writes go through the insert
 * adapter, the update adapter or the shared mark-read statement, each wrapped in a transaction, so
 * an exception rolls the change back. The four list queries repeat one identical row-to-bean
 * mapping, so a column change has to be made in every copy.
 */
package app.status.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

public final class WhatsChatDaoImpl implements WhatsChatDao {
    public final RoomDatabase database;
    /**
     * One insert adapter, one update adapter and one mark-read statement are built per DAO, all on
     * the same database. Their compiled statements are reused across calls instead of being
     * rebuilt each time.
     */
    public final WhatsChatInsertAdapter insertAdapter;
    public final WhatsChatUpdateAdapter updateAdapter;
    public final MarkReadStatement markReadStatement;

    public WhatsChatDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new WhatsChatInsertAdapter(roomDatabase);
        this.updateAdapter = new WhatsChatUpdateAdapter(roomDatabase);
        this.markReadStatement = new MarkReadStatement(roomDatabase);
    }

    @Override
    public final int countByMsgTime(long msgTime) {
        // COUNT(*) yields a single row, so the moveToFirst guard only leaves count at 0 if the
        // cursor has no row. For example, three rows with msgTime 42 return 3, and no matching
        // rows return 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM WhatsChatBean WHERE msgTime = ?", 1);
        query.bindLong(1, msgTime);
        RoomDatabase roomDatabase = this.database;
        // Room raises an error here if a suspending transaction is active, because this blocking
        // query would run outside it.
        roomDatabase.assertNotSuspendingTransaction();
        // The false argument keeps the cursor uncopied. The null argument means the query has no
        // cancellation signal.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            // The cursor is closed before the query is released, so the pooled RoomSQLiteQuery
            // goes back to the pool only once nothing reads from it. The query object must not be
            // touched after release.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getByTitle(String title) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatschatbean WHERE title = ?", 1);
        // A null title binds SQL NULL. Because title = NULL is never true in SQL, a null argument
        // returns an empty list, not the rows whose title is missing.
        if (title == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, title);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Column indexes are looked up by name once per call, which ties the mapping to column
            // names rather than the order of SELECT *. A missing column throws
            // IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRowId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int mineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mineType");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int onlyDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlyDelete");
            int hasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
            int unReadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadNum");
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgTime");
            int statueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statue");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                // Nullable columns become boxed values or null, which keeps a stored NULL distinct
                // from 0.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long lastRowId = cursor.isNull(lastRowIdIndex) ? null : Long.valueOf(cursor.getLong(lastRowIdIndex));
                String chatTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                Integer mineType = cursor.isNull(mineTypeIndex) ? null : Integer.valueOf(cursor.getInt(mineTypeIndex));
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                Integer onlyDeleteValue = cursor.isNull(onlyDeleteIndex) ? null : Integer.valueOf(cursor.getInt(onlyDeleteIndex));
                Boolean onlyDelete;
                // onlyDelete is stored as an integer. NULL stays null, 0 maps to false, and any
                // other value, for example 2, maps to true.
                if (onlyDeleteValue == null) {
                    onlyDelete = null;
                } else {
                    onlyDelete = Boolean.valueOf(onlyDeleteValue.intValue() != 0);
                }
                // hasRead and statue are read as plain ints with no isNull check. hasRead is true
                // for any nonzero value.
                boolean hasRead = cursor.getInt(hasReadIndex) != 0;
                Integer unReadNum = cursor.isNull(unReadNumIndex) ? null : Integer.valueOf(cursor.getInt(unReadNumIndex));
                Long msgTime = cursor.isNull(msgTimeIndex) ? null : Long.valueOf(cursor.getLong(msgTimeIndex));
                // The arguments follow the bean constructor's order, which is the same column
                // order the insert and update adapters bind.
                WhatsChatBean whatsChatBean = new WhatsChatBean(id, lastRowId, chatTitle, content, timestamp, mineType, uri, onlyDelete, hasRead, unReadNum, msgTime, cursor.getInt(statueIndex), cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex));
                arrayList.add(whatsChatBean);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insert(WhatsChatBean whatsChatBean) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The adapter binds this bean to its compiled INSERT and runs it once. If that throws,
            // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception
            // propagates.
            this.insertAdapter.insert(whatsChatBean);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList getLatestChats() {
        // For each row, the subquery finds the highest timestamp among rows with the same title
        // and keeps the row only if it sits at that maximum. For example, title A at timestamps 5,
        // 9 and 9 returns both rows at 9, so ties give several rows per title. Rows with a null
        // title or null timestamp never satisfy the equality and are left out. Results come newest
        // first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT w1.* FROM whatschatbean w1 WHERE w1.timestamp = (SELECT MAX(w2.timestamp) FROM whatschatbean w2 WHERE w2.title = w1.title) ORDER BY w1.timestamp DESC", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // This is the same name-based mapping as in getByTitle. The query takes no arguments,
            // so nothing is bound before it runs.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRowId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int mineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mineType");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int onlyDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlyDelete");
            int hasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
            int unReadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadNum");
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgTime");
            int statueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statue");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long lastRowId = cursor.isNull(lastRowIdIndex) ? null : Long.valueOf(cursor.getLong(lastRowIdIndex));
                String chatTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                Integer mineType = cursor.isNull(mineTypeIndex) ? null : Integer.valueOf(cursor.getInt(mineTypeIndex));
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                Integer onlyDeleteValue = cursor.isNull(onlyDeleteIndex) ? null : Integer.valueOf(cursor.getInt(onlyDeleteIndex));
                Boolean onlyDelete;
                if (onlyDeleteValue == null) {
                    onlyDelete = null;
                } else {
                    onlyDelete = Boolean.valueOf(onlyDeleteValue.intValue() != 0);
                }
                boolean hasRead = cursor.getInt(hasReadIndex) != 0;
                Integer unReadNum = cursor.isNull(unReadNumIndex) ? null : Integer.valueOf(cursor.getInt(unReadNumIndex));
                Long msgTime = cursor.isNull(msgTimeIndex) ? null : Long.valueOf(cursor.getLong(msgTimeIndex));
                WhatsChatBean whatsChatBean = new WhatsChatBean(id, lastRowId, chatTitle, content, timestamp, mineType, uri, onlyDelete, hasRead, unReadNum, msgTime, cursor.getInt(statueIndex), cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex));
                arrayList.add(whatsChatBean);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList searchByTitle(String pattern) {
        // Only rows with statue 1 are searched. The pattern is bound as given, so the caller
        // supplies the wildcards: for example, "%ann%" matches any title containing ann, and
        // SQLite's LIKE ignores ASCII case.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatschatbean WHERE statue = 1 AND title LIKE ?", 1);
        query.bindString(1, pattern);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRowId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int mineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mineType");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int onlyDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlyDelete");
            int hasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
            int unReadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadNum");
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgTime");
            int statueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statue");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
            // Rows come back in whatever order SQLite scans them, since this query has no ORDER
            // BY.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long lastRowId = cursor.isNull(lastRowIdIndex) ? null : Long.valueOf(cursor.getLong(lastRowIdIndex));
                String chatTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                Integer mineType = cursor.isNull(mineTypeIndex) ? null : Integer.valueOf(cursor.getInt(mineTypeIndex));
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                Integer onlyDeleteValue = cursor.isNull(onlyDeleteIndex) ? null : Integer.valueOf(cursor.getInt(onlyDeleteIndex));
                Boolean onlyDelete;
                if (onlyDeleteValue == null) {
                    onlyDelete = null;
                } else {
                    onlyDelete = Boolean.valueOf(onlyDeleteValue.intValue() != 0);
                }
                boolean hasRead = cursor.getInt(hasReadIndex) != 0;
                Integer unReadNum = cursor.isNull(unReadNumIndex) ? null : Integer.valueOf(cursor.getInt(unReadNumIndex));
                Long msgTime = cursor.isNull(msgTimeIndex) ? null : Long.valueOf(cursor.getLong(msgTimeIndex));
                WhatsChatBean whatsChatBean = new WhatsChatBean(id, lastRowId, chatTitle, content, timestamp, mineType, uri, onlyDelete, hasRead, unReadNum, msgTime, cursor.getInt(statueIndex), cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex));
                arrayList.add(whatsChatBean);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getByTitleAndStatue(String title) {
        // This uses the same title filter as getByTitle but keeps only rows with statue 2. A null
        // title again binds NULL and matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatschatbean WHERE title = ? AND statue = 2", 1);
        if (title == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, title);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRowId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int mineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mineType");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int onlyDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlyDelete");
            int hasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
            int unReadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadNum");
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgTime");
            int statueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statue");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long lastRowId = cursor.isNull(lastRowIdIndex) ? null : Long.valueOf(cursor.getLong(lastRowIdIndex));
                String chatTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                Integer mineType = cursor.isNull(mineTypeIndex) ? null : Integer.valueOf(cursor.getInt(mineTypeIndex));
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                Integer onlyDeleteValue = cursor.isNull(onlyDeleteIndex) ? null : Integer.valueOf(cursor.getInt(onlyDeleteIndex));
                Boolean onlyDelete;
                if (onlyDeleteValue == null) {
                    onlyDelete = null;
                } else {
                    onlyDelete = Boolean.valueOf(onlyDeleteValue.intValue() != 0);
                }
                boolean hasRead = cursor.getInt(hasReadIndex) != 0;
                Integer unReadNum = cursor.isNull(unReadNumIndex) ? null : Integer.valueOf(cursor.getInt(unReadNumIndex));
                Long msgTime = cursor.isNull(msgTimeIndex) ? null : Long.valueOf(cursor.getLong(msgTimeIndex));
                WhatsChatBean whatsChatBean = new WhatsChatBean(id, lastRowId, chatTitle, content, timestamp, mineType, uri, onlyDelete, hasRead, unReadNum, msgTime, cursor.getInt(statueIndex), cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex));
                arrayList.add(whatsChatBean);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void markAsRead(String title) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        MarkReadStatement markReadStatement = this.markReadStatement;
        // The shared statement is borrowed from its owner and handed back in finally, so later
        // calls reuse the compiled UPDATE instead of preparing a new one.
        SupportSQLiteStatement statement = markReadStatement.acquire();
        statement.bindString(1, title);
        // Binding happens before the transaction opens. Only the execution runs inside it, so a
        // failure leaves every row unchanged.
        roomDatabase.beginTransaction();
        try {
            // The changed-row count is discarded. Only rows still at hasRead 0 match, so a second
            // call for the same title changes nothing.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // The statement is released after endTransaction, so it is handed back only once this
            // update has finished.
            markReadStatement.release(statement);
        }
    }

    @Override
    public final int countUnreadByTitle(String title) {
        // This counts exactly the rows markAsRead would change. Right after markAsRead for a
        // title, with no new unread inserts, it returns 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM whatschatbean WHERE title = ? AND hasRead = 0", 1);
        query.bindString(1, title);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void update(WhatsChatBean whatsChatBean) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // handle returns an affected-row count that is dropped here. An update whose id
            // matches no row therefore passes silently, and the transaction still commits.
            this.updateAdapter.handle(whatsChatBean);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
