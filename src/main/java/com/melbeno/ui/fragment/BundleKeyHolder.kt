/*
 * Holds the bundle argument key as a compile-time constant.
 */
package com.melbeno.ui.fragment

/**
 * 存储Fragment的Bundle键名
 */
object BundleKeyHolder {
    const val ARG_PARAM1 = "param1"
}
