/*
 * Collects a feedback message and hands it to an email app. initUI builds the four category labels
 * and then calls initViews, which binds the views, fills the spinner with those labels and wires
 * the listeners, so the labels must exist before initViews runs. Picking the refund category loads
 * a template text and shows a link to the purchase agreement; any other pick clears the text.
 * Submit needs at least 50 characters. It then builds a subject and body and starts a mailto
 * intent, or copies the shown address to the clipboard if no app takes it.
 */
package com.melbeno.ui.activity.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.melbeno.Base.BaseActivity
import com.melbeno.Base.BaseApp
import com.melbeno.R
import com.melbeno.databinding.ActivityContactCustomerServiceBinding

class ContactCustomerServiceActivity : BaseActivity<ActivityContactCustomerServiceBinding>() {

    private lateinit var et_content: EditText
    private lateinit var spList: Array<String>
    private lateinit var sp_feedback: Spinner
    private lateinit var spAdapter: ArrayAdapter<String>
    private lateinit var tv_currentLength: TextView
    private lateinit var tv_email: TextView
    private lateinit var bt_submit: Button
    private lateinit var ll_root: LinearLayout
    private lateinit var tv_learnMore: TextView

    /**
     * Holds the text length as of the latest onTextChanged. The counter label reads this value
     * instead of measuring the field itself.
     */
    private var textLength: Int = 0
    private fun initViews() {
        //获取根容器
        ll_root = findViewById(R.id.ll_root)
        tv_currentLength = findViewById(R.id.tv_currentLength)

        tv_email = findViewById(R.id.tv_email)

        et_content = findViewById(R.id.et_content)

        bt_submit = findViewById(R.id.bt_submit)

        sp_feedback = findViewById(R.id.sp_feedback)

        tv_learnMore = findViewById(R.id.tv_learnMore)
        //数据源初始化
        spAdapter = ArrayAdapter(this, R.layout.spinner_item, spList)

        //适配器配置
        sp_feedback.adapter = spAdapter
        // The selection is matched by label text, not by position, so this test only works while
        // R.string.sp_refund equals the fourth label built in initUI. Every selection replaces
        // whatever the user has typed so far.
        sp_feedback.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            //获取下拉列表选中的项
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (sp_feedback.selectedItem.toString() == getString(R.string.sp_refund)) {
                    //选择了退款
                    tv_learnMore.visibility = View.VISIBLE
                    et_content.setText(getString(R.string.FeedbackContent_template))
                } else {
                    et_content.setText("")
                    tv_learnMore.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }


        //监听输入以更新字数计数
        et_content.addTextChangedListener(object : TextWatcher {
            // onTextChanged has already updated textLength when this runs, so the label shows the
            // new length, for example "12/50". beforeTextChanged still shows the previous count.
            override fun afterTextChanged(p0: Editable?) {
                tv_currentLength.text = textLength.toString() + "/" + "50"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                tv_currentLength.text = textLength.toString() + "/" + "50"
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textLength = et_content.length()
            }

        })


        tv_email.setOnClickListener {
            copyEmail()
        }
        tv_learnMore.setOnClickListener {
            startActivity(Intent(this@ContactCustomerServiceActivity, PurchaseAgreementActivity::class.java))
        }
        bt_submit.setOnClickListener {
            // Here 50 is a minimum, although the counter shows it as a denominator. With 49
            // characters the button only shows the toast and nothing is sent.
            if (et_content.text.length < 50) {
                ToastUtils.showShort(getString(R.string.EnterAtLeast50Characters))
                return@setOnClickListener
            }
            sendFeedback(sp_feedback.selectedItem.toString(), et_content.text.toString())
        }

    }

    //复制邮箱地址到剪贴板
    fun copyEmail() {
        // Gets a handle to the clipboard service.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Creates a new text clip to put on the clipboard
        val clip = ClipData.newPlainText("Label", tv_email.text.toString())
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort(getString(R.string.CopySuccess))
    }

    //开始反馈进邮箱
    fun sendFeedback(title: String, content: String) {
        //格式：/传入参数/主题内容/主体内容
        val appName = BaseApp.getInstance().applicationInfo.loadLabel(packageManager).toString()

        // The app label and the category are joined with no separator between them.
        val subject = appName + title
        // The body has three parts: a download-channel line with a fixed channel value, the
        // feedback heading, and the user's text. Each break is a newline with a space on either
        // side.
        val body = getString(R.string.DownloadChannels) + "：" + "google" + " \n " + getString(R.string.FeedbackContent) + " \n " + content

        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email.
        val i = Intent(Intent.ACTION_SENDTO)
        i.data = Uri.parse("mailto:support@feedback.example")
        i.putExtra(Intent.EXTRA_SUBJECT, subject)
        i.putExtra(Intent.EXTRA_TEXT, body)
        try {
            startActivity(i)
        } catch (e: Exception) {
            // With no email app the start call throws. The address then goes to the clipboard, and
            // the copy toast is shown.
            copyEmail()
        }
    }

    override fun initUI() {
        binding.ivReturn.setOnClickListener {
            finish()
        }
        // The labels must be built before initViews, which passes this array to the spinner
        // adapter. The refund label comes last.
        spList = arrayOf(
            getString(R.string.sp_suggestions),
            getString(R.string.sp_advice),
            getString(R.string.sp_guidelines),
            getString(R.string.sp_refund)
        )
        initViews()
    }

    override fun initClick() {

    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
