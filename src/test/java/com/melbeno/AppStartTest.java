/*
 * Drives the app from its launcher under Robolectric, against one ContentServer started for the
 * whole class. It checks consent, the splash page, the four tabs and the rating prompt. Every test
 * begins and ends with the app_prefs store cleared and the comment config closed, so consent and
 * prompt state never carry over. Screens.launcher and Screens.next follow the intents each page
 * starts, and the main looper is idled so posted work runs before the asserts. Account
 * initialisation is counted from AppLogger log lines, and replies from the server are awaited by
 * polling OkHttp's dispatcher.
 */
package com.melbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melbeno.oss.TrailTimesAdUtils;
import com.melbeno.stubs.ContentServer;
import com.melbeno.ui.activity.StartActivity;
import com.melbeno.ui.activity.user.AppPrivacyPolicyAgreeActivity;
import com.melbeno.ui.activity.user.ContactCustomerServiceActivity;
import com.melbeno.ui.find.FindFragment;
import com.melbeno.ui.home.HomeFragment;
import com.melbeno.ui.relieve.RelieveFragment;
import com.melbeno.ui.user.MineFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import app.common.AppPrefs;
import dialog.PopupDialog;
import http.HttpHelper;
import okhttp3.Dispatcher;

/** The app's start: consent, splash, the main screen with its four tabs and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Shared by all tests in the class: started before the first and stopped after the last.
     */
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The app's prefs outlive a test in this JVM (utilcode keeps them): each test starts as a fresh install. */
    @Before
    @After
    public void freshInstall() {
        // clear(true) commits at once, so the next launch already reads an empty store.
        SPUtils.getInstance("app_prefs").clear(true);
        // Closes the comment config again, so a test that opened it cannot leak the prompt into
        // the next one.
        server.setComment(false, 0);
    }

    @Test
    public void agreeStoresConsentRunsAccountInitAndTheSplashOpensTheHomeTab() {
        Activity consent = Screens.launcher();
        // Taken as a baseline right before the tap, so only the init that agreeing causes is
        // counted.
        long inits = accountInits();
        consent.findViewById(R.id.btn_agree_privacy_policy).performClick();

        assertTrue(AppPrefs.isAgreePrivacy());
        // Agreeing must trigger exactly one account init.
        assertEquals(inits + 1, accountInits());
        Activity splash = Screens.next(consent);
        // The consent page finishes itself once it has started the splash page.
        assertTrue(consent.isFinishing());
        assertTrue(splash instanceof StartActivity);
        Activity main = Screens.next(splash);
        assertTrue(splash.isFinishing());
        assertTab(main, R.id.navigation_home, HomeFragment.class, "起名");
    }

    @Test
    public void declineClosesTheAppAndStoresNothing() {
        Activity consent = Screens.launcher();
        long inits = accountInits();
        consent.findViewById(R.id.btn_not_agree).performClick();
        // Runs anything the decline posted to the main looper before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(consent.isFinishing());
        // No page is started: declining only closes the app.
        assertNull(shadowOf(consent).getNextStartedActivity());
        // An empty prefs store shows that neither consent nor any other value was written.
        assertTrue(SPUtils.getInstance("app_prefs").getAll().isEmpty());
        // The count is unchanged, so the account SDK was not initialised.
        assertEquals(inits, accountInits());
    }

    @Test
    public void aLaterStartSkipsTheConsentScreen() {
        // The first launch agrees, which leaves consent stored for the second launch.
        Screens.launcher().findViewById(R.id.btn_agree_privacy_policy).performClick();

        Activity consent = Screens.launcher();
        // With consent already stored, the consent page finishes as soon as it starts.
        assertTrue(consent.isFinishing());
        // Two hops: from the consent page to the splash page, then from the splash page to the
        // main screen.
        Activity main = Screens.next(Screens.next(consent));
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void theBottomBarSwitchesBetweenTheFourTabsWithTheirTitles() {
        // Consent is set directly so the launcher passes straight through to the splash page.
        AppPrefs.setAgreePrivacy(true);
        Activity main = Screens.next(Screens.next(Screens.launcher()));

        // click idles after the tap, so navigation has finished before assertTab reads its state.
        click(main, R.id.navigation_find);
        assertTab(main, R.id.navigation_find, FindFragment.class, "发现");
        click(main, R.id.navigation_relieve);
        assertTab(main, R.id.navigation_relieve, RelieveFragment.class, "名字解析");
        click(main, R.id.navigation_mine);
        assertTab(main, R.id.navigation_mine, MineFragment.class, "我的");
        click(main, R.id.navigation_home);
        assertTab(main, R.id.navigation_home, HomeFragment.class, "起名");
    }

    @Test
    public void ratingPromptShowsThirtySecondsAfterTheMainScreenOpensAndPraiseOpensTheStore() throws Exception {
        // Opened before launch so that MainActivity receives an open comment config.
        server.setComment(true, 100);
        AppPrefs.setAgreePrivacy(true);
        Activity main = Screens.next(Screens.next(Screens.launcher()));
        // Lets the config call finish and its posted work run before the clock is advanced.
        awaitContent();

        // Advancing 29 seconds and then 1 more brackets the delay: there is no dialog at 29
        // seconds and the prompt appears at 30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The instanceof check also fails on a null dialog, so no separate null check is needed.
        assertTrue(prompt instanceof PopupDialog && prompt.isShowing());
        assertEquals("去好评", ((TextView) prompt.findViewById(R.id.dialog_btn_sure)).getText().toString());

        // Registers a fake package whose page answers ACTION_VIEW on market: links, so the store
        // intent can resolve.
        Screens.install("com.store", Intent.ACTION_VIEW, "market");
        prompt.findViewById(R.id.dialog_btn_sure).performClick();
        assertFalse(prompt.isShowing());
        // Read from the application's shadow, where the store intent is recorded.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store link carries the app's own package ID.
        assertEquals("market://details?id=com.melbeno", store.getDataString());
    }

    @Test
    public void ratingPromptStaysAwayWhileTheConfigIsClosedAndItsOtherButtonsDoWhatTheySay() throws Exception {
        // closed config: no prompt
        AppPrefs.setAgreePrivacy(true);
        // No setComment(true, …) here, so the config stays as closed as freshInstall left it.
        Activity main = Screens.next(Screens.next(Screens.launcher()));
        awaitContent();
        // A full minute passes without a dialog, well beyond the 30-second delay of the open
        // config.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertNull(ShadowDialog.getLatestDialog());

        // the prompt as MainActivity makes it
        PopupDialog complaint = new PopupDialog(main);
        complaint.show();
        // Feedback closes the dialog and starts the customer-service page from the activity.
        complaint.findViewById(R.id.dialog_btn_feedback).performClick();
        assertFalse(complaint.isShowing());
        assertEquals(ContactCustomerServiceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        PopupDialog skip = new PopupDialog(main);
        skip.show();
        // Cancel only closes the dialog: neither the activity nor the application starts anything.
        skip.findViewById(R.id.dialog_btn_cancel).performClick();
        assertFalse(skip.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // no market app: the store page cannot open, the message says so
        PopupDialog praise = new PopupDialog(main);
        praise.show();
        praise.findViewById(R.id.dialog_btn_sure).performClick();
        assertEquals("应用还没上架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashAdBranchShowsTheAdThenOpensTheMainScreen() {
        AppPrefs.setAgreePrivacy(true);
        Activity consent = Screens.launcher();
        // Must be set before Screens.next starts the splash page, which is the moment the value is
        // read; with it the splash page takes the ad branch.
        TrailTimesAdUtils.Companion.setOSStartUpTimes(0);
        Activity splash = Screens.next(consent);

        // The ad branch puts exactly one view into id_content and starts no page yet.
        assertEquals(1, ((android.view.ViewGroup) splash.findViewById(R.id.id_content)).getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After three seconds of looper time the splash page moves on to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Screens.next(splash) instanceof MainActivity);
    }

    /** How often the account SDK has logged its init after consent (AccountConfig.agreePrivacy). */
    private static long accountInits() {
        // Counts log lines tagged AppLogger whose message equals that exact text.
        return ShadowLog.getLogsForTag("AppLogger").stream().filter(l -> l.msg.equals("init after agree privacy")).count();
    }

    /** The comment config comes back on an OkHttp thread. */
    private static void awaitContent() throws InterruptedException {
        // Polls up to 500 times 10 ms, about five seconds, until OkHttp has no running or queued
        // calls, then idles the main looper so callbacks posted there run.
        Dispatcher dispatcher = HttpHelper.client.dispatcher();
        for (int i = 0; i < 500 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity main, int tab) {
        main.findViewById(tab).performClick();
        // Idles so the navigation the tap triggers has happened before any assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertTab(Activity main, int tab, Class<? extends Fragment> page, String title) {
        assertTrue(main instanceof MainActivity);
        // Three views of the same state must agree: the nav controller's destination, the bottom
        // bar's selected item and the class of the nav host's primary child fragment.
        assertEquals(tab, Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId());
        assertEquals(tab, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        Fragment host = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        assertTrue(page.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment()));
        // BaseActivity hides the action bar on every screen; the nav controller still sets the tab's title on it
        assertEquals(title, ((AppCompatActivity) main).getSupportActionBar().getTitle().toString());
    }
}
