/*
 * Tests pieces of the account SDK under Robolectric against the stub account and remote-config
 * servers, which are started once for the class. The pieces are token expiry through
 * AccountManagerDispatcher, the product id lists taken from remote config, Gson parsing of
 * StringDataModel with ServerAPI.StringDataType, and StateFlags. Before each test, privacy consent
 * is recorded and the current user is cleared.
 */
package com.ralbenex.accountservices

import android.os.Looper
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.gson.GsonBuilder
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.ralbenex.accountservices.moudle.StringDataModel
import com.ralbenex.accountservices.net.ServerAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AccountServer
import stubs.RemoteConfigServer
import userinfo.UserInfoView

/** The account SDK as the app calls it (AccountConfig set up by BaseApp) against the replacement servers. */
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

    /**
     * This is a getter, so every use asks for the current dispatcher instance.
     */
    private val dispatcher get() = AccountManagerDispatcher.getInstance()

    @Before
    fun consentGiven() {
        AccountConfig.getInstance().agreePrivacy(RuntimeEnvironment.getApplication())
        UserInfoView.clear()
    }

    @Test
    fun expiredTokenLogsTheUserOut() = runBlocking {
        // register needs the code that the server issued, so requesting the code must succeed
        // first.
        assertTrue(dispatcher.requestLoginCode("13800000004")!!.ifSuccess)
        dispatcher.register("13800000004", "secret4", server.lastCode("13800000004"), "86")
        dispatcher.login("13800000004", "secret4", "86")
        val token = UserInfoView.getToken()!!
        // Once the server has marked the token expired, refreshAccount must drop both the token
        // and the user info.
        server.expireToken(token)
        dispatcher.refreshAccount()
        assertNull(UserInfoView.getToken())
        assertNull(UserInfoView.getUserInfo())
    }

    @Test
    fun remoteProductListsKeepTheirTypes() {
        val settings = AccountConfig.getInstance().settings
        // Advances the main looper's clock by a second so that the delayed fetch starts, then
        // polls in real time for its answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app's fetch waits a second first
        com.melbeno.Screens.waitFor("the remote config") { settings.extraIds != null }
        // The lists keep their order and their element type: one subscription id and two in-app
        // ids.
        assertEquals(listOf("vip_month"), settings.subProductIds)
        assertEquals(listOf("vip_forever", "vip_year"), settings.inAppProductIds)
    }

    @Test
    fun stringDataKeepsAnyDataAsItsJsonText() {
        // Registers StringDataType for StringDataModel, so that data is read by that adapter
        // rather than by Gson's reflection.
        val gson = GsonBuilder().registerTypeAdapter(StringDataModel::class.java, ServerAPI.StringDataType()).create()
        fun dataOf(answer: String) = gson.fromJson(answer, StringDataModel::class.java).dataStr
        // An object under data is kept as its JSON text and a string keeps its quotes, while both
        // a JSON null and a missing data field give null.
        assertEquals("""{"vip":1}""", dataOf("""{"code":0,"msg":"ok","data":{"vip":1}}"""))
        assertEquals("\"ok\"", dataOf("""{"code":0,"msg":"ok","data":"ok"}"""))
        assertNull(dataOf("""{"code":0,"msg":"ok","data":null}"""))
        assertNull(dataOf("""{"code":0,"msg":"ok"}"""))
    }

    @Test
    fun stateFlagsHaveFlagsOnlyWhenABitIsSet() {
        // A new StateFlags starts with no flags, and setting the value 1 is enough for hasFlags to
        // be true.
        val flags = StateFlags()
        assertFalse(flags.hasFlags())
        flags.flags = 1
        assertTrue(flags.hasFlags())
    }
}
