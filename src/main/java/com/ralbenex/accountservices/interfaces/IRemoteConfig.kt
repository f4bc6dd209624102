/*
 * Describes a remote-config source. init reports success through its callback, and the getters
 * return member-center switches, product ID lists and a base root, several of which may be null.
 */
package com.ralbenex.accountservices.interfaces

interface IRemoteConfig {
    fun init(appID: String, resKey: String, callback: (Boolean) -> Unit)

    fun initGoodReputation(version: String, callback: (String?) -> Unit)

    /**
     * 远程配置是否可以启用通用会员中心自动开通会员
     */
    fun getMemAutoOpen():Int

    /**
     * 远程配置是否可以显示通用会员中心返回按钮
     */
    fun getMemBackBtnVisible():Boolean
    fun getHwAllPds(): List<String>?
    fun getHwPrePds(): List<String>?
    fun getHwSubPds(): List<String>?
    fun getBaseRoot(): String?
}
