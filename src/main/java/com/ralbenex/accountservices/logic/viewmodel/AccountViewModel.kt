/*
 * Exposes account operations to the UI by forwarding each one to a single
 * AccountManagerDispatcher: SMS codes, several login paths, registration, password and phone
 * changes, third-party binding, logout and deregistration. Most methods launch a coroutine in
 * viewModelScope on Dispatchers.IO, call the dispatcher, and pass the outcome to a callback on the
 * main thread. A null result becomes failure with an empty message. The mutable currentTag is
 * shared state: the four bind methods set it, and login(), both bindPhone overloads and
 * onActivityResult read it, so until a bind method runs those calls pass -1. Work is tied to
 * viewModelScope, so clearing the ViewModel cancels pending jobs and skips their callbacks.
 */
package com.ralbenex.accountservices.logic.viewmodel

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.ralbenex.accountservices.moudle.BindStatusData
import com.ralbenex.accountservices.moudle.ResultModel
import userinfo.UserInfoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * As a ViewModel it outlives configuration changes of its owner, and it gets the viewModelScope
 * that every asynchronous method here uses.
 */
class AccountViewModel(private val application: Application) : AndroidViewModel(application) {

    /**
     * Every operation in this class goes through this one dispatcher reference, fetched once when
     * the ViewModel is created.
     */
    private val accountDispatcher: AccountManagerDispatcher = AccountManagerDispatcher.getInstance()

    //涉及到用户协议
    var isUserAgreementChecked = MutableLiveData<Boolean>(false)

    /**
     * Holds the tag chosen by the latest bind call (0 bindHW, 1 bindXM, 2 bindQQ, 3 bindWechat).
     * -1 means no bind call has run yet, and in that case -1 is what login(), bindPhone and
     * onActivityResult forward.
     */
    var currentTag :Int = -1

    fun detach() = accountDispatcher.disconnect()

    /**
     * attach hands the activity to the dispatcher and detach disconnects it; as expression bodies,
     * both return whatever those dispatcher calls return.
     */
    fun attach(activity: ComponentActivity) = accountDispatcher.attachActivity(activity)

    /**
     * Launched without a dispatcher argument, so it starts on viewModelScope's main-thread
     * dispatcher and any thread switch is up to the suspending silentLogin call; no result is
     * reported back.
     */
    fun silentLogin() {
        viewModelScope.launch { accountDispatcher.silentLogin(0) }
    }

    /**
     * With no stored user info, the callback runs at once on the caller's thread and no sync
     * happens. Otherwise syncAccount runs on IO and the callback follows on the main thread,
     * unless the scope is cancelled first.
     */
    fun queryVIPStatus(onResult: () -> Unit) {
        if (UserInfoView.instance.getUserInfo() != null) {
            viewModelScope.launch(Dispatchers.IO) {
                accountDispatcher.syncAccount()
                withContext(Dispatchers.Main) { onResult() }
            }
        } else {
            onResult()
        }
    }

    /**
     * Suspending twin of queryVIPStatus: it runs in the caller's coroutine context without
     * switching threads, and returns after the sync, or at once when there is no stored user info.
     */
    suspend fun queryVIPStatusSuspend() {
        if (UserInfoView.instance.getUserInfo() != null) {
            accountDispatcher.syncAccount()
        }
    }

    /**
     * Unlike queryVIPStatus, it refreshes without first checking for stored user info.
     */
    fun queryUserInfo(onResult: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            accountDispatcher.refreshAccount()
            withContext(Dispatchers.Main) { onResult() }
        }
    }

    /**
     * Shared by the callback-style methods so that every (success, message) callback runs on the
     * main thread, where UI can be updated.
     */
    private suspend fun resultOnMainThread(ifSuccess: Boolean, message: String, onResult: (Boolean, String) -> Unit) {
        withContext(Dispatchers.Main) {
            onResult(ifSuccess, message)
        }
    }

    fun getOpenID(): String? = accountDispatcher.getOpenId()

    /**
     * Success means the response code equals 0, and data is passed along either way: code 0 with
     * data gives (true, data), any other code gives (false, data), and a null response gives
     * (false, null).
     */
    fun getBindStatus(onResult: (Boolean, BindStatusData?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.getBindStatus()
            withContext(Dispatchers.Main) { onResult(model?.code == 0, model?.data) }
        }
    }

    // Each purpose asks for its own SMS code type, in the order the dispatcher declares them:
    // login 1, password reset 3, phone change 4, registration 5, phone binding 6.
    fun getVerificationCodeForLogin(
        account: String,
        mobileCode: String = "86",
        onResult: (Boolean, String) -> Unit,
    ) {
        // As with the other code requests, a null response from the dispatcher reaches the
        // callback as (false, "").
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.requestLoginCode(account, mobileCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun getVerificationCodeForResetPsd(
        account: String,
        mobileCode: String = "86",
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.requestResetPasswordCode(account, mobileCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun getVerificationCodeForUpdatePhone(
        account: String,
        mobileCode: String = "86",
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.sendUpdatePhoneCode(account, mobileCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun getVerificationCodeForRegister(
        account: String,
        mobileCode: String = "86",
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.requestRegisterCode(account, mobileCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun getVerificationCodeForBindPhone(
        account: String,
        mobileCode: String = "86",
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.sendBindPhoneCode(account, mobileCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    /**
     * Unlike the other logins, it passes currentTag and also returns the response code as a
     * String, which is empty when the response is null.
     */
    fun login(onResult: (Boolean, String, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.login(currentTag)
            withContext(Dispatchers.Main) { onResult(model?.ifSuccess ?: false, model?.message ?: "", model?.code ?: "") }
        }
    }

    /**
     * The single-String overload of the dispatcher's login selects the token path, separate from
     * the tag and password variants.
     */
    fun loginWithToken(token: String, onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.login(token)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    /**
     * Unlike unregister, this method does not itself call UserInfoView.clear(); it only reports
     * the dispatcher's outcome.
     */
    fun logout(onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.logout()
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    /**
     * mobileCode defaults to "86" here and in the other phone-number methods, so callers with
     * another code must pass it.
     */
    fun loginWithPassword(
        phoneNumber: String,
        password: String,
        mobileCode: String = "86",
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.login(phoneNumber, password, mobileCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun loginWithVerificationCode(
        phoneNumber: String,
        verificationCode: String,
        mobileCode: String = "86",
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.loginWithVerificationCode(phoneNumber, verificationCode, mobileCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun register(
        phoneNumber: String,
        password: String,
        verificationCode: String,
        mobileCode: String = "86",
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.register(phoneNumber, password, verificationCode, mobileCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun resetPassword(
        phoneNumber: String,
        password: String,
        verificationCode: String,
        mobileCode: String = "86",
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.resetPassword(phoneNumber, password, verificationCode, mobileCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun updatePassword(
        phoneNumber: String,
        oldPassword: String,
        newPassword: String,
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.updatePassword(phoneNumber, oldPassword, newPassword)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    /**
     * mobileCode comes first yet has a default, so a caller relying on the default must name the
     * later arguments, e.g. updateBindPhone(mobile = m, code = c) { ok, msg -> }.
     */
    fun updateBindPhone(
        mobileCode: String = "86",
        mobile: String,
        code: String,
        onResult: (Boolean, String) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val bindPhoneModel = accountDispatcher.updateBindPhone(mobileCode, mobile, code)
            // The dispatcher returns a separate bind-phone type, which is converted to ResultModel
            // so that the same null-to-(false, "") handling applies.
            val model = ResultModel.fromBindPhoneModel(bindPhoneModel)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    /**
     * Both bindPhone overloads go through performRequest with currentTag, so they act for
     * whichever tag the last bind method stored; this one sends only a token.
     */
    fun bindPhone(token: String, onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.performRequest(currentTag, token = token)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    /**
     * Same route, but with a phone number and verification code instead of a token.
     */
    fun bindPhone(phoneNumber: String, verificationCode: String, onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.performRequest(currentTag, phoneNumber, verificationCode)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun unregister(onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.unregister()
            // Local user info is cleared only after a successful deregistration and before the
            // callback is posted, so the callback already sees it gone; a failed or null response
            // leaves it untouched.
            if (model?.ifSuccess == true) {
                UserInfoView.clear()
            }
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun restoreMem(onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The restore result is only reported; no local state changes here.
            val model = accountDispatcher.restoreMem()
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    var phoneNumberInput: String = ""


    /**
     * Each bind method writes its tag into currentTag on the calling thread, then passes it to
     * bindThirdPart. The value stays set afterwards, so a later onActivityResult or login()
     * forwards the same tag.
     */
    fun bindXM(onResult: (Boolean, String) -> Unit) {
        currentTag = 1
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.bindThirdPart(currentTag)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun bindHW(onResult: (Boolean, String) -> Unit) {
        currentTag = 0
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.bindThirdPart(currentTag)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun bindQQ(onResult: (Boolean, String) -> Unit) {
        currentTag = 2
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.bindThirdPart(currentTag)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }

    fun bindWechat(onResult: (Boolean, String) -> Unit) {
        currentTag = 3
        viewModelScope.launch(Dispatchers.IO) {
            val model = accountDispatcher.bindThirdPart(currentTag)
            resultOnMainThread(model?.ifSuccess ?: false, model?.message ?: "", onResult)
        }
    }


    /**
     * Runs synchronously on the caller's thread and forwards currentTag with the activity result,
     * so the result is routed by the tag of the most recent bind call; if none ran, -1 is sent.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        accountDispatcher.onActivityResult(currentTag , requestCode , resultCode , data)
    }

}
