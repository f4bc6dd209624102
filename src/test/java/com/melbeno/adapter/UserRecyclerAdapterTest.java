package com.melbeno.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.R;
import com.melbeno.databinding.ItemUserRecyclerBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab's list: one row per usertext entry, in order, and a tap reports that row's position. */
@RunWith(RobolectricTestRunner.class)
public class UserRecyclerAdapterTest {

    @Test
    public void rowsFollowTheUsertextArrayAndATapReportsItsPosition() {
        Context context = RuntimeEnvironment.getApplication();
        String[] texts = context.getResources().getStringArray(R.array.usertext);
        Integer[] icons = {R.drawable.icon_shoucang, R.drawable.icon_me_zhanghu, R.drawable.icon_me_kefu, R.drawable.icon_me_women};
        UserRecyclerAdapter adapter = new UserRecyclerAdapter(context, texts, icons, true);
        List<Integer> taps = new ArrayList<>();
        adapter.setitemonclick(position -> {
            taps.add(position);
            return Unit.INSTANCE;
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            ItemUserRecyclerBinding row = ItemUserRecyclerBinding.bind(list.getChildAt(i));
            assertEquals(texts[i], row.tvUser.getText().toString());
            assertNotNull(row.ivUser.getDrawable());
            assertEquals(View.VISIBLE, row.recyclerView.getVisibility());
        }
        list.getChildAt(2).performClick();
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(2, 0), taps);
    }
}
