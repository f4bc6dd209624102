/*
 * A base fragment that lets the subclass build its view through bindContent. If that leaves
 * rootLayout null, it falls back to inflating getLayoutResId. It can apply ImmersionBar status-bar
 * settings and calls initUi once per created view, on the first onResume. Its LoadView loading and
 * toast calls go to the hosting BaseActivity. The LoadDialogHelper fallback runs only when the
 * activity expression yields null. Fragment replace and remove helpers commit while allowing state
 * loss.
 */
package com.ralbenex.commonbase.base.frg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.dialog.LoadDialog
import com.ralbenex.commonbase.base.dialog.LoadDialogHelper
import com.gyf.immersionbar.ImmersionBar
import load.LoadDialogBase
import load.LoadView

abstract class BaseFragment : Fragment(), LoadView {

    /**
     * Set on the first onResume and cleared in onDestroyView, so a recreated view gets initUi
     * again.
     */
    var isInit: Boolean = false

    var isDestroy: Boolean = false
    var rootLayout: View? = null
    /**
     * Never reset, so initUIToVisitable runs at most once per instance, the first time the
     * fragment is un-hidden.
     */
    var isInitUIToVisitable = false

    /**
     * Null when the host is not a BaseActivity or the fragment is detached.
     */
    private val baseActivity: BaseActivity? get() = activity as? BaseActivity

    open fun enableImmersionBar(): Boolean = false

    @ColorRes
    open fun getStatusBarColor(): Int = android.R.color.white

    open fun fullScreen(): Boolean {
        return false
    }

    open fun fitsSystemWindows(): Boolean = true

    open fun plusStateBar(immersionBar: ImmersionBar) {

    }

    fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            immersionBarContent(this)
        }.init()
    }

    /**
     * plusStateBar is applied last, so a subclass's additions override the defaults set before it.
     */
    open fun immersionBarContent(bar: ImmersionBar) {
        bar.fullScreen(fullScreen())
        bar.statusBarColor(getStatusBarColor())
        bar.statusBarDarkFont(true)
        bar.fitsSystemWindows(fitsSystemWindows())
        plusStateBar(bar)
    }

    /**
     * Drops the block whenever BaseActivity.isFastClick reports true.
     */
    fun checkFastClick(block: () -> Unit) {
        if (isFastClick()) return
        block()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The bar is configured before any view is inflated for this fragment.
        if (enableImmersionBar()) {
            initImmersionBar()
        }
        bindContent(inflater, container)
        // Fallback for when bindContent left rootLayout null.
        if (rootLayout == null) {
            rootLayout = inflater.inflate(getLayoutResId(), container, false)
        }
        // A retained fragment instance is kept across activity configuration changes, so fields
        // such as isInitUIToVisitable survive recreation.
        retainInstance = true
        rootLayout?.let { onInitCreate(it) }
        return rootLayout
    }

    open fun onInitCreate(rootLayout: View) {

    }

    abstract fun bindContent(inflater: LayoutInflater, group: ViewGroup?)

    @LayoutRes
    abstract fun getLayoutResId(): Int

    fun isFastClick(): Boolean = BaseActivity.isFastClick

    abstract fun initUi()

    override fun onDestroy() {
        isDestroy = true
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
    }

    /**
     * Acts only when the fragment becomes visible; hiding does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        if (!isInitUIToVisitable) {
            initUIToVisitable()
            isInitUIToVisitable = true
        }
    }

    open fun initUIToVisitable() {

    }

    override fun onResume() {
        super.onResume()
        if (!isInit) {
            isInit = true
            initUi()
        }
    }

    fun popBackStack() {
        // popBackStack is queued asynchronously, while the Immediate variant below runs the
        // pending operations synchronously.
        parentFragmentManager.popBackStack()
    }

    fun popBackStackImmediate() {
        parentFragmentManager.popBackStackImmediate()
    }

    fun startActivity(clazz: Class<out Activity>) {
        // requireActivity throws if the fragment is not attached.
        startActivity(Intent(requireActivity(), clazz))
    }

    /**
     * DIALOG
     */
    override val loadDialog: LoadDialogBase?
        get() {
            // Prefers the activity's own dialog. Otherwise a new LoadDialog is created on each
            // access, and it is null when there is no BaseActivity host.
            return baseActivity?.loadDialog ?: baseActivity?.let { LoadDialog(it) }
        }

    override fun toast(resId: Int) {
        baseActivity?.toast(resId)
    }

    override fun toast(message: String) {
        baseActivity?.toast(message)

    }


    override fun showLoad(text: String?, cancelable: Boolean, timeout: Long) {
        // The run block executes only when the activity expression is null. With no BaseActivity
        // host, both loadDialog and baseActivity are null there, so nothing is shown.
        baseActivity?.showLoad(text, cancelable, timeout) ?: run {
            loadDialog?.let { dialog ->
                baseActivity?.let { LoadDialogHelper.showLoadText(it, dialog, text, cancelable, timeout) }
            }

        }
    }

    override fun showLoad(@StringRes resId: Int, cancelable: Boolean, timeout: Long) {
        baseActivity?.showLoad(resId, cancelable, timeout) ?: run {
            loadDialog?.let { dialog ->
                baseActivity?.let { LoadDialogHelper.showLoadRes(it, dialog, resId, cancelable, timeout) }
            }
        }
    }

    override fun showLoad(cancelable: Boolean, timeout: Long) {
        baseActivity?.showLoad(cancelable, timeout) ?: run {
            loadDialog?.let { dialog ->
                baseActivity?.let { LoadDialogHelper.showLoad(it, dialog, cancelable, timeout) }
            }
        }
    }

    override fun hideLoad() {
        // Uses the same fallback pattern as the show methods; hiding through LoadDialogHelper also
        // resets cancelable to true.
        baseActivity?.hideLoad() ?: run {
            loadDialog?.let { dialog ->
                baseActivity?.let { LoadDialogHelper.hideLoad(it, dialog) }
            }
        }
    }

    override fun setLoadDialogCancelable(cancelable: Boolean) {
        baseActivity?.setLoadDialogCancelable(cancelable) ?: run {
            loadDialog?.let { loadDialog ->
                baseActivity?.let { LoadDialogHelper.setLoadCancelable(it, loadDialog, cancelable) }
            }
        }
    }

    override fun setLoadDialogCanceledOnTouchOutside(cancelable: Boolean) {
        baseActivity?.setLoadDialogCanceledOnTouchOutside(cancelable) ?: run {
            loadDialog?.let { loadDialog ->
                baseActivity?.let { LoadDialogHelper.setLoadCanceledOnTouchOutside(it, loadDialog, cancelable) }
            }
        }
    }

    /**
     * 获取栈TAG，便于查找
     */
    fun getStackTag() = "${javaClass.simpleName}#${System.currentTimeMillis()}"



    fun pop() {
        // commitAllowingStateLoss lets the removal go through even after the activity's state is
        // saved, at the risk of losing it on restore.
        parentFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .remove(this)
                .commitAllowingStateLoss()
        // After the removal is queued, the host BaseActivity's immersion bar is applied again.
        requireActivity().let {
            if (it is BaseActivity)
                it.initImmersionBar()
        }
    }

    fun start(
            fragmentManager: FragmentManager,
            @IdRes containerId: Int,
            newFragment: BaseFragment,
            backStack: Boolean = true
    ) {
        fragmentManager.beginTransaction().apply {
            // Each getStackTag call reads the clock, so the tag and the back-stack name are
            // computed separately and can differ by a millisecond.
            replace(containerId, newFragment, newFragment.getStackTag())
            // With backStack true, popping restores whatever occupied containerId before the
            // replace.
            if (backStack)
                addToBackStack(newFragment.getStackTag())
        }.commitAllowingStateLoss()
    }

    fun runMainThread(runnable: Runnable) {
        // Does nothing when the fragment is detached, because activity is then null.
        activity?.runOnUiThread(runnable)

    }

}
