/*
 * Checks the Mine tab end to end under Robolectric against the stub AccountServer. Each test
 * starts logged out with privacy consent given, opens the tab through MineTab, and asserts on
 * header texts and on which activity each tap starts. The header test logs a user in through
 * AccountManagerDispatcher between two openings of the tab. The list tests open rows 0 and 1, and
 * the profile test drives the editor fragment through a pause and a resume before saving.
 */
package com.melbeno.ui.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.gsls.gt.GT
import com.melbeno.R
import com.melbeno.Screens
import com.melbeno.ui.activity.MyCollectionActivity
import com.melbeno.ui.activity.user.PersonalInformationActivity
import com.melbeno.ui.vip.VipBaseActivity
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AccountServer
import userinfo.UserInfoView

/** The Mine tab as MainActivity's bottom bar shows it: the user header and the list's pages. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test. AccountServer.shared() makes sure the stub server exists,
     * agreePrivacy records consent as the app does, and UserInfoView.clear() drops any user a
     * previous test logged in, so the header starts in its logged-out state.
     */
    @Before
    fun loggedOut() {
        AccountServer.shared()
        AccountConfig.getInstance().agreePrivacy(app)
        UserInfoView.clear()
    }

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun headerOffersLoginThenShowsTheUserAndOpensMembershipAndSettings() {
        val out = MineTab.open()
        assertEquals(app.getString(com.ralbenex.accountservices.logic.R.string.bgas_no_login), text(out, R.id.tv_userName))
        out.findViewById<View>(R.id.cl_userInfo).performClick()
        assertTrue(Screens.next(out) is LoginTemplateActivity)

        // The expected header name is the fixed prefix plus the last four digits of the phone,
        // here 0001 from 13900100001.
        val phone = "13900100001"
        runBlocking {
            val dispatcher = AccountManagerDispatcher.getInstance()
            dispatcher.requestLoginCode(phone)
            // register needs the code the stub server issued for this phone, so requestLoginCode
            // must run first and lastCode reads that code back.
            dispatcher.register(phone, "secret1", AccountServer.shared().lastCode(phone), "86")
            assertTrue(dispatcher.login(phone, "secret1", "86")!!.ifSuccess)
        }
        // The tab is opened again after login, so the header is built with the logged-in user.
        val main = MineTab.open()
        assertEquals("用户" + phone.takeLast(4), text(main, R.id.tv_userName))
        assertEquals("uid: " + UserInfoView.userId, text(main, R.id.tv_userId))
        assertEquals("普通用户", text(main, R.id.tv_vip1))
        // The membership texts are polled for instead of asserted at once, because they are filled
        // after the other header fields.
        Screens.waitFor("the membership texts") { text(main, R.id.tv_openVip).isNotEmpty() }
        assertEquals("开通会员，享全部起名功能", text(main, R.id.tv_vip2))
        assertEquals("去开通", text(main, R.id.tv_openVip))
        main.findViewById<View>(R.id.cl_vip).performClick()
        assertTrue(Screens.next(main) is VipBaseActivity)
        main.findViewById<View>(R.id.iv_setting).performClick()
        assertTrue(Screens.next(main) is SettingActivity)
        // Once a user is logged in, tapping the header opens settings rather than the login page.
        main.findViewById<View>(R.id.cl_userInfo).performClick()
        assertTrue(Screens.next(main) is SettingActivity)
    }

    @Test
    fun myCollectionOpensFromTheList() {
        // GT is built with the application before the tab opens, so it is ready by the time the
        // collection page starts.
        GT.build(app)
        assertTrue(MineTab.row(MineTab.open(), 0) is MyCollectionActivity)
    }

    /** The name (at most 10 characters) and the signature (at most 50): longer input is cut off,
     *  and the page shows what was saved. */
    @Test
    fun personalInformationEditsNameAndSignatureWithinTheirLimits() {
        val page = MineTab.row(MineTab.open(), 1)
        assertTrue(page is PersonalInformationActivity)

        // Eleven characters are typed and the first ten come back, which is the name's limit.
        val name = edit(page, R.id.rl_naming, "一二三四五六七八九十十一")
        assertEquals("一二三四五六七八九十", name)
        assertEquals(name, text(page, R.id.tv_name))

        // Sixty characters are typed and fifty are kept.
        val signature = edit(page, R.id.rl_autograph, "x".repeat(60))
        assertEquals("x".repeat(50), signature)
        assertEquals(signature, text(page, R.id.tv_autograph))
    }

    /** Opens the editor of a row, types, reads the counter, saves; returns what the editor held. */
    private fun edit(page: Activity, row: Int, typed: String): String {
        // The click shows the editor fragment, and idling the main looper lets its transaction run
        // so that editText can be found.
        page.findViewById<View>(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editText = page.findViewById<EditText>(R.id.editText)
        editText.setText(typed)
        // Dropping the editor to STARTED and raising it back to RESUMED checks that the cut text
        // survives the round trip and that the counter still matches it.
        val fragments = (page as FragmentActivity).supportFragmentManager
        val editor = fragments.findFragmentById(R.id.main_fragment)!!
        fragments.beginTransaction().setMaxLifecycle(editor, Lifecycle.State.STARTED).commitNow() // the user leaves
        fragments.beginTransaction().setMaxLifecycle(editor, Lifecycle.State.RESUMED).commitNow() // and comes back
        val kept = editText.text.toString()
        // The counter reads length over length, for example 10/10 for the cut name.
        assertEquals("${kept.length}/${kept.length}", text(page, R.id.tv_words))
        page.findViewById<View>(R.id.tv_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After save the editor is gone, so editText is no longer found in the page.
        assertNull(page.findViewById(R.id.editText))
        return kept
    }
}
