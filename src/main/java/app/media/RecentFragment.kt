/*
 * Reads status media straight from the storage provider instead of from the file system. It then
 * marks each item as downloaded when a saved row has the same name. The read runs on the IO
 * dispatcher at every resume and replaces the adapter's list. A tap hands the whole list and the
 * position to the detail screen.
 */
package app.media

import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MediaGridBinding
import app.constant.StatusType
import app.fragment.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import status.GridSpacingItemDecoration
import status.StatusMediaAdapter
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.MediaDetailActivity

/** The statuses in the granted media folder's .Statuses, newest first; a tap opens them (type 1: download). */
class RecentFragment : BaseFragment<MediaGridBinding>() {
    /**
     * The adapter is built with type 1, while the saved-status grid builds it with 2.
     */
    val adapter = StatusMediaAdapter(mutableListOf(), 1)

    override fun initView() {
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, padding, padding))
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.fragment_placeholder)
        // The detail screen receives a copy of the adapter's data.
        adapter.setOnItemClickListener { _, _, position ->
            MediaDetailActivity.Starter.start(1, position, requireActivity(), ArrayList(adapter.data))
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            adapter.setList(withContext(Dispatchers.IO) { loadStatuses() })
        }
    }

    private fun loadStatuses(): List<StatusMediaBean> {
        // Saved names are collected into a set, with null names dropped, so each file is checked
        // with one lookup.
        val saved = AppDatabase.getInstance().statusMediaDao().getAll().mapNotNull { it.name }.toSet()
        val tree = Uri.parse(MEDIA_TREE)
        // The subfolder is reached by extending the tree's document id, so an id of "primary:X"
        // becomes "primary:X/.Statuses".
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree) + "/.Statuses")
        val columns = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_LAST_MODIFIED
        )
        val list = ArrayList<StatusMediaBean>()
        // query can return null when the provider or access is unavailable, and the list then
        // stays empty; use closes the cursor when done.
        requireContext().contentResolver.query(children, columns, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                // Column indexes follow the columns array: 0 is the id, 1 the name, 2 the MIME
                // type and 3 the last-modified time.
                val name = c.getString(1)
                val mime = c.getString(2)
                // Only pictures and videos are statuses (the folder also holds .nomedia).
                if (mime == null || !(mime.startsWith("image") || mime.startsWith("video"))) continue
                val uri = DocumentsContract.buildDocumentUriUsingTree(tree, c.getString(0)).toString()
                // The match is on display name only, so any saved row with the same name counts as
                // downloaded.
                val statue = if (name in saved) StatusType.DOWNLOADED else StatusType.NOT_DOWNLOADED
                list.add(StatusMediaBean(null, name, null, uri, mime, c.getLong(3), statue, null))
            }
        }
        // Sorting is by last-modified time, largest first.
        return list.sortedByDescending { it.time }
    }

    companion object {
        /**
         * The tree URI of the media folder on primary storage; reading it needs a granted tree
         * permission.
         */
        const val MEDIA_TREE =
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia"

        fun newInstance(param1: String, param2: String) = RecentFragment().apply {
            arguments = Bundle().apply { putString("param1", param1); putString("param2", param2) }
        }
    }
}
