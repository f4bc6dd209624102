/*
 * Immutable data class wrapping a list of Data entries, each with three integers.
 */
package com.melbeno.oss

data class AdControl(
    val data: List<Data>
) {
    data class Data(
        val adType: Int,
        val id: Int,
        val minStartUpAd: Int
    )
}
