/*
 * Stand-in for SpinKit's ShapeSprite (not on Maven Central): a sprite that paints one shape in its
 * colour at its alpha.
 */
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ShapeSprite extends Sprite {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        int c = getColor();
        paint.setColor(c);
        paint.setAlpha(((c >>> 24) * getAlpha()) / 255);
        drawShape(canvas, paint);
    }

    public abstract void drawShape(Canvas canvas, Paint paint);
}
