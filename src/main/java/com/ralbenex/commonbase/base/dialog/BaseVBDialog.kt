/*
 * Builds dialogs on a view binding created by ViewBindingUtil during onCreate and set as content;
 * binding is lateinit, so reading it earlier throws.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import bindingutil.ViewBindingUtil

abstract class BaseVBDialog<T : ViewBinding>(context: Context) : BaseDialog(context) {
    lateinit var binding: T
        private set

    override fun bindContent() {
        binding = ViewBindingUtil.inflate(this, layoutInflater)
        setContentView(binding.root)
    }

    override val layoutId: Int
        get() = 0
}
