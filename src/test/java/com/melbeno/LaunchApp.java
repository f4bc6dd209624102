/*
 * Runs the app's launcher activity under Robolectric, either as a test or through main, which runs
 * the class with JUnitCore. main retries with the WithoutGraphics subclass when a failure trace
 * mentions nativeruntime, then prints the failures and exits with 0 or 1. launch starts the
 * content stub and builds the manifest's launch activity. It then prints the visible view tree
 * with ids and texts and, only under native graphics, draws the decor view into a PNG. A drawing
 * failure prints a note instead of failing the run.
 */
package com.melbeno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import com.melbeno.stubs.ContentServer;


/**
 * The start command: starts the replacement servers of stubs/server, launches the app's LAUNCHER
 * activity (as the manifest names it) under Robolectric, prints what the screen shows and writes a
 * PNG of it where native graphics load.
 * Run:  mvn -q test-compile exec:exec@run-app
 *  or:  mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 * Not named *Test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /** Same start without native graphics, for machines where they do not load (no PNG). */
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public static class WithoutGraphics extends LaunchApp {
    }

    public static void main(String[] args) {
        Result r = new JUnitCore().run(LaunchApp.class);
        // Only a failure whose trace names nativeruntime triggers the second run; any other
        // failure is reported as it is.
        if (!r.wasSuccessful() && r.getFailures().stream().anyMatch(f -> String.valueOf(f.getTrace()).contains("nativeruntime"))) {
            System.out.println("native graphics did not load; starting again without them (no PNG)");
            r = new JUnitCore().run(WithoutGraphics.class);
        }
        // Prints the failures of whichever run came last.
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit code lets the calling script tell success from failure.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        ContentServer.startForApp(); // the account and remote-config servers start with the app (TestBaseApp)

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = launcher.getComponent().getClassName();
        System.out.println("launcher: " + name);
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        // With checkActivities on, starting an activity that the manifest does not declare fails,
        // as it would on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity a = Robolectric.buildActivity(cls, launcher).setup().get();
        // Runs the work posted during setup, so the printed tree shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = a.getWindow().getDecorView();
        dump(decor, 0);

        // Under any mode other than NATIVE, launch ends after the printout.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            return;
        }
        try {
            // Sized from the laid-out decor view; a zero width or height makes createBitmap throw,
            // and the catch below reports it.
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            // The output path can be overridden through the app.png system property.
            File out = new File(System.getProperty("app.png", "target/screenshots/app.png"));
            // The result of mkdirs is not checked; a path that cannot be written fails in
            // FileOutputStream and is caught below.
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } catch (Throwable t) {
            System.out.println("no screenshot: " + t);
        }
    }

    private static void dump(View v, int depth) {
        // Hidden and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // Views without an id, whose id is not positive, print without one; an id that the
        // resources cannot name is ignored the same way.
        if (v.getId() > 0) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Two spaces per level of depth show how the views nest.
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
