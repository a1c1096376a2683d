/*
 * Stores and reads app settings in one named SharedPreferences file, held by a lazily created
 * singleton. initSharedPreferences opens the file and its editor. It must run before any pull,
 * remove or clear call and before getLong, getInterage, getFloat and getData, which use the fields
 * directly. getString, getBoolean and getObject return defaults when it has not run. Each write
 * commits at once: plain values as typed entries, Serializable objects as Base64 text of Java
 * serialization, and model classes as Gson JSON.
 */
package com.quanemex.mazona_sc.scale.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class UtilsAuxiliary {

    private  SharedPreferences mSharedPreferences;
    private  SharedPreferences.Editor mEditor;
    private static final String TAG = "UtilsAuxiliary";

    private UtilsAuxiliary() {
    }

    public static UtilsAuxiliary utilsAuxiliary;

    /**
     * Creates the single instance on first use inside a class lock and hands the same one to every
     * later caller.
     */
    public static UtilsAuxiliary getInstant() {
        if (utilsAuxiliary == null) {
            synchronized (UtilsAuxiliary.class) {
                if (utilsAuxiliary == null) {
                    utilsAuxiliary = new UtilsAuxiliary();
                }
            }
        }
        return utilsAuxiliary;
    }

    public void initShareFiled() {
        //预留操作
    }

    /**
     * keyShare names the preferences file; calling again switches every later read and write to
     * that file and replaces the editor.
     */
    public void initSharedPreferences(Context context, String keyShare) {
        mSharedPreferences = context.getSharedPreferences(keyShare, Context.MODE_APPEND);
        mEditor = mSharedPreferences.edit();
    }

    //===============S操纵SharedPreferences===============
    //存  String
    public boolean pullString(String key, String value) {
        mEditor.putString(key, value);
        // commit writes before returning; its own result is not passed on, and the method returns
        // true.
        mEditor.commit();
        return true;
    }

    //取  String
    public String getString(String key) {
        if (mSharedPreferences != null) {
            // A missing key reads as an empty string, the same as when no file has been opened.
            return mSharedPreferences.getString(key, "");
        } else {
            return "";
        }
    }

    //存  Boolean
    public boolean pullBoolean(String key, boolean bool) {
        mEditor.putBoolean(key, bool);
        mEditor.commit();
        return true;
    }

    //取   Boolean
    public boolean getBoolean(String key) {
        if (mSharedPreferences != null) {
            return mSharedPreferences.getBoolean(key, false);
        } else {
            return false;
        }
    }

    //存   Long
    public boolean pullLong(String key, Long value) {
        mEditor.putLong(key, value);
        mEditor.commit();
        return true;
    }

    //取   Long
    public long getLong(String key) {
        // A missing key reads as -1, so a stored -1 cannot be told apart from an absent key;
        // getInterage and getFloat behave the same.
        return mSharedPreferences.getLong(key, -1);
    }

    //存   Interage
    public boolean pullInterage(String key, Integer value) {
        mEditor.putInt(key, value);
        mEditor.commit();
        return true;
    }

    //取   Interage
    public int getInterage(String key) {
        return mSharedPreferences.getInt(key, -1);
    }

    //存   Float
    public boolean pullFloat(String key, Float value) {
        mEditor.putFloat(key, value);
        mEditor.commit();
        return true;
    }

    //取   Float
    public float getFloat(String key) {
        return mSharedPreferences.getFloat(key, -1);
    }

    //存   Object
    public void putObject(String key, Object object) {
        // A null object is skipped, leaving any earlier value under the key in place.
        if (object == null) {
            return;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // The object graph must be Serializable; any failure while writing or encoding is
            // swallowed and nothing is stored.
            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
            objectOutputStream.close();
            String string = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            pullString(key, string);
        } catch (Throwable ignored) {
        }
    }

    //取   Object
    public Object getObject(String key) {
        Object object;
        try {
            String string = getString(key);
            // An absent key comes back as empty through getString, so it yields null without
            // attempting to deserialize.
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            byte[] byteArray = Base64.decode(string, Base64.NO_WRAP);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            object = objectInputStream.readObject();
            objectInputStream.close();
        } catch (Throwable ignored) {
            // Bad Base64, a class mismatch or any other error gives null, the same result as a
            // missing key.
            object = null;
        }

        return object;
    }

    //存 Model
    public <T> void pullData(String key, T t) {
        if (t == null) {
            return;
        }
        Gson gson = new Gson();
        String code = gson.toJson(t);
        mEditor.putString(key, code);
        mEditor.commit();
    }

    //取 Model
    @SuppressWarnings({"unchecked"})
    public <T> T getData(String key, Class<T> tClass) {
        // The default here is null rather than an empty string, so a missing key returns null
        // before any parsing; malformed JSON is caught and also gives null.
        String strData = mSharedPreferences.getString(key, null);
        if (strData == null) {
            return null;
        }
        try {
            JsonParser jsonParser = new JsonParser();
            Gson gson = new Gson();
            return gson.fromJson(jsonParser.parse(strData), tClass);
        } catch (Exception e) {
            return null;
        }
    }

    //清除原有 SharedPreferences 中的值
    public void removeValue(String key) {
        mEditor.remove(key);
        mEditor.commit();
    }

    //清空   本地所有数据
    public void clearEditorData() {
        // Removes every key in the open file, including keys written by other code that uses the
        // same file name.
        mEditor.clear();
        mEditor.commit();
    }

}
