package com.quanemex.mazona_sc.scale.fitbit;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fitbit link of the main user. Sign-in is the implicit OAuth grant started from the settings
 * screen; the token comes back on kainkript://home#access_token=... and is kept in pref
 * "access_token". Weight (kg) and body fat (%) are then posted to the Fitbit web API.
 */
public class FitbitManager {

    private static final String TAG = "FitbitManager";
    private static final String KEY_TOKEN = "access_token";
    private static final String API_URL = "https://api.fitbit.com";

    private static FitbitManager instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized FitbitManager getInstance(Context context) {
        if (instance == null) {
            instance = new FitbitManager();
        }
        return instance;
    }

    /**
     * Stores the access_token of the redirect, found in its fragment
     * (access_token=...&user_id=...&token_type=Bearer&expires_in=...). False, and no token kept,
     * when there is none.
     */
    public boolean setAccessToken(Uri uri) {
        String params = uri.getEncodedFragment();
        if (params == null) params = uri.getEncodedQuery();
        String token = null;
        if (params != null) {
            for (String pair : params.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(KEY_TOKEN)) {
                    token = Uri.decode(pair.substring(eq + 1));
                }
            }
        }
        if (TextUtils.isEmpty(token)) {
            UtilsAuxiliary.getInstant().removeValue(KEY_TOKEN);
            return false;
        }
        UtilsAuxiliary.getInstant().pullString(KEY_TOKEN, token);
        return true;
    }

    public void uploadWeight(Date date, float weight) {
        post("/1/user/-/body/log/weight.json", bodyLog("weight", weight, date));
    }

    public void uploadFat(Date date, float fat) {
        // 0 means the scale measured no body fat.
        if (fat <= 0) return;
        post("/1/user/-/body/log/fat.json", bodyLog("fat", fat, date));
    }

    /**
     * Revokes the stored token at Fitbit and forgets it here.
     */
    public void oauthRevoke() {
        String token = UtilsAuxiliary.getInstant().getString(KEY_TOKEN);
        UtilsAuxiliary.getInstant().removeValue(KEY_TOKEN);
        if (TextUtils.isEmpty(token)) return;
        send(token, "/oauth2/revoke", new FormBody.Builder().add("token", token).build());
    }

    private FormBody bodyLog(String key, float value, Date date) {
        // No Accept-Language header: Fitbit then takes metric units.
        return new FormBody.Builder()
                .add(key, String.format(Locale.US, "%.2f", value))
                .add("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date))
                .add("time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(date))
                .build();
    }

    private void post(String path, FormBody body) {
        String token = UtilsAuxiliary.getInstant().getString(KEY_TOKEN);
        // Not linked to Fitbit.
        if (TextUtils.isEmpty(token)) return;
        send(token, path, body);
    }

    private void send(String token, final String path, FormBody body) {
        Request request = new Request.Builder()
                .url(API_URL + path)
                .header("Authorization", "Bearer " + token)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ULog.e(TAG, path + " failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ULog.i(TAG, path + " -> HTTP " + response.code());
                response.close();
            }
        });
    }
}
