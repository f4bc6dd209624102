/*
 * Shows the user agreement and privacy policy tip as a fragment dialog whose two agreement names
 * inside the body text are clickable and open their web pages. onViewCreated wires the cancel and
 * confirm buttons to the optional AgreementCallback and then builds the linked text through
 * initAgreement. Each button notifies the callback before closing. The callback must be set
 * through setAgreementListener before the user taps; otherwise taps only dismiss the dialog.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import span.LinkSpan
import common.AgreementCallback

/**
 * @desc 用户协议与隐私政策提示框，协议名称可点击打开对应链接
 */
internal class AgreementTipDialog : DialogFragment() {

    /**
     * Optional receiver of the user's choice; while it is null, both buttons just close the
     * dialog.
     */
    private var agreementListener: AgreementCallback? = null

    fun setAgreementListener(agreementListener: AgreementCallback) {
        this.agreementListener = agreementListener
    }

    /**
     * Does nothing until the fragment has a view, which is why it is called from onViewCreated.
     * Both phrase strings must occur in the tip text. Only the first occurrence of each is linked,
     * with the span running from its indexOf position to that position plus the phrase length.
     */
    private fun initAgreement() {
        view?.let {
            val contentTips = it.findViewById<TextView>(R.id.bgas_tv_agreement_tip_content)
            val totalContent = requireContext().getString(R.string.bgas_agreement_dialog_tip_content)

            val contentUserAgread = requireContext().getString(R.string.bgas_useragree)
            val contentPrivacyPolicy = requireContext().getString(R.string.bgas_privacypolicy)

            val ssb = SpannableString(totalContent)
            //1. 用户服务协议
            ssb.setSpan(
                LinkSpan(AccountConfig.getInstance().themeColor) {
                    // The URL is read from AccountConfig when the link is tapped, not when the
                    // span is built.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(AccountConfig.getInstance().getAgreementUrl())
                        )
                    )
                },
                totalContent.indexOf(contentUserAgread),
                totalContent.indexOf(contentUserAgread) + contentUserAgread.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //2. 隐私权协议
            ssb.setSpan(
                LinkSpan(AccountConfig.getInstance().themeColor) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(AccountConfig.getInstance().getPrivacyUrl())
                        )
                    )
                },
                totalContent.indexOf(contentPrivacyPolicy),
                totalContent.indexOf(contentPrivacyPolicy) + contentPrivacyPolicy.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView would not pass taps on to the spans.
            contentTips.movementMethod = LinkMovementMethod.getInstance()
            contentTips.text = ssb

        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bgas_dialog_agreement_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.bgas_tv_cancel).setOnClickListener {
            agreementListener?.onCancel()
            dismiss()
        }
        view.findViewById<View>(R.id.bgas_tv_confirm).setOnClickListener {
            agreementListener?.onConfirm()
            dismiss()
        }

        initAgreement()

        // Clears the window background so only the inflated layout is drawn.
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)


    }


}
