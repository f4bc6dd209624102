/*
 * Stand-in for SpinKit's SpriteContainer (not on Maven Central): a sprite made of child sprites,
 * started, stopped and drawn together.
 */
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public abstract class SpriteContainer extends Sprite {

    private final Sprite[] sprites;

    public SpriteContainer() {
        sprites = onCreateChild();
        for (Sprite s : sprites) s.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidateSelf();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                scheduleSelf(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                unscheduleSelf(what);
            }
        });
    }

    public abstract Sprite[] onCreateChild();

    public int getChildCount() {
        return sprites.length;
    }

    public Sprite getChildAt(int index) {
        return sprites[index];
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        for (Sprite s : sprites) s.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        drawChild(canvas);
    }

    public void drawChild(Canvas canvas) {
        for (Sprite s : sprites) {
            int count = canvas.save();
            s.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    public void start() {
        super.start();
        for (Sprite s : sprites) s.start();
    }

    @Override
    public void stop() {
        super.stop();
        for (Sprite s : sprites) s.stop();
    }

    @Override
    public boolean isRunning() {
        for (Sprite s : sprites) if (s.isRunning()) return true;
        return super.isRunning();
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }
}
