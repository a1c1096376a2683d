/*
 * Runs the reset-password screen, where the user enters an email, asks for a verification code and
 * then submits that code for checking. The layout comes from the app's UiMenu value, but all three
 * variants run the same view binding and listener setup. A send request goes through
 * ViewModel_Regist and, on most outcomes, starts the shared UtilTimeOut countdown. The countdown
 * reports back through timeOut and timeOut_end, which update the send button's label. When the
 * code checks out, the email and code are stored on MyBase.app and ActivityHintPassWord is opened
 * with the incoming "rese_pwd" extra.
 */
package com.quanemex.mazona_sc.scale.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.util.UtilsText;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.login.mvvn.ViewModel_Regist;
import com.quanemex.mazona_sc.scale.callback.activity.TimeOutCallback;
import com.quanemex.mazona_sc.scale.callback.http.CallbackCheckCode;
import com.quanemex.mazona_sc.scale.callback.http.CallbackCode;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.http.ModelCode;
import com.quanemex.mazona_sc.scale.model.user.ModelRestPwdInfo;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilTimeOut;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;
import com.quanemex.mazona_sc.scale.utils.view.UtilsView;

/**
 * Implementing TimeOutCallback lets the shared countdown push per-second ticks and an end signal
 * into this screen once it registers in initData1.
 */
public class ActivityRestPassWord extends ActivityBaseInterface implements TimeOutCallback {

    private final static String TAG = "ActivityMain";

    private UtilsView utilView = new UtilsView();
    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private EditText et_rest_hint_email,et_rest_hint_code;
    private TextView tv_rest_pwd_next,tv_rese_code;
    /**
     * Acts as a lock on the send-code button. It is set on the first tap and cleared on a
     * validation failure, on the registUse outcome, or when the countdown ends.
     */
    private boolean isCanSendCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // There is no default branch, so a menu value outside UI_1 to UI_3 leaves no layout set
        // and every view field null.
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_rest_password_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_rest_password_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_rest_password_3_layout);
                initView3();
                initData3();
                break;

        }
    }

    private void initView1() {
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        et_rest_hint_email = (EditText) findViewById(R.id.et_rest_hint_email);
        et_rest_hint_code = (EditText) findViewById(R.id.et_rest_hint_code);
        tv_rest_pwd_next = (TextView) findViewById(R.id.tv_rest_pwd_next);
        tv_rese_code = (TextView) findViewById(R.id.tv_rese_code);
    }

    private void initView2() {
        // The layouts for variants 2 and 3 are bound by the same view ids as variant 1, so they
        // must keep those ids.
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        tv_title_middle_bar.setText(getResources().getString(R.string.login_update_pwd));
        String phone = UtilsAuxiliary.getInstant().getString("app_main_user_email");
        // Prefills the email field from the stored "app_main_user_email" value, but only when that
        // value is non-null and non-empty.
        if (phone != null && !phone.equals("")) et_rest_hint_email.setText(phone);
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Registration comes before the isTimeOut check so ticks reach this screen. While a
        // countdown is still running, the label is not reset, and the next tick shows the
        // remaining seconds.
        UtilTimeOut.getInstance().registTimeOut(this);
        if (!UtilTimeOut.getInstance().isTimeOut()) tv_rese_code.setText(getResources().getString(R.string.login_code));
        et_rest_hint_email.setHint(getResources().getString(R.string.login_hint_email));
        tv_rese_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The lock is taken before any check, so a quick second tap returns at once
                // instead of sending a duplicate request.
                if (isCanSendCode) return;
                isCanSendCode = true;

                // During a running countdown this returns with the lock still set. timeOut_end
                // clears it later.
                if (UtilTimeOut.getInstance().isTimeOut()) return;
                String phone = et_rest_hint_email.getText().toString().trim();
                ModelCode modelCode = new ModelCode();
                modelCode.phone = phone;
                modelCode.type = 2;
                // Each validation failure below releases the lock first, so the user can correct
                // the input and tap again straight away.
                if (UtilsText.isTextEmpty(modelCode.phone)){
                    isCanSendCode = false;
                    UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_null));
                    utilView.shakeView(et_rest_hint_email);
                    return;
                }
                if (!UtilsPackage.emailFormat(modelCode.phone)){
                    isCanSendCode = false;
                    UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_error));
                    utilView.shakeView(et_rest_hint_email);
                    return;
                }
                // The network check runs before the loading dialog is shown, so no dialog is left
                // open when there is no connection.
                if (!new UtilsNet().available()){
                    isCanSendCode = false;
                    UToast.ShowTask(ActivityRestPassWord.this,getResources().getString(R.string.login_net_error));
                    return;
                }
                showLoadingDialog("");
                // Every outcome closes the loading dialog. All outcomes except registUse also
                // start the countdown, so the lock stays held until timeOut_end. registUse only
                // releases the lock, which allows an immediate retry.
                ViewModel_Regist.getInstance().getEmailCodeRequest(modelCode, new CallbackCode() {
                    @Override
                    public void codeSendSouck() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_code_send_souck));
                    }
                    @Override
                    public void codeSendFail() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_code_send_fail));
                    }
                    @Override
                    public void serverError() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_server_error));
                    }
                    @Override
                    public void registUse() {
                        dissLoadingDialog();
                        isCanSendCode = false;
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_code_invalid));
                    }
                    @Override
                    public void registUseNo() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_code_invalid_no));
                    }
                    @Override
                    public void netError() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_net_error));
                    }
                });

            }
        });

        // This button does not use the isCanSendCode lock. It repeats the email checks from the
        // send path and also requires a non-empty code.
        tv_rest_pwd_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = et_rest_hint_email.getText().toString().trim();
                String code = et_rest_hint_code.getText().toString().trim();
                ModelRestPwdInfo modelRestPwdInfo = new ModelRestPwdInfo();
                modelRestPwdInfo.email = email;
                modelRestPwdInfo.code = code;
                if (UtilsText.isTextEmpty(modelRestPwdInfo.email)){
                    UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_null));
                    utilView.shakeView(et_rest_hint_email);
                    return;
                }
                if (!UtilsPackage.emailFormat(modelRestPwdInfo.email)){
                    UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_error));
                    utilView.shakeView(et_rest_hint_email);
                    return;
                }

                if (UtilsText.isTextEmpty(code)) {
                    UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_code_null));
                    utilView.shakeView(et_rest_hint_code);
                    return;
                }
                // The email goes into the phone field with type 2, the same as in the send
                // request, so the check is made against the same address and request type.
                ModelCode modelCode = new ModelCode();
                modelCode.phone = email;
                modelCode.type = 2;
                modelCode.code = code;
                showLoadingDialog("");
                ViewModel_Regist.getInstance().checkEmailCode(modelCode, new CallbackCheckCode() {
                    @Override
                    public void codeOk() {
                        dissLoadingDialog();
                        // The info is stored on the application object before the next screen
                        // starts, because ActivityHintPassWord is launched only with the
                        // "rese_pwd" extra.
                        MyBase.app.setModelRestPwdInfo(modelRestPwdInfo);
                        // If the extra is missing it falls back to 0, and that value is forwarded
                        // unchanged to the next screen.
                        int rese_pwd = getIntent().getIntExtra("rese_pwd",0);
                        Intent intent_hint = new Intent(ActivityRestPassWord.this,ActivityHintPassWord.class);
                        intent_hint.putExtra("rese_pwd",rese_pwd);
                        startActivity(new Intent(intent_hint));
                    }
                    @Override
                    public void codeError() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_code_error));
                    }

                    @Override
                    public void codeIvd() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_account_not));
                    }

                    @Override
                    public void emailError() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_email_code_invalid_no));
                    }

                    @Override
                    public void netError() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRestPassWord.this,getResources().getString(R.string.login_net_error));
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

    @Override
    public void timeOut(int s) {
        tv_rese_code.setText(s + "s");
    }

    @Override
    public void timeOut_end() {
        isCanSendCode = false;
        tv_rese_code.setText(getResources().getString(R.string.login_code));
    }
}
