/*
 * Fetches all saved status rows; its loader calls it on an IO thread.
 */
package app.media

import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase

object LoadAllStatusesQuery {

    fun run() = AppDatabase.getInstance().statusMediaDao().getAll()
}
