/*
 * Fetches remote config and reputation data from the service, turning a failed request into null
 * so that callers can fall back to cached values.
 */
package com.ralbenex.accountservices.remote

import com.ralbenex.accountservices.remote.bean.RemoteBean
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import okhttp3.ResponseBody

object RemoteServices {


    suspend fun queryConfig(appName: String, channelName: String): RemoteBean? =
        awaitOrNull(ServerAPI.getApiService().queryConfig(appName, channelName))


    suspend fun queryGoodReputation(appName: String): ResponseBody? =
        awaitOrNull(ServerAPI.getApiService().queryGoodReputation(appName))


    /**
     * Returns the Single's success value, or null when awaiting it throws any Exception.
     */
    private suspend inline fun <T : Any> awaitOrNull(single: Single<T>): T? {
        return try {
            single.await()
        } catch (_: Exception) {
            return null
        }
    }

    @JvmField
    val TAG: String = "RemoteServices"
}
