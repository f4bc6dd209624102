/*
 * Shows a three-page analysis of a name, gender and birthday passed in as intent extras, and lets
 * the user add or remove that name in a stored favorites table. initData reads the extras, gets
 * three view models and runs postAnalysis. postAnalysis works out the birth pillars, zodiac,
 * constellation, grid data, score and pinyin, and posts one data object into each view model.
 * initData then loads the saved favorites and builds the fragment list. initUI reads name,
 * demoBeanList and list, so it depends on initData having run first, and it wires up the pager,
 * tab styling and favorite toggle.
 */
package com.melbeno.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melbeno.Base.BaseActivity;
import com.melbeno.Calculation.JavaLuozhuangtestnameClass;
import com.melbeno.Calculation.ThreeUniversiade;
import com.melbeno.R;
import com.melbeno.adapter.AnalysissPageAdapter;
import com.melbeno.data.NameAnalysissViewModelData;
import com.melbeno.data.NameCharactersViewModelData;
import com.melbeno.data.NameConstellationViewModelData;
import com.melbeno.databinding.ActivityNamingAnalysisBinding;
import com.melbeno.model.NamingAnalysisActivityModel;
import com.melbeno.sql.CollectionSQLdata;
import com.melbeno.ui.naming.NameAnalysissFragment;
import com.melbeno.ui.naming.NameAnalysissViewModel;
import com.melbeno.ui.naming.NameCharactersFragment;
import com.melbeno.ui.naming.NameCharactersViewModel;
import com.melbeno.ui.naming.NameConstellationFragment;
import com.melbeno.ui.naming.NameConstellationViewModel;
import com.gsls.gt.GT;

import app.common.BaziCalculator;
import app.common.Logger;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Activity hosting the three analysis pages; it is also the click listener for the three tab
 * labels.
 */
@SuppressLint("NonConstantResourceId")
public class NamingAnalysisActivity extends BaseActivity<ActivityNamingAnalysisBinding> implements View.OnClickListener {

    /**
     * Adapter over list, created in initUI.
     */
    private AnalysissPageAdapter analysissPageAdapter;
    // 获取起名字的姓名 性别 出生年月
    public String name;
    public String gender;
    public String birthday;
    /**
     * These view models are null until initData fetches them; postAnalysis posts one data object
     * into each.
     */
    private NameCharactersViewModel ChViewModel;
    private NameConstellationViewModel CoViewModel;
    private NameAnalysissViewModel AnViewModel;
    // 生肖
    private String Chinesezodiac;
    // 天地人三才
    public String[] tiandirensancai;
    // 五格 和 三才吉凶
    public List<String[]> ListFivegrid = new ArrayList<>();
    /**
     * These start empty and are replaced by the results of postAnalysis.
     */
    public List<String> ListThreeluck = new ArrayList<>();
    // 八字
    private String year;
    private String month;
    private String day;
    private String time;
    // 五行 八字获取
    private String WXyear;
    private String WXmonth;
    private String WXday;
    private String WXtime;
    // XiyonShen 喜用
    private String XiyonShen;
    // 姓名 五行
    public String[] SCwuxing;
    // 姓名分数
    private String Namefraction;
    // 切换页面
    public NamingAnalysisActivityModel viewmodel;
    //  初始数据库
    private GT.Hibernate hibernate;
    // 数据库收藏数据
    public List<CollectionSQLdata> demoBeanList;
    // 收藏用的姓名拼音
    public List<String> SCpingyin = new ArrayList<>();

    /**
     * Gives tab v the banner drawable and white text, resets the other two to blue text with no
     * background, and moves the pager to page v. Any value other than 0 or 1 selects the third
     * tab, so indices must follow the order of list: 0 analysis, 1 characters, 2 constellation.
     */
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    private void updateTextstyle(int v) {
        if (v == 0) {
            binding.tvNameAnalysis.setBackgroundResource(R.drawable.radius_analysis_banner);
            binding.tvNameAnalysis.setTextColor(getResources().getColor(R.color.white));
            binding.tvNameCharacters.setBackgroundResource(0);
            binding.tvNameCharacters.setTextColor(getResources().getColor(R.color.bg_blue));
            binding.tvNameConstellation.setBackgroundResource(0);
            binding.tvNameConstellation.setTextColor(getResources().getColor(R.color.bg_blue));
        } else if (v == 1) {
            binding.tvNameAnalysis.setBackgroundResource(0);
            binding.tvNameAnalysis.setTextColor(getResources().getColor(R.color.bg_blue));
            binding.tvNameCharacters.setBackgroundResource(R.drawable.radius_analysis_banner);
            binding.tvNameCharacters.setTextColor(getResources().getColor(R.color.white));
            binding.tvNameConstellation.setBackgroundResource(0);
            binding.tvNameConstellation.setTextColor(getResources().getColor(R.color.bg_blue));
        } else {
            binding.tvNameAnalysis.setBackgroundResource(0);
            binding.tvNameAnalysis.setTextColor(getResources().getColor(R.color.bg_blue));
            binding.tvNameCharacters.setBackgroundResource(0);
            binding.tvNameCharacters.setTextColor(getResources().getColor(R.color.bg_blue));
            binding.tvNameConstellation.setBackgroundResource(R.drawable.radius_analysis_banner);
            binding.tvNameConstellation.setTextColor(getResources().getColor(R.color.white));
        }
        // Swiping is disabled in initUI, so this call is the only way the visible page changes.
        binding.ViewPage.setCurrentItem(v);
    }

    /**
     * The three pages in tab order, filled once in initData and passed to the adapter in initUI.
     */
    private final List<Fragment> list = new ArrayList<>();

    /**
     * Linear search of ThreeUniversiade.Chinesezodiac for the row whose first column equals data.
     * It returns the whole row, or null when none matches, and the caller checks for null.
     */
    private String[] getZodiacCharacter(String data) {
        for (int i = 0; i < ThreeUniversiade.Chinesezodiac.length; i++) {
            if (data.equals(ThreeUniversiade.Chinesezodiac[i][0])) {
                return ThreeUniversiade.Chinesezodiac[i];
            }
        }
        return null;
    }

    /**
     * Runs once from initData, after the view models exist. It fills one data object per page and
     * keeps several results in fields for the favorite record. It needs name to have at least two
     * characters and birthday in a form BaziCalculator accepts.
     */
    private void postAnalysis() {

        NameAnalysissViewModelData viewModelData = new NameAnalysissViewModelData();
        NameCharactersViewModelData characters = new NameCharactersViewModelData();
        NameConstellationViewModelData constellationData = new NameConstellationViewModelData();

        viewModelData.setGender(gender);
        viewModelData.setBirthday(birthday);

        characters.setBirthday(birthday);


        BaziCalculator baziCalculator = new BaziCalculator();
        baziCalculator.analyzeBirth(birthday);

        // 星座 === 通过birthday 计算星座

        String constellation = BaziCalculator.getConstellation(birthday);

        Logger.logWarn("星座===", constellation);

       /* 此星座对应的生肖字 */
        constellationData.setChinesezodiac(getChinesezodiac(constellation)[1]);

        // 生肖 ===
        Chinesezodiac = baziCalculator.getZodiacAnimal();
        Logger.logWarn("生肖===", Chinesezodiac);

        viewModelData.setChinesezodiac(Chinesezodiac);

        constellationData.setConstellation(Chinesezodiac);

       /* 获取生肖字*/
        String[] zodiacCharacter = getZodiacCharacter(Chinesezodiac);

        // When the animal is not in the table, the zodiac character and word stay unset on
        // constellationData.
        if (zodiacCharacter!=null){

            constellationData.setZodiacCharacter(zodiacCharacter[2]);
            constellationData.setZodiacWord(zodiacCharacter[1]);

        }

        // 获取回来的八字
        viewModelData.setNtime(baziCalculator.getHourBranchName());
        viewModelData.setNDate(baziCalculator.getLunarDate());

        characters.setNtime(baziCalculator.getHourBranchName());
        characters.setNDate(baziCalculator.getLunarDate());

        // 运用 姓名算法 解析
        JavaLuozhuangtestnameClass main = JavaLuozhuangtestnameClass.main(name);
        // The grid lists and tiandirensancai are kept in fields as well as passed on, because the
        // favorite record later uses tiandirensancai[2].
        ListFivegrid = main.getListFivegrid();
        ListThreeluck = main.getListThreeluck();
        tiandirensancai = main.getTiandirensancai();
        // 得到五格
        characters.setListFivegrid(ListFivegrid);
        // 得到三才
        characters.setListThreeluck(ListThreeluck);
        // 天地人三才
        characters.setTiandirensancai(tiandirensancai);
        // 五格五行
        characters.setFivegeWx(main.getFivegeWx());

        viewModelData.setWuxing(main.getWuxingxx());
        characters.setWuxing(main.getWuxingxx());
        constellationData.setWuxing(main.getWuxingxx());
        // The same array is kept for the favorite record.
        SCwuxing = main.getWuxingxx();


        // The score gets the 分 suffix before it is shared. For example, a score of 92 becomes
        // "92分" on all three pages and in a saved favorite.
        viewModelData.setFenshu(Namefraction = (main.getNamefraction() + "分"));
        characters.setFenshu(Namefraction);
        constellationData.setFenshu(Namefraction);


        // XiyonShen 喜用

        characters.setXiyonshen(XiyonShen = baziCalculator.getMonthElementDescription());

        // 八字
        characters.setYear(year = baziCalculator.getYearPillar());
        characters.setMonth(month = baziCalculator.getMonthPillar());
        characters.setDay(day = baziCalculator.getDayPillar());
        characters.setTime(time = baziCalculator.getHourPillar());

        // 五行 年月日时
        characters.setWXyear(WXyear = baziCalculator.getYearStemElement() + baziCalculator.getYearBranchElement());
        characters.setWXmonth(WXmonth = baziCalculator.getMonthStemElement() + baziCalculator.getMonthBranchElement());
        characters.setWXday(WXday = baziCalculator.getDayStemElement() + baziCalculator.getDayBranchElement());
        characters.setWXtime(WXtime = baziCalculator.getHourStemElement() + baziCalculator.getHourBranchElement());

        /**
         * 获取拼音
         */


        String[] strings;
        char[] splitName;

        // A two-character name is split into two parts. Any other length takes only the first
        // three characters, so longer names are cut to three and a one-character name throws
        // StringIndexOutOfBoundsException.
        if (name.length() == 2) {
            strings = new String[]{name.charAt(0) + "", name.charAt(1) + ""};
            splitName = new char[]{name.charAt(0), name.charAt(1)};
        } else {
            strings = new String[]{name.charAt(0) + "", name.charAt(1) + "", name.charAt(2) + ""};
            splitName = new char[]{name.charAt(0), name.charAt(1), name.charAt(2)};
        }

        viewModelData.setName(strings);
        characters.setName(strings);
        constellationData.setName(strings);


        // 汉字转拼音
        for (int i = 0; i < splitName.length; i++) {

            // A new format is built for each character: lowercase, no tone marks, and ü written as
            // v.
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);          //设置大小写格式
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);      //设置声调格式
            format.setVCharType(HanyuPinyinVCharType.WITH_V);          //设置V的显示格式
            try {

                // Only the first reading of a character with several readings is kept. If the
                // lookup gives no array, result[0] throws; the catch prints the trace and that
                // character gets no pinyin entry.
                String[] result = PinyinHelper.toHanyuPinyinStringArray(splitName[i], format);    // 获取该汉字的拼音

                // One Pingying object, tagged with position i, is added to all three lists, so a
                // page can still place it correctly if an earlier character was skipped.
                NameAnalysissViewModelData.Pingying pingying = new NameAnalysissViewModelData.Pingying(result[0], i);
                viewModelData.getLsPinying().add(pingying);
                characters.getLsPinying().add(pingying);
                constellationData.getLsPinying().add(pingying);

                // Collects pinyin in name order for the favorite record.
                SCpingyin.add(result[0]);

                // The same three objects are posted again after every character, so the last post
                // carries the complete pinyin lists.
                AnViewModel.getLiveData().postValue(viewModelData);
                ChViewModel.getCharactersViewModelData().postValue(characters);
                CoViewModel.getLiveData().postValue(constellationData);

            } catch (Exception mE) {
                mE.printStackTrace();
            }

        }
    }


    /**
     * Looks up ThreeUniversiade.Constellation by its first column and returns the matching row, or
     * null if none matches.
     */
    public String[] getChinesezodiac(String data) {
        for (int i = 0; i < ThreeUniversiade.Constellation.length; i++) {
            if (data.equals(ThreeUniversiade.Constellation[i][0])) {
                return ThreeUniversiade.Constellation[i];
            }
        }
        return null;
    }


    @Override
    public void initClick() {

        binding.include.ivReturn.setOnClickListener(v -> finish());

        binding.tvNameAnalysis.setOnClickListener(this);
        binding.tvNameCharacters.setOnClickListener(this);
        binding.tvNameConstellation.setOnClickListener(this);


    }

    @Override
    public void initData() {

        // 获取传入的姓名 性别 生日
        name = getIntent().getStringExtra("namingname");
        gender = getIntent().getStringExtra("naminggender");
        birthday = getIntent().getStringExtra("namingbirthday");


        // The three view models must exist before postAnalysis, which posts into them.
        ChViewModel = new ViewModelProvider(this).get(NameCharactersViewModel.class);
        CoViewModel = new ViewModelProvider(this).get(NameConstellationViewModel.class);
        AnViewModel = new ViewModelProvider(this).get(NameAnalysissViewModel.class);


        postAnalysis();


        // Opens the store for CollectionSQLdata records and loads every saved favorite for the
        // check in initUI.
        hibernate = new GT.Hibernate().initialize("CollectionSQLdata", 6, "123456", CollectionSQLdata.class);
        demoBeanList = hibernate.queryAll(CollectionSQLdata.class);
        // Activity-scoped model whose page-index LiveData initUI observes to switch tabs.
        viewmodel = new ViewModelProvider(this).get(NamingAnalysisActivityModel.class);


        // Insertion order must match the indices used by updateTextstyle and onClick.
        list.add(NameAnalysissFragment.newInstance());
        list.add(NameCharactersFragment.newInstance());
        list.add(NameConstellationFragment.newInstance());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initUI() {

        // Set when name exactly equals a saved record's names, so the filled favorite icon shows
        // from the start.
        boolean identical = false;

        // 判断该数据是否收藏
        if (demoBeanList.size() != 0) {
            for (CollectionSQLdata User : demoBeanList) {
                if (name.equals(User.getNames())) {

                    identical = true;

                    break;

                }
            }
        }

        if (identical) {
            binding.include.ivIcon.setBackgroundResource(R.drawable.icon_shoucang02);
        }


        // Any index posted to this LiveData changes tab style and page just as a tab click does.
        viewmodel.getPageIndexLiveData().observe(this, integer -> updateTextstyle(integer));

        analysissPageAdapter = new AnalysissPageAdapter(this, list);

        // Keeps all three pages alive offscreen, so each fragment stays created once it has
        // loaded.
        binding.ViewPage.setOffscreenPageLimit(list.size());

        // With swiping off, pages change only through the tabs or the page-index LiveData.
        binding.ViewPage.setUserInputEnabled(false);/*禁止ViewPager2滑动*/

        binding.ViewPage.setAdapter(analysissPageAdapter);

        //        修改title
        binding.include.tvTitle.setText(name + "-详解");
        binding.include.ivIcon.setVisibility(View.VISIBLE);
        // Toggles the favorite. It reloads the table first, so the decision uses the current rows
        // rather than the list loaded in initData.
        binding.include.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                demoBeanList = hibernate.queryAll(CollectionSQLdata.class);

                boolean notSaved = true;
                // 判断该数据是否收藏
                if (demoBeanList.size() != 0) {
                    for (CollectionSQLdata User : demoBeanList) {
                        if (name.equals(User.getNames())) {
                            notSaved = false;
                            break;

                        }
                    }
                }

                // The record holds the name, pinyin list, element array, score text and the third
                // entry of tiandirensancai.
                CollectionSQLdata user = new CollectionSQLdata();
                user.setNames(name);
                user.setPingying(SCpingyin);
                user.setWuxing(SCwuxing);
                user.setFraction(Namefraction);
                user.setContent(tiandirensancai[2]);

                if (notSaved) {
                    hibernate.save(user);
                    binding.include.ivIcon.setBackgroundResource(R.drawable.icon_shoucang02);
                } else {
                    // Deletes every row whose names equals this name, shows the empty icon, logs
                    // the remaining rows and returns, so the logging below runs only after a save.
                    for (CollectionSQLdata User : demoBeanList) {
                        if (name.equals(User.getNames())) {
                            hibernate.where("names=?", User.getNames()).deleteAll(CollectionSQLdata.class);
                            binding.include.ivIcon.setBackgroundResource(R.drawable.icon_shoucang2);

                            List<CollectionSQLdata> UserBeanList = hibernate.queryAll(CollectionSQLdata.class);
                            for (CollectionSQLdata s : UserBeanList) {
                                GT.log(s);
                            }
                            return;
                        }
                    }
                }

                // After a save, every stored row is logged.
                List<CollectionSQLdata> UserBeanList = hibernate.queryAll(CollectionSQLdata.class);
                for (CollectionSQLdata s : UserBeanList) {
                    GT.log(s);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {


        // Maps each tab view id to page index 0, 1 or 2; any other id is ignored.
        int id = v.getId();
        if (id == R.id.tv_name_analysis) {
            updateTextstyle(0);
        } else if (id == R.id.tv_name_characters) {
            updateTextstyle(1);
        } else if (id == R.id.tv_name_constellation) {
            updateTextstyle(2);
        }
    }
}
