/*
 * Collects the settings for a one-tap login page and its privacy alert dialog, filled in through
 * chained setter calls. Each option is kept in a private mutable field. A lazy reads that field on
 * first access, and a read-only property delegates to the lazy. Setters write only the private
 * field, and all of them except setDelegate return the same instance so calls can be chained.
 * Every setter call therefore has to happen before any consumer reads the matching property.
 * widthHint, heightHint and screenMode are left as plain mutable properties outside this scheme.
 */
package com.ralbenex.accountservices.manager

import android.graphics.Color
import android.os.Build

// Each value is read lazily: once a getter has been called, later setter calls no longer change it.
class AliAccountConfig {
    /**
     * A plain var that no lazy freezes. Its only read in this class is the privacyAlertWidthRaw
     * initializer, which runs during construction while this is still -1. Assigning widthHint
     * later therefore leaves privacyAlertWidth unchanged.
     */
    var widthHint = -1

    /**
     * Its only read is in the privacyAlertHeightRaw initializer during construction, when this is
     * still -1. A later assignment does not reach privacyAlertHeight.
     */
    var heightHint = -1

    /**
     * Default login button label, used unless setLogBtnText runs before logBtnText is first read.
     */
    private var logBtnTextRaw: String = "本机号码一键登录"
    /**
     * lazy with no mode argument initializes under synchronization, so the first read from any
     * thread captures logBtnTextRaw and every later read on any thread sees that value. Each
     * option has its own lazy, so freezing one option leaves the others open to their setters.
     */
    private val logBtnTextLazy = lazy { logBtnTextRaw }
    /**
     * Each read calls logBtnTextLazy.value, but the lambda that reads the raw field runs only on
     * the first read.
     */
    val logBtnText: String by logBtnTextLazy

    private var logBtnTextColorRaw =  Color.WHITE
    private val logBtnTextColorLazy = lazy { logBtnTextColorRaw }
    val logBtnTextColor: Int by logBtnTextColorLazy

    /**
     * Width and height default to 250 by 44. The setters take any Int without a range check, so
     * zero or negative values pass through unchanged.
     */
    private var logBtnWidthRaw =  250
    private val logBtnWidthLazy = lazy { logBtnWidthRaw }
    val logBtnWidth: Int by logBtnWidthLazy

    private var logBtnHeightRaw =  44
    private val logBtnHeightLazy = lazy { logBtnHeightRaw }
    val logBtnHeight: Int by logBtnHeightLazy

    /**
     * The defaults place the number field, login button and privacy text at offsets 138, 255 and
     * 393, in rising order. The setters accept any values and do not keep that order.
     */
    private var numFieldOffsetYRaw =  138
    private val numFieldOffsetYLazy = lazy { numFieldOffsetYRaw }
    val numFieldOffsetY: Int by numFieldOffsetYLazy

    private var logBtnOffsetYRaw = 255
    private val logBtnOffsetYLazy = lazy { logBtnOffsetYRaw }
    val logBtnOffsetY: Int by logBtnOffsetYLazy

    private var privacyOffsetYRaw = 393
    private val privacyOffsetYLazy = lazy { privacyOffsetYRaw }
    val privacyOffsetY: Int by privacyOffsetYLazy

    private var logBtnBackgroundPathRaw = "bgas_login_btn_one_key"
    private val logBtnBackgroundPathLazy = lazy { logBtnBackgroundPathRaw }
    val logBtnBackgroundPath: String by logBtnBackgroundPathLazy

    /**
     * Name and URL of each app privacy entry are written together by setAppPrivacyOne or
     * setAppPrivacyTwo, but each half has its own lazy. If only the name has been read before a
     * later call, the name keeps its old value while the URL takes the new one.
     */
    private var appPrivacyOneNameRaw = ""
    private val appPrivacyOneNameLazy = lazy { appPrivacyOneNameRaw }
    val appPrivacyOneName: String by appPrivacyOneNameLazy

    private var appPrivacyOneUrlRaw = ""
    private val appPrivacyOneUrlLazy = lazy { appPrivacyOneUrlRaw }
    val appPrivacyOneUrl: String by appPrivacyOneUrlLazy

    private var appPrivacyTwoNameRaw = ""
    private val appPrivacyTwoNameLazy = lazy { appPrivacyTwoNameRaw }
    val appPrivacyTwoName: String by appPrivacyTwoNameLazy

    private var appPrivacyTwoUrlRaw = ""
    private val appPrivacyTwoUrlLazy = lazy { appPrivacyTwoUrlRaw }
    val appPrivacyTwoUrl: String by appPrivacyTwoUrlLazy

    /**
     * Both text colors are written only as a pair, by setAppPrivacyColors.
     */
    private var appPrivacyColorNormalTextRaw = Color.BLACK
    private val appPrivacyColorNormalTextLazy = lazy { appPrivacyColorNormalTextRaw }
    val appPrivacyColorNormalText: Int by appPrivacyColorNormalTextLazy

    private var appPrivacyColorProtocolTextRaw = Color.RED
    private val appPrivacyColorProtocolTextLazy = lazy { appPrivacyColorProtocolTextRaw }
    val appPrivacyColorProtocolText: Int by appPrivacyColorProtocolTextLazy

    /**
     * These booleans are read through is-prefixed properties, and each one is frozen on its first
     * read like any other option.
     */
    private var privacyStateRaw = false
    private val privacyStateLazy =  lazy { privacyStateRaw }
    val isPrivacyState: Boolean by privacyStateLazy

    private var checkboxHiddenRaw = false
    private val checkboxHiddenLazy =  lazy { checkboxHiddenRaw }
    val isCheckboxHidden: Boolean by checkboxHiddenLazy

    private var logBtnToastHiddenRaw = false
    private val logBtnToastHiddenLazy =  lazy { logBtnToastHiddenRaw }
    val isLogBtnToastHidden: Boolean by logBtnToastHiddenLazy

    /**
     * This is the only hidden flag here that defaults to true.
     */
    private var isSwitchAccHiddenRaw = true
    private val isSwitchAccHiddenLazy =  lazy { isSwitchAccHiddenRaw }
    val isSwitchAccHidden: Boolean by isSwitchAccHiddenLazy
    

    private var lightColorRaw = true
    private val lightColorLazy =  lazy { lightColorRaw }
    val isLightColor: Boolean by lightColorLazy

    /**
     * Both status bar colors default to 0, which as an Android color int has zero alpha and so is
     * fully transparent.
     */
    private var webViewStatusBarColorRaw = 0
    private val webViewStatusBarColorLazy =  lazy { webViewStatusBarColorRaw }
    val webViewStatusBarColor: Int by webViewStatusBarColorLazy

    private var statusBarColorRaw = 0
    private val statusBarColorLazy =  lazy { statusBarColorRaw }
    val statusBarColor: Int by statusBarColorLazy

    private var webNavTextSizeRaw = 20
    private val webNavTextSizeLazy =  lazy { webNavTextSizeRaw }
    val webNavTextSize: Int by webNavTextSizeLazy

    /**
     * The phone number text size and color are frozen separately, so one can be read while the
     * other is still settable.
     */
    private var numberSizeRaw =  20
    private val numberSizeLazy =  lazy { numberSizeRaw }
    val numberSize: Int by numberSizeLazy

    private var numberColorRaw =  Color.BLACK
    private val numberColorLazy =  lazy { numberColorRaw }
    val numberColor: Int by numberColorLazy

    /**
     * setAuthPageActIn writes the two entry animation names, and setAuthPageActOut writes the two
     * exit names. The defaults use the same two resource names in the same order for both pairs.
     */
    private var authPageActInOneRaw = "bgas_authsdk_in_activity_anim"
    private val authPageActInOneLazy =  lazy { authPageActInOneRaw }
    val authPageActInOne: String by authPageActInOneLazy

    private var authPageActInTwoRaw = "bgas_authsdk_out_activity_anim"
    private val authPageActInTwoLazy =  lazy { authPageActInTwoRaw }
    val authPageActInTwo: String by authPageActInTwoLazy

    private var authPageActOutOneRaw = "bgas_authsdk_in_activity_anim"
    private val authPageActOutOneLazy =  lazy { authPageActOutOneRaw }
    val authPageActOutOne: String by authPageActOutOneLazy
    
    private var authPageActOutTwoRaw = "bgas_authsdk_out_activity_anim"
    private val authPageActOutTwoLazy =  lazy { authPageActOutTwoRaw }
    val authPageActOutTwo: String by authPageActOutTwoLazy

    /**
     * The prefix and suffix default to the bracket pair 《 and 》 and are set by separate setters.
     */
    private var vendorPrivacyPrefixRaw = "《"
    private val vendorPrivacyPrefixLazy =  lazy { vendorPrivacyPrefixRaw }
    val vendorPrivacyPrefix: String by vendorPrivacyPrefixLazy
    
    private var vendorPrivacySuffixRaw = "》"
    private val vendorPrivacySuffixLazy =  lazy { vendorPrivacySuffixRaw }
    val vendorPrivacySuffix: String by vendorPrivacySuffixLazy

    /**
     * All three privacy alert flags default to true.
     */
    private var privacyAlertIsNeedShowRaw = true
    private val privacyAlertIsNeedShowLazy =  lazy { privacyAlertIsNeedShowRaw }
    val isPrivacyAlertNeedShow: Boolean by privacyAlertIsNeedShowLazy

    private var privacyAlertIsNeedAutoLoginRaw = true
    private val privacyAlertIsNeedAutoLoginLazy =  lazy { privacyAlertIsNeedAutoLoginRaw }
    val isPrivacyAlertNeedAutoLogin: Boolean by privacyAlertIsNeedAutoLoginLazy

    private var privacyAlertMaskIsNeedShowRaw = true
    private val privacyAlertMaskIsNeedShowLazy =  lazy { privacyAlertMaskIsNeedShowRaw }
    val isPrivacyAlertMaskNeedShow: Boolean by privacyAlertMaskIsNeedShowLazy

    /**
     * Both alignments are stored as raw Ints, defaulting to 17, and the class does not check them.
     */
    private var privacyAlertAlignmentRaw =  17
    private val privacyAlertAlignmentLazy =  lazy { privacyAlertAlignmentRaw }
    val privacyAlertAlignment: Int by privacyAlertAlignmentLazy

    private var privacyAlertBackgroundColorRaw = Color.WHITE
    private val privacyAlertBackgroundColorLazy =  lazy { privacyAlertBackgroundColorRaw }
    val privacyAlertBackgroundColor: Int by privacyAlertBackgroundColorLazy

    /**
     * The four alert colors default to red and each has its own setter.
     */
    private var privacyAlertOneColorRaw =  Color.RED
    private val privacyAlertOneColorLazy =  lazy { privacyAlertOneColorRaw }
    val privacyAlertOneColor: Int by privacyAlertOneColorLazy

    private var privacyAlertTwoColorRaw =  Color.RED
    private val privacyAlertTwoColorLazy =  lazy { privacyAlertTwoColorRaw }
    val privacyAlertTwoColor: Int by privacyAlertTwoColorLazy

    private var privacyAlertThreeColorRaw =  Color.RED
    private val privacyAlertThreeColorLazy =  lazy { privacyAlertThreeColorRaw }
    val privacyAlertThreeColor: Int by privacyAlertThreeColorLazy

    private var privacyAlertOperatorColorRaw =  Color.RED
    private val privacyAlertOperatorColorLazy =  lazy { privacyAlertOperatorColorRaw }
    val privacyAlertOperatorColor: Int by privacyAlertOperatorColorLazy

    /**
     * Evaluated once during construction, while widthHint is -1. Then -1 / 3.0F is about -0.333,
     * and toInt truncates toward zero to give 0. After construction, only setPrivacyAlertWidth
     * changes this value.
     */
    private var privacyAlertWidthRaw =  (widthHint / 3.0F).toInt()
    private val privacyAlertWidthLazy =  lazy { privacyAlertWidthRaw }
    val privacyAlertWidth: Int by privacyAlertWidthLazy

    /**
     * Computed like the width: (-1 / 3.0F).toInt() gives 0 at construction. Only
     * setPrivacyAlertHeight replaces it.
     */
    private var privacyAlertHeightRaw =  (heightHint / 3.0F).toInt()
    private val privacyAlertHeightLazy =  lazy { privacyAlertHeightRaw }
    val privacyAlertHeight: Int by privacyAlertHeightLazy

    /**
     * The default holds four radii of 10. The lazy freezes only the array reference, so writes to
     * the array's elements still show up through privacyAlertCornerRadiusArray after it has been
     * read.
     */
    private var privacyAlertCornerRadiusArrayRaw =  intArrayOf(10,10,10,10)
    private val privacyAlertCornerRadiusArrayLazy =  lazy { privacyAlertCornerRadiusArrayRaw }
    val privacyAlertCornerRadiusArray: IntArray by privacyAlertCornerRadiusArrayLazy

    private var privacyAlertTitleTextSizeRaw =  15
    private val privacyAlertTitleTextSizeLazy =  lazy { privacyAlertTitleTextSizeRaw }
    val privacyAlertTitleTextSize: Int by privacyAlertTitleTextSizeLazy

    private var privacyAlertTitleColorRaw =  Color.BLACK
    private val privacyAlertTitleColorLazy =  lazy { privacyAlertTitleColorRaw }
    val privacyAlertTitleColor: Int by privacyAlertTitleColorLazy

    private var privacyAlertContentTextSizeRaw =  12
    private val privacyAlertContentTextSizeLazy =  lazy { privacyAlertContentTextSizeRaw }
    val privacyAlertContentTextSize: Int by privacyAlertContentTextSizeLazy

    /**
     * The default content color is green and the default base color is gray. They are set
     * independently.
     */
    private var privacyAlertContentColorRaw =  Color.GREEN
    private val privacyAlertContentColorLazy =  lazy { privacyAlertContentColorRaw }
    val privacyAlertContentColor: Int by privacyAlertContentColorLazy

    private var privacyAlertContentBaseColorRaw =  Color.GRAY
    private val privacyAlertContentBaseColorLazy =  lazy { privacyAlertContentBaseColorRaw }
    val privacyAlertContentBaseColor: Int by privacyAlertContentBaseColorLazy

    private var privacyAlertContentHorizontalMarginRaw =  40
    private val privacyAlertContentHorizontalMarginLazy =  lazy { privacyAlertContentHorizontalMarginRaw }
    val privacyAlertContentHorizontalMargin: Int by privacyAlertContentHorizontalMarginLazy

    private var privacyAlertContentAlignmentRaw =  17
    private val privacyAlertContentAlignmentLazy =  lazy { privacyAlertContentAlignmentRaw }
    val privacyAlertContentAlignment: Int by privacyAlertContentAlignmentLazy

    private var privacyAlertContentVerticalMarginRaw =  30
    private val privacyAlertContentVerticalMarginLazy =  lazy { privacyAlertContentVerticalMarginRaw }
    val privacyAlertContentVerticalMargin: Int by privacyAlertContentVerticalMarginLazy

    private var privacyAlertBtnHeightRaw =  40
    private val privacyAlertBtnHeightLazy =  lazy { privacyAlertBtnHeightRaw }
    val privacyAlertBtnHeight: Int by privacyAlertBtnHeightLazy

    /**
     * Default text for the alert's confirm button.
     */
    private var privacyAlertBtnContentRaw = "同意并继续"
    private val privacyAlertBtnContentLazy =  lazy { privacyAlertBtnContentRaw }
    val privacyAlertBtnContent: String by privacyAlertBtnContentLazy

    /**
     * The default has the same resource name as logBtnBackgroundPath, but the two options are
     * stored and set separately.
     */
    private var privacyAlertBtnBackgroundImgPathRaw = "bgas_login_btn_one_key"
    private val privacyAlertBtnBackgroundImgPathLazy =  lazy { privacyAlertBtnBackgroundImgPathRaw }
    val privacyAlertBtnBackgroundImgPath: String by privacyAlertBtnBackgroundImgPathLazy

    private var privacyAlertBtnTextColorRaw =  Color.WHITE
    private val privacyAlertBtnTextColorLazy =  lazy { privacyAlertBtnTextColorRaw }
    val privacyAlertBtnTextColor: Int by privacyAlertBtnTextColorLazy

    private var privacyAlertEntryAnimationRaw = "bgas_authsdk_in_activity_anim"
    private val privacyAlertEntryAnimationLazy =  lazy { privacyAlertEntryAnimationRaw }
    val privacyAlertEntryAnimation: String by privacyAlertEntryAnimationLazy

    /**
     * Chosen once at construction from the running SDK level: 3 when SDK_INT is exactly 26,
     * otherwise 7. As a plain var it is never frozen, so withScreenMode or a direct assignment can
     * still change it after reads.
     */
    var screenMode = if (Build.VERSION.SDK_INT == 26) 3 else 7

    /**
     * Stays 0 until setDelegate runs. A reader that comes first freezes 0 for good.
     */
    private var layoutIdRaw: Int = 0
    private val layoutIdLazy =  lazy { layoutIdRaw }
    val layoutId: Int by layoutIdLazy
    /**
     * Stays null until setDelegate runs. It has its own lazy, so it can be frozen at a different
     * time from layoutId.
     */
    private var delegateRaw: ViewClickListener? = null
    private val delegateLazy =  lazy { delegateRaw }
    val delegate: ViewClickListener? by delegateLazy


    /**
     * Like every setter below, this writes only the backing field. It has no effect once the
     * matching property has been read, and it returns this so the next setter can be chained.
     */
    fun setLogBtnTextColor(color: Int): AliAccountConfig {
        this.logBtnTextColorRaw = color
        return this
    }

    fun setLogBtnToastHidden(hidden: Boolean): AliAccountConfig {
        this.logBtnToastHiddenRaw = hidden
        return this
    }

    fun setLogBtnWidth(width: Int): AliAccountConfig {
        this.logBtnWidthRaw = width
        return this
    }

    fun setNumFieldOffsetY(offsetY: Int): AliAccountConfig {
        this.numFieldOffsetYRaw = offsetY
        return this
    }

    fun setNumberColor(color: Int): AliAccountConfig {
        this.numberColorRaw = color
        return this
    }

    fun setNumberSize(size: Int): AliAccountConfig {
        this.numberSizeRaw = size
        return this
    }

    fun setPrivacyAlertAlignment(alignment: Int): AliAccountConfig {
        this.privacyAlertAlignmentRaw = alignment
        return this
    }

    fun setPrivacyAlertBackgroundColor(color: Int): AliAccountConfig {
        this.privacyAlertBackgroundColorRaw = color
        return this
    }

    fun setPrivacyAlertBtnBackgroundImgPath(path: String): AliAccountConfig {
        this.privacyAlertBtnBackgroundImgPathRaw = path
        return this
    }

    fun setPrivacyAlertBtnContent(content: String): AliAccountConfig {
        this.privacyAlertBtnContentRaw = content
        return this
    }

    fun setPrivacyAlertBtnHeight(height: Int): AliAccountConfig {
        this.privacyAlertBtnHeightRaw = height
        return this
    }

    fun setPrivacyAlertBtnTextColor(color: Int): AliAccountConfig {
        this.privacyAlertBtnTextColorRaw = color
        return this
    }

    fun setPrivacyAlertContentAlignment(alignment: Int): AliAccountConfig {
        this.privacyAlertContentAlignmentRaw = alignment
        return this
    }

    fun setPrivacyAlertContentBaseColor(color: Int): AliAccountConfig {
        this.privacyAlertContentBaseColorRaw = color
        return this
    }

    fun setPrivacyAlertContentColor(color: Int): AliAccountConfig {
        this.privacyAlertContentColorRaw = color
        return this
    }

    fun setPrivacyAlertContentHorizontalMargin(margin: Int): AliAccountConfig {
        this.privacyAlertContentHorizontalMarginRaw = margin
        return this
    }

    fun setPrivacyAlertContentTextSize(size: Int): AliAccountConfig {
        this.privacyAlertContentTextSizeRaw = size
        return this
    }

    fun setPrivacyAlertContentVerticalMargin(margin: Int): AliAccountConfig {
        this.privacyAlertContentVerticalMarginRaw = margin
        return this
    }

    /**
     * Stores the caller's array reference without copying it. Later changes the caller makes to
     * that array's elements are seen by readers.
     */
    fun setPrivacyAlertCornerRadiusArray(radii: IntArray): AliAccountConfig {
        this.privacyAlertCornerRadiusArrayRaw = radii
        return this
    }

    fun setPrivacyAlertEntryAnimation(animation: String): AliAccountConfig {
        this.privacyAlertEntryAnimationRaw = animation
        return this
    }

    /**
     * Overrides the 0 that the construction-time calculation from heightHint produces.
     */
    fun setPrivacyAlertHeight(height: Int): AliAccountConfig {
        this.privacyAlertHeightRaw = height
        return this
    }

    fun setPrivacyAlertIsNeedAutoLogin(needAutoLogin: Boolean): AliAccountConfig {
        this.privacyAlertIsNeedAutoLoginRaw = needAutoLogin
        return this
    }

    fun setPrivacyAlertIsNeedShow(needShow: Boolean): AliAccountConfig {
        this.privacyAlertIsNeedShowRaw = needShow
        return this
    }

    fun setPrivacyAlertMaskIsNeedShow(needShow: Boolean):AliAccountConfig {
        this.privacyAlertMaskIsNeedShowRaw = needShow
        return this
    }

    fun setPrivacyAlertOneColor(color: Int): AliAccountConfig {
        this.privacyAlertOneColorRaw = color
        return this
    }

    fun setPrivacyAlertOperatorColor(color: Int): AliAccountConfig{
        this.privacyAlertOperatorColorRaw = color
        return this
    }

    fun setPrivacyAlertThreeColor(color: Int): AliAccountConfig {
        this.privacyAlertThreeColorRaw = color
        return this
    }

    fun setPrivacyAlertTitleColor(color: Int): AliAccountConfig {
        this.privacyAlertTitleColorRaw = color
        return this
    }

    fun setPrivacyAlertTitleTextSize(size: Int): AliAccountConfig {
        this.privacyAlertTitleTextSizeRaw = size
        return this
    }

    fun setPrivacyAlertTwoColor(color: Int): AliAccountConfig {
        this.privacyAlertTwoColorRaw = color
        return this
    }

    /**
     * Overrides the 0 that the construction-time calculation from widthHint produces.
     */
    fun setPrivacyAlertWidth(width: Int): AliAccountConfig {
        this.privacyAlertWidthRaw = width
        return this
    }

    fun setPrivacyOffsetY(offsetY: Int): AliAccountConfig {
        this.privacyOffsetYRaw = offsetY
        return this
    }

    fun setPrivacyState(state: Boolean): AliAccountConfig {
        this.privacyStateRaw = state
        return this
    }

    /**
     * Unlike the other setters, this assigns the public screenMode directly, so it takes effect
     * even after screenMode has been read.
     */
    fun withScreenMode(mode: Int): AliAccountConfig {
        this.screenMode = mode
        return this
    }

    fun setStatusBarColor(color: Int): AliAccountConfig {
        this.statusBarColorRaw = color
        return this
    }

    fun setIsSwitchAccHidden(hidden: Boolean): AliAccountConfig {
        this.isSwitchAccHiddenRaw = hidden
        return this
    }

    fun setVendorPrivacyPrefix(prefix: String): AliAccountConfig {
        this.vendorPrivacyPrefixRaw = prefix
        return this
    }

    /**
     * Writes both privacy text colors in one call. Their lazies are separate, so one of them may
     * already be frozen.
     */
    fun setAppPrivacyColors(normalColor: Int, protocolColor: Int): AliAccountConfig {
        this.appPrivacyColorNormalTextRaw = normalColor
        this.appPrivacyColorProtocolTextRaw = protocolColor
        return this
    }

    fun setVendorPrivacySuffix(suffix: String): AliAccountConfig {
        this.vendorPrivacySuffixRaw = suffix
        return this
    }

    /**
     * Writes the first entry's name and URL together. The two halves freeze independently, so the
     * name and URL can end up from different calls if one was read in between.
     */
    fun setAppPrivacyOne(name: String, uri: String): AliAccountConfig {
        this.appPrivacyOneNameRaw = name
        this.appPrivacyOneUrlRaw = uri
        return this
    }

    fun setWebNavTextSize(size: Int): AliAccountConfig {
        this.webNavTextSizeRaw = size
        return this
    }

    /**
     * Same behavior as setAppPrivacyOne, applied to the second privacy entry.
     */
    fun setAppPrivacyTwo(name: String, uri: String): AliAccountConfig {
        this.appPrivacyTwoNameRaw = name
        this.appPrivacyTwoUrlRaw = uri
        return  this
    }

    fun setWebViewStatusBarColor(color: Int): AliAccountConfig {
        this.webViewStatusBarColorRaw = color
        return this
    }

    /**
     * Writes both entry animation names in one call. The names are stored as given, with no check
     * that they exist.
     */
    fun setAuthPageActIn(inOne: String, inTwo: String): AliAccountConfig {
        this.authPageActInOneRaw = inOne
        this.authPageActInTwoRaw = inTwo
        return  this
    }

    /**
     * Writes both exit animation names in one call.
     */
    fun setAuthPageActOut(outOne: String, outTwo: String): AliAccountConfig {
        this.authPageActOutOneRaw = outOne
        this.authPageActOutTwoRaw = outTwo
        return this
    }


    fun setCheckboxHidden(hidden: Boolean): AliAccountConfig {
        this.checkboxHiddenRaw = hidden
        return  this
    }


    /**
     * Returns Unit rather than this, so it cannot sit in the middle of a chain and has to be a
     * separate statement. It sets layoutId and delegate together, but they are frozen separately.
     */
    fun setDelegate(layoutId: Int, delegate: ViewClickListener) {
        this.layoutIdRaw = layoutId
        this.delegateRaw = delegate
    }


    /**
     * Sets isLightColor, which defaults to true.
     */
    fun setLightColor(light: Boolean): AliAccountConfig {
        this.lightColorRaw = light
        return this
    }

    fun setLogBtnBackgroundPath(path: String): AliAccountConfig {
        this.logBtnBackgroundPathRaw = path
        return this
    }

    fun setLogBtnHeight(height: Int): AliAccountConfig {
        this.logBtnHeightRaw = height
        return this
    }

    fun setLogBtnOffsetY(offsetY: Int): AliAccountConfig {
        // Writes the same kind of backing field as the other setters. Leaving out this. does not
        // change the behavior.
        logBtnOffsetYRaw = offsetY
        return this
    }

    /**
     * Replaces the default button label, but only if logBtnText has not yet been read.
     */
    fun setLogBtnText(text: String): AliAccountConfig {
        this.logBtnTextRaw = text
        return this
    }
}
