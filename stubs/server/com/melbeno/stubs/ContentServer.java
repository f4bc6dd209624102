/*
 * Stands in for the app's content server (the host behind {@code http.HttpHelper}, whose address
 * the code does not show): comment config, almanac, surname articles, Tang/Song poem search and
 * the name, zodiac and star-sign pairings. Plain Java on com.sun.net.httpserver, bound to
 * 127.0.0.1; {@link #startForApp()} points the helper at it through the system property
 * {@code melbeno.content.url}. Every answer is computed from the request:
 * <ul>
 * <li>almanac: from the date through cn.6tail:lunar (lunar date, 宜/忌, 彭祖, 冲煞, 胎神, 纳音);</li>
 * <li>surname articles and poems: from stubs/data/content/*.json (poems of the public domain); a
 *     surname of the hundred-surnames list with no article there gets one made from its place in
 *     the list and its pinyin;</li>
 * <li>name pairing: the 81-number (数理) of the two names, the sum of their characters' code
 *     points modulo 81 (0 counts as 81), judged by the traditional list of lucky numbers, plus
 *     the characters the names share;</li>
 * <li>zodiac pairing: the traditional relations of the twelve branches: 六合 (indexes summing to
 *     1 mod 12), 三合 (equal mod 4), 六冲 (6 apart), 六害 (summing to 7 mod 12);</li>
 * <li>star-sign pairing: the signs' elements (fire, earth, air, water): same element 95,
 *     fire-air or earth-water 88, otherwise 70;</li>
 * <li>comment config: from stubs/data/content/settings.properties.</li>
 * </ul>
 */
package com.melbeno.stubs;

import com.google.gson.Gson;
import com.melbeno.data.FindContentData;
import net.sourceforge.pinyin4j.PinyinHelper;
import com.google.gson.reflect.TypeToken;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ContentServer {
    public static final String BASE_URL_PROPERTY = "melbeno.content.url";
    static final String EMPTY = "数据返回为空";
    static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    static final Set<Integer> LUCKY = new LinkedHashSet<>(Arrays.asList(1, 3, 5, 6, 7, 8, 11, 13, 15, 16,
            17, 18, 21, 23, 24, 25, 29, 31, 32, 33, 35, 37, 39, 41, 45, 47, 48, 52, 57, 61, 63, 65, 67, 68, 81));
    static final Map<String, String> SIGN_ELEMENT = new HashMap<>();

    static {
        for (String s : "白羊 狮子 射手".split(" ")) SIGN_ELEMENT.put(s, "火");
        for (String s : "金牛 处女 摩羯".split(" ")) SIGN_ELEMENT.put(s, "土");
        for (String s : "双子 天秤 水瓶".split(" ")) SIGN_ELEMENT.put(s, "风");
        for (String s : "巨蟹 天蝎 双鱼".split(" ")) SIGN_ELEMENT.put(s, "水");
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Properties settings = new Properties();
    private final List<Map<String, String>> surnames;
    private final List<Map<String, String>> tang;
    private final List<Map<String, String>> song;

    public ContentServer() throws IOException {
        try (Reader r = resource("settings.properties")) {
            settings.load(r);
        }
        surnames = list("surnames.json");
        tang = list("poems-tang.json");
        song = list("poems-song.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/comment/config", ex -> reply(ex, comment()));
        server.createContext("/almanac", ex -> reply(ex, almanac(query(ex).get("date"))));
        server.createContext("/surname", ex -> reply(ex, surname(query(ex).get("xing"))));
        server.createContext("/poetry/tang", ex -> reply(ex, poems(tang, query(ex).get("keyword"))));
        server.createContext("/poetry/song", ex -> reply(ex, poems(song, query(ex).get("keyword"))));
        server.createContext("/pairing/name", ex -> reply(ex, namePairing(query(ex).get("man"), query(ex).get("woman"))));
        server.createContext("/pairing/zodiac", ex -> reply(ex, zodiacPairing(query(ex).get("man"), query(ex).get("woman"))));
        server.createContext("/pairing/constellation", ex -> reply(ex, signPairing(query(ex).get("man"), query(ex).get("woman"))));
        server.start();
    }

    /** Starts a server and points the app's HTTP helper at it. */
    public static ContentServer startForApp() throws IOException {
        ContentServer s = new ContentServer();
        System.setProperty(BASE_URL_PROPERTY, s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A test's own call: the comment config that the server gives from now on. */
    public void setComment(boolean open, int probability) {
        settings.setProperty("comment.open", String.valueOf(open));
        settings.setProperty("comment.probability", String.valueOf(probability));
    }

    // ---- answers ------------------------------------------------------------------------

    Map<String, Object> comment() {
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("open", Boolean.parseBoolean(settings.getProperty("comment.open", "false")));
        main.put("probability", Integer.parseInt(settings.getProperty("comment.probability", "0")));
        return result(200, null, Map.of("main", main));
    }

    Map<String, Object> almanac(String date) {
        String[] p = date == null ? new String[0] : date.split("-");
        Solar solar;
        try {
            solar = Solar.fromYmd(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return result(400, "日期格式应为 yyyy-MM-dd", null);
        }
        Lunar lunar = solar.getLunar();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("gregoriandate", solar.toYmd());
        d.put("lunardate", lunar.getYearInGanZhi() + "年 " + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        d.put("fitness", String.join(" ", lunar.getDayYi()));
        d.put("taboo", String.join(" ", lunar.getDayJi()));
        d.put("pengzu", lunar.getPengZuGan() + " " + lunar.getPengZuZhi());
        d.put("chongsha", "冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha());
        d.put("taishen", lunar.getDayPositionTai());
        d.put("wuxingnayear", lunar.getYearNaYin());
        d.put("wuxingnamonth", lunar.getMonthNaYin());
        return result(200, null, d);
    }

    Map<String, Object> surname(String xing) {
        for (Map<String, String> s : surnames) {
            if (s.get("xing").equals(xing)) {
                return result(0, null, List.of(s));
            }
        }
        // A surname of the hundred-surnames list without an article of its own gets a short one
        // made from its place in the list and its readings.
        int rank = Arrays.asList(FindContentData.getHundredName()).indexOf(xing);
        if (rank < 0) {
            return result(1, "暂无“" + xing + "”姓的文章", List.of());
        }
        String[] readings = PinyinHelper.toHanyuPinyinStringArray(xing.charAt(0));
        String reading = readings == null ? "" : "（" + String.join("、", new LinkedHashSet<>(Arrays.asList(readings))) + "）";
        return result(0, null, List.of(Map.of("xing", xing, "content",
                "<p>" + xing + "姓</p><p>" + xing + reading + "在《百家姓》中排第" + (rank + 1) + "位。</p>")));
    }

    Map<String, Object> poems(List<Map<String, String>> all, String keyword) {
        List<Map<String, String>> hits = new ArrayList<>();
        if (keyword != null && !keyword.isEmpty()) {
            for (Map<String, String> poem : all) {
                if (poem.get("title").contains(keyword) || poem.get("author").contains(keyword)
                        || poem.get("content").contains(keyword)) {
                    hits.add(poem);
                }
            }
        }
        Map<String, Object> r = result(200, null, hits);
        r.put("message", hits.isEmpty() ? EMPTY : "查询成功");
        return r;
    }

    Map<String, Object> namePairing(String man, String woman) {
        if (man == null || woman == null || man.isEmpty() || woman.isEmpty()) {
            return result(400, "缺少姓名", null);
        }
        int number = numerology(man + woman);
        boolean lucky = LUCKY.contains(number);
        StringBuilder shared = new StringBuilder();
        for (int cp : man.codePoints().distinct().toArray()) {
            if (woman.indexOf(cp) >= 0) shared.appendCodePoint(cp);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", man + "&" + woman);
        d.put("yan", lucky ? "吉，情投意合，相互扶持" : "平，相处贵在包容");
        d.put("text", man + "与" + woman + "的姓名数理合计为" + number + "，属" + (lucky ? "吉数" : "平数") + "。"
                + (shared.length() > 0 ? "两人姓名同有“" + shared + "”字，缘分相连。" : "两人姓名各具其字，相辅相成。"));
        return result(200, null, d);
    }

    static int numerology(String names) {
        int n = names.codePoints().sum() % 81;
        return n == 0 ? 81 : n;
    }

    Map<String, Object> zodiacPairing(String man, String woman) {
        int a = animal(man), b = animal(woman);
        if (a < 0 || b < 0) {
            return result(400, "无法识别的生肖", null);
        }
        String pair = "属" + ANIMALS.charAt(a) + "与属" + ANIMALS.charAt(b);
        String text;
        if (a == b) text = pair + "同为" + BRANCHES.charAt(a) + "，性情相近，彼此易于理解。";
        else if ((a + b) % 12 == 1) text = pair + "为" + BRANCHES.charAt(a) + BRANCHES.charAt(b) + "六合，上上等婚配，同心同德。";
        else if ((a - b) % 4 == 0) text = pair + "三合，上等婚配，相互扶持。";
        else if (Math.abs(a - b) == 6) text = pair + "为" + BRANCHES.charAt(a) + BRANCHES.charAt(b) + "六冲，性格易生冲突，需互相包容。";
        else if ((a + b) % 12 == 7) text = pair + "为" + BRANCHES.charAt(a) + BRANCHES.charAt(b) + "六害，宜多沟通，化解误会。";
        else text = pair + "无冲无合，感情平稳，用心经营可得美满。";
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("man", man);
        d.put("woman", woman);
        d.put("data", text);
        return result(200, null, d);
    }

    /** Index 0..11 of an animal given as "龙" or "辰龙" (its last character), or -1. */
    static int animal(String s) {
        return s == null || s.isEmpty() ? -1 : ANIMALS.indexOf(s.charAt(s.length() - 1));
    }

    Map<String, Object> signPairing(String man, String woman) {
        String a = SIGN_ELEMENT.get(man == null ? "" : man.replace("座", ""));
        String b = SIGN_ELEMENT.get(woman == null ? "" : woman.replace("座", ""));
        if (a == null || b == null) {
            return result(400, "无法识别的星座", null);
        }
        int index;
        String text;
        if (a.equals(b)) {
            index = 95;
            text = "同属" + a + "象星座，志趣相投。";
        } else if ((a + b).matches("火风|风火|土水|水土")) {
            index = 88;
            text = a + "象与" + b + "象相生，彼此成就。";
        } else {
            index = 70;
            text = a + "象与" + b + "象相异，需多体谅。";
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("zhishu", String.valueOf(index));
        d.put("text", text);
        return result(200, null, d);
    }

    // ---- plumbing -----------------------------------------------------------------------

    static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private void reply(HttpExchange ex, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static Reader resource(String name) {
        InputStream in = ContentServer.class.getResourceAsStream("/content/" + name);
        if (in == null) throw new IllegalStateException("stubs/data/content/" + name + " not on the classpath");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    private List<Map<String, String>> list(String name) throws IOException {
        try (Reader r = resource(name)) {
            return gson.fromJson(r, new TypeToken<List<Map<String, String>>>() { }.getType());
        }
    }
}
