/*
 * Null or empty input fails before the regex runs. Everything else is judged by utilcode's
 * RegexUtils.isMobileSimple alone.
 */
package validator

import com.blankj.utilcode.util.RegexUtils

/**
 * The phone-number check of the login, register, password and phone screens: a mainland mobile
 * number (11 digits starting with 1).
 */
object PhoneNumberValidator {
    @JvmStatic
    fun isValid(phone: String?): Boolean = !phone.isNullOrEmpty() && RegexUtils.isMobileSimple(phone)
}
