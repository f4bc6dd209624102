/*
 * Base activity for screens backed by a view binding of type T. onCreate inflates the binding and
 * sets it as the content view, locks the screen to portrait, hides the action bar and makes the
 * status bar transparent with the layout drawn under it. It then calls the subclass hooks in the
 * order initData, initClick, initUI. The remaining members are helpers that subclasses call:
 * keyboard show and hide, a shared toast, and two click-listener bases.
 */
package com.melbeno.Base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.R;
import com.gsls.gt.GT;

import bindingutil.ViewBindingUtil;

public abstract class BaseActivity<T extends ViewBinding> extends GT.GT_Activity.BaseActivity {

    /**
     * Uses the runtime subclass's simple name, so each subclass gets its own tag.
     */
    public final String TAG = this.getClass().getSimpleName();
    //判断状态栏是否显示
    private boolean isShowStatusBar = false;
    /**
     * 自定义toast
     */
    private static Toast toast;
    public Context context;
    /**
     * Null until onCreate assigns it, which happens before any of the three init hooks run.
     */
    public T binding;

    /**
     * 设置屏幕方向，true为竖屏，false为横屏
     */
    private void setScreenRoate(Boolean screenRotateFlag) {
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        if (screenRotateFlag) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    /**
     * 隐藏状态栏和标题栏
     */
    public void Windowhide(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        //隐藏状态栏
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        android.app.ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            //隐藏标题栏
            actionBar.hide();
        }
    }

    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to target, so nothing happens.
        if (getCurrentFocus() != null && inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }


    public abstract void initClick();

    public abstract void initData();

    public abstract void initUI();

    /**
     * Inner, non-static class, so each listener holds its activity; every click is forwarded to
     * onViewClick unfiltered.
     */
    public abstract class ClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            onViewClick(view);
        }
        public abstract void onViewClick(View view);
    }

    /**
     * 防止重复点击，两次点击间隔不足1000毫秒时忽略
     */
    public abstract class DebouncedClickListener implements View.OnClickListener {
        /**
         * Example: an accepted click at 5000 ms makes a click at 5600 ms be ignored (600 < 1000),
         * and a click at 6000 ms passes.
         */
        public static final int CLICK_INTERVAL_MS = 1000;
        /**
         * Per listener instance; starts at 0, so the first click passes.
         */
        public long lastClickTime;

        @Override
        public void onClick(View view) {
            long now = System.currentTimeMillis();
            if (now - lastClickTime >= CLICK_INTERVAL_MS) {
                // Only accepted clicks update the time, so the interval is measured from the last
                // click that went through, not from the last tap.
                lastClickTime = now;
                onViewClick(view);
            }
        }

        public abstract void onViewClick(View view);
    }


    /**
     * The subclass hooks run last and in a fixed order: initData, then initClick, then initUI,
     * with binding and context already set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView, because the content view is the binding's root.
        binding = ViewBindingUtil.inflate(this, getLayoutInflater());
        setContentView(binding.getRoot());
        //赋值当前Activity
        this.context = this;
        //true为竖屏，false为横屏
        setScreenRoate(true);
        //隐藏ActionBar
        GT.WindowUtils.hideActionBar(this);
        //状态栏透明
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        //布局延伸到状态栏，状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        /**
         * 初始化数据
         */
        initData();
        /**
         * 初始化点击事件
         */
        initClick();
        /**
         * 初始化界面
         */
        initUI();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    //自定义android的系统返回键
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // 设置左上角按钮的监听器
        if (item.getItemId() == android.R.id.home) {
            /* 相当于返回键，直接关闭当前Activity */
            finish();
        }
        // For the home button, finish() is called and the item still goes to super, whose result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    public void setShowStatusBar(boolean showStatusBar) {
        isShowStatusBar = showStatusBar;
    }


    /**
     * 日志输出，当前为空实现
     */
    public void showLog(String logmessage) {
    }


    /**
     * 弹出软键盘
     */
    public void showSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, since the keyboard is shown for the focused view.
        if (getCurrentFocus() != null && inputMethodManager != null)
            inputMethodManager.showSoftInput(getCurrentFocus(), 0);
    }

    /**
     * 用Toast显示出来
     */
    @SuppressLint("ShowToast")
    public void showToast(String toastmessage) {
        // The toast is static and shared by every activity. It is built once with the application
        // context, so it holds no activity, and later calls only swap the text, so a new message
        // replaces the one showing instead of queueing.
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), toastmessage, Toast.LENGTH_SHORT);
        } else {
            toast.setText(toastmessage);
        }
        toast.show();
    }

}
