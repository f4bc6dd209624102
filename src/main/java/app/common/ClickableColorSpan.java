/*
 * Styles and handles a tappable stretch of text inside a spanned string.
 */
package app.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Text drawn in the given colour that calls the listener (when there is one) on a tap.
 */
public class ClickableColorSpan extends ClickableSpan {

    private final int color;
    private final View.OnClickListener listener;

    public ClickableColorSpan(int color, View.OnClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Skipping super.updateDrawState leaves out ClickableSpan's usual link colour and
        // underline, so the text shows only this colour.
        ds.setColor(color);
    }
}
