/*
 * Runs the membership purchase screen: init wires the product list, pay button, back, protocol,
 * service-description and restore views, and observes both view models. Each time the activity
 * reaches RESUMED it re-queries VIP status and sends a ProductQueryReq whose purchase class is
 * picked from the config flags. Returned product lists pass through the optional
 * ProductDataUpdater into the adapter, and updateUI refreshes the button and protocol row for the
 * selected item. payment builds a PurchaseReq on the IO dispatcher, possibly waiting on
 * ChooseDialog, then calls AccountSdk.purchase on the main thread. backType is set by click, login
 * and purchase handlers, and onDestroy reports it.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.Mem
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.awaitLoginResult
import com.ralbenex.accountservices.logic.viewCtl.mem.dialog.ChooseDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.logic.viewmodel.PurchaseViewModel
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.ralbenex.accountservices.moudle.PayOrderData
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.proxy.PurchaseCallback
import com.ralbenex.accountservices.proxy.PurchaseResult
import com.ralbenex.accountservices.proxy.req.ProductQueryReq
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPoint
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.utils.fromHtml
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.AppLogger
import purchase.PurchaseKit
import sdk.AccountSdk
import tracking.BuriedPointFactory
import userinfo.UserInfoView

/**
 * Registered as an observer of the activity's lifecycle in init. Of the lifecycle overrides, only
 * onDestroy adds work beyond calling super.
 */
class MemViewController(
    val activity: BaseActivity,
    private val productAdapter: BaseProductAdapter,
    private val accountViewModel: AccountViewModel,
    private val purchaseViewModel: PurchaseViewModel,
) : DefaultLifecycleObserver {
    private val TAG = "MemViewController"
    /**
     * Lazily resolves to the activity's lifecycleScope, so coroutines launched through it are
     * cancelled when the activity is destroyed.
     */
    private val lifecycleScope by lazy { activity.lifecycleScope }
    /**
     * Stays null until init runs, so updateUI does nothing before then.
     */
    private var getMemView: MemberView? = null
    /**
     * Reported by onDestroy. It keeps "SideslipBack" unless the back button sets "BtnBack", a
     * failed login sets "LoginBack" or a successful payment sets "PayBack".
     */
    var backType: String = "SideslipBack"
    /**
     * Optional hook that can rewrite each product list before it reaches the adapter and adjust
     * each query before it is sent. It is read at each use, so a hook set after init applies from
     * the next list or query.
     */
    private var productInfoReqUpdate: ProductDataUpdater? = null
    /**
     * Read once at construction. When true it hides the service description and agreement row,
     * skips the agreement check on pay, shows the restore view and lets activityFinish close the
     * screen.
     */
    private val isGoogle: Boolean = AccountConfig.getInstance().purchaseConfig.hasMode64()
    /**
     * Created on first access, which normally happens in chooseDialogShow.
     */
    val chooseDialog by lazy { ChooseDialog(activity) }

    /**
     * Null when settings carry no buriedPointConfig. Every tracking call goes through ?. so
     * tracking is then skipped silently.
     */
    private var purchaseBuriedPoint: PurchaseBuriedPoint? = null

    fun setProductInfoReqUpdate(productInfoReqUpdate: ProductDataUpdater) {
        this.productInfoReqUpdate = productInfoReqUpdate
    }

    /**
     * Registers the observer, builds tracking before any listener can use it, then binds views and
     * starts the RESUMED loop.
     */
    fun init(getMemView: MemberView) {
        activity.lifecycle.addObserver(this)
        val buriedPointConfig = AccountConfig.getInstance().settings.buriedPointConfig
        if (null != buriedPointConfig) {
            val point = BuriedPointFactory.purchase(activity)
            point.setEventKey(buriedPointConfig.eventID)
            point.setSourceKey(buriedPointConfig.KEY_SOURCE)
                .setProductClickKey(buriedPointConfig.KEY_PRODUCT_CLICK)
                .setProductKey(buriedPointConfig.KEY_PRODUCT)
                .setOrderStateKey(buriedPointConfig.KEY_ORDER_STATE)
                .setPayStateKey(buriedPointConfig.KEY_PAY_STATE)
                .setDetailKey(buriedPointConfig.KEY_DETAIL)
                .setMember(buriedPointConfig.isDaileAddChannel)
                .setChannelEnabled(buriedPointConfig.isDaileAddMem)
            purchaseBuriedPoint = point
        }
        purchaseBuriedPoint?.setSource(Mem.getInstance().fromSourcePage)
        // Default result. The back button replaces it with 2 and a successful purchase replaces it
        // with 0.
        activity.setResult(1)
        this.getMemView = getMemView
        // Uses the view's own layout manager when it provides one; otherwise the products scroll
        // horizontally.
        getMemView.getProductItem().layoutManager =
            getMemView.productAdapterLayoutManager ?: LinearLayoutManager(
                activity, LinearLayoutManager.HORIZONTAL, false
            )
        getMemView.getProductItem().adapter = productAdapter
        // Reads productAdapter.selectItem rather than the position argument, so the tracked and
        // displayed product is whatever the adapter holds as selected when this listener runs.
        productAdapter.setOnItemClickListener { adapter, view, position ->
            val selectItem = productAdapter.selectItem
            selectItem?.let { productData ->
                purchaseBuriedPoint?.let { pb ->
                    pb.trackClick(productData.subject ?: "null")
                }
            }
            updateUI(selectItem)
        }
        getMemView.getPayButton().setOnClickListener {
            // isFastClick drops rapid repeat taps, so one purchase flow starts per tap burst. With
            // no selected item the tap does nothing.
            if (!BaseActivity.isFastClick) {
                productAdapter.selectItem?.let {
                    // A subscription product needs the agreement box checked unless isGoogle is
                    // true. Non-subscription products go straight to payment.
                    if (it.isSub() && !getMemView.getAgreementCheckBox().isChecked && !isGoogle) {
                        activity.toast(R.string.bgas_mem_please_read_confirm_protocol)
                    } else {
                        payment(it)
                    }
                }
            }
        }
        // Remote config decides whether the back view shows. Without remote config it is always
        // visible.
        AccountConfig.getInstance().remoteConfig?.let {
            getMemView.backView.visibility = if (it.getMemBackBtnVisible()) View.VISIBLE else View.GONE
        } ?: run {
            getMemView.backView.visibility = View.VISIBLE
        }
        getMemView.backView.setOnClickListener {
            if (!BaseActivity.isFastClick) {
                activity.setResult(2)
                backType = "BtnBack"
                AppLogger.d("CheckFastClick!!")
                activity.finish()
            }
        }
        // Tapping anywhere on the row toggles the checkbox, so the box is not the only touch
        // target.
        getMemView.getLinerLayoutCheckProtocol().setOnClickListener {
            getMemView.getAgreementCheckBox().isChecked = !getMemView.getAgreementCheckBox().isChecked
        }
        getMemView.getTvProtocol().text =
            activity.getString(R.string.bgas_mem_read_confirm_protocol).fromHtml()
        getMemView.getTvProtocol().setOnClickListener {
            if (!BaseActivity.isFastClick) {
                // SubAgreementAct opens only when getDismissCallback() gives null. Otherwise the
                // callback is invoked instead.
                AccountConfig.getInstance().agreementConfig.getDismissCallback()?.invoke()
                    ?: run {
                        activity.startActivity(SubAgreementAct::class.java)
                    }
            }
        }

        getMemView.getTvMemServiceDesc().visibility = if (!isGoogle) View.VISIBLE else View.GONE
        getMemView.getTvMemServiceDesc().text =
            activity.getString(R.string.bgas_mem_services_desc).fromHtml()
        getMemView.getTvMemServiceDesc().setOnClickListener {
            if (!BaseActivity.isFastClick) {
                activity.startActivity(MbServiceDescAct::class.java)
            }
        }
        // The restore view is optional. Only a TextView gets the underlined label, but any view
        // gets the visibility and click handling.
        getMemView.restoreVipView?.let {
            if (it is TextView) {
                // The two-argument Html.fromHtml overload exists only from API level N, so older
                // devices use the deprecated single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it.text = Html.fromHtml(
                        "<u>" + activity.getString(R.string.bgas_restore_mem) + "</u>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    it.text = Html.fromHtml(
                        "<u>" + activity.getString(R.string.bgas_restore_mem) + "</u>"
                    )
                }
            }
            it.visibility = if (isGoogle) View.VISIBLE else View.GONE
            it.setOnClickListener {
                if (!BaseActivity.isFastClick)
                    // Runs in the lifecycle scope. Success shows a fixed toast, and failure shows
                    // the message returned by restoreMem.
                    lifecycleScope.launch {
                        val restoreMem =
                            AccountManagerDispatcher.getInstance().restoreMem()
                        if (restoreMem.ifSuccess) {
                            activity.toast(R.string.bgas_restore_mem_success)
                        } else {
                            AppLogger.d("getRestoreVipView: " + restoreMem.message)
                            activity.toast(restoreMem.message)
                        }
                    }
            }
        }

        // The adapter always gets a fresh mutable copy, either as passed through the hook or
        // unchanged. An empty list clears the adapter without selecting anything or calling
        // updateUI.
        purchaseViewModel.productInfoDatas.observe(activity) { productInfoDatas ->
            productAdapter.setNewInstance(productInfoReqUpdate?.updateProductData(productInfoDatas.toMutableList())
                ?: productInfoDatas.toMutableList())
            if (productInfoDatas.isNotEmpty()) {
                // Selects index 0 only when isSelectByIndex(-1) is true. Otherwise the adapter's
                // current selection and the button text are left alone.
                if (productAdapter.isSelectByIndex(-1)) {
                    productAdapter.setSelectIndex(0)
                    var productData = productAdapter.selectItem
                    if (productData != null) {
                        purchaseBuriedPoint?.let { pb ->
                            pb.trackClick(productData.subject ?: "null")
                        }
                        // The automatic pick is tracked twice: once with the plain subject, like a
                        // click, and once with "默认-" prefixed so it can be told apart from user
                        // clicks.
                        purchaseBuriedPoint?.let { pb ->
                            pb.trackClick("默认-${productData.subject ?: "null"}")
                        }
                    }
                    updateUI(productData)
                }
            }
        }

        // The signal is observed on every platform, but it only closes the screen when isGoogle is
        // true.
        purchaseViewModel.activityFinish.observe(activity) {
            if (isGoogle) {
                AppLogger.d("activity.finish() isGoogle")
                activity.finish()
            }
        }

        // 每次进入 RESUMED 时重新查询会员状态和商品信息
        activity.lifecycleScope.launch {
            // repeatOnLifecycle cancels this block when the activity leaves RESUMED and reruns it
            // on return, so each resume sends a fresh VIP query and product query.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                accountViewModel.queryVIPStatus {}

                val productQueryReq = ProductQueryReq()
                // Runs when the product query needs a signed-in user. The login wait is launched
                // in the activity's scope, not in this block, so it is not cancelled when the
                // block stops on leaving RESUMED. A login result of 888 or 887 (member or not)
                // keeps the screen; any other result closes it with backType "LoginBack".
                productQueryReq.setCallback {
                    try {
                        activity.toast(R.string.bgas_please_login)
                        activity.lifecycleScope.launch {
                            val login = activity.awaitLoginResult(
                                activity,
                                activity.activityResultRegistry
                            )
                            if (login != 888 && login != 887) {
                                backType = "LoginBack"
                                AppLogger.d("activity.finish() LoginBack")
                                activity.finish()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The first matching branch wins. For example, pending false with mode16 and
                // mode32 both set gives class 32. Class 64 and the fallback class 2 also require
                // sign-in, and the pending branch copies whichever product id lists are non-null.
                val accountConfig = AccountConfig.getInstance()
                if (accountConfig.purchaseConfig.hasFlag512() && isGoogle) {
                    productQueryReq.setPurchaseClass(64)
                    productQueryReq.setNeedsSignin(true)
                } else if (accountConfig.settings.pending && accountConfig.purchaseConfig.hasMode16()) {
                    productQueryReq.setPurchaseClass(16)
                    accountConfig.settings.subProductIds?.let {
                        productQueryReq.setHwSubProductIds(it)
                    }
                    accountConfig.settings.inAppProductIds?.let {
                        productQueryReq.setHwPreProductIds(it)
                    }
                    accountConfig.settings.extraIds?.let {
                        productQueryReq.setProductIds(it)
                    }
                } else if (accountConfig.purchaseConfig.hasMode32()) {
                    productQueryReq.setPurchaseClass(32)
                } else if (accountConfig.purchaseConfig.hasMode16()) {
                    productQueryReq.setPurchaseClass(16)
                } else if (accountConfig.purchaseConfig.hasMode4()) {
                    productQueryReq.setPurchaseClass(4)
                } else if (accountConfig.purchaseConfig.hasMode32()) {
                    productQueryReq.setPurchaseClass(32)
                } else {
                    productQueryReq.setNeedsSignin(true)
                    productQueryReq.setPurchaseClass(2)
                }
                // Whether the query may use cached data comes from settings.enabled.
                productQueryReq.setUseCache(accountConfig.settings.enabled)
                // The hook runs after the class is chosen. The instruction text below reads
                // purchaseClass afterwards, so it follows any class the hook sets.
                productInfoReqUpdate?.updateProductInfoReq(productQueryReq)
                // Shows the instruction text only for classes 32, 4, 16 and 64. For class 2 or any
                // other value, the view's visibility is left as it was.
                if (productQueryReq.purchaseClass == 32) {
                    getMemView.getTvSubInstructions().visibility = View.VISIBLE
                    getMemView.getTvSubInstructions().setText(R.string.bgas_mem_sub_desc_ali_sub)
                } else if (productQueryReq.purchaseClass == 4) {
                    getMemView.getTvSubInstructions().visibility = View.VISIBLE
                    getMemView.getTvSubInstructions().setText(R.string.bgas_mem_sub_desc_xiaomi)
                } else if (productQueryReq.purchaseClass == 16) {
                    getMemView.getTvSubInstructions().visibility = View.VISIBLE
                    getMemView.getTvSubInstructions().setText(R.string.bgas_mem_sub_desc_huawei)
                } else if (productQueryReq.purchaseClass == 64) {
                    getMemView.getTvSubInstructions().visibility = View.VISIBLE
                    getMemView.getTvSubInstructions().setText(R.string.bgas_mem_sub_desc_google)
                }
                // Results come back through the productInfoDatas observer set up above.
                purchaseViewModel.obtainProductInfo(productQueryReq)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Tracks the exit with whichever backType was last set before the observer is torn down.
        purchaseBuriedPoint?.trackSubscribeExit(backType)
        super.onDestroy(owner)
    }


    /**
     * Suspends the caller until the dialog closes, which gives 0, or a method is chosen, which
     * gives that value. CompletableDeferred keeps only the first completion, so a close after a
     * choice is ignored. payment calls this from the IO dispatcher, hence the switch to Main for
     * the dialog. Both listeners are set inside that same main-thread block, so no dialog callback
     * can run before they exist.
     */
    suspend fun chooseDialogShow(data: ProductData): Int {
        val deferred = CompletableDeferred<Int>()

        withContext(Dispatchers.Main) {
            // 在主线程中操作 UI
            chooseDialog.setData(data)
            chooseDialog.show()

            // 设置关闭回调
            chooseDialog.onCloseListener = {
                deferred.complete(0)
            }

            // 设置选择回调
            chooseDialog.onChooseListener = { payMethod ->
                deferred.complete(payMethod)
            }
        }

        return deferred.await() // 挂起直到结果返回
    }


    /**
     * Builds the request off the main thread, aborts when the chooser is dismissed, tracks the
     * order, then starts the purchase on the main thread with a callback that handles the result
     * codes.
     */
    fun payment(productData: ProductData) {
        lifecycleScope.launch {
            // 1. 在后台线程处理支付方式选择逻辑
            val req = withContext(Dispatchers.IO) {
                val h = AccountConfig.getInstance().purchaseConfig
                val req = PurchaseReq()
                req.setShowLoadDialog(true)
                req.setShowToast(true)
                req.setProductData(productData)

                // 基础参数设置
                productData.getOrderProductId()?.let { req.setProductId(it) }
                // String templates turn a null subject or title into the text "null" inside the
                // name.
                req.setProductName("${productData.subject}-${productData.title}")
                req.setPriceType(productData.priceType)
                // A fixed price is attached only for priceType 0. Other price types leave the
                // price unset.
                if (productData.priceType == 0) {
                    req.setProductPrice(productData.getPrice())
                }

                when {
                    // 优先处理固定platform的支付方式
                    h.hasMode64() -> {
                        // Platform modes are checked before the product type, in the order 64, 16,
                        // 4. For example, a mode16 config gives method 7 even for a priceType 0
                        // product.
                        req.setPayMethod(9)
                        return@withContext req
                    }

                    h.hasMode16() -> {
                        req.setPayMethod(7)
                        return@withContext req
                    }

                    h.hasMode4() -> {
                        req.setPayMethod(3)
                        return@withContext req
                    }

                    // 非续订类商品
                    productData.priceType == 0 -> {
                        // For priceType 0 with mode2, flag16 gives 4, flag32 gives 5 and otherwise
                        // 1. Without mode2 the request returns with no pay method set.
                        if (h.hasMode2()) {
                            when {
                                h.hasFlag16() -> req.setPayMethod(4)
                                h.hasFlag32() -> req.setPayMethod(5)
                                else -> req.setPayMethod(1)
                            }
                        }
                        return@withContext req
                    }

                    // 阿里订阅处理
                    productData.isAliSub() -> {
                        // Checked only after the priceType 0 case, so a product that is both
                        // priceType 0 and AliSub takes the branch above.
                        req.setPayMethod(8)
                        return@withContext req
                    }

                    h.hasMode2() -> {
                        // 支付方式选择逻辑
                        if (h.hasFlag2() && h.hasFlag4()) {
                            val chooseMethod = chooseDialogShow(productData)
                            if (chooseMethod == 0) {
                                AppLogger.info("no choose method")
                                return@withContext null
                            }
                            req.setPayMethod(chooseMethod)
                        } else {
                            when {
                                h.hasFlag16() -> req.setPayMethod(4)
                                h.hasFlag32() -> req.setPayMethod(5)
                                h.hasFlag2() -> req.setPayMethod(1)
                                h.hasFlag4() -> req.setPayMethod(2)
                            }
                        }
                        return@withContext req
                    }
                }
                // Reached when no branch matched, for example a config with none of modes 64, 16,
                // 4 or 2 and a product that is neither priceType 0 nor AliSub. The request then
                // goes out without a pay method.
                req
            } ?: return@launch
            AppLogger.i(
                "req.setPayMethod: ",
                req.payMethod.toString(),
                req.purchaseClass.toString(),
                req.productName
            )
            // 2. 在主线程发起支付
            purchaseBuriedPoint?.trackOrder(productData.subject ?: "null")
            // The SDK call and all its callbacks use the activity and its UI, so the call starts
            // on Main.
            withContext(Dispatchers.Main) {
                AccountSdk.purchase(
                    activity, req, object : PurchaseCallback {
                        override fun onOrderPaid(orderData: PayOrderData) {
                            purchaseBuriedPoint?.trackOrderSuccess()
                            // Ad tracking gets the user id, order number, subject and price, with
                            // any null replaced by the text "null".
                            BuriedPointFactory.adTrack()
                                .submitPayment(
                                    UserInfoView.userId ?: "null",
                                    orderData.orderNo ?: "null",
                                    productData.subject ?: "null",
                                    productData.getPrice().toString()
                                )
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {
                            purchaseBuriedPoint?.trackOrderFail(errorCode.toString(), errorMsg)
                        }

                        override suspend fun confirmOrder(
                            code: Int, msg: String
                        ): Deferred<Boolean> {
                            // Code -3 hands confirmation to PurchaseKit.ensureLoggedIn's Deferred.
                            // Any other code shows the message and falls back to the interface's
                            // default answer.
                            return when (code) {
                                // -3 时走登录流程
                                -3 -> {
                                    PurchaseKit.ensureLoggedIn(activity)
                                }

                                else -> {
                                    activity.toast(msg)
                                    super.confirmOrder(code, msg)
                                }
                            }
                        }

                        override fun onPurchase(purchaseResult: PurchaseResult) {
                            // Codes 1000 and 3001 take the success path. It runs in a new
                            // coroutine so the delays and VIP queries below do not block the
                            // callback.
                            if (purchaseResult.code == 1000 || purchaseResult.code == 3001) {
                                activity.lifecycleScope.launch {
                                    activity.showLoad()
                                    BuriedPointFactory.adTrack().finishPayment()
                                    // priceType 0 products skip the VIP re-query and hand the
                                    // result to ProductRegistry. The screen stays open with result
                                    // 0.
                                    if (productData.priceType == 0) {
                                        activity.hideLoad()
                                        purchaseBuriedPoint?.trackPaySuccess()
                                        // 非续订类商品的处理
                                        with(PurchaseKit.ProductRegistry) {
                                            productData.onPurchaseResult(purchaseResult)
                                        }
                                        backType = "PayBack"
                                        activity.setResult(0)
                                        return@launch
                                    }
                                    AppLogger.d("onPurchase: 开始查询")
                                    // Subscriptions wait 1 s and re-query VIP status. A member
                                    // closes at once; otherwise the flow waits 1.5 s more, queries
                                    // again and closes anyway, about 2.5 s plus query time at
                                    // worst.
                                    delay(1000)
                                    accountViewModel.queryVIPStatusSuspend()
                                    if (Mem.mem(activity)) {
                                        AppLogger.d("onPurchase: 会员，不次查询")
                                        activity.hideLoad()
                                        activity.setResult(0)
                                        purchaseBuriedPoint?.trackPaySuccess()
                                        backType = "PayBack"
                                        activity.finish()
                                    } else {
                                        AppLogger.d("onPurchase: 非会员，再次查询")
                                        delay(1500)
                                        accountViewModel.queryVIPStatusSuspend()
                                        activity.hideLoad()
                                        activity.setResult(0)
                                        purchaseBuriedPoint?.trackPaySuccess()
                                        backType = "PayBack"
                                        activity.finish()
                                    }
                                }
                                return
                            }
                            // 1001 is tracked as a cancel, while 1006 and 2005 return without
                            // tracking. Every other non-success code is tracked as a payment
                            // failure with its message.
                            if (purchaseResult.code == 1001) {
                                purchaseBuriedPoint?.trackPayCancel()
                                return
                            }

                            if (purchaseResult.code == 1006) {
                                return
                            }
                            if (purchaseResult.code == 2005) {
                                return
                            }

                            purchaseBuriedPoint?.trackPayFail(
                                purchaseResult.code.toString(), purchaseResult.msg ?: "null"
                            )
                            purchaseResult.msg
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }

    /**
     * Does nothing before init or for a null item. The button shows the subscribe text only for
     * subscriptions. The agreement row appears only for subscriptions when isGoogle is false. A
     * product without discount info clears the description text.
     */
    fun updateUI(data: ProductData?) {
        getMemView?.let {
            data?.let { productData ->
                it.getPayButton().text = if (!productData.isSub()) activity.getString(
                    R.string.bgas_mem_btn_pay
                )
                else activity.getString(R.string.bgas_mem_btn_sub)
                it.getLinerLayoutCheckProtocol().visibility =
                    if (productData.isSub() && !isGoogle) View.VISIBLE else View.GONE
                it.getProductDesc().text = productData.discount?.discountDesc
            }
        }
    }
}
