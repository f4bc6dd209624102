/*
 * Builds the name-suggestion screen: it takes a surname, gender, birthday and single/double mode
 * from the launching intent, appends randomly picked given names, and shows a scored row for each
 * candidate. initData fills listname and posts it to the view model's LiveData. The observer
 * registered in onResume turns each entry into a DemoNamingdata row via scoreName and appends it
 * to namingdataList, which is the same list object the adapter renders. Favourites live in a
 * CollectionSQLdata table reached through GT.Hibernate. demoBeanList is loaded once to mark stored
 * names when rows are built, and collect clicks toggle a row in that table.
 */
package com.melbeno.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.Base.BaseActivity;
import com.melbeno.Calculation.JavaLuozhuangtestnameClass;
import com.melbeno.R;
import com.melbeno.data.DemoNamingdata;
import com.melbeno.data.NamingData;
import com.melbeno.databinding.ActivityNamingBinding;
import com.melbeno.model.NamingActivityViewModel;
import com.melbeno.sql.CollectionSQLdata;
import com.melbeno.ui.find.FastidiousNamingActivity;
import com.gsls.gt.GT;

import app.common.AstroUtils;
import app.common.ClickableColorSpan;
import app.common.DateUtils;
import app.common.NameGenerator;
import app.common.SpanUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.List;

public class NamingActivity extends BaseActivity<ActivityNamingBinding> {

    /**
     * Its name-list LiveData carries the generated candidates from initData to the observer
     * registered in onResume.
     */
    public  NamingActivityViewModel activityViewModel;
    public String name;
    /**
     * Shared by reference with namingRecyclerAdapter, so rows appended here appear once the
     * adapter is notified.
     */
    public         List<DemoNamingdata> namingdataList = new ArrayList<>();
    public         NamingRecyclerAdapter namingRecyclerAdapter;
    /**
     * Snapshot of stored favourites; read when rows are built and re-queried on each collect
     * click.
     */
    public         List<CollectionSQLdata> demoBeanList = new ArrayList<>();
    private        GT.Hibernate hibernate;
    public         int[] indices;
    /**
     * Placeholder defaults; initData overwrites both with intent extras, which may be null if the
     * extra is absent.
     */
    public         String sType = "单";
    public         String sGender = "男";
    /**
     * Generated full names in order; row i of the list is built from entry i, so adapter positions
     * index this list directly.
     */
    public         List<String> listname = new ArrayList<>();
    public         String Birthday;
    /**
     * Shown at the start of initData and cancelled only inside the LiveData observer, after rows
     * are built.
     */
    private        ProgressDialog progressDialog;


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * The colour span is always applied; the 1.1x size span only when addSize is true. With
     * SPAN_INCLUSIVE_EXCLUSIVE, text inserted at spanStart joins the span and text inserted at
     * spanEnd does not.
     */
    private void setSpan(SpannableStringBuilder builder, int spanStart, int spanEnd, int color, boolean addSize, View.OnClickListener listener) {
        //relative size span
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.1f);
        //color span
        ClickableColorSpan colorSpan = new ClickableColorSpan(color, listener);

        builder.setSpan(colorSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (addSize) {
            builder.setSpan(sizeSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void initClick() {

        // The header's return icon simply closes this screen.
        binding.include.ivReturn.setOnClickListener(view -> {
            finish();
        });

    }


    @Override
    public void initData() {
        //获取等待对话框
         progressDialog = GT.ProgressDialogUtils.initCircleProgressDialog(this, true, "");//加载框
        // Kept visible until the observer has built the rows.
        progressDialog.show();


        // 初始化框架
        GT.build(this);
        // 自定义版本号和文件密钥
        hibernate = new GT.Hibernate()
                .initialize("CollectionSQLdata", 6, "123456", CollectionSQLdata.class);
        // Loaded before any rows exist so the observer can mark names that are already stored.
        demoBeanList = hibernate.queryAll(CollectionSQLdata.class);


        activityViewModel = new ViewModelProvider(this).get(NamingActivityViewModel.class);
        // All four extras are read without null checks; sType and sGender must be present, or the
        // equals calls below throw.
        name = getIntent().getStringExtra("sName");
        sType = getIntent().getStringExtra("sType");
        sGender = getIntent().getStringExtra("sGender");
        Birthday = getIntent().getStringExtra("sBirthday");

        // Any sType other than "单" takes the two-character given-name branch.
        if (sType.equals("单")) {
            // 调用函数
            indices = NameGenerator.pickRandomIndices(sGender, false);
            if (sGender.equals("男")) {
                for (int i = 0; i < 10; i++) {
                    // A picked character equal to the whole surname string is skipped, e.g.
                    // surname "林" with a picked "林" is dropped, so listname can end up with fewer
                    // than ten names.
                    if (!name.equals(NameGenerator.maleGivenChars[indices[i]])) {
                        // 男生数据
                        listname.add(name + NameGenerator.maleGivenChars[indices[i]]);
                    }
                }

            } else {
                for (int i = 0; i < 10; i++) {
                    // 女生数据
                    if (!name.equals(NameGenerator.femaleGivenChars[indices[i]])) {
                        listname.add(name + NameGenerator.femaleGivenChars[indices[i]]);
                    }
                }

            }
            // Posted only when at least one candidate survives; postValue delivers on the main
            // thread, and LiveData keeps the value until an active observer receives it.
            if (!(listname.size() == 0)) {
                activityViewModel.getNameListLiveData().postValue(listname);
            }


        } else {
            // 调用函数(双名)
            indices = NameGenerator.pickRandomIndices(sGender, true);
            if (sGender.equals("男")) {
                for (int i = 0; i < 10; i++) {
                    // Same filter as the single branch, comparing the surname against the whole
                    // two-character given name.
                    if (!name.equals(NameGenerator.maleFullNames[indices[i]])) {
                        // 男生数据
                        listname.add(name + NameGenerator.maleFullNames[indices[i]]);
                    }
                }

            } else {
                for (int i = 0; i < 10; i++) {
                    if (!name.equals(NameGenerator.femaleFullNames[indices[i]])) {
                        // 女生数据
                        listname.add(name + NameGenerator.femaleFullNames[indices[i]]);
                    }
                }
            }

            if (!(listname.size() == 0)) {
                activityViewModel.getNameListLiveData().postValue(listname);
            }

        }

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initUI() {

        // The string resource may or may not contain the book title; the check below guards the
        // span range.
        String namingText = getString(R.string.naming_text);

        SpannableStringBuilder builder = new SpannableStringBuilder(namingText);

        if (namingText.lastIndexOf("《起名讲究》") != -1) {
            // The end offset adds 6 because "《起名讲究》" is six characters, brackets included; tapping
            // it opens FastidiousNamingActivity.
            setSpan(builder, namingText.indexOf("《起名讲究》"), namingText.indexOf("《起名讲究》") + 6, getResources().getColor(R.color.bg_blue), true, view -> {
                startActivity(new Intent(NamingActivity.this, FastidiousNamingActivity.class));//挑剔的我起名

            });
        }

        // Without LinkMovementMethod the TextView would not route taps to the clickable span.
        binding.tvNamingCareful.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvNamingCareful.setText(builder);


        // Zodiac, constellation and formatted birthday are all derived from the same raw Birthday
        // extra.
        binding.tvZodiac.setText(AstroUtils.getZodiac(Birthday));
        binding.tvNamingConstellation.setText(AstroUtils.getConstellation(Birthday));
        binding.tvNamingGender.setText(sGender);
        binding.tvNamingBirthday.setText(DateUtils.toChineseDateTimeHour(Birthday));
        binding.tvNamingBig.setText(name);
        binding.scrollView.setNestedScrollingEnabled(false);

        // The adapter receives namingdataList itself, so later adds in the observer need only a
        // notify call.
        namingRecyclerAdapter = new NamingRecyclerAdapter(this, namingdataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(namingRecyclerAdapter);


        //recyclerView点击监听
        namingRecyclerAdapter.setItemClick(new NamingRecyclerAdapter.ItemClickListener() {
            @Override
            public void onAnalysisClick(int position) {

                //解析
                //跳转到解析界面
                Intent intent = new Intent(NamingActivity.this, NamingAnalysisActivity.class);
                // Uses listname rather than namingdataList; the two stay aligned because rows are
                // appended in listname order.
                intent.putExtra("namingname", listname.get(position));
                intent.putExtra("naminggender", sGender);
                intent.putExtra("namingbirthday", Birthday);
                startActivity(intent);
            }

            @Override
            public void onCollectClick(int position) {
                //收藏
                demoBeanList = hibernate.queryAll(CollectionSQLdata.class);

                DemoNamingdata demoNamingdata = namingdataList.get(position);

                // Built up front but only saved when the name is not already stored.
                CollectionSQLdata collectionSQLdata = new CollectionSQLdata();
                collectionSQLdata.setNames(demoNamingdata.getName().getNames());
                collectionSQLdata.setPingying(demoNamingdata.getName().getPingying());
                collectionSQLdata.setWuxing(demoNamingdata.getName().getWuxing());
                collectionSQLdata.setFraction(demoNamingdata.getFraction());
                collectionSQLdata.setContent(demoNamingdata.getContent());


                if (demoBeanList.size() != 0) {

                    for (CollectionSQLdata demoBean : demoBeanList) {
                        // Matching is by the full name string alone; the first match decides that
                        // the click is a removal.
                        if (demoNamingdata.getName().getNames().equals(demoBean.getNames())) {
                            //包含数据
                            demoNamingdata.setIcon(R.drawable.icon_shoucang2);
                            namingdataList.get(position).setIcon(R.drawable.icon_shoucang2);
                            // Deletes every stored row with this name, so duplicates are removed
                            // together.
                            hibernate.where("names=?", demoBean.getNames()).deleteAll(CollectionSQLdata.class);
                            namingRecyclerAdapter.notifyItemChanged(position);

                            for (CollectionSQLdata demoBean1 : hibernate.queryAll(CollectionSQLdata.class)) {
                                GT.log(demoBean1);
                            }

                            // Returning here stops the code below from saving the name straight
                            // back after deleting it.
                            return;
                        }
                    }
                }

                //不包含数据
                demoNamingdata.setIcon(R.drawable.icon_shoucang02);
                namingdataList.get(position).setIcon(R.drawable.icon_shoucang02);
                // 添加数据
                hibernate.save(collectionSQLdata);
                namingRecyclerAdapter.notifyItemChanged(position);

                // Logs every stored row after the change.
                for (CollectionSQLdata demoBean1 : hibernate.queryAll(CollectionSQLdata.class)) {
                    GT.log(demoBean1);
                }
            }
        });


    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // The observer is registered once: LiveData would replay the list to a second observer
        // on the next resume and every row would be added again.
        if (activityViewModel != null && !activityViewModel.getNameListLiveData().hasObservers()) {
            activityViewModel.getNameListLiveData().observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> names) {
                    // The names parameter is not read; rows are built from the listname field.
                    if (!(listname.size() == 0)) {
                        // One row per listname entry, in order; the names argument holds the same
                        // list that initData posted.
                        for (int i = 0; i < listname.size(); i++) {
                            String naming = listname.get(i);
                            NamingData namingData = scoreName(naming);
                            DemoNamingdata demoNamingdata = new DemoNamingdata();
                            DemoNamingdata.Name name = new DemoNamingdata.Name();

                            // Rows whose name is already stored get the saved icon; others keep
                            // whatever icon DemoNamingdata starts with.
                            if (demoBeanList.size() != 0) {
                                for (CollectionSQLdata collectionSQLdata : demoBeanList) {
                                    if (namingData.getName().equals(collectionSQLdata.getNames())) {
                                        demoNamingdata.setIcon(R.drawable.icon_shoucang02);
                                        break;
                                    }
                                }
                            }
                            name.setNames(namingData.getName());
                            name.setWuxing(namingData.getWuxing());
                            name.setPingying(namingData.getPingying());

                            demoNamingdata.setName(name);
                            demoNamingdata.setFraction(namingData.getFenshu());
                            // The third element of the tiandirensancai array becomes the row's
                            // content text.
                            demoNamingdata.setContent(namingData.getTiandirensancai()[2]);
                            // Stores the row's own index i.
                            demoNamingdata.setPeople(i);
                            namingdataList.add(demoNamingdata);
                            namingRecyclerAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // Shown when the list is empty.
                        GT.toast(getString(R.string.TwoLetterNotSupportThisSurnames));
                    }

                    progressDialog.cancel();

                }
            });
        }
    }

    /**
     * Scores one full name and collects a pinyin string per character; the result feeds a single
     * row in the observer.
     */
    private NamingData scoreName(String naming) {

        JavaLuozhuangtestnameClass test = JavaLuozhuangtestnameClass.main(naming);


        NamingData namingData = new NamingData();
        // The score gets the unit character appended, e.g. 88 becomes "88分".
        namingData.setFenshu(test.getNamefraction() + "分");
        namingData.setWuxing(test.getWuxingxx());
        namingData.setTiandirensancai(test.getTiandirensancai());

        char[] names;
        // Exactly two characters yields a two-element array; any other length takes the first
        // three characters, so a name must have at least three characters on that branch.
        if (naming.length() == 2) {
            char name1 = naming.charAt(0);
            char name2 = naming.charAt(1);
            names = new char[]{name1, name2};
        } else {
            char name1 = naming.charAt(0);
            char name2 = naming.charAt(1);
            char name3 = naming.charAt(2);
            names = new char[]{name1, name2, name3};
        }
        namingData.setName(naming);
        for (char name : names) {
            // A fresh format is built for each character with identical settings.
            HanyuPinyinOutputFormat pinyinFormat = new HanyuPinyinOutputFormat();


            pinyinFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            // Tone as a trailing digit and ü written as "u:", e.g. 张 gives "zhang1" and 绿 gives
            // "lu:4".
            pinyinFormat.setToneType(HanyuPinyinToneType.WITH_TONE_NUMBER);
            pinyinFormat.setVCharType(HanyuPinyinVCharType.WITH_U_AND_COLON);
            try {
                // pinyin4j lists every reading of a polyphonic character; only the first is kept.
                // It returns null for a non-Han character, so the index throws, the catch prints
                // the trace, and that character adds no pinyin entry.
                String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(name, pinyinFormat);
                namingData.getPingying().add(pinyinArray[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return namingData;
    }

    /**
     * Renders DemoNamingdata rows and forwards analysis and collect taps to the listener set
     * through setItemClick.
     */
    public static class NamingRecyclerAdapter extends RecyclerView.Adapter<NamingRecyclerAdapter.ViewHolder> {

        public Context context;

        public ItemClickListener onRecyclerItemClick;
        /**
         * Same list instance the activity appends to; the adapter never copies it.
         */
        public List<DemoNamingdata> namingdataList;


        public NamingRecyclerAdapter(Context context, List<DemoNamingdata> namingdataList) {
            this.context = context;
            this.namingdataList = namingdataList;
        }

        @Override
        public int getItemCount() {
            return namingdataList.size();
        }

        public void setItemClick(ItemClickListener onRecyclerItemClick) {
            this.onRecyclerItemClick = onRecyclerItemClick;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {


            DemoNamingdata demoNamingdata = namingdataList.get(position);
            // The row's icon resource is used as the collect image's background.
            holder.imageView.setBackgroundResource(demoNamingdata.getIcon());

            // A three-character name fills all three columns; otherwise two columns are filled and
            // the third set of views is hidden. Pinyin and wuxing entries are indexed by character
            // position, so each must have as many entries as the name has characters.
            if (demoNamingdata.getName().getNames().length() == 3) {
            holder.tvPy1.setText(demoNamingdata.getName().getPingying().get(0));//拼音
            holder.tvPy2.setText(demoNamingdata.getName().getPingying().get(1));
            holder.tvPy3.setText(demoNamingdata.getName().getPingying().get(2));
            holder.tvNaming1.setText("" + demoNamingdata.getName().getNames().charAt(0));//名字
            holder.tvNaming2.setText("" + demoNamingdata.getName().getNames().charAt(1));
            holder.tvNaming3.setText("" + demoNamingdata.getName().getNames().charAt(2));
            holder.tvOmen1.setText("[" + demoNamingdata.getName().getWuxing()[0] + "]");//吉凶五行
            // getWuxingColor maps the element string to a colour resource id, which getColor
            // resolves.
            holder.tvOmen1.setTextColor(context.getResources().getColor(SpanUtils.getWuxingColor("" + demoNamingdata.getName().getWuxing()[0])));//颜色
            holder.tvOmen2.setText("[" + demoNamingdata.getName().getWuxing()[1] + "]");
            holder.tvOmen2.setTextColor(context.getResources().getColor(SpanUtils.getWuxingColor("" + demoNamingdata.getName().getWuxing()[1])));//颜色
            holder.tvOmen3.setText("[" + demoNamingdata.getName().getWuxing()[2] + "]");
            holder.tvOmen3.setTextColor(context.getResources().getColor(SpanUtils.getWuxingColor("" + demoNamingdata.getName().getWuxing()[2])));//颜色
            }else{
            holder.tvPy1.setText(demoNamingdata.getName().getPingying().get(0));//拼音
            holder.tvPy2.setText(demoNamingdata.getName().getPingying().get(1));
            holder.tvPy3.setVisibility(View.GONE);
            holder.tvNaming1.setText("" + demoNamingdata.getName().getNames().charAt(0));//名字
            holder.tvNaming2.setText("" + demoNamingdata.getName().getNames().charAt(1));
            holder.tvNaming3.setVisibility(View.GONE);
            holder.tvOmen1.setText("[" + demoNamingdata.getName().getWuxing()[0] + "]");//吉凶五行
            holder.tvOmen1.setTextColor(context.getResources().getColor(SpanUtils.getWuxingColor("" + demoNamingdata.getName().getWuxing()[0])));//颜色
            holder.tvOmen2.setText("[" + demoNamingdata.getName().getWuxing()[1] + "]");
            holder.tvOmen2.setTextColor(context.getResources().getColor(SpanUtils.getWuxingColor("" + demoNamingdata.getName().getWuxing()[1])));//颜色
                holder.tvOmen3.setVisibility(View.GONE);
            }
            // Fraction is the score string with its unit, e.g. "88分".
            holder.tvNamingFraction.setText(demoNamingdata.getFraction());//分数
            holder.tvNamingContent.setText(demoNamingdata.getContent());//寓意

            //点击事件
            holder.tvanalysis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //解析
                    onRecyclerItemClick.onAnalysisClick(position);
                }
            });
            //点击事件
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //收藏
                    onRecyclerItemClick.onCollectClick(position);
                }
            });


        }


        @Override
        @NonNull
        public NamingRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
            return new NamingRecyclerAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_naming_recycler, parent, false));

        }

        /**
         * Implemented by the activity in initUI; both callbacks receive the adapter position of
         * the tapped row.
         */
        public interface ItemClickListener {
            void onAnalysisClick(int position);

            void onCollectClick(int position);
        }

        /**
         * Holds the views found in item_naming_recycler so binding does not search the layout
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout linearLayout;
            public ImageView imageView;//收藏
            public TextView tvPy1, tvPy2, tvPy3, tvNaming1, tvNaming2, tvNaming3, tvOmen1, tvOmen2, tvOmen3, tvNamingFraction, tvNamingContent, tvanalysis;

            public ViewHolder(View itemView) {
                super(itemView);

                linearLayout = itemView.findViewById(R.id.linearLayout2);
                imageView = itemView.findViewById(R.id.iv_collection);//收藏
                tvPy1 = itemView.findViewById(R.id.tv_py1);//拼音
                tvPy2 = itemView.findViewById(R.id.tv_py2);//拼音
                tvPy3 = itemView.findViewById(R.id.tv_py3);//拼音
                tvNaming1 = itemView.findViewById(R.id.tv_naming_1);//名字
                tvNaming2 = itemView.findViewById(R.id.tv_naming_2);//名字
                tvNaming3 = itemView.findViewById(R.id.tv_naming_3);//名字
                tvOmen1 = itemView.findViewById(R.id.tv_omen1);//吉凶五行
                tvOmen2 = itemView.findViewById(R.id.tv_omen2);//吉凶五行
                tvOmen3 = itemView.findViewById(R.id.tv_omen3);//吉凶五行
                tvNamingFraction = itemView.findViewById(R.id.tv_naming_fraction);//分数
                tvNamingContent = itemView.findViewById(R.id.tv_naming_content);//寓意
                tvanalysis = itemView.findViewById(R.id.tv_analysis);//解析

            }

        }

    }
}
