/*
 * Lists the web client's saved documents, one file name per text row. The list is rebuilt through
 * SavedFileList on every resume, so files deleted elsewhere drop out. The binding exists only
 * between onCreateView and onDestroyView, and onResume returns early without it.
 */
package app.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding
import app.core.FileTypeUtils
import java.io.File

/** The documents the web client saved, listed by name. */
class DocumentFragment : Fragment() {
    private var binding: ConstraintRecyclerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConstraintRecyclerBinding.inflate(inflater, container, false).also { binding = it }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        // Converts 16 dp to whole pixels; at density 2.75, 16 × 2.75 = 44 px of padding on each
        // side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        SavedFileList.load(this, binding, FileTypeUtils.fileDir, { parent ->
            TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
            }
        }) { view, path -> (view as TextView).text = File(path).name }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field keeps a fragment on the back stack from holding a destroyed view
        // hierarchy.
        binding = null
    }

    companion object {
        fun newInstance(param1: String, param2: String) = DocumentFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }
}
