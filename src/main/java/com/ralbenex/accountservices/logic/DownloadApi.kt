package com.ralbenex.accountservices.logic

import ac.f
import ac.w_2
import ac.y_2
import okhttp3.ResponseBody

interface DownloadApi {
    /**
     * 下载Apk
     */
    @f
    @w_2
    suspend fun downloadApk(@y_2 url: String): ResponseBody
}
