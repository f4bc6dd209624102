/*
 * Shorthand for showLoad with every default: cancelable and no delay.
 */
package loading.ext

import load.LoadView

/**
 * Shows the host's loading dialog with the default mask and no delay.
 */
fun LoadView.showLoading() {
    showLoad()
}
