/*
 * Holds the account SDK's process-wide configuration and runs its startup. One shared instance
 * from getInstance() is filled through chainable setters. init2 then stores the application
 * context and initializes MMKV. It also finds IInit, ProductProxy, PurchaseProxy and IRemoteConfig
 * implementations through ServiceLoader, registers them with the SDK and merges their platform ids
 * into purchaseConfig.mode. Remote config results come back through callbacks into
 * ApiEndpoint.baseUrl and the product id lists in settings. agreePrivacy is the step after consent
 * that fills missing device fields, and the URL getters need agreementConfig, which init2 builds
 * only when a privacy name is set.
 */
package com.ralbenex.accountservices

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import callback.LogCallback
import com.ralbenex.accountservices.interfaces.IInit
import com.ralbenex.accountservices.interfaces.IRemoteConfig
import com.ralbenex.accountservices.manager.AliAccountConfig
import com.ralbenex.accountservices.net.ApiEndpoint
import com.ralbenex.accountservices.proxy.ProductProxy
import com.ralbenex.accountservices.proxy.PurchaseProxy
import com.ralbenex.accountservices.proxy.PurchaseUtil
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPointConfig
import com.blankj.utilcode.util.DeviceUtils
import com.tencent.mmkv.MMKV
import device.DeviceInfo
import logger.AppLogger
import sdk.AccountSdk
import startup.Startup
import java.util.Locale
import java.util.ServiceLoader
import java.util.UUID

/**
 * account sdk config
 *
 */
class AccountConfig {

    /**
     * Assigned only inside init2's privacyName block, so reading it before then, or when no
     * privacy name was set, throws UninitializedPropertyAccessException; the four URL getters
     * below depend on this.
     */
    lateinit var agreementConfig: AgreementConfig
        private set

    /**
     * Set only in init2, and only when a privacy name exists; if several IRemoteConfig providers
     * are found, the last one loaded is kept.
     */
    var remoteConfig: IRemoteConfig? = null
        private set

    @SuppressLint("StaticFieldLeak")
    var context: Context? = null

    /**
     * Checked for null in init2: without it neither agreementConfig nor remote config is created.
     */
    private var privacyName: String? = null

    var checkUpdate = false

    var logEnabled = false

    var reportEnabled = false

    var aliConfig: AliAccountConfig? = null

    var qqConfig: AgreementTexts? = null
        private set

    var wxConfig: AgreementTexts? = null
        private set

    var xmConfig: AgreementTexts? = null
        private set

    var oppoConfig: AgreementTexts? = null
        private set

    var appKeyConfig: AgreementTexts? = null
        private set


    /**
     * A set, so adding the same pay type twice keeps one entry.
     */
    val payTypes: MutableSet<Int> = mutableSetOf()

    /**
     * Both values are fixed when the instance is constructed, so through getInstance() they stay
     * the same for the whole process.
     */
    val startTime = System.currentTimeMillis()

    val instanceId = UUID.randomUUID().toString()


    /**
     * Buffered here so setAgreementInfo can be called before agreementConfig exists; init2 copies
     * them over once it builds agreementConfig.
     */
    private var companyName = ""
    private var signContractName = ""
    private var email = ""

    private var serviceDesc: List<String> = mutableListOf()

    var appId = "******************************"
        private set

    /**
     * Keeps settings.pending as the inverse of this flag, so turning tracking off sets pending to
     * true; assigning the same value again rewrites both.
     */
    var allowTracking = true
        set(value) {
            settings.pending = !value
            field = value
        }

    var channel = ""

    /**
     * The ARGB literal is larger than Int.MAX_VALUE, so it is written as a Long and narrowed with
     * toInt(); the bits stay the same, giving opaque 0xFF alpha.
     */
    var themeColor = 0xff00ffff.toInt()

    val purchaseConfig = StateFlags()

    /**
     * 购买配置
     */
    val settings = PurchaseConfig()


    val activityRouter = ActivityRouter()

    val userSettingConfig = UserSettingConfig()

    /**
     * 判断系统语言是否为中文
     */
    val isLocaleLanguageToChinese: Boolean by lazy {
        // Evaluated once on first access because of lazy, so a locale change later in the process
        // does not update it.
        Locale.getDefault().language == Locale.CHINESE.language ||
                Locale.getDefault().language == Locale.SIMPLIFIED_CHINESE.language ||
                Locale.getDefault().language == Locale.TRADITIONAL_CHINESE.language
    }

    /**
     * Call order matters: the setters at the top must run before the privacyName block, because
     * that block reads privacyName and the buffered agreement fields. The remote-config and
     * good-reputation callbacks may fire after this method has returned.
     */
    fun init2(
        context: Context, queryRemoteConfigResult: ((Boolean) -> Unit)? = null,
        queryGoodReputationResult: ((String) -> Unit)? = null
    ): AccountConfig {
        setAppId("YOUR_APP_ID")
        setPrivacyName("zhouyiquming")
        checkUpdate = false
        setAgreementInfo("示例企业",
                         "示例企业",
                         "contact@company.example",listOf<String>("专属吉名","免除APP内广告","高级功能免费试用")
        )

        settings.enabled = true
        settings.setPurchaseBuriedPointConfig(
                PurchaseBuriedPointConfig(
                        "PayClicks",
                        "source",
                        "Pay_commodityCount",
                        "Commodity_Place_an_order",
                        "Order_status",
                        "Payment_statusCount", "Details", true, true
                )
        )

        AppLogger.d("start as init ")
        // Keeps only the application context so the singleton does not hold an Activity;
        // ensureInit checks this field.
        this.context = context.applicationContext
        MMKV.initialize(context)

        DeviceInfo.setLogCallback(LogCallback())


        // Each ServiceLoader.load call creates fresh provider instances, so the IInit objects used
        // here are not the same objects used later by initActivity, agreePrivacy or checkUpdate.
        ServiceLoader.load(IInit::class.java, this::class.java.classLoader).forEach {
            it.init(context)
        }
        Startup.initialize(context)

        ServiceLoader.load(ProductProxy::class.java, this::class.java.classLoader).forEach {
            AppLogger.d("load purchase init ${it.getPlatformId()}")
            AccountSdk.registerProduct(it)
            // If mode is 1, it is replaced by this provider's id; otherwise the id is OR-ed in.
            // For example, mode 2 with platform id 4 gives 6.
            purchaseConfig.mode = if (purchaseConfig.mode == 1) it.getPlatformId() else purchaseConfig.mode or it.getPlatformId()
        }



        // Runs after the ProductProxy loop, so every proxy is registered with the fully combined
        // purchaseConfig.mode.
        ServiceLoader.load(PurchaseProxy::class.java, this::class.java.classLoader).forEach {
            AppLogger.i(
                    "oppo->4",
                    "huawei->7",
                    "xiaomi->3",
                    "vivo->5",
                    "ali->1",
                    "wx->2",
            )
            AppLogger.d("load purchase init ${it.getPlatformId()}")
            PurchaseUtil.getInstance().registerProxy(it, purchaseConfig)
        }


        AppLogger.d("privacyName agreementConfig init $privacyName")
        privacyName?.let {
            agreementConfig = AgreementConfig(isLocaleLanguageToChinese, context.applicationContext as Application, it)
            // Agreement details are copied only when company, signer and email are all non-blank,
            // so a partial set leaves AgreementConfig's own values in place.
            if (companyName.isNotBlank() && signContractName.isNotBlank() && email.isNotBlank()) {
                agreementConfig.companyName = companyName
                agreementConfig.signContractName = signContractName
                agreementConfig.email = email
                agreementConfig.descriptions = serviceDesc.toMutableList()
            }

            ServiceLoader.load(IRemoteConfig::class.java, this::class.java.classLoader)
                    .forEach { impl ->
                        AppLogger.d("load remote config init ")
                        remoteConfig = impl
                        AppLogger.d("channel is ${agreementConfig.channel} ")

                        // Inside this callback, each list replaces the settings value only when
                        // the remote list is non-empty, and baseUrl changes only for a non-empty
                        // root; otherwise the earlier values stay.
                        impl.init(it, agreementConfig.channel) { suc ->
                            AppLogger.d("request remote config success $suc")
                            val baseRoot = impl.getBaseRoot()
                            if (!baseRoot.isNullOrEmpty()) {
                                ApiEndpoint.baseUrl = baseRoot
                            }

                            if (!impl.getHwSubPds().isNullOrEmpty()) {
                                AppLogger.d("has sub pd config")
                                settings.subProductIds = impl.getHwSubPds()?.toMutableList()
                            }

                            if (!impl.getHwPrePds().isNullOrEmpty()) {
                                AppLogger.d("has per pd config")
                                settings.inAppProductIds = impl.getHwPrePds()?.toMutableList()
                            }

                            if (!impl.getHwAllPds().isNullOrEmpty()) {
                                settings.extraIds = impl.getHwAllPds()?.toMutableList()
                            }
                            queryRemoteConfigResult?.invoke(suc)

                        }

                        // The inner it shadows privacyName and holds the reputation result; a null
                        // result is passed to the caller as an empty string.
                        impl.initGoodReputation(it) {
                            AppLogger.d("request good reputation success ")
                            queryGoodReputationResult?.invoke(it ?: "")
                        }

                    }
        }

        JniLib.openNative(context)
        AppLogger.d("init success ")
        return this


    }


    /**
     * Meant to run after the user agrees to privacy: it notifies every IInit, then the native
     * layer, then backfills device info.
     */
    fun agreePrivacy(application: Application):AccountConfig{
        ServiceLoader.load(IInit::class.java, this::class.java.classLoader).forEach { config ->
            config.needAgreePrivacyInit(application)
        }

        JniLib.agreeToPrivacy(application)

        // Device fields are filled only for privacy status 1 or 4, and each one only when it is
        // empty, so values that already exist are never overwritten.
        if (DeviceInfo.getPrivacyStatus() == 1 || DeviceInfo.getPrivacyStatus() == 4) {
            if (DeviceInfo.getDeviceModel().isNullOrEmpty()) {
                DeviceInfo.setDeviceModel("${DeviceUtils.getManufacturer()}|${DeviceUtils.getModel()}")
            }
            if (DeviceInfo.getMac().isNullOrEmpty()) {
                DeviceInfo.setMac(DeviceUtils.getMacAddress())
            }

            if (DeviceInfo.getAndroidId().isNullOrEmpty()) {
                DeviceInfo.setAndroidId(DeviceUtils.getAndroidID())
            }
        }


        AppLogger.i("mac->${DeviceInfo.getMac()}", "androidID->${DeviceInfo.getAndroidId()}", "deviceModel->${DeviceInfo.getDeviceModel()}")
        AppLogger.d("init after agree privacy")

        return this
    }

    /**
     * Application App ID
     */
    fun setAppId(app_id: String): AccountConfig {
        appId = app_id
        return this
    }
    /**
     * Same as setAppId but returns nothing, so it cannot be chained.
     */
    fun setAppIdInternal(value: String) {
        appId = value
    }


    /**
     * agreement info, also applied to agreementConfig when it already exists
     */
    fun setAgreementInfo(
            companyName: String,
            signContractName: String,
            email: String,
            serviceDesc: List<String>
    ): AccountConfig {
        // Updates agreementConfig directly if init2 has already built it, and always buffers the
        // values so a later init2 picks them up.
        if (::agreementConfig.isInitialized) {
            agreementConfig.companyName = companyName
            agreementConfig.signContractName = signContractName
            agreementConfig.email = email
            agreementConfig.descriptions = serviceDesc.toMutableList()
        }
        this.companyName = companyName
        this.signContractName = signContractName
        this.email = email
        this.serviceDesc = serviceDesc
        return this
    }

    fun setOppoAppSecret(oppoAppSecret: String): AccountConfig {
        oppoConfig = object : AgreementTexts {
            override val agreementTitle = ""
            override val agreementContent = ""
            override val cancelText = oppoAppSecret
            override val confirmText = ""
        }
        return this
    }

    fun setPrivacyName(privacyName: String): AccountConfig {
        this.privacyName = privacyName
        return this
    }

    fun setQqConfig(qqID: String, qqSecret: String): AccountConfig {
        qqConfig = object : AgreementTexts {
            override val agreementTitle = qqID
            override val agreementContent = ""
            override val cancelText = qqSecret
            override val confirmText = ""
        }
        return this
    }

    fun setAppKeyConfig(appID: String, appKey: String): AccountConfig {
        appKeyConfig = object : AgreementTexts {
            override val agreementTitle = appID
            override val agreementContent = appKey
            override val cancelText = ""
            override val confirmText = ""
        }
        return this
    }

    fun setWxConfig(wxID: String, wxSecret: String): AccountConfig {
        wxConfig = object : AgreementTexts {
            override val agreementTitle = wxID
            override val agreementContent = ""
            override val cancelText = wxSecret
            override val confirmText = ""
        }
        return this
    }

    fun setXmConfig(xmAppID: String, xmAppKey: String): AccountConfig {
        xmConfig = object : AgreementTexts {
            override val agreementTitle = xmAppID
            override val agreementContent = xmAppKey
            override val cancelText = ""
            override val confirmText = ""
        }
        return this
    }

    fun initActivity(activity: Activity): AccountConfig {
        AppLogger.d("activity init")
        ServiceLoader.load(IInit::class.java, this::class.java.classLoader).forEach { config ->
            config.init(activity)
        }

        return this
    }

    fun addPayType(payType: Int): AccountConfig {
        payTypes.add(payType)
        return this
    }

    // stops at the first IInit that handles the update check
    fun checkUpdate(activity: FragmentActivity, updateFlag: Boolean, callback: (version: Boolean) -> Unit) {
        for (config in ServiceLoader.load(IInit::class.java, this::class.java.classLoader)) {
            if (config.checkUpdateApp(activity, updateFlag, callback)) {
                break
            }
        }
    }

    fun ensureInit() {
        if (context == null) {
            // context is only set by init2, so this throws for any use before init2 has run.
            throw RuntimeException("AccountConfig not init, please call init() in your Application Context")
        }
    }

    fun getUserInfoUrl(): String {
        // Each of these getters delegates to agreementConfig and so fails the same way if init2
        // never created it.
        return agreementConfig.getUserInfoUrl()
    }

    fun getPrivacyUrl(): String {
        return agreementConfig.getPrivacyUrl()
    }

    fun getThirdSdkUrl(): String {
        return agreementConfig.getThirdSdkUrl()
    }

    fun getAgreementUrl(): String {
        return agreementConfig.getUserAgreementUrl()
    }

    companion object {

        /**
         * Volatile together with the double null check under the class lock means at most one
         * instance is created, even when threads race on first access.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var sInstance: AccountConfig? = null

        /** The same instance as getInstance(); from Java, requireInstance(). */
        @JvmStatic
        val instance: AccountConfig
            /**
             * Kotlin callers read instance; JvmName renames the getter so Java calls
             * requireInstance(), which returns the same object as getInstance().
             */
            @JvmName("requireInstance") get() = getInstance()

        @JvmStatic
        fun getInstance(): AccountConfig {
            if (sInstance == null) {
                synchronized(AccountConfig::class.java) {
                    if (sInstance == null) {
                        sInstance = AccountConfig()
                    }
                }
            }
            return sInstance!!
        }

    }

    /**
     * SOURCE retention means the annotation is gone after compilation; only its constants are
     * available at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class StatusFlag {
        companion object Constants {
            /**
             * FLAG_UNSET is -1, below FLAG_NONE's 0, so it can be told apart from the flag
             * constants 1 to 4.
             */
            const val FLAG_UNSET = -0x01
            const val FLAG_NONE = 0x00
            const val FLAG_1 = 0x01
            const val FLAG_2 = 0x02
            const val FLAG_3 = 0x03
            const val FLAG_4 = 0x04

        }
    }



}
