package analytics

import logger.AppLogger

/** Reports an error met while tracking (to the log). */
object ErrorReporter {
    @JvmStatic
    fun reportError(e: Throwable) {
        AppLogger.e("ErrorReporter", e.toString())
    }
}
