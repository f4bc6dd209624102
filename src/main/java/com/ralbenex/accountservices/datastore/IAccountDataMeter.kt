/*
 * Declares the contract for the account module's stored data. This covers login identity (token,
 * user number, name, avatar, open and union IDs, third-party flag), device identifiers, one pay
 * order, a list of consumable orders, an app-entry count and member-prompt texts.
 */
package com.ralbenex.accountservices.datastore

import androidx.annotation.Keep
import com.ralbenex.accountservices.moudle.PayOrderData

@Keep
interface IAccountDataMeter {
    fun getToken(): String?
    fun setToken(token: String?)
    fun getUserNO(): String?
    fun setUserNO(userNO: String?)
    fun getUserName(): String?
    fun setUserName(userName: String?)
    fun getUserAvatar(): String?
    fun setUserAvatar(userAvatar: String?)
    /**
     * The open and union ID setters take non-null strings, unlike the token and user setters, so
     * they cannot be used to store null.
     */
    fun getOpenID(): String?
    fun setOpenID(openID: String)
    fun getUnionID(): String?
    fun setUnionID(unionID: String)
    fun getIfThirdAccount(): Boolean
    fun setIfThirdAccount(ifThirdAccount: Boolean)
    fun closeAllConsumableOrderData()
    fun clearAllData()
    fun saveMacAddress(macAddress: String)
    fun saveOaid(oaid: String)
    fun saveDeviceModel(deviceModel: String)
    fun saveAndroidID(androidId: String)
    fun saveOrderData(data: PayOrderData)

    /**
     * 耗材下单Order 数据
     */
    fun saveConsumableOrderData(data: PayOrderData)
    /**
     * Pairs with saveOrderData and getOrderData, which hold a single order. Consumable orders are
     * kept as a list.
     */
    fun closeOrderData()
    /**
     * Closes only the consumable orders with the given trade number; closeAllConsumableOrderData
     * closes every one.
     */
    fun closeConsumableOrderData(outTradeNo: String)
    fun getMacAddress(): String
    fun getOaid(): String?
    fun getDeviceModel(): String
    fun getAndroidID(): String
    fun getOrderData(): PayOrderData?
    fun getConsumableOrderDatas():List<PayOrderData>?
    fun getEnterAppCount(): Int
    fun getShowMemberTitle(): String? //开通会员时显示的标题
    fun getShowMemberContent(): String? //开通会员时显示的说明
    fun getShowMemberBtnText(): String? //开通会员按钮显示的文本
}
