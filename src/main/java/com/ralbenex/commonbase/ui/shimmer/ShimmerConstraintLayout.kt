package com.ralbenex.commonbase.ui.shimmer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralbenex.commonbase.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import kotlin.jvm.JvmOverloads

class ShimmerConstraintLayout@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(
        context, attrs
    ) {
    val mContentPaint: Paint

    val mShimmerDrawable: ShimmerDrawable

    /**
     * Indicates that shimmer layout should be shown. Default is `true`
     */
    var mShowShimmer = true

    /**
     * True only when the shimmer was stopped by onVisibilityChanged. Only that case restarts on
     * becoming visible. stopShimmer clears it, so hide and detach are not undone.
     */
    var mStoppedShimmerBecauseVisibility = false


    /**
     * ConstraintLayout.dispatchDraw override. Draws the shimmer over the content if it is enabled.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the shimmer is painted on top of them.
        super.dispatchDraw(canvas)
        // Draw shimmer layer over the content only if the shimmer is visible.
        if (mShowShimmer) mShimmerDrawable.draw(canvas)
    }


    /**
     * Gets shimmer drawable configuration
     *
     * @return drawable shimmer config. See [Shimmer] for
     * further information
     */
    fun getShimmer(): Shimmer? {
        return mShimmer
    }

    private var mShimmer: Shimmer? = null

    /**
     * Unconditionally stops shimmer animation (if running) and hides shimmer drawable.
     */
    fun hideShimmer() {
        // Stop first, then clear the flag and invalidate, so the overlay disappears on the next
        // draw.
        stopShimmer()
        mShowShimmer = false
        invalidate()
    }

    /**
     * Is shimmer currently running.
     *
     * @return TRUE if running, otherwise false.
     */
    val isShimmerRunning: Boolean
        get() = mShimmerDrawable.isShimmerStarted()

    /**
     * Is shimmer started. Shimmer is automatically started when it is attached to Window. Shimmer start is a
     * more global state and does not directly mean that we'll see shimmer on the screen because it also should be
     * visible (not hidden).
     *
     * @return TRUE if started, otherwise false.
     * @see .isShimmerVisible
     */
    val isShimmerStarted: Boolean
        get() = mShimmerDrawable.isShimmerStarted()

    /**
     * Is shimmer visible or hidden
     *
     * @return TRUE if it is visible, otherwise false. Visibility refers only to visual representation.
     * Start/stop of shimmer is a more global state and indirectly can be requested by some events like view
     * visibility change.
     * @see .isShimmerStarted
     */
    val isShimmerVisible: Boolean
        get() = mShowShimmer

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animation starts on every attach, even while hidden. Drawing is still controlled by
        // mShowShimmer.
        mShimmerDrawable.startShimmer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    /**
     * Method shows shimmer and starts shimmering animation immediately if requested.
     *
     * @param tryToStart whenever shimmer should be started or not. The actual start is dependent on whenever shimmer
     * layout is currently attached to Window.
     */
    fun showShimmer(tryToStart: Boolean) {
        // The overlay becomes visible even when tryToStart is false or the view is detached. In
        // that case it draws without animating until started.
        mShowShimmer = true
        if (tryToStart) {
            startShimmer()
        }
        invalidate()
    }

    /**
     * Starts the shimmer animation if the layout is attached to a window.
     *
     * @see .showShimmer
     */
    fun startShimmer() {
        // Does nothing while detached. Attaching later starts the drawable anyway.
        if (!isAttachedToWindow) {
            return
        }
        mShimmerDrawable.startShimmer()
    }

    /**
     * Internal method to stop shimmer drawable animation.
     */
    private fun stopShimmer() {
        // The flag is cleared before stopping. onVisibilityChanged sets it again afterwards when
        // the stop was visibility-driven.
        mStoppedShimmerBecauseVisibility = false
        mShimmerDrawable.stopShimmer()
    }

    /**
     * Method verifies if the given drawable is supported. Child implements should override only this method.
     *
     * @param who the drawable to check
     *
     * @return `true` if the drawable is handled on this type of shimmer layout.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        // Verify both drawable from an extending class or our own
        return super.verifyDrawable(who) || who === mShimmerDrawable
    }

    /**
     * Public setter Shimmer drawable configuration
     *
     * @param shimmer See [Shimmer] for further information
     */
    fun setShimmer(shimmer: Shimmer?): ShimmerConstraintLayout {
        mShimmerDrawable.setShimmer(shimmer)
        mShimmer = shimmer
        // Shimmer 0.5.0 keeps clipToChildren (default true) to itself, so any config takes the
        // hardware layer.
        if (shimmer != null) {
            // Which layer is used depends only on the config. A null config falls back to no
            // layer.
            setLayerType(LAYER_TYPE_HARDWARE, mContentPaint)
        } else {
            setLayerType(LAYER_TYPE_NONE, null)
        }
        return this
    }

    /**
     * Called from layout when this view should
     * assign a size and position to each of its children.
     *
     * @param changed This is a new size or position for this view
     * @param left    Left position, relative to parent
     * @param top     Top position, relative to parent
     * @param right   Right position, relative to parent
     * @param bottom  Bottom position, relative to parent
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Apply bounds change for our own shimmer drawable.
        val width: Int = getWidth()
        val height: Int = getHeight()
        // The bounds are in local coordinates, so the shimmer covers the whole view, for example
        // 0,0 to 300,120.
        mShimmerDrawable.setBounds(0, 0, width, height)
    }

    /**
     * Stops the shimmer while the view is not visible and restarts it once it is visible again.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Both INVISIBLE and GONE count as not visible. changedView can be this view or an
        // ancestor.
        val isVisible = visibility == VISIBLE
        if (!isVisible) {
            // Stops only if the shimmer had started, so a never-started shimmer is not started by
            // becoming visible.
            if (isShimmerStarted) {
                stopShimmer()
                mStoppedShimmerBecauseVisibility = true
            }
        } else {
            if (mStoppedShimmerBecauseVisibility) {
                mShimmerDrawable.startShimmer()
                mStoppedShimmerBecauseVisibility = false
            }
        }
    }

    /**
     * Sets up the shimmer drawable and reads the shimmer configuration from the XML attributes, if any.
     */
    init {
        mContentPaint = Paint()
        mShimmerDrawable = ShimmerDrawable()
        // ViewGroups are set not to draw by default. Clearing that flag lets this layout draw its
        // own content.
        setWillNotDraw(false)
        // Together with verifyDrawable, this routes the drawable's invalidations to this view.
        mShimmerDrawable.callback = this
        if (attrs == null) {
            setShimmer(Shimmer.AlphaHighlightBuilder().build())
        } else {
            val wa = context.obtainStyledAttributes(attrs, R.styleable.ShimmerConstraintLayout, 0, 0)
            try {
                // The colored builder is used only when shimmer_colored is present and true.
                // Otherwise the default builder is used.
                val builderInit =
                    if (wa.hasValue(R.styleable.ShimmerConstraintLayout_shimmer_colored) && wa.getBoolean(
                            R.styleable.ShimmerConstraintLayout_shimmer_colored, false
                        )
                    ) Shimmer.ColorHighlightBuilder() else Shimmer.AlphaHighlightBuilder()
                setShimmer(builderInit.consumeAttributes(context, attrs).build())
            } finally {
                // The TypedArray is recycled in finally, so it is released even if building the
                // config throws.
                wa.recycle()
            }
        }
    }
}
