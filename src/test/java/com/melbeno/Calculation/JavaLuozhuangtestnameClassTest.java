/*
 * Checks JavaLuozhuangtestnameClass.main on two names against hand-computed grid numbers, grid
 * elements, the three-part rating and the final score. It also calls luckOf and numberElement
 * directly. numbers takes the first field of each grid entry, so the five grids compare as one
 * array in the order 天, 地, 人, 外, 总.
 */
package com.melbeno.Calculation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class JavaLuozhuangtestnameClassTest {

    private static String[] numbers(List<String[]> grids) {
        String[] n = new String[grids.size()];
        for (int i = 0; i < n.length; i++) {
            n[i] = grids.get(i)[0];
        }
        return n;
    }

    @Test
    public void fiveGridsFromKangxiStrokesOfThreeCharacterName() {
        // 王 4, 浩 (水 4 + 7) 11, 宇 6: 天 5, 地 17, 人 15, 外 7, 总 21.
        JavaLuozhuangtestnameClass r = JavaLuozhuangtestnameClass.main("王浩宇");
        // 天 is 4 + 1 = 5, 人 is 4 + 11 = 15, 地 is 11 + 6 = 17, 总 is 4 + 11 + 6 = 21, and 外 is 总 − 人
        // + 1 = 7.
        assertArrayEquals(new String[]{"5", "17", "15", "7", "21"}, numbers(r.getListFivegrid()));
        assertEquals(List.of("土", "金", "土", "金", "木"), r.getFivegeWx());
        assertArrayEquals(new String[]{"火", "木", "土"}, r.getWuxingxx());
        // 天 土, 地 金, 人 土: 天 and 人 alike, 人 produces 地: no clash, 大吉.
        assertEquals("土金土", r.getTiandirensancai()[0]);
        assertEquals("三才配置：大吉", r.getTiandirensancai()[1]);
        // Three entries are expected in the three-luck list.
        assertEquals(3, r.getListThreeluck().size());
        // 人 15 吉, 地 17 吉, 总 21 吉, 外 7 吉, 三才 大吉.
        assertEquals(100, r.getNamefraction());
    }

    @Test
    public void singleGivenNameCountsVirtualOneAndSimplifiedCharsInTraditionalForm() {
        // 刘 counts as 劉 (15), 明 8: 天 16, 地 9, 人 23, 外 2, 总 23.
        JavaLuozhuangtestnameClass r = JavaLuozhuangtestnameClass.main("刘明");
        // A single given character adds a virtual 1: 天 is 15 + 1 = 16, 人 is 15 + 8 = 23, 地 is 8 +
        // 1 = 9, 总 is 15 + 8 = 23, and 外 is 1 + 1 = 2.
        assertArrayEquals(new String[]{"16", "9", "23", "2", "23"}, numbers(r.getListFivegrid()));
        // 地 9 and 外 2 are 凶 numbers, 天 土 over 人 火 is no clash but 人 火 over 地 水 is: 中吉.
        assertEquals("三才配置：中吉", r.getTiandirensancai()[1]);
        // The expected score is written as its four parts, 78 in all.
        assertEquals(50 + 12 + 10 + 6, r.getNamefraction());
        // The second grid entry is 地, and its text must name it 凶.
        assertTrue(r.getListFivegrid().get(1)[1].contains("凶"));
    }

    @Test
    public void numbersAbove81StartAgainAndDigitsGiveElements() {
        // Numbers past 81 map back into the table; 82 and 83 must come out as different luck
        // letters.
        assertEquals('B', JavaLuozhuangtestnameClass.luckOf(82));
        assertEquals('G', JavaLuozhuangtestnameClass.luckOf(83));
        // The test's two samples: 20, ending in 0, gives 水, and 18, ending in 8, gives 金.
        assertEquals("水", JavaLuozhuangtestnameClass.numberElement(20));
        assertEquals("金", JavaLuozhuangtestnameClass.numberElement(18));
    }
}
