/*
 * Open, so a subclass can override log to send the values somewhere other than AppLogger.
 */
package callback

import logger.AppLogger

/** Logs the device values DeviceInfo is given. */
open class LogCallback {
    open fun log(name: String, value: String?) {
        AppLogger.d("DeviceInfo $name -> $value")
    }
}
