package com.ralbenex.accountservices.logic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.ralbenex.accountservices.JniLib
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import launch.LaunchCounter

/**
 * Singleton holder of the last source page; every start path builds its intent through
 * createMemIntent.
 */
class Mem {

    /**
     * Shared by every caller and overwritten on each start, so it holds only the most recent
     * source; "null" is the default the extension functions pass.
     */
    var fromSourcePage: String = ""

    private val nextKey = AtomicInteger()

    /**
     * Registers a one-shot launcher, opens the membership page with it right away and
     * unregisters it after the first result or when [owner] is destroyed.
     */

    fun getMemActivityResultLauncher(
        context: Context, owner: LifecycleOwner? = null,
        activityResultRegistry: ActivityResultRegistry, activityResultCallback: ActivityResultCallback<ActivityResult>
    ): ActivityResultLauncher<Intent> {
        // Shared by the observer and the result callback, which are created before the launcher
        // exists.
        var activityResultLauncher: ActivityResultLauncher<Intent>? = null

        // Set after the first result so onDestroy does not unregister a second time.
        var isUnregister = false

        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {

                if (!isUnregister) {

                    activityResultLauncher?.unregister()
                }
                owner.lifecycle.removeObserver(this)
            }
        })

        // This register overload is not tied to a lifecycle, so it may be called at any time but
        // must be unregistered by hand. Each call gets its own key, so a second launch before the
        // first result does not take over the first one's callback.
        val launcher = activityResultRegistry.register(
            "activity_rq#Mem" + nextKey.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) {

            activityResultCallback.onActivityResult(it)

            // One-shot: the launcher stops receiving results after the first one.
            activityResultLauncher?.unregister()

            // Cleared so a later onDestroy finds nothing to unregister.
            activityResultLauncher = null

            isUnregister = true
        }

        activityResultLauncher = launcher

        // Launched at once, so fromSourcePage must be set before this method is called.
        launcher.launch(
            createMemIntent(context)
        )

        return launcher
    }

    /**
     * Uses the caller's registerForActivityResult, so it must run before the caller reaches
     * STARTED. The result is only the raw result code; any returned Intent is dropped.
     */
    fun registerForMemResult(activityResultCaller: ActivityResultCaller, activityResultCallback: ActivityResultCallback<Int>): ActivityResultLauncher<Unit> {

        return activityResultCaller.registerForActivityResult(object : ActivityResultContract<Unit, Int>() {

            override fun createIntent(context: Context, input: Unit): Intent {
                return createMemIntent(context)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Int {
                return resultCode
            }

        }, activityResultCallback)

    }

    /**
     * Throws NullPointerException when no memActivity is configured.
     */
    fun createMemIntent(context: Context): Intent {

        val memActivity = AccountConfig.getInstance().settings.getActivity()

        if (memActivity == null) {
            throw NullPointerException("memActivity is null, please set memActivity in MemConfig ")
        } else {
            return Intent(context, memActivity)
        }
    }

    companion object {

        @SuppressLint("StaticFieldLeak")

        private var instance: Mem? = null

        // memAutoOpen 1 opens the page at once, 2 only after more than one launch;
        // without a remote config the page is opened as well.
        fun autoMemProgramme(context: Context) {

            // Only the first callback is given, so nothing happens when m takes the other path.
            JniLib.m(context, {

                AccountConfig.getInstance().remoteConfig?.let {

                    // Any other memAutoOpen value opens nothing.
                    when (it.getMemAutoOpen()) {

                        1 -> {
                            context.startMemFromSource("AutoEnter")
                        }

                        2 -> {

                            // Counts above 1 open it, for example from the second launch onward.
                            if (LaunchCounter.getLaunchCount() > 1) {
                                context.startMemFromSource("AutoEnter")
                            }
                        }
                    }

                } ?: kotlin.run {

                    context.startMem()
                }

            }, null)

        }

        @JvmStatic
        fun getInstance(): Mem {
            // The lock is taken only while no instance exists yet.
            if (instance == null) {
                synchronized(Mem::class.java) {
                    if (instance == null) {
                        instance = Mem()
                    }
                }
            }
            return instance!!
        }

        /**
         * Resumes with false from m's first callback and true from its second.
         * Exceptions thrown synchronously are rethrown to the caller.
         */
        suspend fun mem(context: Context): Boolean = suspendCancellableCoroutine {

            try {

                JniLib.m(context, {
                    it.resume(false)
                }, {
                    it.resume(true)
                })

            } catch (exception: Exception) {

                it.resumeWithException(exception)

            }
        }


        /** [onNotMember] runs for a non-member, [onMember] for a member. */
        @JvmStatic
        fun requestMem(context: Context, onNotMember: (() -> Unit)?, onMember: (() -> Unit)?) {
            JniLib.m(context, onNotMember, onMember)
        }

    }
}
