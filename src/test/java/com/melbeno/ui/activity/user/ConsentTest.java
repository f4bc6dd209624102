/*
 * Checks the first-run consent screen opened from the launcher. Its text must carry exactly two
 * clickable spans, and clicking each must open a page whose WebView loads its policy address, with
 * the fixed query ending and no doubled ampersand.
 */
package com.melbeno.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.melbeno.R;
import com.melbeno.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First start: the consent screen shows its text with the two links, and each link opens its page,
 *  which loads its address. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void consentTextLinksOpenPrivacyPolicyAndUserAgreementPages() {
        Activity consent = Screens.launcher();
        TextView text = consent.findViewById(R.id.tv_privacy_policy_content);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] words = new String[2];
        for (int i = 0; i < 2; i++) {
            // The text under each span is trimmed, because the span may take in surrounding
            // spaces.
            words[i] = spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString().trim();
        }
        assertEquals("Privacy Policy", words[0]);
        assertEquals("User Agreement", words[1]);

        links[0].onClick(text);
        assertPageLoads(Screens.next(consent), "https://privacy.vendor.example/app/privacy?name=");
        links[1].onClick(text);
        assertPageLoads(Screens.next(consent), "https://privacy.vendor.example/app/userAgreement?name=");
    }

    private static void assertPageLoads(Activity page, String address) {
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is the failure message; the test checks its start, its end and that no &&
        // appears in it.
        assertTrue(url, url.startsWith(address) && url.endsWith("&language=en&channelNo=official") && !url.contains("&&"));
    }
}
