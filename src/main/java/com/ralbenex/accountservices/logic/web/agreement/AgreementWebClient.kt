/*
 * Fills the bundled agreement page with text once it has loaded. The activity builds this client
 * with fixed values, and each page-finished event sends them to the page as separate
 * evaluateJavascript calls in a fixed order, with the optional extra text sent last.
 */
package com.ralbenex.accountservices.logic.web.agreement

import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import org.json.JSONObject

/**
 * Pushes config values into the loaded agreement page. Each value is passed as a quoted and escaped
 * string in a JavaScript call, so the page must define setCompany, setCompany1, setEmail and
 * setSignContract.
 */
class AgreementWebClient(
    private val binding: BgasSubAgreementWebloadLayoutBinding,
    private val company: String,
    private val company1: String,
    private val email: String,
    private val signContract: String,
    private val otherInfo: String
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs on the WebView held by the binding, not on the view parameter. quote wraps the
        // value in double quotes and escapes quotes and backslashes, so text that contains a quote
        // cannot break out of the call.
        binding.webMain.evaluateJavascript("javascript:setCompany(${JSONObject.quote(company)})") { result ->
            onSetCompanyResult(result)
        }

        binding.webMain.evaluateJavascript("javascript:setCompany1(${JSONObject.quote(company1)})") { result ->
            onSetCompany1Result(result)
        }


        binding.webMain.evaluateJavascript("javascript:setEmail(${JSONObject.quote(email)})") { result ->
            onSetEmailResult(result)
        }

        binding.webMain.evaluateJavascript("javascript:setSignContract(${JSONObject.quote(signContract)})") { result ->
            onSetSignContractResult(result)
        }

        // Blank extra text, including the empty string, skips this call, so setOtherInfo is never
        // invoked on the page in that case.
        if (otherInfo.isNotBlank()) {
            binding.webMain.evaluateJavascript("javascript:setOtherInfo(${JSONObject.quote(otherInfo)})") { result ->
                onSetOtherInfoResult(result)
            }
        }
    }

    private fun onSetCompanyResult(result: String) {
        // 不处理返回值
    }

    private fun onSetCompany1Result(result: String) {
        // 不处理返回值
    }

    private fun onSetEmailResult(result: String) {
        // 不处理返回值
    }

    private fun onSetSignContractResult(result: String) {
        // 不处理返回值
    }

    private fun onSetOtherInfoResult(result: String) {

        // 不处理返回值
    }

}
