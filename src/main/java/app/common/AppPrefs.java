/*
 * Static accessors over one SPUtils store named app_prefs, looked up by name on each call. Every
 * setting is a single key, read with a fixed default when it was never written. So a fresh install
 * has no privacy consent, a zero interaction_ad count, both ad flags off and the rating prompt
 * still allowed.
 */
package app.common;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's saved settings: privacy consent, ad gates, the VIP flag and the rating prompt.
 */
public class AppPrefs {

    private static SPUtils prefs() {
        return SPUtils.getInstance("app_prefs");
    }

    public static boolean isAgreePrivacy() {
        return prefs().getBoolean("agree_privacy", false);
    }

    public static void setAgreePrivacy(boolean agree) {
        prefs().put("agree_privacy", agree);
    }

    public static int getInteractionAd() {
        return prefs().getInt("interaction_ad", 0);
    }

    /**
     * The count is stored as given; nothing in this class increments, bounds or resets it.
     */
    public static void setInteractionAd(int times) {
        prefs().put("interaction_ad", times);
    }

    public static boolean getDecibelInteractionAd() {
        return prefs().getBoolean("decibel_interaction_ad", false);
    }

    public static void setDecibelInteractionAd(boolean show) {
        prefs().put("decibel_interaction_ad", show);
    }

    public static boolean getAdBannerHome() {
        return prefs().getBoolean("ad_banner_home", false);
    }

    public static void setAdBannerHome(boolean show) {
        prefs().put("ad_banner_home", show);
    }

    public static void setVip(boolean vip) {
        prefs().put("vip", vip);
    }

    /** Whether the rating prompt may still be offered; nothing turns it off yet. */
    public static boolean isComment() {
        return prefs().getBoolean("comment", true);
    }
}
