/*
 * Stacks a video surface, an optional thumbnail, a title and a back button in one frame; a tap on
 * the frame starts the stored path. A companion field remembers the last player started, so
 * starting a different one first stops the previous one's playback. The static release stops
 * whichever player is current and clears it. Pause and resume act on this view's own video only.
 */
package app.video

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import java.io.File

/**
 * A video view for saved files: set up lazily with a path and a thumbnail, it plays on a tap. One player
 * plays at a time; the static calls reach it.
 */
class VideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val videoView = VideoView(context)
    val titleTextView = TextView(context)
    val backButton = ImageView(context)
    private var thumbView: View? = null
    private var url: String? = null

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        // The whole frame is the tap target; playback starts from here and from nowhere else.
        setOnClickListener { play() }
    }

    /** Keeps the path and title; nothing is prepared until the player is tapped. */
    fun setUpLazy(url: String?, cacheWithPlay: Boolean, cachePath: File?, mapHeadData: Map<String, String>?, title: String?) {
        this.url = url
        titleTextView.text = title
    }

    fun setThumbImageView(view: View) {
        thumbView?.let { removeView(it) }
        thumbView = view
        // Index 1 puts the thumbnail above the video view (index 0) and under the title and back
        // button, so it covers the video until play hides it. Any earlier thumbnail is removed
        // first, so only one sits at that index.
        addView(view, 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun play() {
        // With no path stored, a tap does nothing.
        val path = url ?: return
        // Stops only another player; tapping the current one again skips release, and setVideoPath
        // restarts it on the same view.
        if (current !== this) release()
        current = this
        videoView.setVideoPath(path)
        thumbView?.visibility = View.GONE
        videoView.start()
    }

    fun onVideoPause() = videoView.pause()

    fun onVideoResume() = videoView.start()

    companion object {
        // Static, so it outlives a single screen and keeps one player until release clears it.
        private var current: VideoPlayer? = null

        @JvmStatic
        fun instance() = this

        /** The player now playing, or null. */
        fun listener(): VideoPlayer? = current

        @JvmStatic
        fun release() {
            current?.videoView?.stopPlayback()
            current = null
        }

        @JvmStatic
        fun releaseAll() = release()
    }
}
