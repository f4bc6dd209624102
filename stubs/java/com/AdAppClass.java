/*
 * Stand-in for the ad plug-in that BaseApp loads by name (Class.forName("com.AdAppClass")).
 * There is no ad network here: each call puts a plain grey placeholder, labelled with its
 * placement, into the container it is given.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import ad.BannerAdLoader;

public class AdAppClass implements BannerAdLoader {

    @Override
    public void init(Context context) {
    }

    @Override
    public void load(Context context) {
    }

    @Override
    public void showInContainer(Activity activity, int containerId) {
        ViewGroup container = activity.findViewById(containerId);
        if (container != null) {
            place(container, "splash", ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void show(Activity activity, ViewGroup container, String tag) {
        place(container, tag, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void showBanner(Activity activity, ViewGroup container, String tag) {
        place(container, tag, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void loadAd(Activity activity, ViewGroup container, String tag) {
        place(container, tag, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static void place(ViewGroup container, String tag, int height) {
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("AD · " + tag);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setMinHeight(120);
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
