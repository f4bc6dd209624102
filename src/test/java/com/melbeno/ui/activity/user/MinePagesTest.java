/*
 * Exercises the Mine tab's rows through MineTab: row 3 opens the about page and row 2 the contact
 * page. Every tap goes through click, which idles the main looper so the resulting toast,
 * clipboard write or activity start has happened before the assertion. Outside apps are absent
 * until Screens.install registers one for an action and scheme. Each test therefore sees the
 * fallback first and the handoff after it.
 */
package com.melbeno.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.melbeno.R;
import com.melbeno.Screens;
import com.melbeno.ui.user.MineTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's pages, opened from its list: about, contact us, and the purchase terms that contact
 *  us links to. No app store or mail app is installed unless a test installs one. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    /**
     * Set anew before each test; used for string resources and the clipboard service.
     */
    private Application app;

    @Before
    public void appUnderTest() {
        app = RuntimeEnvironment.getApplication(); // Screens refuses pages no installed app answers
    }

    @Test
    public void aboutShowsVersionRatesInTheStoreAndOpensItsPages() {
        Activity about = MineTab.row(MineTab.open(), 3);
        assertEquals("1.0", text(about, R.id.tv_vesion));

        click(about, R.id.cl_comment);
        // With no store app registered, the rate row only shows a toast.
        assertEquals(app.getString(R.string.no_market), toast());
        // Registers a handler for ACTION_VIEW on the market scheme, so the same tap now starts an
        // activity.
        Screens.install("com.store", Intent.ACTION_VIEW, "market");
        click(about, R.id.cl_comment);
        Intent store = shadowOf(about).getNextStartedActivity();
        // The store link carries the app's package id.
        assertEquals("market://details?id=com.melbeno", store.getDataString());

        click(about, R.id.cl_privacy);
        assertEquals(R.id.webView, Screens.next(about).findViewById(R.id.webView).getId());
        click(about, R.id.cl_user);
        assertTrue(Screens.next(about).getClass().getName().endsWith("UserAgreementActivity"));
        // The version page repeats the app name and the version text shown on about.
        click(about, R.id.cl_version);
        Activity version = Screens.next(about);
        assertEquals(app.getString(R.string.app_name), text(version, R.id.tv_about_name));
        assertEquals("1.0", text(version, R.id.mContent));
        assertNotNull(version.findViewById(R.id.mLogo).getBackground());
    }

    @Test
    public void contactUsNeedsFiftyCharactersThenMailsOrCopiesTheAddress() {
        Activity contact = MineTab.row(MineTab.open(), 2);
        Spinner category = contact.findViewById(R.id.sp_feedback);
        EditText content = contact.findViewById(R.id.et_content);
        // Any category but 3 leaves the typed content in place.
        select(category, 1);
        // Forty-nine characters, one short of the minimum.
        content.setText("x".repeat(49));
        click(contact, R.id.bt_submit);
        assertEquals(app.getString(R.string.EnterAtLeast50Characters), toast());
        assertEquals(null, shadowOf(contact).getNextStartedActivity());

        // Appending one character makes fifty, the smallest length accepted.
        content.append("x");
        click(contact, R.id.bt_submit);
        // With no mail app registered, submit copies the address to the clipboard instead.
        assertEquals(app.getString(R.string.CopySuccess), toast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@feedback.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Registers a handler for ACTION_SENDTO on mailto, so submit now starts the mail app.
        Screens.install("com.mail", Intent.ACTION_SENDTO, "mailto");
        click(contact, R.id.bt_submit);
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals("mailto:support@feedback.example", mail.getDataString());
        assertEquals(app.getString(R.string.app_name) + app.getString(R.string.sp_advice), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body ends with the typed content and may carry other text before it.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("x".repeat(50)));

        // Category 3 swaps the content for the template and shows the learn-more link.
        select(category, 3);
        assertEquals(app.getString(R.string.FeedbackContent_template), content.getText().toString());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.tv_learnMore).getVisibility());
        click(contact, R.id.tv_learnMore);
        assertNotNull(Screens.next(contact).findViewById(R.id.tv_policy_a));
    }

    @Test
    public void purchaseTermsLinksOpenTheirPagesAndCopyActionsFillTheClipboard() {
        Activity contact = MineTab.row(MineTab.open(), 2);
        select(contact.findViewById(R.id.sp_feedback), 3);
        click(contact, R.id.tv_learnMore);
        Activity terms = Screens.next(contact);
        TextView policies = terms.findViewById(R.id.tv_policy_a);
        // The policies text has two spans, one for each agreement page.
        ClickableSpan[] links = spans(policies);
        assertEquals(2, links.length);
        links[0].onClick(policies);
        assertTrue(Screens.next(terms).getClass().getName().endsWith("UserAgreementActivity"));
        links[1].onClick(policies);
        assertTrue(Screens.next(terms).getClass().getName().endsWith("PrivacyPolicyActivity"));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        TextView qq = terms.findViewById(R.id.tv_qq);
        // The first span on each contact line copies that line's value to the clipboard.
        spans(qq)[0].onClick(qq);
        assertEquals("100000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView email = terms.findViewById(R.id.tv_email);
        spans(email)[0].onClick(email);
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private static String toast() {
        // Reads the message view inside the toast's own view instead of the toast's plain text.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static void click(Activity page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ClickableSpan[] spans(TextView view) {
        Spanned text = (Spanned) view.getText();
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Idles so the spinner's selection listener has run before the caller checks its effects.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
