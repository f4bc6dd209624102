/*
 * Collects a surname, a gender, a single or double name type and a birth date, and starts
 * NamingActivity with those four values once they pass validation. The fields sGender and sType
 * hold the current choices; onClick updates them and repaints the matching pair of buttons. Both
 * the surname text watcher and the date picker callback set the go button's background from the
 * same completeness check. Tapping go runs the checks in order, then opens NamingActivity directly
 * when BaseApp.getTrueFlag() is true, or otherwise through Mem.Companion.requestMem.
 */
package com.melbeno.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import toast.ToastUtils2;

import com.ralbenex.accountservices.logic.Mem;
import com.ralbenex.accountservices.logic.MemKt;
import com.melbeno.Base.BaseApp;
import com.melbeno.Base.BaseFragment;
import com.melbeno.R;
import com.melbeno.data.FindContentData;
import com.melbeno.databinding.FragmentHomeBinding;
import com.melbeno.oss.TrailTimesAdUtils;
import com.melbeno.ui.activity.NamingActivity;
import com.melbeno.ui.datepicker.DateTimePicker;
import com.gsls.gt.GT;

import app.common.DateUtils;
import app.common.SpanUtils;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the views can be reached only between
     * those two calls.
     */
    private FragmentHomeBinding binding;
    public HomeViewModel homeViewModel;
    /**
     * Starts as the male value so that a gender extra is present even if the user never taps a
     * gender button; onClick replaces it with "男" or "女".
     */
    public String sGender = "男"; //性别
    /**
     * Starts as "单"; the other value onClick sets is "双". It is sent unchanged as the "sType"
     * extra.
     */
    public String sType = "单"; //姓名类型
    /**
     * Built once per view in initTimerPicker and shown when the birthday view is tapped.
     */
    private DateTimePicker mTimerPicker;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Scoped to this fragment, so the ViewModel outlives view re-creation but is not shared
        // with the activity.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // These helpers all read the binding, so they must run after it is inflated and before the
        // root view is returned.
        observeText();
        initTextChangeListener();
        initClick();
        initTimerPicker();
        return root;
    }

    private void observeText() {
        homeViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
            }
        });
    }

    /**
     * Any value other than "男" highlights the woman button: the selected button gets
     * icon_home_gender with white text and the other gets icon_home_gender2 with black text.
     */
    private void showGender(String s) {
        if (s.equals("男")) {
            binding.GenderMan.setBackgroundResource(R.drawable.icon_home_gender);
            binding.GenderMan.setTextColor(getResources().getColor(R.color.white));
            binding.GenderWoman.setBackgroundResource(R.drawable.icon_home_gender2);
            binding.GenderWoman.setTextColor(getResources().getColor(R.color.black));
        } else {
            binding.GenderMan.setBackgroundResource(R.drawable.icon_home_gender2);
            binding.GenderMan.setTextColor(getResources().getColor(R.color.black));
            binding.GenderWoman.setBackgroundResource(R.drawable.icon_home_gender);
            binding.GenderWoman.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Any value other than "单" highlights the double button, using the same selected and
     * unselected drawables and colours as showGender.
     */
    private void showType(String s) {
        if (s.equals("单")) {
            binding.tvSingle.setBackgroundResource(R.drawable.icon_home_gender);
            binding.tvSingle.setTextColor(getResources().getColor(R.color.white));
            binding.tvDouble.setBackgroundResource(R.drawable.icon_home_gender2);
            binding.tvDouble.setTextColor(getResources().getColor(R.color.black));
        } else {
            binding.tvSingle.setBackgroundResource(R.drawable.icon_home_gender2);
            binding.tvSingle.setTextColor(getResources().getColor(R.color.black));
            binding.tvDouble.setBackgroundResource(R.drawable.icon_home_gender);
            binding.tvDouble.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * All six views share this fragment as their listener, and onClick tells them apart by view
     * id.
     */
    private void initClick() {
        binding.GenderMan.setOnClickListener(this);
        binding.GenderWoman.setOnClickListener(this);
        binding.tvSingle.setOnClickListener(this);
        binding.tvDouble.setOnClickListener(this);
        binding.tvBirthday.setOnClickListener(this);
        binding.homeButtonGo.setOnClickListener(this);
    }


    private void initTextChangeListener() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The go button gets home_startname2 only when the birthday text matches the
                // date-time format and the surname is not empty. Otherwise it gets home_startname,
                // so typing re-checks a birthday chosen earlier.
                boolean dateTimeFormat = SpanUtils.isDateTimeFormat(binding.tvBirthday.getText().toString());
                boolean empty = SpanUtils.isEmpty(binding.editText.getText().toString());
                if (!dateTimeFormat || empty) {
                    binding.homeButtonGo.setBackgroundResource(R.drawable.home_startname);
                } else {
                    binding.homeButtonGo.setBackgroundResource(R.drawable.home_startname2);
                }
            }
        });
    }

    private void initTimerPicker() {

        // Each selection writes the formatted time into tvBirthday and then runs the same check as
        // the text watcher, because picking a date can complete or break the input. Selectable
        // dates run from 1980-01-01 00:00 to 2030-01-01 00:00.
        mTimerPicker = new DateTimePicker(getContext(), new DateTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(long timestamp) {
                binding.tvBirthday.setText(DateUtils.formatMillisWithTime(timestamp, true));
                boolean dateTimeFormat = SpanUtils.isDateTimeFormat(binding.tvBirthday.getText().toString());
                boolean empty = SpanUtils.isEmpty(binding.editText.getText().toString());
                if (!dateTimeFormat || empty) {
                    binding.homeButtonGo.setBackgroundResource(R.drawable.home_startname);
                } else {
                    binding.homeButtonGo.setBackgroundResource(R.drawable.home_startname2);
                }
            }
        }, "1980-01-01 00:00", "2030-01-01 00:00");


        // Year, month and day wheels are shown and the hour wheel is hidden.
        mTimerPicker.setYearVisible(true);
        mTimerPicker.setMonthVisible(true);
        mTimerPicker.setDayVisible(true);
        mTimerPicker.setHourVisible(false);
    }

    @Override
    public void onClick(View v) {
        GT.ApplicationUtils.editKeyShrink(binding.editText, getActivity());
        int id = v.getId();
        // Each branch sets the field and repaints the buttons together, so the highlighted button
        // always matches the extra that will be sent.
        if (id == R.id.Gender_man) {
            sGender = "男";
            showGender("男");
        } else if (id == R.id.Gender_woman) {
            sGender = "女";
            showGender("女");
        } else if (id == R.id.tv_single) {
            sType = "单";
            showType("单");
        } else if (id == R.id.tv_double) {
            sType = "双";
            showType("双");
        } else if (id == R.id.tv_birthday) {
            // The picker opens at the current time, formatted the same way as selected values.
            String text = DateUtils.formatMillisWithTime(System.currentTimeMillis(), true);
            mTimerPicker.show(text);
        } else if (id == R.id.home_button_go) {
            //取名跳转
            String name = binding.editText.getText().toString();
            // Checks run in order and stop at the first failure with its own message: empty, not
            // all Chinese, longer than one character, rejected by
            // FindContentData.validationFileld, and birthday not in date-time format.
            if (TextUtils.isEmpty(name)) {
                GT.toast(getString(R.string.lastNameIsNull));
                return;
            }

            if (!SpanUtils.isAllChinese(name)) {

                GT.toast(getString(R.string.pleaseEnterLastName));
                return;
            }

            // For example, "王" passes this check, while a two-character surname such as "欧阳" is
            // refused here even though it is all Chinese.
            if (name.length() > 1) {
                GT.toast(getString(R.string.onlySupportsSingleSurnames));
                return;
            }
            if (!FindContentData.validationFileld(name)) {
                GT.toast(getString(R.string.notAmongTheHundredsOfSurnames));
                return;
            }
            boolean dateTimeFormat = SpanUtils.isDateTimeFormat(binding.tvBirthday.getText().toString());
            if (!dateTimeFormat) {
                GT.toast(getString(R.string.birthdayIsNull));
                return;
            }

            // All three launch paths read the surname and birthday from the views at launch time,
            // not from values saved when the checks ran.
            if (BaseApp.getTrueFlag()) {
                Intent intent = new Intent(getActivity(), NamingActivity.class);
                intent.putExtra("sName", binding.editText.getText().toString());
                intent.putExtra("sGender", sGender);
                intent.putExtra("sType", sType);
                intent.putExtra("sBirthday", binding.tvBirthday.getText().toString());
                startActivity(intent);

            } else {

                // requestMem receives two callbacks. The first spends one "saveCountName" trial
                // before opening, or asks the user to subscribe when none remain. The second opens
                // NamingActivity directly.
                Mem.Companion.requestMem(activity, () -> {
                    boolean aBoolean1 = TrailTimesAdUtils.Companion.getFunctionTrailTimesBoolean("saveCountName");
                    if (aBoolean1) {
                        TrailTimesAdUtils.Companion.setFunctionTrailTimesDeclineOne("saveCountName");
                        Intent intent = new Intent(getActivity(), NamingActivity.class);
                        intent.putExtra("sName", binding.editText.getText().toString());
                        intent.putExtra("sGender", sGender);
                        intent.putExtra("sType", sType);
                        intent.putExtra("sBirthday", binding.tvBirthday.getText().toString());
                        startActivity(intent);
                    } else {
                        ToastUtils2.show(v.getContext(), getString(R.string.PleaseSubscribe), Gravity.CENTER);
                        MemKt.startMem(requireContext());
                    }

                    // The callback type expects a return value, so each lambda returns null after
                    // its work.
                    return null;
                }, () -> {
                    Intent intent = new Intent(getActivity(), NamingActivity.class);
                    intent.putExtra("sName", binding.editText.getText().toString());
                    intent.putExtra("sGender", sGender);
                    intent.putExtra("sType", sType);
                    intent.putExtra("sBirthday", binding.tvBirthday.getText().toString());
                    startActivity(intent);
                    return null;
                });

            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view hierarchy can be destroyed while the fragment stays alive. Dropping the binding
        // here lets those views be freed.
        binding = null;
    }
}
