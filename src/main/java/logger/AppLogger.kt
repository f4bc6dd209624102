package logger

import android.util.Log

/**
 * The SDK's logger. Also reached as log.AppLogger, logging.AppLogger and b0.a_2 in the first
 * commit; `f` is the same call as `info`.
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
        Log.i(TAG, msg.joinToString(" "))
    }

    fun f(msg: String) = info(msg)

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
    AppLogger.info(msg.toString())
}
