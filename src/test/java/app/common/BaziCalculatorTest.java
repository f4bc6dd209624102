/*
 * Checks BaziCalculator against the com.nlf.calendar lunar library and against hand-picked
 * expected pillars, elements, zodiac and star signs. analyze builds a fresh calculator for each
 * "yyyy-MM-dd HH:mm" birth string, so no result carries over between cases. The day-pillar test
 * instead reuses one calculator, because calculateDayPillar takes its date as arguments.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nlf.calendar.Solar;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaziCalculatorTest {

    private static BaziCalculator analyze(String birth) {
        BaziCalculator calculator = new BaziCalculator();
        calculator.analyzeBirth(birth);
        return calculator;
    }

    @Test
    public void dayPillarAgreesWithTheLunarCalendarEveryDay() {
        BaziCalculator calculator = new BaziCalculator();
        // 2000 holds the century year's January and February; every month of both years is covered.
        for (int year : new int[]{2000, 2024}) {
            // Walks every day of the year until plusDays crosses into the next one; both 2000 and
            // 2024 are leap years, so each gives 366 checks including 29 February.
            for (LocalDate d = LocalDate.of(year, 1, 1); d.getYear() == year; d = d.plusDays(1)) {
                String expected = Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getLunar().getDayInGanZhi();
                // The ISO date is the assertion message, so a failure names the day that
                // disagrees.
                assertEquals(d.toString(), expected, calculator.calculateDayPillar(d.getYear(), d.getMonthValue(), d.getDayOfMonth()));
            }
        }
    }

    @Test
    public void fourPillarsOfKnownDates() {
        BaziCalculator c = analyze("2024-03-15 12:00");
        assertEquals("甲辰", c.getYearPillar());
        assertEquals("丁卯", c.getMonthPillar());
        assertEquals("戊寅", c.getDayPillar());
        assertEquals("戊午", c.getHourPillar());
        assertEquals("午时", c.getHourBranchName());
        // Concatenating both elements checks them in one assertion: 甲 must give 木 and 辰 must give
        // 土.
        assertEquals("木土", c.getYearStemElement() + c.getYearBranchElement());
        assertEquals("龙", c.getZodiacAnimal());
        // The advice speaks of the day stem (戊, earth), not of the month branch (卯, wood).
        assertTrue(c.getMonthElementDescription().startsWith("凡是日柱天干属土的人"));

        // Before the lunar new year (2024-02-10) the lunar year is still 癸卯, its 腊月 乙丑.
        c = analyze("2024-01-15 10:00");
        assertEquals("癸卯乙丑", c.getYearPillar() + c.getMonthPillar());

        // 23:00 is 子 hour of the same day: a 乙 day gives 丙子.
        assertEquals("丙子", analyze("2024-05-01 23:30").getHourPillar());
    }

    @Test
    public void leapMonthsTakeTheMonthTheyRepeat() {
        // 2023-04-01 is in 闰二月 of a 癸卯 year, 2020-06-01 in 闰四月 of a 庚子 year.
        assertEquals("乙卯", analyze("2023-04-01 08:00").getMonthPillar());
        BaziCalculator c = analyze("2020-06-01 08:00");
        assertEquals("庚子", c.getYearPillar());
        assertEquals("辛巳", c.getMonthPillar());
        // Stem and branch elements of the 辛巳 month checked together: 辛 must give 金 and 巳 火.
        assertEquals("金火", c.getMonthStemElement() + c.getMonthBranchElement());
    }

    @Test
    public void starSignCutOffs() {
        // Dates sit on both sides of sign boundaries, such as 01-20 still 摩羯座 and 01-21 already
        // 水瓶座, and 12-21 against 12-22 covers the sign that spans the year end.
        String[][] cases = {{"2024-01-20", "摩羯座"}, {"2024-01-21", "水瓶座"}, {"2024-02-19", "水瓶座"}, {"2024-02-20", "双鱼座"},
                {"2024-03-21", "白羊座"}, {"2024-05-21", "金牛座"}, {"2024-06-22", "巨蟹座"}, {"2024-08-23", "狮子座"},
                {"2024-08-24", "处女座"}, {"2024-10-24", "天蝎座"}, {"2024-12-21", "射手座"}, {"2024-12-22", "摩羯座"}};
        // Every date is checked at 10:00 in both forms; the short form must equal the full name
        // with 座 removed, such as 水瓶座 becoming 水瓶.
        for (String[] c : cases) {
            assertEquals(c[0], c[1], BaziCalculator.getConstellation(c[0] + " 10:00"));
            assertEquals(c[0], c[1].replace("座", ""), BaziCalculator.getConstellationShort(c[0] + " 10:00"));
        }
    }
}
