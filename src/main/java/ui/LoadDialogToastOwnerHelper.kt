package ui

import androidx.activity.ComponentActivity
import load.LoadView

/** The activity as a LoadView, when it is one. */
object LoadDialogToastOwnerHelper {
    @JvmStatic
    fun getOwner(activity: ComponentActivity): LoadView? = activity as? LoadView
}
