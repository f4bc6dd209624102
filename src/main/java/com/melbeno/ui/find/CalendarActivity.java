/*
 * Shows almanac details for one day. initData opens a loading dialog, gets the CalendarModel and
 * requests today's date through HttpHelper.getAlmanac. The callback parses the JSON reply with
 * Gson and, for a code-200 reply, posts a Calendardata into the model's MediatorLiveData. The
 * observer registered in initUI then fills the text views and closes the dialog. The date view
 * opens a DateTimePicker that writes the chosen day back into that view, and the query button
 * reopens the dialog and requests whatever date the view shows. initUI reads calendarModel and
 * time, so it depends on initData having set them first.
 */
package com.melbeno.ui.find;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.common.AppPrefs;
import app.common.DateUtils;

import http.HttpHelper;

import com.melbeno.Base.BaseActivity;
import com.melbeno.Base.BaseApp;
import com.melbeno.R;
import com.melbeno.data.Calendardata;
import com.melbeno.databinding.ActivityCalendarBinding;
import com.melbeno.model.CalendarModel;
import com.melbeno.oss.TrailTimesAdUtils;
import com.melbeno.ui.datepicker.DateTimePicker;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gsls.gt.GT;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CalendarActivity extends BaseActivity<ActivityCalendarBinding> implements View.OnClickListener{
    /**
     * Set only by initTimerPicker at the end of initData, which therefore has to run before the
     * date view is tapped.
     */
    private DateTimePicker mTimerPicker;
    private ProgressDialog progressDialog;
    public CalendarModel calendarModel;
    /**
     * Today's date, set once in initData. The picker writes its choice into binding.date and never
     * here, so this stays the first query date and the picker's starting point.
     */
    public String time;

    /**
     * The result comes back through the callback, not as a return value. Failure cancels the
     * dialog through runOnUiThread. Success goes through postValue, which delivers the value to
     * observers on the main thread.
     */
    private void getData(String time){
        HttpHelper.getAlmanac(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // No answer: close the loading dialog; the views keep what they show.
                runOnUiThread(progressDialog::cancel);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String string = response.body().string();
                try {
                    Gson gson = new Gson();
                    //string 为 gson的json、把json转换成object对象
                    Calendardata calendardata = gson.fromJson(string, Calendardata.class);
                    // A reply whose code is not 200 is dropped, so nothing is posted and the
                    // loading dialog stays open.
                    if (calendardata == null || calendardata.getCode() != 200){
                        return;
                    }
                    calendarModel.getCalendardataMediatorLiveData().postValue(calendardata);
                } catch (JsonSyntaxException e) {
                    // A body that isn't valid JSON for Calendardata is only logged; like a non-200
                    // reply, it posts nothing and leaves the dialog open.
                    e.printStackTrace();
                }
            }
        },time);
    }
    /**
     * Loads the banner into flInsertContent only when all three conditions hold, then clears the
     * decibel flag. Any later check of that flag, such as the one in initUI, then fails and loads
     * no second banner.
     */
    private void initInterActionAd(){
        //插屏广告
        if (!BaseApp.getTrueFlag() && AppPrefs.getInteractionAd() > 0 && AppPrefs.getDecibelInteractionAd()) {
            FrameLayout frameLayout = binding.flInsertContent;
            BaseApp.adHelper.loadAd(this, frameLayout, "BannerInflate");
            AppPrefs.setDecibelInteractionAd(Boolean.FALSE);
        }
    }

    private void initTimerPicker() {
        //可选择的日期范围
        String beginTime = "1980-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        mTimerPicker = new DateTimePicker(this, new DateTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(long timeStamp) {
                // Uses the same format as time, so the query button sends text in the form getData
                // already receives at startup.
                binding.date.setText(DateUtils.formatMillisWithTime(timeStamp,false));
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setTitle("黄历日期");
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(false);
    }
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {
        binding.date.setOnClickListener(this);
        binding.tvQuery.setOnClickListener(this);
        binding.include.ivReturn.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        initInterActionAd();
        // Shown before the request; the observer in initUI cancels it once non-null data arrives,
        // and a failed request cancels it too.
        progressDialog = GT.ProgressDialogUtils.initCircleProgressDialog(this , true, "");
        progressDialog.show();
        // The provider scopes the model to this activity and returns the same instance after a
        // configuration change.
        calendarModel = new ViewModelProvider(this).get(CalendarModel.class);
        time = DateUtils.formatMillisWithTime(System.currentTimeMillis(),false);
        getData(time);
        initTimerPicker();

    }

    @Override
    public void initUI() {
        // Same ad rule as initInterActionAd, plus a start-up counter from TrailTimesAdUtils that
        // must be zero or below.
        if (!BaseApp.getTrueFlag() && 0 >= TrailTimesAdUtils.Companion.getInteractionStartUpTimes() && AppPrefs.getInteractionAd() > 0 && AppPrefs.getDecibelInteractionAd()) {
            FrameLayout frameLayout = binding.flInsertContent;
            BaseApp.adHelper.loadAd(this, frameLayout, "BannerInflate");
            AppPrefs.setDecibelInteractionAd(Boolean.FALSE);
        }
        binding.include.tvTitle.setText("黄历查询");
        binding.date.setText(time);
        //数据变化时刷新界面并关闭加载框
        calendarModel.getCalendardataMediatorLiveData().observe(this, new Observer<Calendardata>() {
            @Override
            public void onChanged(Calendardata calendardata) {
                if (calendardata!=null){

                    // Only the outer object is null-checked; the fields of getData() go into the
                    // views as they come.
                    Calendardata.DataDTO dataDTO = calendardata.getData();
                    binding.oldDate.setText(dataDTO.getLunardate());
                    binding.contentBj.setText(dataDTO.getPengzu());
                    binding.tvWx.setText(dataDTO.getWuxingnayear()+" "+dataDTO.getWuxingnamonth());
                    binding.tvCs.setText(dataDTO.getChongsha());
                    binding.tvTx.setText(dataDTO.getTaishen());
                    binding.tvJi.setText(dataDTO.getTaboo());
                    binding.tvYi.setText(dataDTO.getFitness());
                    binding.newDate.setText(DateUtils.toChineseDate(dataDTO.getGregoriandate())+" "+DateUtils.getWeekday(dataDTO.getGregoriandate()));
                    // Reads the same progressDialog field through the static accessor, closing the
                    // dialog opened in initData or in onClick.
                    getProgressDialog(CalendarActivity.this).cancel();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static ProgressDialog getProgressDialog(CalendarActivity calendarActivity){
        return calendarActivity.progressDialog;
    }

    @Override
    public void onClick(View view) {
       if (view.getId()==R.id.date){
           // Always opens at time, today's date, rather than at the last picked day.
           mTimerPicker.show(time);
       }else if (view.getId() == R.id.tv_query){
           progressDialog.show();
           // The requested date is the view's text: today's date until the picker writes a new
           // one.
           getData(binding.date.getText().toString());
       }
    }

}
