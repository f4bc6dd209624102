/*
 * Declares two Retrofit POST calls that send their arguments as URL query parameters and return
 * RxJava Singles. queryConfig parses the response body into a RemoteBean, while
 * queryGoodReputation returns the raw body.
 */
package com.ralbenex.accountservices.remote

import io.reactivex.rxjava3.core.Single
import com.ralbenex.accountservices.remote.bean.RemoteBean
import okhttp3.ResponseBody
import retrofit2.http.POST
import retrofit2.http.Query

// 接口类
interface ApiService {

    @POST("/subPageConfig/findJson")
    fun queryConfig(
        @Query("appName") appName: String,
        @Query("field") field: String = "huawei"
    ): Single<RemoteBean>

    @POST("/goodReputationGui/findJson")
    fun queryGoodReputation(
        @Query("appName") appName: String,
        @Query("os") os: String = "android"
    ): Single<ResponseBody>

}
