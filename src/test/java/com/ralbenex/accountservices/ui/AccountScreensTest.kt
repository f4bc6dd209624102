/*
 * Drives the account screens under Robolectric: each test builds the real activities, types into
 * their EditText fields and clicks their views, then checks the activity result, the toasts, the
 * stored user info and the state of the shared AccountServer. The two servers are fetched once for
 * the whole class and nothing here resets them, so every test registers its own phone number;
 * consentGiven clears UserInfoView before each test, so every test starts logged out. Setup that
 * is not under test goes straight through AccountManagerDispatcher (registered, loggedIn), while
 * the screens under test are driven through openLogin, click and requestCode. Server replies
 * arrive off the main thread, so their effects are awaited with waitFor rather than a single
 * looper idle.
 */
package com.ralbenex.accountservices.ui

import account.services.user.UserServices
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import com.melbeno.Screens.waitFor
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.Login
import com.ralbenex.accountservices.logic.ensureLoggedInFromActivityWithCallbacks
import com.ralbenex.accountservices.logic.quick.QuickLoginAct
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment
import com.ralbenex.accountservices.ui.usercenter.UserCenterActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import stubs.AccountServer
import stubs.RemoteConfigServer
import userinfo.UserInfoView

/** The account screens as the app opens them, typed into and clicked, against the replacement servers. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AccountScreensTest.RecordingWebView::class])
class AccountScreensTest {

    /** Keeps every script the page was sent (ShadowWebView keeps only the last). */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        /**
         * Scripts in the order the page was sent them; Robolectric gives each WebView its own
         * shadow, so every screen built in a test starts with an empty list.
         */
        val scripts = mutableListOf<String>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script
            // Passing the call on keeps ShadowWebView's own handling, so lastLoadedUrl and the
            // rest of the shadow still behave as usual.
            super.evaluateJavascript(script, callback)
        }
    }

    companion object {
        /**
         * Assigned in startServers before any test runs; reading either field earlier throws
         * UninitializedPropertyAccessException.
         */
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
     * A getter rather than a stored value, because Robolectric sets up a new application for every
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** BaseApp (the application) has registered the login page; this is what it does on consent. */
    @Before
    fun consentGiven() {
        AccountConfig.getInstance().agreePrivacy(app)
        // Drops any token left by an earlier test, so requireLogin and the null-token checks below
        // start from a logged-out state.
        UserInfoView.clear()
    }

    /** Runs the main looper until the condition holds (server calls run on IO threads). */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Collects EditTexts depth-first in child order, so the destructured names in the tests depend
     * on the layout order; for example phone, code and password fields give a list of three.
     * Destructuring more names than fields found throws IndexOutOfBoundsException.
     */
    private fun edits(root: View): List<EditText> =
        if (root is EditText) listOf(root)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { edits(root.getChildAt(it)) }
        else emptyList()

    private fun click(activity: android.app.Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Runs what the click posted to the main looper, so synchronous UI changes are visible at
        // once; work finished on other threads still needs waitFor.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openLogin(): LoginTemplateActivity {
        // Makes Robolectric throw when an activity that is not declared in the manifest is
        // started, so a screen opening an undeclared page fails the test.
        shadowOf(app).checkActivities(true)
        // The same intent the app builds, so the page sees the extras it gets in use.
        val intent = Login.getInstance().createLoginIntent(app)
        val activity = Robolectric.buildActivity(LoginTemplateActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapped exactly once here, so every test that opens the login page starts with the
        // agreement view in its tapped state.
        click(activity, R.id.bgas_tv_agreement)
        return activity
    }

    private fun registered(phone: String, password: String) = runBlocking {
        val dispatcher = AccountManagerDispatcher.getInstance()
        // Asks for a code first so that the server has one to hand back through lastCode.
        dispatcher.requestRegisterCode(phone)
        // The !! fails the test with a NullPointerException when register gives no result at all.
        assertTrue(dispatcher.register(phone, password, server.lastCode(phone), "86")!!.ifSuccess)
    }

    /**
     * Leaves a token in UserInfoView, which the settings, user-centre and requireLogin tests read.
     */
    private fun loggedIn(phone: String, password: String) = runBlocking {
        registered(phone, password)
        assertTrue(AccountManagerDispatcher.getInstance().login(phone, password, "86")!!.ifSuccess)
    }

    /** Taps a get-code label and waits for the code the server sends to the phone. */
    private fun requestCode(label: TextView, phone: String): String {
        // The label must still show its initial text, so a label still counting down from an
        // earlier request fails here.
        assertEquals("获取验证码", label.text.toString())
        label.performClick()
        // Waits for both the stored code and the label's switch to a text ending in s, so the code
        // read next belongs to this request.
        waitFor("the SMS code") { server.lastCode(phone) != null && label.text.endsWith("s") }
        return server.lastCode(phone)
    }

    private fun assertFinishedLoggedIn(activity: android.app.Activity) {
        // Login finishes on another thread, so a single looper idle can return before the page
        // closes.
        waitFor("the login page to close") { activity.isFinishing }
        // A freshly registered account is logged in without membership, hence this result code
        // rather than a member one.
        assertEquals(AccountManagerDispatcher.RESULT_LOGGED_IN_NOT_MEMBER, shadowOf(activity).resultCode)
        assertNotNull(UserInfoView.getToken())
    }

    @Test
    fun registerWithPhoneCodeAndPasswordThenLoggedIn() {
        val activity = openLogin()
        click(activity, R.id.bgas_tv_register)
        // Three fields in layout order: phone, code, password.
        val (phone, code, password) = edits(activity.findViewById(R.id.linearLayout))
        phone.setText("13900000001")
        code.setText(requestCode(activity.findViewById(R.id.bgas_tv_get_code_register), "13900000001"))
        // Each flow asserts its own code type (5 here, 1 for SMS login, 3 for reset, 6 for
        // binding, 4 for a phone change), so a flow asking with another flow's type fails.
        assertEquals("5", server.lastCodeType("13900000001"))
        password.setText("secret1")
        click(activity, R.id.bgas_btn_register)
        assertFinishedLoggedIn(activity)
        assertTrue(server.hasUser("13900000001"))
        assertEquals("13900000001", UserInfoView.getUserInfo()!!.mobile)
    }

    @Test
    fun loginSuccessCallbackWaitsForAFinishedLogin() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // Each call starts the login page for a result; the list records which callbacks ran and
        // in what order.
        val ensure = { host.ensureLoggedInFromActivityWithCallbacks({ calls += "success" }, { calls += "cancel" }) { calls += "block" } }
        ensure()
        // Nothing runs until a result comes back, the block included.
        assertEquals(emptyList<String>(), calls)
        // the user closes the login page without logging in
        val request = shadowOf(host).nextStartedActivityForResult.intent
        val loginPage = Robolectric.buildActivity(LoginTemplateActivity::class.java, request).setup().get()
        loginPage.finish()
        // The page finished without setting a result, so the host receives Activity's default
        // RESULT_CANCELED and only the cancel callback runs.
        shadowOf(host).receiveResult(request, shadowOf(loginPage).resultCode, shadowOf(loginPage).resultIntent)
        assertEquals(listOf("cancel"), calls)
        // the next time the login page reports a finished login (not a member)
        ensure()
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, AccountManagerDispatcher.RESULT_LOGGED_IN_NOT_MEMBER, null)
        // On a finished login the success callback runs before the block, and cancel is not called
        // again.
        assertEquals(listOf("cancel", "success", "block"), calls)
    }

    @Test
    fun passwordLoginRefusedThenAccepted() {
        // Registered but not logged in, since registered never calls login.
        registered("13900000002", "secret2")
        val activity = openLogin()
        click(activity, R.id.bgas_tv_login_password)
        // The password form holds two fields: phone first, then password.
        val (phone, password) = edits(activity.findViewById(R.id.bgas_fl_top_part_container))
        password.setText("secret2")
        click(activity, R.id.bgas_tv_login)
        // With the phone empty the page refuses before asking the server, so the toast is already
        // there after one idle.
        assertEquals("请输入正确的手机号", toast())
        phone.setText("13900000002")
        password.setText("wrong22")
        click(activity, R.id.bgas_tv_login)
        // This refusal comes from the server, so the toast is awaited.
        waitFor("the server's refusal") { toast() == "密码错误" }
        // A refused login leaves the page open for another attempt.
        assertFalse(activity.isFinishing)
        password.setText("secret2")
        click(activity, R.id.bgas_tv_login)
        assertFinishedLoggedIn(activity)
    }

    @Test
    fun smsCodeLogin() {
        registered("13900000003", "secret3")
        val activity = openLogin()
        // No form was chosen, so the page shows its default SMS-code login.
        val (phone, code) = edits(activity.findViewById(R.id.linearLayout))
        phone.setText("13900000003")
        code.setText(requestCode(activity.findViewById(R.id.bgas_tv_get_code), "13900000003"))
        assertEquals("1", server.lastCodeType("13900000003"))
        click(activity, R.id.bgas_btn_login)
        assertFinishedLoggedIn(activity)
    }

    @Test
    fun resetForgottenPasswordThenLogInWithIt() {
        registered("13900000004", "secret4")
        val activity = openLogin()
        click(activity, R.id.bgas_tv_login_password)
        click(activity, R.id.bgas_tv_forget_pd)
        val (phone, code, newPassword) = edits(activity.findViewById(R.id.bgas_fl_top_part_container))
        phone.setText("13900000004")
        // The next button with a phone filled in moves the page on to its second step.
        click(activity, R.id.bgas_tv_pd_next)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bgas_cl_step2).visibility)
        code.setText(requestCode(activity.findViewById(R.id.bgas_tv_get_code), "13900000004"))
        assertEquals("3", server.lastCodeType("13900000004"))
        newPassword.setText("newpass4")
        click(activity, R.id.bgas_tv_pd_confirm)
        // After the reset the page returns to the password form, whose login button is absent
        // until then.
        waitFor("the password page to close") { activity.findViewById<View>(R.id.bgas_tv_login) != null }
        val (loginPhone, password) = edits(activity.findViewById(R.id.bgas_fl_top_part_container))
        // The phone typed during the reset is carried back into the login form.
        assertEquals("13900000004", loginPhone.text.toString())
        password.setText("newpass4")
        click(activity, R.id.bgas_tv_login)
        assertFinishedLoggedIn(activity)
    }

    // A third-party login whose account has no phone gets 1035 from the server, the login
    // page opens the bind page, and binding the phone there logs in; Settings then shows the
    // account bound and changes the phone
    @Test
    fun thirdPartyLoginAsksForAPhoneAndTheBindPageBindsIt() {
        server.addThirdPartyAccount("hw-openid-5", "hw-token-5", "Huawei")
        // what the Huawei account sign-in hands the SDK's manager on a device that has it
        val huawei = AccountManagerDispatcher.getInstance().getAgentByTag(0)!!
        huawei.openID = "hw-openid-5"
        huawei.setAccessToken("hw-token-5")
        huawei.setPhone("hw-refresh-5")
        // AccountConfig is a singleton, so this entry would stay for later tests; the finally
        // block removes it.
        AccountConfig.getInstance().addPayType(0) // a host that offers Huawei login
        try {
            val activity = openLogin()
            // The first list entry is the login type just added.
            activity.findViewById<ViewGroup>(R.id.bgas_list_view).getChildAt(0).performClick()
            // The login list first shows a confirm dialog, taken here as the latest dialog.
            ShadowDialog.getLatestDialog().findViewById<View>(com.ralbenex.accountservices.logic.R.id.bgas_tv_confirm).performClick()
            // the server's refusal is toasted as it arrives; the login result opens the bind page after it
            waitFor("the bind page") { activity.supportFragmentManager.fragments.any { it is BindPhoneFragment } }
            assertEquals("请先绑定手机号", toast())
            // The last matching fragment is used in case the bind page was added more than once.
            val page = activity.supportFragmentManager.fragments.last { it is BindPhoneFragment }.requireView()
            val (phone, code) = edits(page.findViewById(R.id.cl_root))
            phone.setText("13900000005")
            code.setText(requestCode(page.findViewById(R.id.bgas_tv_get_code), "13900000005"))
            assertEquals("6", server.lastCodeType("13900000005"))
            page.findViewById<View>(R.id.bgas_tv_bind).performClick()
            assertFinishedLoggedIn(activity)
            assertEquals("13900000005", UserInfoView.getUserInfo()!!.mobile)
            UserInfoView.clear() // with its phone bound, the third-party account now logs in at once
            // With UserInfoView cleared, this login succeeds only because the server now links the
            // account to a phone.
            assertTrue(runBlocking { AccountManagerDispatcher.getInstance().login(0) }!!.ifSuccess)

            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            // The settings page fills in the mobile from the server, so its empty text marks a
            // page that is still loading.
            waitFor("the bind status") { settings.findViewById<TextView>(R.id.bgas_tv_mobile).text.isNotEmpty() }
            assertEquals("已绑定", settings.findViewById<TextView>(R.id.bgas_tv_hw_bind_status).text.toString())
            assertTrue(settings.findViewById<View>(R.id.bgas_ll_update_phone).isShown)
            click(settings, R.id.bgas_ll_update_phone)
            val (newPhone, newCode) = edits(settings.findViewById(R.id.linearLayout))
            newPhone.setText("13900000066")
            newCode.setText(requestCode(settings.findViewById(R.id.bgas_tv_get_code), "13900000066"))
            assertEquals("4", server.lastCodeType("13900000066"))
            click(settings, R.id.bgas_tv_bind)
            waitFor("the settings page to close") { settings.isFinishing }
            // The account now lives under the new phone and no longer under the old one.
            assertTrue(server.hasUser("13900000066"))
            assertFalse(server.hasUser("13900000005"))
        } finally {
            // Restores the shared singletons even when an assertion above fails, so later tests
            // don't see this login type or the stored credentials.
            AccountConfig.getInstance().payTypes.remove(0)
            huawei.openID = null
            huawei.setAccessToken(null)
            huawei.setPhone(null)
        }
    }

    @Test
    fun settingsRowsUnregisterAndLogout() {
        loggedIn("13900000007", "secret7")
        var activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, R.id.bgas_ll_user_agreement)
        // Each row starts an activity whose data is the configured URL.
        assertEquals(AccountConfig.getInstance().getAgreementUrl(), shadowOf(activity).nextStartedActivity.dataString)
        click(activity, R.id.bgas_ll_privacy_policy)
        assertEquals(AccountConfig.getInstance().getPrivacyUrl(), shadowOf(activity).nextStartedActivity.dataString)
        click(activity, R.id.bgas_ll_unregister)
        // The cast fails the test if no dialog with this tag was shown.
        val dialog = activity.supportFragmentManager.findFragmentByTag("UnregisterWarningDialog") as DialogFragment
        dialog.requireView().findViewById<View>(com.ralbenex.accountservices.logic.R.id.bgas_tv_confirm).performClick()
        waitFor("the account to be deleted") { activity.isFinishing }
        assertFalse(server.hasUser("13900000007"))
        // Deleting the account also drops the local token.
        assertNull(UserInfoView.getToken())

        // The state is logged out again, so a second account is needed to test signing out.
        loggedIn("13900000008", "secret8")
        activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, R.id.bgas_tv_sign_out)
        waitFor("the logout") { activity.isFinishing }
        assertEquals("退出登录成功", toast())
        assertNull(UserInfoView.getToken())
    }

    @Test
    fun userCentreShowsTheLoggedInNameAndId() {
        loggedIn("13900000010", "secret10")
        // The rename happens only on the server, so the stored user info still holds the old name
        // and the page passes only if it refreshes from the server.
        runBlocking { UserServices.resetName(UserInfoView.getToken()!!, "小明") } // renamed since this login
        val activity = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        val name = activity.findViewById<TextView>(R.id.bgas_tv_user_name)
        val uid = activity.findViewById<TextView>(R.id.bgas_tv_user_tip)
        waitFor("the page's refresh of the user") { name.text.toString() == "小明" }
        assertEquals("uid: " + UserInfoView.userId, uid.text.toString())
        // The uid shown must be all digits, e.g. "uid: 123".
        assertTrue(UserInfoView.userId!!.matches(Regex("\\d+")))
    }

    @Test
    fun agreementPagesShowTheInjectedValues() {
        AccountConfig.getInstance().setAgreementInfo("示例科技有限公司", "示例签约方", "help@example.com", listOf("无限次起名"))
        // Each triple is the screen, the asset page it must load and substrings its injected
        // scripts must contain.
        for ((cls, page, values) in listOf(
            Triple(SubAgreementAct::class.java, "SubServiceAgreement.html", listOf("setCompany(\"示例科技有限公司\")", "setEmail(\"help@example.com\")", "setSignContract(\"示例签约方\")")),
            Triple(MbServiceDescAct::class.java, "MbServiceDescription.html", listOf("setAppName(\"", "setEmail(\"help@example.com\")", "addVipServicesDesc(\"无限次起名\")")),
        )) {
            val activity = Robolectric.buildActivity(cls).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val web = activity.findViewById<WebView>(com.ralbenex.accountservices.logic.R.id.web_main)
            val shadow = Shadow.extract<RecordingWebView>(web)
            assertEquals("file:///android_asset/html/$page", shadow.lastLoadedUrl)
            // Robolectric does not load pages, so onPageFinished is called by hand to make the
            // screen send its scripts.
            shadow.webViewClient.onPageFinished(web, shadow.lastLoadedUrl)
            // The value itself is the failure message, so a failing run names the missing call.
            for (value in values) assertTrue(value, shadow.scripts.any { it.contains(value) })
            // the page answers every call the screen makes
            val html = app.assets.open("html/$page").bufferedReader().readText()
            for (script in shadow.scripts) {
                val function = script.removePrefix("javascript:").substringBefore("(")
                // A script calling a function the page does not define would fail silently in the
                // page.
                assertTrue(function, html.contains("function $function("))
            }
        }
    }

    // the rules these screens rest on

    @Test
    fun requireLoginRunsTheBlockOnlyWhenLoggedIn() {
        // A plain Activity is enough, since requireLogin only starts the login page or runs the
        // block.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var ran = false
        Login.getInstance().requireLogin(host) { ran = true }
        assertFalse(ran)
        // Logged out, the block is withheld and the login page is started instead.
        assertEquals(LoginTemplateActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        loggedIn("13900000009", "secret9")
        Login.getInstance().requireLogin(host) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun quickLoginWithNoPlatformClosesInsteadOfHanging() {
        val activity = Robolectric.buildActivity(QuickLoginAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.ralbenex.accountservices.logic.R.id.btn_agree_privacy_policy).performClick()
        waitFor("the quick login to close") { activity.isFinishing }
        assertFalse(dialog.isShowing)
        // The page closes with result code 0, the value of RESULT_CANCELED.
        assertEquals(0, shadowOf(activity).resultCode)
    }

    @Test
    fun agreementPageGetsValuesWithQuotesAndLineBreaksIntact() {
        // An apostrophe, a backslash and a line break, each of which breaks a naively quoted
        // JavaScript argument.
        val company = "O'Brien \\ Partners\nLtd"
        AccountConfig.getInstance().setAgreementInfo(company, "示例签约方", "help@example.com", listOf("无限次起名"))
        val activity = Robolectric.buildActivity(SubAgreementAct::class.java).setup().get()
        val web = activity.findViewById<WebView>(com.ralbenex.accountservices.logic.R.id.web_main)
        val shadow = Shadow.extract<RecordingWebView>(web)
        shadow.webViewClient.onPageFinished(web, shadow.lastLoadedUrl)
        // the argument read as a string literal gives the page the configured value
        val argument = shadow.scripts.first { it.startsWith("javascript:setCompany(") }.removePrefix("javascript:setCompany(").removeSuffix(")")
        // Parsing it as a JSON array element decodes the escapes, so the test passes only if the
        // argument is a string literal that yields exactly the configured text.
        assertEquals(company, org.json.JSONArray("[$argument]").getString(0))
    }

    @Test
    fun agreementViewKeepsALayoutDrawableGivenNoSizes() {
        // Only a left drawable is given, with no size attributes.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.drawableLeft, "@mipmap/bgas_btn_selection_off").build()
        val view = com.ralbenex.accountservices.logic.view.AgreementView(app, attrs)
        val icon = view.compoundDrawables[0]
        assertTrue(icon.intrinsicWidth > 0)
        // Without given sizes the drawable must keep bounds of its own intrinsic size rather than
        // zero.
        assertEquals(android.graphics.Rect(0, 0, icon.intrinsicWidth, icon.intrinsicHeight), icon.bounds)
    }
}
