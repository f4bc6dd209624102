/*
 * Opens the membership service description screen. It sets the title and back button, turns on
 * JavaScript, and hands the names, email and descriptions to the page-load client before loading
 * the bundled page.
 */
package com.ralbenex.accountservices.logic.web.servicesdesc

import android.webkit.WebChromeClient
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity
import com.blankj.utilcode.util.AppUtils

class MbServiceDescAct : BaseVBActivity<BgasSubAgreementWebloadLayoutBinding>() {

    override fun initUi() {

        binding.tvTitle.text = "会员服务说明"
        binding.ibLeft.setOnClickListener { finish() }

        // Both values come from the same app-name lookup, so the page's setAppName and setAppName1
        // receive the same text.
        val company = AppUtils.getAppName()
        val appName = AppUtils.getAppName()
        val email = AccountConfig.instance.agreementConfig.email
        val mbInfo = AccountConfig.instance.agreementConfig.descriptions


        val settings = binding.webMain.settings
        // Needed because the client fills the page only through JavaScript calls.
        settings.javaScriptEnabled = true
        binding.webMain.webChromeClient = WebChromeClient()

        // Each mbInfo entry becomes one addVipServicesDesc call.
        binding.webMain.webViewClient = AgreementWebClient(
            binding,
            company,
            appName,
            email,
            mbInfo
        )
        binding.webMain.loadUrl("file:///android_asset/html/MbServiceDescription.html")
    }

}
