package com.melbeno.find;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;

import com.melbeno.R;
import com.melbeno.databinding.ActivityCalendarBinding;
import com.melbeno.databinding.ActivityFastidiousNamingBinding;
import com.melbeno.databinding.ActivityHundredNameBinding;
import com.melbeno.databinding.ActivityHundredNameContentBinding;
import com.melbeno.databinding.ActivityNamePairingBinding;
import com.melbeno.databinding.ActivityPoetryBinding;
import com.melbeno.databinding.ActivityZodiacBinding;
import com.melbeno.databinding.FragmentFindBinding;
import com.melbeno.databinding.FragmentNamePairingBinding;
import com.melbeno.databinding.FragmentPoetryBinding;
import com.melbeno.databinding.FragmentZodiacBinding;
import com.melbeno.databinding.ItemRecyclerPoetryBinding;
import com.melbeno.databinding.ItemTextviewViewBinding;
import com.melbeno.databinding.ItemZodiacRecyclerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every Find layout holds the views its binding (checked-in or written beside it) requires. */
@RunWith(RobolectricTestRunner.class)
public class FindLayoutsTest {

    @Test
    public void findLayoutsInflateThroughTheirBindings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FragmentFindBinding.inflate(inflater);
        ActivityZodiacBinding.inflate(inflater);
        ItemZodiacRecyclerBinding.inflate(inflater);
        FragmentZodiacBinding.inflate(inflater);
        ActivityHundredNameBinding.inflate(inflater);
        ItemTextviewViewBinding.inflate(inflater);
        ActivityHundredNameContentBinding.inflate(inflater);
        ActivityFastidiousNamingBinding.inflate(inflater);
        ActivityPoetryBinding.inflate(inflater);
        FragmentPoetryBinding.inflate(inflater);
        ItemRecyclerPoetryBinding.inflate(inflater);
        ActivityNamePairingBinding.inflate(inflater);
        FragmentNamePairingBinding.inflate(inflater);
        ActivityCalendarBinding.inflate(inflater);
        // the grid's six tiles: one title and one tip each
        assertEquals(6, activity.getResources().getStringArray(R.array.findtext1).length);
        assertEquals(6, activity.getResources().getStringArray(R.array.findtext2).length);
    }
}
