/*
 * Holds the integer result codes and message resource IDs for purchases. The codes fall into
 * groups: 1000 to 1007 are purchase states, such as success (1000), which
 * PurchaseCallback.onPurchase reports; 2004 to 2012 cover payment-app installation, order and
 * confirmation problems; 3001 to 3005 cover supplementary orders and subscription signing;
 * negative values mark failure, cancellation, no pay method and an unknown state. The codes are
 * compile-time constants, so they can be used directly as when branches.
 */
package com.ralbenex.accountservices.proxy

import com.ralbenex.accountservices.R

object PurchaseStates {
    /**
     * 补充订单请求成功
     */
    const val SUPPLEMENT_ORDER_CODE = 3001
    /**
     * 订阅支付成功
     */
    const val SUB_SIGN_SUCCESS_CODE = 3002
    /**
     * 订阅支付重试后失败
     */
    const val SUB_SIGN_FAIL_CODE = 3003
    /**
     * 订阅过程中支流程失败
     */
    const val SUB_FAIL_CODE = 3004
    /**
     * 去后台签约，签约返回
     */
    const val SUB_GOBACK_CODE = 3005

    /**
     * 支付宝未进行安装
     */
    const val ALI_NOT_INSTALLED_CODE = 2004

    /**
     * 后台订单确认中
     */
    const val CONFIRMING_CODE = 2005
    /**
     * Has the same value, 2005, as CONFIRMING_CODE, so a comparison against either constant
     * matches both cases.
     */
    const val CONFIRMING_RETRY_CODE = 2005
    /**
     * 订单号为空
     */
    const val ORDER_NO_NULL_CODE = 2006
    /**
     * 商户号为空
     */
    const val TRA_NO_NULL_CODE = 2007
    /**
     * 未拿到支付信息
     */
    const val PAY_INFO_NULL_CODE = 2008
    /**
     * 下单失败
     */
    const val PLACE_ORDER_ERR_CODE = 2009
    /**
     * 订单确认中错误
     */
    const val CONFIRMING_ERR_CODE = 2010

    /**
     * 支付失败
     */
    const val CODE_FAIL = -1
    /**
     * 微信未进行安装
     */
    const val WECHAT_NOT_INSTALLED_CODE = 2011
    /**
     * 支付取消
     */
    const val CODE_CANCELLED = -2

    /**
     * 二次确认失败
     */
    const val CONFIRM_FAIL_CODE = 2012

    /**
     * 未获取到支付方式
     */
    const val CODE_NO_SETTING = -3
    /**
     * Lies outside the 1000, 2000 and 3000 groups; STATE_NET_ERROR (1007) is a separate
     * network-error code in the state group.
     */
    const val NET_ERROR_CODE = 9898

    /**
     * 未知状态
     */
    const val CODE_UNKNOWN_STATE = -4

    /**
     * 消费成功
     */
    const val STATE_SUCCESS = 1000

    /**
     * 消费失败
     */
    const val STATE_FAIL = 1001

    /**
     * 处理中
     */
    const val STATE_PENDING = 1002

    /**
     * 未登录
     */
    const val STATE_NO_LOGIN = 1003

    /**
     * 取消登录
     */
    const val STATE_CANCEL_LOGIN = 1004

    /**
     * 取消支付
     */
    const val STATE_CANCEL = 1005

    /**
     * 操作频繁
     */
    const val STATE_FREQUENT = 1006

    /**
     * Network error as a state code, next after STATE_FREQUENT (1006).
     */
    const val STATE_NET_ERROR = 1007

    /**
     * Fixed literal text rather than a resource ID, so it does not go through the string resources
     * below.
     */
    const val constantMessage = "您已购买成功"


    /**
     * Each value from here on is an Android string resource ID (an Int), not text; resolve it with
     * a Context, for example through PurchaseUiHelper.getString, which falls back to a default
     * when no context is set.
     */
    val purchaseFailMsg = R.string.toast_purchase_state_purchase_fail_msg
    val payTypeNoSettingMsg = R.string.toast_purchase_state_pay_type_no_setting_msg
    val noLoginMsg = R.string.toast_purchase_state_no_login_msg
    val cancelLoginMsg = R.string.toast_purchase_state_cancel_login_msg
    val purchaseSuccessMsg = R.string.toast_purchase_state_purchase_success_msg
    val cancelMsg = R.string.toast_purchase_state_cancel_msg
    val frequentOperationsMsg = R.string.toast_purchase_state_frequent_operations_msg
    val againErrMsg = R.string.toast_purchase_state_again_err_msg
    val productInvalidErrMsg = R.string.toast_purchase_state_product_invalid_err_msg
    val productCountryNotSupportedMsg =
        R.string.toast_purchase_state_product_country_not_supporte_dmsg
    val againConfirmingMsg = R.string.toast_purchase_state_again_confirming_msg
    val againConfirmingFailedMsg = R.string.toast_purchase_state_again_confirming_failed_msg
    val supplementaryOrderPurchaseSuccessMsg =
        R.string.toast_purchase_state_supplementary_order_purchase_success_msg
    val subSignSuccessMsg = R.string.toast_purchase_state_sub_sign_success_msg
    val subStateFindRetryFailMsg = R.string.toast_purchase_state_sub_state_findre_try_fail_msg
    val subSignFailMsg = R.string.toast_purchase_state_sub_sign_fail_msg
    val subFailMsg = R.string.toast_purchase_state_sub_fail_msg
    val subGobackAppMsg = R.string.toast_purchase_state_sub_goback_app_msg
    val notInstallAliMsg = R.string.toast_purchase_state_not_install_ali_msg
    val confirmingMsg = R.string.toast_purchase_state_confirming_msg
    val waitMsg = R.string.toast_purchase_state_wait_msg
    val netErrMsg = R.string.toast_purchase_state_net_err_msg
    val ordNullMsg = R.string.toast_purchase_state_ord_null_msg
    val ordNoNullMsg = R.string.toast_purchase_state_ord_no_null_msg
    val traNoNullMsg = R.string.toast_purchase_state_tra_no_null_msg
    val payInfoNullMsg = R.string.toast_purchase_state_pay_info_null_msg
    val confirmingErrMsg = R.string.toast_purchase_state_confirming_err_msg
    val placeOrdErrMsg = R.string.toast_purchase_state_placeord_err_msg
    val wechatNotInstallMsg = R.string.toast_purchase_state_wechat_not_install_msg
}
