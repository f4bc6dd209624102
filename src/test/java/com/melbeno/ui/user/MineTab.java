/*
 * Drives the Mine tab for other tests. open starts MainActivity through Screens, clicks the bottom
 * bar's Mine item and drains the main looper so the tab's views exist. row then taps one row of
 * the list in that same activity and returns the page that Screens.next reports as started, so
 * open must run first.
 */
package com.melbeno.ui.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.R;
import com.melbeno.Screens;

/** Reaches the Mine tab as the user does: MainActivity, then the bottom bar's Mine item. */
public final class MineTab {

    private MineTab() {
    }

    /** MainActivity with its bottom bar's Mine tab chosen. */
    public static Activity open() {
        Activity main = Screens.open("com.melbeno.MainActivity");
        main.findViewById(R.id.navigation_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps a row of the Mine list and opens the page it starts. */
    public static Activity row(Activity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand at a fixed size so that its rows get bound,
        // because findViewHolderForAdapterPosition returns null for a row that has not been laid
        // out and the tap below would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Screens.next(main);
    }
}
