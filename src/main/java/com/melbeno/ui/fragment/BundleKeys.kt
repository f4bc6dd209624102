/*
 * Holds the argument key that both fragments use for param1.
 */
package com.melbeno.ui.fragment

object BundleKeys {
    const val ARG_PARAM1 = "param1"
}
