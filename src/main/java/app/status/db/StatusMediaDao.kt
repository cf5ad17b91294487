/*
 * Read-and-write contract for saved status rows. Rows can be deleted by name or by path, and all
 * rows come back in a single ArrayList.
 */
package app.status.db

import java.util.ArrayList
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

/** Saved statuses (AppDatabase). StatusMediaDao_Impl is the implementation. */
interface StatusMediaDao {
  fun insert(statusMediaBean: StatusMediaBean)

  fun deleteByNames(name: String)

  fun deleteByPath(path: String)

  fun getAll(): ArrayList<StatusMediaBean>
}
