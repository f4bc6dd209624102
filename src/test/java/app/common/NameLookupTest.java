package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NameLookupTest {

    @Test
    public void lunarMonthNamesIncludeLeapMonthsAndEleventhAndTwelfth() {
        assertEquals("闰二", NameLookup.findName("2023-4-1"));
        assertEquals("闰四", NameLookup.findName("2020-6-1"));
        assertEquals("十一", NameLookup.findName("2023-12-15"));
        assertEquals("腊", NameLookup.findName("2024-1-15"));
        assertEquals("正", NameLookup.findName("2024-2-10"));
    }

    @Test
    public void zodiacChangesAtLunarNewYearAndDateTextIsLunar() {
        assertEquals("兔", NameLookup.findNameInfo("2024-2-9"));
        assertEquals("龙", NameLookup.findNameInfo("2024-2-10"));
        assertEquals("甲辰年正月初一", NameLookup.findLuckInfo("2024-2-10"));
    }
}
