/*
 * Base fragment for Fragmentation screens. onCreateView asks the subclass to bind content,
 * inflates the layout itself if the subclass left rootLayout null, and then calls the onInitCreate
 * hook. initUi runs on the first onResume after each view creation, because onDestroyView clears
 * isInit. initUIToVisitable runs once, the first time the fragment is unhidden. It also provides
 * shared toast, fast-click and transaction helpers that work through the host activity.
 */
package com.ralsato.common_base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

import com.melbeno.common_base.base.BaseActivity

import me.yokeyword.fragmentation.SupportFragment

/**
 * @description 新建界面基类
 */
abstract class BaseFragment : SupportFragment() {

    var isInit: Boolean = false
    var rootLayout: View? = null
    var isDestroy = false
    var isInitUIToVisitable = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // This changes the soft-input mode of the whole host activity's window, not just this
        // fragment.
        _mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        bindContent(inflater, container)
        // This fallback covers subclasses whose bindContent did not set rootLayout.
        if (null == rootLayout) {
            rootLayout = inflater.inflate(getLayoutResId(), container, false)
        }
        retainInstance = true
        return rootLayout?.apply {
            onInitCreate(this)
        }
    }

    open fun onInitCreate(rootLayout: View) {

    }

    override fun onResume() {
        super.onResume()
        // Because isInit is reset in onDestroyView, initUi runs again for each new view, for
        // example after returning from the back stack.
        if (!isInit) {
            isInit = true
            initUi()
        }
    }

    /**
     * 绑定datebinding
     */
    abstract fun bindContent(inflater: LayoutInflater, container: ViewGroup?)

    /**
     * 初始化xml的id
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * 初始化ui
     */
    abstract fun initUi()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This only fires through onHiddenChanged, so a fragment that is never hidden and reshown
        // never calls initUIToVisitable.
        if (!hidden && !isInitUIToVisitable) {
            initUIToVisitable()
            isInitUIToVisitable = true
        }
    }

    open fun initUIToVisitable() {
        // 子类可以覆写此方法
    }

    /**
     * Back is always consumed here and pops this fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        pop()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
    }

    override fun onDestroy() {
        isDestroy = true
        super.onDestroy()
    }

    override fun pop() {
        // Popping is skipped once the host activity is destroyed.
        if (!_mActivity.isDestroyed) {
            super.pop()
        }
    }

    fun runMainThread(runnable: Runnable) {
        _mActivity.runOnUiThread(runnable)
    }

    fun start(fragmentManager: FragmentManager, @IdRes target: Int) {
        val beginTransaction = fragmentManager.beginTransaction()
        // The empty tag and back-stack name mean entries can't be found by name.
        // commitAllowingStateLoss lets the commit go through after the state has been saved, at
        // the risk of losing it.
        beginTransaction.replace(target, this, "")
        beginTransaction.addToBackStack("")
        beginTransaction.commitAllowingStateLoss()
    }

    private fun getBaseActivity(): BaseActivity? {
        return if (activity is BaseActivity) {
            activity as BaseActivity
        } else null
    }

    open fun toast(msg: String) {
        getBaseActivity()?.toast(msg)
    }

    open fun toast(msgId: Int) {
        getBaseActivity()?.toast(msgId)
    }

    fun isFastClick(): Boolean {
        return BaseActivity.isFastClick
    }

    /**
     * The block is dropped silently when the shared BaseActivity.isFastClick flag reports a fast
     * click.
     */
    fun checkFastClick(block: () -> Unit) {
        if (isFastClick()) {
            return
        }
        block.invoke()
    }
}
