/*
 * Carries the server's error code and message; errorCode and errorMessage read the same two
 * properties.
 */
package exception

/**
 * A server answer whose code is not 0 (success): the server's code and message.
 */
class ApiException(val code: Int, val msg: String?) : RuntimeException(msg) {

    fun errorCode(): Int = code

    fun errorMessage(): String? = msg
}
