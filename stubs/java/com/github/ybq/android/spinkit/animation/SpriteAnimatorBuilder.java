/*
 * Stand-in for SpinKit's SpriteAnimatorBuilder (not on Maven Central): builds an endlessly repeating
 * animator of a sprite's alpha through key frames.
 */
package com.github.ybq.android.spinkit.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpriteAnimatorBuilder {

    private final Sprite sprite;
    private float[] alphaFractions;
    private int[] alphaValues;
    private long duration = 2000;
    private Interpolator interpolator;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public SpriteAnimatorBuilder alpha(float[] fractions, int... alpha) {
        this.alphaFractions = fractions;
        this.alphaValues = alpha;
        return this;
    }

    public SpriteAnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Eases in and out between the given fractions (each step of the key frames). */
    public SpriteAnimatorBuilder easeInOut(float... fractions) {
        // The fractions are ignored in this stub, which instead eases each step between the alpha
        // key frames; SpinKit builds an interpolator from the fractions and sets it on the whole
        // animator.
        this.interpolator = new AccelerateDecelerateInterpolator();
        return this;
    }

    public ObjectAnimator build() {
        Keyframe[] frames = new Keyframe[alphaFractions.length];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = Keyframe.ofInt(alphaFractions[i], alphaValues[i]);
            if (interpolator != null && i > 0) frames[i].setInterpolator(interpolator);
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite,
                PropertyValuesHolder.ofKeyframe("alpha", frames));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
