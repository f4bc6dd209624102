/*
 * Shows a privacy consent dialog that cannot be cancelled. Its body text turns the phrases for the
 * user agreement and the privacy policy into red links to two screens. onCreate sizes the window
 * to 70% of the screen width, then inflates the binding, then calls initUI, which fills the tip
 * and the content and wires both buttons. The texts come from a chain of lazy values: appName
 * feeds funName, and both feed the formatted content, which is then linked. Subclasses change the
 * wording by overriding tip or funName. The callbacks are read only at click time, so they can be
 * assigned any time before a click.
 */
package com.ralbenex.accountservices.logic.quick

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.databinding.BgasDialogPrivacyBinding
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct
import com.blankj.utilcode.util.AppUtils

open class PrivacyDialog(context: Context) : AppCompatDialog(context) {

    /**
     * Receives this dialog; the code here never dismisses it, so the callback must if it should
     * close.
     */
    var agreeClick: ((dialog: Dialog) -> Unit)? = null
    var noAgreeClick: (() -> Unit)? = null

    private var isInitialize = false

    lateinit var binding: BgasDialogPrivacyBinding
        private set

    @get:SuppressLint("StringFormatInvalid")
    open val tip by lazy {
        // The Chinese string is formatted with the app name. The other locale's string gets no
        // arguments.
        if (AccountConfig.getInstance().isLocaleLanguageToChinese) {
            context.getString(R.string.welcome_use_app, appName)
        } else {
            context.getString(R.string.welcome_use_app)
        }
    }

    open val appName by lazy {
        AppUtils.getAppName()
    }

    open val funName by lazy {
        appName
    }

    val privacyPolicyUserAgreementContent by lazy {
        context.getString(R.string.privacy_policy_user_agreement_content2, appName, funName)
    }

    /**
     * Each phrase is searched case-sensitively, and only its first occurrence becomes a link. A
     * missing phrase just stays plain text. For example, in "Read the User Agreement" the match is
     * at 9, so the span covers 9 to 23.
     */
    val linkedAgreementContent by lazy {

        val builder = SpannableStringBuilder(privacyPolicyUserAgreementContent)

        val userAgreeStr = if (AccountConfig.getInstance().isLocaleLanguageToChinese) {
            "用户协议"
        } else {
            "User Agreement"
        }

        val privacyPolicyStr = if (AccountConfig.getInstance().isLocaleLanguageToChinese) {
            "隐私政策"
        } else {
            "Privacy Policy"
        }

        val userAgreeIndex = privacyPolicyUserAgreementContent.indexOf(userAgreeStr, 0, false)
        val privacyPolicyIndex = privacyPolicyUserAgreementContent.indexOf(privacyPolicyStr, 0, false)

        if (userAgreeIndex != -1) {
            setSpan(builder, userAgreeIndex, userAgreeIndex + userAgreeStr.length, Color.RED, true) {
                run {
                    // With a non-Activity context the click does nothing, since no new-task flag
                    // is set.
                    if (context is Activity) {
                        context.startActivity(Intent(context, SubAgreementAct::class.java))
                    }
                }
            }
        }

        if (privacyPolicyIndex != -1) {
            setSpan(builder, privacyPolicyIndex, privacyPolicyIndex + privacyPolicyStr.length, Color.RED, true) {
                run {
                    if (context is Activity) {
                        context.startActivity(Intent(context, MbServiceDescAct::class.java))
                    }
                }
            }
        }

        builder
    }

    /**
     * When span is true, the text grows to 1.1x. The range is a link in the given colour that
     * runs the listener. INCLUSIVE_EXCLUSIVE extends the spans over text inserted at start but not
     * at end.
     */
    fun setSpan(
        str: SpannableStringBuilder,
        start: Int,
        end: Int,
        color: Int,
        span: Boolean,
        listener: View.OnClickListener?
    ) {
        val sizeSpan = RelativeSizeSpan(1.1f)
        if (span) {
            str.setSpan(
                sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        str.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onClick(widget)
            }

            // Super is not called, so the default link colour and underline are not applied; only
            // the given colour is.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Needs binding to be inflated first, or the lateinit access throws. onCreate ensures this.
     */
    fun initUI() {
        // 进行UI初始化
        binding.apply {
            tvTip.text = tip

            btnAgreePrivacyPolicy.setOnClickListener {
                agreeClick?.invoke(this@PrivacyDialog)
            }

            btnDisagreePrivacyPolicy.setOnClickListener {
                noAgreeClick?.invoke()
            }

            // Without LinkMovementMethod, touches would not reach the ClickableSpans and the links
            // would not respond.
            tvContent.movementMethod = LinkMovementMethod.getInstance()

            tvContent.text = linkedAgreementContent

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.let { window ->
            window.setBackgroundDrawableResource(R.color.transparent)
            // For example, a 1080 px wide screen gives a 756 px dialog; the height wraps the
            // content.
            val width = (window.context.resources.displayMetrics.widthPixels * 0.7f).toInt()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        binding = BgasDialogPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isInitialize = true
        initUI()
        // Back presses and outside touches do not dismiss the dialog, so the user must pick one of
        // the two buttons.
        this.setCancelable(false)
    }
}
