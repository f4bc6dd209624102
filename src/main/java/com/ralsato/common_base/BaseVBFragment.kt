/*
 * Gives fragments a ViewBinding from ViewBindingUtil and uses its root as rootLayout, so
 * BaseFragment never inflates a layout itself.
 */
package com.ralsato.common_base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import bindingutil.ViewBindingUtil

/*
* ViewBinding写法的fragmemt基类
* */
abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {
    /**
     * binding is uninitialized until bindContent runs in onCreateView, and accessing it before
     * then throws.
     */
    lateinit var binding: VB

    override fun bindContent(inflater: LayoutInflater, container: ViewGroup?) {
        binding = ViewBindingUtil.inflate<VB>(this, inflater, container, false)
        rootLayout = binding.root
    }

    override fun getLayoutResId(): Int {
        return 0
    }
}
