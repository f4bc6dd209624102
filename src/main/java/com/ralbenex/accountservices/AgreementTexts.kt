/*
 * Read-only strings for an agreement prompt's title, body and two buttons.
 */
package com.ralbenex.accountservices

interface AgreementTexts {

    val agreementTitle: String
    val agreementContent: String

    val confirmText: String
    val cancelText: String
}
