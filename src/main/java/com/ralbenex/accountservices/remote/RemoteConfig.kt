/*
 * Holds one shared remote-configuration client and reads settings from its loaded bean. When the
 * client or any nested field is null, each getter returns a default. init must run first: it
 * creates the client, loads its config, then requests remote data on the main dispatcher and
 * reports success through the callback. Product id lists are sorted by each entry's sort value.
 * The pre and sub lists are cached once a non-null result is obtained, while getAllPds rebuilds
 * its list on every call.
 */
package com.ralbenex.accountservices.remote

import com.ralbenex.accountservices.remote.bean.HWPdsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RemoteConfig {

    private var configClient: RemoteConfigInitializer? = null

    var goodReputation: String? = null
        private set
    private var prePdsIds: List<String>? = null
    private var subPdsIds: List<String>? = null
    private var allPdsIds: List<String>? = null

    fun getAllPds(): List<String>? {
        val pds = mutableListOf<HWPdsBean>()
        configClient?.remoteBean?.data?.memUIConfig?.huaweiProductConfig?.subPds?.let {
            pds.addAll(it)
        }
        configClient?.remoteBean?.data?.memUIConfig?.huaweiProductConfig?.prePds?.let {
            pds.addAll(it)
        }
        // Sorting covers both groups together, so sub and pre entries interleave. For example, a
        // pre entry with sort 1 comes before a sub entry with sort 2.
        val list = pds.sortedBy { it.sort }.map { it.product_id!! }
        allPdsIds = list
        return list
    }


    fun getMemAutoOpen(): Int {
        // Returns -1 when the client, bean or autoOpen value is missing.
        return configClient?.remoteBean?.data?.memUIConfig?.autoOpen ?: -1
    }

    fun getMemBackBtnVisible(): Boolean {
        return configClient?.remoteBean?.data?.memUIConfig?.backBtnVisible ?: true
    }

    fun getPrePds(): List<String>? {
        // A null result is not cached, so calls made before init or before data arrives are
        // retried on later calls.
        if (prePdsIds == null) {
            prePdsIds = configClient?.remoteBean
                ?.data?.memUIConfig?.huaweiProductConfig?.prePds
                ?.sortedBy { it.sort }?.map { it.product_id!! }
        }
        return prePdsIds
    }

    fun getSubPds(): List<String>? {
        if (subPdsIds == null) {
            subPdsIds = configClient?.remoteBean
                ?.data?.memUIConfig?.huaweiProductConfig?.subPds
                ?.sortedBy { it.sort }?.map { it.product_id!! }
        }
        return subPdsIds
    }

    fun getBaseRoot(): String? {
        return configClient?.remoteBean?.data?.baseRoot
    }

    fun init(appName: String, channelName: String, callBack: (Boolean) -> Unit) {
        configClient = RemoteConfigInitializer()
        configClient?.loadConfig()
        // The channel name umeng is sent as qq; every other name is passed through unchanged.
        val channel = if (channelName == "umeng") "qq" else channelName
        GlobalScope.launch(Dispatchers.Main) {
            val requestData = configClient?.requestData(appName, channel)
            callBack.invoke(requestData ?: false)
        }
    }

    /**
     * Uses the client created by init. Without it, goodReputation is set to null and the callback
     * receives null.
     */
    fun initGoodReputation(appName: String, callBack: (String?) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val requestData = configClient?.requestGood(appName)
            goodReputation = requestData
            callBack.invoke(requestData)
        }
    }

}
