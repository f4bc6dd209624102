package com.melbeno.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.R;
import com.melbeno.data.ChineseZodiacdata;
import com.melbeno.stubs.ContentServer;
import com.melbeno.ui.fragment.PoetryFragment;
import com.melbeno.ui.fragment.ZodiacFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.common.ZodiacRepository;
import app.common.ClickableColorSpan;

/** The Find tab's result pages, added the way ZodiacActivity and PoetryActivity add them (those activities still wait). */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentsTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return activity;
    }

    @Test
    public void zodiacPageShowsTheAnimalsYearsBaziAndYiJi() {
        AppCompatActivity activity = host();
        ChineseZodiacdata.DataDTO dragon = ZodiacRepository.getInstance().loadZodiac(activity).getData().get(4);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, ZodiacFragment.newInstance("辰龙", R.drawable.icon_sx_005, dragon)).commitNow();

        assertEquals("十二生肖-辰龙", text(activity, R.id.tv_title));
        assertEquals("属龙的人出生年份表", text(activity, R.id.tv_content));
        assertTrue(text(activity, R.id.tv_year).contains("2024"));
        assertTrue(text(activity, R.id.tv_bazi).contains("甲辰"));
        assertTrue(text(activity, R.id.tv_yi).contains("鸡"));
        assertTrue(text(activity, R.id.tv_ji).contains("狗"));
    }

    @Test
    public void poemSearchListsTangAndSongPoemsWithTheKeywordColoured() throws Exception {
        AppCompatActivity activity = host();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, PoetryFragment.newInstance("明月")).commitNow();
        ContentCallsTest.awaitCalls();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // lay the list out tall enough for every row
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        StringBuilder rows = new StringBuilder();
        boolean coloured = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView author = list.getChildAt(i).findViewById(R.id.tv_author);
            TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
            rows.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText()).append('|').append(author.getText()).append('\n');
            Spanned spanned = (Spanned) content.getText();
            coloured |= spanned.getSpans(0, spanned.length(), ClickableColorSpan.class).length > 0;
        }
        assertTrue(rows.toString(), rows.toString().contains("静夜思|唐代·李白"));
        assertTrue(rows.toString(), rows.toString().contains("水调歌头·明月几时有|宋代·苏轼"));
        assertTrue(coloured);
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
