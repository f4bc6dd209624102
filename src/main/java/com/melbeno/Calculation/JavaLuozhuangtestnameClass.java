/*
 * main makes a fresh instance and runs analyze once, which fills every field the getters return;
 * an instance built with the plain constructor gives null arrays and empty lists. Stroke counts
 * come from one lazily loaded table shared by all instances. Each grid is a plain sum of counts,
 * judged by its place in LUCK81 and given an element by its last digit. The relations between grid
 * elements drive the 三才 verdict, the three 运 texts and the score.
 */
package com.melbeno.Calculation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 姓名测算：三才五格。A name is a single-character surname followed by one or two given
 * characters. Each character is counted by its 康熙 strokes; the five grids (天格 地格 人格 外格
 * 总格) are built from those counts, each grid's number is judged by the 81 数理, the 天地人 grids'
 * elements give the 三才 configuration, and the score adds up the grids and the 三才.
 */
public class JavaLuozhuangtestnameClass {

    /**
     * 康熙 stroke counts of U+4E00..U+9FA5, one character each in the alphabet below, read from
     * strokes.txt beside this class. Made from the Unicode Unihan database: a simplified character
     * is counted in its traditional form (kTraditionalVariant), as the full radical's strokes plus
     * the residual strokes (kRSUnicode); 一 to 十 count as their value.
     */
    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz+/";
    /**
     * Filled on first use by strokeTable and then shared; the synchronized loader keeps two
     * threads from reading the file at once.
     */
    private static String strokes;

    /**
     * 81 数理 吉凶 of the numbers 1..81 (index 0 unused): G 吉, H 半吉, B 凶.
     */
    private static final String LUCK81 = "-GBGBGGGGBBGBGBGGGGBBGBGGGBHBGHGGGBGHGHGHGHBBGBGGHHHGHBHBGHBBGBGBGBGGBBHBHBHBHHBBG";

    private static final String[] GRID_NAMES = {"天格", "地格", "人格", "外格", "总格"};
    private static final String[] GRID_ROLES = {
            "天格是祖先留下的数，对一生影响较小。",
            "地格又称前运，主管中年以前的运势。",
            "人格又称主运，是姓名的中心，主导一生的命运。",
            "外格又称副运，主管社交能力与外界的关系。",
            "总格又称后运，主管中年以后的运势。"};

    /**
     * Lands between 50 and 100: 50 plus at most 12, 10, 10 and 6 from the grids and 12 from the
     * 三才.
     */
    private int namefraction;
    private String[] wuxingxx;
    private String[] tiandirensancai;
    private final List<String[]> listFivegrid = new ArrayList<>();
    private final List<String> listThreeluck = new ArrayList<>();
    private final List<String> fivegeWx = new ArrayList<>();

    /**
     * Works out the analysis of a full name of two or three characters.
     */
    public static JavaLuozhuangtestnameClass main(String name) {
        JavaLuozhuangtestnameClass result = new JavaLuozhuangtestnameClass();
        result.analyze(name);
        return result;
    }

    /**
     * 康熙 strokes of one character; a character outside the table counts 1.
     */
    public static int strokeCount(char c) {
        // The offset from U+4E00 is the table index: 一 (U+4E00) reads index 0, 丁 (U+4E01) index 1.
        int i = c - 0x4E00;
        String table = strokeTable();
        if (i < 0 || i >= table.length()) {
            return 1;
        }
        // The table character's position in ALPHABET is the count, so '9' gives 9 and 'A' gives
        // 10; '0', or a character absent from ALPHABET (indexOf -1), falls back to 1.
        int n = ALPHABET.indexOf(table.charAt(i));
        return n > 0 ? n : 1;
    }

    private static synchronized String strokeTable() {
        if (strokes == null) {
            StringBuilder sb = new StringBuilder();
            try (InputStream in = JavaLuozhuangtestnameClass.class.getResourceAsStream("strokes.txt");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are trimmed and joined with nothing between them, so line breaks and
                    // spacing in the file do not shift any character's index.
                    sb.append(line.trim());
                }
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
            strokes = sb.toString();
        }
        return strokes;
    }

    /**
     * 数理五行: a number's last digit 1,2 木; 3,4 火; 5,6 土; 7,8 金; 9,0 水.
     */
    public static String numberElement(int n) {
        // Example: 23 % 10 is 3, giving 火; 10 and 20 leave 0 and fall through to 水.
        switch (n % 10) {
            case 1:
            case 2:
                return "木";
            case 3:
            case 4:
                return "火";
            case 5:
            case 6:
                return "土";
            case 7:
            case 8:
                return "金";
            default:
                return "水";
        }
    }

    /**
     * 81 数理: G 吉, H 半吉, B 凶. Numbers above 81 start again from 1 (82 counts as 2).
     */
    public static char luckOf(int n) {
        // Example: 163 drops to 83 and then 3. A value of 0 or less reads index 1 through
        // Math.max, so the unused index 0 is never read.
        while (n > 81) {
            n -= 80;
        }
        return LUCK81.charAt(Math.max(n, 1));
    }

    private static String luckWord(char luck) {
        return luck == 'G' ? "吉" : luck == 'H' ? "半吉" : "凶";
    }

    private static String luckText(char luck) {
        if (luck == 'G') {
            return "为吉数，主顺利发达，名利双收。";
        } else if (luck == 'H') {
            return "为半吉数，吉凶参半，须努力方能有成。";
        }
        return "为凶数，多有波折，宜谨慎行事。";
    }

    private static final String ELEMENTS = "木火土金水";

    /**
     * 0 same element, 1 a produces b, 2 b produces a, 3 a overcomes b, 4 b overcomes a.
     */
    private static int relation(String a, String b) {
        int i = ELEMENTS.indexOf(a);
        int j = ELEMENTS.indexOf(b);
        // ELEMENTS is in production order: each element produces the next and overcomes the one
        // two places on, with wrap-around. For 金 (3) and 木 (0), (3 + 2) % 5 is 0, so the result is
        // 3, 金 overcomes 木. Distinct pairs not caught by the first three checks are always b
        // overcoming a.
        if (i == j) {
            return 0;
        } else if ((i + 1) % 5 == j) {
            return 1;
        } else if ((j + 1) % 5 == i) {
            return 2;
        } else if ((i + 2) % 5 == j) {
            return 3;
        }
        return 4;
    }

    /**
     * One 运 text: how the 人格 element (ren) stands with another grid's element.
     */
    private static String luckOfRelation(String label, String ren, String other, String good, String bad) {
        // The other grid is passed first, so case 1 means it produces 人格 and case 3 that it
        // overcomes 人格. With 天格 木 and 人格 火, 成功运 reads "成功运：木生人格火，得助有力，" followed by the good text.
        switch (relation(other, ren)) {
            case 0:
                return label + "：人格" + ren + "与" + other + "比和，" + good;
            case 1:
                return label + "：" + other + "生人格" + ren + "，得助有力，" + good;
            case 2:
                return label + "：人格" + ren + "生" + other + "，付出较多，尚属平稳。";
            case 3:
                return label + "：" + other + "克人格" + ren + "，压力较大，" + bad;
            default:
                return label + "：人格" + ren + "克" + other + "，事需用力，" + bad;
        }
    }

    private void analyze(String name) {
        int n = name.length();
        int[] s = new int[n];
        wuxingxx = new String[n];
        for (int i = 0; i < n; i++) {
            s[i] = strokeCount(name.charAt(i));
            wuxingxx[i] = numberElement(s[i]);
        }
        // Single surname; one given character counts a virtual 1 for the missing second.
        int surname = s[0];
        int given1 = n > 1 ? s[1] : 1;
        int given2 = n > 2 ? s[2] : 0;
        // Example with strokes 7, 8, 9: 天格 8, 人格 15, 地格 17, 总格 24, 外格 24 − 15 + 1 = 10. With
        // strokes 7, 8 only: 天格 8, 人格 15, 地格 9, 总格 15, 外格 2.
        int tian = surname + 1;
        int ren = surname + given1;
        int di = given1 + (n > 2 ? given2 : 1);
        int zong = surname + given1 + given2;
        // For three characters, zong − ren + 1 is the last given character's strokes plus the 天格
        // virtual 1; a two-character name has no last given character and takes the fixed 2.
        int wai = n > 2 ? zong - ren + 1 : 2;
        // Kept in GRID_NAMES order, so index i of grids, GRID_ROLES, GRID_NAMES, listFivegrid and
        // fivegeWx all mean the same grid.
        int[] grids = {tian, di, ren, wai, zong};

        for (int i = 0; i < grids.length; i++) {
            char luck = luckOf(grids[i]);
            listFivegrid.add(new String[]{String.valueOf(grids[i]),
                    GRID_ROLES[i] + GRID_NAMES[i] + "数理" + grids[i] + "（" + luckWord(luck) + "）" + luckText(luck)});
            fivegeWx.add(numberElement(grids[i]));
        }

        String tianWx = numberElement(tian);
        String diWx = numberElement(di);
        String renWx = numberElement(ren);
        String waiWx = numberElement(wai);

        // 三才: 天格 over 人格 and 人格 over 地格; production or sameness is good, overcoming bad.
        int bad = 0;
        int r1 = relation(tianWx, renWx);
        int r2 = relation(renWx, diWx);
        // A result of 3 or 4 is overcoming in either direction and counts as bad; production
        // either way or sameness does not. Example: 天 金, 人 木, 地 土 gives 金 over 木 and 木 over 土, so
        // bad is 2 and the verdict 凶.
        if (r1 >= 3) {
            bad++;
        }
        if (r2 >= 3) {
            bad++;
        }
        String verdict = bad == 0 ? "大吉" : bad == 1 ? "中吉" : "凶";
        String summary;
        if (bad == 0) {
            summary = "的三才配置大吉，天时地利人和，基础稳固，成功顺利，身心安泰。";
        } else if (bad == 1) {
            summary = "的三才配置中吉，虽有小阻，只要努力，仍可平稳发展。";
        } else {
            summary = "的三才配置欠佳，基础与成功运多有阻碍，宜修身养性，谨慎行事。";
        }
        tiandirensancai = new String[]{tianWx + diWx + renWx, "三才配置：" + verdict, summary};

        listThreeluck.add(luckOfRelation("基础运", renWx, diWx, "基础稳固，生活安定。", "根基不稳，宜稳中求进。"));
        listThreeluck.add(luckOfRelation("成功运", renWx, tianWx, "易于成功，事业顺遂。", "成功较迟，须坚持不懈。"));
        // The 外格 element feeds only 社交运 and takes no part in the 三才 count.
        listThreeluck.add(luckOfRelation("社交运", renWx, waiWx, "人缘良好，多得贵人相助。", "人际多有摩擦，宜以和为贵。"));

        // Score out of 100: 50, plus the grids that shape a life (人 地 总 外) and the 三才.
        int score = 50;
        // Example: 人格 吉 12, 地格 半吉 5, 总格 凶 0, 外格 吉 6 and one bad relation 6 give 50 + 29 = 79.
        score += points(luckOf(ren), 12);
        score += points(luckOf(di), 10);
        score += points(luckOf(zong), 10);
        score += points(luckOf(wai), 6);
        score += bad == 0 ? 12 : bad == 1 ? 6 : 0;
        namefraction = score;
    }

    private static int points(char luck, int full) {
        return luck == 'G' ? full : luck == 'H' ? full / 2 : 0;
    }

    public int getNamefraction() {
        return namefraction;
    }

    /**
     * The element of each character of the name, in order.
     */
    public String[] getWuxingxx() {
        return wuxingxx;
    }

    /**
     * [0] the elements of 天格, 地格 and 人格; [1] the 三才 verdict; [2] its meaning.
     */
    public String[] getTiandirensancai() {
        return tiandirensancai;
    }

    /**
     * 天格, 地格, 人格, 外格, 总格, each as {number, text}.
     */
    public List<String[]> getListFivegrid() {
        return listFivegrid;
    }

    /**
     * 基础运, 成功运, 社交运.
     */
    public List<String> getListThreeluck() {
        return listThreeluck;
    }

    /**
     * The element of each of the five grids, in the order of getListFivegrid.
     */
    public List<String> getFivegeWx() {
        return fivegeWx;
    }
}
