/*
 * A lazily made singleton parses the asset once with Gson and keeps the result. Later calls return
 * that same object whatever Context they pass. The synchronized methods stop two threads from
 * creating two instances or parsing twice.
 */
package app.common;

import android.content.Context;

import com.google.gson.Gson;
import com.melbeno.data.ChineseZodiacdata;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * 十二生肖数据，读自随应用发布的 assets/zodiac.json，读一次后缓存。
 */
public class ZodiacRepository {
    private static final String ZODIAC_FILE = "zodiac.json";
    private static ZodiacRepository instance;
    private ChineseZodiacdata zodiacdata;

    private ZodiacRepository() {
    }

    public static synchronized ZodiacRepository getInstance() {
        if (instance == null) {
            instance = new ZodiacRepository();
        }
        return instance;
    }

    public synchronized ChineseZodiacdata loadZodiac(Context context) {
        if (zodiacdata == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(ZODIAC_FILE), StandardCharsets.UTF_8)) {
                zodiacdata = new Gson().fromJson(reader, ChineseZodiacdata.class);
            } catch (IOException e) {
                // A missing or unreadable asset becomes an unchecked exception naming the asset
                // path, and nothing is cached, so the next call reads the file again.
                throw new IllegalStateException("assets/" + ZODIAC_FILE, e);
            }
        }
        return zodiacdata;
    }
}
