/*
 * Shows the purchase terms screen: it lays the page out under a transparent status bar, fills
 * app-name placeholders into the terms text, and turns parts of several text views into tappable
 * spans. The two setSpan overloads build each span, and the three listener fields supply the
 * actions for the QQ, email and activation-code lines. Builds where
 * ChannelConfig.isOverseasBuild() is false hide the four subscription sections and switch to
 * alternate VIP wording.
 */
package com.melbeno.ui.activity.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.ChannelConfig
import app.common.ClickableColorSpan
import com.blankj.utilcode.util.AppUtils
import com.melbeno.Base.BaseApp
import com.melbeno.R
import com.melbeno.databinding.ActivityPurchaseAgreementBinding
import com.gsls.gt.GT

/**
 * 购买协议
 */
class PurchaseAgreementActivity : AppCompatActivity() {
    lateinit var binding: ActivityPurchaseAgreementBinding
    /**
     * Copies the fixed number to the clipboard and confirms with a toast.
     */
    var qqClickListener = OnClickListener {
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", "100000001")
        cmb!!.setPrimaryClip(clip)
        GT.toast(resources.getString(R.string.label_clip_qq))
    }
    var emailClickListener = OnClickListener {
        // ACTION_SENDTO with a mailto URI only reaches mail apps; if none is installed
        // startActivity throws, and the catch copies the address to the clipboard instead, with no
        // toast.
        try {
            val uri = Uri.parse("mailto:contact@mail.example")
            startActivity(Intent(Intent.ACTION_SENDTO, uri))
        } catch (e: Exception) {
            val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(null, "contact@mail.example"))
        }
    }
    var activationCodeClickListener = OnClickListener {
        GT.toast("clipboard")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GT.WindowUtils.hideActionBar(this)
        // A fully transparent status bar, combined with the flags below, lets the layout draw
        // behind it with dark status icons.
        window.setStatusBarColor(Color.parseColor("#00000000"))
        window.getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        binding = ActivityPurchaseAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.include.tvTitle.text = getString(R.string.purchase_vip_service_terms)
        // The alternate VIP text set here is still passed through the app-name formatting below,
        // like the layout's default text.
        if (!ChannelConfig.isOverseasBuild()) {
            binding.subscription1.visibility = View.GONE
            binding.subscription2.visibility = View.GONE
            binding.subscription3.visibility = View.GONE
            binding.subscription4.visibility = View.GONE
            binding.tvVipMode.text = getString(R.string.purchase_notice_tag4_two, AppUtils.getAppName())
            binding.vipResume.setText(R.string.purchase_notice_tag10_two)
        }
        binding.tvName1.text = String.format(getString(R.string.purchase_notice_title, AppUtils.getAppName()))
        // Substitutes the app name into whatever text the view currently holds, whether from the
        // layout or from the branch above.
        binding.tvVipMode.text = String.format(binding.tvVipMode.text.toString(), AppUtils.getAppName())
        binding.tvName2.text =
            String.format(
                getString(R.string.purchase_notice_tag6, AppUtils.getAppName()),
                AppUtils.getAppName(),
                AppUtils.getAppName()
            )
        val tag16 = getString(R.string.label_buying_16)
        val tag13 = getString(R.string.label_buying_13)
        val tag12 = getString(R.string.label_buying_12)
        val tag18 = getString(R.string.label_buying_18)
        // These markers must match the wording inside the string resource exactly, otherwise the
        // contains check fails and no links are added.
        val userAgreement = if (BaseApp.isSimplifiedChinese()) "《用户协议》" else "User Agreement"
        val privacyPolicy = if (BaseApp.isSimplifiedChinese()) "《隐私条款》" else "Privacy Policy"
        if (tag16.contains(userAgreement)) {
            setSpan(
                binding.tvPolicyA,
                tag16,
                tag16.indexOf(userAgreement),
                tag16.indexOf(userAgreement) + userAgreement.length,
                tag16.indexOf(privacyPolicy),
                tag16.indexOf(privacyPolicy) + privacyPolicy.length,
                "#00ffbf", false, {
                    startActivity(Intent(this, UserAgreementActivity::class.java))
                }, { view: View ->
                    startActivity(
                        Intent(
                            this, PrivacyPolicyActivity::class.java
                        )
                    )
                })
        }
        binding.include.ivReturn.setOnClickListener {
            finish()
        }
        // Only the last 9 characters of the string become tappable, so the resource must end with
        // exactly that text.
        setSpan(
            binding.tvQq,
            tag12,
            tag12.length - 9,
            tag12.length,
            Color.CYAN,
            false,
            qqClickListener,
        )
        // The last 19 characters become the tappable email link.
        setSpan(
            binding.tvEmail,
            tag13,
            tag13.length - 19,
            tag13.length,
            Color.CYAN,
            false,
            emailClickListener
        )
        // Everything after the first '>' is tappable and enlarged; with no '>', indexOf gives -1,
        // so the whole string is used.
        setSpan(
            binding.tvActivationCode,
            tag18,
            tag18.indexOf(">") + 1,
            tag18.length,
            Color.CYAN,
            true,
            activationCodeClickListener
        )
    }

    /**
     * Wraps the whole string in a SpannableString and marks [start, end) with one colored
     * clickable span, enlarged 1.4 times when isBig is set. For example, with a 30-character
     * string, start 21 and end 30 cover the final nine characters.
     */
    fun setSpan(
        textView: TextView,
        allString: String?,
        start: Int,
        end: Int,
        color: Int,
        isBig: Boolean,
        listener: OnClickListener?
    ) {
        val spanText = SpannableString(allString)
        val sizeSpan = RelativeSizeSpan(1.4f)
        spanText.setSpan(
            ClickableColorSpan(color, listener), start, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (isBig) {
            spanText.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod, touches on the text are not routed to the spans, so the
        // listeners would never fire.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spanText
    }

    /**
     * Two-link variant: the color arrives as a hex string parsed by Color.parseColor, and each
     * range gets its own listener, [start, end) for the first and [start1, end1) for the second.
     */
    fun setSpan(
        textView: TextView,
        allString: String?,
        start: Int,
        end: Int,
        start1: Int,
        end1: Int,
        color: String?,
        isBig: Boolean,
        listener: OnClickListener?,
        listener1: OnClickListener?
    ) {
        val spanText = SpannableString(allString)
        val sizeSpan = RelativeSizeSpan(1.4f)
        spanText.setSpan(
            ClickableColorSpan(Color.parseColor(color), listener), start, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (isBig) {
            spanText.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spanText.setSpan(
            ClickableColorSpan(Color.parseColor(color), listener1), start1, end1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (isBig) {
            spanText.setSpan(sizeSpan, start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spanText
    }


}
