/*
 * Builds a short Toast and moves it to the caller's gravity before showing it.
 */
package toast

import android.content.Context
import android.widget.Toast

/**
 * A short toast placed by gravity (for example Gravity.CENTER).
 */
object ToastUtils2 {

    @JvmStatic
    fun show(context: Context?, message: String?, gravity: Int) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // Zero x and y offsets put the toast exactly at the edge or centre that the gravity names.
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }
}
