/*
 * Runs the email sign-up screen. It picks one of three layouts from the app's UI menu, and all
 * three share the same view binding and handlers. The code button checks the email and the
 * network, then asks ViewModel_Regist for a code. The UtilTimeOut singleton runs the resend
 * countdown and reports back through timeOut and timeOut_end, while isCanSendCode blocks repeat
 * taps. The register button checks every field, adds profile data from
 * MyBase.app.getModelUser_help(), and registers; on success, startLogin signs in with the same
 * credentials and opens ActivityMain. A loading dialog is shown before each request, and every
 * callback dismisses it.
 */
package com.quanemex.mazona_sc.scale.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsText;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.base.ActivityLifeManager;
import com.quanemex.mazona_sc.scale.activity.login.mvvn.ViewModel_Regist;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadBirthday;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadHeight;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadModel;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadNike;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadPhoto;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadSex;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadTragWeight;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadWoman;
import com.quanemex.mazona_sc.scale.callback.activity.TimeOutCallback;
import com.quanemex.mazona_sc.scale.callback.http.CallbackCode;
import com.quanemex.mazona_sc.scale.callback.http.CallbackLogin;
import com.quanemex.mazona_sc.scale.callback.http.CallbackRegist;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.http.ModelCode;
import com.quanemex.mazona_sc.scale.model.http.ModelLogin;
import com.quanemex.mazona_sc.scale.model.user.ModelRegisterInfo;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilTimeOut;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;
import com.quanemex.mazona_sc.scale.utils.view.UtilsView;
import com.quanemex.mazona_sc.scale.weight.ui.PwdEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册界面
 */
public class ActivityRegist extends ActivityBaseInterface implements TimeOutCallback {
    private static final String TAG = "ActivityRegist";

    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_left_bar;
    private TextView tv_login_regist;
    private EditText et_regist_email;
    private EditText et_regist_code;
    private PwdEditText et_regist_pass_1;
    private PwdEditText et_regist_pass_2;
    /**
     * Shared helper that gives the shake feedback on whichever input failed a check.
     */
    private UtilsView utilView = new UtilsView();
    private TextView tv_regist_code;
    /**
     * Gate for the code button: true means further taps are ignored. It is set on the first tap
     * and cleared only when a check fails, when the server answers registUse, or when the
     * countdown ends in timeOut_end.
     */
    private boolean isCanSendCode = false;
    private TextView txt_find_password;
    private TextView txt_login;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is chosen in initView after super.onCreate, so setContentView always runs
        // before any findViewById.
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Each case sets its layout first and then binds and wires views, because initView1 looks
     * views up in whatever content view is current.
     */
    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_regist_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_regist_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_regist_3_layout);
                initView3();
                initData3();
                break;
        }
    }

    /**
     * Every layout must contain all of these ids, since layouts 2 and 3 reuse this binding; a
     * missing id leaves its field null and the later setText or setOnClickListener call fails.
     */
    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);

        tv_login_regist = findViewById(R.id.tv_login_regist);

        et_regist_email = findViewById(R.id.et_regist_email);
        et_regist_code = findViewById(R.id.et_regist_code);
        et_regist_pass_1 = findViewById(R.id.et_regist_pass_1);
        et_regist_pass_2 = findViewById(R.id.et_regist_pass_2);

        tv_regist_code = findViewById(R.id.tv_regist_code);
        txt_find_password = findViewById(R.id.txt_find_password);
        txt_login = findViewById(R.id.txt_login);
    }

    /**
     * Layout 2 has no view lookups of its own and uses the shared binding.
     */
    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }


    /**
     * Wires every handler for all three layouts; initData2 and initData3 delegate here.
     */
    private void initData1() {

        tv_title_middle_bar.setText(getResources().getString(R.string.login_regist));
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // This activity is registered as the countdown listener first. If a countdown is still
        // running from an earlier visit, the default label is skipped and the next timeOut tick
        // fills in the seconds.
        UtilTimeOut.getInstance().registTimeOut(this);
        if (!UtilTimeOut.getInstance().isTimeOut())
            tv_regist_code.setText(getResources().getString(R.string.login_code));

        UtilsPackage.getLocalStr();
        et_regist_email.setHint(getResources().getString(R.string.login_hint_email));

        tv_regist_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while a request is in flight or a countdown runs returns here.
                if (isCanSendCode) {
                    return;
                }
                // The gate closes before validation, so a double tap during the checks or the
                // network call cannot send two requests.
                isCanSendCode = true;
                // While the countdown runs the tap is dropped and the gate stays closed;
                // timeOut_end reopens it.
                if (UtilTimeOut.getInstance().isTimeOut()) {
                    return;
                }
                String email = et_regist_email.getText().toString().trim();
                ModelCode code = new ModelCode();
                // The trimmed email travels in the phone field of ModelCode, and type is fixed at
                // 1 for this request.
                code.phone = email;
                code.type = 1;

                // Every failed check reopens the gate so the user can correct the input and tap
                // again right away.
                if (UtilsText.isTextEmpty(code.phone)) {
                    isCanSendCode = false;
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_null));
                    utilView.shakeView(et_regist_email);
                    return;
                }

                if (!UtilsPackage.emailFormat(code.phone)) {
                    isCanSendCode = false;
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_error));
                    utilView.shakeView(et_regist_email);
                    return;
                }

                // The network check comes before showLoadingDialog, so no dialog is left open when
                // the device is offline.
                boolean netInfo = new UtilsNet().available();
                if (!netInfo) {
                    isCanSendCode = false;
                    UToast.ShowTask(ActivityRegist.this, getResources().getString(R.string.login_net_error));
                    return;
                }
                showLoadingDialog("");

                // Most outcomes, failures included, start the countdown, so the user waits before
                // the next attempt whatever happened. registUse is the one outcome that reopens
                // the gate without a countdown.
                ViewModel_Regist.getInstance().getEmailCodeRequest(code, new CallbackCode() {
                    @Override
                    public void codeSendSouck() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_code_send_souck));
                    }

                    @Override
                    public void codeSendFail() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_code_send_fail));
                    }

                    @Override
                    public void serverError() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_server_error));
                    }

                    @Override
                    public void registUse() {
                        dissLoadingDialog();
                        isCanSendCode = false;
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_code_invalid));

                    }

                    @Override
                    public void registUseNo() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_code_invalid_no));
                    }

                    @Override
                    public void netError() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_net_error));
                    }
                });


            }
        });

        tv_login_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure, with a toast and a
                // shake on the offending field: email empty, email format, code empty, password
                // empty, password length, confirmation empty, then equality.
                String email = et_regist_email.getText().toString().trim();
                String code = et_regist_code.getText().toString().trim();
                String pwd_1 = et_regist_pass_1.getText().toString().trim();
                String pwd_2 = et_regist_pass_2.getText().toString().trim();
                String local = UtilsPackage.getLocalStr();
                if (UtilsText.isTextEmpty(email)) {
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_null));
                    utilView.shakeView(et_regist_email);
                    return;
                }
                if (!UtilsPackage.emailFormat(email)) {
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_error));
                    utilView.shakeView(et_regist_email);
                    return;
                }
                if (UtilsText.isTextEmpty(code)) {
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_code_null));
                    utilView.shakeView(et_regist_code);
                    return;
                }
                if (UtilsText.isTextEmpty(pwd_1)) {
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_pass_1_null));
                    utilView.shakeView(et_regist_pass_1);
                    return;
                }
                // Length is measured after trim, so the accepted range is 6 to 20 characters
                // inclusive. For example, "abc12" (5) fails here, "abc123" (6) passes, and a
                // 21-character password fails at the next check.
                if (pwd_1.length() < 6) {
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.pass_6_tip));
                    utilView.shakeView(et_regist_pass_1);
                    return;
                }
                if (pwd_1.length() > 20) {
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.pass_20_tip));
                    utilView.shakeView(et_regist_pass_1);
                    return;
                }
                // The confirmation gets no separate length check, because once it equals pwd_1 it
                // is already within 6 to 20.
                if (UtilsText.isTextEmpty(pwd_2)) {
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_pass_2_null));
                    utilView.shakeView(et_regist_pass_2);
                    return;
                }
                if (!pwd_1.equals(pwd_2)) {
                    UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.pass_The_two_passwords_are_inconsistent));
                    utilView.shakeView(et_regist_pass_2);
                    return;
                }
                // The variable is final so the registration callback can read its email and pwd to
                // build the follow-up login.
                final ModelRegisterInfo registerInfo = new ModelRegisterInfo();
                registerInfo.email = email;
                registerInfo.code = code;
                registerInfo.pwd = pwd_1;
                registerInfo.repwd = pwd_2;
                registerInfo.local = local;
                // The profile values are copied from the app-wide helper user model; note that its
                // model field is sent as profession.
                registerInfo.photo = MyBase.app.getModelUser_help().photo;
                registerInfo.nike = MyBase.app.getModelUser_help().nike;
                registerInfo.sex = MyBase.app.getModelUser_help().sex;
                registerInfo.height = MyBase.app.getModelUser_help().height;
                registerInfo.weight = MyBase.app.getModelUser_help().weight;
                registerInfo.targetWeight = MyBase.app.getModelUser_help().targetWeight;
                registerInfo.profession = MyBase.app.getModelUser_help().model;
                registerInfo.identity = MyBase.app.getModelUser_help().identity;
                registerInfo.birthday = MyBase.app.getModelUser_help().birthday;
                // Only the email is logged, never the password or code.
                ULog.i(TAG, "账号注册的信息 = " + registerInfo.email);


                showLoadingDialog("");

                // Every outcome dismisses the dialog. Only regigtSouck leaves this screen, by
                // chaining into startLogin; all other outcomes just toast and keep the entered
                // values.
                ViewModel_Regist.getInstance().registerEmail(registerInfo, new CallbackRegist() {
                    @Override
                    public void regigtSouck() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_regist_souck));
                        // The login reuses the credentials just registered, marked as an email
                        // login.
                        ModelLogin modelLogin = new ModelLogin();
                        modelLogin.loginName = registerInfo.email;
                        modelLogin.pwd = registerInfo.pwd;
                        modelLogin.isEmailLogin = true;

                        startLogin(modelLogin);
                    }

                    @Override
                    public void regigtFail() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_regist_fail));
                    }

                    @Override
                    public void codeError() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_code_error));
                    }

                    @Override
                    public void codeInvalid() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_account_not));
                    }

                    @Override
                    public void registUse() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_email_code_invalid));
                    }

                    @Override
                    public void registNikeUse() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.user_family_nike_is));
                    }

                    @Override
                    public void serverError() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_server_error));
                    }

                    @Override
                    public void netError() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_net_error));
                    }
                });

            }
        });

        txt_find_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the password reset screen on top of this one; this screen stays on the
                // stack.
                startActivity(new Intent(ActivityRegist.this, ActivityRestPassWord.class));
            }
        });

        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityLifeManager.popAll runs before the login screen starts, so the new
                // ActivityLogin opens after whatever popAll clears.
                ActivityLifeManager.popAll();
                startActivity(new Intent(ActivityRegist.this, ActivityLogin.class));
            }
        });

    }

    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }


    /**
     * Called once per countdown tick with the remaining seconds, shown as, for example, "42s" on
     * the code button.
     */
    @Override
    public void timeOut(int time) {
        tv_regist_code.setText(time + "s");
    }

    @Override
    public void timeOut_end() {
        isCanSendCode = false;
        tv_regist_code.setText(getResources().getString(R.string.login_code));
    }

    /**
     * Fills the device and version fields of the login model, then sends the login request; it is
     * called only after a successful registration.
     */
    public void startLogin(ModelLogin login) {

        ULog.i(TAG, "厂家 = " + Build.BRAND + "  型号 = " + Build.MODEL);
        ULog.i(TAG, "系统版本 = " + Build.VERSION.RELEASE);
        // If reading Build throws, phoneModel gets a fixed marker string; phoneProvider keeps
        // whatever it held before.
        try {
            login.phoneProvider = Build.BRAND;
            login.phoneModel = Build.MODEL;
        } catch (Exception e) {
            ULog.i(TAG, "获取厂家或型号抛了异常 e = " + e.getMessage());
            login.phoneModel = "no band,no model";
        }


        try {
            com.ch20.btblesdk.util.UtilsPackage packageUtils = new com.ch20.btblesdk.util.UtilsPackage();
            String name = packageUtils.getVerName(this);
            // systemVersion is assigned before the substring call, so it stays set even if the
            // version name handling below throws.
            login.systemVersion = "android:" + Build.VERSION.RELEASE;
            // The first ten characters of the version name are dropped. A name shorter than ten
            // characters makes substring throw, as does a null name, and both fall to the catch
            // below, which writes the fallback into appVersion.
            login.appVersion = "app:" + name.substring(10, name.length());

        } catch (Exception e) {
            ULog.i(TAG, "获取系统版本或app 版本抛了异常 e = " + e.getMessage());
            login.appVersion = "android:null,app:null";
        }

        // On success the dialog is closed, an EventBus MessageEvent is posted, the login and
        // profile-creation screens are passed by class name to removeTopActivity, the logged-in
        // flag is stored, ActivityMain starts, and this activity finishes. Every other outcome
        // only closes the dialog and shows a toast.
        ViewModel_Regist.getInstance().loginRequest(login, new CallbackLogin() {
            @Override
            public void loginSouck() {
                dissLoadingDialog();
                EventBus.getDefault().post(new MessageEvent("27"));
                removeTopActivity(ActivityLogin.class.getName());
                removeTopActivity(ActivityUserCreadNike.class.getName());
                removeTopActivity(ActivityUserCreadSex.class.getName());
                removeTopActivity(ActivityUserCreadPhoto.class.getName());
                removeTopActivity(ActivityUserCreadModel.class.getName());
                removeTopActivity(ActivityUserCreadWoman.class.getName());
                removeTopActivity(ActivityUserCreadBirthday.class.getName());
                removeTopActivity(ActivityUserCreadHeight.class.getName());
                removeTopActivity(ActivityUserCreadTragWeight.class.getName());
                // "is_login" is stored as "1" before ActivityMain starts, so the flag is in place
                // before the main screen opens.
                UtilsAuxiliary.getInstant().pullString("is_login", "1");
                startActivity(new Intent(ActivityRegist.this, ActivityMain.class));
                // The activity finishes after starting ActivityMain, so back from the main screen
                // does not return to sign-up.
                finish();
            }

            @Override
            public void emailOrNikeInvalid() {
                dissLoadingDialog();
                UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_account_not));
            }

            @Override
            public void pwdError() {
                dissLoadingDialog();
                UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_pwd_error));
            }

            @Override
            public void serverError() {
                dissLoadingDialog();
                UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_server_error));
            }

            @Override
            public void netError() {
                dissLoadingDialog();
                UToast.ShowShort(ActivityRegist.this, getResources().getString(R.string.login_net_error));
            }
        });
    }


}
