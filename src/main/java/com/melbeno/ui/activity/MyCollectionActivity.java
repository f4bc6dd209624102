/*
 * Lists saved name records from the GT.Hibernate store in a RecyclerView and lets the user tick
 * and remove them. initData opens the store and reads all CollectionSQLdata rows into
 * demoBeanList. initUI wraps that list in a MyColleRecycler, and initClick wires the buttons. The
 * text on ivIcon serves as the screen's mode: manager, then selectAll, then cancel, then back to
 * manager. The adapter's open flag and its position-keyed checkedPositions hold the checkbox
 * state. Removal works by each ticked name and then rebuilds the list and the adapter from a fresh
 * query.
 */
package com.melbeno.ui.activity;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.Base.BaseActivity;
import com.melbeno.R;
import com.melbeno.databinding.ActivityMyCollectionBinding;
import com.melbeno.sql.CollectionSQLdata;
import com.gsls.gt.GT;

import app.common.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {
    /**
     * initUI passes this same list object to the adapter. initData and the delete handler replace
     * the reference, and it can be null when the query gave null.
     */
    public List<CollectionSQLdata> demoBeanList = new ArrayList<>();//初始化一个集合类，用来展示数据
    public List<String> namesToDelete = new ArrayList<>();//初始化集合类，用来存取点击要删除的名字
    /**
     * Assigned only in initData, so getHibernate returns null before that runs.
     */
    private GT.Hibernate hibernate;//收藏数据库对象
    public MyColleRecycler myColleRecycler;//声明适配器对象

    @Override
    public void initView(Bundle savedInstanceState) {

    }
    //定义三个点击事件（回退，管理，取消收藏），回退按钮就是返回上一个界面，点击图标进入收藏管理，点击取消收藏将选中的数据删除并刷新界面
    @Override
    public void initClick() {
        //回退按钮点击事件
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The mode is chosen by comparing the label with three string resources, so those strings
        // must differ from one another. Example: the first tap shows the checkboxes, the second
        // ticks every row, the third unticks all and restores manager.
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击管理后切换图标显示，同时刷新适配器，显示取消收藏按钮并隐藏回退按钮，收藏框内拥有选择框
                if (binding.ivIcon.getText().toString().equals(getString(R.string.manager))) {
                    binding.ivIcon.setText(getString(R.string.selectAll));
                    // open is set before the rebind requested on the next line, so rows bind with
                    // their checkboxes showing.
                    myColleRecycler.setOpen(true);//更新选择框状态
                    myColleRecycler.notifyDataSetChanged();//更新适配器
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    // ivReturn stays hidden until cancel or a deletion shows it again.
                    binding.ivReturn.setVisibility(View.GONE);
                }
                //第一点击全选后图标改变，并监听图标，再次点击取消选中
                else if (binding.ivIcon.getText().toString().equals(getString(R.string.selectAll))) {
                    // Marks every position the adapter shows (none when the query gave null).
                    for (int i = 0; i < myColleRecycler.getItemCount(); i++) {
                        // Example: with 4 rows, positions 0 through 3 are stored as true, then one
                        // full rebind draws them all ticked.
                        myColleRecycler.setItemChecked(i, true);
                    }
                    myColleRecycler.notifyDataSetChanged();
                    binding.ivIcon.setText(getString(R.string.cancel));
                }
                //取消选中后全部取消勾选，收藏栏的选择框隐藏，取消收藏按钮隐藏，回退按钮显示
                else if (binding.ivIcon.getText().toString().equals(getString(R.string.cancel))) {
                    // Each position is written as false rather than removed, and isItemChecked
                    // treats false and absent alike.
                    for (int y = 0; y < myColleRecycler.getItemCount(); y++) {
                        myColleRecycler.setItemChecked(y, false);
                    }
                    myColleRecycler.notifyDataSetChanged();
                    binding.ivIcon.setText(getString(R.string.manager));
                    myColleRecycler.setOpen(false);
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.ivReturn.setVisibility(View.VISIBLE);
                }
            }
        });
        //取消收藏功能，监听取消收藏，删除选中的名字并删除
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no box is ticked, only the toast appears and nothing is removed.
                if (myColleRecycler.getSelectedItem().size() == 0) {
                    GT.toast(getString(R.string.noNameSelected));
                } else {
                    //遍历集合，并取消收藏
                    namesToDelete.clear();
                    // namesToDelete holds names rather than rows, because rows are deleted by their
                    // names value.
                    namesToDelete.addAll(myColleRecycler.getSelectedItem());
                    // Each ticked name drives one where("names=?") deleteAll call, so every stored
                    // row with that names value goes, including rows with the same name that were
                    // not ticked.
                    for (int i = 0; i < namesToDelete.size(); i++) {
                        getHibernate(MyCollectionActivity.this).where("names=?",namesToDelete.get(i)).deleteAll(CollectionSQLdata.class);
                    }
                    //删除成功后更新界面，图标变成管理，并重新加载一次界面
                    demoBeanList.clear();
                    // Re-reading gives the rows left after the deletions. If the query gives null,
                    // the new adapter shows zero rows.
                    demoBeanList=getHibernate(MyCollectionActivity.this).queryAll(CollectionSQLdata.class);
                    // A new adapter starts with an empty checkedPositions and open false. This drops
                    // the old position-keyed selections, which would point at the wrong rows once
                    // rows are gone.
                    myColleRecycler = new MyColleRecycler(demoBeanList);
                    // After the swap, myColleRecycler points to the new adapter, so later clicks
                    // act on fresh, empty selection state.
                    binding.Recyclerview.setAdapter(myColleRecycler);
                    binding.ivIcon.setText(getString(R.string.manager));
                    myColleRecycler.setOpen(false);
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.ivReturn.setVisibility(View.VISIBLE);
                    GT.toast(getString(R.string.deleteSuccess));
                }
            }
        });
    }
    //获取收藏的名字，使用GT对象接收全部的收藏数据
    @Override
    public void initData() {
         // Opens the store for CollectionSQLdata and keeps the handle that the delete handler
         // reaches through getHibernate.
         hibernate = new GT.Hibernate().initialize("CollectionSQLdata", 6, "123456", CollectionSQLdata.class);
         // A null result leaves demoBeanList null. getItemCount then reports 0, and the select
         // loops run no iterations.
         demoBeanList=hibernate.queryAll(CollectionSQLdata.class);
         if (demoBeanList==null)return;
    }

    @Override
    public void initUI() {
        // Built from whatever demoBeanList holds at this point, which may be null.
        myColleRecycler = new MyColleRecycler(demoBeanList);//给MyColle适配器绑定数据
        binding.Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.Recyclerview.setAdapter(myColleRecycler);
    }

    /**
     * Static accessor used from the anonymous click listeners. It reads the field directly, so it
     * gives null before initData.
     */
    public static GT.Hibernate getHibernate(MyCollectionActivity activity) {
        return activity.hibernate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myColleRecycler=null;//销毁Activity时将适配器归为空
    }

    //这里给RecyclerView绑定一个适配器
    public class MyColleRecycler extends RecyclerView.Adapter<MyColleRecycler.ViewHolede> {
        /**
         * Held by reference, not copied, and checkedPositions indexes into this list by position.
         */
        public List<CollectionSQLdata> myCollectionData;//需要展示收藏的名字
        /**
         * A boxed flag that onBindViewHolder unboxes, so setOpen(null) would throw when a row
         * binds.
         */
        private Boolean open;
        public Boolean SelectAll;
        /**
         * SparseBooleanArray returns false for any position never stored, so rows that were never
         * touched count as unchecked.
         */
        public SparseBooleanArray checkedPositions = new SparseBooleanArray();//按位置记录选中状态
        public MyColleRecycler(List<CollectionSQLdata> myCollectionData) {
            this.myCollectionData = myCollectionData;
            open = false;
            SelectAll = false;
        }
        //获取box的选中状态
        private boolean isItemChecked(int position) {
            return checkedPositions.get(position);
        }
        //获取选中的名字
        public ArrayList<String> getSelectedItem() {
            // Scans positions 0 to getItemCount minus one and collects the names of ticked rows in
            // list order. A name appears once per ticked row that holds it.
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < getItemCount(); i++) {
                if (isItemChecked(i)) {
                    names.add(myCollectionData.get(i).getNames());
                }
            }
            return names;
        }
        //获取选中的收藏数据
        public ArrayList<CollectionSQLdata> getSelectedRecords() {
            // Uses the same scan as getSelectedItem but returns the record objects themselves.
            ArrayList<CollectionSQLdata> names = new ArrayList<>();
            for (int i = 0; i < getItemCount(); i++) {
                if (isItemChecked(i)) {
                    names.add(myCollectionData.get(i));
                }
            }
            return names;
        }
        //记录每一个展示项的选中状态，位置信息作为key保存起来
        public void setItemChecked(int position, boolean isChecked) {
            // put overwrites any earlier value for the same position.
            checkedPositions.put(position, isChecked);
        }

        public void setOpen(Boolean open) {//设置是否显示选择框
            this.open = open;
        }

        //绑定ViewHolder数据
        @Override
        public void onBindViewHolder(@NonNull ViewHolede holder, final int position) {
            // Returns before touching any view when the record has no pinyin list, since the size
            // checks below need it to be non-null.
            if (myCollectionData.get(position).getPingying() == null) return;//没有拼音就略过
            CollectionSQLdata mycollecondata = myCollectionData.get(position);//获取当前名字对象
            // setChecked does not fire the OnClickListener, so restoring the state here does not
            // toggle it.
            holder.checkBox.setChecked(isItemChecked(position));//获取当前状态
            //控制是否展开收起，如果是选中了收藏框就显示
            if (open) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
            //点击收藏框，切换该位置的选中状态
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time. notifyItemChanged rebinds that
                    // row, so the checkbox redraws from checkedPositions.
                    setItemChecked(position, !isItemChecked(position));
                    notifyItemChanged(position);
                }
            });
            //因为可能有双字单字，所有可以对拆开来控制，进行判断是几个字，哪几个控件隐藏
            if (mycollecondata.getPingying().size()==3){
                // The third-character views are made visible again because a recycled holder may
                // have hidden them in the two-character branch.
                holder.tvPy3.setVisibility(View.VISIBLE);
                holder.tvNaming3.setVisibility(View.VISIBLE);
                holder.tvOmen3.setVisibility(View.VISIBLE);
                holder.tvPy1.setText(mycollecondata.getPingying().get(0));
                holder.tvPy2.setText(mycollecondata.getPingying().get(1));
                holder.tvPy3.setText(mycollecondata.getPingying().get(2));
                // Concatenating with an empty string turns the char into a String for setText. In
                // this branch, names needs at least three characters.
                holder.tvNaming1.setText(""+mycollecondata.getNames().charAt(0));
                holder.tvNaming2.setText(""+mycollecondata.getNames().charAt(1));
                holder.tvNaming3.setText(""+mycollecondata.getNames().charAt(2));
                holder.tvOmen1.setText("["+mycollecondata.getWuxing()[0]+"]");
                // The value from getWuxingColor is passed to getColor as a color resource id.
                holder.tvOmen1.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(""+mycollecondata.getWuxing()[0])));
                holder.tvOmen2.setText("["+mycollecondata.getWuxing()[1]+"]");
                holder.tvOmen2.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(""+mycollecondata.getWuxing()[1])));
                holder.tvOmen3.setText("["+mycollecondata.getWuxing()[2]+"]");
                holder.tvOmen3.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(""+mycollecondata.getWuxing()[2])));
            }else {
                // Every size other than 3 lands here and is drawn as two characters, so pingying,
                // names and wuxing each need at least two entries.
                holder.tvPy1.setText(mycollecondata.getPingying().get(0));
                holder.tvPy2.setText(mycollecondata.getPingying().get(1));
                holder.tvPy3.setVisibility(View.GONE);
                holder.tvNaming1.setText(""+mycollecondata.getNames().charAt(0));
                holder.tvNaming2.setText(""+mycollecondata.getNames().charAt(1));
                holder.tvNaming3.setVisibility(View.GONE);
                holder.tvOmen1.setText("["+mycollecondata.getWuxing()[0]+"]");
                holder.tvOmen1.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(""+mycollecondata.getWuxing()[0])));
                holder.tvOmen2.setText("["+mycollecondata.getWuxing()[1]+"]");
                holder.tvOmen2.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(""+mycollecondata.getWuxing()[1])));
                holder.tvOmen3.setVisibility(View.GONE);
            }
            // Score and commentary are set the same way in both branches.
            holder.tvNamingFraction.setText(mycollecondata.getFraction());
            holder.tvNamingContent.setText(mycollecondata.getContent());
        }

        @Override
        public long getItemId(int position) {
            // The item id is the position itself.
            return position;
        }

        @NonNull
        @Override
        public ViewHolede onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new ViewHolede(LayoutInflater.from(MyCollectionActivity.this).inflate(R.layout.item_mycollection_recycler, parent, false));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the select-all and scan loops do nothing.
            return myCollectionData == null ? 0 : myCollectionData.size();
        }

        //初始化获取资源文件
        public class ViewHolede extends RecyclerView.ViewHolder {
            public CheckBox checkBox;
            public TextView tvNaming1;      //八字名字提示显示
            public TextView tvNaming2;
            public TextView tvNaming3;
            public TextView tvPy1;           //八字拼音提示显示
            public TextView tvPy2;
            public TextView tvPy3;
            public TextView tvOmen1;     //五行提示显示
            public TextView tvOmen2;
            public TextView tvOmen3;
            public TextView tvNamingFraction;     //名字评分显示
            public TextView tvNamingContent;      //名字内容点评显示

            public ViewHolede(@NonNull View itemView) {
                super(itemView);
                // Each view is looked up once per holder and reused on every bind.
                checkBox = itemView.findViewById(R.id.Administration);
                tvPy1 = itemView.findViewById(R.id.tv_py1);
                tvPy2 = itemView.findViewById(R.id.tv_py2);
                tvPy3 = itemView.findViewById(R.id.tv_py3);
                tvNaming1 = itemView.findViewById(R.id.tv_naming_1);
                tvNaming2 = itemView.findViewById(R.id.tv_naming_2);
                tvNaming3 = itemView.findViewById(R.id.tv_naming_3);
                tvOmen1 = itemView.findViewById(R.id.tv_omen1);
                tvOmen2 = itemView.findViewById(R.id.tv_omen2);
                tvOmen3 = itemView.findViewById(R.id.tv_omen3);
                tvNamingFraction = itemView.findViewById(R.id.tv_naming_fraction);
                tvNamingContent = itemView.findViewById(R.id.tv_naming_content);
            }

        }
    }
}
