/*
 * Links the app to Google Fit and writes measurements there. A shared instance keeps the most
 * recent activity, which is used for sign-in, for the permission request and for every insert.
 * signIn starts the Google sign-in screen. Its result, and the result of the Fit permission
 * request it may lead to, must be passed to onActivityResult, which reports back through
 * LoginCallback. insertHealthData splits a measurement into separate inserts, each sent under the
 * last signed-in account.
 */
package com.quanemex.mazona_sc.scale.googlefit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ch20.btblesdk.log.ULog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import java.util.concurrent.TimeUnit;

/**
 * Google sign-in for Google Fit and the upload of main-user measurements to it. The sync switch
 * is the pref "google_fit_open_flag"; results of sign-in and of the Fit permission request come
 * back through ActivityBase.onActivityResult.
 */
public class GoogleFitManager {

    private static final String TAG = "GoogleFitManager";
    private static final String KEY_OPEN_FLAG = "google_fit_open_flag";
    // Apart from the app's own request codes (101-104, 201-203, 0x100-0x102, 1025).
    private static final int REQUEST_SIGN_IN = 0x2001;
    private static final int REQUEST_FIT_PERMISSION = 0x2002;
    /**
     * Both scopes are requested at sign-in and checked again afterwards, and authPermission(true)
     * needs both of them.
     */
    private static final Scope SCOPE_BODY = new Scope("https://www.googleapis.com/auth/fitness.body.write");
    private static final Scope SCOPE_HEART_RATE = new Scope("https://www.googleapis.com/auth/fitness.heart_rate.write");

    private static GoogleFitManager instance;

    /**
     * Null until getInstance or signIn sets it, then replaced on every call. insert and
     * onCheckGooglePlayServices use whichever activity came last.
     */
    private Activity activity;
    /**
     * Each slot holds one callback, so setting a new one replaces the old. Every use checks for
     * null.
     */
    private LoginCallback loginCallback;
    private LoginOutCallback loginOutCallback;

    public interface LoginCallback {
        void LoginSuccess();

        void LoginFailure();

        /**
         * Whether the user granted writing to Google Fit after signing in.
         */
        void authPermission(boolean state);
    }

    public interface LoginOutCallback {
        void LoginOutSuccess();

        void LoginOutFailure();
    }

    /**
     * One measurement as sent to Google Fit; 0 means the value was not measured.
     */
    public static class GoogleFitEntity {
        public float weight;
        public int rate;
        public float fat;
        public int bmr;

        public GoogleFitEntity(float weight, int rate, float fat, int bmr) {
            this.weight = weight;
            this.rate = rate;
            this.fat = fat;
            this.bmr = bmr;
        }
    }

    /**
     * The shared manager, bound to the latest calling activity.
     */
    public static synchronized GoogleFitManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new GoogleFitManager();
        }
        // The activity is rebound even when the instance already exists, so the manager follows
        // the caller.
        instance.activity = activity;
        return instance;
    }

    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void setLoginOutCallback(LoginOutCallback loginOutCallback) {
        this.loginOutCallback = loginOutCallback;
    }

    public boolean getGoogleFitOpenFlag() {
        return UtilsAuxiliary.getInstant().getBoolean(KEY_OPEN_FLAG);
    }

    public void setGoogleFitOpenFlag(boolean open) {
        UtilsAuxiliary.getInstant().pullBoolean(KEY_OPEN_FLAG, open);
    }

    public GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    public boolean onCheckGooglePlayServices() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    private GoogleSignInClient getClient(Activity activity) {
        // The options ask for email plus the two write scopes. signIn and signInOut each build a
        // fresh client from the same options.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(SCOPE_BODY, SCOPE_HEART_RATE)
                .build();
        return GoogleSignIn.getClient(activity, options);
    }

    public void signIn(Activity activity) {
        this.activity = activity;
        // The result arrives in onActivityResult with REQUEST_SIGN_IN only if the host activity
        // forwards it there.
        activity.startActivityForResult(getClient(activity).getSignInIntent(), REQUEST_SIGN_IN);
    }

    public void signInOut(Activity activity) {
        // The listener runs once sign-out completes. Without a LoginOutCallback the result is
        // dropped.
        getClient(activity).signOut().addOnCompleteListener(task -> {
            if (loginOutCallback == null) return;
            if (task.isSuccessful()) {
                loginOutCallback.LoginOutSuccess();
            } else {
                loginOutCallback.LoginOutFailure();
            }
        });
    }

    /**
     * Handles the sign-in result, then asks for the Fit write permission if it is missing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SIGN_IN) {
            GoogleSignInAccount account;
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. That case
                // reports LoginFailure and stops.
                account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            } catch (ApiException e) {
                ULog.e(TAG, "sign-in failed, status " + e.getStatusCode());
                if (loginCallback != null) loginCallback.LoginFailure();
                return;
            }
            // LoginSuccess fires before the Fit permission is known, and authPermission follows
            // later.
            if (loginCallback != null) loginCallback.LoginSuccess();
            if (GoogleSignIn.hasPermissions(account, SCOPE_BODY, SCOPE_HEART_RATE)) {
                if (loginCallback != null) loginCallback.authPermission(true);
            } else {
                // This result comes back with REQUEST_FIT_PERMISSION, and authPermission is
                // reported only then.
                GoogleSignIn.requestPermissions(activity, REQUEST_FIT_PERMISSION, account, SCOPE_BODY, SCOPE_HEART_RATE);
            }
        } else if (requestCode == REQUEST_FIT_PERMISSION) {
            // Any result other than RESULT_OK, including a cancel, reports false.
            if (loginCallback != null) loginCallback.authPermission(resultCode == Activity.RESULT_OK);
        }
    }

    /**
     * Sends weight and, when measured, body fat, BMR and heart rate.
     */
    public void insertHealthData(GoogleFitEntity entity) {
        // Weight is always sent, even when it is 0; the other three are sent only when above 0.
        // For example, GoogleFitEntity(70.5f, 0, 18.2f, 0) sends weight 70.5 and fat 18.2 and
        // nothing for rate or BMR.
        insertWeight(entity.weight);
        if (entity.fat > 0) insertBodyFat(entity.fat);
        if (entity.bmr > 0) insertBMR(entity.bmr);
        if (entity.rate > 0) insertHeartRate(entity.rate);
    }

    public void insertWeight(float kg) {
        insert(DataType.TYPE_WEIGHT, Field.FIELD_WEIGHT, kg);
    }

    public void insertBodyFat(float percent) {
        insert(DataType.TYPE_BODY_FAT_PERCENTAGE, Field.FIELD_PERCENTAGE, percent);
    }

    public void insertBMR(float kcalPerDay) {
        insert(DataType.TYPE_BASAL_METABOLIC_RATE, Field.FIELD_CALORIES, kcalPerDay);
    }

    public void insertHeartRate(float bpm) {
        insert(DataType.TYPE_HEART_RATE_BPM, Field.FIELD_BPM, bpm);
    }

    private void insert(DataType type, Field field, float value) {
        // Uses the last signed-in account, not the one handled in onActivityResult. Without one,
        // nothing is sent and only a log line is written.
        GoogleSignInAccount account = getLastSignedInAccount(activity);
        if (account == null) {
            ULog.e(TAG, "not signed in, nothing sent");
            return;
        }
        // A new raw data source under this app's package is built for each value.
        DataSource source = new DataSource.Builder()
                .setAppPackageName(activity)
                .setDataType(type)
                .setType(DataSource.TYPE_RAW)
                .build();
        DataPoint point = DataPoint.builder(source)
                .setField(field, value)
                .setTimestamp(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                .build();
        DataSet dataSet = DataSet.builder(source).add(point).build();
        // The insert runs asynchronously, and each value is its own request, so some may succeed
        // while others fail. Callers get no result back; the outcome only reaches the log.
        Fitness.getHistoryClient(activity, account).insertData(dataSet)
                .addOnSuccessListener(v -> ULog.i(TAG, "Google Fit insert ok: " + value))
                .addOnFailureListener(e -> ULog.e(TAG, "Google Fit insert failed: " + e.getMessage()));
    }
}
