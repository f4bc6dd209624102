/*
 * Hands ViewPager2 fragments the caller already built: createFragment returns the list entry at
 * the position and getItemCount the list's size. Adding or removing pages therefore means changing
 * the list and notifying the adapter.
 */
package com.melbeno.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The pages of the name analysis, in the order of the list.
 */
public class AnalysissPageAdapter extends FragmentStateAdapter {

    private final List<Fragment> list;

    public AnalysissPageAdapter(@NonNull FragmentActivity activity, List<Fragment> list) {
        super(activity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
