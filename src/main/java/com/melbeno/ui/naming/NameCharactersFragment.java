/*
 * Shows a name analysis page: it observes name data from an activity-scoped view model, fills the
 * pillar, name, five-grid and three-luck views from it, and builds a highlighted summary sentence
 * from the parsed birthday. onCreateView gets both view models, inflates the binding and calls
 * initUI, which registers the observer. Each value the observer receives sets five target levels
 * and calls initProgressbar, which animates five drawables toward those targets. The level
 * counters and targets are fields shared between the observer and the Handler runnables, and
 * onDestroyView cancels any pending animation steps.
 */
package com.melbeno.ui.naming;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melbeno.data.NameCharactersViewModelData;
import com.melbeno.databinding.NameCharactersFragmentBinding;
import com.melbeno.model.NamingAnalysisActivityModel;

import app.common.Logger;
import app.common.SpanUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 八字命盘
 */
public class NameCharactersFragment extends Fragment {

    /**
     * Activity-scoped view model whose LiveData drives the observer registered in initUI.
     */
    private NameCharactersViewModel mViewModel;
    /**
     * Target levels for the five bars, in Drawable level units (0 to 10000). These defaults are
     * replaced from the five-grid scores before each animation starts.
     */
    private int value1 = 1000;
    private int value2 = 2000;
    private int value3 = 3000;
    private int value4 = 4000;
    private int value5 = 10000;
    /**
     * Running counters for the five bars. Only the runnables posted in initProgressbar read and
     * advance them, and initProgressbar resets them to 0.
     */
    private int mLevel1 = 0;
    private int mLevel2 = 0;
    private int mLevel3 = 0;
    private int mLevel4 = 0;
    private int mLevel5 = 0;
    /**
     * One Handler per bar, so each chain of 20 ms steps is posted and cancelled on its own. The
     * no-argument constructor binds each Handler to the looper of the thread that constructs the
     * fragment.
     */
    private final Handler handler1 = new Handler();
    private final Handler handler2 = new Handler();
    private final Handler handler3 = new Handler();
    private final Handler handler4 = new Handler();
    private final Handler handler5 = new Handler();
    /**
     * Set in onCreateView and used by both the observer and the animation runnables, so both need
     * the view to exist when they run.
     */
    private NameCharactersFragmentBinding binding;
    /**
     * Activity-scoped model; only its page index LiveData is used here.
     */
    public NamingAnalysisActivityModel viewmodel;

    /**
     * Colours and enlarges every match of each value in str. Each value is compiled as a regular
     * expression and matched wherever it occurs in the text, not only at its own place in the
     * sentence. Colour depends only on position: arguments 1, 6, 8, 9 and 10 are black, and the
     * rest are red.
     */
    @SuppressLint("SetTextI18n")
    private Spanned getSpanned(String str, String name, String year, String month, String day, String hour, String lunarDate, String yearPillar, String dayMaster, String monthBranch, String xiyonshen) {
        // The spans go onto this SpannableString built from str, so the characters stay the same
        // and only styling is added.
        SpannableString ss = new SpannableString(str);
        // create our pattern
        Matcher m1 = Pattern.compile(name).matcher(ss);//姓名
        Matcher m2 = Pattern.compile(year).matcher(ss);
        Matcher m4 = Pattern.compile(month).matcher(ss);
        Matcher m5 = Pattern.compile(day).matcher(ss);
        Matcher m6 = Pattern.compile(hour).matcher(ss);
        Matcher m7 = Pattern.compile(lunarDate).matcher(ss);
        Matcher m8 = Pattern.compile(yearPillar).matcher(ss);
        Matcher m9 = Pattern.compile(dayMaster).matcher(ss);
        Matcher m10 = Pattern.compile(monthBranch).matcher(ss);
        Matcher m11 = Pattern.compile(xiyonshen).matcher(ss);
        while (m1.find()) {
            int starts = m1.start();
            int ends = m1.end();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span, and
            // every match is enlarged to 1.1 times the base size.
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m2.find()) {
            int starts = m2.start();
            int ends = m2.end();
            ss.setSpan(new ForegroundColorSpan(Color.RED), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m4.find()) {
            int starts = m4.start();
            int ends = m4.end();
            ss.setSpan(new ForegroundColorSpan(Color.RED), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // With year "1990" and day "1", this loop also colours the 1 inside 1990. Where two values
        // overlap, the spans from both loops stay on the shared range.
        while (m5.find()) {
            int starts = m5.start();
            int ends = m5.end();
            ss.setSpan(new ForegroundColorSpan(Color.RED), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m6.find()) {
            int starts = m6.start();
            int ends = m6.end();
            ss.setSpan(new ForegroundColorSpan(Color.RED), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m7.find()) {
            int starts = m7.start();
            int ends = m7.end();
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m8.find()) {
            int starts = m8.start();
            int ends = m8.end();
            ss.setSpan(new ForegroundColorSpan(Color.RED), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m9.find()) {
            int starts = m9.start();
            int ends = m9.end();
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m10.find()) {
            int starts = m10.start();
            int ends = m10.end();
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m11.find()) {
            int starts = m11.start();
            int ends = m11.end();
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.1f), starts, ends, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Takes no arguments bundle; all content arrives later through the shared view model.
     */
    public static NameCharactersFragment newInstance() {
        return new NameCharactersFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity() must be non-null here. Scoping to the activity gives this fragment the
        // same instance that the activity, and any fragment of it asking for this class, receives.
        mViewModel = new ViewModelProvider(getActivity()).get(NameCharactersViewModel.class);
        binding = NameCharactersFragmentBinding.inflate(inflater, container, false);
        viewmodel = new ViewModelProvider(getActivity()).get(NamingAnalysisActivityModel.class);
        // postValue hands 2 to the main thread asynchronously, so page index observers see it
        // on a later loop pass.
        binding.tvGo.setOnClickListener(v -> viewmodel.getPageIndexLiveData().postValue(2));
        // initUI runs after the binding is inflated, because the observer it registers writes into
        // the binding and may receive a stored value as soon as its owner starts.
        initUI();
        return binding.getRoot();
    }

    /**
     * 进度条动画
     */
    private void initProgressbar() {
        // Resetting the counters restarts every bar from level 0 each time new data arrives.
        mLevel1 = mLevel2 = mLevel3 = mLevel4 = mLevel5 = 0;
        // Each bar starts from 0 after 2000 ms and then steps 20 level units every 20 ms. It stops
        // when the counter equals its target or passes 10000. The level is set before the counter is
        // incremented, so the last level drawn is target minus 20. For a target of 3100 that is
        // 3080, reached after 155 steps, about 3.1 s.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The upper check stops a chain whose target is above 10000, because the counter
                // steps past such a target without ever equalling it. A target of 10100 draws
                // 10000, advances to 10020 and then stops on the next run.
                if (mLevel1 > 10000) return;
                if (mLevel1 == value1) return;
                binding.iv1.getDrawable().setLevel(mLevel1);
                // The next step is posted before the counter moves, so when it runs 20 ms later it
                // sees the incremented value.
                handler1.postDelayed(this, 20);
                mLevel1 += 20;
            }
        }, 2000);
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLevel2 > 10000) return;
                if (mLevel2 == value2) return;
                binding.iv2.getDrawable().setLevel(mLevel2);
                handler2.postDelayed(this, 20);
                mLevel2 += 20;
            }
        }, 2000);
        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLevel3 > 10000) return;
                if (mLevel3 == value3) return;
                binding.iv3.getDrawable().setLevel(mLevel3);
                handler3.postDelayed(this, 20);
                mLevel3 += 20;
            }
        }, 2000);
        handler4.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mLevel4 > 10000) return;
                if (mLevel4 == value4) return;
                binding.iv4.getDrawable().setLevel(mLevel4);
                handler4.postDelayed(this, 20);
                mLevel4 += 20;
            }
        }, 2000);
        handler5.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLevel5 > 10000) return;
                if (mLevel5 == value5) return;
                binding.iv5.getDrawable().setLevel(mLevel5);
                handler5.postDelayed(this, 20);
                mLevel5 += 20;
            }
        }, 2000);
    }

    @SuppressLint({"SetTextI18n", "PrivateResource"})
    private void initUI() {
        // The fragment's view is the lifecycle owner, so this observer goes with the view it fills
        // and a new view gets the latest value again.
        mViewModel.getCharactersViewModelData().observe(getViewLifecycleOwner(), new Observer<NameCharactersViewModelData>() {
            @Override
            public void onChanged(NameCharactersViewModelData nameCharactersViewModelData) {
                // Logs the whole data object's toString on each delivery.
                Logger.logInfo("命盘详解" + nameCharactersViewModelData.toString());
                //姓名
                String name = "";
                // Sorts the pinyin list by its elements' natural ordering, so the tvPy views below
                // show entries in that sorted order rather than in the order delivered.
                Collections.sort(nameCharactersViewModelData.getLsPinying());
                // Views are updated only when there is one pinyin entry per name character;
                // otherwise the value is ignored and the views keep their previous content. At
                // least two characters are needed, since indexes 0 and 1 are read unconditionally.
                if (nameCharactersViewModelData.getLsPinying().size() == nameCharactersViewModelData.getName().length) {
                    // Each pillar string and its five-element counterpart is split into its first
                    // and second character, one per view, so each must have at least two
                    // characters.
                    binding.ganYear.setText(nameCharactersViewModelData.getYear().charAt(0) + "");
                    binding.zhiYear.setText(nameCharactersViewModelData.getYear().charAt(1) + "");
                    binding.ganYearWx.setText(nameCharactersViewModelData.getWXyear().charAt(0) + "");
                    binding.zhiYearWx.setText(nameCharactersViewModelData.getWXyear().charAt(1) + "");
                    binding.ganMonth.setText(nameCharactersViewModelData.getMonth().charAt(0) + "");
                    binding.zhiMonth.setText(nameCharactersViewModelData.getMonth().charAt(1) + "");
                    binding.ganMonthWx.setText(nameCharactersViewModelData.getWXmonth().charAt(0) + "");
                    binding.zhiMonthWx.setText(nameCharactersViewModelData.getWXmonth().charAt(1) + "");
                    binding.ganDay.setText(nameCharactersViewModelData.getDay().charAt(0) + "");
                    binding.zhiDay.setText(nameCharactersViewModelData.getDay().charAt(1) + "");
                    binding.ganDayWx.setText(nameCharactersViewModelData.getWXday().charAt(0) + "");
                    binding.zhiDayWx.setText(nameCharactersViewModelData.getWXday().charAt(1) + "");
                    binding.ganTime.setText(nameCharactersViewModelData.getTime().charAt(0) + "");
                    binding.zhiTime.setText(nameCharactersViewModelData.getTime().charAt(1) + "");
                    binding.ganTimeWx.setText(nameCharactersViewModelData.getWXtime().charAt(0) + "");
                    binding.zhiTimeWx.setText(nameCharactersViewModelData.getWXtime().charAt(1) + "");
                    // name starts with the first two characters; the third is appended below only
                    // for a three-character name.
                    name = nameCharactersViewModelData.getName()[0] + nameCharactersViewModelData.getName()[1];
                    //姓名介绍
                    binding.tvNamingFraction.setText(nameCharactersViewModelData.getFenshu());
                    binding.tvPy1.setText(nameCharactersViewModelData.getLsPinying().get(0).getPinying());
                    binding.tvPy2.setText(nameCharactersViewModelData.getLsPinying().get(1).getPinying());
                    binding.tvNaming1.setText(nameCharactersViewModelData.getName()[0]);
                    binding.tvNaming2.setText(nameCharactersViewModelData.getName()[1]);
                    binding.tvOmen1.setText("[" + nameCharactersViewModelData.getWuxing()[0] + "]");
                    binding.tvOmen2.setText("[" + nameCharactersViewModelData.getWuxing()[1] + "]");
                    // SpanUtils.getWuxingColor turns the element text into a colour resource id,
                    // which getResources resolves to a colour.
                    binding.tvOmen1.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(nameCharactersViewModelData.getWuxing()[0])));
                    binding.tvOmen2.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(nameCharactersViewModelData.getWuxing()[1])));
                    // Any length other than 3 hides the third column, so a two-character name
                    // leaves no blank slot.
                    if (nameCharactersViewModelData.getName().length == 3) {
                        name += nameCharactersViewModelData.getName()[2];
                        binding.tvPy3.setText(nameCharactersViewModelData.getLsPinying().get(2).getPinying());
                        binding.tvNaming3.setText(nameCharactersViewModelData.getName()[2]);
                        binding.tvOmen3.setText("[" + nameCharactersViewModelData.getWuxing()[2] + "]");
                        binding.tvOmen3.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(nameCharactersViewModelData.getWuxing()[2])));
                        binding.tvPy3.setVisibility(View.VISIBLE);
                        binding.tvNaming3.setVisibility(View.VISIBLE);
                        binding.tvOmen3.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPy3.setVisibility(View.GONE);
                        binding.tvNaming3.setVisibility(View.GONE);
                        binding.tvOmen3.setVisibility(View.GONE);
                    }
                    // s joins elements 0 and 2 of the three-part array, while element 1 goes
                    // straight to textView39.
                    String s = nameCharactersViewModelData.getTiandirensancai()[0] + nameCharactersViewModelData.getTiandirensancai()[2];
                    binding.textView39.setText(nameCharactersViewModelData.getTiandirensancai()[1]);
                    binding.tvTianWx.setText("(" + nameCharactersViewModelData.getFivegeWx().get(0) + ")");
                    binding.tvDiWx.setText("(" + nameCharactersViewModelData.getFivegeWx().get(1) + ")");
                    binding.tvRenWx.setText("(" + nameCharactersViewModelData.getFivegeWx().get(2) + ")");
                    binding.tvWaiWx.setText("(" + nameCharactersViewModelData.getFivegeWx().get(3) + ")");
                    binding.tvZongWx.setText("(" + nameCharactersViewModelData.getFivegeWx().get(4) + ")");
                    // Element 0 must have at least three characters, because each of its first
                    // three is shown bracketed and coloured in its own view.
                    binding.textView40.setText("[" + nameCharactersViewModelData.getTiandirensancai()[0].charAt(0) + "]");
                    binding.textView40.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(nameCharactersViewModelData.getTiandirensancai()[0].charAt(0) + "")));
                    binding.textView44.setText("[" + nameCharactersViewModelData.getTiandirensancai()[0].charAt(1) + "]");
                    binding.textView44.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(nameCharactersViewModelData.getTiandirensancai()[0].charAt(1) + "")));
                    binding.renWx.setText("[" + nameCharactersViewModelData.getTiandirensancai()[0].charAt(2) + "]");
                    binding.renWx.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(nameCharactersViewModelData.getTiandirensancai()[0].charAt(2) + "")));
                    // SpanUtils.colorMatches receives s, element 0 and a fixed colour, and its
                    // result becomes tvThree's text.
                    binding.tvThree.setText(SpanUtils.colorMatches(s, nameCharactersViewModelData.getTiandirensancai()[0], Color.parseColor("#E54D35")));
                    //姓名解析
                    binding.tv1.setText(nameCharactersViewModelData.getListFivegrid().get(0)[0]);
                    binding.tv2.setText(nameCharactersViewModelData.getListFivegrid().get(1)[0]);
                    binding.tv3.setText(nameCharactersViewModelData.getListFivegrid().get(2)[0]);
                    binding.tv4.setText(nameCharactersViewModelData.getListFivegrid().get(3)[0]);
                    binding.tv5.setText(nameCharactersViewModelData.getListFivegrid().get(4)[0]);
                    binding.tvTianJiexi.setText(nameCharactersViewModelData.getListFivegrid().get(0)[1]);
                    binding.tvDiJiexi.setText(nameCharactersViewModelData.getListFivegrid().get(1)[1]);
                    binding.tvRenJiexi.setText(nameCharactersViewModelData.getListFivegrid().get(2)[1]);
                    binding.tvWaiJiexi.setText(nameCharactersViewModelData.getListFivegrid().get(3)[1]);
                    binding.tvZhongJiexi.setText(nameCharactersViewModelData.getListFivegrid().get(4)[1]);
                    binding.tvThreeBase.setText(nameCharactersViewModelData.getListThreeluck().get(0));
                    binding.tvThreeSuccess.setText(nameCharactersViewModelData.getListThreeluck().get(1));
                    binding.tvThreeShejiao.setText(nameCharactersViewModelData.getListThreeluck().get(2));

                    // Scores become levels by ceil(score * 1.23) * 100: a score of 25 gives
                    // ceil(30.75) = 31, so 3100. Every result is a multiple of 100, and so of the
                    // 20 step, which lets the equality check in initProgressbar be met. The score
                    // text must parse as an int, or parseInt throws before the try below is
                    // reached.
                    value1 = (int) (Math.ceil(Integer.parseInt(nameCharactersViewModelData.getListFivegrid().get(0)[0]) * 1.23)) * 100;
                    value2 = (int) Math.ceil(Integer.parseInt(nameCharactersViewModelData.getListFivegrid().get(1)[0]) * 1.23) * 100;
                    value3 = (int) Math.ceil(Integer.parseInt(nameCharactersViewModelData.getListFivegrid().get(2)[0]) * 1.23) * 100;
                    value4 = (int) Math.ceil(Integer.parseInt(nameCharactersViewModelData.getListFivegrid().get(3)[0]) * 1.23) * 100;
                    value5 = (int) Math.ceil(Integer.parseInt(nameCharactersViewModelData.getListFivegrid().get(4)[0]) * 1.23) * 100;
                    // Targets are set before the animation starts, since each runnable compares
                    // its counter against the value field every time it runs.
                    initProgressbar();
                    //结论
                    try {
                        // The birthday must begin in this pattern, for example "1990-05-01 08:30".
                        // parse ignores trailing text and throws ParseException when the start
                        // does not match.
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                        Date date = simpleDateFormat.parse(nameCharactersViewModelData.getBirthday());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        String year = calendar.get(Calendar.YEAR) + "";
                        // Calendar.MONTH is zero-based, so May (4) becomes "5". For the example
                        // the fields give "1990", "5", "1" and "8", with no leading zeros.
                        String mouth = calendar.get(Calendar.MONTH) + 1 + "";
                        String day = calendar.get(Calendar.DATE) + "";
                        String hour = calendar.get(Calendar.HOUR_OF_DAY) + "";
                        // day1 pairs the first character of the day pillar with the first
                        // character of its five-element string; intmouth is the second character
                        // of the month pillar.
                        String day1 = nameCharactersViewModelData.getDay().charAt(0) + "" + nameCharactersViewModelData.getWXday().charAt(0);
                        String intmouth = nameCharactersViewModelData.getMonth().charAt(1) + "";
                        String sb = name +
                                "生于公元" +
                                year +
                                "年" +
                                mouth +
                                "月" +
                                day +
                                "日" +
                                hour +
                                "点(农历"
                                + nameCharactersViewModelData.getNDate()
                                + nameCharactersViewModelData.getNtime() +
                                "),年干支为 " +
                                nameCharactersViewModelData.getYear() +
                                " ,此命五行;日主干支为" +
                                day1 +
                                ",生于" +
                                nameCharactersViewModelData.getMonth().charAt(1) +
                                "月;喜用神为：" +
                                nameCharactersViewModelData.getXiyonshen() +
                                "取名核心在于能够调节命局五行平衡，在取名时需选用喜用五行汉字，从而达到“先天命局不足，后天取名弥补”的效果。";
                        binding.tvNameDetail.setText(sb);
                        // Spans are applied to the text read back from the view, which equals sb.
                        Spanned letterString = getSpanned(binding.tvNameDetail.getText().toString(), name, year, mouth, day, hour, nameCharactersViewModelData.getNDate() + nameCharactersViewModelData.getNtime(), nameCharactersViewModelData.getYear(), day1, intmouth, nameCharactersViewModelData.getXiyonshen());
                        // Replacing the text with the Spanned keeps the same characters and adds
                        // the highlights.
                        binding.tvNameDetail.setText(letterString);
                    } catch (ParseException e) {
                        // For a birthday that does not parse, only the stack trace is printed.
                        // Every view set above stays updated, and tvNameDetail keeps whatever it
                        // showed before.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending animation step of all five bars, so none runs against the destroyed
        // view. When a new view's observer receives data, initProgressbar starts the bars again
        // from 0.
        handler1.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        handler3.removeCallbacksAndMessages(null);
        handler4.removeCallbacksAndMessages(null);
        handler5.removeCallbacksAndMessages(null);
    }
}
