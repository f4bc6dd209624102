/*
 * Wraps a colour and a callback as a ClickableSpan, so a tap on the spanned text runs the callback
 * and drawing paints the text in that colour.
 */
package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A link drawn in the given colour, that runs onClick when tapped.
 */
class LinkSpan(@ColorInt private val color: Int, private val onClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke()
    }

    /**
     * Only the colour is set here: super is not called, so ClickableSpan's default underline and
     * link colour are not applied by this span.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
