/*
 * Observable fields bound to the account forms, so the typed text and the button label update the
 * views as they change.
 */
package model

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.StringUtils
import com.ralbenex.accountservices.ui.R

/**
 * What the account forms bind to: the typed phone, code and password, and the label of the
 * get-code button (it starts as that label, which the controllers read as "ready to send").
 */
class AccountInputBean {
    val phoneNumber = ObservableField<String>()
    val verificationInput = ObservableField<String>()
    val passwordInput = ObservableField<String>()
    /**
     * Seeded from the string resource when the bean is created; the controllers compare against
     * that label.
     */
    val verificationMessage = ObservableField<String>(StringUtils.getString(R.string.bgas_get_verification_code))
}
