/*
 * Sets up the database behind WhatsWebDatabase. createOpenHelper creates the one WhatsMediaBean
 * table and the room_master_table, and hands Room the lifecycle hooks. createInvalidationTracker
 * lets observers learn when that table changes. mediaDao builds a single WhatsMediaDaoImpl on
 * first use and shares it across threads.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.status.db.WhatsMediaDao;
import app.status.db.WhatsMediaDaoImpl;

/**
 * What Room's compiler would generate for WhatsWebDatabase (written by hand: the build runs no
 * kapt). The table follows the entity WhatsMediaBean; the DAO is WhatsMediaDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WhatsWebDatabase_Impl extends WhatsWebDatabase {
    // Volatile so the unlocked read in mediaDao sees a DAO that another thread has fully built.
    private volatile WhatsMediaDao _whatsMediaDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is for schema version 1. RoomOpenHelper stores the identity hash given here
        // when the file is created and compares it on every open. Changing the CREATE statements
        // without changing the hash makes that comparison fail on devices that already have the
        // file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column names and types must match WhatsMediaBean and the SQL in
                // WhatsMediaDaoImpl. An id inserted as null gets the next AUTOINCREMENT value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WhatsMediaBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `uri` TEXT, `type` TEXT, `time` INTEGER, `statue` INTEGER, `cachePath` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8c2adf59babd520d5bf0b32199e87e5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on a destructive migration. Once the table is dropped, every registered
                // callback is told so.
                _db.execSQL("DROP TABLE IF EXISTS `WhatsMediaBean`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database handle is stored and the tracker set up before the user callbacks
                // run. A callback that queries or observes from onOpen then finds both ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }
        }, "f8c2adf59babd520d5bf0b32199e87e5", "f8c2adf59babd520d5bf0b32199e87e5");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so the tracker watches only WhatsMediaBean. Its
        // observers are told after writes to that table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WhatsMediaBean");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete and the VACUUM block on disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `WhatsMediaBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, the WAL is checkpointed so the deleted rows leave the
            // main file. VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is
            // skipped while a caller's outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public WhatsMediaDao mediaDao() {
        // Double-checked lazy creation: every caller gets the same DAO instance.
        if (_whatsMediaDao != null) {
            return _whatsMediaDao;
        }
        synchronized (this) {
            if (_whatsMediaDao == null) {
                _whatsMediaDao = new WhatsMediaDaoImpl(this);
            }
            return _whatsMediaDao;
        }
    }
}
