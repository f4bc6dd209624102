/*
 * Builds GET requests for the content server and runs them on one shared OkHttp client. Each
 * public method names a path, adds its query parameters and enqueues the call with the caller's
 * callback. The base address is read again for every request, so changing the system property
 * takes effect on the next call. Query values are percent-encoded by HttpUrl, so text such as
 * Chinese names travels intact.
 */
package http;

import androidx.annotation.NonNull;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The content server's calls: comment config, almanac, surname article, Tang/Song poem search and
 * the name, zodiac and star-sign pairings. Every call is enqueued, so the callback runs on an
 * OkHttp worker thread.
 * The base address is the content host, or the system property {@code melbeno.content.url}
 * when it is set (runs and tests point it at the replacement on 127.0.0.1).
 */
public class HttpHelper {
    /**
     * Set this system property before a call to send that call to a different host.
     */
    public static final String BASE_URL_PROPERTY = "melbeno.content.url";
    private static final String DEFAULT_BASE_URL = "https://api.content.vendor.example/";

    /**
     * One client shared by every call, so that connections and worker threads are pooled.
     */
    public static final OkHttpClient client = new OkHttpClient();

    /**
     * Returns a builder that callers finish by adding query parameters and calling build.
     */
    private static HttpUrl.Builder url(String path) {
        // HttpUrl.get throws IllegalArgumentException if the property holds a malformed address.
        HttpUrl base = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
        // addPathSegments splits on '/', so "poetry/tang" becomes two segments appended after any
        // path the base already has.
        return base.newBuilder().addPathSegments(path);
    }

    /**
     * Every request here is a plain GET with no body.
     */
    private static void get(HttpUrl url, Callback callback) {
        // enqueue returns at once. The callback later gets onResponse or onFailure, and on success
        // it must close the response.
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(callback);
    }

    //评论弹窗配置
    public static void getCommentConfig(@NonNull Callback callback) {
        get(url("comment/config").build(), callback);
    }

    //黄历，date 为 yyyy-MM-dd
    public static void getAlmanac(@NonNull Callback callback, String date) {
        get(url("almanac").addQueryParameter("date", date).build(), callback);
    }

    //百家姓文章
    public static void sendRequest(@NonNull Callback callback, String surname) {
        get(url("surname").addQueryParameter("xing", surname).build(), callback);
    }

    //百家姓文章（名字解析页）
    public static void getHundredName(@NonNull Callback callback, String surname) {
        // Sends the same request as sendRequest, with the surname in the xing parameter.
        sendRequest(callback, surname);
    }

    //唐诗搜索
    public static void getTangPoetry(@NonNull Callback callback, String keyword) {
        get(url("poetry/tang").addQueryParameter("keyword", keyword).build(), callback);
    }

    //宋词搜索
    public static void getSongPoetry(@NonNull Callback callback, String keyword) {
        get(url("poetry/song").addQueryParameter("keyword", keyword).build(), callback);
    }

    //姓名配对
    public static void getNamePairing(@NonNull Callback callback, String manName, String womanName) {
        get(url("pairing/name").addQueryParameter("man", manName).addQueryParameter("woman", womanName).build(), callback);
    }

    //生肖配对
    public static void getZodiacPairing(@NonNull Callback callback, String manZodiac, String womanZodiac) {
        get(url("pairing/zodiac").addQueryParameter("man", manZodiac).addQueryParameter("woman", womanZodiac).build(), callback);
    }

    //星座配对
    public static void getConstellationPairing(@NonNull Callback callback, String manSign, String womanSign) {
        get(url("pairing/constellation").addQueryParameter("man", manSign).addQueryParameter("woman", womanSign).build(), callback);
    }
}
