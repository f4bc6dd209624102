/*
 * Builds the agreement and privacy page links and reports the install channel. The constructor
 * reads the channel from manifest meta-data once. Each URL getter then joins a fixed base with
 * appName, the language picked from isChinese, and that channel. The channel checks are plain
 * substring tests. Description strings and a dismiss callback are only stored here for callers to
 * read back.
 */
package com.ralbenex.accountservices

import android.app.Application
import android.content.pm.PackageManager

class AgreementConfig(
    isChinese: Boolean,
    application: Application,
    val appName: String
) {

    private var dismissCallback: (() -> Unit)? = null

    var descriptions = mutableListOf<String>()

    fun addDescription(desc: String) {
        descriptions.add(desc)
    }



    fun getDismissCallback(): (() -> Unit)? = dismissCallback

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }


     /**
      * isChinese true gives "zh" and false gives "en"; the value is fixed at construction.
      */
     private val language = if (isChinese) "zh" else "en"
     private var privacyUrl = "https://privacy.vendor.example/app/privacy?name="
     private var userAgreementUrl = "https://privacy.vendor.example/app/userAgreement?name="
     private var userInfoUrl = "https://privacy.vendor.example/app/userInfo?name="
     private var thirdSdkUrl = "https://privacy.vendor.example/app/thirdSDK?name="
    /**
     * Declared without a value, so init must assign it; it stays public and mutable afterwards.
     */
    var channel: String

    /**
     * The substring checks are not exclusive: a channel of "16" contains both "1" and "6", so
     * this, isOppoChannel and isUmengChannel all return true.
     */
    fun isGoogleChannel(): Boolean{
        return  channel.contains("google") || channel.contains("6")
    }
    fun isOppoChannel(): Boolean{
        return  channel.contains("oppo") || channel.contains("6")
    }

    fun isXiaomiChannel(): Boolean{
        return channel.contains("xiaomi") || channel.contains("4")
    }

    fun isHuaweiChannel(): Boolean{
        return channel.contains("huawei") || channel.contains("8")
    }


    fun isVivoChannel(): Boolean{
        return channel.contains("vivo") || channel.contains("13")
    }

     fun isUmengChannel():Boolean {
        return channel.contains("umeng") || channel.contains("360")
                || channel.contains("1")
                || channel.contains("qq") || channel.contains("2")
                || channel.contains("pp") || channel.contains("3")
                || channel.contains("flyme") || channel.contains("5")
                || channel.contains("coolapk") || channel.contains("15")
                || channel.contains("lenovo") || channel.contains("7")
                || channel.contains("douyin") || channel.contains("douyin")
                || channel.contains("baidu") || channel.contains("9")

    }

    var companyName: String = ""
    var signContractName: String = ""
    var email: String = ""
    var otherInfo: String = ""


    init {
        // Channel comes from the manifest meta-data, falling back to "qq"
        val info = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        // UMENG_CHANNEL wins; install_channel is read only when it is absent, and "qq" is the last
        // fallback.
        var c = info.metaData.getString("UMENG_CHANNEL")
        if (c == null) {
            c = info.metaData.getString("install_channel") ?: "qq"
        }
        channel = c
    }


     /**
      * For appName "Foo", isChinese false and channel "qq", the base is followed by
      * Foo&os=android&language=en&channelNo=qq, with values inserted as they are.
      */
     fun getUserInfoUrl() = "$userInfoUrl$appName&os=android&language=$language&channelNo=$channel"
     fun getPrivacyUrl() = "$privacyUrl$appName&os=android&language=$language&channelNo=$channel"
     fun getThirdSdkUrl() = "$thirdSdkUrl$appName&os=android&language=$language&channelNo=$channel"
     fun getUserAgreementUrl() = "$userAgreementUrl$appName&os=android&language=$language&channelNo=$channel"

}
