/*
 * Builds and caches the Retrofit client and the service proxies, and rewrites every outgoing
 * request before it is sent. A service getter first checks the current base URL. If it has
 * changed, the getter rebuilds the client and drops the cached proxies, then lazily creates the
 * requested proxy. Every request passes through one interceptor: POST forms and GET query strings
 * are folded into a JSON object with a timestamp, encrypted, and replaced by a single encData
 * parameter, and common app and device headers are attached. Cookies are kept in memory per host,
 * and a custom Gson adapter keeps the response data field as raw JSON text.
 */
package com.ralbenex.accountservices.net

import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.moudle.StringDataModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import converter.GsonConverterFactory
import service.ApiService
import tracking.BuriedPointFactory
import utils.AppUtils
import java.io.IOException
import java.lang.reflect.Type
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import crypto.DesCipher
import crypto.UrlUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.net.URLEncoder

object ServerAPI {

    /**
     * 自定义拦截器
     */
    var extraInterceptor: Interceptor? = null

    /**
     * 请求参数监听
     */
    var requestListener: ((Any) -> Unit)? = null

    /**
     * Holds only the most recent cookies per host, in memory. A response from a host replaces that
     * host's whole list, and nothing here drops cookies by expiry.
     */
    private val cookieMap = ConcurrentHashMap<String, List<Cookie>>()


    /**
     * Proxies are created lazily by their getters and reset to null by checkBaseUrl, so a proxy
     * built for an old base URL is never reused after a change.
     */
    private var apiService: ApiService? = null
    private var loginService: ApiService.LoginService? = null

    private var userService: ApiService.UserService? = null

    private var payService: ApiService.PayService? = null


    /**
     * The client is built for the base URL of its time; when the remote config changes the base
     * URL, the next call builds it again.
     */
    private var retrofitBaseUrl: String? = null

    /**
     * On the first call the cached URL is null, so this is also what first initializes retrofit,
     * and every getter must call it before touching retrofit. All callers hold the object's lock,
     * which keeps a rebuild and the proxy resets from interleaving with another getter.
     */
    private fun checkBaseUrl() {
        if (retrofitBaseUrl != ApiEndpoint.baseUrl) {
            retrofitBaseUrl = ApiEndpoint.baseUrl
            retrofit = createRetrofit()
            apiService = null
            loginService = null
            userService = null
            payService = null
        }
    }

    @JvmStatic
    @Synchronized
    fun getApiService(): ApiService {
        checkBaseUrl()
        if (apiService == null)
            // Runs only after checkBaseUrl, so retrofit is initialized and built for the current
            // base URL.
            apiService = retrofit.create(ApiService::class.java)
        return apiService!!
    }

    @JvmStatic
    @Synchronized
    fun getLoginService(): ApiService.LoginService {
        checkBaseUrl()
        if (loginService == null)
            loginService = retrofit.create(ApiService.LoginService::class.java)

        return loginService!!
    }

    @JvmStatic
    @Synchronized
    fun getPayService(): ApiService.PayService {
        checkBaseUrl()
        if (payService == null)
            payService = retrofit.create(ApiService.PayService::class.java)

        return payService!!
    }


    @JvmStatic
    @Synchronized
    fun getUserService(): ApiService.UserService {
        checkBaseUrl()
        if (userService == null) {
            userService = retrofit.create(ApiService.UserService::class.java)
        }

        return userService!!
    }

    /**
     * Created on first use; header failures and the androidId header report through it.
     */
    val buriedPoint by lazy {
        BuriedPointFactory.create("account_services", null)
    }


    /**
     * Assigned only by checkBaseUrl; reading it before any getter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var retrofit: Retrofit

    /**
     * extraInterceptor and checkUpdate are read only here, so a change to either takes effect only
     * when a base-URL change rebuilds the client. The client bypasses any proxy and uses 60-second
     * connect, read and write timeouts.
     */
    private fun createRetrofit(): Retrofit {
        val builder = OkHttpClient()
            .newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .cookieJar(object : CookieJar {
                // Keyed only by host, so every path and port of one host shares the same cookie
                // list, whatever domain and path the cookies declare.
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {

                    cookieMap.put(url.host, cookies)

                }

                // A host with no saved response gets an empty list, so the first request to it
                // carries no cookies from this jar.
                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    return cookieMap[url.host] ?: ArrayList()

                }
            })
            .addInterceptor(createInterceptor())
            .proxy(Proxy.NO_PROXY)
        // The custom interceptor is added after the encrypting one, so it sees requests that
        // already carry encData and the common headers.
        if (AccountConfig.instance.checkUpdate) {
            extraInterceptor?.run { builder.addInterceptor(this) }
        }

        // Lenient parsing accepts loosely formed JSON, and StringDataType replaces Gson's default
        // handling of StringDataModel.
        val gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapter(StringDataModel::class.java, StringDataType())
            .create()

        return Retrofit.Builder()
            .baseUrl(ApiEndpoint.baseUrl)
            .client(builder.build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    }

    private fun createInterceptor(): Interceptor {


        return Interceptor { chain -> intercept(chain) }

    }


    /**
     * Every path attaches the common headers, and the request is passed on exactly once through
     * chain.proceed.
     */
    @Throws(IOException::class)
    private fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var request: Request?

        if (originalRequest.method == "POST") {
            // Only a non-empty form body is encrypted. POSTs with any other body, or an empty
            // form, keep their body and only gain headers.
            if (originalRequest.body != null && originalRequest.body is FormBody) {

                val oldFormBody = originalRequest.body as FormBody
                if (oldFormBody.size > 0) {
                    val formBodyBuilder = FormBody.Builder()
                    val requestData = JsonObject()

                    // 获得所有参数
                    for (i in 0 until oldFormBody.size) {

                        // JsonObject keeps one value per name, so a repeated field keeps its last
                        // value: a=1&a=2 becomes {"a":"2"}. The timestamp added next likewise
                        // overwrites any field named timestamp.
                        requestData.addProperty(oldFormBody.name(i), oldFormBody.value(i))
                    }

                    // 加上时间戳
                    requestData.addProperty("timestamp", System.currentTimeMillis())

                    // The new form holds only encData. If encryption returns null or throws, the
                    // exception is printed and the request still goes out with an empty form body.
                    try {
                        // 加密
                        val encData = DesCipher.encrypt(requestData.toString())
                        if (encData != null)
                            formBodyBuilder.add("encData", encData)

                        // The listener receives the plain JSON, timestamp included, rather than
                        // the cipher text. It is called only when encryption did not throw.
                        requestListener?.invoke(requestData)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // post() replaces the body while keeping the original URL and headers.
                    request = originalRequest.newBuilder().post(formBodyBuilder.build())
                        .apply { applyCommonHeaders() }
                        .build()

                } else {

                    request = originalRequest.newBuilder()
                        .apply { applyCommonHeaders() }
                        .method("POST", originalRequest.body).build()
                }
            } else {
                request = originalRequest.newBuilder()
                    .apply { applyCommonHeaders() }
                    .method("POST", originalRequest.body).build()
            }
        } else {

            // Every method other than POST reaches this branch and is sent as GET, because the
            // rebuilt request calls get().
            var oldUrl = originalRequest.url.toString()
            val originalHttpUrl = originalRequest.url
            // 获取 url 中的所有参数

            val params =
                UrlUtils.parseQueryParams(originalHttpUrl.toString())
            // With no query parameters the URL is left as it is and only the headers are added.
            if (params.isNotEmpty()) {
                // 替换需要加密的参数.
                val requestData = JsonObject()
                for (name in params.keys) {
                    requestData.addProperty(name, params[name])
                }
                requestData.addProperty("timestamp", System.currentTimeMillis())

                try {
                    // 加密
                    val encData =
                        DesCipher.encrypt(requestData.toString())
                    // Everything after the first ? is dropped, so a URL ending /info?id=5 ends
                    // /info?encData= followed by the encoded cipher text.
                    val urlSegments = oldUrl.split(Regex("\\?")).toTypedArray()
                    // URL-encoding keeps any reserved characters in the cipher text from being
                    // read as query syntax.
                    oldUrl = String.format("%s?encData=%s", urlSegments[0], URLEncoder.encode(encData, "UTF-8"))
                    try {
                        // A failing listener is caught here on its own, so it cannot undo the
                        // rewrite. A failure in encryption or encoding reaches the outer catch and
                        // leaves the original URL in place.
                        requestListener?.invoke(requestData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            request = originalRequest.newBuilder()
                .url(oldUrl)
                .get()
                .apply { applyCommonHeaders() }
                .build()
        }

        return chain.proceed(request)
    }

    /**
     * 添加公共header参数到指定的 Request Builder 中
     */

    fun Request.Builder.applyCommonHeaders() {

        // Each optional header has its own try, so one bad value drops only that header. A failure
        // among the first four headers reaches the outer catch and skips every header after it.
        try {
            val config = AccountConfig.instance

            // OkHttp rejects header values containing non-ASCII characters, which is why each
            // device-derived value is guarded.
            this.addHeader(
                "language",
                if (config.isLocaleLanguageToChinese) "cn" else "en"
            )
                .addHeader("appId", config.appId)
                .addHeader("clientId", config.instanceId)
                .addHeader("osVersion", android.os.Build.VERSION.SDK_INT.toString())

            // A null model, mac, androidId or aaid simply omits that header.
            AppUtils.model()?.run {

                try {
                    this@applyCommonHeaders.addHeader("clientModel", this)
                } catch (e: Exception) {
                    // HTTP header (this) must only contain ASCII characters
                    e.printStackTrace()

                    buriedPoint.addMessages(
                        "addHeader-err", "dm:${this}" + "  err:${e.message}"
                    ).report()
                }
            }


            AppUtils.mac()?.run {
                try {
                    this@applyCommonHeaders.addHeader("mac", this)
                } catch (e: Exception) {
                    // HTTP header (this) must only contain ASCII characters
                    e.printStackTrace()

                    buriedPoint.addMessages(
                        "addHeader-err", "m:${this}" + "  err:${e.message}"
                    ).report()
                }

            }

            AppUtils.androidId()?.run {
                try {

                    // The androidId is reported on every request that carries it, before the
                    // header is added, so the event is sent even when addHeader then fails.
                    buriedPoint.addMessages(
                        "addHeader", "aid:${this}"
                    ).report()
                    this@applyCommonHeaders.addHeader("androidID", this)


                } catch (e: Exception) {
                    // HTTP header (this) must only contain ASCII characters
                    e.printStackTrace()

                    buriedPoint.addMessages(
                        "addHeader-err", "aid:${this}" + "  err:${e.message}"
                    ).report()
                }
            }

            AppUtils.aaid()?.run {
                try {
                    this@applyCommonHeaders.addHeader("aaid", this)
                } catch (e: Exception) {
                    e.printStackTrace()

                    buriedPoint.addMessages(
                        "addHeader-err", "aaid:${this}" + "  err:${e.message}"
                    ).report()
                }
            }

            // A null channel is sent as unknown rather than omitting the header.
            try {

                this.addHeader(
                    "channel",
                    AccountConfig.instance.agreementConfig.channel ?: "unknown"
                )


            } catch (e: Exception) {
                e.printStackTrace()

                buriedPoint.addMessages(
                    "addHeader-err", "channel err:${e.message}"
                ).report()
            }

        } catch (e: Exception) {
            // HTTP header (this) must only contain ASCII characters

            e.printStackTrace()

            buriedPoint.addMessages(
                "addHeader-err", "err:${e.message}"
            ).report()
        }

    }

    /**
     * A JSON value that is not an object gives StringDataModel(0) with its other fields left at
     * their defaults.
     */
    class StringDataType : JsonDeserializer<StringDataModel> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): StringDataModel {

            val result = StringDataModel(0)
            if (json.isJsonObject) {
                val jsonObject = json.asJsonObject
                // code and msg must both be present: a missing one makes the lookup null, and the
                // following asInt or asString throws, failing the parse.
                val code = jsonObject["code"]
                    .asInt

                val msg = jsonObject["msg"]
                    .asString

                // data is kept as raw JSON text, so {"code":0,"msg":"ok","data":{"id":1}} gives
                // dataStr {"id":1}. A string value keeps its quotes, and a missing or null data
                // gives null.
                val data = jsonObject
                    .get("data")
                    ?.takeUnless { it.isJsonNull }
                    ?.toString()

                result.code = code
                result.msg = msg
                result.dataStr = data

            }


            return result
        }

    }

}
