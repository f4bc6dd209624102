package com.ralbenex.accountservices.logic.viewCtl.login

/**
 * Any of the four values may be null, so callers must handle a missing one.
 */
interface IntValueSource {
    val firstValue: Int?
    val secondValue: Int?
    val thirdValue: Int?
    val fourthValue: Int?
}
