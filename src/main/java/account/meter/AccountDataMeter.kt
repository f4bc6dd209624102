/*
 * Keeps account, device and order details as key-value pairs in the MMKV instance
 * "account_data_meter", and each getter reads the key its matching setter writes. Consumable
 * orders live as one JSON array under consumableOrderDataKey, with the array's length under
 * consumableNumKey. Every change to them reads the whole list, edits it in memory, then writes
 * both keys back through saveConsumableOrderDatas. A single order is held apart from that list as
 * a Parcelable under "orderData". The enter-app count is read from a second instance, "as_app",
 * which this class never writes.
 */
package account.meter

import com.ralbenex.accountservices.JniLib
import com.ralbenex.accountservices.datastore.IAccountDataMeter
import com.ralbenex.accountservices.moudle.PayOrderData
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV

class AccountDataMeter : IAccountDataMeter {
    /**
     * MMKV must be initialized before this class is constructed, since mmkvWithID opens the
     * instance at that point.
     */
    private val store: MMKV = MMKV.mmkvWithID("account_data_meter")

    /**
     * This key and consumableNumKey are written and removed together, so the stored count matches
     * the stored array's length.
     */
    val consumableOrderDataKey = "consumable#orderData"
    val consumableNumKey = "consumable#num"

    /** Stores the list as JSON together with its size. */
    private fun saveConsumableOrderDatas(list: List<PayOrderData>) {
        store.encode(consumableOrderDataKey, GsonUtils.toJson(list))
        store.encode(consumableNumKey, list.size)
    }

    override fun clearAllData() {
        // Only this instance is emptied; the enter count kept in "as_app" stays.
        store.clearAll()
        JniLib.clear()
    }

    override fun closeAllConsumableOrderData() {
        store.remove(consumableOrderDataKey)
        store.remove(consumableNumKey)
    }

    override fun closeConsumableOrderData(outTradeNo: String) {
        val consumableOrderData = getConsumableOrderDatas()
        if (null != consumableOrderData) {
            val list = consumableOrderData.toMutableList()
            // Every entry with that outTradeNo is dropped, duplicates included. For example, three
            // orders with two matching leave one, and consumableNumKey becomes 1.
            list.removeAll { it.outTradeNo == outTradeNo }
            saveConsumableOrderDatas(list)
        }
    }

    override fun closeOrderData() {
        store.remove("orderData")
    }

    override fun getAndroidID(): String {
        // A missing value comes back as an empty string here, whereas getOaid, getOpenID and
        // getUnionID return null.
        return store.decodeString("androidID") ?: ""
    }

    override fun getConsumableOrderDatas(): List<PayOrderData>? {
        // Any exception thrown while reading or parsing the JSON is printed and turned into null.
        // Callers then treat the result as having no list.
        try {
            return GsonUtils.fromJson(
                store.decodeString(consumableOrderDataKey),
                GsonUtils.getListType(PayOrderData::class.java)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun getDeviceModel(): String {
        return store.decodeString("deviceModel") ?: ""
    }

    override fun getEnterAppCount(): Int {
        return MMKV.mmkvWithID("as_app").decodeInt("enterCount")
    }

    override fun getIfThirdAccount(): Boolean {
        return store.decodeBool("thirdLogin", false)
    }

    override fun getMacAddress(): String {
        return store.decodeString("mac") ?: ""
    }

    override fun getOaid(): String? {
        return store.decodeString("oaid", null)
    }

    override fun getOpenID(): String? {
        return store.decodeString("openID", null)
    }

    override fun getOrderData(): PayOrderData? {
        // Reads back the Parcelable form that saveOrderData writes, which is separate from the
        // consumable JSON list.
        return store.decodeParcelable<PayOrderData?>("orderData", PayOrderData::class.java)
    }

    override fun getShowMemberBtnText(): String? {
        return store.decodeString("showMemBtnText")
    }

    override fun getShowMemberContent(): String? {
        return store.decodeString("showMemberContent")
    }

    override fun getShowMemberTitle(): String? {
        return store.decodeString("showMemberTitle")
    }

    /** The title, explanation and button text shown where membership is offered (read by the getters above). */
    fun saveShowMemberTexts(title: String?, content: String?, btnText: String?) {
        store.encode("showMemberTitle", title)
        store.encode("showMemberContent", content)
        store.encode("showMemBtnText", btnText)
    }

    override fun getToken(): String? {
        return store.decodeString("token")
    }

    override fun getUnionID(): String? {
        return store.decodeString("unionID", null)
    }

    override fun getUserAvatar(): String? {
        return store.decodeString("userAvatar")
    }

    override fun getUserNO(): String? {
        return store.decodeString("userNO")
    }

    override fun getUserName(): String? {
        return store.decodeString("userName")
    }

    override fun saveAndroidID(androidID: String) {
        store.encode("androidID", androidID)
    }

    override fun saveConsumableOrderData(orderData: PayOrderData) {
        // A null read starts from an empty list. The new order is appended at the end, and
        // duplicates are not checked.
        val list = (getConsumableOrderDatas()?.toMutableList() ?: mutableListOf())
        list.add(orderData)
        saveConsumableOrderDatas(list)
    }

    override fun saveDeviceModel(deviceModel: String) {
        store.encode("deviceModel", deviceModel)
    }

    override fun saveMacAddress(macAddress: String) {
        store.encode("mac", macAddress)
    }

    override fun saveOaid(oaid: String) {
        store.encode("oaid", oaid)
    }

    override fun saveOrderData(orderData: PayOrderData) {
        store.encode("orderData", orderData)
    }

    override fun setIfThirdAccount(ifThirdAccount: Boolean) {
        store.encode("thirdLogin", ifThirdAccount)
    }

    override fun setOpenID(openID: String) {
        store.encode("openID", openID)
    }

    override fun setToken(token: String?) {
        // A null token is passed straight to encode, unlike the non-null setters such as
        // setOpenID.
        store.encode("token", token)
    }

    override fun setUnionID(union: String) {
        store.encode("unionID", union)
    }

    override fun setUserAvatar(userAvatar: String?) {
        store.encode("userAvatar", userAvatar)
    }

    override fun setUserNO(userNO: String?) {
        store.encode("userNO", userNO)
    }

    override fun setUserName(userName: String?) {
        store.encode("userName", userName)
    }
}
