package common

/**
 * The answer to the agreement tip dialog (AgreementTipDialog): confirmed or cancelled.
 * Also named o.AgreementCallback and callback.AgreementCallback in the first commit.
 */
interface AgreementCallback {
    fun onConfirm()
    fun onCancel()
}
