/*
 * Sets an activity's content from a ViewBinding that ViewBindingUtil inflates for the subclass's
 * binding type. No layout id is needed.
 */
package com.ralsato.common_base

import androidx.viewbinding.ViewBinding

import bindingutil.ViewBindingUtil

import com.melbeno.common_base.base.BaseActivity

/*
* ViewBinding写法的基类
* */
abstract class BaseVBActivity<DB : ViewBinding>:BaseActivity(){
    private lateinit var binding:DB

    override fun bindContent() {
        binding = ViewBindingUtil.inflate(this,layoutInflater)
        setContentView(getBinding().root)
    }

    /**
     * Always returns 0, because the content comes from the binding instead of a layout resource.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    fun getBinding(): DB {
        return binding
    }
}
