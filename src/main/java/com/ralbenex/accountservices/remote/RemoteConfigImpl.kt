/*
 * Exposes RemoteConfig through the IRemoteConfig interface, and the AutoService annotation
 * registers it for ServiceLoader lookup. Every method forwards directly to the singleton, so all
 * callers share one configuration state. init must still be called before the getters return
 * remote values.
 */
package com.ralbenex.accountservices.remote

import com.ralbenex.accountservices.interfaces.IRemoteConfig
import com.google.auto.service.AutoService

@AutoService(IRemoteConfig::class)
class RemoteConfigImpl : IRemoteConfig {

    override fun getBaseRoot(): String? {
        return RemoteConfig.getBaseRoot()
    }

    override fun getHwAllPds(): List<String>? {
        return RemoteConfig.getAllPds()
    }

    override fun getHwPrePds(): List<String>? {
        return RemoteConfig.getPrePds()
    }

    override fun getHwSubPds(): List<String>? {
        return RemoteConfig.getSubPds()
    }

    override fun getMemAutoOpen(): Int {
        return RemoteConfig.getMemAutoOpen()
    }

    override fun getMemBackBtnVisible(): Boolean {
        return RemoteConfig.getMemBackBtnVisible()
    }

    /**
     * The callback runs on the main dispatcher, after the remote request finishes.
     */
    override fun init(appName: String, channelName: String, callBack: (Boolean) -> Unit) {
        RemoteConfig.init(appName, channelName, callBack)
    }

    override fun initGoodReputation(appName: String, callBack: (String?) -> Unit) {
        return RemoteConfig.initGoodReputation(appName, callBack)
    }
}
