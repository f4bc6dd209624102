/*
 * Gives the screens one result shape, either as a fixed result from a factory or from from(),
 * which maps any BaseModel and to which the typed variants delegate. Success follows code 0 only,
 * and a null model counts as fail().
 */
package com.ralbenex.accountservices.moudle

/**
 * The result the account manager hands to the screens: the server's code (as text), its message,
 * and whether it succeeded (server code 0).
 */
class ResultModel(
    var code: String,
    var message: String,
    var ifSuccess: Boolean
) {
    companion object {
        @JvmStatic
        fun defaultResult() = ResultModel("", "", false)

        /** nothing was done (no manager, no token) */
        @JvmStatic
        fun empty() = ResultModel("", "", false)

        @JvmStatic
        fun fail() = ResultModel("-1", "", false)

        @JvmStatic
        fun success() = ResultModel("0", "", true)

        /**
         * Example: code 1003 with msg null yields code "1003", an empty message and ifSuccess
         * false, while code 0 yields ifSuccess true.
         */
        @JvmStatic
        fun from(model: BaseModel?): ResultModel =
            model?.let { ResultModel(it.code.toString(), it.msg ?: "", it.code == 0) } ?: fail()

        @JvmStatic
        fun fromLoginModel(model: LoginModel?): ResultModel = from(model)

        @JvmStatic
        fun fromBindPhoneModel(model: BindPhoneModel?): ResultModel = from(model)
    }
}
