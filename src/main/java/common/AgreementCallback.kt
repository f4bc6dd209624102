/*
 * A callback pair that the tip dialog's caller implements to hear the user's choice.
 */
package common

/**
 * The answer to the agreement tip dialog (AgreementTipDialog): confirmed or cancelled.
 */
interface AgreementCallback {
    fun onConfirm()
    fun onCancel()
}
