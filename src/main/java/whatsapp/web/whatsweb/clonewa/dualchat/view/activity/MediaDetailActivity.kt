/*
 * Pages through a list of StatusMediaBean items in a ViewPager2, starting at a given position. The
 * title bar shows the name of the current item. Starter.start puts the type, start index and list
 * into the intent. init reads them back, and initViews builds the pager adapter and title from
 * them, so init must run first. When the list extra is missing, mediaList stays null and no pager
 * adapter is set.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import binding.MediaDetailBinding
import com.alnelia.watools.BaseActivity
import status.StatusMediaPagerAdapter
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

class MediaDetailActivity : BaseActivity<MediaDetailBinding>() {
    private var mediaList: ArrayList<StatusMediaBean>? = null
    private var index: Int = 0
    private var type: Int = 0


    override fun initListeners() {
    }

    override fun initViews() {
        mediaList?.apply {
            val adapter = StatusMediaPagerAdapter(type, supportFragmentManager, lifecycle, this)
            binding.viewPager.adapter = adapter
            binding.viewPager.setCurrentItem(index, false)
        }
        binding.titleBar.setBackClickListener {
            finish()
        }
        // index must be a valid position in mediaList; ArrayList.get throws for any other value.
        // Items with a null name leave the title unchanged.
        mediaList?.get(index)?.let {
            it.name?.let { name ->
                binding.titleBar.setTitleText(name)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Updates the title on every page change, including swipes, so it always names the
            // visible item.
            override fun onPageSelected(position: Int) {
                mediaList?.get(position)?.let {
                    it.name?.let { name ->
                        binding.titleBar.setTitleText(name)
                    }
                }
            }
        })
    }

    override fun init() {
        type = intent.getIntExtra("type", DEFAULT_TYPE)
        index = intent.getIntExtra("index", 0)
        // From API 33 the typed overload is used; earlier versions use the deprecated untyped
        // call.
        mediaList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("data", StatusMediaBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("data")
        }
    }

    companion object Starter {
        const val DEFAULT_TYPE = 0

        /**
         * type is handed unchanged to StatusMediaPagerAdapter, and position becomes the page shown
         * first.
         */
        fun start(
            type: Int,
            position: Int,
            activity: FragmentActivity,
            dataList: ArrayList<StatusMediaBean>
        ) {
            val intent = Intent(activity, MediaDetailActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("index", position)
            intent.putParcelableArrayListExtra("data", dataList)
            activity.startActivity(intent)
        }
    }

}
