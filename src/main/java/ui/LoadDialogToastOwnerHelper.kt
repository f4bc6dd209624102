/*
 * Callers get a LoadView only from activities that implement that interface. Any other activity
 * yields null, which callers have to handle.
 */
package ui

import android.app.Activity
import load.LoadView

object LoadDialogToastOwnerHelper {

    /**
     * The activity itself when it can show the loading dialog and toasts, else null.
     */
    @JvmStatic
    fun getOwner(activity: Activity): LoadView? = activity as? LoadView
}
