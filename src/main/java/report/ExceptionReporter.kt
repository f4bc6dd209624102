/*
 * One shared instance writes each reported throwable's text to the error log.
 */
package report

import logger.AppLogger

/** Reports an error met while tracking (to the log). */
class ExceptionReporter private constructor() {

    fun report(e: Throwable) {
        // Only toString is logged, not the stack trace.
        AppLogger.e("ExceptionReporter", e.toString())
    }

    companion object {
        @JvmStatic
        val instance = ExceptionReporter()
    }
}
