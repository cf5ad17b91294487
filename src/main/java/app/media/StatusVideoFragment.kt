/*
 * Shows one status in one of two layouts, chosen by the "param1" mode: download only, or share and
 * delete. onCreate reads the mode and the StatusMediaBean before initView uses them. Videos play
 * in the shared VideoPlayer, which this fragment pauses, resumes and releases along with its own
 * lifecycle; images load through ImageLoader. initView also builds the delete confirmation up
 * front and keeps it in confirmDialog.
 */
package app.media

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.admob.ui.MenuClickHandler
import app.binding.FragmentStatusVideoBinding
import app.click.DialogActionClickListener
import app.click.ToolbarClickListener
import app.constant.StatusType
import app.core.FileTypeUtils
import app.core.Logger
import app.dialog2.ConfirmDialogFragment
import app.fragment.BaseFragment
import app.image.ImageLoader
import app.video.VideoPlayer
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

/**
 * Shows one status item: videos play in the VideoPlayer, everything else loads into the image
 * view.
 */
class StatusVideoFragment : BaseFragment<FragmentStatusVideoBinding>() {
    private var viewMode: Int? = null
    /**
     * Taken from the "param3" parcelable; when it is missing, every uri passed below is null.
     */
    var statusMedia: StatusMediaBean? = null

    /**
     * Null until initView builds it.
     */
    var confirmDialog:ConfirmDialogFragment?=null

    override fun initView() {
        // Mode 1 offers only download; any other value offers share and delete. When no arguments
        // were passed, viewMode stays null and lands here.
        if (viewMode != 1) {
            binding.shareButton.visibility = View.VISIBLE
            binding.deleteButton.visibility = View.VISIBLE
            binding.downloadButton.visibility = View.GONE
        } else {
            // An already downloaded status cannot be downloaded again
            if(statusMedia?.statue==StatusType.DOWNLOADED) {
                binding.downloadButton.visibility = View.GONE
            }else{
                binding.downloadButton.visibility = View.VISIBLE
            }

            binding.deleteButton.visibility = View.GONE
            binding.shareButton.visibility = View.GONE
        }

        // The branch is chosen from the stored MIME type, not from the file name.
        if(FileTypeUtils.isVideo(statusMedia?.type)) {
            Logger.debug("statusMediaBean $statusMedia")

            // The title passed here never shows, because its view is hidden right after.
            binding.videoPlayer.setUpLazy(
                statusMedia?.uri, false, null,
                null, "这是title"
            )
            binding.videoPlayer.titleTextView.visibility = View.GONE
            binding.videoPlayer.backButton.visibility = View.GONE

            binding.imageView.visibility = View.GONE

            // The thumbnail is a separate ImageView loaded from the same uri, so the player shows
            // a frame before playback starts.
            ImageView(requireContext()).also {
                // The image starts loading into the thumbnail view before it is handed to the
                // player.
                ImageLoader.with(this).load(statusMedia?.uri).into(it)
                binding.videoPlayer.setThumbImageView(it)
            }
        }else{
            binding.videoPlayer.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            ImageLoader.with(this).load(statusMedia?.uri).into(binding.imageView)
        }

        // All three buttons use shared listener classes with kind 4, each given this fragment.
        binding.shareButton.setOnClickListener(ToolbarClickListener(this, 4))
        binding.deleteButton.setOnClickListener(MenuClickHandler(this, 4))
        binding.downloadButton.setOnClickListener(DialogActionClickListener(this, 4))

        val title = getString(R.string.delete_photo)
        val content = getString(R.string.delete_this_photo_s_f)
        val leftButton = getString(R.string.cancel_2)
        val rightButton = getString(R.string.delete_4)
        // Texts travel in the arguments bundle; both callbacks are set directly on the instance,
        // outside the bundle.
        val dialog = ConfirmDialogFragment()
        val bundle = Bundle()
        bundle.putString("KEY_TITLE", title)
        bundle.putString("KEY_CONTENT", content)
        bundle.putString("KEY_LEFTBUTTON", leftButton)
        bundle.putString("KEY_RIGHTBUTTON", rightButton)
        bundle.putBoolean("KEY_OUTSIDE_CANCEL", true)
        dialog.arguments = bundle
        confirmDialog = dialog
        confirmDialog?.leftCallback=DismissDialogAction(this)
        confirmDialog?.rightCallback=DeleteConfirmAction(this)




    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "param1" yields mode 1, the download-only layout.
            viewMode = it.getInt("param1", 1)
            // The typed getParcelable overload exists from API 33; older versions need the untyped
            // call.
            statusMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "param3",
                    StatusMediaBean::class.java
                )
            } else {
                it.getParcelable("param3")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every player once the view is gone, so playback does not outlive the layout
        // that hosts it.
        VideoPlayer.releaseAll()
    }


    override fun onPause() {
        super.onPause()
        // listener() is null when no video has been set up, for example while an image is shown.
        if (VideoPlayer.instance().listener() != null) {
            VideoPlayer.instance().listener()?.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (VideoPlayer.instance().listener() != null) {
            // This continues the playback that onPause paused.
            VideoPlayer.instance().listener()?.onVideoResume()
        }
    }

    companion object {
        /**
         * Mode 0 gets the share-and-delete layout, like every mode other than 1.
         */
        const val MODE_DEFAULT=0


    }
}
