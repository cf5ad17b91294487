/*
 * Declares a version-1 Room database over the two entity tables and hands out one instance per
 * process.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.status.db.StatusMediaDao
import app.status.db.WhatsChatDao
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

/** Saved statuses and captured chat messages. Room builds AppDatabase_Impl (written by hand). */
@Database(entities = [StatusMediaBean::class, WhatsChatBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun statusMediaDao(): StatusMediaDao

    abstract fun chatDao(): WhatsChatDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            // Uses the application from MyApplication, so it must not run before
            // MyApplication.onCreate; the database file is named app_database.
            instance ?: Room.databaseBuilder(MyApplication.getInstance(), AppDatabase::class.java, "app_database")
                .build().also { instance = it }
        }
    }
}
