/*
 * Shows the analysis of one name from data in an activity-scoped ViewModel. It fills the date,
 * gender, score, pinyin, five-element labels, character meanings and zodiac icon from that data.
 * It then requests article data for the surname over HTTP and renders it in a WebView. Two
 * LiveData streams link the steps: the first observer starts the request, and the callback posts
 * its result into the second stream, whose observer builds the HTML. Tapping tvGo writes to the
 * page index shared with the host activity.
 */
package com.melbeno.ui.naming;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import http.HttpHelper;

import com.melbeno.Base.BaseFragment;
import com.melbeno.Calculation.ThreeUniversiade;
import com.melbeno.R;
import com.melbeno.data.HundredNamedata;
import com.melbeno.data.NameAnalysissViewModelData;
import com.melbeno.databinding.NameAnalysissFragmentBinding;
import com.melbeno.model.NamingAnalysisActivityModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gsls.gt.GT;

import app.common.SpanUtils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NameAnalysissFragment extends BaseFragment {


    /**
     * Taken from the activity, so data that another component posts into it reaches this
     * fragment's observers.
     */
    private NameAnalysissViewModel AnViewModel;
    private NameAnalysissFragmentBinding binding;
    /**
     * Shared with the host activity; this fragment only writes its page index.
     */
    public NamingAnalysisActivityModel viewmodel;

    public static NameAnalysissFragment newInstance() {
        return new NameAnalysissFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = NameAnalysissFragmentBinding.inflate(inflater, container, false);
        // Both providers use the activity as owner, so the two ViewModels are the same instances
        // that other activity-scoped users see.
        viewmodel = new ViewModelProvider(getActivity()).get(NamingAnalysisActivityModel.class);
        AnViewModel = new ViewModelProvider(getActivity()).get(NameAnalysissViewModel.class);
        binding.tvGo.setOnClickListener(view -> {
            // Tapping tvGo only posts 1 to the shared page index; what happens next is decided by
            // that LiveData's observers.
            viewmodel.getPageIndexLiveData().postValue(1);
        });
        initViewmodel();
        return binding.getRoot();
    }

    /**
     * Scans the two-column Semanticanalysis table in order and returns column 1 of the first row
     * whose column 0 equals s. If no row matches, it returns "暂无此字数据".
     */
    private String getCharacterMeaning(String s) {

        String text = "暂无此字数据";
        for (int j = 0; j < ThreeUniversiade.Semanticanalysis.length; j++) {
            if (s.equals(ThreeUniversiade.Semanticanalysis[j][0])) {
                text = ThreeUniversiade.Semanticanalysis[j][1];
                break;
            }
        }
        return text;
    }


    /**
     * Maps the twelve zodiac animal characters, in order from 鼠 to 猪, to icon_sx_001 through
     * icon_sx_012. Any other string falls to the default and gets icon_sx_001, the same icon as 鼠.
     */
    public static int showIGChinesezodiac(String showData) {
        int inType = R.drawable.icon_sx_001;
        switch (showData) {
            case "鼠":
                inType = R.drawable.icon_sx_001;
                break;
            case "牛":
                inType = R.drawable.icon_sx_002;
                break;
            case "虎":
                inType = R.drawable.icon_sx_003;
                break;
            case "兔":
                inType = R.drawable.icon_sx_004;
                break;
            case "龙":
                inType = R.drawable.icon_sx_005;
                break;
            case "蛇":
                inType = R.drawable.icon_sx_006;
                break;
            case "马":
                inType = R.drawable.icon_sx_007;
                break;
            case "羊":
                inType = R.drawable.icon_sx_008;
                break;
            case "猴":
                inType = R.drawable.icon_sx_009;
                break;
            case "鸡":
                inType = R.drawable.icon_sx_010;
                break;
            case "狗":
                inType = R.drawable.icon_sx_011;
                break;
            case "猪":
                inType = R.drawable.icon_sx_012;
                break;
            default:
                break;
        }
        return inType;
    }


    private void initViewmodel() {
        AnViewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<NameAnalysissViewModelData>() {
            @Override
            public void onChanged(NameAnalysissViewModelData viewModelData) {
                // Sorts the pinyin list in place by its elements' natural order before indices 0
                // to 2 are read, so rows are filled in that order rather than in arrival order.
                Collections.sort(viewModelData.getLsPinying());
                // The whole update runs only when the pinyin count equals the number of name
                // characters. For example, three characters with two pinyin entries leave every
                // view as it was.
                if (viewModelData.getLsPinying().size() == viewModelData.getName().length) {

                    // The birthday is read as "yyyy-MM-dd HH:mm" and shown as, for example,
                    // "1990年05月01日 08时" for "1990-05-01 08:30". If parsing fails, the stack trace
                    // is printed and analysissSolar is not updated.
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

                    Date d = null;
                    try {
                        d = f.parse(viewModelData.getBirthday());
                        @SuppressLint("SimpleDateFormat") DateFormat date = new SimpleDateFormat("yyyy年MM月dd日 HH时", Locale.CHINA);
                        binding.analysissSolar.setText(date.format(d));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // sPy stays 0, so sPy, sPy + 1 and sPy + 2 are simply positions 0, 1 and 2.
                    // Positions 0 and 1 are read without a length check, so this block needs a
                    // name of at least two characters.
                    int sPy = 0;
                    int len = viewModelData.getName().length;
                    //姓
                    binding.textView30.setText(viewModelData.getName()[0]);

                    binding.lanalysissUnar.setText(viewModelData.getNDate() + " " + viewModelData.getNtime());
                    binding.tvNamingFraction.setText(viewModelData.getFenshu());
                    binding.analysissGender.setText(viewModelData.getGender());

                    binding.tvPy1.setText(viewModelData.getLsPinying().get(sPy).getPinying());
                    binding.tvPy2.setText(viewModelData.getLsPinying().get(sPy + 1).getPinying());
                    binding.tvNaming1.setText(viewModelData.getName()[0]);
                    binding.tvNaming2.setText(viewModelData.getName()[1]);
                    binding.tvOmen1.setText("[" + viewModelData.getWuxing()[0] + "]");
                    binding.tvOmen2.setText("[" + viewModelData.getWuxing()[1] + "]");
                    binding.tvOmen1.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(viewModelData.getWuxing()[0])));
                    binding.tvOmen2.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(viewModelData.getWuxing()[1])));
                    // Position 0 is the surname, shown in textView30, so the first meaning row
                    // shows the character after it.
                    binding.tvZy1.setText(viewModelData.getName()[sPy + 1]);
                    binding.analysissZodiac.setText(viewModelData.getChinesezodiac());
                    binding.tvZyJiexi1.setText(getCharacterMeaning(viewModelData.getName()[sPy + 1]));
                    GT.Glide.with(NameAnalysissFragment.this).load(showIGChinesezodiac(viewModelData.getChinesezodiac())).into(binding.ImageView);


                    // The third row and the second meaning are filled and shown only for
                    // three-character names, and hidden again for a shorter one.
                    if (len == 3) {
                        binding.tvPy3.setText(viewModelData.getLsPinying().get(sPy + 2).getPinying());
                        binding.tvNaming3.setText(viewModelData.getName()[sPy + 2]);
                        binding.tvOmen3.setText("[" + viewModelData.getWuxing()[sPy + 2] + "]");
                        binding.tvOmen3.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(viewModelData.getWuxing()[sPy + 2])));
                        binding.tvPy3.setVisibility(View.VISIBLE);
                        binding.tvNaming3.setVisibility(View.VISIBLE);
                        binding.tvOmen3.setVisibility(View.VISIBLE);

                        binding.tvZy2.setText(viewModelData.getName()[sPy + 2]);
                        binding.tvZy2.setVisibility(View.VISIBLE);
                        binding.tvZyJiexi2.setText(getCharacterMeaning(viewModelData.getName()[sPy + 2]));
                        binding.tvZyJiexi2.setVisibility(View.VISIBLE);

                    } else {
                        binding.tvPy3.setVisibility(View.GONE);
                        binding.tvNaming3.setVisibility(View.GONE);
                        binding.tvOmen3.setVisibility(View.GONE);
                        binding.tvZy2.setVisibility(View.GONE);
                        binding.tvZyJiexi2.setVisibility(View.GONE);
                    }


                    //显示首字拼音
                    binding.tvPingying.setText(viewModelData.getLsPinying().get(0).getPinying());
                    // Requests data for the surname, position 0. OkHttp delivers the response on a
                    // background thread, so the parsed result is passed on with postValue instead
                    // of setValue.
                    HttpHelper.getHundredName(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {

                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            try {

                                // Reads the whole body as a string; a body can be read only once.
                                // A JSON mismatch is caught and printed, and then nothing is
                                // posted.
                                String string = response.body().string();

                                HundredNamedata dataDTO = new Gson().fromJson(string, HundredNamedata.class);


                                AnViewModel.getHundredNamedataMediatorLiveData().postValue(dataDTO);


                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }, viewModelData.getName()[0]);

                }
            }
        });


        // Does nothing for a null value or a code other than 0. Otherwise it wraps the content of
        // the first data entry in html and body tags and adds a style to each img tag that caps
        // its width at 100%, so images fit the WebView. The page is loaded with a null base URL as
        // UTF-8 HTML.
        AnViewModel.getHundredNamedataMediatorLiveData().observe(getViewLifecycleOwner(), new Observer<HundredNamedata>() {
            @Override
            public void onChanged(HundredNamedata hundredNamedata) {
                if (hundredNamedata == null || hundredNamedata.getCode() != 0) {
                    return;
                }

                StringBuilder html = new StringBuilder();
                html.append("<html>\n" + "<body>\n" + hundredNamedata.getData().get(0).getContent() + "</body>\n" + "</html>");
                String row = html.toString().replace("<img", "<img style=\"display:        ;max-width:100%;\"");
                binding.webView.loadDataWithBaseURL(null, row, "text/html", "utf-8", null);


            }
        });


    }
}
