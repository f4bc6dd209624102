package com.melbeno.ui.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.NumberPicker;
import org.robolectric.RuntimeEnvironment;
import com.melbeno.R;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickerTest {

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private long picked = -1;

    @Test
    public void showOpensAtTheTimeAndConfirmHandsItOnWithinTheRange() throws Exception {
        DateTimePicker picker = new DateTimePicker(RuntimeEnvironment.getApplication(),
                t -> picked = t, "1980-01-01 00:00", "2030-01-01 00:00");
        picker.setSelectedTime("1990-05-01 08:30");
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        picker.show("1996-02-29 21:05");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("1996-02-29 21:05", format.format(picked));
        assertFalse(dialog.isShowing());

        // A time past the end is kept at the end; the day wheel follows the month's length.
        picker.show("2035-06-01 10:00");
        assertEquals(2030, ((NumberPicker) dialog.findViewById(R.id.dpv_year)).getValue());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("2030-01-01 00:00", format.format(picked));
        picker.show("2023-02-10 10:00");
        assertEquals(28, ((NumberPicker) dialog.findViewById(R.id.dpv_day)).getMaxValue());
    }
}
