/*
 * Strings carried by the sticky forced-update event posted on update checks.
 */
package com.melbeno.oss

data class UpdateMessageEventBean(
    val versionCode: String,
    val versionName: String,
    val updateMessage: String,
    val size: String
)
