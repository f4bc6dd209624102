package com.melbeno.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.melbeno.data.Calendardata;
import com.melbeno.data.ChineseZodiacdata;
import com.melbeno.data.FindContentData;
import com.melbeno.data.HundredNamedata;
import com.melbeno.model.HundredNameContentModel;
import com.melbeno.stubs.ContentServer;
import com.melbeno.ui.find.HundredNameCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.common.ZodiacRepository;
import http.HttpHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Response;

/** The content calls through the first commit's callbacks and models, against the content server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class ContentCallsTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Waits for the enqueued calls (and their callbacks) to finish, then runs what they posted. */
    static void awaitCalls() throws InterruptedException {
        Dispatcher dispatcher = HttpHelper.client.dispatcher();
        for (int i = 0; i < 500 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void surnameArticleReachesTheModelAndAnUnknownSurnameIsRefused() throws Exception {
        HundredNameContentModel known = new HundredNameContentModel();
        HundredNameContentModel unknown = new HundredNameContentModel();
        HttpHelper.sendRequest(new HundredNameCallback(known), "李");
        HttpHelper.getHundredName(new HundredNameCallback(unknown), "亓官");
        awaitCalls();

        HundredNamedata article = known.getHundredNamedataMediatorLiveData().getValue();
        assertEquals(0, article.getCode());
        assertEquals("李", article.getData().get(0).getXing());
        assertTrue(article.getData().get(0).getContent().contains("皋陶"));
        assertTrue(unknown.getHundredNamedataMediatorLiveData().getValue().getCode() != 0);
    }

    @Test
    public void almanacOfADateParsesAsCalendarActivityReadsIt() throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        HttpHelper.request(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                body.set(response.body().string());
            }
        }, "2024-02-10");
        awaitCalls();

        assertTrue(body.get().contains("200"));
        Calendardata.DataDTO day = new Gson().fromJson(body.get(), Calendardata.class).getData();
        assertEquals("甲辰年 正月初一", day.getLunardate());
        assertEquals("2024-02-10", day.getGregoriandate());
        assertTrue(day.getFitness().contains("嫁娶"));
        assertTrue(day.getTaboo().contains("入宅"));
        assertEquals("甲不开仓财物耗散 辰不哭泣必主重丧", day.getPengzu());
        assertEquals("覆灯火", day.getWuxingnayear());
    }

    @Test
    public void surnameCheckKnowsTheHundredSurnames() {
        assertTrue(FindContentData.validationFileld("赵"));
        assertTrue(FindContentData.validationFileld("欧阳"));
        assertFalse(FindContentData.validationFileld("猫"));
        assertFalse(FindContentData.validationFileld(""));
        assertEquals("赵", FindContentData.getHundredName()[0]);
    }

    @Test
    public void zodiacDataFollowsTheListOrderFromRatToPig() {
        ChineseZodiacdata zodiac = ZodiacRepository.getInstance().loadZodiac(RuntimeEnvironment.getApplication());
        assertEquals(12, zodiac.getData().size());
        ChineseZodiacdata.DataDTO dragon = zodiac.getData().get(4);
        assertEquals("龙", dragon.getSx());
        assertTrue(dragon.getYear().contains("2024"));
        assertTrue(dragon.getBazi().contains("甲辰"));
        assertTrue(dragon.getYi().contains("鸡") && dragon.getJi().contains("狗"));
    }
}
