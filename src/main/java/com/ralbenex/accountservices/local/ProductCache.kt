/*
 * Stores product lists as JSON in an MMKV store, one key per version. The object tracks in memory
 * whether and when the cache was last written. Saving marks it valid and stamps the time, and
 * isCacheFresh accepts it for 24 hours after that. Both flags start as false and 0 whenever the
 * object is created.
 */
package com.ralbenex.accountservices.local

import com.ralbenex.accountservices.moudle.ProductData
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV

// 缓存 Cache
object ProductCache {

    val cacheName = "product_cache" // Cache 名称 Name of cache
    val keyPrefix = "pro_" // 缓存 Key 前缀 Cache Key prefix
    private var cacheTime: Long = 0L // 缓存更新时间 Cache update time
    private var cacheValid = false // 缓存更新状态 Cache update status
    val cacheStore: MMKV by lazy { MMKV.mmkvWithID(cacheName) } // 缓存存储 Cache storage
    val cacheVersion = 1 // Cache版本 Cache version
    fun getCacheTime(): Long {
        return cacheTime
    }

    fun getProductJson(version: Int): String? {
        // keyPrefix already ends with an underscore, so version 1 reads key "pro__1".
        return cacheStore.decodeString("${keyPrefix}_$version")
    }

    fun getProducts(version: Int): List<ProductData>? {
        val string = getProductJson(version)
        // Missing or empty JSON returns null, not an empty list.
        if (string.isNullOrEmpty()) return null

        return GsonUtils.fromJson(string, GsonUtils.getListType(ProductData::class.java))
    }

    fun isCacheValid(): Boolean {
        return cacheValid
    }
    fun isCacheFresh(): Boolean {
        // 86,400,000 ms, which fits in an Int. The subtraction runs in Long.
        val oneDay = 1000 * 60 * 60 * 24
        return cacheValid && ((System.currentTimeMillis() - cacheTime) < oneDay)
    }

    fun markCacheUpdated() {
        cacheValid = true
        cacheTime = System.currentTimeMillis()
    }

    fun saveProductJson(version: Int, json: String) {
        markCacheUpdated()

        cacheStore.encode("${keyPrefix}_$version", json)
    }

    fun setCacheValid(valid: Boolean) {
        cacheValid = valid
    }

    fun setCacheTime(time: Long) {
        cacheTime = time
    }
}
