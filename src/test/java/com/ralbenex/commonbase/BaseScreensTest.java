package com.ralbenex.commonbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commonbase.base.act.BaseVBActivity;
import com.ralbenex.commonbase.base.dialog.LoadDialog;
import com.ralbenex.commonbase.base.dialog.LoadDialogHelper;
import com.ralbenex.commonbase.base.dialog.SpinnerDrawable;
import com.ralbenex.commonbase.databinding.BgasDialogLoadBinding;
import com.ralbenex.commonbase.utils.ToastData;
import com.ralbenex.commonbase.utils.ToastLoadBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The base screens, their loading dialog, toast bus and click guards, on Robolectric-built activities. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /** A screen on the commonbase ViewBinding base, counting initUi and the toasts it is handed. */
    public static class Screen extends BaseVBActivity<BgasDialogLoadBinding> {
        int initUiCalls;
        final List<String> toasts = new ArrayList<>();

        @Override
        public void initUi() {
            initUiCalls++;
        }

        @Override
        public void toast(String msg) {
            toasts.add(msg);
            super.toast(msg);
        }
    }

    private static <T extends AppCompatActivity> T launch(Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return c.setup().get();
    }

    @Test
    public void screenInflatesItsBindingAndRunsInitUiOnce() {
        ActivityController<Screen> c = Robolectric.buildActivity(Screen.class);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Screen screen = c.setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertSame(screen.getBinding().getRoot(), content.getChildAt(0));
        assertNotNull(screen.getBinding().spinKit);
        c.pause().resume();
        assertEquals(1, screen.initUiCalls);
    }

    @Test
    public void loadDialogShownAndHiddenThroughHelper() {
        AppCompatActivity activity = launch(AppCompatActivity.class);
        LoadDialog dialog = new LoadDialog(activity);

        LoadDialogHelper.INSTANCE.showLoadText(activity, dialog, "loading", true, 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("loading", dialog.getBinding().loadTag.getText().toString());
        assertEquals(View.VISIBLE, dialog.getBinding().loadTag.getVisibility());
        assertTrue(dialog.getBinding().spinKit.getIndeterminateDrawable() instanceof SpinnerDrawable);

        // hiding also makes the next show cancelable again
        LoadDialogHelper.INSTANCE.setLoadCancelable(activity, dialog, false);
        assertFalse(shadowOf(dialog).isCancelable());
        LoadDialogHelper.INSTANCE.hideLoad(activity, dialog);
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());

        // a show without text hides the text left from the last one
        LoadDialogHelper.INSTANCE.showLoad(activity, dialog, true, 0L);
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.getBinding().loadTag.getVisibility());
        dialog.hide();

        activity.finish();
        LoadDialogHelper.INSTANCE.showLoad(activity, dialog, true, 0L);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void screenShowsAndHidesTheLoadDialogFromAnotherThread() throws Exception {
        Screen screen = launch(Screen.class);
        Thread worker = new Thread(() -> screen.showLoad("wait", true, 0L));
        worker.start();
        worker.join();
        assertFalse(screen.isInitLoadDialog());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getLoadDialog().isShowing());
        screen.hideLoad();
        assertFalse(screen.getLoadDialog().isShowing());
    }

    @Test
    public void toastBusDeliversToTheScreenThatOwnsIt() {
        Screen owner = launch(Screen.class);
        Screen other = launch(Screen.class);

        ToastLoadBus.postToast(ToastData.fromOwnerMessage(owner, "saved"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("saved"), owner.toasts);
        assertTrue(other.toasts.isEmpty());

        // without an owner every screen shows it, also when posted with a delay
        ToastLoadBus.postToastDelayed(ToastData.fromMessage("hello"), 500L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(List.of("saved", "hello"), owner.toasts);
        assertEquals(List.of("hello"), other.toasts);
    }

    @Test
    public void fastClickGuardsUseA300msWindow() throws Exception {
        Class<?> commonbase = com.ralbenex.commonbase.base.act.BaseActivity.class;
        Class<?> melbeno = com.melbeno.common_base.base.BaseActivity.class;
        for (Class<?> base : List.of(commonbase, melbeno)) {
            setLastClick(base, System.currentTimeMillis());
            assertTrue(base.getName(), isFastClick(base));
            setLastClick(base, System.currentTimeMillis() - 300);
            assertFalse(base.getName(), isFastClick(base));
        }
    }

    private static boolean isFastClick(Class<?> base) throws Exception {
        return (Boolean) base.getMethod("isFastClick").invoke(null);
    }

    private static void setLastClick(Class<?> base, long time) throws Exception {
        Field f = base.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, time);
    }
}
