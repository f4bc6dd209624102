/*
 * Hosts the app's navigation shell and, during start-up, runs side work chosen by
 * BaseApp.getTrueFlag. When that flag is false, it sets ad preferences, may show a home banner,
 * creates the user view model and starts an update check; when it is true, it only marks the user
 * as VIP. If comments are enabled, it also fetches a comment config and may show a popup after a
 * delay. Update events arrive through the GT event bus registered in onStart and open a dialog
 * that can send the user to an app store.
 */
package com.melbeno;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.ralbenex.accountservices.AccountConfig;
import com.ralbenex.accountservices.logic.Mem;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melbeno.Base.BaseActivity;
import com.melbeno.Base.BaseApp;
import com.melbeno.data.CommentData;
import com.melbeno.databinding.ActivityMainBinding;
import com.melbeno.databinding.UpdateDialogLayoutOssBinding;
import com.melbeno.oss.PopupWindowUtil;
import com.melbeno.oss.TrailTimesAdUtils;
import com.melbeno.oss.UpdateMessageEventBean;
import com.melbeno.ui.user.UserViewModel;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.gsls.gt.GT;

import app.common.AppPrefs;
import app.common.ChannelConfig;

import http.HttpHelper;

import dialog.PopupDialog;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 主要的Activity
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    public UserViewModel userViewModel;


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

        // Ad preferences are written before the banner check reads them, and the banner is
        // requested only when the start-up count from TrailTimesAdUtils is 0 or less after its
        // init call.
        if (!BaseApp.getTrueFlag()) {
            TrailTimesAdUtils.Companion.init();
            AppPrefs.setDecibelInteractionAd(true);
            AppPrefs.setAdBannerHome(true);
            AppPrefs.setInteractionAd(3);
            if (!BaseApp.getTrueFlag() && AppPrefs.getAdBannerHome() && TrailTimesAdUtils.Companion.getBannerStartUpTimes() <= 0) {

                FrameLayout frameLayout = findViewById(R.id.fl_banner_content);
                BaseApp.adHelper.showBanner(this, frameLayout, "homekeybanner");
            }
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            checkUpdate();
        } else {
            AppPrefs.setVip(true);
        }
        if (AppPrefs.isComment()) {
            // OkHttp runs this callback off the main thread, so UI work must go through handler; a
            // failed request is ignored and no popup appears.
            HttpHelper.getCommentConfig(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Parses the whole response body as CommentData; a null data object or a
                    // closed main switch ends here without a popup.
                    CommentData commentData = new Gson().fromJson(response.body().string(), CommentData.class);
                    if (commentData.getData() == null)
                        return;
                    if (!commentData.getData().getMain().getOpen()) {
                        return;
                    } else {
                        // nextInt(101) yields 0 to 100 inclusive, and the draw passes when it is
                        // at most the configured probability; for example, a probability of 30
                        // passes on 31 of 101 values, about 30.7%.
                        int randomInt = new Random().nextInt(101);
                        if (randomInt <= commentData.getData().getMain().getProbability()) {
                            // Posting to the main looper builds the dialog on the UI thread, 30000
                            // ms, or 30 seconds, after the response.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new PopupDialog(MainActivity.this).show();
                                }
                            }, 30000);
                        }
                    }
                }
            });
        }

    }

    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initClick() {


    }

    private void checkUpdate() {
        Mem.Companion.autoMemProgramme(this);
        // The Boolean passed back is not used; returning null satisfies the Function1 signature.
        AccountConfig.requireInstance().initActivity(this).checkUpdate(MainActivity.this, true, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {

                return null;
            }
        });
    }


    @Override
    public void initUI() {
        // These four destinations are treated as top level, so the action bar shows no Up arrow on
        // them.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_find,
                R.id.navigation_relieve, R.id.navigation_mine)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
        binding.navView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        // A null tint list keeps each icon's own colours instead of tinting them.
        binding.navView.setItemIconTintList(null);

    }

    /**
     * Sticky delivery lets an update event posted before registration in onStart still reach this
     * method.
     */
    @GT.EventBus.Subscribe(sticky = true)
    public void onEventMainThread(UpdateMessageEventBean updateMessageEventBean) {
        showUpdateDialog(updateMessageEventBean);
    }

    private void showUpdateDialog(UpdateMessageEventBean updateMessageEventBean) {
        PopupWindowUtil popupWindowUtil = new PopupWindowUtil();
        View view = popupWindowUtil.inflatePopup(this, R.layout.update_dialog_layout_oss);
        popupWindowUtil.show();
        UpdateDialogLayoutOssBinding updateDialogLayoutOssBinding = UpdateDialogLayoutOssBinding.bind(view);
        updateDialogLayoutOssBinding.tvVersion.setText(updateMessageEventBean.getVersionName());
        updateDialogLayoutOssBinding.tvAppName.setText(AppUtils.getAppName());
        updateDialogLayoutOssBinding.tvSize.setText(updateMessageEventBean.getSize());
        updateDialogLayoutOssBinding.tvDetail.setText(updateMessageEventBean.getUpdateMessage());
        // Cancel finishes the whole activity, not just the popup.
        updateDialogLayoutOssBinding.tvCancel.setOnClickListener((v) -> finish());
        updateDialogLayoutOssBinding.tvConfirm.setOnClickListener((v) -> {
            // The store is opened only if some activity answers a market URI; otherwise, a short
            // toast shows the no_market string.
            if (hasAnyMarketInstalled(BaseApp.getAppContext())) {
                toGrade();
            } else {
                ToastUtils.showShort(getString(R.string.no_market));
            }
        });
    }

    private Boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !resolveInfoList.isEmpty();
    }

    /**
     * 去应用商店评分
     */
    public static void toGrade() {
        Uri uri = Uri.parse("market://details?id=" + BaseApp.getAppContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The application context is not an Activity, so a new task flag is needed to start an
        // activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Overseas builds, and builds with getOffFlag set, pin the intent to a specific store
            // package; otherwise, any app that handles the market URI may open it.
            if (ChannelConfig.isOverseasBuild()) {
                intent.setPackage("com.huawei.appmarket");
            } else if (BaseApp.getOffFlag()) {
                intent.setPackage("com.xiaomi.market");
            }
            BaseApp.getAppContext().startActivity(intent);
        } catch (Exception e) {
            GT.toast("应用还没上架");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // A null token removes every pending callback and message on the main-looper handler, so
        // the delayed popup cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        GT.EventBus.getDefault().register(this);
    }
}
