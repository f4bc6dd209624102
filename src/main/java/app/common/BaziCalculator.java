/*
 * Turns a birth date and time written as yyyy-MM-dd HH:mm into the four pillars (year, month, day
 * and hour), the five-element value of each stem and branch, and a reading chosen by the day stem.
 * It also maps a date to a star sign name, with or without the 座 suffix. analyzeBirth drives the
 * chart: it parses the text and asks LunarLookup for the lunar month, lunar year, zodiac animal
 * and lunar date. It then builds the year pillar from the lunar year, the month pillar from that
 * year pillar's stem, the day pillar from the Gregorian date and the hour pillar from the day
 * pillar's stem, and analyzeElements reads all four pillars to fill the element fields. All chart
 * results live in public instance fields that a later successful run overwrites, so one instance
 * holds one chart at a time and the getters return what the last run left. The two star sign
 * methods are static and share no state with the chart.
 */
package app.common;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// 辅助工具类：排盘、五行、名字等
public class BaziCalculator {
    /**
     * lunarDate and zodiacAnimal hold whatever LunarLookup returns for the parsed date, and they
     * stay null until analyzeBirth runs through successfully.
     */
    public String lunarDate;

    public String zodiacAnimal;

    /**
     * Holds the Gregorian date and hour in the form 2024年3月15日14时, with no zero padding and no
     * minutes.
     */
    public String birthDateTime;
    /**
     * Each pillar is a two-character stem-plus-branch string such as 甲辰. The month pillar can be
     * null when the lunar month was not recognised.
     */
    public String yearPillar;
    public String monthPillar;
    public String dayPillar;
    public String hourPillar;
    public String hourBranchName;
    /**
     * Holds the getElementDescription text for dayStemElement and is set inside analyzeElements.
     * It is empty when the day stem matched none of the ten stems.
     */
    public String monthElementDescription;

    /**
     * Each stem element field holds 木, 火, 土, 金 or 水. If the stem is none of the ten it holds that
     * character itself, because analyzeElements only replaces characters that match.
     */
    public String dayStemElement;
    public String monthStemElement;
    public String yearStemElement;
    public String hourStemElement;//天干

    /**
     * The branch element fields follow the same rule for the twelve branches, with 辰, 丑, 戌 and 未
     * all giving 土.
     */
    public String dayBranchElement;
    public String monthBranchElement;
    public String yearBranchElement;
    public String hourBranchElement;//地支

    /**
     * Maps the month and day of a yyyy-MM-dd HH:mm string to a two-character star sign name, and
     * the year and time must be present for parsing but do not change the result. Each month has
     * one cut-off day: an earlier day returns the sign in the if branch at once, while a day on or
     * after the cut-off stores the next sign in con, which is returned after the switch. Text that
     * does not parse gives null.
     */
    public static String getConstellationShort(String birthDate) {
        String con = "";
        Logger.logError("您输入的出生年月" + birthDate);
        // SimpleDateFormat is lenient by default, so an out-of-range field rolls over: 2024-02-30
        // 10:00 becomes 1 March and gives 双鱼. Text after the minutes is ignored, but a date
        // without the time part fails to parse.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date parse = format.parse(birthDate);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            int month = instance.get(Calendar.MONTH) + 1;
            int day = instance.get(Calendar.DATE);
            if (!birthDate.equals("")) {
                Logger.logError("您输入的month: " + month);
                Logger.logError("您输入的day: " + day);
                // Worked cases: 1-20 returns 摩羯 from the if branch, while 1-21 sets con to 水瓶 and
                // breaks to the return below. December from the 22nd on wraps to 摩羯, which matches
                // January before the 21st.
                switch (month) {
                    case 1:
                        if (day < 21) {
                            return "摩羯";
                        } else {
                            con = "水瓶";
                        }

                        break;
                    case 2:
                        if (day < 20) {
                            return "水瓶";
                        } else {
                            con = "双鱼";
                        }

                        break;
                    case 3:
                        if (day < 21) {
                            return "双鱼";
                        } else {
                            con = "白羊";
                        }

                        break;
                    case 4:
                        if (day < 21) {
                            return "白羊";
                        } else {
                            con = "金牛";
                        }

                        break;
                    case 5:
                        if (day < 22) {
                            return "金牛";
                        } else {
                            con = "双子";
                        }

                        break;
                    case 6:
                        if (day < 22) {
                            return "双子";
                        } else {
                            con = "巨蟹";
                        }

                        break;
                    case 7:
                        if (day < 23) {
                            return "巨蟹";
                        } else {
                            con = "狮子";
                        }

                        break;
                    case 8:
                        if (day < 24) {
                            return "狮子";
                        } else {
                            con = "处女";
                        }

                        break;
                    case 9:
                        if (day < 24) {
                            return "处女";
                        } else {
                            con = "天秤";
                        }

                        break;
                    case 10:
                        if (day < 24) {
                            return "天秤";
                        } else {
                            con = "天蝎";
                        }

                        break;
                    case 11:
                        if (day < 23) {
                            return "天蝎";
                        } else {
                            con = "射手";
                        }

                        break;
                    case 12:
                        if (day < 22) {
                            return "射手";
                        } else {
                            con = "摩羯";
                        }

                        break;
                    default:

                }

            }
            // Reached with con holding the sign for a day on or after that month's cut-off.
            return con;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, once its stack trace has been printed.
        return null;
    }

    /**
     * Uses the same month and cut-off-day table as getConstellationShort but returns the full name
     * with the 座 suffix, so 3-21 gives 白羊座. The two tables share every boundary, so changing a
     * boundary in one needs the same change in the other to keep the names matching. Text that
     * does not parse gives null.
     */
    public static String getConstellation(String birthDate) {
        String con = "";
        Logger.logError("您输入的出生年月" + birthDate);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date parse = format.parse(birthDate);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            int month = instance.get(Calendar.MONTH) + 1;
            int day = instance.get(Calendar.DATE);
            if (!birthDate.equals("")) {
                Logger.logError("您输入的month: " + month);
                Logger.logError("您输入的day: " + day);
                switch (month) {
                    case 1:
                        if (day < 21) {
                            return "摩羯座";
                        } else {
                            con = "水瓶座";
                        }

                        break;
                    case 2:
                        if (day < 20) {
                            return "水瓶座";
                        } else {
                            con = "双鱼座";
                        }

                        break;
                    case 3:
                        if (day < 21) {
                            return "双鱼座";
                        } else {
                            con = "白羊座";
                        }

                        break;
                    case 4:
                        if (day < 21) {
                            return "白羊座";
                        } else {
                            con = "金牛座";
                        }

                        break;
                    case 5:
                        if (day < 22) {
                            return "金牛座";
                        } else {
                            con = "双子座";
                        }

                        break;
                    case 6:
                        if (day < 22) {
                            return "双子座";
                        } else {
                            con = "巨蟹座";
                        }

                        break;
                    case 7:
                        if (day < 23) {
                            return "巨蟹座";
                        } else {
                            con = "狮子座";
                        }

                        break;
                    case 8:
                        if (day < 24) {
                            return "狮子座";
                        } else {
                            con = "处女座";
                        }

                        break;
                    case 9:
                        if (day < 24) {
                            return "处女座";
                        } else {
                            con = "天秤座";
                        }

                        break;
                    case 10:
                        if (day < 24) {
                            return "天秤座";
                        } else {
                            con = "天蝎座";
                        }

                        break;
                    case 11:
                        if (day < 23) {
                            return "天蝎座";
                        } else {
                            con = "射手座";
                        }

                        break;
                    case 12:
                        if (day < 22) {
                            return "射手座";
                        } else {
                            con = "摩羯座";
                        }

                        break;
                    default:

                }

            }
            return con;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 十天干
    public final String[] heavenlyStems =
            {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    // 十二地支
    public final String[] earthlyBranches =
            {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    public String extraNote;

    public void setMonthPillar(String pillar) {
        this.monthPillar = pillar;
    }

    public void setHourPillar(String pillar) {
        this.hourPillar = pillar;
    }

    public void setYearPillar(String pillar) {
        this.yearPillar = pillar;
    }

    /**
     * Fills the eight element fields from four pillars. The first character of each pillar is a
     * stem, mapped by pairs (甲乙 木, 丙丁 火, 戊己 土, 庚辛 金, 壬癸 水), and the rest is the branch. All four
     * stem blocks run before the branch blocks, which matters because the month branch block reads
     * dayStemElement. A null argument throws NullPointerException and an empty one
     * StringIndexOutOfBoundsException, and fields already set stay in place.
     */
    public final void analyzeElements(String yp, String mp, String dp, String hp) {
        String first;
        //year
        {
            // The ifs are separate rather than chained with else. Once first becomes an element
            // character no later test can match it, so at most one replacement happens; 丙午 gives 火
            // here.
            first = yp.substring(0, 1);
            if ("甲".equals(first) || "乙".equals(first)) {
                first = "木";
            }
            if ("丙".equals(first) || "丁".equals(first)) {
                first = "火";
            }
            if ("戊".equals(first) || "己".equals(first)) {
                first = "土";
            }
            if ("庚".equals(first) || "辛".equals(first)) {
                first = "金";
            }
            if ("壬".equals(first) || "癸".equals(first)) {
                first = "水";
            }
            yearStemElement = first;
        }
        //month
        {
            first = mp.substring(0, 1);
            if ("甲".equals(first) || "乙".equals(first)) {
                first = "木";
            }
            if ("丙".equals(first) || "丁".equals(first)) {
                first = "火";
            }
            if ("戊".equals(first) || "己".equals(first)) {
                first = "土";
            }
            if ("庚".equals(first) || "辛".equals(first)) {
                first = "金";
            }
            if ("壬".equals(first) || "癸".equals(first)) {
                first = "水";
            }
            monthStemElement = first;
        }
        //day
        {
            first = dp.substring(0, 1);
            if ("甲".equals(first) || "乙".equals(first)) {
                first = "木";
            }
            if ("丙".equals(first) || "丁".equals(first)) {
                first = "火";
            }
            if ("戊".equals(first) || "己".equals(first)) {
                first = "土";
            }
            if ("庚".equals(first) || "辛".equals(first)) {
                first = "金";
            }
            if ("壬".equals(first) || "癸".equals(first)) {
                first = "水";
            }
            dayStemElement = first;
        }
        //hour
        {
            first = hp.substring(0, 1);
            if ("甲".equals(first) || "乙".equals(first)) {
                first = "木";
            }
            if ("丙".equals(first) || "丁".equals(first)) {
                first = "火";
            }
            if ("戊".equals(first) || "己".equals(first)) {
                first = "土";
            }
            if ("庚".equals(first) || "辛".equals(first)) {
                first = "金";
            }
            if ("壬".equals(first) || "癸".equals(first)) {
                first = "水";
            }
            hourStemElement = first;
        }
        //year
        {
            // substring(1) takes everything after the stem, so only a two-character pillar yields
            // one branch. A longer rest matches no branch and is stored unchanged.
            first = yp.substring(1);
            if ("寅".equals(first) || "卯".equals(first)) {
                first = "木";
            }
            if ("巳".equals(first) || "午".equals(first)) {
                first = "火";
            }
            // Four branches map to 土 and each other element gets two, which covers all twelve
            // branches; 戌, for example, gives 土.
            if ("辰".equals(first) || "丑".equals(first) || "戌".equals(first) || "未".equals(first)) {
                first = "土";
            }
            if ("申".equals(first) || "酉".equals(first)) {
                first = "金";
            }
            if ("亥".equals(first) || "子".equals(first)) {
                first = "水";
            }
            yearBranchElement = first;
        }
        //month
        {
            first = mp.substring(1);
            if ("寅".equals(first) || "卯".equals(first)) {
                first = "木";
            }
            if ("巳".equals(first) || "午".equals(first)) {
                first = "火";
            }
            if ("辰".equals(first) || "丑".equals(first) || "戌".equals(first) || "未".equals(first)) {
                first = "土";
            }
            if ("申".equals(first) || "酉".equals(first)) {
                first = "金";
            }
            if ("亥".equals(first) || "子".equals(first)) {
                first = "水";
            }
            monthBranchElement = first;
            // The description is chosen by the day stem element, which its texts speak of.
            monthElementDescription
                    = getElementDescription(dayStemElement);


        }
        //day
        {
            first = dp.substring(1);
            if ("寅".equals(first) || "卯".equals(first)) {
                first = "木";
            }
            if ("巳".equals(first) || "午".equals(first)) {
                first = "火";
            }
            if ("辰".equals(first) || "丑".equals(first) || "戌".equals(first) || "未".equals(first)) {
                first = "土";
            }
            if ("申".equals(first) || "酉".equals(first)) {
                first = "金";
            }
            if ("亥".equals(first) || "子".equals(first)) {
                first = "水";
            }
            dayBranchElement = first;
        }
        //hour
        {
            first = hp.substring(1);
            if ("寅".equals(first) || "卯".equals(first)) {
                first = "木";
            }
            if ("巳".equals(first) || "午".equals(first)) {
                first = "火";
            }
            if ("辰".equals(first) || "丑".equals(first) || "戌".equals(first) || "未".equals(first)) {
                first = "土";
            }
            if ("申".equals(first) || "酉".equals(first)) {
                first = "金";
            }
            if ("亥".equals(first) || "子".equals(first)) {
                first = "水";
            }
            hourBranchElement = first;
        }
    }

    /**
     * Returns one fixed reading for each day-stem element, and every case returns directly. Any
     * other value, including an element field left as a raw stem character, falls through to the
     * empty string. A null argument throws NullPointerException, as any switch on a String does.
     */
    public final String getElementDescription(String element) {
        switch (element) {
            case "木":
                return
                        "凡是日柱天干属木的人，一定要分辨清楚其木势的盛衰，" +
                                "木重而水多，就是草木昌盛，应以适当的金来削木，" +
                                "如果金太少，遇上土也好。木显得微弱而金很坚强，" +
                                "就是木势衰，应用火制金，如果火太少，那么遇木也好。" +
                                "至于水太盛木就会水漂走，用神应取土为上，其次再用火。" +
                                "土太重木就会变得衰弱，应取木为上，其次用水。" +
                                "火太多木就会被焚烧，应取水为上，其次取金为用神。";

            case "火":
                return
                        "凡是日柱天干属火的人，一定人分辨清楚其火力是有余还是不足。" +
                                "火势炎热并且木多，为有余，应用水来缓济火，如果水势衰弱，遇金也好。" +
                                "火势败弱且水势旺盛，为不足，应取土来制木，如果土衰弱，遇火也好。" +
                                "至于木多火势就炽烈，用神应控制为上，其次取金为用神；" +
                                "金太多火会熄灭，应取火为上，其次再用木；" +
                                "土太多火会隐晦不显，应取木为上，其次再用水。";

            case "土":
                return
                        "凡是日柱天干属土的人，一定要分辨清楚土质是厚是薄。" +
                                "土质凝重且水少，为厚，宜用木来疏土，如果木太弱，遇到水也好。" +
                                "土质轻盈并且木盛大，为薄，宜用金制木，如果金太弱，遇上土也好。" +
                                "至于火太多，土就会被烤焦，用神应选取水制火为上，其次再用金，" +
                                "水太多，那么土会被冲走，应选土为上，其次再用火，" +
                                "金太多，土壤就会变衰弱，应取火为上，其次再用木。";

            case "金":
                return
                        "凡是日柱天干属金的人，一定要分辨清楚金质是钢是弱，" +
                                "金多且土厚，为钢，宜用火来炼金，如火太衰弱，遇到木也好。" +
                                "木很重且金又轻，为弱，宜用土来生长金，土太衰，遇到金也好。" +
                                "至于土太多，那么金就会被埋没，用神应取木为上，其次再用水；" +
                                "水太多金就会沉潜于不中，这种情况应选取水为上。" +
                                "其次用金。";
            case "水":
                return
                        "凡是日柱天干属水的人，一定要分清楚水势的大小。" +
                                "水很多且金又重，为水大，宜用土来防御和控制水，" +
                                "如果土太弱，遇到火也好。水很少土又多，为水小，" +
                                "宜用木来制土，木太弱，遇到水也好。" +
                                "至于金太多，那么水就会变混浊，用神应取火为上，其次再用木。" +
                                "火太炎热，那么水就会被烤干，应取水为上，其次再取金为用。" +
                                "木太多，那么水就会隐缩不畅，应选金为上，其次再取金为用神。";

        }


        return "";
    }

    public String getZodiacAnimal() {
        return this.zodiacAnimal;
    }

    /**
     * Computes the day stem and branch from the Gregorian year, month and day with one closed
     * formula. a is the first two digits of the year and b the rest, so a four-digit year splits
     * into century and year of century (1987 gives a = 19, b = 87). A year with fewer than two
     * digits throws StringIndexOutOfBoundsException, and d is used as given without a range check.
     */
    public final String calculateDayPillar(int y, int m, int d) {
        String ys = String.valueOf(y);

        int a = Integer.parseInt(ys.substring(0, 2));
        int b = Integer.parseInt(ys.substring(2));
        int g;
        // January and February count as months 13 and 14 of the previous year, which is why b
        // drops by one below (borrowing from the century in a year such as 2000). m is reassigned
        // before g is chosen, so 13 gives g = 0 and 14 gives g = 6.
        if (m == 1) {
            m = 13; // 调整一月和二月的值
        } else if (m == 2) {
            m = 14;
        }
        // Example for 2000-01-01: m becomes 13, b drops to -1 and borrows to 99 with a = 19, and g
        // = 0. The stem sum is 604, so 604 % 10 = 4 gives 戊; the branch sum is 690, so 690 % 12 =
        // 6 gives 午, for 戊午.
        if (m == 13 || m == 14) {
            b -= 1;
            if (b < 0) {
                b += 100;
                a -= 1;
            }
        }

        if (m % 2 == 0) {
            g = 6;
        } else {
            g = 0;
        }

        // Integer division throughout, so 3 * (m + 1) / 5 rounds down. For 2024-03-15: a = 20, b
        // = 24, m = 3, d = 15, g = 0. That gives (80 + 5 + 120 + 6 + 2 + 15 - 4) % 10 = 4, which is
        // 戊. The branch line below gives 314 % 12 = 2, which is 寅, so the result is 戊寅.
        int stemIndex = (4 * a + a / 4 + 5 * b + b / 4 + (3 * (m + 1) / 5) + d - 4) % 10; // 天干
        // Uses the same terms as the stem index but with 8 * a, plus 6 and the g term. The result
        // must land in 0..11 to index earthlyBranches.
        int branchIndex = (8 * a + a / 4 + 5 * b + b / 4 + (3 * (m + 1) / 5) + d + 6 + g) % 12; // 地支
        return heavenlyStems[stemIndex] + earthlyBranches[branchIndex];
    }

    /**
     * Finds the month pillar from the year pillar's stem and a month number from 1 to 12, where
     * month 1 is always a 寅 month. The year stem sets the stem of month 1 through offTg, and each
     * later month advances stem and branch by one. Example: a 甲 year gives offTg = 2, so month 3
     * is i = 2 with stem index 4 (戊) and branch index 4 (辰), giving 戊辰. A month outside 1..12
     * matches no i and returns null.
     */
    public final String calculateMonthPillar(String yearPillar, int month) {
        // 规则：甲己之年丙作首，乙庚之岁戊为头，丙辛之岁寻庚起，丁壬壬位顺行流，戊癸之年甲寅始，正月按照寅时求
        String stem = yearPillar.substring(0, 1);

        // offTg stays 0 (甲) for 戊 and 癸 years and for any stem not matched below. offDz = 2 fixes
        // month 1 at 寅.
        int offTg = 0;
        int offDz = 2;

        if ("甲".equals(stem) || "己".equals(stem)) {
            offTg = 2;
        } else if ("乙".equals(stem) || "庚".equals(stem)) {
            offTg = 4;
        } else if ("丙".equals(stem) || "辛".equals(stem)) {
            offTg = 6;
        } else if ("丁".equals(stem) || "壬".equals(stem)) {
            offTg = 8;
        }

        for (int i = 0; i < 12; i++) {
            int indexTg = (i + offTg) % heavenlyStems.length;
            int indexDz = (i + offDz) % earthlyBranches.length;
            if (i == month - 1) {
                return heavenlyStems[indexTg] + earthlyBranches[indexDz];
            }
        }
        return null;
    }

    public String getLunarDate() {
        return lunarDate;
    }

    public String getHourBranchName() {
        return hourBranchName;
    }

    /**
     * Builds the hour pillar from the day pillar's stem and a clock hour. The hour first maps to
     * one of twelve two-hour slots, hourOrder 0 (子) to 11 (亥), which also serves as the branch
     * index. The day stem sets the stem of the 子 slot, and the stem then advances by one per slot.
     * Example: day 戊寅 at 14:00 gives hourOrder 7 and offTg 8, so the stem is (7 + 8) % 10 = 5 (己)
     * and the branch 未, making 己未.
     */
    public final String calculateHourPillar(String dayPillar, int hour) {
        // 子时23点 丑时1点 寅时3点 卯时5点 辰时7点 巳时9点 午时11点 未时13点 申时15点 酉时17点 戌时19点 亥时21点
        int hourOrder = 0;
        String dayStem = dayPillar.substring(0, 1);
        // Hours from 23:00 on and hours before 1 share slot 0, and the stem still comes from the
        // dayPillar passed in rather than the next day's. Any out-of-range hour, 24 or above or
        // negative, also lands in slot 0, so every int yields an index from 0 to 11.
        if (hour >= 23 || hour < 1) {
            hourOrder = 0;
        } else {
            if (hour >= 1 && hour < 3) {
                hourOrder = 1;
            } else if (hour >= 3 && hour < 5) {
                hourOrder = 2;
            } else if (hour >= 5 && hour < 7) {
                hourOrder = 3;
            } else if (hour >= 7 && hour < 9) {
                hourOrder = 4;
            } else if (hour >= 9 && hour < 11) {
                hourOrder = 5;
            } else if (hour >= 11 && hour < 13) {
                hourOrder = 6;
            } else if (hour >= 13 && hour < 15) {
                hourOrder = 7;
            } else if (hour >= 15 && hour < 17) {
                hourOrder = 8;
            } else if (hour >= 17 && hour < 19) {
                hourOrder = 9;
            } else if (hour >= 19 && hour < 21) {
                hourOrder = 10;
            } else if (hour >= 21 && hour < 23) {
                hourOrder = 11;
            }
        }

        // The default of 8 (壬) covers 戊, 癸 and any other character. The pairs 甲己, 乙庚, 丙辛 and 丁壬
        // start the 子 hour at 甲, 丙, 戊 and 庚.
        int offTg = 8;
        if ("甲".equals(dayStem) || "己".equals(dayStem)) {
            offTg = 0;
        } else if ("乙".equals(dayStem) || "庚".equals(dayStem)) {
            offTg = 2;
        } else if ("丙".equals(dayStem) || "辛".equals(dayStem)) {
            offTg = 4;
        } else if ("丁".equals(dayStem) || "壬".equals(dayStem)) {
            offTg = 6;
        }

        int indexTg = (hourOrder + offTg) % heavenlyStems.length;
        int indexDz = hourOrder;

        return heavenlyStems[indexTg] + earthlyBranches[indexDz];
    }

    public String getDayStemElement() {
        return dayStemElement;
    }

    public String getMonthStemElement() {
        return monthStemElement;
    }

    public String getHourStemElement() {
        return hourStemElement;
    }

    public String getYearStemElement() {
        return yearStemElement;
    }

    public String getDayBranchElement() {
        return dayBranchElement;
    }

    public String getMonthBranchElement() {
        return monthBranchElement;
    }

    public String getHourBranchElement() {
        return hourBranchElement;
    }

    public String getYearBranchElement() {
        return yearBranchElement;
    }

    public String getMonthElementDescription() {
        return monthElementDescription;
    }

    /**
     * Maps a year number to its place in the sixty-pair cycle. The position is year % 60 - 4,
     * wrapped by 60, and position i pairs stem i % 10 with branch i % 12. Example: 2024 % 60 = 44,
     * minus 4 is 40, giving stem 0 (甲) and branch 4 (辰) for 甲辰; 1984 gives position 0, 甲子.
     */
    public final String calculateYearPillar(int year) {
        year = year % 60;
        year -= 4;

        // Adding 60 once covers positive years whose remainder is 0 to 3. Java's % keeps the sign
        // of the dividend, so some negative years (-59 gives -3 here) stay negative, match no i
        // and return null.
        if (year < 0) {
            year = year + 60;
        }

        for (int i = 0; i < 60; i++) {
            int indexTg = i % heavenlyStems.length;
            int indexDz = i % earthlyBranches.length;

            if (year == i) {
                return heavenlyStems[indexTg] + earthlyBranches[indexDz];
            }
        }
        return null;
    }

    /**
     * 正 and 腊 are accepted as months 1 and 12, and a leap month (闰二, 闰六 …) as the month it
     * repeats. Unknown text gives -1. A null argument throws NullPointerException.
     */
    public final int parseChineseNumber(String cn) {
        // Only one leading 闰 is stripped, and the rest must equal a case label exactly, so a
        // trailing 月 as in 二月 gives -1.
        if (cn.startsWith("闰")) {
            cn = cn.substring(1);
        }
        switch (cn) {
            case "一":
            case "正":
                return 1;
            case "二":
                return 2;
            case "三":
                return 3;
            case "四":
                return 4;
            case "五":
                return 5;
            case "六":
                return 6;
            case "七":
                return 7;
            case "八":
                return 8;
            case "九":
                return 9;
            case "十":
                return 10;
            case "十一":
                return 11;
            case "腊":
            case "十二":
                return 12;
        }
        return -1;
    }

    public String getDayPillar() {
        return dayPillar;
    }

    public String getMonthPillar() {
        return monthPillar;
    }

    public String getHourPillar() {
        return hourPillar;
    }

    public String getYearPillar() {
        return yearPillar;
    }

    /**
     * Entry point for a chart. It parses ds as yyyy-MM-dd HH:mm, with the same leniency as the
     * star sign methods, then fills every chart field in a fixed order. The year pillar must be
     * set before the month pillar, and the day pillar before the hour pillar, because the second
     * step of each pair reads the first through its getter; analyzeElements runs last over all
     * four. On a ParseException the trace is printed and every field keeps its earlier value.
     */
    public void analyzeBirth(String ds) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date parse = format.parse(ds);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH) + 1;
            int day = instance.get(Calendar.DATE);
            int hour = instance.get(Calendar.HOUR_OF_DAY);

            // The lookup key is built without zero padding, for example 2024-3-5, and the same key
            // goes to all four LunarLookup calls.
            String lunarMonthName = LunarLookup.findLunarMonthName(year + "-" + month + "-" + day);
            // The month pillar uses this month number from the lookup and the year pillar the lunar
            // year, while the day pillar uses the Gregorian date. An unknown month gives -1 and so
            // a null month pillar.
            int lunarMonth = parseChineseNumber(lunarMonthName);
            this.zodiacAnimal = LunarLookup.findZodiacAnimal(year + "-" + month + "-" + day);
            this.lunarDate = LunarLookup.findLunarDate(year + "-" + month + "-" + day);
            Logger.logInfo(year + "年" + lunarMonth + "农月" + month + "公月" + day + "日" + hour + "时");
            this.birthDateTime = year + "年" + month + "月" + day + "日" + hour + "时";
            // The year pillar is built from the year that LunarLookup.findLunarYear returns for
            // the date, not from the Gregorian year.
            setYearPillar(calculateYearPillar(LunarLookup.findLunarYear(year + "-" + month + "-" + day)));
            setMonthPillar(calculateMonthPillar(getYearPillar(), lunarMonth));
            setDayPillar(calculateDayPillar(year, month, day));
            setHourPillar(calculateHourPillar(getDayPillar(), hour));
            // charAt(1) is the hour branch, and adding a char to a String concatenates, so 未
            // becomes 未时.
            this.hourBranchName = getHourPillar().charAt(1) + "时";

            Logger.logInfo("您的生辰八字为：" + getYearPillar() + getMonthPillar() + getDayPillar() + getHourPillar());

            // A null month pillar, from a lunar month that parsed to -1, makes analyzeElements
            // throw NullPointerException here. That is not a ParseException, so it propagates out
            // of this method with the pillars already set.
            analyzeElements(getYearPillar(), getMonthPillar(), getDayPillar(), getHourPillar());

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setDayPillar(String pillar) {
        this.dayPillar = pillar;
    }
}
