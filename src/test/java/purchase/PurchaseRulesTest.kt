package purchase

import account.services.user.PurchaseServices
import android.os.Looper
import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.R
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.ralbenex.accountservices.moudle.PayOrderData
import com.ralbenex.accountservices.proxy.PurchaseCallback
import com.ralbenex.accountservices.proxy.PurchaseResult
import com.ralbenex.accountservices.proxy.PurchaseUtil
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AccountServer
import stubs.RemoteConfigServer
import userinfo.UserInfoView

/** The purchase rules the membership page rests on, with the SDK set up as BaseApp does. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRulesTest {

    companion object {
        lateinit var server: AccountServer
        lateinit var remote: RemoteConfigServer

        @BeforeClass @JvmStatic
        fun startServers() {
            server = AccountServer.shared()
            remote = RemoteConfigServer.shared()
        }

    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun initLikeBaseApp() {
        AccountConfig.getInstance().init2(app, null, null)
        AccountConfig.getInstance().agreePrivacy(app)
        UserInfoView.clear()
    }

    /** Each result shows the text of its code's meaning (PurchaseStates). */
    @Test
    fun resultCodesCarryTheTextOfTheirMeaning() {
        val text = mapOf(
            1000 to R.string.toast_purchase_state_purchase_success_msg, -1 to R.string.toast_purchase_state_purchase_fail_msg,
            1001 to R.string.toast_purchase_state_purchase_fail_msg, 1002 to R.string.toast_purchase_state_again_err_msg,
            1003 to R.string.toast_purchase_state_no_login_msg, 1004 to R.string.toast_purchase_state_cancel_login_msg,
            1005 to R.string.toast_purchase_state_cancel_msg, -2 to R.string.toast_purchase_state_cancel_msg,
            1006 to R.string.toast_purchase_state_frequent_operations_msg, 1007 to R.string.toast_purchase_state_net_err_msg,
            9898 to R.string.toast_purchase_state_net_err_msg, -3 to R.string.toast_purchase_state_pay_type_no_setting_msg,
            -4 to R.string.toast_purchase_state_purchase_fail_msg, 2004 to R.string.toast_purchase_state_not_install_ali_msg,
            2006 to R.string.toast_purchase_state_ord_no_null_msg, 2007 to R.string.toast_purchase_state_ord_null_msg,
            2008 to R.string.toast_purchase_state_pay_info_null_msg, 2009 to R.string.toast_purchase_state_placeord_err_msg,
            2010 to R.string.toast_purchase_state_confirming_err_msg, 2011 to R.string.toast_purchase_state_wechat_not_install_msg,
            2012 to R.string.toast_purchase_state_again_confirming_failed_msg,
            3001 to R.string.toast_purchase_state_supplementary_order_purchase_success_msg,
            3002 to R.string.toast_purchase_state_sub_sign_success_msg, 3003 to R.string.toast_purchase_state_sub_sign_fail_msg,
            3004 to R.string.toast_purchase_state_sub_fail_msg, 3005 to R.string.toast_purchase_state_sub_goback_app_msg,
        )
        val results = listOf(
            PurchaseResult.Success(), PurchaseResult.PurchaseSucceeded(), PurchaseResult.Unknown(), PurchaseResult.Rejected(),
            PurchaseResult.UserCancelled(), PurchaseResult.Suspended(), PurchaseResult.Incomplete(), PurchaseResult.Expired(),
            PurchaseResult.NotLoggedIn(), PurchaseResult.AccountLocked(), PurchaseResult.Revoked(), PurchaseResult.Cancelled(),
            PurchaseResult.Duplicate(), PurchaseResult.ReceiptMissing(), PurchaseResult.ProductUnavailable(), PurchaseResult.Pending(),
            PurchaseResult.InvalidOrder(), PurchaseResult.OrderNotFound(), PurchaseResult.PaymentDeclined(), PurchaseResult.Timeout(),
            PurchaseResult.Delayed(), PurchaseResult.Refused(), PurchaseResult.NetworkError(), PurchaseResult.ServiceUnavailable(),
            PurchaseResult.Interrupted(), PurchaseResult.ConfirmationRequired(), PurchaseResult.Unverified(),
        )
        for (r in results) assertEquals("code ${r.code}", app.getString(text.getValue(r.code)), r.msg)
        assertEquals(app.getString(R.string.toast_purchase_state_confirming_msg), PurchaseResult.Refunded().msg)
        assertEquals(app.getString(R.string.toast_purchase_state_wait_msg), PurchaseResult.Restricted().msg)
    }

    /** A pay method reaches its channel (8, the Ali subscription, is Alipay's); an absent one is refused. */
    @Test
    fun payMethodsReachTheirChannels() = runBlocking {
        val dispatcher = AccountManagerDispatcher.getInstance()
        dispatcher.requestType1("13600000001")
        dispatcher.register("13600000001", "secret1", server.lastCode("13600000001"), "86")
        assertTrue(dispatcher.login("13600000001", "secret1", "86")!!.ifSuccess)
        val config = AccountConfig.getInstance().purchaseConfig
        assertTrue(config.hasMode2() && config.hasFlag2() && config.hasFlag4() && !config.hasFlag16())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val answers = mutableListOf<Int>()
        listOf(1, 8, 2, 4).forEachIndexed { i, method ->
            PurchaseUtil.getInstance().purchase(activity, PurchaseReq().setPayMethod(method).setProductId("vip_month"),
                object : PurchaseCallback {
                    override fun onOrderPaid(orderData: PayOrderData) {}
                    override fun onError(code: Int, msg: String) {}
                    override fun onPurchase(purchaseResult: PurchaseResult) { answers.add(purchaseResult.code) }
                })
            val until = System.currentTimeMillis() + 5000
            while (answers.size <= i && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            }
        }
        // Alipay and WeChat answer "payment cancelled"; no channel for pay method 4.
        assertEquals(listOf(-2, -2, -2, -3), answers)
        val orders = PurchaseServices.getOrderRecordsSuspend(UserInfoView.getToken()!!).data!!
        assertEquals(listOf("1", "1", "2"), orders.map { it.payType ?: "" }.sorted())
        assertTrue(orders.all { it.orderStatus == "0" })
    }
}
