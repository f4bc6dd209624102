package com.ralbenex.accountservices

import account.services.user.UserServices
import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AccountServer
import stubs.RemoteConfigServer
import userinfo.UserInfoView

/** The account SDK as the app calls it (AccountConfig set up as BaseApp does) against the replacement servers. */
@RunWith(RobolectricTestRunner::class)
class AccountCoreTest {

    companion object {
        lateinit var server: AccountServer
        lateinit var remote: RemoteConfigServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            server = AccountServer.shared()
            remote = RemoteConfigServer.shared()
        }
    }

    private val dispatcher get() = AccountManagerDispatcher.getInstance()

    @Before
    fun initLikeBaseApp() {
        val app = RuntimeEnvironment.getApplication()
        AccountConfig.getInstance().init2(app, null, null)
        AccountConfig.getInstance().agreePrivacy(app)
        UserInfoView.clear()
    }

    private fun register(phone: String, password: String) = runBlocking {
        assertTrue(dispatcher.requestType1(phone)!!.ifSuccess)
        dispatcher.register(phone, password, server.lastCode(phone), "86")!!
    }

    @Test
    fun registerThenLoginWithPasswordStoresTheUser() = runBlocking {
        assertTrue(register("13800000001", "secret1").ifSuccess)
        val result = dispatcher.login("13800000001", "secret1", "86")!!
        assertTrue(result.message, result.ifSuccess)
        assertNotNull(UserInfoView.getToken())
        assertEquals("13800000001", UserInfoView.getUserInfo()!!.mobile)
    }

    @Test
    fun smsCodeLoginWithTheIssuedCode() = runBlocking {
        register("13800000002", "secret2")
        assertFalse(dispatcher.loginWithVerificationCode("13800000002", "000000x")!!.ifSuccess)
        dispatcher.requestType4("13800000002")
        val result = dispatcher.loginWithVerificationCode("13800000002", server.lastCode("13800000002"))!!
        assertTrue(result.message, result.ifSuccess)
        assertNotNull(UserInfoView.getToken())
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() = runBlocking {
        register("13800000003", "secret3")
        val result = dispatcher.login("13800000003", "wrong!", "86")!!
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(result.ifSuccess)
        assertEquals("1004", result.code)
        assertEquals("密码错误", result.message)
        assertNull(UserInfoView.getToken())
    }

    @Test
    fun expiredTokenLogsTheUserOut() = runBlocking {
        register("13800000004", "secret4")
        dispatcher.login("13800000004", "secret4", "86")
        val token = UserInfoView.getToken()!!
        server.expireToken(token)
        dispatcher.refreshAccount()
        assertNull(UserInfoView.getToken())
        assertNull(UserInfoView.getUserInfo())
    }

    @Test
    fun userInfoIsRefreshedIntoTheStore() = runBlocking {
        register("13800000005", "secret5")
        dispatcher.login("13800000005", "secret5", "86")
        UserServices.resetName(UserInfoView.getToken()!!, "小明")
        assertEquals("用户0005", UserInfoView.userName)
        dispatcher.refreshAccount()
        assertEquals("小明", UserInfoView.userName)
        dispatcher.syncAccount()
        assertEquals("", UserInfoView.subID)
    }

    @Test
    fun unregisterRemovesTheUser() = runBlocking {
        register("13800000006", "secret6")
        dispatcher.login("13800000006", "secret6", "86")
        assertTrue(dispatcher.unregister()!!.ifSuccess)
        assertFalse(server.hasUser("13800000006"))
        assertFalse(dispatcher.login("13800000006", "secret6", "86")!!.ifSuccess)
    }
}
