/*
 * Drives the naming flows end to end under Robolectric: each test opens the main screen, types a
 * surname or a full name, sets a birthday through the picker dialog, taps go and reads the views
 * of the screens that open. Shared helpers do the repeated steps. click and pickBirthday idle the
 * main looper after every tap, so posted work has run before any assertion. layOut gives a
 * RecyclerView a fixed size so that all ten rows are bound, and pages finds the three analysis
 * fragments' views by their class. The test that loads network content runs against a
 * ContentServer and waits on the OkHttp dispatcher before it reads results.
 */
package com.melbeno.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import android.webkit.WebView;
import android.widget.ImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melbeno.stubs.ContentServer;
import com.melbeno.ui.activity.NamingActivity;
import com.melbeno.ui.naming.NameAnalysissFragment;
import com.melbeno.ui.naming.NameAnalysissViewModel;
import com.melbeno.ui.naming.NameCharactersFragment;
import com.melbeno.ui.naming.NameCharactersViewModel;
import com.melbeno.ui.naming.NameConstellationFragment;
import com.melbeno.ui.naming.NameConstellationViewModel;
import http.HttpHelper;
import okhttp3.Dispatcher;
import app.common.NameGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.melbeno.Calculation.JavaLuozhuangtestnameClass;
import com.melbeno.R;
import com.melbeno.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The naming jobs from the app's Home and Relieve tabs. */
@RunWith(RobolectricTestRunner.class)
public class NamingJobsTest {

    @Test
    public void homeGivesTenScoredNamesAndRefusesBadInput() {
        Activity main = Screens.open("com.melbeno.MainActivity");
        TextView surname = main.findViewById(R.id.editText);

        // Each pair holds an input and the toast it must raise. The order matters: the last
        // surname passes every surname check and is refused only for the unset birthday, which the
        // next steps then supply.
        String[][] refused = {{"", main.getString(R.string.lastNameIsNull)}, {"W", main.getString(R.string.pleaseEnterLastName)},
                {"欧阳", main.getString(R.string.onlySupportsSingleSurnames)}, {"猫", main.getString(R.string.notAmongTheHundredsOfSurnames)},
                {"王", main.getString(R.string.birthdayIsNull)}};
        for (String[] input : refused) {
            surname.setText(input[0]);
            click(main, R.id.home_button_go);
            // The input is the assertion message, so a failure names the case that showed the
            // wrong toast.
            assertEquals(input[0], input[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused taps may have started the name list.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The surname field still holds the last refused input, so that surname carries into the
        // list below.
        pickBirthday(main, 1990, 5, 1, 8);
        click(main, R.id.Gender_woman);
        // Selected before go; each row's second and third cells are then checked together as one
        // female full name.
        click(main, R.id.tv_double);
        click(main, R.id.home_button_go);
        Activity list = Screens.next(main);

        assertEquals("王", text(list, R.id.tv_naming_big));
        assertEquals("1990年05月01日 08时", text(list, R.id.tv_naming_birthday));
        // Gender, zodiac and constellation are joined into one string so a single assertion covers
        // all three header fields.
        assertEquals("女马金牛座", text(list, R.id.tv_naming_gender) + text(list, R.id.tv_zodiac) + text(list, R.id.tv_naming_constellation));
        // Without a measured size the RecyclerView binds no rows, and findViewByPosition would
        // return null.
        RecyclerView rows = layOut(list.findViewById(R.id.recyclerView));
        assertEquals(10, rows.getAdapter().getItemCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            // The set gathers whole names so the size check after the loop can catch a repeated
            // suggestion.
            names.add(text(row, R.id.tv_naming_1) + text(row, R.id.tv_naming_2) + text(row, R.id.tv_naming_3));
            assertEquals("王", text(row, R.id.tv_naming_1));
            assertTrue(Arrays.asList(NameGenerator.femaleFullNames).contains(text(row, R.id.tv_naming_2) + text(row, R.id.tv_naming_3)));
            assertEquals("wang2", text(row, R.id.tv_py1));
            // Pinyin is lower-case letters or colons followed by a tone digit from 1 to 5.
            assertTrue(text(row, R.id.tv_py3).matches("[a-z:]+[1-5]"));
            assertTrue(text(row, R.id.tv_omen3).matches("\\[[金木水火土]]"));
            assertTrue(text(row, R.id.tv_naming_fraction).matches("\\d+分"));
        }
        // Ten distinct entries prove that no name repeats; the message prints the whole set on
        // failure.
        assertEquals(names.toString(), 10, names.size());
    }

    @Test
    public void nameListKeepsItsTenRowsAfterAnAnalysis() {
        Activity main = Screens.open("com.melbeno.MainActivity");
        ((TextView) main.findViewById(R.id.editText)).setText("王");
        pickBirthday(main, 2024, 3, 15, 12);
        click(main, R.id.home_button_go);
        // The list is built with its own ActivityController instead of Screens.next, so the test
        // can drive its lifecycle below.
        ActivityController<NamingActivity> list = Robolectric.buildActivity(NamingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = layOut(list.get().findViewById(R.id.recyclerView));
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_analysis).performClick();
        Screens.next(list.get());
        // Back from the analysis page: the list resumes again.
        list.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // rows is the view laid out before the analysis opened. Its count must still be ten after
        // resume, neither emptied nor grown by a reload.
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    @Test
    public void analysisOfANameShowsItsThreePages() throws Exception {
        // Stopped in the finally block, so a failed assertion does not leave the server running
        // into later tests.
        ContentServer server = ContentServer.startForApp();
        try {
            Activity list = nameList("李", 2024, 3, 15, 12);
            RecyclerView rows = layOut(list.findViewById(R.id.recyclerView));
            View row = rows.getLayoutManager().findViewByPosition(0);
            String name = text(row, R.id.tv_naming_1) + text(row, R.id.tv_naming_2) + text(row, R.id.tv_naming_3);
            row.findViewById(R.id.tv_analysis).performClick();
            AppCompatActivity analysis = (AppCompatActivity) Screens.next(list);
            // Lets the analysis screen's HTTP calls finish and their main-thread callbacks run
            // before its views are read.
            awaitCalls();
            assertEquals(name + "-详解", text(analysis, R.id.tv_title));

            View[] pages = pages(analysis);
            assertEquals("2024年03月15日 12时", text(pages[0], R.id.analysiss_solar));
            assertEquals("甲辰年二月初六 午时", text(pages[0], R.id.lanalysiss_unar));
            assertEquals(text(row, R.id.tv_naming_fraction), text(pages[0], R.id.tv_naming_fraction));
            assertEquals("li", text(pages[0], R.id.tv_pingying));
            assertEquals("龙", text(pages[0], R.id.analysiss_zodiac));
            // Checks the HTML handed to the page's WebView through loadDataWithBaseURL for an
            // expected word.
            assertTrue(shadowOf((WebView) pages[0].findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("皋陶"));

            ViewPager2 pager = analysis.findViewById(R.id.ViewPage);
            // tv_go on each page moves the pager one page ahead, and idling lets the change
            // settle.
            pages[0].findViewById(R.id.tv_go).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pager.getCurrentItem());
            // Eight cells are read in pairs of stem and branch for year, month, day and hour.
            assertEquals("甲辰丁卯戊寅戊午", text(pages[1], R.id.gan_year) + text(pages[1], R.id.zhi_year)
                    + text(pages[1], R.id.gan_month) + text(pages[1], R.id.zhi_month) + text(pages[1], R.id.gan_day)
                    + text(pages[1], R.id.zhi_day) + text(pages[1], R.id.gan_time) + text(pages[1], R.id.zhi_time));
            assertEquals("木土", text(pages[1], R.id.gan_year_wx) + text(pages[1], R.id.zhi_year_wx));
            // The expected grid values come from calling the same calculation class for this name,
            // so the page is checked against it rather than against fixed numbers.
            JavaLuozhuangtestnameClass grids = JavaLuozhuangtestnameClass.main(name);
            assertEquals(grids.getListFivegrid().get(0)[0], text(pages[1], R.id.tv1));
            assertEquals(grids.getListFivegrid().get(4)[1], text(pages[1], R.id.tv_zhong_jiexi));
            assertEquals(grids.getListThreeluck().get(0), text(pages[1], R.id.tv_threeBase));
            // Ten seconds of looper time let the bar animation run; a level above zero shows the
            // bar has begun filling.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            assertTrue(((ImageView) pages[1].findViewById(R.id.iv1)).getDrawable().getLevel() > 0);

            pages[1].findViewById(R.id.tv_go).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, pager.getCurrentItem());
            assertTrue(text(pages[2], R.id.tv_constellation).startsWith("双鱼座"));
            assertEquals("龙", text(pages[2], R.id.tv_chinesezodiac));
            assertEquals("辰龙腾飞，气宇不凡", text(pages[2], R.id.tv_analyze));
            // On the last page tv_go finishes the analysis activity instead of paging.
            pages[2].findViewById(R.id.tv_go).performClick();
            assertTrue(analysis.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void heartsSaveAndUnsaveTheNameShownInMyCollection() {
        Activity list = nameList("张", 2024, 3, 15, 12);
        RecyclerView rows = layOut(list.findViewById(R.id.recyclerView));
        // The fourth row is used; any bound row would do.
        View row = rows.getLayoutManager().findViewByPosition(3);
        String name = text(row, R.id.tv_naming_1) + text(row, R.id.tv_naming_2) + text(row, R.id.tv_naming_3);
        // Tapping linearLayout2 toggles the row's saved state, so two taps save the name and then
        // remove it again.
        row.findViewById(R.id.linearLayout2).performClick();
        assertEquals(List.of(name), collection());
        row.findViewById(R.id.linearLayout2).performClick();
        assertEquals(List.of(), collection());

        row.findViewById(R.id.tv_analysis).performClick();
        Activity analysis = Screens.next(list);
        View heart = analysis.findViewById(R.id.iv_Icon);
        // The heart's background shows the saved state: icon_shoucang2 while unsaved,
        // icon_shoucang02 while saved.
        assertEquals(R.drawable.icon_shoucang2, shadowOf(heart.getBackground()).getCreatedFromResId());
        heart.performClick();
        assertEquals(List.of(name), collection());
        assertEquals(R.drawable.icon_shoucang02, shadowOf(heart.getBackground()).getCreatedFromResId());
        heart.performClick();
        assertEquals(List.of(), collection());
        assertEquals(R.drawable.icon_shoucang2, shadowOf(heart.getBackground()).getCreatedFromResId());
    }

    @Test
    public void relieveAnalysesATwoOrThreeCharacterChineseName() {
        Activity main = Screens.open("com.melbeno.MainActivity");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_relieve);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.editText);
        // The order matters as on Home: only the last name is valid, and it is refused because no
        // birthday has been chosen yet.
        String[][] refused = {{"", main.getString(R.string.nameIsNull)}, {"Li明", main.getString(R.string.nameHaveSpecialSymbols)},
                {"李", main.getString(R.string.PleaseEnterTwoAndThreeName)}, {"欧阳明月", main.getString(R.string.PleaseEnterTwoAndThreeName)},
                {"李明", main.getString(R.string.birthdayIsNull)}};
        for (String[] input : refused) {
            name.setText(input[0]);
            click(main, R.id.bt_go);
            assertEquals(input[0], input[1], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(main).getNextStartedActivity());

        name.setText("李明");
        click(main, R.id.Gender_woman);
        // The gender is chosen before the birthday here; the analysis page must still report it.
        pickBirthday(main, 2024, 3, 15, 12);
        click(main, R.id.bt_go);
        AppCompatActivity analysis = (AppCompatActivity) Screens.next(main);
        assertEquals("李明-详解", text(analysis, R.id.tv_title));
        View[] pages = pages(analysis);
        assertEquals("女", text(pages[0], R.id.analysiss_gender));
        assertEquals("ming", text(pages[0], R.id.tv_py2));
        // The same birthday as on the Home path gives the same day pillar.
        assertEquals("戊寅", text(pages[1], R.id.gan_day) + text(pages[1], R.id.zhi_day));
    }

    @Test
    public void analysisPagesTakeAShorterNameAfterALongerOne() {
        // Both analysis activities stay alive at once, so each keeps its own ViewModels.
        AppCompatActivity two = relieve("李一");
        AppCompatActivity three = relieve("李明华");
        // Fifteen seconds of looper time let the pages' loads and animations finish before the
        // views are rebuilt.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
        // The pages' views are made anew while the activity lives on; the new views take the data as well.
        for (Fragment f : three.getSupportFragmentManager().getFragments()) {
            // Each fragment is detached and then attached with commitNow, so the change happens
            // before the next line runs.
            three.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
            three.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
        // The two-character analysis reaches the pages that show the three-character one.
        ViewModelProvider from = new ViewModelProvider(two);
        ViewModelProvider to = new ViewModelProvider(three);
        // Each page's ViewModel gets the two-character result by setValue, which delivers to
        // observers on the main thread.
        to.get(NameAnalysissViewModel.class).getLiveData().setValue(from.get(NameAnalysissViewModel.class).getLiveData().getValue());
        to.get(NameCharactersViewModel.class).getCharactersViewModelData().setValue(from.get(NameCharactersViewModel.class).getCharactersViewModelData().getValue());
        to.get(NameConstellationViewModel.class).getLiveData().setValue(from.get(NameConstellationViewModel.class).getLiveData().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));

        View[] pages = pages(three);
        // The first two pages must show the second character and hide the third cell left over
        // from the longer name.
        for (View page : new View[]{pages[0], pages[1]}) {
            assertEquals("一", text(page, R.id.tv_naming_2));
            assertEquals(View.GONE, page.findViewById(R.id.tv_naming_3).getVisibility());
        }
        // tv_zy2 on the first page is hidden as well.
        assertEquals(View.GONE, pages[0].findViewById(R.id.tv_zy2).getVisibility());
        // The total grid's bar climbs anew to the shorter name's lower target, not to the full bar.
        int total = Integer.parseInt(JavaLuozhuangtestnameClass.main("李一").getListFivegrid().get(4)[0]);
        // The target level is ceil(total × 1.23) × 100 − 20. For a total of 30 that is ceil(36.9)
        // = 37, so 3700 − 20 = 3680.
        assertEquals((int) Math.ceil(total * 1.23) * 100 - 20, ((ImageView) pages[1].findViewById(R.id.iv5)).getDrawable().getLevel());
    }

    /** The analysis of a name born 2024-03-15 12:30, reached from the Relieve tab. */
    static AppCompatActivity relieve(String name) {
        Activity main = Screens.open("com.melbeno.MainActivity");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_relieve);
        // Idled so the Relieve fragment's views exist before its editText is filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) main.findViewById(R.id.editText)).setText(name);
        pickBirthday(main, 2024, 3, 15, 12);
        click(main, R.id.bt_go);
        // Returns the analysis screen the go tap started, cast so its fragment manager can be
        // reached.
        return (AppCompatActivity) Screens.next(main);
    }

    /** The name list for a surname (double given names, boy), reached from Home. */
    static Activity nameList(String surname, int year, int month, int day, int hour) {
        Activity main = Screens.open("com.melbeno.MainActivity");
        ((TextView) main.findViewById(R.id.editText)).setText(surname);
        pickBirthday(main, year, month, day, hour);
        // No gender tap is made, so the screen's default gender stays in effect.
        click(main, R.id.tv_double);
        click(main, R.id.home_button_go);
        return Screens.next(main);
    }

    /**
     * Opens MyCollectionActivity afresh on every call and reads each row's name. The third cell is
     * counted only while visible, so a two-character name is not padded with a hidden view's text.
     */
    static List<String> collection() {
        // Runs work still pending from the last tap before the collection page reads the saved
        // names.
        shadowOf(Looper.getMainLooper()).idle();
        Activity page = Screens.open("com.melbeno.ui.activity.MyCollectionActivity");
        RecyclerView rows = layOut(page.findViewById(R.id.Recyclerview));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            names.add(text(row, R.id.tv_naming_1) + text(row, R.id.tv_naming_2)
                    + (row.findViewById(R.id.tv_naming_3).getVisibility() == View.VISIBLE ? text(row, R.id.tv_naming_3) : ""));
        }
        return names;
    }

    /** The analysis pages' views, in pager order. */
    static View[] pages(AppCompatActivity analysis) {
        // Fragments other than the three pages map to −1 and are skipped. A page not yet created
        // leaves a null slot.
        List<Fragment> fragments = analysis.getSupportFragmentManager().getFragments();
        View[] views = new View[3];
        for (Fragment f : fragments) {
            int page = f instanceof NameAnalysissFragment ? 0 : f instanceof NameCharactersFragment ? 1
                    : f instanceof NameConstellationFragment ? 2 : -1;
            if (page >= 0) {
                views[page] = f.getView();
            }
        }
        return views;
    }

    /**
     * Polls the shared OkHttp dispatcher up to 500 times at 10 ms, about five seconds at most, and
     * then idles the looper so that callbacks posted to the main thread run. If calls are still
     * running it ends without failing.
     */
    static void awaitCalls() throws InterruptedException {
        Dispatcher dispatcher = HttpHelper.client.dispatcher();
        for (int i = 0; i < 500 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the click so the handler's toasts, dialogs and activity starts are in place for
     * the caller.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the birthday field and turns the picker's wheels to the date. */
    static void pickBirthday(Activity activity, int year, int month, int day, int hour) {
        // The tap opens the picker, which is then taken as the latest dialog that ShadowDialog
        // recorded.
        click(activity, R.id.tv_birthday);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((NumberPicker) picker.findViewById(R.id.dpv_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.dpv_month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.dpv_day)).setValue(day);
        ((NumberPicker) picker.findViewById(R.id.dpv_hour)).setValue(hour);
        ((NumberPicker) picker.findViewById(R.id.dpv_minute)).setValue(30);
        // The confirm tap writes the wheels' values back to the screen; the minute is always 30.
        picker.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measured EXACTLY at 1080 by 20000 pixels, tall enough that no row of the list is left off
     * screen, so every adapter position has a view.
     */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
