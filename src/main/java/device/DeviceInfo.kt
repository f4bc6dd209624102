/*
 * Holds device identifiers for the whole process. Each setter stores its value and echoes it to
 * the optional log callback. Each getter returns null until its setter has run. Nothing here reads
 * the device itself; the values come from callers.
 */
package device

import callback.LogCallback

/**
 * The device identity the account SDK sends as headers: model, MAC and ANDROID_ID, filled after
 * the user agrees to the privacy policy. Privacy status: 1 or 4 allow reading device identifiers.
 */
object DeviceInfo {

    /**
     * Null until setLogCallback is called, and the setters skip logging while it is null.
     */
    private var logCallback: LogCallback? = null

    /**
     * Starts at 1, one of the statuses that the header comment says allow reading identifiers.
     */
    private var privacyStatus = 1

    private var deviceModel: String? = null
    private var mac: String? = null
    private var androidId: String? = null

    @JvmStatic
    fun setLogCallback(callback: LogCallback) {
        logCallback = callback
    }

    @JvmStatic
    fun getPrivacyStatus(): Int = privacyStatus

    @JvmStatic
    fun getDeviceModel(): String? = deviceModel

    @JvmStatic
    fun setDeviceModel(model: String) {
        deviceModel = model
        logCallback?.log("deviceModel", model)
    }

    @JvmStatic
    fun getMac(): String? = mac

    @JvmStatic
    fun setMac(value: String) {
        mac = value
        logCallback?.log("mac", value)
    }

    @JvmStatic
    fun getAndroidId(): String? = androidId

    @JvmStatic
    fun setAndroidId(value: String) {
        androidId = value
        logCallback?.log("androidId", value)
    }
}
