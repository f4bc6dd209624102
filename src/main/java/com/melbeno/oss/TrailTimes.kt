/*
 * Immutable nested data classes for a version record: a message, a version string, and Controls
 * holding two flags, two trail counts and update details.
 */
package com.melbeno.oss

data class TrailTimes(
    val controls: Controls,
    val msg: String,
    val version: String
) {
    data class Controls(
        val forceUpdate: Boolean,
        val freeTrailTimes: FreeTrailTimes,
        val updateInformation: UpdateInformation,
        val updateTrail: Boolean
    )

    data class FreeTrailTimes(
        val saveCountPair: Int,
        val saveCountName: Int
    )

    /**
     * Every field here is a String, including each versionCode_ value, so any numeric comparison
     * has to parse it first.
     */
    data class UpdateInformation(
        val msgOfUpdate: String,
        val size: String,
        val updateTime: String,
        val versionCode_google: String,
        val versionCode_huawei: String,
        val versionCode_umeng: String,
        val versionName: String
    )
}
