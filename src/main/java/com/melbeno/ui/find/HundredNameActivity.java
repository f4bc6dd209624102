/*
 * Shows the names from FindContentData.getHundredName in a four-column grid with a search box.
 * initData copies the names into mList. initUI hands that list to a TitleAdapter, shows the ad
 * banner when its conditions hold, and makes every edit of the text field run the adapter's
 * filter, which narrows the grid to names containing the typed text. Tapping a cell starts
 * HundredNameContentActivity with the cell's text as the HundredNameContent extra. initData must
 * run before initUI, because the adapter takes mList with no later refresh.
 */
package com.melbeno.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppPrefs;

import com.melbeno.Base.BaseActivity;
import com.melbeno.Base.BaseApp;
import com.melbeno.R;
import com.melbeno.data.FindContentData;
import com.melbeno.databinding.ActivityHundredNameBinding;
import com.melbeno.oss.TrailTimesAdUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HundredNameActivity extends BaseActivity<ActivityHundredNameBinding> {

    /**
     * Full name list, passed by reference to the adapter as its source list; nothing changes it
     * after initList.
     */
    private final List<String> mList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {

    }

    private void initList(){
        String[] hundredName = FindContentData.getHundredName();
        // Appends, so a second call would list every name twice.
        Collections.addAll(mList,hundredName);
    }

    @Override
    public void initData() {
        initList();
    }

    @Override
    public void initUI() {
        // The banner loads only when all four conditions hold, and the decibel flag is then
        // cleared so a later check of it fails.
        if (!BaseApp.getTrueFlag() && 0 >= TrailTimesAdUtils.Companion.getInteractionStartUpTimes() && AppPrefs.getInteractionAd() > 0 && AppPrefs.getDecibelInteractionAd()) {
            FrameLayout frameLayout = binding.flInsertContent;
            BaseApp.adHelper.loadAd(this, frameLayout, "BannerInflate");
            AppPrefs.setDecibelInteractionAd(Boolean.FALSE);
        }
        binding.include.tvTitle.setText(getString(R.string.find_title2));
        binding.include.ivReturn.setOnClickListener(view -> finish());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        binding.idRv.setLayoutManager(gridLayoutManager);
        TitleAdapter titleAdapter = new TitleAdapter();
        titleAdapter.appendList(mList);
        binding.idRv.setAdapter(titleAdapter);
        binding.idEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change, deletions included; clearing the field filters with an
                // empty string, which restores the full list.
                titleAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleHolder> implements Filterable {
        //定义一次性list
        private List<String> mSourceList = new ArrayList<>();
        //定义filter筛选list
        private List<String> mFilterList = new ArrayList<>();

        //初始化
        private void appendList(List<String> list) {
            // Replaces both lists by reference instead of appending, and calls no notify method,
            // so it has to run before the adapter is attached.
            this.mSourceList = list;
            mFilterList = mSourceList;
        }

        //重写Filter方法
        @Override
        public Filter getFilter() {
            // A new Filter is built on each call, so each keystroke starts its own filtering
            // request.
            return new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence charSequence) {
                    //用户输入的文字
                    String input = charSequence.toString();
                    // This runs on the filter's worker thread, so it builds its own list and leaves
                    // mFilterList, which the grid reads, to publishResults.
                    List<String> filtered;
                    if (input.isEmpty()) {
                        //搜索框的空给一次列表的内容
                        filtered = mSourceList;
                    } else {
                        //遍历，搜索我们想要的数据
                        List<String> filterList = new ArrayList<>();
                        for (String name : mSourceList) {
                            //一次性list中的name包括搜索框中的文字
                            if (name.contains(input)) {
                                filterList.add(name);
                            }
                        }
                        //遍历搜索结果列表，给filter列表
                        filtered = filterList;
                    }
                    //返回的结果集
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filtered;
                    return filterResults;
                }

                // Runs on the UI thread. The cast holds because both branches yield an ArrayList:
                // the empty case returns mSourceList, which is the activity's ArrayList, and the
                // other case builds one. notifyDataSetChanged then rebinds every visible cell from
                // the new list.
                @Override
                public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    //赋值给filter列表 完成刷新
                    mFilterList = (ArrayList<String>) filterResults.values;
                    //刷新列表
                    notifyDataSetChanged();
                }
            };
        }

        //holder类
        public class TitleHolder extends RecyclerView.ViewHolder {
            public TextView tv;
            public TitleHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.id_tv_test);
            }
        }
        @Override
        public int getItemCount() {
            return mFilterList.size();
        }

        @Override
        public void onBindViewHolder(TitleHolder holder, int position) {
            //赋值给holder
            String s = mFilterList.get(position);
            // Exactly two characters get 20sp; any other length, such as one or three, gets 50sp.
            if (s.length()==2){
                holder.tv.setTextSize(20.0f);
            }else {
                holder.tv.setTextSize(50.0f);
            }
            holder.tv.setText(s);
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HundredNameActivity.this,HundredNameContentActivity.class);
                    // Reads the text at click time, so a recycled cell sends the name it shows
                    // now; the extra is stored as a CharSequence.
                    intent.putExtra("HundredNameContent",holder.tv.getText());
                    startActivity(intent);
                }
            });

        }

        @Override
        public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TitleHolder(LayoutInflater.from(HundredNameActivity.this).inflate(R.layout.item_textview_view, parent, false));
        }
    }

}
