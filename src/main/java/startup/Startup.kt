/*
 * Hands the application object to utilcode's Utils. A context whose applicationContext is not an
 * Application is skipped without error, and Utils is then left uninitialised.
 */
package startup

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Start-up step of the account SDK: initialises utilcode, whose DeviceUtils and GsonUtils the SDK
 * uses (DeviceUtils reads the app through Utils.getApp()).
 */
object Startup {

    @JvmStatic
    fun initialize(context: Context) {
        (context.applicationContext as? Application)?.let { Utils.init(it) }
    }
}
