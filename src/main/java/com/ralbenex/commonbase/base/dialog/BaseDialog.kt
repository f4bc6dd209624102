/*
 * Base dialog that inflates its content in onCreate, sizes its window to 80% of screen width on
 * show, and tracks whether the screen is wider than 600dp. show registers a forwarder for
 * configuration changes and dismiss unregisters it. Resizes while the dialog is visible therefore
 * re-run refreshAdaptUI, which calls the screen hooks only when the small/large state flips.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.ralbenex.commonbase.R

abstract class BaseDialog(context: Context) : AppCompatDialog(context) {

    /**
     * Set only after bindContent in onCreate; subclasses check it to know whether views exist yet.
     */
    var isInitialize = false
        private set
    var isSmallScreen = true
    /**
     * Becomes false only when the first refreshAdaptUI, from onCreate, finds a large screen;
     * nothing here sets it back to true.
     */
    var initSmallScreen = true
    val componentCallBack: ComponentCallbacks by lazy {
        ComponentCallbackForwarder(this)
    }

    open fun bindContent() {
        if (layoutId != 0) {
            setContentView(layoutId)
        }
    }

    override fun dismiss() {
        super.dismiss()
        context.unregisterComponentCallbacks(componentCallBack)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        try {
            refreshAdaptUI(newConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(R.color.transparent)

        bindContent()
        isInitialize = true

        val config = context.resources.configuration

        // Runs before initUI, so a dialog created on a large screen gets its hooks with initial =
        // true before initUI has run.
        refreshAdaptUI(config, true)

        initUI()
    }

    abstract fun initUI()

    abstract val layoutId: Int

    open fun refreshAdaptUI(configuration: Configuration, initial: Boolean = false) {
        // 宽度超过 600dp 视为大屏
        val isLargeScreen = configuration.screenWidthDp > 600

        // Starting small, 720dp fires screenChange then screenSmallToLarge; exactly 600dp counts
        // as small; a repeat of the current state fires nothing.
        if (isLargeScreen && isSmallScreen) {
            isSmallScreen = false

            if (initial) initSmallScreen = false
            screenChange(initial)
            screenSmallToLarge(initial)

        } else if (!isLargeScreen && !isSmallScreen) {
            isSmallScreen = true

            screenChange(initial)
            screenLargeToSmall(initial)
        }
    }

    open fun screenLargeToSmall(initial: Boolean = false) {
    }

    open fun screenSmallToLarge(initial: Boolean = false) {
    }

    open fun screenChange(initial: Boolean = false) {
    }

    override fun show() {
        super.show()
        window?.apply {
            setLayout(
                (context.resources.displayMetrics.widthPixels * 0.8f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        context.registerComponentCallbacks(componentCallBack)
    }
}
