/*
 * A three-column grid of saved status media, with data filled in by SavedStatusDataLoader. The
 * loader runs once during view setup and again after each download event, while delete events edit
 * the list in place. The adapter's footer holds the native ad's banner container, and the ad
 * manager's dismiss callback goes to ShowAdAction. needsEventBus returning true opts this fragment
 * into the base class's event handling.
 */
package app.media

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.nativeads.NativeAdManager
import app.binding.MediaGridBinding
import org.greenrobot.eventbus.Subscribe
import app.fragment.BaseFragment
import kotlinx.coroutines.launch
import status.GridSpacingItemDecoration
import status.StatusMediaAdapter
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.StatusMediaEvent

/**
 * Three-column grid of saved status media. Delete events remove the matching item, and download
 * events reload the list.
 */
class SavedStatusFragment : BaseFragment<MediaGridBinding>() {
    /**
     * Created in initView; touching it earlier throws.
     */
    lateinit var mAdapter: StatusMediaAdapter

    /**
     * Handed to the adapter as its starting data.
     */
    private val items: MutableList<StatusMediaBean> = mutableListOf()

    val nativeAdManager = NativeAdManager()
    var bannerContainer: FrameLayout? = null

    override fun initView() {
        // Built with type 2, while the recent-status grid uses 1.
        mAdapter = StatusMediaAdapter(items, 2)
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        with(binding.recyclerView) {
            GridLayoutManager(requireContext(), 3).also {
                layoutManager = it
            }
            // The span count passed here must match the GridLayoutManager's 3 columns, or the
            // spacing is computed for the wrong column.
            addItemDecoration(GridSpacingItemDecoration(3, padding, padding))
            adapter = mAdapter
        }
        // The empty text, with the footer's native ad under it.
        mAdapter.setEmptyView(R.layout.fragment_alt_placeholder)
        // With this set, the footer stays visible next to the empty view.
        mAdapter.footerWithEmptyEnable = true
        // Child clicks are delivered only for views with this id.
        mAdapter.addChildClickViewIds(R.id.llDownload)
        // Whole-item taps go here, and download-button taps go to the child listener below.
        mAdapter.setOnItemClickListener(MediaItemClickListener(this))


        mAdapter.setOnItemChildClickListener(StatusChildClickListener())

        mAdapter.enableLoadMore()

        // Stays null when the adapter has no footer.
        bannerContainer = mAdapter.footerView?.findViewById<FrameLayout>(R.id.banner_container)
        // ShowAdAction receives this fragment, so it can act on the screen when the ad is
        // dismissed.
        nativeAdManager.onDismiss = ShowAdAction(this)

        lifecycleScope.launch {
            // The fragment's lifecycle scope cancels the load when the fragment is destroyed.
            SavedStatusDataLoader(this@SavedStatusFragment).run()
        }
    }

    /**
     * Returning true opts this fragment into the base class's event handling, which is how
     * updateStatusEvent gets its events.
     */
    override fun needsEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }


    /**
     * No thread mode is set, so EventBus calls this on the posting thread; the adapter changes
     * below are valid only if the event was posted on the main thread.
     */
    @Subscribe
    fun updateStatusEvent(event: StatusMediaEvent) {
        if (event.type == StatusMediaEvent.TYPE_DELETE) {
            for (item in mAdapter.data) {
                // The match is case-sensitive, and only the first matching item is removed.
                if (item.name.equals(event.name, ignoreCase = false)) {
                    // The position comes from the adapter for the item found in its own data.
                    val position: Int = mAdapter.getItemPosition(item)
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                    // The list was modified, so iterating further is not safe
                    break
                }
            }
        } else if (event.type == StatusMediaEvent.TYPE_DOWNLOAD) {
            // A download can add an entry anywhere, so the whole list is reloaded instead of
            // inserting one item.
            lifecycleScope.launch {
                // Every download event starts its own loader in the same scope.
                SavedStatusDataLoader(this@SavedStatusFragment).run()
            }
        }
    }

    companion object {
        fun newInstance(param1: String, param2: String) = SavedStatusFragment().apply {
            arguments = Bundle().apply { putString("param1", param1); putString("param2", param2) }
        }
    }



}
