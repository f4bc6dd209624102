/*
 * Lists the callbacks and icon lookups that the agreement view uses; the two icon methods return
 * drawable resource ids for the unticked and ticked states.
 */
package listener

import androidx.annotation.DrawableRes

/**
 * What AgreementView asks of its screen: the two link taps, the ticked state, and the tick icons.
 */
interface AgreementViewListener {
    fun onUserAgreementClick()
    fun onPrivacyPolicyClick()
    fun onAgreeChanged(agree: Boolean)

    @DrawableRes
    fun getDrawableLeftOffRes(): Int

    @DrawableRes
    fun getDrawableLeftOnRes(): Int
}
