package com.quanemex.mazona_sc.scale.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast helpers. ShowTask may be called from any thread (upload and Bluetooth callbacks); every
 * toast is shown on the main thread.
 */
public class UToast {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void ShowShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void ShowShort(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void ShowLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void ShowTask(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, final String msg, final int duration) {
        // The application context keeps a toast from a finishing screen alive.
        final Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, duration).show();
        } else {
            mainHandler.post(() -> Toast.makeText(app, msg, duration).show());
        }
    }
}
