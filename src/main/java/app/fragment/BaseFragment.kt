/*
 * Base for view-bound fragments: it builds the subclass's ViewBinding by reflection in
 * onCreateView, drops it in onDestroyView, and reports screen views, pauses, resumes and
 * visibility changes to the ThinkingData analytics SDK. Subclasses supply only initView, which
 * onViewCreated runs once the binding exists. EventBus registration follows the same view
 * lifecycle, gated by needsEventBus, so register and unregister stay paired when the view is
 * rebuilt.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.media.HowItWorksFragment
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import cn.thinkingdata.android.aop.FragmentTrackHelper
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var viewBinding: VB? = null

    /** The view's binding, from onCreateView to onDestroyView (the fragments read it as non-null). */
    val binding: VB get() = viewBinding!!

    abstract fun initView()
    /**
     * True only for HowItWorksFragment unless overridden; it must give the same answer at view
     * creation and destruction, or register and unregister get out of step.
     */
    open fun needsEventBus(): Boolean{
        return this is HowItWorksFragment
    }
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 通过泛型参数反射调用 inflate 创建 binding
        viewBinding = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0].let {
            it as Class<*>
            it.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            ).invoke(null, layoutInflater, container, false)
        } as VB
        if (needsEventBus())
            EventBus.getDefault().register(this)

        // 上报页面信息
        context?.let {
            ThinkingAnalyticsSDK.sharedInstance(it, "YOUR_THINKINGDATA_APP_ID")
                .trackViewScreen(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree is not held past its lifetime; reading binding after this
        // throws NullPointerException.
        viewBinding = null
        if (needsEventBus())
            EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
