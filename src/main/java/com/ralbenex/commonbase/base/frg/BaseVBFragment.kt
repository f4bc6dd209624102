/*
 * A fragment base whose view comes from a ViewBinding that ViewBindingUtil inflates. bindContent
 * sets rootLayout to binding.root, so the fallback inflation of the 0 layout id is never reached.
 */
package com.ralbenex.commonbase.base.frg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import bindingutil.ViewBindingUtil

abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {

    /**
     * Reading it before bindContent runs throws.
     */
    lateinit var binding: VB

    override fun getLayoutResId(): Int = 0

    override fun bindContent(inflater: LayoutInflater, group: ViewGroup?) {
        binding = ViewBindingUtil.inflate(this, inflater, group, false)
        rootLayout = binding.root
    }

}
