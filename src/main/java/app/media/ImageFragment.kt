/*
 * Shows saved pictures or videos as a three-column grid of square thumbnails. The type argument
 * chooses the folder, and SavedFileList does the loading, the empty state and the tap-to-preview.
 * The grid is rebuilt on every resume, and the binding lives only while the view exists.
 */
package app.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ConstraintRecyclerBinding
import app.core.FileTypeUtils
import app.image.ImageLoader

/** The saved pictures (type 1) or videos (type 2) of the web client, as a grid of thumbnails. */
class ImageFragment : Fragment() {
    private var type = 1
    private var binding: ConstraintRecyclerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key falls back to type 1, the picture folder.
        type = arguments?.getInt("type", 1) ?: 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConstraintRecyclerBinding.inflate(inflater, container, false).also { binding = it }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        // Integer division gives square cells: a 1080-pixel-wide screen gives 360 px, and on 1081
        // px the extra pixel is dropped.
        val size = resources.displayMetrics.widthPixels / 3
        // Any type other than 2, including unexpected values, reads the image folder.
        SavedFileList.load(this, binding, if (type == 2) FileTypeUtils.videoDir else FileTypeUtils.imageDir, { parent ->
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }) { view, path -> ImageLoader.with(this).load(path).into(view as ImageView) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(type: Int, param2: String) = ImageFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putString("param2", param2)
            }
        }
    }
}
