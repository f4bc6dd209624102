/*
 * Shows a pairing report for two people from their names and birth date-times: locally computed
 * four pillars and five elements, plus three remote verdicts on the names, zodiac animals and star
 * signs. onCreate reads the four inputs from the arguments and binds an activity-scoped
 * NamePairingModel. onCreateView registers observers on that model's LiveData, then computes the
 * pillars and fires the three requests. Every result goes into the model by postValue and reaches
 * the views only through those observers. Because the model belongs to the activity, its stored
 * values outlive this fragment and are replayed to the next instance's observers.
 */
package com.melbeno.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.common.BaziCalculator;
import app.common.DateUtils;
import app.common.Logger;
import app.common.SpanUtils;

import http.HttpHelper;

import com.melbeno.Base.BaseFragment;
import com.melbeno.data.ConstellationPredestinationData;
import com.melbeno.data.NamePairingBaziData;
import com.melbeno.data.NamePredestinationData;
import com.melbeno.data.ZodiacPairingData;
import com.melbeno.databinding.FragmentNamePairingBinding;
import com.melbeno.model.NamePairingModel;
import com.melbeno.ui.naming.NameAnalysissFragment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gsls.gt.GT;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Inputs must come through newInstance; without arguments all four fields stay null and initData
 * passes null names and birthdays on.
 */
public class NamePairingFragment extends BaseFragment {

    private FragmentNamePairingBinding binding;

    public NamePairingModel namePairingModel;

    /**
     * Bundle keys shared by newInstance and onCreate; a value survives the round trip only if both
     * sides use the same constant.
     */
    private static final String MAN_NAME = "manname";
    private static final String WOMAN_NAME = "womanname";
    private static final String MAN_BIRTHDAY = "manbirthday";
    private static final String WOMAN_BIRTHDAY = "womanbirthday";
    /**
     * Copied from the arguments in onCreate. The birthdays are also read again by the bazi
     * observer to format the birth lines.
     */
    private String manName;
    private String womanName;
    private String manBirthday;
    private String womanBirthday;

    /**
     * The inputs go into a Bundle rather than a constructor because the framework recreates
     * fragments with the no-argument constructor and restores only their arguments.
     */
    public static NamePairingFragment newInstance(String manName, String womanName, String manBirthday, String womanBirthday) {
        NamePairingFragment fragment = new NamePairingFragment();
        Bundle args = new Bundle();
        args.putString(MAN_NAME, manName);
        args.putString(WOMAN_NAME, womanName);
        args.putString(MAN_BIRTHDAY, manBirthday);
        args.putString(WOMAN_BIRTHDAY, womanBirthday);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, not the fragment, so every fragment of that activity asking for
        // NamePairingModel gets the same instance and its last posted values.
        namePairingModel = new ViewModelProvider(getActivity()).get(NamePairingModel.class);
        if (getArguments() != null) {
            manName = getArguments().getString(MAN_NAME);
            womanName = getArguments().getString(WOMAN_NAME);
            manBirthday = getArguments().getString(MAN_BIRTHDAY);
            womanBirthday = getArguments().getString(WOMAN_BIRTHDAY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before initUI, whose observers write into it. initUI runs before
        // initData so the observers are registered before any value is posted.
        binding = FragmentNamePairingBinding.inflate(inflater, container, false);
        initUI();
        initData();
        return binding.getRoot();
    }

    /**
     * Runs on each view creation. The bazi work is synchronous, but the three replies return on
     * OkHttp worker threads, hence postValue rather than setValue. The replies may arrive in any
     * order, and each updates only its own views.
     */
    private void initData() {
        //二人的八字
        BaziCalculator baziCalculatorMan = new BaziCalculator();
        // A separate calculator per person keeps the two result sets apart. The getters are read
        // only after analyzeBirth has run.
        baziCalculatorMan.analyzeBirth(manBirthday);
        BaziCalculator baziCalculatorWoman = new BaziCalculator();
        baziCalculatorWoman.analyzeBirth(womanBirthday);

        NamePairingBaziData namePairingBaziData = new NamePairingBaziData();

        namePairingBaziData.setManName(manName);
        namePairingBaziData.setWomanName(womanName);

        // Pillars are stored as strings that the observer splits with charAt(0) and charAt(1) into
        // stem and branch, so each needs at least two characters.
        namePairingBaziData.setManyear(baziCalculatorMan.getYearPillar());
        namePairingBaziData.setManmonth(baziCalculatorMan.getMonthPillar());
        namePairingBaziData.setManday(baziCalculatorMan.getDayPillar());
        namePairingBaziData.setMantime(baziCalculatorMan.getHourPillar());

        // Stem element and branch element are joined into one string; for example, 木 and 火 give
        // 木火. The observer splits this back into its first and second characters, which works only
        // while each element is one character.
        namePairingBaziData.setWXmanyear(baziCalculatorMan.getYearStemElement() + baziCalculatorMan.getYearBranchElement());
        namePairingBaziData.setWXmanmonth(baziCalculatorMan.getMonthStemElement() + baziCalculatorMan.getMonthBranchElement());
        namePairingBaziData.setWXmanday(baziCalculatorMan.getDayStemElement() + baziCalculatorMan.getDayBranchElement());
        namePairingBaziData.setWXmantime(baziCalculatorMan.getHourStemElement() + baziCalculatorMan.getHourBranchElement());

        namePairingBaziData.setManZodiac(baziCalculatorMan.getZodiacAnimal());

        namePairingBaziData.setWomanyear(baziCalculatorWoman.getYearPillar());
        namePairingBaziData.setWomanmonth(baziCalculatorWoman.getMonthPillar());
        namePairingBaziData.setWomanday(baziCalculatorWoman.getDayPillar());
        namePairingBaziData.setWomantime(baziCalculatorWoman.getHourPillar());

        namePairingBaziData.setWXwomanyear(baziCalculatorWoman.getYearStemElement() + baziCalculatorWoman.getYearBranchElement());
        namePairingBaziData.setWXwomanmonth(baziCalculatorWoman.getMonthStemElement() + baziCalculatorWoman.getMonthBranchElement());
        namePairingBaziData.setWXwomanday(baziCalculatorWoman.getDayStemElement() + baziCalculatorWoman.getDayBranchElement());
        namePairingBaziData.setWXwomantime(baziCalculatorWoman.getHourStemElement() + baziCalculatorWoman.getHourBranchElement());

        namePairingBaziData.setWomanZodiac(baziCalculatorWoman.getZodiacAnimal());
        //姓名配对
        HttpHelper.getNamePairing(new Callback() {
            // A network failure posts nothing, so the name views keep what they showed, possibly
            // values replayed from an earlier pairing.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                try {
                    // If reading the body throws an IOException, it leaves through the throws
                    // clause, past the JsonSyntaxException handler.
                    String body = response.body().string();
                    NamePredestinationData namePredestinationData = new Gson().fromJson(body, NamePredestinationData.class);

                    // Only a reply whose code is 200 is shown; any other is dropped and the name
                    // views keep their old contents.
                    if (namePredestinationData == null || namePredestinationData.getCode() != 200) {
                        return;
                    }

                    // Posted from the worker thread; the observer in initUI handles it later on
                    // the main thread.
                    namePairingModel.getNamePredestinationMediatorLiveData().postValue(namePredestinationData);

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }, manName, womanName);
        //生肖配对
        HttpHelper.getZodiacPairing(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                try {
                    String body = response.body().string();
                    ZodiacPairingData zodiacPairingData = new Gson().fromJson(body, ZodiacPairingData.class);
                    // Unlike the name reply, this one is posted without a code check. Its observer
                    // shows it only when getData() is non-null.
                    namePairingModel.getZodiacPairingDataMediatorLiveData().postValue(zodiacPairingData);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }, baziCalculatorMan.getZodiacAnimal(), baziCalculatorWoman.getZodiacAnimal());
        //星座配对
        HttpHelper.getConstellationPairing(new Callback() {
            // Failure is ignored here too, leaving the score views unchanged.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                try {
                    String body = response.body().string();
                    ConstellationPredestinationData data = new Gson().fromJson(body, ConstellationPredestinationData.class);
                    // The score arrives as a string in the zhishu field and is parsed here. A
                    // missing data object, a null string or non-digit text throws, is caught
                    // below, and nothing is posted; "78" posts 78.
                    namePairingModel.getConstellationIndexMediatorLiveData().postValue(Integer.parseInt(data.getData().getZhishu()));
                } catch (JsonSyntaxException | NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, BaziCalculator.getConstellationShort(manBirthday), BaziCalculator.getConstellationShort(womanBirthday));

        // Posted only after the three requests have been enqueued, so the network calls start
        // without waiting on the local results.
        namePairingModel.getNamePairingBaziDataMediatorLiveData().postValue(namePairingBaziData);
        Logger.log(namePairingBaziData.toString());
    }

    /**
     * Each observer is bound to the view lifecycle. It receives values only while the view is
     * active, and on registration it first gets the model's current value, if any.
     */
    private void initUI() {

        // The observers live as long as this fragment's view, so they go with the binding they
        // write to.
        namePairingModel.getNamePairingBaziDataMediatorLiveData().observe(getViewLifecycleOwner(), namePairingBaziData -> {
            //标题
            binding.include.tvTitle.setText(namePairingBaziData.getManName() + "&" + namePairingBaziData.getWomanName());
            //姓名
            binding.nameBoy.setText(namePairingBaziData.getManName());
            binding.nameGirl.setText(namePairingBaziData.getWomanName());
            //出生时间
            binding.tvBoy.setText(namePairingBaziData.getManName() + "：" + DateUtils.toChineseDateTime(manBirthday));
            // The birth lines format this fragment's own birthday fields, not values carried in
            // the posted data.
            binding.tvGirl.setText(namePairingBaziData.getWomanName() + "：" + DateUtils.toChineseDateTime(womanBirthday));
            //八字
            binding.boyGanYear.setText(namePairingBaziData.getManyear().charAt(0) + "");
            binding.boyZhiYear.setText(namePairingBaziData.getManyear().charAt(1) + "");
            binding.girlGanYear.setText(namePairingBaziData.getWomanyear().charAt(0) + "");
            binding.girlZhiYear.setText(namePairingBaziData.getWomanyear().charAt(1) + "");

            binding.boyGanMonth.setText(namePairingBaziData.getManmonth().charAt(0) + "");
            binding.boyZhiMonth.setText(namePairingBaziData.getManmonth().charAt(1) + "");
            binding.girlGanMonth.setText(namePairingBaziData.getWomanmonth().charAt(0) + "");
            binding.girlZhiMonth.setText(namePairingBaziData.getWomanmonth().charAt(1) + "");

            binding.boyGanDay.setText(namePairingBaziData.getManday().charAt(0) + "");
            binding.boyZhiDay.setText(namePairingBaziData.getManday().charAt(1) + "");
            binding.girlGanDay.setText(namePairingBaziData.getWomanday().charAt(0) + "");
            binding.girlZhiDay.setText(namePairingBaziData.getWomanday().charAt(1) + "");

            binding.boyGanTime.setText(namePairingBaziData.getMantime().charAt(0) + "");
            binding.boyZhiTime.setText(namePairingBaziData.getMantime().charAt(1) + "");
            binding.girlGanTime.setText(namePairingBaziData.getWomantime().charAt(0) + "");
            binding.girlZhiTime.setText(namePairingBaziData.getWomantime().charAt(1) + "");
            //五行
            binding.boyGanYearWx.setText(namePairingBaziData.getWXmanyear().charAt(0) + "");
            binding.boyZhiYearWx.setText(namePairingBaziData.getWXmanyear().charAt(1)  + "");
            binding.girlGanYearWx.setText(namePairingBaziData.getWXwomanyear().charAt(0) + "");
            binding.girlZhiYearWx.setText(namePairingBaziData.getWXwomanyear().charAt(1) + "");

            binding.boyGanMonthWx.setText(namePairingBaziData.getWXmanmonth().charAt(0) + "");
            binding.boyZhiMonthWx.setText(namePairingBaziData.getWXmanmonth().charAt(1)  + "");
            binding.girlGanMonthWx.setText(namePairingBaziData.getWXwomanmonth().charAt(0) + "");
            binding.girlZhiMonthWx.setText(namePairingBaziData.getWXwomanmonth().charAt(1) + "");

            binding.boyGanDayWx.setText(namePairingBaziData.getWXmanday().charAt(0) + "");
            binding.boyZhiDayWx.setText(namePairingBaziData.getWXmanday().charAt(1) + "");
            binding.girlGanDayWx.setText(namePairingBaziData.getWXwomanday().charAt(0) + "");
            binding.girlZhiDayWx.setText(namePairingBaziData.getWXwomanday().charAt(1) + "");

            binding.boyGanTimeWx.setText(namePairingBaziData.getWXmantime().charAt(0) + "");
            binding.boyZhiTimeWx.setText(namePairingBaziData.getWXmantime().charAt(1) + "");
            binding.girlGanTimeWx.setText(namePairingBaziData.getWXwomantime().charAt(0) + "");
            binding.girlZhiTimeWx.setText(namePairingBaziData.getWXwomantime().charAt(1) + "");

            //生肖：
            binding.tvSxBoy.setText(namePairingBaziData.getManZodiac());
            binding.tvSxGirl.setText(namePairingBaziData.getWomanZodiac());

            // The lambda's this is the fragment, so the load starts from it. The image is resolved
            // from the animal name by a helper in NameAnalysissFragment.
            GT.Glide.with(this).load(NameAnalysissFragment.showIGChinesezodiac (namePairingBaziData.getManZodiac())).into(binding.ivSxBoy);
            GT.Glide.with(this).load(NameAnalysissFragment.showIGChinesezodiac (namePairingBaziData.getWomanZodiac())).into(binding.ivSxGirl);

        });

        namePairingModel.getZodiacPairingDataMediatorLiveData().observe(getViewLifecycleOwner(), zodiacPairingData -> {
            // The 生肖评语： line is written only when the reply carried a data object; otherwise the
            // previous text remains.
            if (zodiacPairingData.getData() != null) {
                String string = "生肖评语：" + zodiacPairingData.getData().getData();
                binding.tvPyContent2.setText(string);
            }
        });

        namePairingModel.getNamePredestinationMediatorLiveData().observe(getViewLifecycleOwner(), namePredestinationData -> {
            if (namePredestinationData != null) {
                // One line is built from a fixed label, the verdict and a disclaimer. highlightTwo
                // receives the label with #333333 and the verdict with #E54D35, so the two parts
                // get different colours.
                String yan = "参考评语：" + namePredestinationData.getData().getYan() + "（评语由数理文化得出，仅供参考）";
                binding.tv2.setText(SpanUtils.highlightTwo(yan, "参考评语：", Color.parseColor("#333333"), namePredestinationData.getData().getYan(), Color.parseColor("#E54D35")));
                String text = "缘分详解：" + namePredestinationData.getData().getText();
                // Only the detail text, not its 缘分详解： label, is passed to highlight with #333333.
                binding.textView64.setText(SpanUtils.highlight(text, namePredestinationData.getData().getText(), Color.parseColor("#333333")));
            }
        });

        namePairingModel.getConstellationIndexMediatorLiveData().observe(getViewLifecycleOwner(), integer -> {
            // 0 counts as no score and leaves the views unchanged. Any other value below 85 is
            // raised to 85, so 60 shows as 85分 while 92 stays 92分.
            if (integer != 0) {
                if (integer < 85) {
                    integer = 85;
                }
                String qyString = integer + "分";
                String qyfraction = "缘分情缘：" + qyString;
                binding.tvQyfraction1.setText(SpanUtils.highlight(qyfraction, qyString, Color.parseColor("#E54D35")));
                // tvYfFs gets the bare number, the same value as in the highlighted line above it.
                binding.tvYfFs.setText(integer + "");
            }
        });

        // Removes this fragment in a plain transaction with no back-stack entry. Its view is then
        // destroyed, which detaches the view-bound observers.
        binding.include.ivReturn.setOnClickListener(v -> getActivity().getSupportFragmentManager().beginTransaction().remove(NamePairingFragment.this).commit());
    }

}
