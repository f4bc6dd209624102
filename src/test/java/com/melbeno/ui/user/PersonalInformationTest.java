package com.melbeno.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.melbeno.R;
import com.melbeno.ui.activity.user.PersonalInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Personal information: the name (at most 10 characters) and the signature (at most 50) are edited in
 *  their editors, longer input is cut off, and the page shows what was saved. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest {

    @Test
    public void editsNameAndSignatureWithinTheirLimitsAndShowsWhatWasSaved() {
        Activity page = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();

        String name = edit(page, R.id.rl_naming, "一二三四五六七八九十十一");
        assertEquals("一二三四五六七八九十", name);
        assertEquals(name, ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        String signature = edit(page, R.id.rl_autograph, "x".repeat(60));
        assertEquals("x".repeat(50), signature);
        assertEquals(signature, ((TextView) page.findViewById(R.id.tv_autograph)).getText().toString());
    }

    /** Opens the editor of a row, types, reads the counter, saves; returns what the editor held. */
    private static String edit(Activity page, int row, String typed) {
        page.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText editText = page.findViewById(R.id.editText);
        editText.setText(typed);
        String kept = editText.getText().toString();
        assertEquals(kept.length() + "/" + kept.length(), ((TextView) page.findViewById(R.id.tv_words)).getText().toString());
        page.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.findViewById(R.id.editText));
        return kept;
    }
}
