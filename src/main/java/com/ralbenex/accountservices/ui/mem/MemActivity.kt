/*
 * Fills in the screen pieces that BaseMemActivity asks for by returning views from the generated
 * BgasActivityMemBinding, along with a product adapter and a status bar color. No view is created
 * here: each getter returns a view that already exists in the binding, so the layout must contain
 * every id used below. initUi and onCreate only forward to the base class.
 */
package com.ralbenex.accountservices.ui.mem

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasActivityMemBinding
import com.ralbenex.accountservices.ui.mem.adapter.ProductAdapter
import com.google.android.material.button.MaterialButton

class MemActivity : BaseMemActivity<BgasActivityMemBinding>() {
    override fun getAgreementCheckBox(): CheckBox {
        return binding.cbProtocol
    }

    override fun getLinerLayoutCheckProtocol(): LinearLayout {
        return binding.bgasLlCheckProtocol
    }

    override fun getProductDesc(): TextView {
        return binding.bgasTvDesc
    }

    override fun getProductItem(): RecyclerView {
        return binding.bgasRvProduct
    }

    override fun getTvMemServiceDesc(): TextView {
        return binding.bgasTvMemServiceDesc
    }

    override fun getTvProtocol(): TextView {
        return  binding.bgasTvPaymentProtocol
    }

    override fun getTvSubInstructions(): TextView {
        return binding.bgasTvSubInstructions
    }

    override fun initUi() {
        super.initUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Seeds the adapter with four ProductData instances made by the no-argument constructor, held
     * in a MutableList.
     */
    override fun createProductAdapter(): BaseProductAdapter {
        return ProductAdapter(this, MutableList(4) {
            ProductData()
        })
    }

    /**
     * Returns the color resource id, not a resolved color value.
     */
    override fun getStatusBarColor(): Int {
        return R.color.bgas_mem_bg
    }

    /**
     * Declared as properties rather than functions; each get reads the view from the binding
     * again.
     */
    override val backView: ImageView
        get() = binding.bgasBtnBack

    override fun getPayButton(): MaterialButton {
        return binding.bgasBtnPay
    }

    override val restoreVipView: TextView
        get() = binding.bgasTvRestoreMem
}
