/*
 * Local logout only: clears the stored user info without calling the server.
 */
package login

import userinfo.UserInfoView

/**
 * Logs the user out locally when the server says the session is invalid (codes 1001/1002).
 */
object LoginManager {

    @JvmStatic
    fun logout() {
        UserInfoView.clear()
    }
}
