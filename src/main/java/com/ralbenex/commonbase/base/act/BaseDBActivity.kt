package com.ralbenex.commonbase.base.act

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * DataBinding
 */
abstract class BaseDBActivity<DB : ViewDataBinding> : BaseActivity() {
    private var _binding: DB? = null

    /**
     * Throws when openDataBind() is false or getLayoutResId() is 0, because _binding is then never set.
     */
    val binding: DB
        get() = _binding
            ?: throw NullPointerException("binding is null,Please check if openDataBind is true")

    override fun bindContent() {
        // With getLayoutResId() 0 no content view is set, even through super.
        if (getLayoutResId() != 0) {
            if (openDataBind()) {
                _binding = DataBindingUtil.setContentView(this, getLayoutResId())
            } else {
                super.bindContent()
            }
        }
    }

    abstract fun openDataBind(): Boolean
}
