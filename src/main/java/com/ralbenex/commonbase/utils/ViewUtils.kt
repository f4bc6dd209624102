/*
 * Converts dp values to pixels and turns HTML strings or string resources into styled text.
 */
package com.ralbenex.commonbase.utils

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * 将dp转换成px
 */
fun dpToPx(dp: Float, context: android.content.Context): Float {
    // Multiplies by the system display density, not the density of the passed context. For
    // example, 16 dp at density 2.0 gives 32 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}



/**
 * int版将dp转换成px
 */
fun dpIntToPx(dp: Int, context: android.content.Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

/**
 * Uses FROM_HTML_MODE_LEGACY on API 24 and newer and the deprecated one-argument call below that;
 * the annotation suppresses its deprecation warning.
 */
@Suppress("DEPRECATION")
fun String.fromHtml(): Spanned {
    val result: Spanned
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        result = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        result = Html.fromHtml(this)
    }
    return result
}


/**
 * Same version split as fromHtml, applied to a string resource.
 */
fun TextView.setHtmlText(@StringRes id: Int) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        text = Html.fromHtml(context.getString(id).toString(), Html.FROM_HTML_MODE_LEGACY)
    } else {
        // 兼容旧版本的代码
        text = Html.fromHtml(context.getString(id).toString())
    }
}
