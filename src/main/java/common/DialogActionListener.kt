/*
 * Hosts must implement both methods, or the dialog's cast of its activity fails.
 */
package common

/**
 * The host activity's answer to a confirm dialog (UnregisterWarningDialog casts its activity to
 * it).
 */
interface DialogActionListener {
    fun onCancel()
    fun onConfirm()
}
