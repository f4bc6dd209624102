/*
 * Collects the options of a product query through chainable setters that each return the same
 * instance, and exposes them through read-only properties. The factory create sets a price type of
 * 0 and picks a purchase class and sign-in need from AccountConfig before storing the given IDs.
 * setProductIds can clear the all-products flag, so its order relative to setAllProducts decides
 * which value wins.
 */
package com.ralbenex.accountservices.proxy.req

import com.ralbenex.accountservices.AccountConfig

class ProductQueryReq {

    private var _productIds: List<String>? = null
    /**
     * Starts true, so a request with no IDs covers every product; only setProductIds with a
     * non-empty list or setAllProducts turns it off.
     */
    private var _allProducts: Boolean = true
    private var _needsSignin : Boolean = false
    private var _purchaseClass: Int = 0

    private var _useCache : Boolean = false

    private var _hwSubProductIds: List<String>? = null
    private var _hwPreProductIds: List<String>? = null


    val hwPreProductIds: List<String>?
        get() = _hwPreProductIds

    val hwSubProductIds: List<String>?
        get() = _hwSubProductIds

    fun setHwPreProductIds(hwPreProductIDs: List<String>): ProductQueryReq {
        _hwPreProductIds = hwPreProductIDs
        return this
    }

    fun setHwSubProductIds(hwSubProductIDs: List<String>): ProductQueryReq {
        _hwSubProductIds = hwSubProductIDs
        return this
    }


    //回调
    private var _callback : (() -> Unit)? = null

    val callback: (() -> Unit)?
        get() = _callback

    fun setCallback(callback: (() -> Unit)?) {
        _callback = callback
    }

    /**
     * Defaults to 2, though create overwrites it with 0.
     */
    private var _priceType :Int = 2

    private var _logEnabled : Boolean = false

    private var _skipLocal : Boolean = false

    val allProducts: Boolean
        get() = _allProducts

    val logEnabled: Boolean
        get() = _logEnabled

    val needsSignin: Boolean
        get() = _needsSignin

    fun setAllProducts(allProducts: Boolean): ProductQueryReq {
        _allProducts = allProducts
        return this
    }

    fun setUseCache(useCache: Boolean) : ProductQueryReq {
        _useCache = useCache
        return this
    }

    val useCache: Boolean
        get() = _useCache


    fun setPurchaseClass(purchaseClass :Int) : ProductQueryReq {
        _purchaseClass = purchaseClass
        return this
    }

    val purchaseClass: Int
        get() = _purchaseClass

    fun setPriceType(priceType :Int): ProductQueryReq {
        _priceType = priceType
        return this
    }

    val priceType: Int
        get() = _priceType

    /**
     * A non-empty list turns allProducts off, but an empty list leaves it unchanged, so create
     * with no arguments still asks for all products; a later setAllProducts(true) turns it back
     * on.
     */
    fun setProductIds(reqProductIDs: List<String>): ProductQueryReq {
        _productIds = reqProductIDs
        if (reqProductIDs.isNotEmpty()) _allProducts = false
        return this
    }

    val productIds: List<String>?
        get() = _productIds


    fun setNeedsSignin(needsSignin: Boolean): ProductQueryReq {
        _needsSignin = needsSignin
        return this
    }

    fun setSkipLocal(skipLocal: Boolean): ProductQueryReq {
        _skipLocal = skipLocal
        return this
    }

    val skipLocal: Boolean
        get() = _skipLocal

    fun setLogEnabled(logEnabled: Boolean): ProductQueryReq {
        _logEnabled = logEnabled
        return this
    }

    companion object {
        @JvmStatic
         fun create(vararg reqProductID: String): ProductQueryReq {
            val req = ProductQueryReq()
            req.setPriceType(0)

            // Branches are tried in order and the first match wins: hasFlag512 with hasMode64
            // gives 64, otherwise hasMode16 gives 16 whether settings.enabled is true or false,
            // then hasMode4 gives 4; with none of these the request needs sign-in and uses class
            // 2.
            val config = AccountConfig.getInstance()
            if (config.purchaseConfig.hasFlag512() && config.purchaseConfig.hasMode64()) {
                req.setPurchaseClass(64)
            } else if ( config.settings.enabled && config.purchaseConfig.hasMode16()) {
                req.setPurchaseClass(16)
            } else if (config.purchaseConfig.hasMode16()) {
                req.setPurchaseClass(16)
            } else if (config.purchaseConfig.hasMode4()) {
                req.setPurchaseClass(4)
            } else {
                req.setNeedsSignin(true).setPurchaseClass(2)
            }

            req.setProductIds(reqProductID.toList())
            return req
        }
    }

}
