package com.ralbenex.accountservices.remote

import com.ralbenex.accountservices.remote.bean.RemoteBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay

class RemoteConfigInitializer {

    var remoteBean: RemoteBean? = null
        private set

    /**
     * True if the fetch or, after a failed fetch, the cached "config" entry yields a bean.
     */
    suspend fun requestData(appName: String, channelName: String): Boolean {
        val result = requestRemote(appName, channelName)
        if (!result) {
            loadConfig()
        }
        return remoteBean != null
    }


    suspend fun requestGood(appName: String): String? {
        val result = RemoteServices.queryGoodReputation(appName)?.string()
        // Only a fetched value is stored, so the stored one is still there when the fetch yields null.
        result?.let { MMKV.mmkvWithID("bgas_remote_config").encode("good", it) }
        return result ?: loadGood()
    }


    fun loadGood(): String? {
        val kv = MMKV.mmkvWithID("bgas_remote_config")
        return kv.decodeString("good")
    }

    fun loadConfig() {
        val kv = MMKV.mmkvWithID("bgas_remote_config")
        remoteBean = kv.decodeParcelable("config", RemoteBean::class.java)
    }

    private suspend fun requestRemote(appName: String, channelName: String): Boolean {
        // Every fetch first waits one second.
        delay(1000)
        remoteBean = RemoteServices.queryConfig(appName, channelName)
        // Only a fetched bean is stored, so loadConfig still finds the cached one after a failure.
        remoteBean?.let { MMKV.mmkvWithID("bgas_remote_config").encode("config", it) }
        return remoteBean != null
    }
}
