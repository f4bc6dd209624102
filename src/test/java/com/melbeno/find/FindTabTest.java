/*
 * Opens MainActivity by class name, switches to the Find tab and taps a grid tile by position,
 * then follows the started page with Screens.next. Tile 0 is the zodiac, 1 the surnames, 2 the
 * almanac, 3 the naming tips, 4 the poems and 5 the name pairing. Content comes from one
 * ContentServer started for the class. awaitCalls waits for OkHttp's dispatcher to drain and then
 * idles the main looper, so replies reach the views before the asserts. The click helpers idle
 * after every tap, and row scrolls a list before fetching a child, because only rows on screen
 * exist as views.
 */
package com.melbeno.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.R;
import com.melbeno.Screens;
import com.melbeno.data.FindContentData;
import com.melbeno.model.NamePairingModel;
import com.melbeno.stubs.ContentServer;
import com.melbeno.ui.find.FastidiousNamingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.common.ClickableColorSpan;
import http.HttpHelper;
import okhttp3.Dispatcher;

/** The Find tab's six tools, opened from MainActivity's second tab by tapping their tiles. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {
    /**
     * Shared by all tests in the class: started before the first and stopped after the last.
     */
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the app's main page, taps the Find tab, then the grid's tile at {@code position}. */
    private static Activity tile(int position) {
        // Opened by class name, which skips the consent and splash pages.
        Activity main = Screens.open("com.melbeno.MainActivity");
        main.findViewById(R.id.navigation_find).performClick();
        idle();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The tile's row is scrolled into view before it is tapped, since the grid may not have
        // laid it out yet.
        click(row(grid, position));
        // The page that the tile started.
        return Screens.next(main);
    }

    @Test
    public void zodiacListShowsTwelveAnimalsAndATapShowsYearsBaziAndYiJi() {
        Activity zodiac = tile(0);
        RecyclerView list = zodiac.findViewById(R.id.recyclerView);
        // Twelve rows, one per animal, with the rat at row 0.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("子鼠", text(row(list, 0), R.id.tv_shu));

        // Row 4 is the dragon; its detail fills R.id.fragment inside the same activity.
        click(row(list, 4).findViewById(R.id.item_zodiac_cl));
        View page = zodiac.findViewById(R.id.fragment);
        assertEquals("十二生肖-辰龙", text(page, R.id.tv_title));
        assertEquals("属龙的人出生年份表", text(page, R.id.tv_content));
        assertTrue(text(page, R.id.tv_year).contains("2024"));
        // 2024 is a dragon year with the pillar 甲辰, so both must appear in the detail.
        assertTrue(text(page, R.id.tv_bazi).contains("甲辰"));
        assertTrue(text(page, R.id.tv_yi).contains("鸡"));
        assertTrue(text(page, R.id.tv_ji).contains("狗"));
    }

    @Test
    public void hundredSurnamesFilterAsTheUserTypesAndATapShowsTheArticle() throws Exception {
        Activity names = tile(1);
        RecyclerView grid = names.findViewById(R.id.id_rv);
        // Before anything is typed, the grid shows every surname in FindContentData.
        assertEquals(FindContentData.getHundredName().length, grid.getAdapter().getItemCount());
        ((EditText) names.findViewById(R.id.id_et)).setText("李");
        // Allows up to 200 rounds of 10 ms, about two seconds, for the list to narrow to exactly
        // one row.
        for (int i = 0; i < 200 && grid.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(10); // the filter runs on its own thread
            idle();
        }
        assertEquals("李", text(row(grid, 0), R.id.id_tv_test));

        click(row(grid, 0).findViewById(R.id.id_tv_test));
        Activity article = Screens.next(names);
        // The article's text comes from the content server, so its call is awaited before the page
        // is read.
        awaitCalls();
        assertEquals("百家姓-李", text(article, R.id.tv_title));
        assertEquals("李", text(article, R.id.id_tv_test));
        WebView page = article.findViewById(R.id.tv_content);
        // WebView content is read back from the shadow's last loadDataWithBaseURL call.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("皋陶"));

        // Saved first so the finally block restores it for later tests.
        String server = System.getProperty(HttpHelper.BASE_URL_PROPERTY);
        System.setProperty(HttpHelper.BASE_URL_PROPERTY, "http://127.0.0.1:1/"); // no connection
        try {
            click(row(grid, 0).findViewById(R.id.id_tv_test));
            // A second article page opens, but its content call cannot connect.
            Screens.next(names);
            awaitCalls();
            assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog closes
        } finally {
            System.setProperty(HttpHelper.BASE_URL_PROPERTY, server);
        }
    }

    @Test
    public void namingTipsOpenFromTheGridAndFromTheNameListsLink() {
        // Tile 3 opens the tips page, whose title is the find_title4 string.
        assertEquals(app().getString(R.string.find_title4), text(tile(3), R.id.tv_title));

        Activity main = Screens.open("com.melbeno.MainActivity"); // the Home tab: a surname and a birthday
        ((EditText) main.findViewById(R.id.editText)).setText("李");
        click(main.findViewById(R.id.tv_birthday));
        // Confirming without turning the wheels keeps the dialog's default date.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(main.findViewById(R.id.home_button_go));
        Activity list = Screens.next(main);
        TextView careful = list.findViewById(R.id.tv_naming_careful);
        // The notice is a Spanned text whose first ClickableSpan is the link; it is invoked
        // directly, as a tap on that span would be.
        Spanned text = (Spanned) careful.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(careful);
        assertEquals(FastidiousNamingActivity.class, Screens.next(list).getClass());
    }

    @Test
    public void poemSearchRefusesAnEmptyKeywordAndListsTangAndSongPoemsWithTheKeywordColoured() throws Exception {
        AppCompatActivity poetry = (AppCompatActivity) tile(4);
        // With an empty keyword no search starts and no result fragment is added.
        click(poetry.findViewById(R.id.tv_query));
        assertEquals(null, poetry.getSupportFragmentManager().findFragmentById(R.id.fragment));

        ((EditText) poetry.findViewById(R.id.editText)).setText("明月");
        click(poetry.findViewById(R.id.tv_query));
        awaitCalls();
        RecyclerView list = poetry.findViewById(R.id.recyclerView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            rows.append(text(row, R.id.tv_title)).append('|').append(text(row, R.id.tv_author)).append('\n');
            Spanned content = (Spanned) ((TextView) row.findViewById(R.id.tv_content)).getText();
            // Each row must hold at least one coloured span, and the first one must start on 明,
            // the keyword's first character.
            ClickableColorSpan[] coloured = content.getSpans(0, content.length(), ClickableColorSpan.class);
            assertEquals('明', content.charAt(content.getSpanStart(coloured[0])));
        }
        // The list must include both a Tang and a Song poem, each shown with its dynasty and
        // author.
        assertTrue(rows.toString(), rows.toString().contains("静夜思|唐代·李白"));
        assertTrue(rows.toString(), rows.toString().contains("水调歌头·明月几时有|宋代·苏轼"));

        // A new keyword, kept while the user leaves and comes back, then the page's own search icon,
        // tapped with no view focused, lists its poems.
        Fragment results = poetry.getSupportFragmentManager().findFragmentById(R.id.fragment);
        View page = results.requireView();
        ((EditText) page.findViewById(R.id.editText)).setText("苏轼");
        // commitNow applies each lifecycle step before the next, so the fragment really passes
        // through STARTED before it resumes.
        poetry.getSupportFragmentManager().beginTransaction().setMaxLifecycle(results, Lifecycle.State.STARTED).commitNow();
        poetry.getSupportFragmentManager().beginTransaction().setMaxLifecycle(results, Lifecycle.State.RESUMED).commitNow();
        // Taps the result fragment's own search icon, not the activity's tv_query.
        click(page.findViewById(R.id.tv_Icon));
        awaitCalls();
        // The list found earlier is reused, so the new results must land in that same
        // RecyclerView.
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("宋代·苏轼", text(row(list, i), R.id.tv_author));
        }
    }

    @Test
    public void namePairingRefusesShortNamesAndMissingBirthdaysThenShowsScoreAndTexts() throws Exception {
        Activity pairing = tile(5);
        ((EditText) pairing.findViewById(R.id.ed_man)).setText("张");
        ((EditText) pairing.findViewById(R.id.ed_woman)).setText("王丽");
        // A one-character name for the man fails the name check before any birthday is looked at.
        click(pairing.findViewById(R.id.tv_go));
        assertEquals(app().getString(R.string.manNameIsIncorrect), ShadowToast.getTextOfLatestToast());
        ((EditText) pairing.findViewById(R.id.ed_man)).setText("张伟");
        // With a valid name, the check moves on to the missing birthday.
        click(pairing.findViewById(R.id.tv_go));
        assertEquals(app().getString(R.string.manBirthdayIsIncorrect), ShadowToast.getTextOfLatestToast());

        pick(pairing.findViewById(R.id.tv_man), 1990, 4, 25); // 庚午 马, 金牛座
        pick(pairing.findViewById(R.id.tv_woman), 1991, 9, 1); // 辛未 羊, 处女座
        // With both names and birthdays set, the result fragment opens once its calls finish.
        click(pairing.findViewById(R.id.tv_go));
        awaitCalls();
        View result = pairing.findViewById(R.id.fragment);
        assertEquals("张伟&王丽", text(result, R.id.tv_title));
        assertEquals("95", text(result, R.id.tv_yf_fs)); // both earth signs
        assertEquals("缘分情缘：95分", text(result, R.id.tv_qyfraction1));
        assertTrue(text(result, R.id.tv_py_content2).contains("午未六合"));
        assertTrue(text(result, R.id.tv_2).startsWith("参考评语："));
        assertTrue(text(result, R.id.textView64).startsWith("缘分详解：张伟与王丽的姓名数理"));
        assertEquals("马", text(result, R.id.tv_sx_boy));

        // Uses the activity as the ViewModelProvider owner, so this is the activity-scoped model
        // the result page observes.
        NamePairingModel model = new ViewModelProvider((AppCompatActivity) pairing).get(NamePairingModel.class);
        click(result.findViewById(R.id.iv_return));
        assertFalse(model.getConstellationIndexMediatorLiveData().hasObservers()); // the closed result's views take no more replies
    }

    @Test
    public void almanacShowsTheChosenDatesLunarDateYiJiAndTheOtherTerms() throws Exception {
        Activity almanac = tile(2);
        awaitCalls(); // today's, as the page opens
        // The chosen date is shown on the field at once, before any query is sent.
        pick(almanac.findViewById(R.id.date), 2024, 2, 10);
        assertEquals("2024-02-10", text(almanac, R.id.date));
        click(almanac.findViewById(R.id.tv_query));
        awaitCalls();
        // 2024-02-10 is the lunar new year, so the lunar date is 正月初一 of 甲辰.
        assertEquals("甲辰年 正月初一", text(almanac, R.id.old_Date));
        assertTrue(text(almanac, R.id.new_Date).contains("2024年02月10日"));
        assertTrue(text(almanac, R.id.tv_yi).contains("嫁娶"));
        assertTrue(text(almanac, R.id.tv_ji).contains("入宅"));
        assertEquals("甲不开仓财物耗散 辰不哭泣必主重丧", text(almanac, R.id.content_bj));
        assertEquals("覆灯火 炉中火", text(almanac, R.id.tv_wx));
        assertTrue(text(almanac, R.id.tv_cs).startsWith("冲"));
        assertTrue(text(almanac, R.id.tv_tx).length() > 0);
    }

    /** Taps a date field and rolls the picker's wheels to the date, then confirms. */
    private static void pick(View field, int year, int month, int day) {
        click(field);
        // The picker is the latest dialog shown after tapping the field.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.dpv_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.dpv_month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.dpv_day)).setValue(day);
        // Confirming applies the three wheel values set above.
        click(picker.findViewById(R.id.tv_confirm));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The list's row showing {@code position}, scrolled onto the screen as the user does. */
    static View row(RecyclerView list, int position) {
        // RecyclerView holds views only for rows on screen, so it scrolls first, lays out during
        // the idle and then finds the child bound to that adapter position.
        list.scrollToPosition(position);
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("row " + position + " is not on the screen");
    }

    /** Waits for the enqueued content calls (and their callbacks) to finish, then runs what they posted. */
    static void awaitCalls() throws InterruptedException {
        Dispatcher dispatcher = HttpHelper.client.dispatcher();
        // Polls up to 500 times 10 ms, about five seconds, for OkHttp's running and queued calls
        // to reach zero; a call still running at the end does not fail here, only the asserts
        // after it.
        for (int i = 0; i < 500 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        // Searches the whole window, so views outside the content frame are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // The id must belong to a TextView; any other view fails with a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
