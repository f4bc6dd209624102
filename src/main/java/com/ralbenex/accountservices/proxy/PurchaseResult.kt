package com.ralbenex.accountservices.proxy

import com.ralbenex.accountservices.JniLib

/**
 * Each subclass fixes its code and builds msg in its own constructor, so a new lookup runs for
 * every instance. Kotlin evaluates both getString arguments first, so JniLib.getMsg is always
 * called. purchaseResultData stays null except on the subclasses that accept it.
 */
sealed class PurchaseResult(val code: Int, val msg: String = "", val purchaseResultData: PurchaseResultData? = null) {

    /**
     * Written out by hand because this is not a data class. purchaseResultData is printed through
     * its own toString.
     */
    override fun toString(): String {
        return "PurchaseResult(code=$code, msg=$msg, purchaseResultData=$purchaseResultData)"
    }

    /**
     * Success and PurchaseSucceeded share code 1000, so a check on code alone cannot tell them
     * apart.
     */
    class Success(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        1000,
        PurchaseUiHelper.getString(PurchaseStates.getPurchaseSuccessMsg(), JniLib.getMsg(1000)),
        purchaseResultData
    )

    /**
     * Unlike the other subclasses, the fallback here is a fixed literal, not JniLib.getMsg(1000).
     */
    class PurchaseSucceeded(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        1000,
        PurchaseUiHelper.getString(PurchaseStates.getSupplementaryOrderPurchaseSuccessMsg(), "您已购买成功"),
        purchaseResultData
    )

    /**
     * The default message is looked up only when no msg is passed. A msg from the caller replaces
     * it completely.
     */
    class Unknown(msg: String = PurchaseUiHelper.getString(PurchaseStates.getPurchaseFailMsg(), JniLib.getMsg(-1))) :
        PurchaseResult(
            -1, msg
        )

    class Rejected : PurchaseResult(
        1004,
        PurchaseUiHelper.getString(PurchaseStates.getProductInvalidErrMsg(), JniLib.getMsg(1004))
    )

    class UserCancelled : PurchaseResult(
        1002,
        PurchaseUiHelper.getString(PurchaseStates.getFrequentOperationsMsg(), JniLib.getMsg(1002))
    )

    class Suspended : PurchaseResult(
        3003,
        PurchaseUiHelper.getString(PurchaseStates.getSubSignFailMsg(), JniLib.getMsg(3003))
    )

    class Incomplete : PurchaseResult(
        3002,
        PurchaseUiHelper.getString(PurchaseStates.getSubStateFindRetryFailMsg(), JniLib.getMsg(3002))
    )

    class Expired : PurchaseResult(
        3004,
        PurchaseUiHelper.getString(PurchaseStates.getSubFailMsg(), JniLib.getMsg(3004))
    )

    class NotLoggedIn : PurchaseResult(
        -2,// -2
        PurchaseUiHelper.getString(PurchaseStates.getPayTypeNoSettingMsg(), JniLib.getMsg(-2))
    )

    /**
     * Refunded and Restricted both carry code 2005, so match on the type rather than the code to
     * tell them apart.
     */
    class Refunded(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        2005,
        PurchaseUiHelper.getString(PurchaseStates.getConfirmingMsg(), JniLib.getMsg(2005)),
        purchaseResultData
    )

    class Restricted : PurchaseResult(
        2005,
        PurchaseUiHelper.getString(PurchaseStates.getWaitMsg(), JniLib.getMsg(2005))
    )

    class AccountLocked : PurchaseResult(
        2008,
        PurchaseUiHelper.getString(PurchaseStates.getOrdNoNullMsg(), JniLib.getMsg(2008))
    )

    class Revoked : PurchaseResult(
        3005,
        PurchaseUiHelper.getString(PurchaseStates.getSubGobackAppMsg(), JniLib.getMsg(3005))
    )

    class Cancelled(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        1003,
        PurchaseUiHelper.getString(PurchaseStates.getAgainErrMsg(), JniLib.getMsg(1003)),
        purchaseResultData
    )

    class Duplicate : PurchaseResult(
        2012,
        PurchaseUiHelper.getString(PurchaseStates.getPlaceOrdErrMsg(), JniLib.getMsg(2012))
    )

    class ReceiptMissing : PurchaseResult(
        2010,
        PurchaseUiHelper.getString(PurchaseStates.getPayInfoNullMsg(), JniLib.getMsg(2010))
    )

    class ProductUnavailable : PurchaseResult(
        2011,
        PurchaseUiHelper.getString(
            PurchaseStates.getConfirmingErrMsg(),
            JniLib.getMsg(2011)
        )
    )

    class Pending(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        1006,
        PurchaseUiHelper.getString(PurchaseStates.getAgainConfirmingMsg(), JniLib.getMsg(1006)),
        purchaseResultData
    )

    class InvalidOrder : PurchaseResult(
        2004,
        PurchaseUiHelper.getString(PurchaseStates.getNotInstallAliMsg(), JniLib.getMsg(2004))
    )

    class OrderNotFound : PurchaseResult(
        2007,
        PurchaseUiHelper.getString(PurchaseStates.getOrdNullMsg(), JniLib.getMsg(2007))
    )

    class PaymentDeclined : PurchaseResult(
        2006,
        PurchaseUiHelper.getString(PurchaseStates.getNetErrMsg(), JniLib.getMsg(2006))
    )

    class Timeout : PurchaseResult(
        1001,
        PurchaseUiHelper.getString(PurchaseStates.getCancelMsg(), JniLib.getMsg(1001))
    )

    class Delayed(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        3001,
        PurchaseUiHelper.getString(PurchaseStates.getSubSignSuccessMsg(), JniLib.getMsg(3001)),
        purchaseResultData
    )

    class Refused : PurchaseResult(
        1005,
        PurchaseUiHelper.getString(
            PurchaseStates.getProductCountryNotSupportedMsg(),
            JniLib.getMsg(1005)
        )
    )

    class NetworkError : PurchaseResult(
        9898,
        PurchaseUiHelper.getString(PurchaseStates.getWechatNotInstallMsg(), JniLib.getMsg(9898))
    )

    class ServiceUnavailable : PurchaseResult(
        -3,
        PurchaseUiHelper.getString(PurchaseStates.getNoLoginMsg(), JniLib.getMsg(-3))
    )

    class Interrupted : PurchaseResult(
        -4,
        PurchaseUiHelper.getString(PurchaseStates.getCancelLoginMsg(), JniLib.getMsg(-4))
    )

    class ConfirmationRequired : PurchaseResult(
        2009,
        PurchaseUiHelper.getString(PurchaseStates.getTraNoNullMsg(), JniLib.getMsg(2009))
    )

    class Unverified(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        1007,
        PurchaseUiHelper.getString(
            PurchaseStates.getAgainConfirmingFailedMsg(),
            JniLib.getMsg(1007)
        ),
        purchaseResultData
    )
}
