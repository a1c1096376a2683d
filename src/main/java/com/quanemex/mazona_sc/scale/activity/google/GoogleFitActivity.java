/*
 * Shows one check box that turns Google Fit syncing on or off, tied to the user's Google sign-in.
 * On start it picks a layout for the app-wide UI menu and reads two things from the shared
 * GoogleFitManager: the saved sync flag and the last signed-in account. The box is checked only
 * when both are present. A click either signs out, signs in, or just sets the flag. The results
 * come back through the login and logout callbacks, which set the box and the saved flag together.
 * A static main-thread handler delays the reset after a failed login, and onDestroy clears that
 * handler.
 */
package com.quanemex.mazona_sc.scale.activity.google;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.googlefit.GoogleFitManager;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Registers itself as both the login listener and the logout listener of the manager, so after a
 * sign-in or sign-out request the final switch state is set in the callback methods below.
 */
public class GoogleFitActivity extends ActivityBaseInterface implements GoogleFitManager.LoginCallback, GoogleFitManager.LoginOutCallback {

    private GoogleFitManager googleFitManager;
    private CheckBox google_fit_iv;
    private RelativeLayout rl_title_left_bar;
    /**
     * Static and bound to the main looper, so the delayed failure reset runs on the UI thread;
     * since it outlives any single activity instance, onDestroy empties its queue.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiMenu app = MyBase.app.getUiMenu();
        // initView must run after this, because it looks up its views in whichever of the three
        // layouts was set here.
        switch (app) {
            case UI_1:
                setContentView(R.layout.activity_google_fit1);
                break;
            case UI_2:
                setContentView(R.layout.activity_google_fit2);
                break;
            case UI_3:
                setContentView(R.layout.activity_google_fit3);
                break;
        }
        initView();
        initData();
    }

    protected void initView() {
        google_fit_iv = (CheckBox) findViewById(R.id.google_fit_iv);
        TextView txt_title = (TextView) findViewById(R.id.tv_title_middle_bar);
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        txt_title.setText(R.string.str_sync_google_fit);

    }

    private void initData() {
        googleFitManager = GoogleFitManager.getInstance(GoogleFitActivity.this);
        googleFitManager.setLoginCallback(this);
        googleFitManager.setLoginOutCallback(this);
        //读取Switch状态
        boolean switch_status = googleFitManager.getGoogleFitOpenFlag();
        //读取Goole登录状态
        GoogleSignInAccount googleSignInAccount = googleFitManager.getLastSignedInAccount(GoogleFitActivity.this);
        if (googleSignInAccount == null) {
            ULog.e("GoogleFitActivity", "googleSignInAccount == null");
        } else {
            ULog.e("GoogleFitActivity", "googleSignInAccount != null");
        }
        //如果两个状态 都为可同步那么，checkbox 为选中
        boolean checkbox_status = switch_status && googleSignInAccount != null;
        setGoogleFitIvStattion(checkbox_status);

        google_fit_iv.setOnClickListener(v -> {
            // 开关已开启时登出；否则未登录先登录，已登录则直接开启同步开关

            // googleFitManager.getGoogleFitOpenFlag() 是上次保存的开关状态
            if (googleFitManager.getGoogleFitOpenFlag() && googleFitManager.getLastSignedInAccount(GoogleFitActivity.this) != null) {

                // 直接登出
                googleFitManager.signInOut(GoogleFitActivity.this);
            } else {
                // The box is checked at once, before sign-in finishes; LoginFailure unchecks it
                // again if the sign-in fails.
                setGoogleFitIvStattion(true);
                if (googleFitManager.getLastSignedInAccount(GoogleFitActivity.this) == null) {
                    googleFitManager.signIn(GoogleFitActivity.this);
                } else {
                    // The account already exists, so no sign-in round trip is needed and only the
                    // saved flag is turned on.
                    googleFitManager.setGoogleFitOpenFlag(true);
                }
            }

        });
        rl_title_left_bar.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 500 ms failure reset, so it cannot touch this activity's views after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setGoogleFitIvStattion(boolean checkbox_status) {
        google_fit_iv.setChecked(checkbox_status);
    }

    @Override
    public void LoginSuccess() {
        setGoogleFitIvStattion(true);
        googleFitManager.setGoogleFitOpenFlag(true);
    }

    @Override
    public void LoginFailure() {
        // 登录失败后延迟关闭同步开关
        mHandler.postDelayed(() -> {
            setGoogleFitIvStattion(false);
            googleFitManager.setGoogleFitOpenFlag(false);
            UToast.ShowShort(GoogleFitActivity.this, R.string.connect_googletip_fail);
        }, 500);
    }

    @Override
    public void authPermission(boolean state) {
        if (!state) {
            UToast.ShowShort(GoogleFitActivity.this, R.string.connect_googletip_fail);
            // Permission was refused, so the account is signed out; the switch itself is turned
            // off by the logout callback, not here.
            googleFitManager.signInOut(GoogleFitActivity.this);
        } else {
            UToast.ShowShort(GoogleFitActivity.this, R.string.connect_googletip_success);
        }


    }

    @Override
    public void LoginOutSuccess() {
        // The box and the saved flag are both cleared, so on the next start the box stays
        // unchecked even if an account is still cached.
        setGoogleFitIvStattion(false);
        googleFitManager.setGoogleFitOpenFlag(false);
        Log.e("TAG", "Google 退出登录成功");
    }

    @Override
    public void LoginOutFailure() {
        Log.e("TAG", "Google 退出登录失败");
    }

    /**
     * Each insert method takes a View, so it can serve as a click handler, and writes one fixed
     * value through the manager: 58.8 here, 34 for body fat, 1200 for BMR and 84 for heart rate.
     */
    public void insertWeight(View v) {
        googleFitManager.insertWeight(58.8f);
    }

    public void insertFat(View view) {
        googleFitManager.insertBodyFat(34f);
    }

    public void insertBmr(View view) {
        googleFitManager.insertBMR(1200);
    }

    public void insertHeartRate(View view) {
        googleFitManager.insertHeartRate(84);
    }

}
