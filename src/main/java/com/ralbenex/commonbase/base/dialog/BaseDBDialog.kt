/*
 * Builds dialogs on a data binding inflated lazily from layoutId without a parent, then set as
 * content when the base class calls bindContent.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBDialog<T : ViewDataBinding>(context: Context) : BaseDialog(context) {
    open val binding: T by lazy {
        DataBindingUtil.inflate<T>(
            layoutInflater, layoutId, null, false
        )
    }

    override fun bindContent() {
        setContentView(binding.root)
    }
}
