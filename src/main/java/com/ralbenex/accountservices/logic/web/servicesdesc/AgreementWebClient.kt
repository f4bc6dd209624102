/*
 * Works like the agreement client, but for the membership description page. After the page loads,
 * it sends the two app names and the email, then appends one description for each list item.
 */
package com.ralbenex.accountservices.logic.web.servicesdesc

import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import org.json.JSONObject

class AgreementWebClient(
    private val binding: BgasSubAgreementWebloadLayoutBinding,
    private val appName: String,
    private val appName1: String,
    private val email: String,
    private val vipServicesDesc: List<String>) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        binding.webMain.evaluateJavascript("javascript:setAppName(${JSONObject.quote(appName)})") { result ->
        }

        binding.webMain.evaluateJavascript("javascript:setAppName1(${JSONObject.quote(appName1)})") { result ->
        }

        binding.webMain.evaluateJavascript("javascript:setEmail(${JSONObject.quote(email)})") { result ->
        }

        // Calls go out in list order. An empty list sends none, and a duplicate entry is sent
        // twice.
        for (desc in vipServicesDesc) {
            binding.webMain.evaluateJavascript("javascript:addVipServicesDesc(${JSONObject.quote(desc)})") {

            }
        }

    }

}
