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
        MMKV.mmkvWithID("bgas_remote_config").encode("good", result)
        // The stored value is read back only when the fetch yields null.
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
        val kv = MMKV.mmkvWithID("bgas_remote_config")
        kv.encode("config", remoteBean)
        return remoteBean != null
    }
}
