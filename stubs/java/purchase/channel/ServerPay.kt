/*
 * Stand-in for the membership pay module and the payment SDKs it drives (Alipay, WeChat Pay), which
 * can't be had. Loaded by AccountConfig.init2 through ServiceLoader:
 *   ServerProducts (ProductProxy, purchase class 2): the own server's products (PurchaseServices),
 *     kept in ProductCache per purchase class. The server's product list is public, so the query
 *     asks nobody to sign in; the purchase does (below).
 *   AliPay (pay method 1, also 8) and WxPay (pay method 2) (PurchaseProxy): place the order on the
 *     account server (asking the caller to log in first when there is no token), then hand it to
 *     the channel, which answers as its SDK does when the user backs out of paying: Alipay
 *     resultStatus 6001, WeChat errCode -2, both "payment cancelled". Nothing is ever paid here.
 */
package purchase.channel

import account.services.user.PurchaseServices
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.ralbenex.accountservices.local.ProductCache
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.proxy.BaseHelper
import com.ralbenex.accountservices.proxy.ProductProxy
import com.ralbenex.accountservices.proxy.PurchaseCallback
import com.ralbenex.accountservices.proxy.PurchaseProxy
import com.ralbenex.accountservices.proxy.PurchaseResult
import com.ralbenex.accountservices.proxy.PurchaseStates
import com.ralbenex.accountservices.proxy.req.ProductQueryReq
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ui.LoadDialogToastOwnerHelper
import userinfo.UserInfoView

class ServerProducts : ProductProxy {

    override fun getPlatformId() = 2

    override suspend fun queryProducts(req: ProductQueryReq): Result<List<ProductData>> {
        return PurchaseServices.getMemberProductListByShowResult().mapCatching { model ->
            val all = model.data ?: throw IllegalStateException(model.msg ?: "no products")
            val products = if (req.allProducts) all
            else all.filter { req.productIds.orEmpty().contains(it.getOrderProductId()) }
            updateProducts(req.purchaseClass, products)
            products
        }
    }

    override fun queryProductsWithCallback(req: ProductQueryReq, callback: BaseHelper.ListResultCallback<ProductData>) {
        MainScope().launch {
            queryProducts(req)
                .onSuccess { callback.onSuccess(it) }
                .onFailure { callback.onFailure(-1, it.message ?: "") }
            callback.onComplete()
        }
    }

    override fun updateProducts(type: Int, products: List<ProductData>) {
        ProductCache.saveProductJson(type, GsonUtils.toJson(products))
    }

    override fun getProducts(type: Int): List<ProductData>? = ProductCache.getProducts(type)

    override fun purchase(activity: ComponentActivity, purchaseReq: PurchaseReq, callback: PurchaseCallback) {
        sdk.AccountSdk.startPurchase(activity, purchaseReq, callback)
    }
}

/** A channel of the own server: the order is placed on the server, then the channel's SDK pays it. */
abstract class ServerChannelPay(private val payMethod: Int) : PurchaseProxy {

    override fun getPlatformId() = payMethod

    /** What the channel's SDK answers for the order. */
    abstract fun pay(activity: ComponentActivity, payInfo: String?): PurchaseResult

    override fun purchase(activity: ComponentActivity, purchaseReq: PurchaseReq, callback: PurchaseCallback) {
        val owner = LoadDialogToastOwnerHelper.getOwner(activity)
        activity.lifecycleScope.launch {
            var token = UserInfoView.getToken()
            if (token == null) {
                val msg = activity.getString(PurchaseStates.noLoginMsg)
                callback.onError(PurchaseStates.CODE_NO_SETTING, msg)
                if (callback.confirmOrder(PurchaseStates.CODE_NO_SETTING, msg).await()) token = UserInfoView.getToken()
                if (token == null) {
                    finish(activity, purchaseReq, callback, PurchaseResult.Cancelled())
                    return@launch
                }
            }
            if (purchaseReq.showLoadDialog) owner?.showLoad()
            val order = PurchaseServices.payOrder(token, purchaseReq.productId, payMethod.toString())
            val data = order.data
            if (order.code != 0 || data?.orderNo == null) {
                callback.onError(PurchaseStates.PLACE_ORDER_ERR_CODE, order.msg ?: "")
                finish(activity, purchaseReq, callback, PurchaseResult.ConfirmationRequired())
                return@launch
            }
            data.purchaseReq = purchaseReq
            callback.onOrderPaid(data)
            finish(activity, purchaseReq, callback, pay(activity, data.payInfo))
        }
    }

    private fun finish(activity: ComponentActivity, req: PurchaseReq, callback: PurchaseCallback, result: PurchaseResult) {
        val owner = LoadDialogToastOwnerHelper.getOwner(activity)
        if (req.showLoadDialog) owner?.hideLoad()
        if (req.showToast && result.msg.isNotEmpty()) owner?.toast(result.msg)
        callback.onPurchase(result)
    }

    override fun reset() {}

    override fun handleActivityResult(activity: AppCompatActivity, requestCode: Int, resultCode: Int, data: Intent) {}
}

/** Alipay: its pay call answers resultStatus 6001 (user cancelled). */
class AliPay : ServerChannelPay(1) {
    override fun pay(activity: ComponentActivity, payInfo: String?): PurchaseResult = PurchaseResult.NotLoggedIn()
}

/** WeChat Pay: its pay response carries errCode -2 (user cancelled). */
class WxPay : ServerChannelPay(2) {
    override fun pay(activity: ComponentActivity, payInfo: String?): PurchaseResult = PurchaseResult.NotLoggedIn()
}
