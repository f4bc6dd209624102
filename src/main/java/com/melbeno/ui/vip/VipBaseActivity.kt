/*
 * Builds the membership purchase screen on top of BaseMemActivity by handing it views from the
 * ActivityVipBinding and a product adapter, so the base class can fill and drive them. onCreate
 * runs the base setup first, then uses a channel flag from AccountConfig to show either tv4 or the
 * tv1–tv3 agreement links, then attaches their click listeners. tv1 serves as both the product
 * description view and a link to the user agreement.
 */
package com.melbeno.ui.vip

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.AccountConfig
import com.melbeno.databinding.ActivityVipBinding
import com.melbeno.ui.activity.user.PrivacyPolicyActivity
import com.melbeno.ui.activity.user.UserAgreementActivity

class VipBaseActivity : BaseMemActivity<ActivityVipBinding>() {

    override fun getProductItem(): RecyclerView {
        return binding.rvMain
    }

    override val backView: View
        get() = binding.ivReturn

    override fun getPayButton(): TextView {
        return binding.btPay
    }

    override fun getProductDesc(): TextView {
        return binding.tv1
    }

    override fun getTvProtocol(): TextView {
        return binding.textSubscribe
    }

    override fun getTvSubInstructions(): TextView {
        return binding.tv4
    }

    override fun getTvMemServiceDesc(): TextView {
        return binding.tvMemServiceDesc
    }

    override fun getAgreementCheckBox(): CheckBox {
        return binding.checkBox
    }

    override fun getLinerLayoutCheckProtocol(): LinearLayout {
        return binding.linearSub
    }

    override fun createProductAdapter(): BaseProductAdapter {
        // The adapter starts with four default-constructed ProductData items, so the list shows
        // four entries before any real product data reaches it.
        val productList = ArrayList<ProductData>(4)

        for (i in 0 until 4) {
            productList.add(ProductData())
        }
    return VipChinaAdapter(this, productList)
    }


    /**
     * tv1 and tv3 both open UserAgreementActivity and tv2 opens PrivacyPolicyActivity. Each tap
     * starts a new activity instance with a plain Intent.
     */
    private fun initClick() {
        binding.tv1.setOnClickListener {
            startActivity(Intent(this@VipBaseActivity , UserAgreementActivity::class.java))
        }
        binding.tv2.setOnClickListener {
            startActivity(Intent(this@VipBaseActivity , PrivacyPolicyActivity::class.java))
        }
        binding.tv3.setOnClickListener {
            startActivity(Intent(this@VipBaseActivity , UserAgreementActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two branches set opposite visibility on the same four views: this channel shows only
        // tv4, and every other channel shows tv1, tv2 and tv3 instead.
        if (AccountConfig.getInstance().agreementConfig.isHuaweiChannel()) {
            binding.tv4.visibility = View.VISIBLE
            binding.tv1.visibility = View.GONE
            binding.tv2.visibility = View.GONE
            binding.tv3.visibility = View.GONE
        }else{
            binding.tv4.visibility = View.GONE
            binding.tv1.visibility = View.VISIBLE
            binding.tv2.visibility = View.VISIBLE
            binding.tv3.visibility = View.VISIBLE
        }
        // Listeners are attached in both cases, including to views set to GONE, which receive no
        // taps while hidden.
        initClick()
    }
}
