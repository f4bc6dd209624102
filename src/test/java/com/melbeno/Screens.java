/*
 * Every start goes through start, which resolves the intent's component class, builds the activity
 * through setup and idles the main looper. next idles first, so that a startActivity the previous
 * page posted has happened, and then takes the intent its shadow recorded. install registers a
 * fake activity with an intent filter, and waitFor polls a condition while the looper runs.
 */
package com.melbeno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks the app as the user does: starts the manifest's launcher, or a page by its name, and follows
 * the intents the app itself starts.
 */
public final class Screens {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private Screens() {
    }

    public static Activity launcher() {
        // Uses the package manager's launch intent, so the activity started is the one the
        // manifest marks as the launcher.
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    public static Activity open(String className) {
        return start(new Intent().setClassName(RuntimeEnvironment.getApplication(), className));
    }

    /** The page that {@code from} started last, launched with the app's own intent. */
    public static Activity next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a page that starts two others
        // needs two calls.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no page");
        }
        return start(intent);
    }

    public static Activity start(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a page missing from the manifest fails, as on a device
        Class<? extends Activity> cls;
        try {
            // The intent must name a component: an implicit intent is not resolved here.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(intent.getComponent().getClassName() + " is not in the build", e);
        }
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Installs an app whose page answers {@code action} on links of {@code scheme}. */
    public static void install(String pkg, String action, String scheme) {
        // The fake page's name is the package name plus ".Main"; only its filter matters when an
        // intent is resolved.
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // Activities started with an implicit intent carry CATEGORY_DEFAULT, and a filter without
        // that category would not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Runs the main looper until {@code condition} holds (answers from the servers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 1000 rounds of 10 ms, about ten seconds.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
