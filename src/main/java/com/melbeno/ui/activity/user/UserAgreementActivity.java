/*
 * Loads the user agreement page into a WebView and otherwise mirrors the privacy policy screen. It
 * uses the same settings and the same language and channel query, and only the path and title
 * differ. An SSL error cancels the load, link navigation is handled by the installed client, and
 * the title-bar back icon closes the activity. Both pages are opened from the consent screen's
 * clickable text.
 */
package com.melbeno.ui.activity.user;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melbeno.Base.BaseActivity;
import com.melbeno.Base.BaseApp;
import com.melbeno.R;
import com.melbeno.databinding.ActivityUserAgreementBinding;

/**
 * Des：用户协议显示页
 **/
public class UserAgreementActivity extends BaseActivity<ActivityUserAgreementBinding> {
    public WebView webView;

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // The remote agreement page runs with JavaScript and zoom enabled.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);

        // The trailing "&" lets the language parameter follow without a separator.
        String url = "https://privacy.vendor.example/app/userAgreement?name=zhouyiquming&os=android&";

        // 获取当前语言信息
        if (BaseApp.isSimplifiedChinese()) {
            url += "language=zh";
        } else {
            url += "language=en";
        }
        // The channel number is read from the manifest meta-data and appended as returned.
        url = url + "&channelNo=" + BaseApp.getMetaDataValue("UMENG_CHANNEL");

        // 加载指定的网址
        webView.loadUrl(url);

        // 设置 WebViewClient，在 WebView 内处理页面跳转
        webView.setWebViewClient(new WebViewClient() {
            // 处理 SSL 错误
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // After the default handling, cancel() ensures that a page with an invalid
                // certificate is never shown.
                super.onReceivedSslError(view, handler, error);
                // 取消加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 加载指定的网页
                view.loadUrl(url);
                return false;
            }
        });
        // 返回按钮
        binding.include.ivReturn.setOnClickListener(v -> finish());
        // The shared header shows the localized user agreement title.
        binding.include.tvTitle.setText(getString(R.string.UserAgreement));
    }

    @Override
    public void initUI() {

    }
}
