/*
 * Opens the membership page in several ways: a launcher from a given result registry that starts
 * the page at once, coroutine awaits on that launcher, a contract registered on an
 * ActivityResultCaller, plain startActivity and startActivityForResult. Each WithSource variant
 * first stores its source string in the Mem singleton's fromSourcePage and then builds the intent
 * through Mem.createMemIntent. The variants without a source pass the literal text "null".
 * Activity and Fragment wrappers choose the registry and lifecycle owner themselves and delegate
 * to the Context versions.
 */
@file:JvmName("MemKt")

package com.ralbenex.accountservices.logic

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

fun Context.registerMemLauncher(
    owner: LifecycleOwner? = null,
    activityResultRegistry: ActivityResultRegistry,
    activityResultCallback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> {

    // The default source is the four-letter string "null", not a null reference; every other
    // overload without a source does the same.
    return registerMemLauncherWithSource("null", owner, activityResultRegistry, activityResultCallback)
}

fun Context.registerMemLauncherWithSource(
    fromSourcePage: String,
    owner: LifecycleOwner? = null,
    activityResultRegistry: ActivityResultRegistry,
    activityResultCallback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> {
    Mem.getInstance().fromSourcePage = fromSourcePage
    // The returned launcher has already been launched once; it unregisters itself after the first
    // result, or when owner is destroyed before any result.
    return Mem.getInstance().getMemActivityResultLauncher(this, owner, activityResultRegistry, activityResultCallback)
}

fun ComponentActivity.registerMemForActivity(
    activityResultCallback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> {

    return registerMemForActivityWithSource("null", activityResultCallback)
}

fun ComponentActivity.registerMemForActivityWithSource(
    fromSourcePage: String,
    activityResultCallback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> {
    Mem.getInstance().fromSourcePage = fromSourcePage
    // The activity serves as both lifecycle owner and registry, so its onDestroy unregisters a
    // launcher that never got a result.
    return registerMemLauncherWithSource(
        fromSourcePage,
        this,
        activityResultRegistry,
        activityResultCallback
    )
}

fun Fragment.registerMemForFragment(
    activityResultCallback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> {

    return registerMemForFragmentWithSource("null", activityResultCallback)
}

fun Fragment.registerMemForFragmentWithSource(
    fromSourcePage: String,
    activityResultCallback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> {
    Mem.getInstance().fromSourcePage = fromSourcePage
    // Uses the host activity's registry with the fragment as owner, so the fragment's destruction
    // unregisters it; requireContext and requireActivity throw IllegalStateException if the
    // fragment is not attached.
    return requireContext().registerMemLauncherWithSource(
        fromSourcePage,
        this,
        activityResultRegistry = requireActivity().activityResultRegistry,
        activityResultCallback
    )
}

suspend fun Context.awaitMemResult(
    owner: LifecycleOwner? = null,
    registry: ActivityResultRegistry
): Int {
    return awaitMemResultWithSource("null", owner, registry)
}

suspend fun Context.awaitMemResultWithSource(
    fromSource: String,
    owner: LifecycleOwner? = null,
    registry: ActivityResultRegistry
): Int = suspendCancellableCoroutine {

    Mem.getInstance().fromSourcePage = fromSource
    try {
        // The callback resumes with the raw result code, for example Activity.RESULT_OK (-1) or
        // RESULT_CANCELED (0).
        val launcher = Mem.getInstance().getMemActivityResultLauncher(
            this,
            owner,
            registry,
            ActivityResultCallback<ActivityResult> { activityResult ->
                it.resume(activityResult.resultCode)
            })
        // If the coroutine is cancelled, the launcher is unregistered so the registry drops the
        // pending callback.
        it.invokeOnCancellation { launcher.unregister() }
    } catch (e: Exception) {
        // Catches errors raised while launching, such as the NullPointerException from
        // createMemIntent when no membership activity is set, and throws them from the suspension
        // point.
        it.resumeWithException(e)
    }
}

suspend fun ComponentActivity.awaitMemResultForActivity(): Int {
    return awaitMemResultForActivityWithSource("null")
}

suspend fun ComponentActivity.awaitMemResultForActivityWithSource(fromSource: String): Int {
    Mem.getInstance().fromSourcePage = fromSource
    return awaitMemResultWithSource(fromSource, this, activityResultRegistry)
}

suspend fun Fragment.awaitMemResultForFragment(): Int {

    return awaitMemResultForFragmentWithSource("null")
}

suspend fun Fragment.awaitMemResultForFragmentWithSource(fromSource: String): Int {
    Mem.getInstance().fromSourcePage = fromSource
    return requireContext().awaitMemResultWithSource(
        fromSource,
        this,
        requireActivity().activityResultRegistry
    )
}

fun ActivityResultCaller.registerMemForCaller(activityResultCallback: ActivityResultCallback<Int>): ActivityResultLauncher<Unit> {

    return registerMemForCallerWithSource("null", activityResultCallback)
}

fun ActivityResultCaller.registerMemForCallerWithSource(fromSourcePage: String, activityResultCallback: ActivityResultCallback<Int>): ActivityResultLauncher<Unit> {
    Mem.getInstance().fromSourcePage = fromSourcePage
    // This only registers; the page opens when launchMem is called, and registerForActivityResult
    // must run before the caller reaches STARTED.
    return Mem.getInstance().registerForMemResult(this, activityResultCallback)
}

fun Context.startMem() {
    startMemFromSource("null")
}

fun Context.startMemFromSource(fromSourcePage: String) {
    Mem.getInstance().fromSourcePage = fromSourcePage
    // Fire and forget: no result comes back to the caller.
    startActivity(Mem.getInstance().createMemIntent(this))
}

fun Activity.startMemForResult(requestCode: Int) {
    startMemForResultFromSource("null", requestCode)
}

fun Activity.startMemForResultFromSource(fromSourcePage: String, requestCode: Int) {
    Mem.getInstance().fromSourcePage = fromSourcePage
    // The result arrives in this activity's onActivityResult under requestCode.
    startActivityForResult(Mem.getInstance().createMemIntent(this), requestCode)
}

fun ActivityResultLauncher<Unit>.launchMem() {
    // The Int result code then goes to the callback given to registerMemForCaller.
    launch(Unit)
}
