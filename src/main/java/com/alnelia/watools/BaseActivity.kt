/*
 * Base for ViewBinding activities: onCreate locks portrait orientation, inflates the binding named
 * by the subclass's type argument, sets it as content, creates the loading dialog wrapper and then
 * runs the subclass hooks. Every base context is wrapped by CursorUtil and every resume goes
 * through ResumeHandler. Only MainActivity registers with EventBus, and it unregisters in
 * onDestroy, which also closes any loading dialog.
 */
package com.alnelia.watools

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.dialog.LoadingDialog
import app.lifecycle.ResumeHandler
import app.util.CursorUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    private lateinit var loadingDialog: LoadingDialog

    /**
     * onCreate is final. Subclasses hook in through init, initViews, initListeners and initData,
     * which run in that order after binding and loadingDialog exist.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val superClass = javaClass.genericSuperclass
        // If the subclass is not directly parameterized, no binding is created or set as content,
        // and reading binding later throws UninitializedPropertyAccessException.
        if (superClass is ParameterizedType) {
            // 通过泛型参数反射调用 inflate 创建 binding
            val bindingClass = superClass.actualTypeArguments[0]
            val method: Method = (bindingClass as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            try {
                binding = method.invoke(null, layoutInflater) as VB
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside inflate itself rather than the reflection
                // wrapper around it.
                throw e.targetException
            }
            setContentView(binding.root)
        }
        if (isMainActivity()) {
            EventBus.getDefault().register(this)
        }
        // Made before init so any of the hooks may call showLoadingDialog.
        loadingDialog = LoadingDialog(this)
        init()
        initViews()
        initListeners()
        initData()
    }

    /**
     * 是否是mainActivity
     */
    open fun isMainActivity(): Boolean {
        return this is MainActivity
    }

    /**
     * 布局文件外的变量读取与初始化放在这个方法
     */
    @Throws(JSONException::class)
    abstract fun init()

    /**
     * 初始化view的地方放这个方法
     */
    abstract fun initViews()
    /**
     * 初始化事件
     */
    open fun initListeners() {}

    /**
     * Loads the screen's data once its views and listeners are set.
     */
    open fun initData() {}

    override fun onResume() {
        super.onResume()
        ResumeHandler.handleResume()
    }

    /**
     * Final so every subclass gets the wrapped context; this runs before onCreate.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CursorUtil.wrapContext(newBase))
    }

    /**
     * 显示加载对话框
     */
    fun showLoadingDialog() {
        // Skipped once the activity is finishing; the inner dialog is created on first use and
        // reused on later calls.
        if (!isFinishing) {
            if (loadingDialog.dialog == null) {
                loadingDialog.dialog = LoadingDialog(this)
            }
            loadingDialog.dialog?.show()
        }
    }

    /**
     * 隐藏加载对话框
     */
    fun dismissLoadingDialog() {
        loadingDialog.dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog still showing so it is not left on a destroyed window.
        dismissLoadingDialog()
        if (isMainActivity())
            EventBus.getDefault().unregister(this)
    }

}
