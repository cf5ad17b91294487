/*
 * Shared loader and adapter for the saved-file tabs. load reads every saved media row on the IO
 * dispatcher and keeps the paths that sit directly in dir and still exist on disk. Back on the
 * main thread, it sets the empty text and installs a new Adapter. Callers pass in how a cell is
 * created and how a path is drawn, so one adapter serves both text rows and thumbnails.
 */
package app.media

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintRecyclerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.NormalMediaActivity
import java.io.File

/**
 * The saved-files tabs' list: the web client's saved rows whose file lies in one folder and still exists,
 * newest first, or an empty state; a tap opens the preview pager (type 1: rows of the web database).
 */
object SavedFileList {
    fun load(fragment: Fragment, binding: ConstraintRecyclerBinding, dir: String, item: (ViewGroup) -> View, bind: (View, String) -> Unit) {
        // The view lifecycle scope cancels the load when the view is destroyed, so a late result
        // never touches a dead binding.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val paths = withContext(Dispatchers.IO) {
                // Only WhatsMediaBean rows count, and rows without a path are dropped.
                WhatsWebDatabase.getInstance().mediaDao().getAll().filterIsInstance<WhatsMediaBean>()
                    .mapNotNull { it.path }.filter { File(it).parent == File(dir).path && File(it).exists() }
            }
            binding.emptyText.setText(R.string.web_no_files)
            // With an empty list the empty text shows, and an adapter with no items is still
            // installed.
            binding.emptyText.visibility = if (paths.isEmpty()) View.VISIBLE else View.GONE
            // Each load installs a fresh adapter instead of updating the old one.
            binding.recyclerView.adapter = Adapter(ArrayList(paths), item, bind) { index ->
                val intent = Intent(fragment.requireContext(), NormalMediaActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("index", index)
                // The preview receives every path and the tapped index, so it can page through the
                // whole list.
                intent.putStringArrayListExtra("data", ArrayList(paths))
                fragment.startActivity(intent)
            }
        }
    }

    private class Adapter(
        val paths: ArrayList<String>,
        val item: (ViewGroup) -> View,
        val bind: (View, String) -> Unit,
        val open: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each holder wraps whatever view the caller's factory builds.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(item(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bind(holder.itemView, paths[position])
            // The position is read at click time, so it reflects later moves; it is NO_POSITION
            // (-1) once the item is gone.
            holder.itemView.setOnClickListener { open(holder.bindingAdapterPosition) }
        }

        override fun getItemCount() = paths.size
    }
}
