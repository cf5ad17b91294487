package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import tabs.TabConfigStrategy

import app.media.DocumentFragment
import app.media.ImageFragment
import app.binding.SaveFileBinding

import com.google.android.material.tabs.TabLayoutMediator
import com.alnelia.watools.BaseActivity

/**
 * Three tabs: images (type 1), videos (type 2) and documents.
 */
class SaveFileActivity : BaseActivity<SaveFileBinding>() {
    lateinit var imageFragment: ImageFragment
    lateinit var videoFragment: ImageFragment
    lateinit var ducumentFragment: DocumentFragment

    companion object {
        const val DEFAULT_TAB_CODE = 0
    }

    override fun initViews() {

        // createFragment builds a new page each time the pager asks and keeps it in its field.
        // getItemCount must stay at 3 to match the when branches.
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ImageFragment.newInstance(1,"").also { imageFragment = it }
                    1 -> ImageFragment.newInstance(2,"").also { videoFragment = it }
                    else -> DocumentFragment.newInstance("","").also { ducumentFragment = it }
                }
            }
            override fun getItemCount(): Int {
                return 3
            }
        }
        binding.viewPager.adapter =  adapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigStrategy(this)).attach()

        binding.toolbar.setBackClickListener {
            onBackPressed()
        }
    }

    override fun initListeners() {
    }

    /**
     * The fields start with these instances; the adapter replaces each with the page it builds.
     */
    override fun init() {
        imageFragment = ImageFragment.newInstance(1,"")
        videoFragment = ImageFragment.newInstance(2,"")
        ducumentFragment = DocumentFragment.newInstance("","")
    }
}
