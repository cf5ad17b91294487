/*
 * Shows the stored chat rows for one title, taken from the intent extra "title", in a list with
 * floating section headers. The methods depend on each other in order: init reads the title and
 * builds the adapter over items; initViews attaches the header decoration, layout manager and
 * adapter; initData then clears the list, loads the rows on the IO dispatcher, appends them,
 * scrolls to the end and marks the title read. A NotificationEvent of type 1, delivered on the
 * main thread, runs initData again.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import adapter.ChatDetailAdapter
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnelia.watools.BaseActivity
import app.binding.ChatDetailBinding
import events.NotificationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.TitleClickListener
import app.listeners.ToggleOrBuyClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.core.Logger
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.SuspensionDecoration

class ChatDetailActivity : BaseActivity<ChatDetailBinding>() {

    /**
     * lateinit: assigned in init, so reading it in initViews or initData before init has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ChatDetailAdapter
    private var title: String? = null
    /**
     * Read on each initData: true loads with getByTitleAndStatue, false with getByTitle, and both
     * are passed the same title.
     */
    var useAlternateQuery: Boolean = false



    override fun isMainActivity(): Boolean {
        return true
    }

    override fun initData() {
        lifecycleScope.launch {
            // The list is emptied first so that a reload from updateData replaces the rows instead
            // of appending duplicates.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            val messages = withContext(Dispatchers.IO) {
                if (useAlternateQuery) {
                    AppDatabase.getInstance().chatDao().getByTitleAndStatue(title)
                } else {
                    AppDatabase.getInstance().chatDao().getByTitle(title)
                }
            }
            if (messages != null) {
                mAdapter.addData(messages)
            }
            // Only lists of three or more rows scroll: 5 rows scroll to index 4, while 1 or 2 rows
            // stay at the top.
            if (mAdapter.data.size>2){
                val lastItemIndex = mAdapter.data.size-1
                binding.recyclerView.scrollToPosition(lastItemIndex)
            }
            Logger.info("item initData")
            // Rows are marked read only after they are loaded and shown, on the IO dispatcher; a
            // null title skips this step.
            withContext(Dispatchers.IO) {
                title?.let {
                    AppDatabase.getInstance().chatDao().markAsRead(it)
                }
            }

        }

    }

    override fun initViews() {
        binding.titleBar.setBackClickListener {
            onBackPressed()
        }
        // 设置悬浮头部
        val itemDecoration = SuspensionDecoration(this, mAdapter.data).apply {
            setmTitleType(SuspensionDecoration.TYPE_WHATS_DELETE)
            // The header height is 38dp converted to pixels and truncated, so it is 76 px at
            // density 2.0; the font size is likewise 16sp scaled by the display metrics.
            setmTitleHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, resources.displayMetrics).toInt())
            setColorTitleBg(resources.getColor(R.color.gray_color_ffdbdbdb))
            setTitleFontSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics).toInt())
            setColorTitleFont(resources.getColor(R.color.app_color_0e0e0e))
            setHeaderViewCount(0)
        }
        binding.recyclerView.addItemDecoration(itemDecoration)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.btnTitle.setOnClickListener(TitleClickListener(this, 0))
        binding.btnToggle.setOnClickListener(ToggleOrBuyClickListener(this, 0))
    }

    override fun init() {
        val baseActionBarTitle = intent.getStringExtra("title")
        title = baseActionBarTitle
        if (baseActionBarTitle != null) {
            binding.titleBar.setTitleText(baseActionBarTitle)
        }
        // items is a property initializer, so it already exists when init runs even though it is
        // declared further down.
        mAdapter = ChatDetailAdapter(items)
    }


    private val items = ArrayList<Any>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: NotificationEvent) {
        Logger.info("updateData event $event")
        // Only type 1 causes a full reload; other event types are logged and ignored.
        if (event.type == 1){
            initData()
        }
    }

}
