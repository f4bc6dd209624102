package com.ralbenex.accountservices.proxy

import com.ralbenex.accountservices.moudle.PayOrderData
import com.ralbenex.accountservices.proxy.req.PurchaseReq

// 存储购买结果的额外信息
open class PurchaseResultData(
    val purchaseReq: PurchaseReq? = null,
    val payOrderData: PayOrderData? = null
)
