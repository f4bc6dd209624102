package common

/**
 * The host activity's answer to a confirm dialog (UnregisterWarningDialog casts its activity to
 * it). Also named dialog.DialogActionListener in the first commit.
 */
interface DialogActionListener {
    fun onCancel()
    fun onConfirm()
}
