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
        PurchaseUiHelper.getString(PurchaseStates.purchaseSuccessMsg, JniLib.getMsg(1000)),
        purchaseResultData
    )

    /**
     * Unlike the other subclasses, the fallback here is a fixed literal, not JniLib.getMsg(1000).
     */
    class PurchaseSucceeded(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        1000,
        PurchaseUiHelper.getString(PurchaseStates.supplementaryOrderPurchaseSuccessMsg, "您已购买成功"),
        purchaseResultData
    )

    /**
     * The default message is looked up only when no msg is passed. A msg from the caller replaces
     * it completely.
     */
    class Unknown(msg: String = PurchaseUiHelper.getString(PurchaseStates.purchaseFailMsg, JniLib.getMsg(-1))) :
        PurchaseResult(
            -1, msg
        )

    class Rejected : PurchaseResult(
        1004,
        PurchaseUiHelper.getString(PurchaseStates.productInvalidErrMsg, JniLib.getMsg(1004))
    )

    class UserCancelled : PurchaseResult(
        1002,
        PurchaseUiHelper.getString(PurchaseStates.frequentOperationsMsg, JniLib.getMsg(1002))
    )

    class Suspended : PurchaseResult(
        3003,
        PurchaseUiHelper.getString(PurchaseStates.subSignFailMsg, JniLib.getMsg(3003))
    )

    class Incomplete : PurchaseResult(
        3002,
        PurchaseUiHelper.getString(PurchaseStates.subStateFindRetryFailMsg, JniLib.getMsg(3002))
    )

    class Expired : PurchaseResult(
        3004,
        PurchaseUiHelper.getString(PurchaseStates.subFailMsg, JniLib.getMsg(3004))
    )

    class NotLoggedIn : PurchaseResult(
        -2,// -2
        PurchaseUiHelper.getString(PurchaseStates.payTypeNoSettingMsg, JniLib.getMsg(-2))
    )

    /**
     * Refunded and Restricted both carry code 2005, so match on the type rather than the code to
     * tell them apart.
     */
    class Refunded(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        2005,
        PurchaseUiHelper.getString(PurchaseStates.confirmingMsg, JniLib.getMsg(2005)),
        purchaseResultData
    )

    class Restricted : PurchaseResult(
        2005,
        PurchaseUiHelper.getString(PurchaseStates.waitMsg, JniLib.getMsg(2005))
    )

    class AccountLocked : PurchaseResult(
        2008,
        PurchaseUiHelper.getString(PurchaseStates.ordNoNullMsg, JniLib.getMsg(2008))
    )

    class Revoked : PurchaseResult(
        3005,
        PurchaseUiHelper.getString(PurchaseStates.subGobackAppMsg, JniLib.getMsg(3005))
    )

    class Cancelled(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        1003,
        PurchaseUiHelper.getString(PurchaseStates.againErrMsg, JniLib.getMsg(1003)),
        purchaseResultData
    )

    class Duplicate : PurchaseResult(
        2012,
        PurchaseUiHelper.getString(PurchaseStates.placeOrdErrMsg, JniLib.getMsg(2012))
    )

    class ReceiptMissing : PurchaseResult(
        2010,
        PurchaseUiHelper.getString(PurchaseStates.payInfoNullMsg, JniLib.getMsg(2010))
    )

    class ProductUnavailable : PurchaseResult(
        2011,
        PurchaseUiHelper.getString(
            PurchaseStates.confirmingErrMsg,
            JniLib.getMsg(2011)
        )
    )

    class Pending(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        1006,
        PurchaseUiHelper.getString(PurchaseStates.againConfirmingMsg, JniLib.getMsg(1006)),
        purchaseResultData
    )

    class InvalidOrder : PurchaseResult(
        2004,
        PurchaseUiHelper.getString(PurchaseStates.notInstallAliMsg, JniLib.getMsg(2004))
    )

    class OrderNotFound : PurchaseResult(
        2007,
        PurchaseUiHelper.getString(PurchaseStates.ordNullMsg, JniLib.getMsg(2007))
    )

    class PaymentDeclined : PurchaseResult(
        2006,
        PurchaseUiHelper.getString(PurchaseStates.netErrMsg, JniLib.getMsg(2006))
    )

    class Timeout : PurchaseResult(
        1001,
        PurchaseUiHelper.getString(PurchaseStates.cancelMsg, JniLib.getMsg(1001))
    )

    class Delayed(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        3001,
        PurchaseUiHelper.getString(PurchaseStates.subSignSuccessMsg, JniLib.getMsg(3001)),
        purchaseResultData
    )

    class Refused : PurchaseResult(
        1005,
        PurchaseUiHelper.getString(
            PurchaseStates.productCountryNotSupportedMsg,
            JniLib.getMsg(1005)
        )
    )

    class NetworkError : PurchaseResult(
        9898,
        PurchaseUiHelper.getString(PurchaseStates.wechatNotInstallMsg, JniLib.getMsg(9898))
    )

    class ServiceUnavailable : PurchaseResult(
        -3,
        PurchaseUiHelper.getString(PurchaseStates.noLoginMsg, JniLib.getMsg(-3))
    )

    class Interrupted : PurchaseResult(
        -4,
        PurchaseUiHelper.getString(PurchaseStates.cancelLoginMsg, JniLib.getMsg(-4))
    )

    class ConfirmationRequired : PurchaseResult(
        2009,
        PurchaseUiHelper.getString(PurchaseStates.traNoNullMsg, JniLib.getMsg(2009))
    )

    class Unverified(purchaseResultData: PurchaseResultData? = null) : PurchaseResult(
        1007,
        PurchaseUiHelper.getString(
            PurchaseStates.againConfirmingFailedMsg,
            JniLib.getMsg(1007)
        ),
        purchaseResultData
    )
}
