package com.melbeno.Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commonbase.databinding.BgasDialogLoadBinding;
import com.ralsato.common_base.BaseVBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The app's own screen bases inflate the binding their type argument names, then set up in order. */
@RunWith(RobolectricTestRunner.class)
public class MelbenoBaseScreensTest {

    public static class Screen extends BaseActivity<BgasDialogLoadBinding> {
        final List<String> steps = new ArrayList<>();

        @Override public void initView(Bundle savedInstanceState) { }
        @Override public void initData() { steps.add("data:" + (binding != null)); }
        @Override public void initClick() { steps.add("click"); }
        @Override public void initUI() { steps.add("ui"); }
    }

    public static class SplashLike extends BaseVBActivity<BgasDialogLoadBinding> {
        int initUiCalls;

        @Override public void initUi() { initUiCalls++; }
    }

    private static <T extends AppCompatActivity> ActivityController<T> build(Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return c;
    }

    @Test
    public void baseActivityInflatesBindingBeforeSetup() {
        Screen screen = build(Screen.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertSame(screen.binding.getRoot(), content.getChildAt(0));
        assertEquals(List.of("data:true", "click", "ui"), screen.steps);
    }

    @Test
    public void viewBindingBaseInflatesAndRunsInitUiOnFirstResumeOnly() {
        ActivityController<SplashLike> c = build(SplashLike.class).setup();
        ViewGroup content = c.get().findViewById(android.R.id.content);
        assertSame(c.get().getBinding().getRoot(), content.getChildAt(0));
        c.pause().resume();
        assertEquals(1, c.get().initUiCalls);
    }
}
