/*
 * Tests the membership purchase flow of the account SDK as the app wires it, under Robolectric,
 * against stub account and remote-config servers that are started once for the class. Each test
 * first resets consent, the current user and the recorded analytics events. openFromMineTab
 * launches VipBaseActivity the way the Mine tab does and waits for the served products. The
 * purchase tests then tap pay, wait for the cancel toast as the sign that the payment step has
 * answered, and read the user's order records from the server. The other tests each check one
 * piece: the result launcher, the membership check, tracking points, the radio adapter and
 * parceling of PurchaseReq.
 */
package com.melbeno.ui.vip

import account.services.user.PurchaseServices
import analytics.IAnalytics
import analytics.sink.AnalyticsSink
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.Mem
import com.ralbenex.accountservices.logic.registerMemLauncher
import com.ralbenex.accountservices.logic.startMemFromSource
import com.ralbenex.accountservices.logic.viewCtl.mem.dialog.ChooseDialog
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.ralbenex.accountservices.proxy.PurchaseResultData
import com.ralbenex.accountservices.proxy.PurchaseUtil
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.R
import com.ralbenex.analytics.buriedpoint.BuriedPoint
import com.ralbenex.commonbase.recyclerview.RadioBaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.AccountServer
import stubs.RemoteConfigServer
import userinfo.UserInfoView
import java.time.Duration

/** The membership page as the app registers it (VipBaseActivity), against the replacement servers. */
@RunWith(RobolectricTestRunner::class)
class MembershipPageTest {

    /**
     * The servers and the phone counter live in the companion so that all tests of the class share
     * them.
     */
    companion object {
        lateinit var server: AccountServer
        lateinit var remote: RemoteConfigServer
        /**
         * Counts registrations across the class so that each registered() call gets a new phone,
         * for example 13700000001 and then 13700000002. The number only grows, so the shared
         * server never sees the same phone registered twice.
         */
        private var phones = 0

        @BeforeClass @JvmStatic
        fun startServers() {
            server = AccountServer.shared()
            remote = RemoteConfigServer.shared()
        }

    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is the text of the toast shown when a purchase ends cancelled. The purchase tests poll
     * for it to know that payment has finished.
     */
    private val cancelled get() = app.getString(com.ralbenex.accountservices.R.string.toast_purchase_state_cancel_msg)

    /** BaseApp (the application) has registered the login and membership pages; this is what it does on consent. */
    @Before
    fun consentGiven() {
        AccountConfig.getInstance().agreePrivacy(app)
        UserInfoView.clear()
        AnalyticsSink.events.clear()
    }

    /**
     * Polls done until it holds, failing after 8 seconds of real time. Each round moves the main
     * looper's clock on by 50 ms, so that posted and delayed work runs, and sleeps 20 ms so that
     * background threads can answer.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 8000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Registers a fresh phone with the password secret1 without logging in, and returns that
     * phone.
     */
    private fun registered() = runBlocking {
        val phone = "1370000%04d".format(++phones)
        val dispatcher = AccountManagerDispatcher.getInstance()
        dispatcher.requestLoginCode(phone)
        dispatcher.register(phone, "secret1", server.lastCode(phone), "86")
        phone
    }

    /**
     * Logs in a freshly registered user, and fails the test unless the login succeeded.
     */
    private fun loggedIn() = runBlocking {
        assertTrue(AccountManagerDispatcher.getInstance().login(registered(), "secret1", "86")!!.ifSuccess)
    }

    /** Opens the page the way the Mine tab's VIP block does and waits for the server's products. */
    private fun openFromMineTab(): VipBaseActivity {
        // With checkActivities(true), Robolectric fails a start of an activity that is missing
        // from the manifest, so the launch below also proves that VipBaseActivity is registered.
        shadowOf(app).checkActivities(true)
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.startMemFromSource("个人中心订阅") // as MineFragment does from its activity
        // The start is only recorded on the host. The page is then built by hand from that same
        // intent, so it gets whatever startMemFromSource put into it.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(VipBaseActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(VipBaseActivity::class.java, intent).setup().get()
        val list = page.binding.rvMain
        waitFor("the products") { texts(list).contains("会员月卡") }
        Thread.sleep(350) // the pay button drops taps within 300 ms of the last one
        return page
    }

    /**
     * Collects the text of every TextView under v, depth first in child order, so each product row
     * yields its title, subtitle and price in that order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the logged-in user's orders from the server. It needs a token, so it is only called
     * after a login.
     */
    private fun orders() = runBlocking { PurchaseServices.getOrderRecordsSuspend(UserInfoView.getToken()!!).data!! }

    @Test
    fun pageListsTheServersProductsWithTitlesAndPrices() {
        // Nine texts are expected, three per product in the server's order, and empty texts are
        // dropped before the comparison.
        val list = openFromMineTab().binding.rvMain
        assertEquals(
            listOf("会员月卡", "月度会员", "¥18", "会员年卡", "年度会员", "¥68", "永久会员", "永久会员", "¥128"),
            texts(list).filter { it.isNotEmpty() })
    }

    @Test
    fun twoPageLaunchesBeforeAResultEachGetTheirOwnResult() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        // Registering a launcher starts the page at once, so the first request is taken before a
        // second launcher is registered. A cancelled result for the first request code must reach
        // only the first callback, giving first 0 because RESULT_CANCELED is 0.
        host.registerMemLauncher(host, host.activityResultRegistry) { results += "first ${it.resultCode}" }
        val first = shadowOf(host).nextStartedActivityForResult
        host.registerMemLauncher(host, host.activityResultRegistry) { results += "second ${it.resultCode}" }
        host.activityResultRegistry.dispatchResult(first.requestCode, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("first 0"), results)
    }

    @Test
    fun buyingWhileLoggedOutOpensTheLoginPageThenGoesOn() {
        val page = openFromMineTab()
        page.binding.btPay.performClick()
        var login: ShadowActivity.IntentForResult? = null
        // The sequence drains the page's started-for-result intents until the login one appears,
        // skipping any others started before it.
        waitFor("the login page") {
            login = generateSequence { shadowOf(page).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == LoginTemplateActivity::class.java.name }
            login != null
        }

        // a user who is no member logs in with the password on the page the purchase opened
        val phone = registered()
        val request = login!!.intent
        val loginPage = Robolectric.buildActivity(LoginTemplateActivity::class.java, request).setup().get()
        // Ticks the agreement and then switches to password login, before the form is read.
        for (id in listOf(R.id.bgas_tv_agreement, R.id.bgas_tv_login_password)) loginPage.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the top container holds the form, and its two EditTexts are taken in
        // order as the phone field and the password field.
        val form = loginPage.findViewById<ViewGroup>(R.id.bgas_fl_top_part_container).getChildAt(0) as ViewGroup
        val (phoneField, password) = form.children.filterIsInstance<EditText>().toList()
        phoneField.setText(phone)
        password.setText("secret1")
        loginPage.findViewById<View>(R.id.bgas_tv_login).performClick()
        waitFor("the login page to close") { loginPage.isFinishing }
        // The login page's result is handed to the membership page by hand, using the original
        // request intent, so that the membership page can carry on with the purchase.
        shadowOf(page).receiveResult(request, shadowOf(loginPage).resultCode, shadowOf(loginPage).resultIntent)
        // After login the purchase goes on and ends cancelled, and the single order shows it was
        // placed for the default month product.
        waitFor("the payment's answer") { ShadowToast.getTextOfLatestToast() == cancelled }
        assertEquals(listOf("vip_month"), orders().map { it.productId })
    }

    @Test
    fun buyingWhileLoggedInLeavesAnUnpaidOrderAndANonMember() {
        loggedIn()
        val page = openFromMineTab()
        page.binding.btPay.performClick()
        waitFor("the payment's answer") { ShadowToast.getTextOfLatestToast() == cancelled }
        val order = orders().single()
        assertEquals("vip_month", order.productId)
        assertEquals("1", order.payType) // Alipay
        // An order left at status "0", a page still open, no membership and no subscription id are
        // together what the unpaid path leaves.
        assertEquals("0", order.orderStatus)
        assertFalse(page.isFinishing)
        assertFalse(runBlocking { Mem.mem(page) })
        // orEmpty makes a null subID and an empty one both count as none here.
        assertEquals("", UserInfoView.subID.orEmpty())
    }

    @Test
    fun subscribingShowsTheAgreementThenEndsUnpaid() {
        loggedIn()
        val page = openFromMineTab()
        val list = page.binding.rvMain
        list.scrollToPosition(3) // the subscription, after the one-time products
        waitFor("the subscription") { texts(list).contains("连续包月") }
        // The row is tapped only after it is bound. Selecting it turns the pay button into the
        // subscribe label and shows the agreement row.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("立即订阅", page.binding.btPay.text.toString())
        assertTrue(page.binding.linearSub.isShown)
        page.binding.textSubscribe.performClick()
        // Tapping the agreement text opens the agreement page. Ticking the agreement is a separate
        // tap on the row.
        assertEquals(SubAgreementAct::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.binding.linearSub.performClick() // ticks the agreement
        Thread.sleep(350) // the pay button drops taps within 300 ms of the last one
        page.binding.btPay.performClick()
        // A subscription asks for the pay method in a ChooseDialog before ordering, which the
        // one-time purchases above do not.
        waitFor("the pay-method choice") { ShadowDialog.getLatestDialog() is ChooseDialog }
        val choice = ShadowDialog.getLatestDialog()
        // The pay method is picked first and then the dialog's pay button is tapped, in that
        // order.
        choice.findViewById<View>(com.ralbenex.accountservices.logic.R.id.bgas_ll_ali).performClick()
        choice.findViewById<View>(com.ralbenex.accountservices.logic.R.id.bgas_dialog_btn_pay).performClick()
        waitFor("the payment's answer") { ShadowToast.getTextOfLatestToast() == cancelled }
        assertEquals(listOf("vip_month_auto"), orders().map { it.productId })
    }

    @Test
    fun membershipCheckTakesTheNonMemberPathAndOpensThePage() {
        // the served remote config opens the page for non-members from the second launch on
        MMKV.mmkvWithID("as_app").encode("enterCount", 2)
        // The remote config is loaded in the background, so the test waits until its value is in
        // place before the membership check relies on it.
        waitFor("the remote config") { AccountConfig.getInstance().remoteConfig!!.getMemAutoOpen() == 2 }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var member: Boolean? = null
        // requestMem calls its first callback for a non-member and its second for a member. The
        // host has no logged-in user, and member is asserted right after the call, so the answer
        // must come before requestMem returns.
        Mem.requestMem(host, { member = false }, { member = true })
        assertEquals(false, member)

        Mem.autoMemProgramme(host) // as MainActivity does on start
        assertEquals(VipBaseActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // A page opened automatically records AutoEnter as its source, not the Mine tab's source.
        assertEquals("AutoEnter", Mem.getInstance().fromSourcePage)
    }

    @Test
    fun trackingRecordsThePageOpenAndThePurchase() {
        loggedIn()
        val page = openFromMineTab()
        // Taps row 1 while the month card is selected by default, so both products are counted.
        // Only the default one carries the prefix in its record.
        page.binding.rvMain.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.binding.btPay.performClick()
        waitFor("the payment's answer") { ShadowToast.getTextOfLatestToast() == cancelled }
        // Each event's values map is compared whole, so every expected entry must be the only key
        // in its event.
        val recorded = AnalyticsSink.events.map { it.values }
        assertTrue(recorded.toString(), recorded.contains(mapOf("source" to "个人中心订阅")))
        assertTrue(recorded.contains(mapOf("Pay_commodityCount" to "默认-会员月卡")))
        assertTrue(recorded.contains(mapOf("Pay_commodityCount" to "会员年卡")))
        assertTrue(recorded.contains(mapOf("Commodity_Place_an_order" to "会员年卡")))
        assertTrue(recorded.contains(mapOf("Order_status" to "OrderSuccess")))
        assertTrue(recorded.contains(mapOf("Payment_statusCount" to "PayFail")))
        assertTrue(AnalyticsSink.events.all { it.eventId == "PayClicks" })
    }

    @Test
    fun consumingAMethod8PurchaseReachesTheAlipayChannel() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var failed: Exception? = null
        // The request carries pay method 8 and no other fields set.
        val data = PurchaseResultData(PurchaseReq().setPayMethod(8))
        PurchaseUtil.getInstance().consumeOwnedPurchaseReq(host, "vip_month", data, {}, { failed = it })
        assertTrue(failed is NullPointerException) // the Alipay channel answers that it consumes nothing
    }

    @Test
    fun defaultDetailTrackingReportsOnce() {
        val reported = mutableListOf<Map<String, Any>>()
        val sink = object : IAnalytics {
            override fun report(point: BuriedPoint) { reported += point.map!!.toMap() }
            override fun commit(point: BuriedPoint) {}
        }
        // With no earlier detail, the detail value is null joined to the commodity by an
        // ampersand, giving null&会员年卡 next to the entry, and report is called exactly once.
        BuriedPoint(null, sink, "PayClicks", HashMap(), StringBuilder())
            .setSourceAndDetailKey("source", "detail").addWithDefaultDetail("Pay_commodityCount", "会员年卡")
        assertEquals(listOf(mapOf("Pay_commodityCount" to "会员年卡", "detail" to "null&会员年卡")), reported)
    }

    @Test
    fun selectionPastShrunkDataIsNoneWithAFooter() {
        // A layout id of 0 and an empty convert are enough, since no rows are bound and only the
        // selection logic runs.
        val adapter = object : RadioBaseQuickAdapter<String, BaseViewHolder>(0, mutableListOf("月卡", "年卡")) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        adapter.addFooterView(View(app))
        adapter.changeSelect(1)
        // Selecting index 1 and then shrinking the data to one item leaves the selection past the
        // end. With a footer present, the adapter reports no selected item.
        adapter.setList(listOf("月卡"))
        assertNull(adapter.selectItem)
    }

    @Test
    fun purchaseRequestKeepsItsFieldsThroughAParcel() {
        val req = PurchaseReq.createConsumablesReq("vip_year", "会员年卡", 68.0).setDeveloperPayload("order-7")
        val parcel = android.os.Parcel.obtain()
        parcel.writeParcelable(req, 0)
        // setDataPosition(0) rewinds the parcel so that the read starts at the written object.
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<PurchaseReq>(PurchaseReq::class.java.classLoader)!!
        // The eight fields are compared as one list, so any field that does not survive the write
        // and read shows up as a mismatch.
        val fields = { r: PurchaseReq -> listOf(r.productId, r.productName, r.payMethod, r.productPrice, r.priceType, r.showToast, r.showLoadDialog, r.developerPayload) }
        assertEquals(fields(req), fields(back))
    }
}
