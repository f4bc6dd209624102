/*
 * Shows the first-run consent screen and decides whether it is needed at all. onCreate reads the
 * stored agreement flag: if it is set, the activity goes straight on to StartActivity and closes
 * itself; if not, it builds the localized consent text with two red, enlarged, clickable ranges
 * that open the privacy policy and user agreement pages. Tapping agree stores the flag, calls
 * initAccount on the app instance and then moves on to StartActivity. Tapping decline only closes
 * this screen.
 */
package com.melbeno.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.melbeno.Base.BaseActivity;
import com.melbeno.Base.BaseApp;
import com.melbeno.R;
import com.melbeno.databinding.ActivityAppPrivacyPolicyAgreeBinding;
import com.melbeno.ui.activity.StartActivity;

import app.common.AppPrefs;
import app.common.ClickableColorSpan;

/**
 * Des：隐私政策弹窗
 **/
public class AppPrivacyPolicyAgreeActivity extends BaseActivity<ActivityAppPrivacyPolicyAgreeBinding> implements View.OnClickListener {
    /**
     * Holds the localized consent string loaded in showConsentText; the keyword searches run on
     * this plain string and the spans are applied to a builder copy of it.
     */
    public String privacyPolicyUserAgreementContent;

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {
        binding.btnAgreePrivacyPolicy.setOnClickListener(this);
        binding.btnNotAgree.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An earlier agreement skips the consent UI entirely, because startApp also finishes this
        // activity.
        if (AppPrefs.isAgreePrivacy()) {
            startApp();
        } else {
            showConsentText();
        }
    }

    private void showConsentText() {
        privacyPolicyUserAgreementContent = getString(R.string.privacy_policy_user_agreement_content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacyPolicyUserAgreementContent);
        String findKeyword;

        // Both keywords are searched with the same locale test, so the chosen string resource must
        // contain the matching bracketed Chinese titles or the space-padded English phrases.
        if (BaseApp.isSimplifiedChinese()) {
            findKeyword = "《隐私政策》";
        }else {
            // The English keyword keeps a space on each side, so the linked range covers those
            // spaces too: " Privacy Policy " is 16 characters long, not 14.
            findKeyword = " Privacy Policy ";
        }
        // lastIndexOf only tests whether the keyword is present; the span itself uses the first
        // occurrence, whereas the agreement below uses the last one. If a phrase appears twice,
        // only one copy becomes a link.
        if (privacyPolicyUserAgreementContent.lastIndexOf(findKeyword) != -1) {
            // The end offset is start plus keyword length: "《隐私政策》" found at index 10 gives the
            // range 10 to 16.
            setSpan(spannableStringBuilder, privacyPolicyUserAgreementContent.indexOf(findKeyword), privacyPolicyUserAgreementContent.indexOf(findKeyword) + findKeyword.length(),
                    Color.RED, true, v -> {
                        startActivity(new Intent(this, PrivacyPolicyActivity.class));
                    });
        }

        if (BaseApp.isSimplifiedChinese()) {
            findKeyword = "《用户协议》";
        }else {
            findKeyword = " User Agreement ";
        }
        if (privacyPolicyUserAgreementContent.lastIndexOf(findKeyword) != -1) {
            setSpan(spannableStringBuilder, privacyPolicyUserAgreementContent.lastIndexOf(findKeyword), privacyPolicyUserAgreementContent.lastIndexOf(findKeyword) + findKeyword.length(),
                    Color.RED, true, v -> {
                        startActivity(new Intent(this, UserAgreementActivity.class));
                    });
        }
        TextView tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy_content);
        // Without LinkMovementMethod the TextView passes no taps to the ClickableColorSpan ranges,
        // and neither link would open.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setText(spannableStringBuilder);

    }

    /**
     * Finishing after the launch removes this screen from the back stack, so Back from
     * StartActivity does not return here.
     */
    private void startApp(){
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }
    @Override
    public void initUI() {
        // The welcome title is formatted with the app's own name, and the logo uses the app icon.
        binding.tvWelcomeTitle.setText(getString(R.string.welcome_use_app, AppUtils.getAppName()));
        binding.ivLogo.setBackground(AppUtils.getAppIcon());
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The flag is stored before initAccount and startApp run, so the next launch skips the
        // consent screen even if this one is interrupted.
        if (id == R.id.btn_agree_privacy_policy) {
            AppPrefs.setAgreePrivacy(true);
            BaseApp.getInstance().initAccount();
            startApp();
            
        } else if (id == R.id.btn_not_agree) {
            // Declining stores nothing, so the consent screen appears again on the next launch.
            finish();
        }
    }

    /**
     * @param privacyAgreeSpan 可编辑的span
     * @param start            起始位置
     * @param end              结束位置
     * @param color            文字的颜色
     * @param enlarge          文字是否放大
     * @param clickListener    点击事件
     */
    public void setSpan(SpannableStringBuilder privacyAgreeSpan, final int start, final int end, final int color, final boolean enlarge, final View.OnClickListener clickListener) {
        //文字尺寸扩大
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.1f);
        //设置文本文字颜色
        privacyAgreeSpan.setSpan(new ClickableColorSpan(color, clickListener), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //放大文字
        if (enlarge) {
            // When enlarge is true, the range is drawn at 1.1 times the text size.
            // INCLUSIVE_EXCLUSIVE means text inserted at start joins the span but text inserted at
            // end does not.
            privacyAgreeSpan.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

}
