/*
 * Base screen that, in onCreate, binds content through bindContent, styles the status bar with
 * ImmersionBar through overridable hooks, adjusts the content view's top padding once it is laid
 * out, and, unless liveDataRegister() is false, listens on ToastLoadBus for toast and
 * loading-dialog events. initUi runs on the first onResume only. The LoadView loading and toast
 * methods all go through runOnUiThread. The lazily built loadDialog sets isInitLoadDialog, so
 * hideLoad never builds a dialog just to hide it. start adds fragments to a container, and
 * checkFastClick throttles clicks.
 */
package com.ralbenex.commonbase.base.act

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commonbase.base.dialog.LoadDialog
import com.ralbenex.commonbase.base.dialog.LoadDialogHelper
import com.ralbenex.commonbase.base.frg.BaseFragment
import com.ralbenex.commonbase.utils.ToastLoadBus
import com.ralbenex.commonbase.utils.ToastUtils2
import load.LoadView
import kotlin.math.abs

abstract class BaseActivity : AppCompatActivity(), LoadView {

    companion object {
        private const val MIN_DELAY_TIME = 300
        /**
         * This is held in the companion, so one timestamp is shared by every screen; a tap in one
         * activity within 300 ms of a tap in another counts as fast.
         */
        private var lastClickTime: Long = 0

        @JvmStatic
        val isFastClick: Boolean
            get() {
                // Each read records the time, even when it reports a fast click, so steady taps
                // 200 ms apart are all rejected after the first. For example, reads at 1000 and
                // 1200 give a diff of 200, which is under 300, so the result is true; a read at
                // 1600 gives 400, so it is false. The first read compares against 0 and is false.
                val currentClickTime = System.currentTimeMillis()
                val diff = abs(currentClickTime - lastClickTime)
                lastClickTime = currentClickTime
                return diff < MIN_DELAY_TIME
            }
    }

    val TAG = this::class.java.simpleName
    var fromPage: String? = null
    var moduleName = ""

    @LayoutRes
    abstract fun getLayoutResId(): Int

    var isInitLoadDialog = false

    @ColorRes
    open fun getStatusBarColor(): Int = android.R.color.white

    override val loadDialog: LoadDialog by lazy {
        LoadDialog(this).apply { isInitLoadDialog = true }
    }

    /**
     * 绑定内容
     */
    open fun bindContent() {
        // Zero means no layout is set here; subclasses that set content another way return 0 and
        // override this method.
        if (getLayoutResId() != 0) setContentView(getLayoutResId())
    }

    private var isFirstEnter = true // 标记是否第一次进入页面

    open fun fullScreen(): Boolean {
        return false
    }

    open fun fitsSystemWindows(): Boolean {
        return true
    }

    open fun liveDataRegister(): Boolean {
        return true
    }

    open fun plusStateBar(immersionBar: com.gyf.immersionbar.ImmersionBar) {}

    /**
     * 状态栏设置
     */
    open fun immersionBarContent(bar: com.gyf.immersionbar.ImmersionBar) {
        // plusStateBar runs after the defaults, so changes made there override them.
        bar.fullScreen(fullScreen())
        bar.statusBarColor(getStatusBarColor())
        bar.statusBarDarkFont(true)
        bar.fitsSystemWindows(fitsSystemWindows())
        plusStateBar(bar)
    }

    /**
     * 初始化ImmersionBar
     */
    fun initImmersionBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBarContent(bar)
        // init applies the settings, so it must come after immersionBarContent.
        bar.init()
    }

    /**
     * 初始化界面
     */
    abstract fun initUi()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContent()
        initImmersionBar()

        try {
            // The !! and any other failure land in the catch, so the padding step is simply
            // skipped.
            val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
            // Posted so the visible frame is read after layout. When its top exceeds the status bar height,
            // the top padding is replaced with rect.top, not added to it.
            contentView.post {
                val rect = Rect()
                window.decorView.getWindowVisibleDisplayFrame(rect)
                if (rect.top > com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this@BaseActivity)) {
                    contentView.setPadding(
                        contentView.paddingLeft,
                        rect.top,
                        contentView.paddingRight,
                        contentView.paddingBottom
                    )
                }
            }
        } catch (e: Exception) {
            // 忽略异常
        }

        // With liveDataRegister() false, neither observer is set, and this screen does not handle
        // bus toasts or load events.
        if (liveDataRegister()) {
            ToastLoadBus.observeToast(this) {
                // Events that name another owner are that screen's.
                if (it.owner != null && it.owner != this) return@observeToast
                // A single event carrying both a message and a resId shows two toasts.
                it.message?.let { msg -> toast(msg) }
                it.resId?.let { res -> toast(res) }
            }
            ToastLoadBus.observeLoadDialog(this) {
                if (it.owner != null && it.owner != this) return@observeLoadDialog
                // A show event chooses its text in order: a non-blank message, else a non-zero
                // resId, else no text. noMask is inverted to give cancelable, and a message of
                // spaces with resId 0 reaches the plain showLoad.
                if (!it.shouldShow) {
                    hideLoad()
                } else {
                    if (!it.message.isNullOrBlank()) {
                        showLoad(it.message, !it.noMask, it.duration)
                    } else if (it.resId != null && it.resId != 0) {
                        showLoad(it.resId!!, !it.noMask, it.duration)
                    } else {
                        showLoad(!it.noMask, it.duration)
                    }
                }
            }
        }
    }

    private var visibility = false
    public override fun onResume() {
        // visibility is true from onResume until onPause.
        visibility = true
        super.onResume()
        // initUi runs on the first resume, after onCreate has bound content and set up the bar,
        // and never again for this instance.
        if (isFirstEnter) {
            initUi()
        }
        isFirstEnter = false
    }

    public override fun onPause() {
        super.onPause()
        visibility = false
    }

    /**
     * 是否主线程
     */
    open fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    override fun showLoad(cancelable: Boolean, duration: Long) {
        // runOnUiThread runs the block at once on the main thread and otherwise posts it, so these
        // methods can be called from any thread.
        runOnUiThread { LoadDialogHelper.showLoad(this, loadDialog, cancelable, duration) }
    }

    override fun showLoad(msg: String?, cancelable: Boolean, duration: Long) {
        runOnUiThread {
            LoadDialogHelper.showLoadText(
                this,
                loadDialog,
                msg,
                cancelable,
                duration
            )
        }
    }

    override fun showLoad(@StringRes resId: Int, cancelable: Boolean, duration: Long) {
        runOnUiThread {
            LoadDialogHelper.showLoadRes(
                this,
                loadDialog,
                resId,
                cancelable,
                duration
            )
        }
    }

    override fun hideLoad() {
        // The flag check keeps the lazy loadDialog from being created only to be hidden.
        runOnUiThread { if (isInitLoadDialog) LoadDialogHelper.hideLoad(this, loadDialog) }
    }

    override fun setLoadDialogCancelable(cancelable: Boolean) {
        runOnUiThread {
            LoadDialogHelper.setLoadCancelable(
                this,
                loadDialog,
                cancelable
            )
        }
    }

    override fun setLoadDialogCanceledOnTouchOutside(cancelable: Boolean) {
        runOnUiThread {
            LoadDialogHelper.setLoadCanceledOnTouchOutside(
                this,
                loadDialog,
                cancelable
            )
        }
    }

    /**
     * 防止快速重复点击
     */
    fun checkFastClick(block: () -> Unit) {
        if (isFastClick) {
            return
        }
        block.invoke()
    }

    fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(this, clazz))
    }

    fun start(
        @IdRes container: Int, fragment: BaseFragment, addToBackStack: Boolean = true
    ) {
        val fm = supportFragmentManager
        val transition = fm.beginTransaction()
        transition.run {
            // The fragment is added over whatever is already in the container, not swapped in for
            // it.
            add(container, fragment)
            if (addToBackStack) {
                // The back stack entry is named by fragment.getStackTag().
                addToBackStack(fragment.getStackTag())
            }
        }
        // Allowing state loss lets a commit after onSaveInstanceState go through instead of
        // throwing, though the transaction may then not be restored.
        transition.commitAllowingStateLoss()
    }

    override fun toast(msg: String) {
        runOnUiThread {
            ToastUtils2.showTextToast(this, msg, Toast.LENGTH_SHORT)
        }
    }

    override fun toast(@StringRes resId: Int) {
        runOnUiThread {
            ToastUtils2.showResToast(this, resId, Toast.LENGTH_SHORT)
        }
    }

    fun tryCatch(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            // Only Exception is caught; an Error thrown by block still propagates.
            e.printStackTrace()
        }
    }
}
