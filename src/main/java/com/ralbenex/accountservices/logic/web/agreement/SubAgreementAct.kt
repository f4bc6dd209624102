package com.ralbenex.accountservices.logic.web.agreement

import android.webkit.WebChromeClient
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity

class SubAgreementAct : BaseVBActivity<BgasSubAgreementWebloadLayoutBinding>() {

    override fun initUi() {

        binding.tvTitle.text = "自动续费服务协议"
        binding.ibLeft.setOnClickListener { finish() }

        val companyName = AccountConfig.instance.agreementConfig.companyName
        val company = "本公司"
        val email = AccountConfig.instance.agreementConfig.email
        val signContract = AccountConfig.instance.agreementConfig.signContractName

        val settings = binding.webMain.settings
        // JavaScript must stay enabled because AgreementWebClient fills the page by calling its
        // setter functions after loading.
        settings.javaScriptEnabled = true
        binding.webMain.webChromeClient = WebChromeClient()


        // Arguments are positional: the company name goes into the client's first text slot and "本公司"
        // into the second. The empty last argument means setOtherInfo is never called.
        binding.webMain.webViewClient = AgreementWebClient(
            binding,
            companyName,
            company,
            email,
            signContract,
            ""
        )

        binding.webMain.loadUrl("file:///android_asset/html/SubServiceAgreement.html")

    }
}
