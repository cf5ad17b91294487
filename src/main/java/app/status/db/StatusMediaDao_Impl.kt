/*
 * Implements StatusMediaDao on Room for the StatusMediaBean table, whose columns are id, name,
 * path, uri, type, time, statue and cachePath. Writes go through two adapters built once in init:
 * one inserts a full row and the other deletes by id. Each write runs in its own transaction,
 * which commits only if the statement returns without throwing. Reads map every cursor row to a
 * StatusMediaBean, keeping SQL NULL as null, and close the cursor and release the query in a
 * finally block. deleteByNames reads the matching rows first and then deletes them one at a time.
 */
package app.status.db

import androidx.room.util.CursorUtil
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import java.util.ArrayList
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

/**
 * Every direct database access below first checks that it is not running inside a suspending Room
 * transaction.
 */
class StatusMediaDao_Impl(__db: RoomDatabase) : StatusMediaDao {
  val __db: RoomDatabase

  /**
   * Reused for each insert; binds the entity's fields to the eight placeholders in column order.
   */
  val __insertionAdapterOfStatusMediaBean: EntityInsertionAdapter<StatusMediaBean>

  /**
   * Matches rows on id only, so the bean's other fields have no effect on what is deleted.
   */
  val __deletionAdapterOfStatusMediaBean: EntityDeletionOrUpdateAdapter<StatusMediaBean>

  init {
    this.__db = __db
    this.__insertionAdapterOfStatusMediaBean = object : EntityInsertionAdapter<StatusMediaBean>(__db) {
      public override fun createQuery(): String {
        // On a constraint conflict, OR ABORT fails this statement with an error instead of
        // replacing or skipping the row, so insert throws before it commits.
        return "INSERT OR ABORT INTO `StatusMediaBean` (`id`,`name`,`path`,`uri`,`type`,`time`,`statue`,`cachePath`) VALUES (?,?,?,?,?,?,?,?)"
      }

      public override fun bind(statement: SupportSQLiteStatement,
          entity: StatusMediaBean) {
        // Placeholder indexes start at 1 and follow the column list; a null field is bound as SQL
        // NULL because bindLong and bindString take non-null values.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!)
        }
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name!!)
        }
        if (entity.path == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.path!!)
        }
        if (entity.uri == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.uri!!)
        }
        if (entity.type == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.type!!)
        }
        if (entity.time == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.time!!)
        }
        if (entity.statue == null) {
          statement.bindNull(7)
        } else {
          // statue is an Int and is widened for binding, so 3 is bound as 3L.
          statement.bindLong(7, entity.statue!!.toLong())
        }
        if (entity.cachePath == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.cachePath!!)
        }
      }
    }
    this.__deletionAdapterOfStatusMediaBean = object : EntityDeletionOrUpdateAdapter<StatusMediaBean>(__db) {
      public override fun createQuery(): String {
        return "DELETE FROM `StatusMediaBean` WHERE `id` = ?"
      }

      public override fun bind(statement: SupportSQLiteStatement,
          entity: StatusMediaBean) {
        // A null id makes the clause id = NULL, which matches no row, so nothing is deleted.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!)
        }
      }
    }
  }

  override fun insert(statusMediaBean: StatusMediaBean) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfStatusMediaBean.insert(statusMediaBean)
      // Reached only if the insert returned; if it threw, endTransaction in finally rolls the
      // transaction back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Each matching row costs its own delete and transaction, so a failure partway leaves earlier
   * deletions committed; no match deletes nothing.
   */
  override fun deleteByNames(name: String) {
    for (statusMediaBean in findByNames(name)) {
      delete(statusMediaBean)
    }
  }

  override fun deleteByPath(path: String) {
    __db.assertNotSuspendingTransaction()
    // Compiled before the transaction begins; removes every row whose path equals the argument.
    val _stmt = __db.compileStatement("DELETE FROM statusmediabean WHERE path = ?")
    _stmt.bindString(1, path)
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  fun delete(statusMediaBean: StatusMediaBean) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle binds the bean's id and runs the DELETE; the affected-row count it returns is
      // discarded.
      __deletionAdapterOfStatusMediaBean.handle(statusMediaBean)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  fun findByNames(names: String): ArrayList<StatusMediaBean> {
    // The whole argument is bound as one value, so IN (?) acts as name = ?; for example, "a,b"
    // matches only a row named exactly a,b.
    val _sql = "SELECT * FROM statusmediabean WHERE name IN (?)"
    // Takes a pooled query sized for one argument; it is released in finally.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    val _argIndex = 1
    _stmt.bindString(_argIndex, names)
    __db.assertNotSuspendingTransaction()
    // false requests no copied cursor and null passes no cancellation signal.
    val _cursor: Cursor = DBUtil.query(__db, _stmt, false, null)
    try {
      // Indexes are looked up once by name before the loop; a missing column throws instead of
      // reading the wrong column.
      val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path")
      val _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri")
      val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "statue")
      val _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath")
      // Sized to the row count in advance; no matching rows gives an empty list, not null.
      val _result = ArrayList<StatusMediaBean>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: StatusMediaBean
        // Every column is checked with isNull first, so SQL NULL becomes null instead of whatever
        // the typed getter returns for it.
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpPath: String?
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath)
        }
        val _tmpUri: String?
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri)
        }
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpTime: Long?
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime)
        }
        val _tmpStatue: Int?
        if (_cursor.isNull(_cursorIndexOfStatue)) {
          _tmpStatue = null
        } else {
          _tmpStatue = _cursor.getInt(_cursorIndexOfStatue)
        }
        val _tmpCachePath: String?
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath)
        }
        // Arguments follow the constructor's order, which is the same as the column order of the
        // insert.
        _item = StatusMediaBean(_tmpId,_tmpName,_tmpPath,_tmpUri,_tmpType,_tmpTime,_tmpStatue,_tmpCachePath)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on return and on any throw, so the cursor is always closed and the pooled query
      // returned.
      _cursor.close()
      _stmt.release()
    }
  }

  /**
   * Returns all rows newest first by time; rows with NULL time come last, because SQLite sorts
   * NULL lowest and DESC reverses that.
   */
  override fun getAll(): ArrayList<StatusMediaBean> {
    val _sql = "SELECT * FROM statusmediabean ORDER BY time DESC"
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _stmt, false, null)
    try {
      val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path")
      val _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri")
      val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "statue")
      val _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath")
      val _result = ArrayList<StatusMediaBean>(_cursor.count)
      // The row mapping is the same as in findByNames, so both must change together when the table
      // changes.
      while (_cursor.moveToNext()) {
        val _item: StatusMediaBean
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpPath: String?
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath)
        }
        val _tmpUri: String?
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri)
        }
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpTime: Long?
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime)
        }
        val _tmpStatue: Int?
        if (_cursor.isNull(_cursorIndexOfStatue)) {
          _tmpStatue = null
        } else {
          _tmpStatue = _cursor.getInt(_cursorIndexOfStatue)
        }
        val _tmpCachePath: String?
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath)
        }
        _item = StatusMediaBean(_tmpId,_tmpName,_tmpPath,_tmpUri,_tmpType,_tmpTime,_tmpStatue,_tmpCachePath)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _stmt.release()
    }
  }
}
