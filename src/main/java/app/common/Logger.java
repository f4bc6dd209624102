/*
 * Sends every line under the one tag Naming; String.valueOf writes a null message as "null".
 */
package app.common;

import android.util.Log;

/**
 * The naming screens' log lines.
 */
public class Logger {

    private static final String TAG = "Naming";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logWarn(String tag, String msg) {
        // The tag argument is only prefixed to the message text; the log tag stays Naming.
        Log.w(TAG, tag + msg);
    }
}
