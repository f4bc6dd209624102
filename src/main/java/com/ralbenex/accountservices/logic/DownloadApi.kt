/*
 * Declares a streaming GET whose full path is passed per call and resolved against Retrofit's base
 * URL.
 */
package com.ralbenex.accountservices.logic

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    /**
     * 下载Apk
     */
    @GET
    @Streaming
    suspend fun downloadApk(@Url url: String): ResponseBody
}
