/*
 * Starts the configured login activity and turns its result into callbacks, a suspend result or a
 * run-after-login block. The singleton Login builds the intent from the router's login class. It
 * registers one-shot launchers on an ActivityResultRegistry, each unregistered after its first
 * result or when the given lifecycle owner is destroyed. The extension functions route through
 * that singleton. The ensureLoggedIn family runs the block at once if user info exists, and
 * otherwise only after a successful login result.
 */
package com.ralbenex.accountservices.logic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import userinfo.UserInfoView

/**
 * 登录
 */
class Login {

    /**
     * Supplies the key suffix for each launcher. The first key is "activity_rq#login0", the next
     * "activity_rq#login1". getAndIncrement keeps concurrent registrations distinct.
     */
    private val nextKey = AtomicInteger()

    /**
     * Registers and immediately launches the login intent. It returns a launcher already in
     * flight, which unregisters itself once its result arrives.
     */
    fun registerLoginLauncher(
        context: Context,
        lifecycleOwner: LifecycleOwner? = null,
        activityResultRegistry: ActivityResultRegistry,
        activityResultCallback: ActivityResultCallback<ActivityResult>
    ): ActivityResultLauncher<Intent> {
        // Both the lifecycle observer and the result callback capture these. isUnregister stops
        // onDestroy from unregistering again after a result has already done so.
        var activityResultLauncher: ActivityResultLauncher<Intent>? = null
        var isUnregister = false
        // 观察声明周期，页面销毁解注册 register
        lifecycleOwner?.let {
            // Without a lifecycleOwner, the launcher is released only when a result arrives.
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Activity  销毁 自动为注册
                    if (!isUnregister) {
                        activityResultLauncher?.unregister()
                    }

                    // The observer removes itself, so it runs at most once.
                    owner.lifecycle.removeObserver(this)
                }
            })
        }

        // Each launcher gets its own registry entry, so a second one does not replace the first.
        val launcher = activityResultRegistry.register(
            "activity_rq#" + "login" + nextKey.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            activityResultCallback.onActivityResult(result)
            // 解除
            activityResultLauncher?.unregister()
            // Clearing the reference leaves a later onDestroy nothing to release.
            activityResultLauncher = null
            isUnregister = true
        }

        // Assigned before launching so both the callback and the observer can reach the launcher.
        activityResultLauncher = launcher

        launcher.launch(createLoginIntent(context))

        return launcher
    }

    /**
     * Registers through the caller's own registerForActivityResult and does not launch. The caller
     * launches with Unit, and the callback gets only the result code, with any returned intent
     * discarded.
     */
    fun registerLoginForResult(activityResultCaller: ActivityResultCaller, activityResultCallback: ActivityResultCallback<Int>): ActivityResultLauncher<Unit> {
        return activityResultCaller.registerForActivityResult(object : ActivityResultContract<Unit, Int>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                return createLoginIntent(context)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Int {
                return resultCode
            }
        }, activityResultCallback)
    }

    fun createLoginIntent(context: Context):Intent {
        // Throws while the router has no login class. AccountInit's privacy-gated init supplies a
        // default only if none was set, so calls before that init fail here.
        val cls:Class<out Activity> = AccountConfig.instance.activityRouter.getLoginActivity()?: throw NullPointerException("LoginActivity is null, please set LoginActivity in Login ")
        return Intent(context, cls)
    }

    /**
     * The block runs only when already logged in. Starting login here does not run it afterwards.
     */
    fun requireLogin(context: Context ,block: () -> Unit) {
        if (isLoggedIn) {
            block()
        } else {
            context.startLoginFromContext()
        }
    }

    companion object {
        /**
         * Created once under a lock on the Login class, so every extension below shares one key
         * counter.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: Login? = null

        @JvmStatic
        fun getInstance(): Login {
            if (instance == null) {
                synchronized(Login::class.java) {
                    if (instance == null) {
                        instance = Login()
                    }
                }
            }
            return instance!!
        }

    }

    // 是否已登录
    val isLoggedIn:Boolean
        get() = UserInfoView.getUserInfo() != null
}

/**
 * A plain start with no result, so nothing runs after login.
 */
fun Context.startLoginFromContext() {
    startActivity(Login.getInstance().createLoginIntent(this))
}
fun Activity.startLoginActivity() {
    startActivity(Login.getInstance().createLoginIntent(this))
}

/**
 * Uses the request-code API, so the result arrives in this activity's onActivityResult with
 * requestCode.
 */
fun Activity.startLoginActivityForResult(requestCode:Int) {
    startActivityForResult(Login.getInstance().createLoginIntent(this),requestCode)
}

/**
 * 注册弹窗激活器登录 * register Popup Launcher login
 *
 * @param activityResultCallback
 */
fun ActivityResultCaller.registerLoginLauncher(activityResultCallback: ActivityResultCallback<Int>):ActivityResultLauncher<Unit> {
    return Login.getInstance().registerLoginForResult(this, activityResultCallback)
}

/**
 * 登录并返回结果 * Login And Return Result
 */
suspend fun Context.awaitLoginResult(lifecycleOwner: LifecycleOwner? = null, activityResultRegistry: ActivityResultRegistry): Int {
    // Resumes with the login page's result code. If registration throws, for example when no login
    // class is set, the coroutine resumes with that exception. Cancelling unregisters the launcher
    // so a late result is not delivered.
    return suspendCancellableCoroutine { continuation ->
        try {
            val launcher = Login.getInstance().registerLoginLauncher(this, lifecycleOwner, activityResultRegistry) {
                continuation.resume(it.resultCode)
            }
            continuation.invokeOnCancellation { launcher.unregister() }
        } catch (e: Exception){
            continuation.resumeWithException(e)
        }
    }
}

/**
 * register Pop-up Launcher login
 */
fun Context.launchLoginForResult(lifecycleOwner: LifecycleOwner? = null, activityResultRegistry: ActivityResultRegistry, activityResultCallback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
    return Login.getInstance().registerLoginLauncher(this, lifecycleOwner, activityResultRegistry, activityResultCallback)
}

/**
 * 判断是否登录 * Judgment login
 */
fun Context.isLoggedIn(): Boolean {
    return Login.getInstance().isLoggedIn
}

/**
 * 确保已登录后继续执行 Make sure to continue after login
 *
 * @param activityResultRegistry
 * @param loggedInBlock
 */
fun Context.ensureLoggedInFromContext(lifecycleOwner: LifecycleOwner? = null, activityResultRegistry: ActivityResultRegistry, loggedInBlock: () -> Unit) {
    // No success or cancel callback is passed, so a cancelled login does nothing.
    ensureLoggedInWithCallbacks(lifecycleOwner, activityResultRegistry, loggedInBlock = loggedInBlock)
}

/**
 * 确保已登录后继续执行 * Make sure to continue after login
 *
 * @param activityResultRegistry
 * @param loginSuccess
 * @param loginCancel
 * @param loggedInBlock
 */
fun Context.ensureLoggedInWithCallbacks(
    lifecycleOwner: LifecycleOwner? = null,
    activityResultRegistry: ActivityResultRegistry,
    loginSuccess: (() -> Unit)? = null,
    loginCancel: (() -> Unit)? = null,
    loggedInBlock: () -> Unit
) {
    // 已登录则直接执行，否则跳转登录
    if (isLoggedIn()) {
        // Runs synchronously, and loginSuccess is not called on this path.
        loggedInBlock()
    } else {
        // loginSuccess runs only once the login page reports a finished login, before loggedInBlock.
        launchLoginForResult(lifecycleOwner, activityResultRegistry) {
            handleLoginActivityResult({ loginSuccess?.invoke(); loggedInBlock() }, loginCancel, it)
        }
    }
}

/**
 * 确保已登录后继续执行 * Make sure to continue after login
 *
 * @param loggedInBlock
 */
fun ComponentActivity.ensureLoggedInFromActivity(loggedInBlock: () -> Unit) {
    ensureLoggedInFromActivityWithCallbacks(loggedInBlock = loggedInBlock)
}

fun ComponentActivity.ensureLoggedInWithFallback(
    loginSuccess: (() -> Unit)? = null, loggedInBlock: () -> Unit) {
    // Passes the activity as lifecycle owner so the launcher is released on destroy. No cancel
    // callback is given.
    ensureLoggedInWithCallbacks(this, activityResultRegistry, loginSuccess, loggedInBlock = loggedInBlock)
}

fun ComponentActivity.ensureLoggedInFromActivityWithCallbacks(
    loginSuccess: (() -> Unit)? = null,
    loginCancel: (() -> Unit)? = null,
    loggedInBlock: () -> Unit
) {
    // The activity serves as both lifecycle owner and registry source, so the caller supplies
    // neither.
    ensureLoggedInWithCallbacks(this, activityResultRegistry, loginSuccess, loginCancel, loggedInBlock)
}

private fun handleLoginActivityResult(
    loggedInBlock: () -> Unit,
    loginCancel: (() -> Unit)?,
    activityResult: ActivityResult
) {
    // Result codes 888 and 887 (a finished login, member or not) run loggedInBlock. Any other code,
    // including RESULT_CANCELED, goes to loginCancel.
    if (activityResult.resultCode == AccountManagerDispatcher.RESULT_LOGGED_IN || activityResult.resultCode == AccountManagerDispatcher.RESULT_LOGGED_IN_NOT_MEMBER) {
        loggedInBlock()
    } else {
        loginCancel?.invoke()
    }
}
