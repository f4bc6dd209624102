/*
 * A thin wrapper over android.util.Log. Most methods use the fixed tag, while e and the
 * two-argument debug take the caller's tag.
 */
package logger

import android.util.Log

/**
 * The SDK's logger.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun i(vararg msg: String) {
        // Joins the pieces with spaces, so i("a", "b") logs "a b".
        Log.i(TAG, msg.joinToString(" "))
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun warn(msg: String) {
        Log.w(TAG, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

fun logInfo(msg: Any?) {
    // A null message is logged as the text "null".
    AppLogger.info(msg.toString())
}
