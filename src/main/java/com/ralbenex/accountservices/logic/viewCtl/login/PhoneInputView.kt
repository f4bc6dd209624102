/*
 * Exposes the entered phone number and verification code for controller validation.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

interface PhoneInputView {
    val phoneNumber: String
    val verificationCode: String
}
