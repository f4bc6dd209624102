/*
 * A text view that shows the login agreement sentence, turns its user agreement and privacy policy
 * parts into tappable link spans, and shows a checkbox-like left drawable. At construction, sizes
 * from styleable attributes are applied to the compound drawables set in XML. A tap on the view
 * outside the links flips the agree state and reports the new value to the listener. The on and
 * off drawables come from the listener and are loaded lazily in changeState, so no state drawable
 * appears until a listener has been set.
 */
package com.ralbenex.accountservices.logic.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.ralbenex.accountservices.logic.R
import listener.AgreementViewListener
import span.LinkSpan

class AgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Starts false and is written only by changeState.
     */
    private var ifAgree = false
    private var iAgreementViewListener: AgreementViewListener? = null

    /**
     * These stay null until changeState runs while a listener is set.
     */
    private var drawableLeftOff: Drawable? = null
    private var drawableLeftOn: Drawable? = null

    /**
     * Pixel sizes from attributes; 0 means the attribute was not set, and setDrawableBounds then
     * derives the size.
     */
    private var mLeftWidth = 0
    private var mLeftHeight = 0
    private var mTopWidth = 0
    private var mTopHeight = 0
    private var mRightWidth = 0
    private var mRightHeight = 0
    private var mBottomWidth = 0
    private var mBottomHeight = 0


    init {

        context.obtainStyledAttributes(attrs, R.styleable.AgreementView).run {
            mLeftWidth =
                getDimensionPixelOffset(R.styleable.AgreementView_drawableLeftWidth, 0)
            mLeftHeight =
                getDimensionPixelOffset(R.styleable.AgreementView_drawableLeftHeight, 0)
            mTopWidth =
                getDimensionPixelOffset(R.styleable.AgreementView_drawableTopWidth, 0)
            mTopHeight =
                getDimensionPixelOffset(R.styleable.AgreementView_drawableTopHeight, 0)
            mRightWidth =
                getDimensionPixelOffset(R.styleable.AgreementView_drawableRightWidth, 0)
            mRightHeight =
                getDimensionPixelOffset(R.styleable.AgreementView_drawableRightHeight, 0)
            mBottomWidth =
                getDimensionPixelOffset(R.styleable.AgreementView_drawableBottomWidth, 0)
            mBottomHeight =
                getDimensionPixelOffset(R.styleable.AgreementView_drawableBottomHeight, 0)
            recycle()
        }
        // TextView returns these in left, top, right, bottom order, and entries not set in XML are
        // null and skipped.
        compoundDrawables.forEachIndexed { index, drawable ->
            when (index) {
                0 -> setDrawableBounds(drawable, mLeftWidth, mLeftHeight)
                1 -> setDrawableBounds(drawable, mTopWidth, mTopHeight)
                2 -> setDrawableBounds(drawable, mRightWidth, mRightHeight)
                3 -> setDrawableBounds(drawable, mBottomWidth, mBottomHeight)
            }
        }

        initContent()
    }

    private fun initContent() {
        val agreeContent = context.getString(R.string.bgas_login_agreement)
        val agreeString = context.getString(R.string.bgas_useragree)
        val privacyString = context.getString(R.string.bgas_privacypolicy)
        val spannableString = SpannableString(agreeContent)
        // The span covers the first occurrence of the user agreement text; if it starts at index 5
        // and has length 4, the span covers 5 to 9, with the end excluded.
        spannableString.setSpan(
            LinkSpan(
                context.getColor(R.color.bgas_mem_bg)
            ) {
                iAgreementViewListener?.onUserAgreementClick()
            },
            agreeContent.indexOf(agreeString),
            agreeContent.indexOf(agreeString) + agreeString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            LinkSpan(
                context.getColor(R.color.bgas_mem_bg)
            ) {
                iAgreementViewListener?.onPrivacyPolicyClick()
            },
            agreeContent.indexOf(privacyString),
            agreeContent.indexOf(privacyString) + privacyString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Needed so that taps reach the link spans rather than only the view's click listener.
        movementMethod = LinkMovementMethod.getInstance()
        text = spannableString
        // The listener is given ifAgree after changeState has already flipped it.
        setOnClickListener {
            changeState(!ifAgree)
            iAgreementViewListener?.onAgreeChanged(ifAgree)
        }
    }

    /**
     * Does nothing without a listener, so the drawables stay null and changeState shows none.
     */
    private fun initDrawable() {
        iAgreementViewListener?.run {
            drawableLeftOff = AppCompatResources.getDrawable(context, getDrawableLeftOffRes())
            drawableLeftOn = AppCompatResources.getDrawable(context, getDrawableLeftOnRes())
        }
    }

    private fun setDrawableBounds(
        drawable: Drawable?,
        width: Int,
        height: Int
    ) {
        drawable?.let {
            // 高宽比，此处为方便处理先保留小数
            // The height-to-width ratio, which is preserved as decimals for easy processing
            val whRatio = drawable.intrinsicHeight.toDouble() / drawable.intrinsicWidth
            // For a 40x20 drawable (ratio 0.5): 0x0 falls back to 40x20, a width of 0 with a
            // height of 30 gives a width of 60, a width of 50 with a height of 0 gives a height of
            // 25, and two nonzero values are used as given.
            drawable.setBounds(0, 0, width, height)
            val rect = drawable.bounds
            if (rect.right == 0 && rect.bottom == 0) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }else if(rect.right == 0){
                rect.right = (rect.bottom / whRatio).toInt()
                drawable.bounds = rect
            }else if(rect.bottom == 0){
                rect.bottom = (rect.right * whRatio).toInt()
                drawable.bounds = rect
            }
        }
    }

    /**
     * The state changes even when no drawable can be loaded, in which case the current left
     * drawable is kept.
     */
    fun changeState(check: Boolean) {
        ifAgree = check
        // if init failed,will init again
        if (drawableLeftOn == null || drawableLeftOff == null) {
            initDrawable()
        }
        val drawableLeft = if (check) drawableLeftOn else drawableLeftOff
        drawableLeft?.run {
            // Uses intrinsic bounds, so the attribute sizes from init do not apply here, and the
            // top, right and bottom drawables are cleared.
            setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
        }
    }

    /**
     * Should be set before changeState so that the on and off drawables can be loaded.
     */
    fun setAgreementViewListener(listener: AgreementViewListener) {
        iAgreementViewListener = listener
    }

}
