/*
 * Every method builds a new SimpleDateFormat in Locale.CHINA for its one call. convert parses with
 * the input pattern and formats with the Chinese one. parse turns null or unparsable text into
 * null; convert then hands back the input unchanged, and getWeekday returns an empty string.
 */
package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the pickers ("yyyy-MM-dd HH:mm" / "yyyy-MM-dd") and their Chinese forms.
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String DATE = "yyyy-MM-dd";
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String formatMillisWithTime(long millis, boolean withTime) {
        // The instant is shown in the device's default time zone.
        return new SimpleDateFormat(withTime ? DATE_TIME : DATE, Locale.CHINA).format(new Date(millis));
    }

    /** "2024-05-01" gives "2024年05月01日". */
    public static String toChineseDate(String date) {
        return convert(date, DATE, "yyyy年MM月dd日");
    }

    /** "1990-05-01 08:30" gives "1990年05月01日 08时30分". */
    public static String toChineseDateTime(String dateTime) {
        return convert(dateTime, DATE_TIME, "yyyy年MM月dd日 HH时mm分");
    }

    /** "1990-05-01 08:30" gives "1990年05月01日 08时". */
    public static String toChineseDateTimeHour(String dateTime) {
        return convert(dateTime, DATE_TIME, "yyyy年MM月dd日 HH时");
    }

    /** "2024-05-01" gives "星期三". */
    public static String getWeekday(String date) {
        Date d = parse(date, DATE);
        if (d == null) return "";
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTime(d);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEKDAYS
        // from 星期日 to 星期六.
        return WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static String convert(String text, String from, String to) {
        Date d = parse(text, from);
        return d == null ? text : new SimpleDateFormat(to, Locale.CHINA).format(d);
    }

    private static Date parse(String text, String pattern) {
        if (text == null) return null;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over into the next year instead of failing, and text left over after the
            // pattern is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
