/*
 * bindContent inflates a binding with ViewBindingUtil and sets its root as the content view, so
 * getLayoutResId returns 0.
 */
package com.ralbenex.commonbase.base.act

import androidx.viewbinding.ViewBinding
import bindingutil.ViewBindingUtil

/**
 * ViewBinding
 */
abstract class BaseVBActivity<DB : ViewBinding> : BaseActivity() {
    lateinit var binding: DB
        private set

    override fun bindContent() {
        binding = ViewBindingUtil.inflate(this, layoutInflater)
        setContentView(binding.root)
    }

    override fun getLayoutResId(): Int = 0
}
