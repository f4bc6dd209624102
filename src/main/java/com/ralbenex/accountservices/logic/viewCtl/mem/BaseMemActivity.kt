/*
 * Base activity for the Mem screens: each subclass supplies a product adapter, and memCtl is built
 * lazily from it plus two activity-scoped view models. initUi registers the activity as the
 * ProductDataUpdater before calling init.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.logic.viewmodel.PurchaseViewModel
import com.ralbenex.commonbase.base.act.BaseVBActivity

abstract class BaseMemActivity<T : ViewBinding> : BaseVBActivity<T>(), MemberView,ProductDataUpdater {

    private val purchaseViewModel by viewModels<PurchaseViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Lazy, so createProductAdapter runs on first access in initUi, after subclass construction.
     */
    val memCtl by lazy {
        MemViewController(this, createProductAdapter(), accountViewModel, purchaseViewModel)
    }

    abstract fun createProductAdapter(): BaseProductAdapter

    override fun initUi() {
        memCtl.setProductInfoReqUpdate(this)
        memCtl.init(this)
    }
}
