/*
 * Counts a launch once per process, then reports the stored total through the user-info meter.
 */
package launch

import com.tencent.mmkv.MMKV
import userinfo.UserInfoView

/**
 * The app's launch count, kept in MMKV "as_app" under "enterCount" (read by
 * AccountDataMeter.getEnterAppCount). The first read in a process counts that launch.
 */
object LaunchCounter {

    private val counted: Unit by lazy {
        val kv = MMKV.mmkvWithID("as_app")
        // A missing key decodes as 0, so the first launch ever stores 1.
        kv.encode("enterCount", kv.decodeInt("enterCount") + 1)
        Unit
    }

    @JvmStatic
    fun getLaunchCount(): Int {
        // Reading the lazy value runs the increment on first access only.
        counted
        return UserInfoView.meter.getEnterAppCount()
    }
}
