package com.dalsaria.euthenia.util.log;

import android.util.Log;

/**
 * The SDK's log. A null message is logged as "null", since android.util.Log refuses one.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void info(String tag, String message) {
        // String.valueOf turns a null message into "null"; a null tag is passed on unchanged.
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
