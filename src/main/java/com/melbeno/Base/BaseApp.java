/*
 * Application class for the app. It keeps static references to itself and to its application
 * context, and both are null until onCreate runs. onCreate starts a background thread that
 * initializes MMKV and loads the ad implementation by reflection. Meanwhile the main thread
 * initializes the account SDK, registers the login and VIP activities with it, and runs
 * initAccount only when privacy consent has been recorded. Static helpers read manifest meta-data
 * and the default locale, and gate actions on elapsed time.
 */
package com.melbeno.Base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.ralbenex.accountservices.AccountConfig;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;
import com.melbeno.ui.vip.VipBaseActivity;
import com.tencent.mmkv.MMKV;

import app.common.AppPrefs;

import java.util.Locale;

import ad.BannerAdLoader;
import ad.HostHelper;

public class BaseApp extends Application {

    public final String appId = "YOUR_UMENG_APP_KEY";


    /**
     * Assigned on the background thread started in onCreate, so it can still be null just after
     * onCreate returns, and it stays null if loading the class fails.
     */
    public static BannerAdLoader adHelper;

    public static HostHelper hostHelper;

    public static BaseApp instance;
    public static Context appContext;


    public static BaseApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the same object as getInstance.
     */
    public static BaseApp getBaseApp() {
        return instance;
    }

    /**
     * Channel checks hand on to the account SDK's AgreementConfig (UMENG_CHANNEL meta-data), which
     * init2 in onCreate sets up.
     */
    public static boolean isGoogleChannel() {
        return AccountConfig.getInstance().getAgreementConfig().isGoogleChannel();
    }

    public static boolean isHuaweiChannel() {
        return AccountConfig.getInstance().getAgreementConfig().isHuaweiChannel();
    }

    public static String configKey = "zy18fullstacknamingp12";

    /**
     * 获取Application节点下 meta-data节点的 值
     *
     * @param key meta-data name
     * @return value
     */
    public static String getMetaDataValue(@NonNull String key) {
        // Needs instance, so it works only after onCreate has run.
        PackageManager packageManager = BaseApp.getInstance().getPackageManager();
        ApplicationInfo applicationInfo;
        String packageName = BaseApp.getInstance().getPackageName();
        String result;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the string "null", not null; a
            // NameNotFoundException yields "" instead.
            result = String.valueOf(applicationInfo.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * A single timestamp shared by all callers of isIntervalElapsed.
     */
    public static Long lastCheckTime = 0L;

    /**
     * 距上次调用是否已过去指定的毫秒数，每次调用都会刷新记录的时间
     */
    public static Boolean isIntervalElapsed(int intervalMillis) {
        long currentTime = System.currentTimeMillis();
        boolean result = currentTime - lastCheckTime >= intervalMillis;
        // Refreshed even when the result is false. Example with 500 ms: calls at 10000 (true,
        // since it starts from 0), 10300 (false) and 10700 (false, only 400 since 10300) return as
        // shown, and 11200 returns true.
        lastCheckTime = currentTime;
        return result;
    }

    public static Boolean getTrueFlag() {
        return true;
    }

    public static Boolean getFalseFlag() {
        return false;
    }

    public static Boolean getDisabledFlag() {
        return false;
    }


    /**
     * 检测meta-data中的UMENG_CHANNEL是否为2，是则true，不是则false
     */

    public static Boolean isUmengChannelTwo() {
        // getMetaDataValue never returns null, so equals always has a string to compare; an
        // integer meta-data value 2 becomes "2" and matches.
        return getMetaDataValue("UMENG_CHANNEL").equals("2");
    }


    /**
     * 区分国内外包，简体中文为true，否则为false
     */
    public static boolean isSimplifiedChinese() {
        String langeage = Locale.getDefault().getLanguage();
        if (langeage == Locale.SIMPLIFIED_CHINESE.getLanguage()) {
            return true;
        }
        return false;
    }


    public static Boolean getOffFlag() {
        return false;
    }


    public BaseApp() {
    }

    public final void loadAdClass() {
        try {
            // Requires a class with a public no-argument constructor; the three catches only print
            // the stack trace and leave adHelper unchanged.
            adHelper = (BannerAdLoader) Class.forName("com.AdAppClass").newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }


    public void initAccount() {
        // Records privacy consent with the account SDK using this Application.
        AccountConfig.getInstance().agreePrivacy(getInstance());
        if (!getTrueFlag()) {
            adHelper.init(getInstance());
            adHelper.load(getInstance());
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // MMKV setup and ad loading run on this thread in parallel with the rest of onCreate, so
        // neither is guaranteed done when onCreate returns.
        new Thread() {
            public void run() {
                super.run();
                // MMKV初始化
                MMKV.initialize(BaseApp.this);
                // 加载广告实现类
                startAdLoad(BaseApp.this);
            }
        }.start();


        // The account SDK is initialized before the login and VIP activities are registered with
        // it and before initAccount can run.
        AccountConfig.getInstance().init2(getInstance(), null, null);
        //注册登录界面
        AccountConfig.getInstance().getActivityRouter().setLoginActivity(LoginTemplateActivity.class);
        //注册跳转VIP界面
        AccountConfig.getInstance().getSettings().setActivity(VipBaseActivity.class);

        // Without recorded consent, initAccount is not run at startup.
        if (AppPrefs.isAgreePrivacy()) {
            //已同意隐私政策时初始化
            initAccount();
        }

    }

    public static void startAdLoad(BaseApp baseApp) {
        baseApp.loadAdClass();
    }
}
