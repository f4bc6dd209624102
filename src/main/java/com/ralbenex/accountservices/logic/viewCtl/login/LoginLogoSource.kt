/*
 * Declares only read-only Int properties, so an implementer may compute each one again on every
 * read.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

/**
 * Custom other-login icons (Huawei, Xiaomi, QQ, WeChat). Any of the four may be null, so callers
 * must handle a missing one.
 */
interface LoginLogoSource {
    val hwLoginLogo: Int?
    val xmLoginLogo: Int?
    val qqLoginLogo: Int?
    val wxLoginLogo: Int?
}
