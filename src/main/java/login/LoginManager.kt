package login

import userinfo.UserInfoView

/**
 * Logs the user out locally when the server says the session is invalid (codes 1001/1002).
 * Also reached as session.LoginManager and net.ReloginHandler.handle in the first commit.
 */
object LoginManager {

    @JvmStatic
    fun logout() {
        UserInfoView.clear()
    }
}
