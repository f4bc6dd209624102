package com.melbeno.ui.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melbeno.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog to pick a date and time between a begin and an end time ("yyyy-MM-dd HH:mm"). show
 * opens it at a given time; Confirm hands the picked time, kept within the range, to the listener.
 * Several spellings of the same settings are answered: setScrollLoop / setCyclic / setCanLoop,
 * setCanShowPreciseTime / setHourVisible / setShowHour.
 */
public class DateTimePicker {

    public interface OnTimeSelectListener {
        void onTimeSelect(long timestamp);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final OnTimeSelectListener listener;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final Dialog dialog;
    private final NumberPicker dpvYear;
    private final NumberPicker dpvMonth;
    private final NumberPicker dpvDay;
    private final NumberPicker dpvHour;
    private final NumberPicker dpvMinute;
    private final TextView tvHourUnit;
    private final TextView tvMinuteUnit;
    private final TextView tvTitle;
    private boolean canShowAnim = true;

    public DateTimePicker(Context context, OnTimeSelectListener listener, String beginTime, String endTime) {
        this.listener = listener;
        parse(beginTime, begin);
        parse(endTime, end);
        dialog = new Dialog(context, R.style.date_picker_dialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        dpvYear = dialog.findViewById(R.id.dpv_year);
        dpvMonth = dialog.findViewById(R.id.dpv_month);
        dpvDay = dialog.findViewById(R.id.dpv_day);
        dpvHour = dialog.findViewById(R.id.dpv_hour);
        dpvMinute = dialog.findViewById(R.id.dpv_minute);
        tvHourUnit = dialog.findViewById(R.id.tv_hour_unit);
        tvMinuteUnit = dialog.findViewById(R.id.tv_minute_unit);
        tvTitle = dialog.findViewById(R.id.tv_title);
        dpvYear.setMinValue(begin.get(Calendar.YEAR));
        dpvYear.setMaxValue(end.get(Calendar.YEAR));
        dpvMonth.setMinValue(1);
        dpvMonth.setMaxValue(12);
        dpvDay.setMinValue(1);
        dpvHour.setMinValue(0);
        dpvHour.setMaxValue(23);
        dpvMinute.setMinValue(0);
        dpvMinute.setMaxValue(59);
        NumberPicker.OnValueChangeListener dayRange = (picker, oldVal, newVal) -> updateDayRange();
        dpvYear.setOnValueChangedListener(dayRange);
        dpvMonth.setOnValueChangedListener(dayRange);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(dpvYear.getValue(), dpvMonth.getValue() - 1, dpvDay.getValue(),
                    dpvHour.getValue(), dpvMinute.getValue());
            if (picked.before(begin)) {
                picked.setTimeInMillis(begin.getTimeInMillis());
            } else if (picked.after(end)) {
                picked.setTimeInMillis(end.getTimeInMillis());
            }
            selected.setTimeInMillis(picked.getTimeInMillis());
            dialog.dismiss();
            if (this.listener != null) {
                this.listener.onTimeSelect(picked.getTimeInMillis());
            }
        });
    }

    /** Reads "yyyy-MM-dd HH:mm", or "yyyy-MM-dd" as date-only pickers are shown with. */
    private static boolean parse(String text, Calendar into) {
        for (String format : new String[]{FORMAT, "yyyy-MM-dd"}) {
            try {
                into.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(text));
                return true;
            } catch (ParseException | NullPointerException e) {
                // try the next form
            }
        }
        return false;
    }

    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(dpvYear.getValue(), dpvMonth.getValue() - 1, 1);
        dpvDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Moves the wheels to the given time (kept within the range) without showing the dialog.
     */
    public void setSelectedTime(String time) {
        if (!parse(time, selected)) {
            return;
        }
        if (selected.before(begin)) {
            selected.setTimeInMillis(begin.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        dpvYear.setValue(selected.get(Calendar.YEAR));
        dpvMonth.setValue(selected.get(Calendar.MONTH) + 1);
        updateDayRange();
        dpvDay.setValue(selected.get(Calendar.DAY_OF_MONTH));
        dpvHour.setValue(selected.get(Calendar.HOUR_OF_DAY));
        dpvMinute.setValue(selected.get(Calendar.MINUTE));
    }

    /**
     * Shows the dialog with the wheels at the given time.
     */
    public void show(String time) {
        setSelectedTime(time);
        dialog.show();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Whether the hour and minute wheels show; hidden, the time keeps the hour and minute it was
     * shown with.
     */
    public void setCanShowPreciseTime(boolean canShow) {
        int visibility = canShow ? View.VISIBLE : View.GONE;
        dpvHour.setVisibility(visibility);
        dpvMinute.setVisibility(visibility);
        tvHourUnit.setVisibility(visibility);
        tvMinuteUnit.setVisibility(visibility);
    }

    public void setHourVisible(boolean visible) {
        setCanShowPreciseTime(visible);
    }

    public void setShowHour(boolean show) {
        setCanShowPreciseTime(show);
    }

    public void setYearVisible(boolean visible) {
        dpvYear.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMonthVisible(boolean visible) {
        dpvMonth.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDayVisible(boolean visible) {
        dpvDay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the wheels wrap round at their ends.
     */
    public void setScrollLoop(boolean loop) {
        dpvYear.setWrapSelectorWheel(loop);
        dpvMonth.setWrapSelectorWheel(loop);
        dpvDay.setWrapSelectorWheel(loop);
        dpvHour.setWrapSelectorWheel(loop);
        dpvMinute.setWrapSelectorWheel(loop);
    }

    public void setCyclic(boolean cyclic) {
        setScrollLoop(cyclic);
    }

    public void setCanLoop(boolean loop) {
        setScrollLoop(loop);
    }

    public void setScrollable(boolean scrollable) {
        dpvYear.setEnabled(scrollable);
        dpvMonth.setEnabled(scrollable);
        dpvDay.setEnabled(scrollable);
        dpvHour.setEnabled(scrollable);
        dpvMinute.setEnabled(scrollable);
    }

    /**
     * Whether the unit labels beside the wheels show.
     */
    public void setShowLabel(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        if (dpvHour.getVisibility() == View.VISIBLE) {
            tvHourUnit.setVisibility(visibility);
            tvMinuteUnit.setVisibility(visibility);
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
        if (dialog.getWindow() != null && !canShowAnim) {
            dialog.getWindow().setWindowAnimations(0);
        }
    }
}
