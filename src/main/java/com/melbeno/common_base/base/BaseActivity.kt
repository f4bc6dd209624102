/*
 * Base screen for the app's activities. onCreate binds the subclass layout, locks portrait, hides
 * the action bar, draws the layout under a transparent status bar with dark icons, and can
 * subscribe to ToastLoadBus. initUi runs only on the first onResume. Toasts show only while the
 * activity is between onResume and onPause. The click debounce in the companion keeps one
 * timestamp shared by every activity.
 */
package com.melbeno.common_base.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commonbase.utils.ToastLoadBus
import com.ralbenex.commonbase.utils.ToastUtils2
import com.gsls.gt.GT
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

abstract class BaseActivity : AppCompatActivity() {
    var fromPage: String? = null

    /**
     * True only between onResume and onPause; both toast overloads drop messages while it is
     * false.
     */
    private var visibility = false

    private fun setScreenRoate(portrait: Boolean) {
        requestedOrientation =
            if (portrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun bindContent() {
        // 仅在提供了布局资源时设置内容视图
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId())
        }
    }

    open fun liveDataRegister(): Boolean {
        return true
    }

    open fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()

    /**
     * 页面初始化
     */
    abstract fun initUi()

    /**
     * 是否全屏
     */
    open fun fullScreen() = false

    open fun fitsSystemWindows() = true

    @ColorRes
    open fun getStatusBarColor(): Int = android.R.color.white

    // 操作内部 ImmersionBar
    open fun plusStateBar(immersionBar: ImmersionBar) {

    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContent()
        setScreenRoate(true)
        GT.WindowUtils.hideActionBar(this)
        window.statusBarColor = Color.TRANSPARENT
        // Assigning these replaces all earlier visibility flags rather than adding
        // to them.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (liveDataRegister()) {
            ToastLoadBus.observeToast(this) {
                // Events that name another activity as owner are ignored; events with a null owner
                // reach every observing activity.
                if (it.owner != null && it.owner != this) return@observeToast
                it.message?.let { msg -> toast(msg) }
                // An event carrying both a message and a resource id produces two toasts.
                it.resId?.let { res -> toast(res) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        visibility = false
    }

    var isFirstEnter = true  //是否是第一次进入
    override fun onResume() {
        // Set before initUi runs, so toasts raised during first-time setup are shown.
        visibility = true
        super.onResume()
        if (isFirstEnter) {
            initUi()
        }
        isFirstEnter = false
    }

    fun toast(msg: String?) {
        if (!visibility) return
        ToastUtils2.showTextToast(this, msg, Toast.LENGTH_SHORT)
    }

    fun toast(@StringRes msgRes: Int) {
        if (!visibility) return
        // Visibility is checked when this is called, not when the coroutine runs.
        lifecycleScope.launch(Dispatchers.Main) {
            ToastUtils2.showResToast(this@BaseActivity, msgRes, Toast.LENGTH_SHORT)
        }
    }


    companion object {
        private const val MIN_DELAY_TIME = 300  // 两次点击间隔不能少于300ms
        /**
         * Lives in the companion, so all activities share one debounce clock.
         */
        private var lastClickTime: Long = 0

        @JvmStatic
        val isFastClick: Boolean
            get() {
                var flag = true
                val currentClickTime = System.currentTimeMillis()
                // Example: clicks at 1000 and 1200 ms differ by 200 < 300, so the second counts as
                // fast; abs also treats a clock that moved backwards by 300 ms or more as a normal
                // click.
                if (abs(currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
                    flag = false
                }
                // Updated even for rejected clicks, so steady tapping faster than 300 ms is
                // rejected every time.
                lastClickTime = currentClickTime
                return flag
            }
    }

    inline fun checkFastClick(crossinline block: (() -> Unit)) {
        // Reading isFastClick stamps the time, so checking it twice for one click makes the second
        // check report a fast click.
        if (isFastClick) {
            return
        }
        block()
    }

    var moduleName = ""
}
