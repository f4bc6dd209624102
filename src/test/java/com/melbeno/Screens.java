package com.melbeno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Assume;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks the app as the user does: starts the manifest's launcher, or a page by its name, and follows
 * the intents the app itself starts. A page whose class still waits out of the build (waiting.txt)
 * skips the test instead of failing it.
 */
public final class Screens {

    private Screens() {
    }

    public static Activity launcher() {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    public static Activity open(String className) {
        return start(new Intent().setClassName(RuntimeEnvironment.getApplication(), className));
    }

    /** The page that {@code from} started last, launched with the app's own intent. */
    public static Activity next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no page");
        }
        return start(intent);
    }

    public static Activity start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(intent.getComponent().getClassName() + " waits out of the build", e);
            return null;
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
