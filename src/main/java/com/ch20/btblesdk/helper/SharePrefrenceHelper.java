/*
 * Wraps one SharedPreferences file for reading and writing typed values, committing each write
 * synchronously. open selects the file and must run before any get, put or remove, because all of
 * them use the preference object it sets. put and get also store arbitrary objects: the value is
 * Java-serialized and kept as a Base64 string under the key. For that reason get only returns
 * objects written by put.
 */
package com.ch20.btblesdk.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.ch20.btblesdk.log.ULog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 简单的sharedPrefrence获取封装 <br>
 */
public class SharePrefrenceHelper {
    private static final String TAG = SharePrefrenceHelper.class.toString();

    private Context context;

    private SharedPreferences prefrence;

    public SharePrefrenceHelper(Context context) {
        // Keeps the application context so the helper does not hold on to an activity or other
        // short-lived context.
        this.context = context.getApplicationContext();
    }

    public void open(String agentName) {
        open(agentName, Context.MODE_PRIVATE);
    }

    public void open(String name, int mode) {
        // The mode only becomes part of the file name: name "user" with MODE_PRIVATE (0) gives the
        // file "user_0". The file itself is always opened private.
        String prefereceName = name + "_" + mode;
        prefrence = context.getSharedPreferences(prefereceName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns only after the change is stored; its boolean
        // result is ignored.
        editor.commit();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, which get treats as nothing stored.
        return prefrence.getString(key, "");
    }

    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return prefrence.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefrence.getBoolean(key, defaultValue);
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public long getLong(String key) {
        return prefrence.getLong(key, 0);
    }

    public void putInt(String key, Integer value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key) {
        // A missing key reads as -1, unlike getLong and getFloat, which default to 0.
        return prefrence.getInt(key, -1);
    }

    public void putFloat(String key, Float value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public float getFloat(String key) {
        return prefrence.getFloat(key, 0);
    }

    public void put(String key, Object value) {
        // A null value is ignored, so an earlier value under the key is kept rather than removed.
        if (value == null) {
            return;
        }

        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteOut);
            objectOutputStream.writeObject(value);
            objectOutputStream.flush();
            objectOutputStream.close();
            // NO_WRAP keeps the encoded text on one line; get decodes with the same flag.
            String str = Base64.encodeToString(byteOut.toByteArray(), Base64.NO_WRAP);
            putString(key, str);
        } catch (Throwable e) {
            // A serialization failure, such as a non-serializable value, is only logged, and
            // nothing is written.
            ULog.w(TAG, e.toString());
        }
    }

    public Object get(String key) {
        Object obj = null;
        try {
            String str = getString(key);
            // Covers both a missing key and an empty stored string, returning null without
            // attempting to decode.
            if (TextUtils.isEmpty(str)) {
                return null;
            }

            byte[] bytes = Base64.decode(str, Base64.NO_WRAP);
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(bis);
            obj = ois.readObject();
            ois.close();

        } catch (Throwable e) {
            // Decoding and class-loading errors are logged, and null is returned, just as for a
            // missing key.
            ULog.e(TAG, e.toString());
        }
        return obj;
    }


    public void remove(String key) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.remove(key);
        editor.commit();
    }



}
