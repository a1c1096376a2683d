/*
 * Runs the email sign-up screen. The user asks for a verification code, then fills in email, code
 * and two passwords. On success the app logs in with the same credentials and opens the main
 * screen. Both network steps go through the ViewModel_Regist singleton, which reports each outcome
 * through a callback method; each callback closes the loading dialog and shows a toast. A shared
 * countdown in UtilTimeOut drives the code button label through timeOut and timeOut_end, and the
 * isCanSendCode flag blocks repeated taps on that button while a request is pending or the
 * countdown runs. Registration also sends profile fields read from MyBase.app.getModelUser_help()
 * as they stand when the form is submitted.
 */
package com.quanemex.mazona_sc.ict.activity.login;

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
import com.quanemex.mazona_sc.ict.activity.main.Ict_ActivityMain;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 注册界面
 *
 */
public class Ict_ActivityRegist extends ActivityBaseInterface implements TimeOutCallback {

        private static final String TAG = "Ict_ActivityRegist";

        private RelativeLayout rl_title_left_bar;
        private TextView tv_title_middle_bar;

        private TextView tv_login_regist;
        private EditText et_regist_email;
        private EditText et_regist_code;
        private PwdEditText et_regist_pass_1;
        private PwdEditText et_regist_pass_2;
        private TextView tv_regist_code;
        private TextView txt_find_password, txt_login;
        /**
         * Used only to shake an input that failed validation, next to the toast that explains the
         * error.
         */
        private UtilsView utilView = new UtilsView();
/**
 * When true, taps on the code button are ignored. The first tap sets it. It is cleared when
 * validation fails, when there is no network, when the server answers registUse, and when the
 * countdown ends in timeOut_end.
 */
private boolean isCanSendCode=false;

        /**
         * ----------------------------------------------------------------------------------------------------------
         * 其他-生命周期方法
         * ----------------------------------------------------------------------------------------------------------
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                // The superclass setup runs first, then initView builds the screen; nothing here
                // restores state from savedInstanceState.
                super.onCreate(savedInstanceState);
                initView();
        }

        /**
         * ----------------------------------------------------------------------------------------------------------
         * 方法
         * ----------------------------------------------------------------------------------------------------------
         */
        private void initView() {
                // The layout must be set before initView1, because findViewById only finds views
                // in the current content view. initData1 then relies on every field that initView1
                // assigned.
                setContentView(R.layout.ict_activity_regist_1_layout);
                initView1();
                initData1();
        }

        private void initView1() {
                // Each lookup fills a field used by the listeners in initData1; an id missing from
                // the layout would leave a null field and a crash when its listener is attached.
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

        private void initView2() {
                initView1();
        }

        private void initView3() {
                initView1();
        }


        private void initData1() {
                // The title bar text is set here rather than in the layout, so the shared title
                // bar shows the sign-up title.
                tv_title_middle_bar.setText(getResources().getString(R.string.login_regist));
                rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                // The left title bar button just closes this screen and returns to
                                // whatever is below it on the back stack.
                                finish();
                        }
                });

                //验证码倒计时监听
                UtilTimeOut.getInstance().registTimeOut(this);
                // Registering this activity above makes it receive countdown ticks. If no
                // countdown is running, the button shows the normal code label. If one is already
                // running, for example from an earlier visit, the label is left for timeOut to
                // overwrite with the remaining seconds.
                if (!UtilTimeOut.getInstance().isTimeOut()) {
                        tv_regist_code.setText(getResources().getString(R.string.login_code));
                }

                UtilsPackage.getLocalStr();
                // The email field's hint is set in code from resources, not taken from the layout.
                et_regist_email.setHint(getResources().getString(R.string.login_hint_email));
                //获取验证码
                tv_regist_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                // Guard against double taps: while the flag is set, the tap does
                                // nothing at all, not even a toast.
                                if (isCanSendCode)return;
                                // The flag is set before any check, so a second tap while the
                                // request is in flight is dropped. Each early return below that
                                // should allow a retry clears it again.
                                isCanSendCode=true;
                                // If a countdown is still running the tap is refused. The flag
                                // stays set on this path, so further taps stay ignored until
                                // timeOut_end clears it.
                                if (UtilTimeOut.getInstance().isTimeOut()) {
                                        return;
                                }
                                //邮箱不能等于"", 邮箱格式必须正确
                                String phone_str = et_regist_email.getText().toString().trim();
                                // The email address is carried in ModelCode's phone field, and
                                // type is fixed at 1 for this request.
                                final ModelCode modelCode = new ModelCode();
                                modelCode.phone = phone_str;
                                modelCode.type = 1;
                                // An empty field clears the flag, so the user can tap again after
                                // typing, then shows a toast and shakes the email input.
                                if (UtilsText.isTextEmpty(modelCode.phone)) {
                                        isCanSendCode=false;
                                        UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_null));
                                        utilView.shakeView(et_regist_email);//证子抖动
                                        return;
                                } else {
                                        // A non-empty address that fails UtilsPackage.emailFormat
                                        // takes the same path: flag cleared, toast, shake, no
                                        // request.
                                        if (!UtilsPackage.emailFormat(modelCode.phone)) {
                                                isCanSendCode=false;
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_error));
                                                utilView.shakeView(et_regist_email);//证子抖动
                                                return;
                                        }
                                }
                                //检查网络
                                if (!new UtilsNet().available()) {
                                        // With no network the flag is cleared and a task toast is
                                        // shown. No request goes out and no countdown starts.
                                        isCanSendCode=false;
                                        UToast.ShowTask(Ict_ActivityRegist.this, getResources().getString(R.string.login_net_error));
                                        return;
                                }

                                // The loading dialog opens before the asynchronous request, and
                                // every CallbackCode method below closes it.
                                showLoadingDialog("");
                                // The callback methods run when ViewModel_Regist reports the
                                // outcome. Each one picks the toast text and decides whether the
                                // countdown starts.
                                ViewModel_Regist.getInstance().getEmailCodeRequest(modelCode, new CallbackCode() {
                                        @Override
                                        public void codeSendSouck() {
                                                // A successful send starts the shared countdown. The
                                                // flag stays set, so the button remains inactive
                                                // until timeOut_end.
                                                UtilTimeOut.getInstance().startTimeOut();
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_code_send_souck));
                                        }

                                        @Override
                                        public void codeSendFail() {
                                                // A failed send also starts the countdown, so the
                                                // user waits the full interval before trying again,
                                                // just as after a success.
                                                UtilTimeOut.getInstance().startTimeOut();
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_code_send_fail));
                                        }

                                        @Override
                                        public void serverError() {
                                                // A server error starts the countdown too, which
                                                // keeps the flag set until it ends.
                                                UtilTimeOut.getInstance().startTimeOut();
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_server_error));
                                        }

                                        @Override
                                        public void registUse() {
                                                // This outcome alone neither starts the countdown
                                                // nor keeps the flag set. The user can enter another
                                                // address and ask for a code at once.
                                                dissLoadingDialog();
                                                isCanSendCode=false;
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_code_invalid));
                                        }

                                        @Override
                                        public void registUseNo() {
                                                // The registUseNo outcome starts the countdown like
                                                // a success, but shows its own message.
                                                UtilTimeOut.getInstance().startTimeOut();
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_code_invalid_no));
                                        }

                                        @Override
                                        public void netError() {
                                                // A network error reported by the request starts the
                                                // countdown, unlike the local network check above,
                                                // which returns before sending.
                                                UtilTimeOut.getInstance().startTimeOut();
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_net_error));
                                        }
                                });
                        }
                });

                //发起邮箱注册请求
                tv_login_regist.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                //邮箱不能等于"", 邮箱格式必须正确
                                String email_str = et_regist_email.getText().toString().trim();
                                // All four inputs are trimmed, so leading or trailing spaces in a
                                // password are removed before the length checks, the comparison
                                // and sending.
                                String code_str = et_regist_code.getText().toString().trim();
                                String pass_1_str = et_regist_pass_1.getText().toString().trim();
                                String pass_2_str = et_regist_pass_2.getText().toString().trim();
                                //本地语言
                                String str = UtilsPackage.getLocalStr();
                                // The checks run in a fixed order and stop at the first failure:
                                // empty email, email format, empty code, empty password, password
                                // length, empty confirmation, mismatch. Each failure shows one
                                // toast and shakes the field at fault.
                                if (UtilsText.isTextEmpty(email_str)) {
                                        UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_null));
                                        utilView.shakeView(et_regist_email);//证子抖动
                                        return;
                                }
                                // The same format check as for the code request, repeated here
                                // because the email may have been edited after a code was sent.
                                if (!UtilsPackage.emailFormat(email_str)) {
                                        UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_error));
                                        utilView.shakeView(et_regist_email);//证子抖动
                                        return;
                                }
                                // Only presence is checked for the code. Its value is checked by
                                // the server, which answers through codeError or codeInvalid.
                                if (UtilsText.isTextEmpty(code_str)) {
                                        UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_code_null));
                                        utilView.shakeView(et_regist_code);//证子抖动
                                        return;
                                }
                                if (UtilsText.isTextEmpty(pass_1_str)) {
                                        UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_pass_1_null));
                                        utilView.shakeView(et_regist_pass_1);//证子抖动
                                        return;
                                } else {
                                        // The allowed length is 6 to 20 characters inclusive after
                                        // trimming. For example, 5 characters fail here, 6 and 20
                                        // pass, and 21 fails at the next check.
                                        if (pass_1_str.length() < 6) {
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.pass_6_tip));
                                                utilView.shakeView(et_regist_pass_1);//证子抖动
                                                return;
                                        }
                                        if (pass_1_str.length() > 20) {
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.pass_20_tip));
                                                utilView.shakeView(et_regist_pass_1);//证子抖动
                                                return;
                                        }
                                }
                                // An empty confirmation gets its own message before the
                                // comparison, so the user is not told the passwords differ when
                                // the second is blank.
                                if (UtilsText.isTextEmpty(pass_2_str)) {
                                        UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_pass_2_null));
                                        utilView.shakeView(et_regist_pass_2);//证子抖动
                                        return;
                                }
                                // The comparison is exact and case-sensitive after trimming. For
                                // example, "abc123" and "abc123 " match, but "abc123" and "ABC123"
                                // do not.
                                if (!pass_1_str.equals(pass_2_str)) {
                                        UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.pass_The_two_passwords_are_inconsistent));
                                        utilView.shakeView(et_regist_pass_2);//证子抖动
                                        return;
                                }

                                // Both the password and its confirmation are sent, and they are
                                // equal at this point because of the check above.
                                final ModelRegisterInfo registerInfo = new ModelRegisterInfo();
                                registerInfo.email = email_str;
                                registerInfo.code = code_str;
                                registerInfo.pwd = pass_1_str;
                                registerInfo.repwd = pass_2_str;
                                // The locale string read at the start of the click handler goes
                                // with the request.
                                registerInfo.local = str;
                                // The profile fields come from the app-wide helper user object,
                                // read once per field at submit time. Profession is filled from
                                // its model field.
                                registerInfo.photo = MyBase.app.getModelUser_help().photo;
                                registerInfo.nike = MyBase.app.getModelUser_help().nike;
                                registerInfo.sex = MyBase.app.getModelUser_help().sex;
                                registerInfo.height = MyBase.app.getModelUser_help().height;
                                registerInfo.weight = MyBase.app.getModelUser_help().weight;
                                registerInfo.targetWeight = MyBase.app.getModelUser_help().targetWeight;
                                registerInfo.profession = MyBase.app.getModelUser_help().model;
                                registerInfo.identity = MyBase.app.getModelUser_help().identity;
                                // Only the email is logged, not the password or the code.
                                ULog.i(TAG,"账号注册的信息 = "+registerInfo.email);

                                // The dialog opened here is closed by every CallbackRegist method
                                // below.
                                showLoadingDialog("");
                                ViewModel_Regist.getInstance().registerEmail(registerInfo, new CallbackRegist() {
                                        @Override
                                        public void regigtSouck() {
                                                // The dialog is closed before the automatic login,
                                                // and startLogin does not open a new one. Its
                                                // callbacks still call dissLoadingDialog.
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_regist_souck));

                                                // A login model is built from the email and password
                                                // just registered, with isEmailLogin set, so the new
                                                // account signs in without the user typing again.
                                                final ModelLogin modelLogin = new ModelLogin();
                                                modelLogin.loginName = registerInfo.email;
                                                modelLogin.pwd = registerInfo.pwd;
                                                modelLogin.isEmailLogin = true;
                                                startLogin(modelLogin);
                                        }

                                        @Override
                                        public void regigtFail() {
                                                // Registration failures only close the dialog and
                                                // show a toast. The form stays filled in, so the
                                                // user can correct one field and submit again.
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_regist_fail));
                                        }

                                        @Override
                                        public void codeError() {
                                                dissLoadingDialog();
                                                // codeError and codeInvalid are separate server
                                                // answers and show different messages.
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_code_error));
                                        }

                                        @Override
                                        public void codeInvalid() {
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_account_not));
                                        }

                                        @Override
                                        public void registUse() {
                                                dissLoadingDialog();
                                                // Shows the same message as the code request's
                                                // registUse outcome.
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_email_code_invalid));
                                        }

                                        @Override
                                        public void registNikeUse() {
                                                dissLoadingDialog();
                                                // A nickname clash can only come from the profile
                                                // nickname taken from the helper user, since this
                                                // form has no nickname field.
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.user_family_nike_is));
                                        }

                                        @Override
                                        public void serverError() {
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_server_error));
                                        }

                                        @Override
                                        public void netError() {
                                                dissLoadingDialog();
                                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_net_error));
                                        }
                                });
                        }
                });

                //找回密码
                txt_find_password.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Opens the password reset screen on top of this one. This screen
                                // stays on the back stack.
                                Intent intent = new Intent(Ict_ActivityRegist.this, ActivityRestPassWord.class);
                                startActivity(intent);
                        }
                });

                txt_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Starts the login screen, then calls
                                // ActivityLifeManager.popOhterActivity with the simple name
                                // "ActivityLogin". This screen does not call finish itself.
                                Intent intent = new Intent(Ict_ActivityRegist.this, ActivityLogin.class);
                                startActivity(intent);
                                ActivityLifeManager.popOhterActivity("ActivityLogin");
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
         * ----------------------------------------------------------------------------------------------------------
         * 接口回调——验证码计时器
         * ----------------------------------------------------------------------------------------------------------
         */
        @Override
        public void timeOut(int time) {
                // Called on each countdown tick. The button shows the remaining seconds with an
                // "s" suffix, so a value of 42 shows "42s".
                tv_regist_code.setText(time + "s");
        }

        @Override
        public void timeOut_end() {
                // The only place where the flag is cleared after a code request has actually
                // started the countdown. The button becomes tappable again and gets back its
                // normal label.
                isCanSendCode = false;
                tv_regist_code.setText(getResources().getString(R.string.login_code));
        }


        /**
         * 登录请求
         *
         * @param loginModel 登录信息
         */
        public void startLogin(ModelLogin loginModel) {
                // Logs the device brand, model and OS release, then fills the device and version
                // fields of the login model before sending it.
                ULog.i(TAG, "厂家 = " + Build.BRAND + "  型号 = " + Build.MODEL);
                //系统版本
                ULog.i(TAG, "系统版本 = " + Build.VERSION.RELEASE);

                // If reading the Build fields throws, only phoneModel gets the fallback text.
                // phoneProvider keeps whatever it held before the failure.
                try {
                        //厂家
                        loginModel.phoneProvider = Build.BRAND;
                        //型号
                        loginModel.phoneModel = Build.MODEL;
                } catch (Exception e) {
                        ULog.i(TAG, "获取厂家或型号抛了异常 e = " + e.getMessage());
                        loginModel.phoneModel = "no band,no model";
                }

                // systemVersion is assigned before the substring call, so it is kept even when the
                // app version cannot be read.
                try {
                        //获取app 版本
                        String appVersion = new com.ch20.btblesdk.util.UtilsPackage().getVerName(this);

                        //系统版本
                        loginModel.systemVersion = "android:" + Build.VERSION.RELEASE;
                        // substring(10) removes the first ten characters of the version name, so a
                        // 14-character name keeps its last four. A name shorter than ten
                        // characters or a null value throws, and the catch below handles it.
                        loginModel.appVersion = "app:" + appVersion.substring(10, appVersion.length());
                } catch (Exception e) {
                        ULog.i(TAG, "获取系统版本或app 版本抛了异常 e = " + e.getMessage());
                        // On failure, the fallback text goes into appVersion only. systemVersion
                        // keeps its value if it was set before the exception.
                        loginModel.appVersion = "android:null,app:null";
                }

                // Sends the login through the same ViewModel_Regist singleton. Each outcome is
                // handled in one method of CallbackLogin.
                ViewModel_Regist.getInstance().loginRequest(loginModel, new CallbackLogin() {
                        @Override
                        public void loginSouck() {
                                // After closing the dialog, an event with the string "27" is
                                // posted on the default EventBus for any subscriber elsewhere in
                                // the app.
                                dissLoadingDialog();
                                EventBus.getDefault().post(new MessageEvent("27"));

                                // Passes the class name of the login screen and of each
                                // profile-creation screen to removeTopActivity, one call each,
                                // before the main screen is started.
                                removeTopActivity(ActivityLogin.class.getName());
                                removeTopActivity(ActivityUserCreadNike.class.getName());
                                removeTopActivity(ActivityUserCreadSex.class.getName());
                                removeTopActivity(ActivityUserCreadPhoto.class.getName());
                                removeTopActivity(ActivityUserCreadModel.class.getName());
                                removeTopActivity(ActivityUserCreadWoman.class.getName());
                                removeTopActivity(ActivityUserCreadBirthday.class.getName());
                                removeTopActivity(ActivityUserCreadHeight.class.getName());
                                removeTopActivity(ActivityUserCreadTragWeight.class.getName());

                                // Stores "1" under the key "is_login" through UtilsAuxiliary
                                // before moving on, so other code can read the logged-in state.
                                UtilsAuxiliary.getInstant().pullString("is_login", "1");
                                // The main screen starts first and then this screen finishes, so
                                // going back from the main screen does not return here.
                                Intent intent = new Intent(Ict_ActivityRegist.this, Ict_ActivityMain.class);
                                startActivity(intent);
                                finish();
                        }

                        @Override
                        public void emailOrNikeInvalid() {
                                // Login failures leave the user on this screen with a toast. The
                                // account was already created by this point, so a repeat sign-up
                                // would go to the registration callbacks, not here.
                                dissLoadingDialog();
                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_account_not));
                        }

                        @Override
                        public void pwdError() {
                                dissLoadingDialog();
                                // A wrong password here means the password just registered was
                                // rejected, because the login model reuses registerInfo.pwd.
                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_pwd_error));
                        }

                        @Override
                        public void serverError() {
                                dissLoadingDialog();
                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_server_error));
                        }

                        @Override
                        public void netError() {
                                // A network failure during the automatic login only shows a toast.
                                // The user would have to sign in from the login screen.
                                dissLoadingDialog();
                                UToast.ShowShort(Ict_ActivityRegist.this, getResources().getString(R.string.login_net_error));
                        }
                });
        }
}
