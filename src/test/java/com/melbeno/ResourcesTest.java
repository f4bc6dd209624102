package com.melbeno;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource table that the build makes keeps the hand-kept ids of com/melbeno/R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void handKeptIdsNameTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f120092, R.string.app_name);
        assertEquals("com.melbeno:string/app_name", context.getResources().getResourceName(R.string.app_name));
        assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }
}
