/*
 * Collects a name, a birthday and a gender, checks them, and opens NamingAnalysisActivity with the
 * three values as extras. onCreateView builds the binding first and then wires the date picker,
 * the text watcher and the click listeners, all of which depend on the binding. The Go button's
 * background switches whenever the name or the birthday changes, using the same rule each time.
 * Launching depends on BaseApp.getTrueFlag. When the flag is false, it depends on Mem.requestMem's
 * callbacks and on a stored trial count under "saveCountName".
 */
package com.melbeno.ui.relieve;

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
import com.melbeno.databinding.FragmentRelieveBinding;
import com.melbeno.oss.TrailTimesAdUtils;
import com.melbeno.ui.activity.NamingAnalysisActivity;
import com.melbeno.ui.datepicker.DateTimePicker;
import com.gsls.gt.GT;

import app.common.DateUtils;
import app.common.SpanUtils;

public class RelieveFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Scoped to this fragment, unlike the activity-scoped view model in the naming screen.
     */
    public RelieveViewModel relieveViewModel;

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is valid only while the view exists.
     */
    private FragmentRelieveBinding binding;

    /**
     * Built once per view in initTimerPicker and shown when the birthday field is tapped.
     */
    private DateTimePicker mTimerPicker;


    /**
     * Sent as the naminggender extra. It is always "男" or "女", set by selectGender, and starts out
     * matching selectGender(true).
     */
    public String Gender = "男";


    private void observeText() {
        relieveViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {

            }
        });
    }

    /**
     * The fragment is the single listener for all four views; onClick tells them apart by view id.
     */
    private void initClick() {
        binding.btGo.setOnClickListener(this);
        binding.tvBirthday.setOnClickListener(this);
        binding.GenderMan.setOnClickListener(this);
        binding.GenderWoman.setOnClickListener(this);

    }


    /**
     * Only afterTextChanged acts; it reapplies the Go-button rule after each edit of the name.
     */
    private void initTextChangeListener() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button gets home_startname2 only when the birthday text passes
                // isDateTimeFormat and the name is non-empty; otherwise it gets home_startname.
                // The same test runs in onTimeSelect, because either field may be the one filled
                // last.
                if (SpanUtils.isDateTimeFormat(binding.tvBirthday.getText().toString()) && !SpanUtils.isEmpty(binding.editText.getText().toString())) {
                    binding.btGo.setBackgroundResource(R.drawable.home_startname2);
                } else {
                    binding.btGo.setBackgroundResource(R.drawable.home_startname);
                }
            }
        });
    }

    private void initTimerPicker() {

        // The picker is built with the range from "1980-01-01 00:00" to "2030-01-01 00:00".
        mTimerPicker = new DateTimePicker(getContext(), new DateTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(long timesStamp) {
                // The picked millis are written with the same formatter and flag used to open the
                // picker, and then the Go-button rule is rechecked.
                binding.tvBirthday.setText(DateUtils.formatMillisWithTime(timesStamp,true));
                if (SpanUtils.isDateTimeFormat(binding.tvBirthday.getText().toString()) && !SpanUtils.isEmpty(binding.editText.getText().toString())) {
                    binding.btGo.setBackgroundResource(R.drawable.home_startname2);
                } else {
                    binding.btGo.setBackgroundResource(R.drawable.home_startname);
                }

            }

        }, "1980-01-01 00:00", "2030-01-01 00:00");
        mTimerPicker.setScrollable(true);
        mTimerPicker.setCyclic(true);
        mTimerPicker.setShowLabel(true);
        mTimerPicker.setShowHour(false);

    }

    /**
     * Stores "男" for true or "女" for false, and gives the chosen button icon_home_gender with
     * white text and the other icon_home_gender2 with black text. It returns its argument
     * unchanged.
     */
    private boolean selectGender(boolean gender) {
        if (gender) {
            Gender = "男";
            binding.GenderMan.setBackgroundResource(R.drawable.icon_home_gender);
            binding.GenderMan.setTextColor(getResources().getColor(R.color.white));
            binding.GenderWoman.setBackgroundResource(R.drawable.icon_home_gender2);
            binding.GenderWoman.setTextColor(getResources().getColor(R.color.black));

        } else {
            Gender = "女";
            binding.GenderMan.setBackgroundResource(R.drawable.icon_home_gender2);
            binding.GenderMan.setTextColor(getResources().getColor(R.color.black));
            binding.GenderWoman.setBackgroundResource(R.drawable.icon_home_gender);
            binding.GenderWoman.setTextColor(getResources().getColor(R.color.white));


        }

        return gender;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_birthday) {
            // Opens the picker at the current time, formatted as in onTimeSelect.
            mTimerPicker.show(DateUtils.formatMillisWithTime(System.currentTimeMillis(),true));
        } else if (id == R.id.bt_go) {
            // The checks run in order, and the first failure shows its toast and stops. For
            // example, a single Chinese character passes the empty and all-Chinese checks and
            // fails the length check, since only 2 or 3 characters are accepted.
            String name = binding.editText.getText().toString();
            if (TextUtils.isEmpty(name)) {
                GT.toast(getString(R.string.nameIsNull));
            } else if (!SpanUtils.isAllChinese(name)) {
                GT.toast(getString(R.string.nameHaveSpecialSymbols));
            } else if (name.length()<2||name.length()>3) {
                GT.toast(getString(R.string.PleaseEnterTwoAndThreeName));
            }  else if (!SpanUtils.isDateTimeFormat(binding.tvBirthday.getText().toString())) {
                GT.toast(getString(R.string.birthdayIsNull));
            } else {


                // With the flag set, the activity starts at once. Otherwise Mem.requestMem gets
                // two callbacks: the first spends a trial, and the second launches directly.
                if (!BaseApp.getTrueFlag()){

                    Mem.Companion.requestMem(requireContext(), () -> {
                        // Use one of the remaining free trials, if any are left
                        TrailTimesAdUtils.Companion companion = TrailTimesAdUtils.Companion;
                        // If trials remain for "saveCountName", one is deducted before launching.
                        // If none remain, a centered toast asks the user to subscribe and the
                        // membership screen opens with source "起名".
                        if (companion.getFunctionTrailTimesBoolean("saveCountName")) {
                            companion.setFunctionTrailTimesDeclineOne("saveCountName");
                            // The extras are read from the views when the callback runs, not when
                            // the button was tapped.
                            Intent intent = new Intent(getActivity(), NamingAnalysisActivity.class);
                            intent.putExtra("namingname", binding.editText.getText().toString());
                            intent.putExtra("naminggender", Gender);
                            intent.putExtra("namingbirthday", binding.tvBirthday.getText().toString());
                            startActivity(intent);
                        } else {
                            ToastUtils2.show(view.getContext(), getString(R.string.PleaseSubscribe), Gravity.CENTER);
                            MemKt.startMemFromSource(requireContext(), "起名");
                        }
                        // The callback type must return a value, and null satisfies it.
                        return null;
                    }, () -> {
                        Intent intent = new Intent(getActivity(), NamingAnalysisActivity.class);
                        intent.putExtra("namingname", binding.editText.getText().toString());
                        intent.putExtra("naminggender", Gender);
                        intent.putExtra("namingbirthday", binding.tvBirthday.getText().toString());
                        startActivity(intent);
                        return null;
                    });

                }else {
                    // Same three extras as in the two callbacks above.
                    Intent intent = new Intent(getActivity(), NamingAnalysisActivity.class);
                    intent.putExtra("namingname", binding.editText.getText().toString());
                    intent.putExtra("naminggender", Gender);
                    intent.putExtra("namingbirthday", binding.tvBirthday.getText().toString());
                    startActivity(intent);
                }




            }
        } else if (id == R.id.Gender_man) {
            // The return value of selectGender is not used here.
            selectGender(true);
        } else if (id == R.id.Gender_woman) {
            selectGender(false);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A fragment-scoped view model, created or reused for this fragment.
        relieveViewModel =
                new ViewModelProvider(this).get(RelieveViewModel.class);

        // Inflated before the helpers below, which all dereference binding.
        binding = FragmentRelieveBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        observeText();
        initTimerPicker();

        initTextChangeListener();

        initClick();

        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; a new binding is made on the next
        // onCreateView.
        binding = null;
    }

}
