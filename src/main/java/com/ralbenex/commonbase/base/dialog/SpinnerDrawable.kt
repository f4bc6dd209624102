/*
 * Spinner drawable of eight pulsing children placed by CircleLayoutContainer. Each child gets the
 * same bar-shaped bounds and the same 800 ms alpha pulse, offset by 100 ms per index.
 */
package com.ralbenex.commonbase.base.dialog

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Build
import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder
import com.github.ybq.android.spinkit.sprite.CircleLayoutContainer
import com.github.ybq.android.spinkit.sprite.Sprite

class SpinnerDrawable : CircleLayoutContainer() {

    // 8 个子图形，依次错开 100ms 启动动画
    override fun onCreateChild(): Array<Sprite> {
        val sprites = arrayOfNulls<Sprite>(8)
        for (i in sprites.indices) {
            val sprite: Sprite = PulseSprite()
            // From Android N each child starts 0 to 700 ms late; on older versions the offsets run
            // from -800 to -100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sprite.setAnimationDelay(100 * i)
            } else {
                sprite.setAnimationDelay(100 * i - 800)
            }
            sprites[i] = sprite
        }
        return sprites.requireNoNulls()
    }

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // e.g. width 360 and getChildCount() = 8: PI * 360 / 3.6 / 8 ≈ 39.27, so w = 39, half-width 31, top -
        // 19, bottom top + 117.
        val w = (kotlin.math.PI * bounds.width() / 3.6f / this.getChildCount()).toInt()
        // Every child gets the same rectangle, about 8w/5 wide around the centre line, from w/2
        // above the top edge to 3w below it.
        for (i in 0 until this.getChildCount()) {
            val sprite = this.getChildAt(i)
            val left = bounds.centerX() - 4 * w / 5
            val right = bounds.centerX() + 4 * w / 5
            val top = bounds.top - w / 2
            val bottom = bounds.top + 3 * w
            sprite.setDrawBounds(left, top, right, bottom)
        }
    }

    inner class PulseSprite : RoundRectDrawable() {
        init {
            this.setAlpha(255)
        }

        override fun onCreateAnimation(): ValueAnimator {
            // Alpha stays at 125 until 39% of the cycle, jumps to 255 at 40% (320 ms) and fades
            // back to 125 by 800 ms; the easing reuses the same keyframes.
            val fractions = floatArrayOf(0.0f, 0.39f, 0.4f, 1.0f)
            return SpriteAnimatorBuilder(this).alpha(fractions, 125, 125, 255, 125).duration(800L)
                .easeInOut(*fractions.copyOf(fractions.size)).build()
        }

    }
}
