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
import xb.v_2

/**
 * Shared client holder whose service instance is built once on demand.
 */
object ServerAPI {

    private var apiService: ApiService? = null

    // 日志拦截器
    var loggingInterceptor: Interceptor = ka.a_2 {
        logMessage(it)
    }.apply {
        e(ka.a_2.a_3.BODY) // 设置Level级别，这里设置为BODY
    }
    private val cookieCache: HashMap<String, List<Cookie>> = HashMap()

    @JvmStatic
    fun init() {

    }



    /**
     * Built on first access from PrivacyEndpoint.getBaseUrl(), so the base URL is fixed for the
     * life of the process.
     */
    val retrofit by lazy {

        //保存cookie
        val builder: OkHttpClient.Builder = OkHttpClient().g0()
            .j0(60, TimeUnit.SECONDS)
            .R0(60, TimeUnit.SECONDS)
            .k(60, TimeUnit.SECONDS)
            .cookieJar(object : CookieJar {
                override  fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // Cookies live only in memory, keyed by url.F(). Each response replaces the
                    // stored list for its key rather than merging. An unknown key loads an empty
                    // list.
                    cookieCache[url.F()] = cookies
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    return cookieCache[url.F()] ?: ArrayList()
                }

            })
            .proxy(Proxy.NO_PROXY)

        // Lenient parsing accepts JSON that strict Gson would reject.
        val gson: Gson = GsonBuilder().setLenient().create()

        val retrofit: v_2 = v_2.b_2()
                .c(PrivacyEndpoint.getBaseUrl())
                .j(builder.f())
                .a(yb.h_2.d())
                .b(zb.a_2.g(gson))
                .f()
        retrofit
    }

    /**
     * Synchronized so that concurrent first calls create only one service instance.
     */
    @Synchronized
    fun getApiService(): ApiService {
        if (apiService == null) {
            apiService = retrofit.g(ApiService::class.java)
        }
        return apiService!!
    }

    fun logMessage(message: String) {
        with(StringBuilder()) {
            append("log = ").append(message)
        }
    }


}
