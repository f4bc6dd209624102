/*
 * Wraps Retrofit's stock Gson converter factory so that every response is parsed as usual and then
 * checked. A parsed BaseModel with a nonzero code is thrown as an ApiException instead of being
 * returned, which turns server-side failures into errors for the caller. Request bodies go
 * straight to the Gson factory.
 */
package converter

import com.google.gson.Gson
import com.ralbenex.accountservices.moudle.BaseModel
import exception.ApiException
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The account server's converter: Gson, and an answer whose code is not 0 becomes an ApiException
 * with the server's code and message.
 */
class GsonConverterFactory private constructor(gson: Gson) : Converter.Factory() {

    private val gsonFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // When Gson declines the type, null lets Retrofit try the next registered factory.
        val delegate = gsonFactory.responseBodyConverter(type, annotations, retrofit) ?: return null
        return Converter<ResponseBody, Any?> { body ->
            val value = delegate.convert(body)
            // Only BaseModel results are checked; other types and a null value pass through
            // unchanged.
            if (value is BaseModel && value.code != 0) {
                throw ApiException(value.code, value.msg)
            }
            value
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        @JvmStatic
        fun create(gson: Gson): GsonConverterFactory = GsonConverterFactory(gson)
    }
}
