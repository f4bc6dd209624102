/*
 * Stand-in for SpinKit's CircleLayoutContainer (not on Maven Central): child i is drawn turned by
 * i * 360 / count degrees round the centre of the bounds.
 */
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CircleLayoutContainer extends SpriteContainer {

    @Override
    public void drawChild(Canvas canvas) {
        Rect b = getBounds();
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            int count = canvas.save();
            canvas.rotate(i * 360f / n, b.centerX(), b.centerY());
            getChildAt(i).draw(canvas);
            canvas.restoreToCount(count);
        }
    }
}
