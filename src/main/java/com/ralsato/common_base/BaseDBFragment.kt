/*
 * Inflates the fragment's layout and, if the subclass opts in, attaches a data binding to that
 * inflated view.
 */
package com.ralsato.common_base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 抽象的dataBinding的fragment基类
 */
abstract class BaseDBFragment<DB : ViewDataBinding> : BaseFragment() {

    private var binding: DB? = null

    abstract fun openDataBind(): Boolean

    override fun bindContent(inflater: LayoutInflater, container: ViewGroup?) {
        // The view is always inflated, so rootLayout is set even when data binding is off.
        rootLayout = inflater.inflate(getLayoutResId(), container, false)
        rootLayout?.let {
            if (openDataBind()) {
                binding = DataBindingUtil.bind(it)
            }
        }
    }

    /**
     * Returns null when openDataBind is false or before the view has been created.
     */
    open fun getBinding() = binding
}
