package sdk

import android.util.SparseArray
import com.ralbenex.accountservices.proxy.ProductProxy

/**
 * The purchase SDK's facade: the product sources registered at start-up, by platform id.
 */
object AccountSdk {

    private val products = SparseArray<ProductProxy>()

    @JvmStatic
    fun registerProduct(proxy: ProductProxy) {
        products.put(proxy.getPlatformId(), proxy)
    }
}
