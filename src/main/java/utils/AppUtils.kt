/*
 * Device values for request headers, each turned into null when empty, so callers only ever see
 * null or a non-empty string. aaid reads the OAID kept in UserInfoView's AccountDataMeter, not
 * DeviceInfo.
 */
package utils

import device.DeviceInfo
import userinfo.UserInfoView

/**
 * Device values for the account server's headers, and the loading hide of ApiObserver.
 */
object AppUtils {

    @JvmStatic
    fun model(): String? = DeviceInfo.getDeviceModel()?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun mac(): String? = DeviceInfo.getMac()?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun androidId(): String? = DeviceInfo.getAndroidId()?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun aaid(): String? = UserInfoView.meter.getOaid()?.takeIf { it.isNotEmpty() }

    /** The SDK's own loading (LoadingHelper) shows no dialog, so there is nothing to hide. */
    @JvmStatic
    fun hideLoading() {
    }
}
