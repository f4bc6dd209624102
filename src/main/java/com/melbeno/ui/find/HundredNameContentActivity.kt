/*
 * Shows the details of one surname. The name comes from the HundredNameContent intent extra and
 * goes to HttpHelper with a HundredNameCallback tied to an activity-scoped view model. The
 * observer renders the first data item and closes the loading dialog on every path: success, a
 * null or non-zero result, or an exception. The request is sent before the observer is registered,
 * and LiveData hands the latest value to a new observer, so a response that arrives first is still
 * shown.
 */
package com.melbeno.ui.find

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.AppPrefs
import http.HttpHelper
import com.melbeno.Base.BaseActivity
import com.melbeno.Base.BaseApp
import com.melbeno.data.HundredNamedata
import com.melbeno.databinding.ActivityHundredNameContentBinding
import com.melbeno.model.HundredNameContentModel
import com.melbeno.oss.TrailTimesAdUtils
import com.gsls.gt.GT

class HundredNameContentActivity : BaseActivity<ActivityHundredNameContentBinding>() {
    var name: String=""//百家姓名

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initUI() {
 }

    override fun initClick() {
        binding.includex.ivReturn.setOnClickListener { finish() }
    }

    override fun initData() {
        // Uses the same four-step ad check as the other screens and clears the decibel flag once
        // the banner is requested.
        if (!BaseApp.getTrueFlag() && TrailTimesAdUtils.interactionStartUpTimes <= 0) {
            if (AppPrefs.getInteractionAd() > 0) {
                if (AppPrefs.getDecibelInteractionAd()) {
                    BaseApp.adHelper?.showBanner(
                        this,
                        binding.flInsertContent, "BannerInflate")
                    AppPrefs.setDecibelInteractionAd(false)
                }
            }
        }

        // This loading dialog is closed only from the observer below, which a failed request
        // reaches with null.
        val loadingDialog = GT.ProgressDialogUtils.initCircleProgressDialog(this, true, "")
        loadingDialog.show()

        val model =
            ViewModelProvider(this).get(HundredNameContentModel::class.java)
        //解析跳转的得到的数据
        name = intent.getStringExtra("HundredNameContent").toString()
        HttpHelper.sendRequest(HundredNameCallback(model), name)
        model.hundredNamedataMediatorLiveData.observe(this, Observer { hundredNamedata: HundredNamedata? ->
            try {
             // Only a non-null result with code 0 is rendered. Any other result just closes the
             // dialog and leaves the views empty.
             if (hundredNamedata != null && hundredNamedata.code==0) {
                        // An empty data list throws here, and the catch below closes the dialog.
                        val article = hundredNamedata.data[0]
                        // A two-character surname such as 欧阳 gets 32f so it fits. Any other length
                        // gets 55f.
                        if (article.xing.length==2)
                        {
                            binding.idTvTest.textSize=32f
                        }else {
                            binding.idTvTest.textSize=55f
                        }
                        binding.includex.tvTitle.text="百家姓-"+article.xing
                        binding.idTvTest.text = article.xing
                        // The content is wrapped in an html and body shell, and trimIndent strips
                        // the shared leading whitespace. Each img tag gets an inline style with
                        // max-width 100%, so images shrink to the view's width.
                        binding.tvContent.loadDataWithBaseURL(
                            null, ("\n                        <html>\n                        <body>\n                        " + article.content + "</body>\n                        </html>\n                        ").trimIndent()
                                .replace("<img", "<img style=\"display:        ;max-width:100%;\""), "text/html", "utf-8", null)
                        loadingDialog.cancel()
                      }
                    else
                    {
                        loadingDialog.cancel()
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                loadingDialog.cancel()
            }
        })
    }
}
