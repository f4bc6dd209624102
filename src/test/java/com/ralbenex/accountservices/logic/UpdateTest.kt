/*
 * Tests the update check under Robolectric against the stub account server, which each test tells
 * which version, notes and package to announce. check runs the check on a MyCollectionActivity and
 * waits for its boolean report. confirmUpdate waits for the update dialog, checks its text and
 * taps update now. The tests then follow the download to the install dialog or to the failure
 * toast, or check that no dialog appears. Both dialogs are found through the fragment tags update
 * and install.
 */
package com.ralbenex.accountservices.logic

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melbeno.Screens.waitFor
import com.melbeno.ui.activity.MyCollectionActivity
import com.ralbenex.accountservices.AccountConfig
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.AccountServer
import stubs.RemoteConfigServer

/** The update check as MainActivity runs it (AccountConfig.initActivity(..).checkUpdate(..)), against the account server's update answer. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    companion object {
        lateinit var server: AccountServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            server = AccountServer.shared()
            RemoteConfigServer.shared()
        }
    }

    /**
     * The dialog shows a version line first, so its text is expected as that line, a newline, and
     * then these notes.
     */
    private val notes = "1. 新增八字起名\n2. 修复已知问题"

    @Before
    fun consentGiven() {
        AccountConfig.getInstance().agreePrivacy(RuntimeEnvironment.getApplication())
    }

    /** Runs the check on an app activity and returns it with what the check reported. */
    private fun check(): Pair<FragmentActivity, List<Boolean>> {
        val activity = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        // A thread-safe list is used, since waitFor reads the report by polling while the check is
        // still running.
        val reported = CopyOnWriteArrayList<Boolean>()
        AccountConfig.getInstance().initActivity(activity).checkUpdate(activity, true) { reported += it }
        waitFor("the update check") { reported.isNotEmpty() }
        return activity to reported
    }

    /**
     * Returns null when no fragment has that tag, for example after the dialog has been dismissed.
     */
    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun confirmUpdate(activity: FragmentActivity): View {
        // The wait is on the dialog's view rather than on the fragment, because the view exists
        // only once the fragment has been created.
        waitFor("the update dialog") { dialog(activity, "update")?.view != null }
        val sheet = dialog(activity, "update")!!.requireView()
        assertEquals("新版本：2\n" + notes, sheet.findViewById<TextView>(R.id.bgas_tv_app_content).text.toString())
        sheet.findViewById<View>(R.id.bgas_tv_update_now).performClick()
        // After update now, the progress bar is already visible before any bytes arrive.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.bgas_lpi_progress).visibility)
        return sheet
    }

    @Test
    fun newerVersionShowsItsNotesThenDownloadsThePackageAndOffersToInstallIt() {
        server.announceUpdate("2", notes, "app.apk")
        val (activity, reported) = check()
        // Version 2 is announced, so the check reports exactly one true.
        assertEquals(listOf(true), reported)

        val sheet = confirmUpdate(activity)
        waitFor("the install dialog") { dialog(activity, "install")?.view != null }
        // The install dialog comes only after the download has finished, with the progress at 100%
        // and the update dialog gone.
        assertEquals("100%", sheet.findViewById<TextView>(R.id.bgas_tv_progress).text.toString())
        assertNull(dialog(activity, "update"))
        // The file written to the cache must match, byte for byte, the package that the stub
        // serves from the test resources.
        val served = javaClass.classLoader!!.getResourceAsStream("update/app.apk").readBytes()
        assertArrayEquals(served, File(activity.cacheDir, "temp.apk").readBytes())

        dialog(activity, "install")!!.requireView().findViewById<View>(R.id.bgas_tv_confirm).performClick()
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is handed to the installer as a content URI with read permission granted.
        assertEquals("content://com.melbeno.fileprovider/update/temp.apk", install.data.toString())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun noNewerVersionReportsNoUpdateAndShowsNothing() {
        server.announceUpdate("1", notes, "app.apk")
        val (activity, reported) = check()
        // Idling the looper gives any posted dialog a chance to appear before the test asserts
        // that none did.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), reported)
        assertNull(dialog(activity, "update"))
    }

    @Test
    fun withHuaweiPurchaseTheCheckIsLeftToTheHuaweiInit() {
        server.announceUpdate("2", notes, "app.apk")
        val flags = AccountConfig.getInstance().purchaseConfig
        val mode = flags.mode
        // mode is shared configuration, so it is restored in finally even when an assertion fails,
        // and later tests do not run with 16.
        flags.mode = 16
        try {
            val activity = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
            // In this mode checkUpdateApp returns false and never calls its callback.
            assertFalse(LogicInit().checkUpdateApp(activity, true) { fail("reported $it") })
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(dialog(activity, "update"))
        } finally {
            flags.mode = mode
        }
    }

    @Test
    fun aLaterCheckFromAnotherActivityShowsItsDialogThere() {
        server.announceUpdate("2", notes, "app.apk")
        val init = LogicInit()
        val first = Robolectric.buildActivity(MyCollectionActivity::class.java).setup()
        val reported = CopyOnWriteArrayList<Boolean>()
        init.checkUpdateApp(first.get(), false) { reported += it }
        waitFor("the first check") { reported.isNotEmpty() }
        // The first activity is destroyed after its check, so the second check must show its
        // dialog on the new activity.
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        init.checkUpdateApp(second, true) { reported += it }
        waitFor("the update dialog") { dialog(second, "update")?.view != null }
    }

    @Test
    fun failedDownloadClosesTheSheetWithAFailureMessage() {
        // The stub is told to announce a package that it does not serve, so the download fails
        // after update now.
        server.announceUpdate("2", notes, "missing.apk")
        val (activity, _) = check()
        confirmUpdate(activity)
        // On failure the update dialog closes and no install dialog follows.
        waitFor("the download to fail") { dialog(activity, "update") == null }
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertNull(dialog(activity, "install"))
    }
}
