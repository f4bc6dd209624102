/*
 * Downloads a file from a full URL into a fixed cache file and reports the download as a flow of
 * states. start splits the URL into a scheme-and-host base and the remaining path, builds a
 * Retrofit client for that base, awaits the streaming response body and hands it to saveFile.
 * saveFile copies the body in 2048-byte chunks on the IO dispatcher, emitting percentage progress,
 * then the file path or a failure.
 */
package com.ralbenex.accountservices.logic

import com.ralbenex.accountservices.AccountConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class ApkDownloadHelper {
    val tag = "TestDownload"

    /**
     * 下载Apk
     */
    private fun saveFile(body: ResponseBody): Flow<DownloadState> = flow {
        emit(DownloadState.Downloading(0))
        // Every download writes the same cache file name, so each run overwrites the last one;
        // AccountConfig's context must be set or this throws.
        val file = File(AccountConfig.instance.context!!.cacheDir.path + "/" + "temp.apk")
        if (file.exists().not()) {
            file.createNewFile()
        }

        val data = ByteArray(2048)
        var len: Int
        val fos = FileOutputStream(file)
        val input = body.byteStream()
        var total = 0L

        try {
            fos.use { output ->
                val fileSize = body.contentLength()
                while (input.read(data).also { len = it } != -1) {
                    output.write(data, 0, len)
                    total += len
                    // without a known length (chunked, or 0) no percentage can be given
                    if (fileSize <= 0) continue
                    // Multiplying before dividing keeps integer precision, e.g. 1024 of 4096 bytes
                    // gives 102400 / 4096 = 25.
                    val progress = (total * 100 / fileSize).toInt()
                    emit(DownloadState.Downloading(progress))
                }
                output.flush()
                emit(DownloadState.Finished(file.path))
            }
        } catch (e: Exception) {
            // Errors while copying reach the collector as a Failed state instead of being thrown.
            emit(DownloadState.Failed(e))
        } finally {
            // Both streams are closed here whether copying succeeded or failed.
            try {
                input.close()
                fos.close()
            } catch (e: IOException) {
                // a failure while closing the streams is ignored
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 下载状态
     */
    sealed class DownloadState {
        object Idle : DownloadState()  //空闲，未开始下载
        data class Downloading(val progress: Int) : DownloadState()  // 下载中
        data class Finished(val path: String) : DownloadState() //下载完成
        data class Failed(val error: Throwable? = null) : DownloadState()  //下载失败
    }

    /**
     * 写文件
     * @param url 文件地址
     * @return 让调用者控制并监听文件读写过程
     */
    suspend fun start(url: String): Flow<DownloadState>? {
        val prefix = """^(https?:\/\/[^\/]+\/)"""
        // A URL without an http or https scheme and host ending in a slash gives null instead of a
        // flow.
        val match = Regex(prefix).find(url) ?: return null
        val baseUrl = match.value
        // For a URL ending in host/files/app.apk, the base ends at host/ and the relative part is
        // files/app.apk.
        val relativeUrl = url.replace(baseUrl, "")
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()

        val api = retrofit.create(DownloadApi::class.java)
        // The request runs here and suspends until the response arrives; the body is only read
        // once the returned flow is collected.
        return saveFile(api.downloadApk(relativeUrl))
    }
}
