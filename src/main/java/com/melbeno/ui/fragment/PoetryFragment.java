/*
 * Searches poems by keyword and lists them. The keyword comes from the fragment arguments or from
 * the search box, and getData sends one Tang and one Song request. Each response is parsed on the
 * OkHttp thread, then posted to PoetryHandler, so its rows are appended to three parallel lists on
 * the main thread. PoetryRecyclerAdapter wraps those same list objects and highlights the typed
 * keyword in each row. PoetryHandler also takes numbered messages that close the loading dialog
 * after a one-second delay, refresh the list, and show or reword the no-result text, while a
 * search counter lets a newer search discard the rows of an older one.
 */
package com.melbeno.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import http.HttpHelper;

import com.melbeno.R;
import com.melbeno.data.PoetryData;
import com.melbeno.databinding.FragmentPoetryBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gsls.gt.GT;

import app.common.ClickableColorSpan;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//String mKeyword 诗歌关键字
//ProgressDialog progressDialog 加载对话框
public class PoetryFragment extends Fragment {
    /**
     * Created and shown in initData each time the view is created; only handler message 89 closes
     * it, whether or not any response has come back by then.
     */
    private ProgressDialog progressDialog;
    /**
     * Last searched text, set from the arguments in onCreate and from the search box on each new
     * search; the no-result text is built from it.
     */
    private String mKeyword;

    /**
     * Bundle key under which newInstance stores the keyword for onCreate to read back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * The three lists are filled together, one entry per poem, and the adapter reads all three at
     * the same position, so every add or clear must touch all of them. Both the Tang and the Song
     * request append here on the main thread, which the adapter reads them on, so rows appear in
     * the order the responses arrive.
     */
    public List<String> titles = new ArrayList<>();
    public List<String> authors = new ArrayList<>();
    public List<String> contents = new ArrayList<>();
    //Handler
    public PoetryHandler poetyHandler;
    /**
     * Counts the searches; the answers of an earlier search are dropped.
     */
    private int searches;

    /**
     * The empty public constructor lets the framework recreate the fragment; a keyword is passed
     * through newInstance instead.
     */
    public PoetryFragment() {

    }

    /**
     * The keyword goes into the arguments rather than a field, so it is still there when the
     * framework recreates the fragment and onCreate reads it back.
     */
    public static PoetryFragment newInstance(String keyword) {
        PoetryFragment fragment = new PoetryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created on the main thread here, so every message and Runnable it receives runs on the
        // main looper, where the lists and views may be touched.
        poetyHandler = new PoetryHandler(this);
        if (getArguments() != null) {
            mKeyword = getArguments().getString(ARG_PARAM1);
            // Closes the loading dialog after 1000 ms. The search starts before any view exists;
            // rows that arrive early still land in the lists, which the adapter created later
            // reads.
            poetyHandler.sendEmptyMessageDelayed(89, 1000);
            getData(mKeyword);
        }
    }

    //数据获取
    private void getData(String keyword) {
        // Each call takes a new number, and the Runnables below compare it with the current count.
        // For example, a first search gets 1 and a second gets 2, so a late answer of search 1
        // finds 1 != 2 and adds nothing.
        final int search = ++searches;
        //通过关键字搜索,得到符合条件的诗词
        HttpHelper.getTangPoetry(new Callback() {
            // A failed request adds no rows; the dialog still closes through the delayed message
            // 89.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    //响应体字符串
                    String str = response.body().string();
                    // Parsing runs on the OkHttp callback thread; only the list updates below are
                    // handed to the main thread.
                    PoetryData.Tang poetryBean = new Gson().fromJson(str, PoetryData.Tang.class);
                    // This no-result message is sent without checking the search number; handler
                    // case 66 rewrites the text only while no row is listed.
                    if (poetryBean.getMessage().equals("数据返回为空")) {
                        //当前没有查询到数据
                        poetyHandler.sendEmptyMessage(66);//当前没有数据
                    }
                    // The parsed bean is captured and applied on the main thread, so the lists
                    // never change while the adapter is reading them.
                    poetyHandler.post(() -> {
                        if (search != searches) return;
                        for (int i = 0; i < poetryBean.getData().size(); i++) {
                            titles.add(poetryBean.getData().get(i).getTitle());
                            authors.add("唐代·" + poetryBean.getData().get(i).getAuthor());
                            // Puts a line break after each Chinese full stop, so A。B。 becomes A。
                            // newline B。 newline, giving each sentence its own line.
                            contents.add(poetryBean.getData().get(i).getContent().replaceAll("。", "。\n"));
                            // Queues one refresh per poem, so n poems give n refresh messages, all
                            // handled after this Runnable returns.
                            poetyHandler.sendEmptyMessage(99);
                        }
                    });
                } catch (JsonSyntaxException e) {
                    // Only a JSON syntax error is caught here; the request then adds no rows.
                    e.printStackTrace();
                }
            }
        }, keyword);

        // Same flow as the Tang request but with the Song model; the two answers can come back in
        // either order, and their rows are appended in that order.
        HttpHelper.getSongPoetry(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    String str = response.body().string();
                    PoetryData.Song poetryBean = new Gson().fromJson(str, PoetryData.Song.class);
                    if (poetryBean.getMessage().equals("数据返回为空")) {
                        //当前没有查询到数据
                        poetyHandler.sendEmptyMessage(66);//当前没有数据
                    }
                    poetyHandler.post(() -> {
                        if (search != searches) return;
                        for (int i = 0; i < poetryBean.getData().size(); i++) {
                            titles.add(poetryBean.getData().get(i).getTitle());
                            authors.add("宋代·" + poetryBean.getData().get(i).getAuthor());
                            // Song content is kept without the line breaks that are added to Tang
                            // content.
                            contents.add(poetryBean.getData().get(i).getContent());
                            poetyHandler.sendEmptyMessage(99);
                        }
                    });
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }, keyword);
    }

    //ViewBinding
    public FragmentPoetryBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPoetryBinding.inflate(inflater, container, false);
        // A clickable root consumes touches, so taps do not pass through to views behind this
        // fragment.
        binding.getRoot().setClickable(true);
        // Must run before the root is returned, because it sets the adapter and the listeners on
        // the bound views.
        initData();
        return binding.getRoot();
    }

    //poetryRecyclerAdapter
    public PoetryRecyclerAdapter poetryRecyclerAdapter;

    //初始化
    private void initData() {
        //dialog
        progressDialog = GT.ProgressDialogUtils.initCircleProgressDialog(getContext(), true, "");
        // Shown on every view creation; the delayed message 89 from onCreate or from a search is
        // what closes it.
        progressDialog.show();
        //poetryRecyclerAdapter
        poetryRecyclerAdapter = new PoetryRecyclerAdapter(titles, authors, contents);
        //初始化UI控件
        initUI();
    }

    //初始化UI控件
    private void initUI() {
        // This runs once for each view, from onCreateView; a resume leaves the search box as the
        // user left it.
        binding.text.setText("没有找到关于“" + mKeyword + "”的诗歌");
        binding.editText.setText(mKeyword);
        // Rows stack vertically. The adapter reads the fragment's own lists, so appended rows
        // appear after notifyDataSetChanged.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(poetryRecyclerAdapter);
        // Removes this fragment through the activity's fragment manager, which needs the fragment
        // to be attached.
        binding.ivReturn.setOnClickListener(view -> {
                    //返回
                    getActivity().getSupportFragmentManager().beginTransaction().remove(PoetryFragment.this).commit();
                }
        );
        // The old rows are cleared and the adapter notified before the new request, so stale rows
        // never mix with new ones. getData then raises the search number, so late answers of the
        // old search are dropped.
        binding.tvIcon.setOnClickListener(view -> {
            //隐藏软键盘
            keyboard();
            //显示加载框
            progressDialog.show();
            //清空上一次的数据，title/author/content
            titles.clear();
            authors.clear();
            contents.clear();
            //1秒后关闭加载框
            poetyHandler.sendEmptyMessageDelayed(89, 1000);
            //刷新一下清空上一次得到的数据
            poetryRecyclerAdapter.notifyDataSetChanged();
            // A new search starts only when the text is non-null; otherwise the list stays empty.
            if (binding.editText.getText() != null) {
                mKeyword = binding.editText.getText().toString();
                getData(mKeyword);
            }
        });
        //输入法完成输入，调用输入法搜索
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Handles only the keyboard's search action, with the same steps as the search button.
            // Returning true consumes that action; any other action returns false and keeps its
            // default handling.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    keyboard();
                    //显示加载框
                    progressDialog.show();
                    //清空上一次的数据，title/author/content
                    titles.clear();
                    authors.clear();
                    contents.clear();
                    poetyHandler.sendEmptyMessageDelayed(89, 1000);
                    //刷新一下清空上一次得到的数据
                    poetryRecyclerAdapter.notifyDataSetChanged();
                    if (binding.editText.getText() != null) {
                        mKeyword = binding.editText.getText().toString();
                        getData(mKeyword);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //Handler
    public class PoetryHandler extends Handler {
        /**
         * handleMessage only checks whether this reference is still set; the cases themselves use
         * the outer fragment's fields directly.
         */
        public WeakReference<PoetryFragment> fragmentRef;

        public PoetryHandler(PoetryFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A fragment that is no longer reachable drops the message.
            PoetryFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    // Sent by getItemCount whenever the list is empty, to show the no-result text.
                    case 88: {
                        binding.text.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Scheduled one second after each search; the isShowing check avoids
                    // cancelling a dialog that is already closed.
                    case 89: {
                        //关闭加载框
                        if (progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                        break;
                    }
                    //刷新当前的数据
                    case 99: {
                        // Before onCreateView there is no adapter yet, so the refresh is skipped
                        // and the rows wait in the lists.
                        if (poetryRecyclerAdapter != null) {
                            poetryRecyclerAdapter.notifyDataSetChanged();
                            //提醒文字消失
                            binding.text.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    //当前没有查询到数据
                    case 66: {
                        // The text is rewritten only when nothing is listed, so an empty answer
                        // from one dynasty leaves the rows of the other alone.
                        if (titles.size() == 0) {
                            binding.text.setText("没有找到关于“" + mKeyword + "”的诗歌");
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Holds the same list objects the fragment fills rather than copies, so every change to them
     * needs a notify call.
     */
    public class PoetryRecyclerAdapter extends RecyclerView.Adapter<PoetryRecyclerAdapter.ViewHolder> {
        public List<String> titles;
        public List<String> authors;
        public List<String> contents;

        //构造方法
        public PoetryRecyclerAdapter(List<String> titles, List<String> author, List<String> contents) {
            this.titles = titles;
            this.authors = author;
            this.contents = contents;
        }

        /**
         * Returns contents.size(), which equals titles.size() while the lists stay parallel. On an
         * empty list it also asks the handler to show the no-result text, and it does so on every
         * count query.
         */
        @Override
        public int getItemCount() {
            //当前没有查询到数据
            if (titles.size() == 0) {
                //提醒文字显示
                poetyHandler.sendEmptyMessage(88);
                return 0;
            } else {
                return contents.size();
            }
        }

        //设置span
        public void setSpan(SpannableStringBuilder builder, int start, int end, int color, boolean bold, View.OnClickListener clickListener) {
            // bold only adds a RelativeSizeSpan with factor 1, which leaves the text size
            // unchanged; the color and the click listener go to ClickableColorSpan.
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1);
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start joins the span and text
            // inserted at end does not.
            builder.setSpan(new ClickableColorSpan(color, clickListener), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (bold) builder.setSpan(relativeSizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The last row (position titles.size() - 1) gets a top margin of 50 and a bottom
            // margin of 100, every other row none. Alignment depends on the dynasty prefix in the
            // author string.
            String content = contents.get(position);
            // Highlights follow the text in the search box at bind time, not mKeyword.
            String keyword = binding.editText.getText().toString();
            // Removes paragraph tags from the stored content before it is displayed.
            content = content.replaceAll("<p>", "");
            content = content.replaceAll("</p>", "");
            //当前最后一个item加底部的距离
            if (position == titles.size() - 1) margin(holder.constraintLayout, 0, 50, 0, 100);
            else margin(holder.constraintLayout, 0, 0, 0, 0);
            //宋代靠左，唐代段落居中
            if (authors.get(position).contains("宋")) holder.tvcontent.setGravity(Gravity.START);
            else holder.tvcontent.setGravity(Gravity.CENTER);
            // Each highlight covers only the first character of the first match. For example,
            // title ABC with keyword BC gives indexOf 1, so the span runs from 1 to 2 and colors
            // only B.
            SpannableStringBuilder ssbTitle = new SpannableStringBuilder(titles.get(position));
            //详情内容显示搜索词(标题)
            if (titles.get(position).lastIndexOf(keyword) != -1) {
                setSpan(ssbTitle, titles.get(position).indexOf(keyword), titles.get(position).indexOf(keyword) + 1, Color.RED, true, view -> {
                });
            }
            SpannableStringBuilder ssbAuthor = new SpannableStringBuilder(authors.get(position));
            //详情内容显示搜索词(作者)
            if (authors.get(position).lastIndexOf(keyword) != -1) {
                setSpan(ssbAuthor, authors.get(position).indexOf(keyword), authors.get(position).indexOf(keyword) + 1, Color.RED, true, view -> {
                });
            }
            SpannableStringBuilder ssbContent = new SpannableStringBuilder(content);
            //详情内容显示搜索词(内容)
            if (content.lastIndexOf(keyword) != -1) {
                setSpan(ssbContent, content.indexOf(keyword), content.indexOf(keyword) + 1, Color.RED, true, view -> {
                });
            }
            //使TextView可点击
            holder.tvtitle.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvauthor.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvcontent.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvtitle.setText(ssbTitle);
            holder.tvauthor.setText(ssbAuthor);
            holder.tvcontent.setText(ssbContent);
        }

        /**
         * Inflates one row with the activity as context and does not attach it, since RecyclerView
         * attaches rows itself.
         */
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 绑定布局
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_poetry, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Looks up the row's views once, so binding does not have to search the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvtitle;//标题
            public TextView tvauthor;//作者
            public TextView tvcontent;//内容
            public ConstraintLayout constraintLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // 获取布局对象
                constraintLayout = itemView.findViewById(R.id.constraintLayout);
                tvtitle = itemView.findViewById(R.id.tv_title);
                tvauthor = itemView.findViewById(R.id.tv_author);
                tvcontent = itemView.findViewById(R.id.tv_content);
            }
        }
    }

    /**
     * Applies pixel margins only when the view's layout params support margins; requestLayout
     * makes the new margins take effect.
     */
    public void margin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every queued message and posted Runnable, so pending refreshes and the dialog
        // close no longer touch this view. Answers that arrive later can still post new ones.
        poetyHandler.removeCallbacksAndMessages(null);
    }

    //隐藏软键盘
    private void keyboard() {
        // Needs an attached activity; the search box supplies the window token.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves open a keyboard that the user opened explicitly.
        imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
