/*
 * A fragment base that inflates getLayoutResId into rootLayout. When openDataBind() returns true,
 * it attaches a data binding to that view. BaseFragment.onCreateView calls bindContent and then
 * uses rootLayout.
 */
package com.ralbenex.commonbase.base.frg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBFragment<DB : ViewDataBinding> : BaseFragment() {

    /**
     * Stays null when openDataBind() is false or before bindContent has run.
     */
    private var binding: DB? = null

    open fun getBinding(): DB? = binding

    override fun bindContent(inflater: LayoutInflater, group: ViewGroup?) {
        rootLayout = inflater.inflate(getLayoutResId(), group, false)
        rootLayout?.let {
            if (openDataBind()) {
                // Binds to the view that is already inflated, so the binding and rootLayout share
                // the same view tree.
                binding = DataBindingUtil.bind(it)
            }
        }
        // Consume clicks so they don't reach the views underneath
        rootLayout?.setOnClickListener { }
    }

    abstract fun openDataBind(): Boolean

}
