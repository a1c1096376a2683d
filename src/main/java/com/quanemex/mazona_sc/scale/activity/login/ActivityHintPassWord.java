/*
 * Lets the user type a new password twice and submit it as part of a reset flow. The screen picks
 * one of three layouts from the app-wide UI menu, and all three share the same view ids, so one
 * binding and setup routine serves each. On confirm, the two trimmed entries are checked for
 * emptiness and equality, written into the app-wide reset model and sent through the registration
 * view model, whose callback turns each outcome into a toast. On success, the extra this screen
 * was started with decides which screens are closed.
 */
package com.quanemex.mazona_sc.scale.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.util.UtilsText;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.base.ActivityLifeManager;
import com.quanemex.mazona_sc.scale.activity.login.mvvn.ViewModel_Regist;
import com.quanemex.mazona_sc.scale.callback.http.CallbackResePwd;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.user.ModelRestPwdInfo;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.view.UtilsView;
import com.quanemex.mazona_sc.scale.weight.ui.PwdEditText;

/**
 * 找回密码
 *
 */
public class ActivityHintPassWord extends ActivityBaseInterface {
    private static final String TAG = "ActivityHintPassWord";
    /**
     * Intent extra key and its two values, which tell this screen whether the reset began at login
     * or in settings; the login screen sends LOGIN_RESE_PWD under this key.
     */
    public static final String RESE_PWD = "rese_pwd";
    public static final int LOGIN_RESE_PWD = 1;
    public static final int SETTING_RESE_PWD = 2;
    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private PwdEditText et_rest_hint_pwd_1;
    private PwdEditText et_rest_hint_pwd_2;
    private TextView tv_hint_password_ok;
    private UtilsView utilView=new UtilsView();
    /**
     * Read from the RESE_PWD extra in initData1 and set to 0 when the extra is absent; in that
     * case a successful reset only shows the toast and closes nothing.
     */
    private int resePwd_type;
    private boolean isOpenWindow_pwd_1,isOpenWindow_pwd_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The layout must be set before the initView and initData calls, because findViewById
        // finds views only after setContentView has run.
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_password_1_layout);
                initView1();
                initData1();
                break;

            case UI_2:
                setContentView(R.layout.activity_password_2_layout);
                initView2();
                initData2();
                break;

            case UI_3:
                setContentView(R.layout.activity_password_3_layout);
                initView3();
                initData3();
                break;
        }
    }


    private void initView1() {
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        tv_hint_password_ok = (TextView) findViewById(R.id.tv_hint_password_ok);
        et_rest_hint_pwd_1 = (PwdEditText) findViewById(R.id.et_rest_hint_pwd_1);
        et_rest_hint_pwd_2 = (PwdEditText) findViewById(R.id.et_rest_hint_pwd_2);
    }

    private void initView2() {
        // The UI_2 and UI_3 layouts use the same view ids as UI_1, so this screen reuses the UI_1
        // binding for them.
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        Intent intent = getIntent();
        resePwd_type = intent.getIntExtra(RESE_PWD, 0);
        tv_title_middle_bar.setText(getResources().getString(R.string.login_rese_pwd));
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_hint_password_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both entries are trimmed before they are checked, so leading and trailing spaces
                // are never part of the submitted password. The checks run in order and stop at
                // the first failure, which shakes the field at fault: first field empty, then
                // second field empty, then a mismatch, which is blamed on the second field.
                String pwd_1 = et_rest_hint_pwd_1.getText().toString().trim();
                String pwd_2 = et_rest_hint_pwd_2.getText().toString().trim();
                if(UtilsText.isTextEmpty(pwd_1)){
                    UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.login_pass_1_null));
                    utilView.shakeView(et_rest_hint_pwd_1);
                    return;
                }
                if(UtilsText.isTextEmpty(pwd_2)){
                    UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.login_pass_2_null));
                    utilView.shakeView(et_rest_hint_pwd_2);
                    return;
                }
                boolean equals = pwd_1.equals(pwd_2);
                if(!equals){
                    UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.pass_The_two_passwords_are_inconsistent));
                    utilView.shakeView(et_rest_hint_pwd_2);
                    return;
                }

                // The reset model comes from the app object rather than being created here, so
                // only pwd and repwd are filled in and any other fields it already holds are sent
                // as they are.
                ModelRestPwdInfo reset=MyBase.app.getModelRestPwdInfo();
                reset.pwd=pwd_1;
                reset.repwd=pwd_2;
                // Each failure callback only shows a matching toast and leaves the screen open for
                // another attempt.
                ViewModel_Regist.getInstance().emailFindPassWord(reset,new CallbackResePwd(){

                    @Override
                    public void updatePwdSouck() {
                        UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.update_souck));
                        // When the reset started at login, popOhterActivity is given the name
                        // "ActivityLogin". When it started in settings, this screen and the reset
                        // screen before it are removed by class name, with this screen removed
                        // first.
                        if(resePwd_type==LOGIN_RESE_PWD){
                            ActivityLifeManager.popOhterActivity("ActivityLogin");
                        }else if(resePwd_type==SETTING_RESE_PWD){
                           removeTopActivity(ActivityHintPassWord.class.getName());
                           removeTopActivity(ActivityRestPassWord.class.getName());
                        }
                    }

                    @Override
                    public void updatePwdFail() {
                        UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.update_fail));
                    }

                    @Override
                    public void accountNot() {
                        UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.login_account_not));
                    }

                    @Override
                    public void codeInvalid() {
                        UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.login_code_invalid));
                    }

                    @Override
                    public void codeError() {
                        UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.login_code_error));
                    }

                    @Override
                    public void serverError() {
                        UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.login_server_error));
                    }

                    @Override
                    public void netError() {
                        UToast.ShowShort(ActivityHintPassWord.this,getResources().getString(R.string.login_net_error));
                    }
                });
            }
        });
    }



    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }
}
