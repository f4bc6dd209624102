/*
 * Reads and writes the logged-in user's state across two stores. AccountDataMeter holds the token,
 * user number, name, avatar, OAID and membership texts. The MMKV instance "account_user_mem" holds
 * mobile, subID and vipTitle. A login answer writes the token and then the user fields, while
 * later user-info and membership answers overwrite fields without touching the token. clear wipes
 * both stores, and getUserInfo treats a missing or empty token as logged out.
 */
package userinfo

import account.meter.AccountDataMeter
import com.ralbenex.accountservices.moudle.MemStatusData
import com.ralbenex.accountservices.moudle.UserInfoData
import com.tencent.mmkv.MMKV

/**
 * The logged-in user: token and user fields in AccountDataMeter, the membership fields beside
 * them.
 */
object UserInfoView {

    /**
     * Returns the object itself, so Java callers can write UserInfoView.getInstance() as well as
     * the static methods.
     */
    @JvmStatic
    val instance: UserInfoView
        get() = this

    val meter: AccountDataMeter by lazy { AccountDataMeter() }

    /**
     * A getter, not a stored field: each access asks MMKV for the instance by its ID again.
     */
    private val memStore: MMKV
        get() = MMKV.mmkvWithID("account_user_mem")

    /**
     * An empty stored token is reported as null, the same as no token, so getUserInfo returns null
     * for it too.
     */
    @JvmStatic
    fun getToken(): String? = meter.getToken()?.takeIf { it.isNotEmpty() }

    val userId: String?
        get() = meter.getUserNO()

    val userName: String?
        get() = meter.getUserName()

    /** the membership subscription; empty when not a member */
    val subID: String?
        get() = memStore.decodeString("subID")

    val vipTitle: String?
        get() = memStore.decodeString("vipTitle")

    /** the explanation and button text shown where membership is offered */
    val companyLabel: String?
        get() = meter.getShowMemberContent()

    val contactLabel: String?
        get() = meter.getShowMemberBtnText()

    /** The stored user, or null when nobody is logged in. */
    @JvmStatic
    fun getUserInfo(): UserInfoData? {
        val token = getToken() ?: return null
        return UserInfoData(
            token, meter.getUserNO(), meter.getUserName(), meter.getUserAvatar(),
            memStore.decodeString("mobile"), subID, vipTitle
        )
    }

    /** A login answer: its token and user. */
    @JvmStatic
    fun saveLoginData(data: UserInfoData) {
        // A null token in the answer leaves the stored token in place, and the user fields are
        // saved either way.
        data.token?.let { meter.setToken(it) }
        saveUserInfo(data)
    }

    /** A user-info answer: the user's fields, the token kept. */
    @JvmStatic
    fun saveUserInfo(data: UserInfoData) {
        meter.setUserNO(data.userNO)
        meter.setUserName(data.userName)
        meter.setUserAvatar(data.userAvatar)
        memStore.encode("mobile", data.mobile)
        memStore.encode("subID", data.subID)
        memStore.encode("vipTitle", data.vipTitle)
    }

    @JvmStatic
    fun saveMemStatus(data: MemStatusData) {
        memStore.encode("subID", data.subID)
        memStore.encode("vipTitle", data.vipTitle)
        meter.saveShowMemberTexts(data.showMemberTitle, data.showMemberContent, data.showMemBtnText)
    }

    @JvmStatic
    fun saveOpenId(openId: String) {
        meter.setOpenID(openId)
    }

    @JvmStatic
    fun clear() {
        meter.clearAllData()
        memStore.clearAll()
    }
}
