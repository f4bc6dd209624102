/*
 * Keeps one product source per platform id and sends each query to the source registered under the
 * request's purchase class. Purchases go straight to the shared purchase helper. Sources must be
 * registered before any query, or the lookup finds nothing.
 */
package sdk

import android.util.SparseArray
import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.proxy.ProductProxy
import com.ralbenex.accountservices.proxy.PurchaseCallback
import com.ralbenex.accountservices.proxy.PurchaseUtil
import com.ralbenex.accountservices.proxy.req.ProductQueryReq
import com.ralbenex.accountservices.proxy.req.PurchaseReq

/**
 * The purchase SDK's facade: the product sources registered at start-up, by platform id (the
 * purchase class they serve), and the purchase, handed to the pay proxy of the request's pay method.
 */
object AccountSdk {

    private val products = SparseArray<ProductProxy>()

    @JvmStatic
    fun registerProduct(proxy: ProductProxy) {
        // A second proxy with the same platform id replaces the first.
        products.put(proxy.getPlatformId(), proxy)
    }

    /** The products last fetched for this purchase class, or null when none are kept. */
    @JvmStatic
    fun queryLocalProducts(purchaseClass: Int): List<ProductData>? =
        products[purchaseClass]?.getProducts(purchaseClass)

    /**
     * Without a registered source, this returns a failed Result holding an IllegalStateException
     * rather than throwing.
     */
    suspend fun fetchProductInfo(req: ProductQueryReq): Result<List<ProductData>> =
        products[req.purchaseClass]?.queryProducts(req)
            ?: Result.failure(IllegalStateException("no product source for purchase class ${req.purchaseClass}"))

    @JvmStatic
    fun startPurchase(activity: ComponentActivity, req: PurchaseReq, callback: PurchaseCallback) {
        // Goes through the helper's shared instance, so every purchase uses the same object.
        PurchaseUtil.getInstance().purchase(activity, req, callback)
    }

    @JvmStatic
    fun purchase(activity: ComponentActivity, req: PurchaseReq, callback: PurchaseCallback) =
        startPurchase(activity, req, callback)
}
