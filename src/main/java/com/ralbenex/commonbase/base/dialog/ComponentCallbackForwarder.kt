/*
 * Passes configuration changes from a registered ComponentCallbacks to its BaseDialog and ignores
 * low-memory notices.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.ComponentCallbacks
import android.content.res.Configuration

class ComponentCallbackForwarder(private val dialog: BaseDialog) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        dialog.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
    }
}
