/*
 * Each lookup splits the key on '-', builds a Solar date from the three numbers and converts it to
 * a Lunar before reading one field. Nothing is cached, so every call converts again. A key without
 * three integer parts throws ArrayIndexOutOfBoundsException or NumberFormatException.
 */
package app.common;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * Gregorian to lunar lookups for BaziCalculator, keyed by a date written "y-M-d" without zero
 * padding (for example "2024-3-5"). The lunar calendar itself comes from cn.6tail:lunar.
 */
public class LunarLookup {

    // Lunar month names in the forms BaziCalculator.parseChineseNumber reads.
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "腊"};

    private static Lunar lunarOf(String key) {
        String[] parts = key.split("-");
        return Solar.fromYmd(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])).getLunar();
    }

    /**
     * The lunar month's name: "正" … "十一", "腊", with "闰" in front for a leap month (e.g.
     * "闰二").
     */
    public static String findLunarMonthName(String key) {
        int month = lunarOf(key).getMonth();
        // The library gives a leap month as a negative number.
        return (month < 0 ? "闰" : "") + MONTH_NAMES[Math.abs(month) - 1];
    }

    /**
     * The lunar year, which a birth before the lunar new year shares with the Gregorian year before.
     */
    public static int findLunarYear(String key) {
        return lunarOf(key).getYear();
    }

    /**
     * The Chinese zodiac animal of the lunar year, e.g. "龙".
     */
    public static String findZodiacAnimal(String key) {
        return lunarOf(key).getYearShengXiao();
    }

    /**
     * The lunar date as text, e.g. "甲辰年正月初五".
     */
    public static String findLunarDate(String key) {
        Lunar lunar = lunarOf(key);
        return lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }
}
