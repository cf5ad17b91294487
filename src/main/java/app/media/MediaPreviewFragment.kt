/*
 * Shows a preview of one media file and the actions on it. onCreate reads the file path and a type
 * flag from the fragment arguments, and initView reads both, so the arguments must be in place
 * before the view is set up. initView works out a mime type from the path and picks one of three
 * layouts: the video player, an image view, or an open button. It then sets when the share button
 * shows, attaches the click listeners and builds the confirm dialog. The lifecycle overrides pause
 * and resume the listener of the shared VideoPlayer, and release it when the view is destroyed.
 */
package app.media

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.binding.MediaPreviewBinding
import app.click.ActionClickListener2
import app.click.DialogShowClickListener
import app.click.FeatureOpenClickListener
import app.click.MiscClickListener
import app.core.FileTypeUtils
import app.core.Logger
import app.dialog2.ConfirmDialogFragment
import app.fragment.BaseFragment
import app.image.ImageLoader
import app.video.VideoPlayer
import whatsapp.web.whatsweb.clonewa.dualchat.R

class MediaPreviewFragment : BaseFragment<MediaPreviewBinding>() {
    var path: String? = null
    var mimeType: String? = null
    /**
     * Comes from the "type" argument. A value of 1 hides the share button for every mime type.
     */
    var type = TYPE_UNSET
    /**
     * Built again on each initView call; both of its callbacks receive this fragment.
     */
    var dialog: ConfirmDialogFragment? = null

    override fun initView() {
        Logger.debug("initView path $path")
        // If path is null, previewPath and mimeType are both null as well.
        val previewPath = path?.let { FileTypeUtils.getPreviewPath(it) }
        mimeType = path?.let { FileTypeUtils.getMimeType(it) }
        // Share shows when isEmpty or isImage accepts the mime type, so a video path hides it
        // here.
        if (FileTypeUtils.isEmpty(mimeType) || FileTypeUtils.isImage(mimeType)) {
            binding.shareButton.visibility = View.VISIBLE
        } else {
            binding.shareButton.visibility = View.GONE
        }
        // Checked after the mime type, so type 1 overrides the visibility set above.
        if (type == 1) {
            binding.shareButton.visibility = View.GONE
        }
        Logger.debug("initView mimeType $mimeType")
        // An empty mime type falls into the video branch, so a file of unknown type is handed to
        // the player together with its previewPath.
        if (FileTypeUtils.isEmpty(mimeType) || FileTypeUtils.isVideo(mimeType)) {
            binding.apply {
                videoPlayer.setUpLazy(path, false, null, null, previewPath)
                videoPlayer.titleTextView.visibility = View.GONE
                videoPlayer.backButton.visibility = View.GONE
                previewImage.visibility = View.GONE
            }
            // A separate ImageView is loaded from the same path and set as the player's thumbnail.
            val imageView = ImageView(requireContext())
            ImageLoader.with(this)
                .load(path)
                .into(imageView)
            binding.videoPlayer.setThumbImageView(imageView)
        } else if (FileTypeUtils.isImage(mimeType)) {
            binding.videoPlayer.visibility = View.GONE
            binding.previewImage.visibility = View.VISIBLE
            ImageLoader.with(this)
                .load(path)
                .into(binding.previewImage)
        } else {
            // Neither video nor image: the preview is hidden and only the open button is shown.
            binding.apply {
                openButton.visibility = View.VISIBLE
                previewImage.visibility = View.GONE
                previewContainer.visibility = View.GONE
            }
        }

        // Each listener gets this fragment and an integer; the integer is passed through
        // unchanged.
        binding.apply {
            deleteButton.setOnClickListener(
                DialogShowClickListener(
                    this@MediaPreviewFragment,
                    4
                )
            )
            shareButton.setOnClickListener(
                ActionClickListener2(
                    this@MediaPreviewFragment,
                    6
                )
            )
            menuButton.setOnClickListener(MiscClickListener(this@MediaPreviewFragment, 4))
        }
        val title = requireContext().getString(R.string.confirm_delete_title)
        val content = requireContext().getString(R.string.confirm_delete_content)
        val cancel = requireContext().getString(R.string.delete_confirm_exit)
        val confirm = requireContext().getString(R.string.delete)
        dialog =
            ConfirmDialogFragment.newInstance(title, content, cancel, confirm, true).also {
                it.leftCallback = DismissDialogLambda(this)
                it.rightCallback = DeleteAndDismissLambda(this)
            }
        binding.openButton.setOnClickListener(
            FeatureOpenClickListener(
                this,
                4
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, path stays null and type stays TYPE_UNSET.
        arguments?.let {
            it.getString("param1")
            path = it.getString("param2")
            type = it.getInt("type", TYPE_UNSET)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // VideoPlayer is reached through static calls, so this releases the shared player, not one
        // owned by this fragment.
        VideoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // The null check skips the call when no listener is set; listener() is read again for the
        // call itself.
        if (VideoPlayer.instance().listener() != null) {
            VideoPlayer.instance()
                .listener()
                ?.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (VideoPlayer.instance().listener() != null) {
            VideoPlayer.instance()
                .listener()
                ?.onVideoResume()
        }
    }

    companion object {
        /**
         * Default for type when the "type" argument is absent.
         */
        const val TYPE_UNSET = 0
    }
}
