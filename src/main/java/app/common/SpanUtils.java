/*
 * Validation and colouring helpers. The two format checks use matches(), so the whole text must
 * fit the pattern. getWuxingColor returns a colour resource id, whereas the highlight methods put
 * their int straight into a ForegroundColorSpan as a colour value, so the id needs resolving to a
 * colour first.
 */
package app.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.melbeno.R;

import java.util.regex.Pattern;

/**
 * Text checks and colouring for the naming screens, and the colour of each of the five elements.
 */
public class SpanUtils {

    /**
     * Each field needs its full digit count, so a month or hour written without its leading zero
     * does not match.
     */
    private static final Pattern DATE_TIME = Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}");
    /**
     * Covers the CJK Unified Ideographs from U+4E00 to U+9FA5. Punctuation, letters, digits or
     * spaces anywhere make the match fail, and + needs at least one character.
     */
    private static final Pattern ALL_CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]+");

    public static boolean isEmpty(String text) {
        // Trimming first makes a text of only spaces count as empty, and null counts as empty too.
        return TextUtils.isEmpty(text == null ? null : text.trim());
    }

    /** True for the pickers' "yyyy-MM-dd HH:mm" text. */
    public static boolean isDateTimeFormat(String text) {
        return text != null && DATE_TIME.matcher(text).matches();
    }

    public static boolean isAllChinese(String text) {
        return text != null && ALL_CHINESE.matcher(text).matches();
    }

    /** The colour resource of an element: 金 gold, 木 wood, 水 water, 火 fire, 土 earth. */
    public static int getWuxingColor(String wuxing) {
        // Checked in the order 金 木 水 火 土 and the first hit wins, so "火水" gives color_water; null
        // or a text with none of the five gives textBlack.
        if (wuxing != null) {
            if (wuxing.contains("金")) return R.color.color_gold;
            if (wuxing.contains("木")) return R.color.color_wood;
            if (wuxing.contains("水")) return R.color.color_water;
            if (wuxing.contains("火")) return R.color.color_fire;
            if (wuxing.contains("土")) return R.color.color_earth;
        }
        return R.color.textBlack;
    }

    /** The text with the first occurrence of part in color. */
    public static SpannableString highlight(String text, String part, int color) {
        SpannableString s = new SpannableString(text);
        colour(s, text, part, color);
        return s;
    }

    /** The text with the first occurrences of part1 and part2 in their colours. */
    public static SpannableString highlightTwo(String text, String part1, int color1, String part2, int color2) {
        SpannableString s = new SpannableString(text);
        colour(s, text, part1, color1);
        colour(s, text, part2, color2);
        return s;
    }

    /** The text with every character that occurs in chars in color. */
    public static SpannableString colorMatches(String text, String chars, int color) {
        SpannableString s = new SpannableString(text);
        if (chars == null) return s;
        for (int i = 0; i < text.length(); i++) {
            if (chars.indexOf(text.charAt(i)) >= 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text later inserted at
                // either of its edges.
                s.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    private static void colour(SpannableString s, String text, String part, int color) {
        if (part == null || part.isEmpty()) return;
        int start = text.indexOf(part);
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
