/*
 * Pages through files given as path strings in a ViewPager2, starting at an index read from the
 * intent. The title bar shows the file name of the current page, taken from FileTypeUtils. init
 * reads the "type", "index" and "data" extras, and initViews uses them, so it relies on init
 * having run first.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import androidx.viewpager2.widget.ViewPager2
import binding.NormalMediaBinding
import com.alnelia.watools.BaseActivity
import app.core.FileTypeUtils
import status.NormalMediaPagerAdapter

class NormalMediaActivity : BaseActivity<NormalMediaBinding>() {
    private var pathList: ArrayList<String>? = null
    private var index: Int = 0
    private var type: Int = 0


    override fun initListeners() {
    }

    override fun initViews() {
        pathList?.apply {
            val adapter = NormalMediaPagerAdapter(type, supportFragmentManager, lifecycle, this)
            binding.viewPager.adapter = adapter
            binding.viewPager.setCurrentItem(index, false)
        }
        binding.titleBar.setBackClickListener {
            finish()
        }
        // index must lie within pathList; when getFileName returns null, the title stays
        // unchanged.
        pathList?.get(index)?.let {
            FileTypeUtils.getFileName(it)?.let { name ->
                binding.titleBar.setTitleText(name)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pathList?.get(position)?.let {
                    FileTypeUtils.getFileName(it)?.let { name ->
                        binding.titleBar.setTitleText(name)
                    }
                }
            }
        })
    }

    override fun init() {
        type = intent.getIntExtra("type", DEFAULT_TYPE)
        index = intent.getIntExtra("index", 0)
        // A missing "data" extra leaves pathList null, so initViews sets no adapter and no title.
        pathList = intent.getStringArrayListExtra("data")
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
