/*
 * Draws a spinkit sprite as a rounded rectangle whose corner radius is half its shorter side,
 * giving a pill or circle. It supplies no animation.
 */
package com.ralbenex.commonbase.base.dialog

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import com.github.ybq.android.spinkit.sprite.ShapeSprite

open class RoundRectDrawable : ShapeSprite() {
    override fun drawShape(canvas: Canvas, paint: Paint) {
        val rect = getDrawBounds()
        // With no draw bounds, nothing is drawn.
        if (rect != null) {
            // For bounds of 100x40, min is 40 and 40 / 2f gives 20f, so the short ends become full
            // semicircles.
            val radius = Math.min(rect.width(), rect.height()) / 2f
            canvas.drawRoundRect(
                    rect.left.toFloat(),
                    rect.top.toFloat(),
                    rect.right.toFloat(),
                    rect.bottom.toFloat(),
                    radius,
                    radius,
                    paint
            )
        }
    }

    /**
     * Returning null means this sprite provides no animator.
     */
    override fun onCreateAnimation(): ValueAnimator? = null
}
