/*
 * Replaces BaseActivity's content setup with data binding when a subclass opts in through
 * openDataBind. Otherwise it defers to the parent's setup.
 */
package com.ralsato.common_base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.melbeno.common_base.base.BaseActivity

/**
 * 用databinding的activity基类
 */
abstract class BaseDBActivity<DB : ViewDataBinding> : BaseActivity() {

    private var dataBinding: DB? = null

    abstract fun openDataBind(): Boolean

    override fun bindContent() {
        // A layout id of 0 skips content setup entirely, leaving dataBinding null.
        if (getLayoutResId() != 0) {
            if (openDataBind()) {
                dataBinding = DataBindingUtil.setContentView(this, getLayoutResId())
            } else {
                super.bindContent()
            }
        }
    }

    /**
     * Throws when openDataBind returned false, when the layout id is 0, or when called before
     * bindContent has run.
     */
    fun getBinding(): DB {
        return dataBinding ?: throw NullPointerException("binding is null,Please check if openDataBind is true")
    }
}
