package com.ralbenex.accountservices.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shared client holder whose service instance is built once on demand.
 */
object ServerAPI {

    private var apiService: ApiService? = null

    // 日志拦截器
    var loggingInterceptor: Interceptor = HttpLoggingInterceptor {
        logMessage(it)
    }.apply {
        level = HttpLoggingInterceptor.Level.BODY // 设置Level级别，这里设置为BODY
    }
    private val cookieCache: HashMap<String, List<Cookie>> = HashMap()

    @JvmStatic
    fun init() {

    }



    /**
     * Built on first access from PrivacyEndpoint.baseUrl, so the base URL is fixed for the
     * life of the process.
     */
    val retrofit by lazy {

        //保存cookie
        val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .cookieJar(object : CookieJar {
                override  fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // Cookies live only in memory, keyed by url.host. Each response replaces the
                    // stored list for its key rather than merging. An unknown key loads an empty
                    // list.
                    cookieCache[url.host] = cookies
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    return cookieCache[url.host] ?: ArrayList()
                }

            })
            .proxy(Proxy.NO_PROXY)

        // Lenient parsing accepts JSON that strict Gson would reject.
        val gson: Gson = GsonBuilder().setLenient().create()

        Retrofit.Builder()
                .baseUrl(PrivacyEndpoint.baseUrl)
                .client(builder.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    /**
     * Synchronized so that concurrent first calls create only one service instance.
     */
    @Synchronized
    fun getApiService(): ApiService {
        if (apiService == null) {
            apiService = retrofit.create(ApiService::class.java)
        }
        return apiService!!
    }

    fun logMessage(message: String) {
        with(StringBuilder()) {
            append("log = ").append(message)
        }
    }


}
