/*
 * Implements AppDatabase on SQLite. createOpenHelper supplies the callbacks Room runs to create,
 * drop and open the schema. createInvalidationTracker names the tables whose changes observers
 * hear about, and clearAllTables empties both tables. The two DAO getters build each DAO once and
 * pass this instance to it, so every DAO shares the same open helper and tracker.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.status.db.StatusMediaDao;
import app.status.db.StatusMediaDao_Impl;
import app.status.db.WhatsChatDao;
import app.status.db.WhatsChatDaoImpl;

/**
 * What Room's compiler would generate for AppDatabase (written by hand: the build runs no kapt).
 * Room.databaseBuilder finds it by its name. The tables follow the entities StatusMediaBean and
 * WhatsChatBean; the DAOs are the implementations in app.status.db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // A cached DAO, volatile so that a DAO built under the lock is visible to the unlocked fast
    // check in statusMediaDao.
    private volatile StatusMediaDao _statusMediaDao;

    private volatile WhatsChatDao _whatsChatDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) is the schema version, which must match the version in the @Database
        // annotation.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns mirror StatusMediaBean's fields and all accept null; id autoincrements,
                // so an insert with a null id gets a new one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StatusMediaBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `uri` TEXT, `type` TEXT, `time` INTEGER, `statue` INTEGER, `cachePath` TEXT)");
                // hasRead and statue are NOT NULL here, so inserting a row with either one null
                // fails; the other columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WhatsChatBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lastRowId` INTEGER, `title` TEXT, `content` TEXT, `timestamp` INTEGER, `mineType` INTEGER, `uri` TEXT, `onlyDelete` INTEGER, `hasRead` INTEGER NOT NULL, `unReadNum` INTEGER, `msgTime` INTEGER, `statue` INTEGER NOT NULL, `iconPath` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single master row stores the identity hash; on later opens RoomOpenHelper
                // compares it with the hashes passed below and throws when they differ, so a
                // schema change needs a new hash and version together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf354fc526603664b185d1200054f4ff')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables are gone before the destructive-migration callbacks run, so those
                // callbacks see them already dropped.
                _db.execSQL("DROP TABLE IF EXISTS `StatusMediaBean`");
                _db.execSQL("DROP TABLE IF EXISTS `WhatsChatBean`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs the registered callbacks only after createAllTables has built the schema on
                // first creation.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database and invalidation tracker are ready before the user callbacks run,
                // so a callback that queries or observes works.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }
        }, "cf354fc526603664b185d1200054f4ff", "cf354fc526603664b185d1200054f4ff");
        // The file name comes from the builder, and the helper is made by the configured factory,
        // which by default is the framework SQLite one.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both table names are listed so that queries observing either table are notified when it
        // changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StatusMediaBean", "WhatsChatBean");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `StatusMediaBean`");
            _db.execSQL("DELETE FROM `WhatsChatBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the changes into the main
            // file; VACUUM, which SQLite refuses inside a transaction, runs only when no outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public StatusMediaDao statusMediaDao() {
        // Fast path without the lock once the DAO exists; inside the lock the null check repeats,
        // so two racing threads still create only one DAO.
        if (_statusMediaDao != null) {
            return _statusMediaDao;
        }
        synchronized (this) {
            if (_statusMediaDao == null) {
                _statusMediaDao = new StatusMediaDao_Impl(this);
            }
            return _statusMediaDao;
        }
    }

    @Override
    public WhatsChatDao chatDao() {
        // Same double-checked creation as statusMediaDao, here for the chat DAO.
        if (_whatsChatDao != null) {
            return _whatsChatDao;
        }
        synchronized (this) {
            if (_whatsChatDao == null) {
                _whatsChatDao = new WhatsChatDaoImpl(this);
            }
            return _whatsChatDao;
        }
    }
}
