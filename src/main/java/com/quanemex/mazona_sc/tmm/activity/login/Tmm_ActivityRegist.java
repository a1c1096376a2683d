/*
 * Runs the email sign-up screen: the user enters an email, a verification code, and a password
 * typed twice, then registers and is logged in automatically. The code button checks the email and
 * the network, then asks ViewModel_Regist to send a code. A send is blocked by the isCanSendCode
 * flag together with a countdown from the shared UtilTimeOut instance, which reports each tick
 * back through the TimeOutCallback methods. The register button checks each field in a fixed order
 * and builds a ModelRegisterInfo from the inputs plus the profile data held on MyBase.app. On
 * success it hands the same email and password to startLogin, which on a good login clears the
 * profile-creation screens, stores the logged-in flag and opens the main screen.
 */
package com.quanemex.mazona_sc.tmm.activity.login;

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
import com.quanemex.mazona_sc.scale.activity.login.ActivityLogin;
import com.quanemex.mazona_sc.scale.activity.login.ActivityRestPassWord;
import com.quanemex.mazona_sc.scale.activity.login.mvvn.ViewModel_Regist;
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
import com.quanemex.mazona_sc.tmm.activity.main.Tmm_ActivityMain;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TimeOutCallback so the shared countdown can update the code button's label each
 * second and re-enable sending when it ends.
 */
public class Tmm_ActivityRegist extends ActivityBaseInterface implements TimeOutCallback {

    private static final String TAG = "Tmm_ActivityRegist";

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private TextView tv_login_regist;
    private TextView txt_find_password;
    private TextView txt_login,tv_regist_code;
    private EditText et_regist_email,et_regist_code;
    private PwdEditText et_regist_pass_1,et_regist_pass_2;

    /**
     * Shakes whichever input failed validation, so the user sees which field to correct next to
     * the toast message.
     */
    private UtilsView utilView=new UtilsView();
    /**
     * True blocks a new code request. It is set on every click and cleared only when validation
     * fails, when the server answers registUse, or when the countdown ends in timeOut_end.
     */
    private boolean isCanSendCode=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the whole screen in one pass, because onCreate has no separate restore path.
        initView();
    }

    private void initView() {
        // The layout must be set before initView1 runs, or every findViewById call there would
        // return null.
        setContentView(R.layout.tmm_activity_regist_1_layout);
        initView1();
        // Must run after initView1, because every listener below reads the view fields that
        // initView1 fills in.
        initData1();
    }

    /**
     * Looks up the views used by this screen and keeps them in fields, so the click handlers can
     * read inputs and change labels later.
     */
    private void initView1() {
        rl_title_left_bar= findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar= findViewById(R.id.tv_title_middle_bar);
        tv_login_regist= findViewById(R.id.tv_login_regist);
        et_regist_email= findViewById(R.id.et_regist_email);
        et_regist_code= findViewById(R.id.et_regist_code);
        et_regist_pass_1= findViewById(R.id.et_regist_pass_1);
        et_regist_pass_2= findViewById(R.id.et_regist_pass_2);
        tv_regist_code= findViewById(R.id.tv_regist_code);
        txt_find_password= findViewById(R.id.txt_find_password);
        txt_login= findViewById(R.id.txt_login);
    }

    /**
     * Only calls initView1, so it finds the same views as the main path.
     */
    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        //适配 文本
        tv_title_middle_bar.setText(getResources().getString(R.string.login_regist));
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Subscribes this activity to the countdown so that timeOut and timeOut_end receive its
        // ticks. If a countdown is still running, the label is not reset, and the next tick writes
        // the remaining seconds over it.
        UtilTimeOut.getInstance().registTimeOut(this);
        if(! UtilTimeOut.getInstance().isTimeOut()){
            tv_regist_code.setText(getResources().getString(R.string.login_code));
        }
        UtilsPackage.getLocalStr();
        et_regist_email.setHint(getResources().getString(R.string.login_hint_email));
        //发送code
        tv_regist_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //是否可以发送
                if(isCanSendCode){
                    // A request is already in flight or the countdown is still running, so a
                    // second tap does nothing.
                    return;
                }

                // The flag is set before any checks so that a fast double tap cannot send two
                // requests. Each failing check below must clear it again, or the button would stay
                // dead until a countdown ends.
                isCanSendCode=true;

                //是否超过时间
                if(UtilTimeOut.getInstance().isTimeOut()){
                    // The flag stays set here, and timeOut_end clears it when the running
                    // countdown finishes.
                    return;
                }
                //不为空
                ModelCode modelCode=new ModelCode();
                String email=et_regist_email.getText().toString().trim();
                modelCode.phone=email;
                // The email goes in the phone field with type 1, and this same model is used for
                // the code request.
                modelCode.type=1;
                if(UtilsText.isTextEmpty(modelCode.phone)){
                    isCanSendCode=false;
                    UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_null));
                    utilView.shakeView(et_regist_email);
                    return;
                }
                //格式对不对
                if(!UtilsPackage.emailFormat(modelCode.phone)){
                    isCanSendCode=false;
                    UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_error));
                    utilView.shakeView(et_regist_email);
                    return;
                }
                //网络是否连接
                if(!new UtilsNet().available()){
                    isCanSendCode=false;
                    UToast.ShowTask(Tmm_ActivityRegist.this,getResources().getString(R.string.login_net_error));
                    return;
                }
                // The loading dialog stays open until one of the callbacks below closes it, and
                // each callback calls dissLoadingDialog.
                showLoadingDialog("");
                ViewModel_Regist.getInstance().getEmailCodeRequest(modelCode, new CallbackCode() {
                    @Override
                    public void codeSendSouck() {
                        // Starts the countdown even on failure paths, so the user must wait before
                        // trying again. The flag is then released by timeOut_end.
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_code_send_souck));
                    }

                    @Override
                    public void codeSendFail() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_code_send_fail));
                    }

                    @Override
                    public void serverError() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_server_error));
                    }

                    @Override
                    public void registUse() {
                        // This is the only server answer that skips the countdown and clears the
                        // flag at once, so the user can correct the email and request a code right
                        // away.
                        dissLoadingDialog();
                        isCanSendCode=false;
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_code_invalid));
                    }

                    @Override
                    public void registUseNo() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_code_invalid_no));
                    }

                    @Override
                    public void netError() {
                        UtilTimeOut.getInstance().startTimeOut();
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_net_error));
                    }
                });
            }
        });
        //注册按钮
        tv_login_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取文本
                String email=et_regist_email.getText().toString().trim();
                // Every input is trimmed, so passwords lose any leading or trailing spaces before
                // the length and equality checks.
                String code=et_regist_code.getText().toString().trim();
                String pass1=et_regist_pass_1.getText().toString().trim();
                String pass2=et_regist_pass_2.getText().toString().trim();
                // The local string is read here so it can be sent with the registration data.
                String local= UtilsPackage.getLocalStr();
                //检测格式
                if(UtilsText.isTextEmpty(email)){
                    UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_null));
                    utilView.shakeView(et_regist_email);
                    return;
                }
                if(!UtilsPackage.emailFormat(email)){
                    UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_error));
                    utilView.shakeView(et_regist_email);
                    return;
                }
                if(UtilsText.isTextEmpty(code)){
                    UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_code_null));
                    utilView.shakeView(et_regist_code);
                    return;
                }
                if(UtilsText.isTextEmpty(pass1)){
                    UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_pass_1_null));
                    utilView.shakeView(et_regist_pass_1);
                    return;
                }
                // Length limits apply after trimming, for example "abc12" (5 characters) is
                // rejected, while any length from 6 to 20 is accepted.
                if(pass1.length()<6){
                    UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.pass_6_tip));
                    utilView.shakeView(et_regist_pass_1);
                    return;
                }
                if(pass1.length()>20){
                    UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.pass_20_tip));
                    utilView.shakeView(et_regist_pass_1);
                    return;
                }
                if(UtilsText.isTextEmpty(pass2)){
                    UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_pass_2_null));
                    utilView.shakeView(et_regist_pass_2);
                    return;
                }
                if(!pass1.equals(pass2)){
                    UToast.ShowShort(Tmm_ActivityRegist.this, getResources().getString(R.string.pass_The_two_passwords_are_inconsistent));
                    utilView.shakeView(et_regist_pass_2);
                    return;
                }
                //构建 model
                ModelRegisterInfo registerInfo=new ModelRegisterInfo();
                registerInfo.email=email;
                registerInfo.code=code;
                registerInfo.pwd=pass1;
                // Both passwords are sent, and at this point they are known to be equal.
                registerInfo.repwd=pass2;
                registerInfo.local= local;
                // The profile fields come from the user model held by the application object
                // rather than from this screen. The server's profession field takes that model's
                // model value.
                registerInfo.photo=MyBase.app.getModelUser_help().photo;
                registerInfo.nike=MyBase.app.getModelUser_help().nike;
                registerInfo.sex=MyBase.app.getModelUser_help().sex;
                registerInfo.height=MyBase.app.getModelUser_help().height;
                registerInfo.weight=MyBase.app.getModelUser_help().weight;
                registerInfo.targetWeight=MyBase.app.getModelUser_help().targetWeight;
                registerInfo.profession=MyBase.app.getModelUser_help().model;
                registerInfo.identity=MyBase.app.getModelUser_help().identity;
                // Only the email is logged, not the password or the code.
                ULog.i(TAG,"账号注册的信息 = "+registerInfo.email);
                //开始联网
                showLoadingDialog("");
                ViewModel_Regist.getInstance().registerEmail(registerInfo, new CallbackRegist() {
                    @Override
                    public void regigtSouck() {
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_regist_souck));
                        //开始登陆
                        ModelLogin login=new ModelLogin();
                        login.loginName=registerInfo.email;
                        login.pwd=registerInfo.pwd;
                        login.isEmailLogin=true;
                        // The loading dialog was already closed above, so the login request runs
                        // without it, and loginSouck closes it again harmlessly.
                        startLogin(login);
                    }

                    @Override
                    public void regigtFail() {
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_regist_fail));
                    }

                    @Override
                    public void codeError() {
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_code_error));
                    }

                    @Override
                    public void codeInvalid() {
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_account_not));
                    }

                    @Override
                    public void registUse() {
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_email_code_invalid));
                    }

                    @Override
                    public void registNikeUse() {
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.user_family_nike_is));
                    }

                    @Override
                    public void serverError() {
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_server_error));
                    }

                    @Override
                    public void netError() {
                        dissLoadingDialog();
                        UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_net_error));
                    }
                });
            }
        });
        //忘记密码跳转
        txt_find_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the password reset screen and keeps this screen on the stack, so going
                // back returns here.
                startActivity(new Intent(Tmm_ActivityRegist.this, ActivityRestPassWord.class));
            }
        });
        //登录跳转
        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen is started first, and then its simple class name is passed to
                // ActivityLifeManager.popOhterActivity.
                startActivity(new Intent(Tmm_ActivityRegist.this, ActivityLogin.class));
                ActivityLifeManager.popOhterActivity("ActivityLogin");
            }
        });
    }

    /**
     * Only calls initData1, so calling it again would register a second countdown subscription and
     * replace the click listeners.
     */
    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }

    //code 超时
    @Override
    public void timeOut(int time) {
        // Receives the seconds left from UtilTimeOut and shows them on the code button, for
        // example 45 becomes "45s".
        tv_regist_code.setText(time+"s");
    }

    @Override
    public void timeOut_end() {
        // The countdown has finished, so sending is allowed again and the button shows its normal
        // label.
        isCanSendCode=false;
        tv_regist_code.setText(getResources().getString(R.string.login_code));
    }

    //开始登陆
    public void startLogin(ModelLogin login) {
        String phoneProvider = Build.BRAND;
        String phoneModel = Build.MODEL;
        String phoneSystrmVersion = Build.VERSION.RELEASE;
        ULog.i(TAG, "厂家 = " + phoneProvider+"  型号 = "+phoneModel);
        ULog.i(TAG, "系统版本 = " + phoneSystrmVersion);
        try {
            login.phoneProvider=phoneProvider;
            login.phoneModel=phoneModel;
        }catch (Exception e){
            ULog.i(TAG,"获取厂家或型号抛了异常 e = "+e.getMessage());
            // If this fallback is used, only the model field is set; it stays in place and the
            // provider field is not set again.
            login.phoneModel="no band,no model";
        }

        try{
            com.ch20.btblesdk.util.UtilsPackage utilsPackage=new com.ch20.btblesdk.util.UtilsPackage();
            String appVersion=utilsPackage.getVerName(this);
            // The system version is set before the app version is parsed, so a failure in the
            // substring below still leaves this value in place.
            login.systemVersion="android:"+phoneSystrmVersion;
            // Drops the first ten characters of the version name, so a 13-character name gives
            // "app:" plus its last three characters. A name shorter than ten characters, or a null
            // name, throws, and the catch below handles it.
            login.appVersion="app:"+appVersion.substring(10,appVersion.length());
        }catch (Exception e){
            ULog.i(TAG,"获取系统版本或app 版本抛了异常 e = "+e.getMessage());
            // Only appVersion receives the placeholder. systemVersion keeps the value it was given
            // above.
            login.appVersion="android:null,app:null";
        }
        //开始登陆
        ViewModel_Regist.getInstance().loginRequest(login, new CallbackLogin() {
            @Override
            public void loginSouck() {
                dissLoadingDialog();
                // Tells other EventBus subscribers about the successful login. The message code is
                // the fixed string "27".
                EventBus.getDefault().post(new MessageEvent("27"));
                // Removes, by class name, the login screen and every profile-creation screen, so
                // pressing back from the main screen cannot return to the sign-up flow.
                removeTopActivity(ActivityLogin.class.getName());
                removeTopActivity(ActivityUserCreadNike.class.getName());
                removeTopActivity(ActivityUserCreadSex.class.getName());
                removeTopActivity(ActivityUserCreadPhoto.class.getName());
                removeTopActivity(ActivityUserCreadModel.class.getName());
                removeTopActivity(ActivityUserCreadWoman.class.getName());
                removeTopActivity(ActivityUserCreadBirthday.class.getName());
                removeTopActivity(ActivityUserCreadHeight.class.getName());
                removeTopActivity(ActivityUserCreadTragWeight.class.getName());
                // Stores "1" under is_login, so other parts of the app can tell that a user is
                // logged in.
                UtilsAuxiliary.getInstant().pullString("is_login","1");
                startActivity(new Intent(Tmm_ActivityRegist.this, Tmm_ActivityMain.class));
                // Closes this screen after the main screen starts, so it is not left on the back
                // stack.
                finish();
            }

            @Override
            public void emailOrNikeInvalid() {
                dissLoadingDialog();
                UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_account_not));
            }

            @Override
            public void pwdError() {
                dissLoadingDialog();
                UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_pwd_error));
            }

            @Override
            public void serverError() {
                dissLoadingDialog();
                UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_server_error));
            }

            @Override
            public void netError() {
                dissLoadingDialog();
                UToast.ShowShort(Tmm_ActivityRegist.this,getResources().getString(R.string.login_net_error));
            }
        });
    }

}
