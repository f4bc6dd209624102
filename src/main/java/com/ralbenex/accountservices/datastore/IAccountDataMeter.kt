package com.ralbenex.accountservices.datastore

import androidx.annotation.Keep
import com.ralbenex.accountservices.moudle.PayOrderData

/**
 * Keep stops the shrinker from removing or renaming this interface and its members.
 */
@Keep
interface IAccountDataMeter {
    var token: String?
    var userNO: String?
    var userName: String?
    var userAvatar: String?
    val openID: String?
    fun setOpenID(openID: String)
    val unionID: String?
    fun setUnionID(unionID: String)
    var ifThirdAccount: Boolean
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
    fun closeOrderData()
    /**
     * Closes only the consumable order for the given product; closeAllConsumableOrderData closes
     * every one.
     */
    fun closeConsumableOrderData(productID: String)
    val macAddress: String
    val oaid: String?
    val deviceModel: String
    val androidID: String
    val orderData: PayOrderData?
    fun getConsumableOrderDatas():List<PayOrderData>?
    val enterAppCount: Int
    fun getShowMemberTitle(): String? //开通会员时显示的标题
    fun getShowMemberContent(): String? //开通会员时显示的说明
    fun getShowMemberBtnText(): String? //开通会员按钮显示的文本
}
