/*
 * Keeps one Room database of saved media files for the whole process. It is built on the first
 * getInstance call from the application context, then cached in a volatile field. Its table and
 * DAO come from WhatsWebDatabase_Impl.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.status.db.WhatsMediaDao
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

/** Files saved from WhatsApp Web. Room builds WhatsWebDatabase_Impl (written by hand). */
@Database(entities = [WhatsMediaBean::class], version = 1, exportSchema = false)
abstract class WhatsWebDatabase : RoomDatabase() {

    abstract fun mediaDao(): WhatsMediaDao

    companion object {
        @Volatile
        private var instance: WhatsWebDatabase? = null

        @JvmStatic
        fun getInstance(): WhatsWebDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(MyApplication.getInstance(), WhatsWebDatabase::class.java, "whats_web_database")
                .build().also { instance = it }
        }
    }
}
