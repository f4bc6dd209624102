/*
 * Declares the calls the host makes on its ad plug-in, so the host can hold and drive a plug-in
 * instance it created by class name through this type alone.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

/**
 * The ad plug-in that BaseApp loads by name (com.AdAppClass) into BaseApp.adHelper.
 * init and load prepare it once consent is given; showInContainer puts the splash ad into a
 * container of the activity; show, showBanner and loadAd put the ad of a placement tag
 * ("BannerInflate", "homekeybanner") into the given container.
 */
public interface BannerAdLoader {
    void init(Context context);

    void load(Context context);

    /**
     * Receives a view id to look up in the activity, whereas the other show calls are handed the
     * ViewGroup itself.
     */
    void showInContainer(Activity activity, @IdRes int containerId);

    void show(Activity activity, ViewGroup container, String tag);

    void showBanner(Activity activity, ViewGroup container, String tag);

    void loadAd(Activity activity, ViewGroup container, String tag);
}
