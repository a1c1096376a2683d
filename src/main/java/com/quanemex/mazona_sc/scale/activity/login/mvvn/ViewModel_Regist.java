/*
 * Turns the server's replies for verification codes, registration, password reset and login into
 * calls on caller-supplied callback interfaces, all through one lazily created shared instance.
 * Each public method passes its request model to a single UtilsNet helper along with an anonymous
 * ResponseHttp. That ResponseHttp's result method first checks the transport flag, reporting
 * netError when it is false, and otherwise branches on the numeric resultCode of the reply. Only
 * loginRequest keeps anything beyond the callback: on success it stores the reply in the
 * application object and writes the login model, first user id and email to storage before
 * notifying the caller.
 */
package com.quanemex.mazona_sc.scale.activity.login.mvvn;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.scale.callback.http.CallbackCheckCode;
import com.quanemex.mazona_sc.scale.callback.http.CallbackCode;
import com.quanemex.mazona_sc.scale.callback.http.CallbackLogin;
import com.quanemex.mazona_sc.scale.callback.http.CallbackRegist;
import com.quanemex.mazona_sc.scale.callback.http.CallbackResePwd;
import com.quanemex.mazona_sc.scale.callback.http.ResponseHttp;
import com.quanemex.mazona_sc.scale.model.http.BaseResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelCode;
import com.quanemex.mazona_sc.scale.model.http.ModelLogin;
import com.quanemex.mazona_sc.scale.model.http.RegisterResponse;
import com.quanemex.mazona_sc.scale.model.user.ModelLoginUserInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelRegisterInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelRestPwdInfo;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;

import java.util.List;

public class ViewModel_Regist {

    /**
     * Marked volatile so that a thread skipping the synchronized block in getInstance still sees a
     * fully constructed instance rather than a partly written reference.
     */
    private static volatile ViewModel_Regist viewModel_regist;
    /**
     * Created once in the constructor and shared by every request method, so all calls go through
     * the same UtilsNet object for the life of the singleton.
     */
    private UtilsNet netUtils;

    private static final String TAG = "ViewModel_Regist";

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each building their own
     * instance.
     */
    public static ViewModel_Regist getInstance() {
        if (viewModel_regist == null) {
            synchronized (ViewModel_Regist.class) {
                if (viewModel_regist == null) {
                    viewModel_regist = new ViewModel_Regist();
                }
            }
        }
        return viewModel_regist;
    }

    /**
     * Private so getInstance is the only way to obtain an object; this is where the single
     * UtilsNet is built.
     */
    private ViewModel_Regist() {
        netUtils = new UtilsNet();
    }

    /**
     * 获取手机验证码
     */
    public void getPhoneCodeRequest(ModelCode phone, final CallbackCode codeCallback) {

        // The reply maps as follows: 0 goes to codeSendSouck, 102 to registUse, 110 to
        // serverError, and every other code to codeSendFail. For example, 104 lands in
        // codeSendFail here, whereas the email variant below routes it to registUseNo.
        netUtils.getPhoneCodeRequest(this, phone, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean state, String error, BaseResponse object) {
                // When state is false the reply object and the error string are not read; only
                // netError fires. Every method in this class follows the same pattern.
                if (state) {
                    if (object.resultCode == 0) {
                        ULog.i(TAG,"手机验证码发送成功");
                        codeCallback.codeSendSouck();
                    } else if (object.resultCode == 102) {
                        ULog.i(TAG,"手机号码已经注册");
                        codeCallback.registUse();
                    } else if (object.resultCode == 110) {
                        ULog.i(TAG,"服务器异常");
                        codeCallback.serverError();
                    } else {
                        codeCallback.codeSendFail();
                        ULog.i(TAG,"手机验证码发送失败");
                    }
                } else {
                    codeCallback.netError();
                    ULog.i(TAG,"网络连接错误");
                }

            }
        });

    }

    /**
     * 获取邮箱验证码
     */
    public void getEmailCodeRequest(ModelCode code, final CallbackCode codeCallback) {
        // Same shape as the phone request, with one extra branch: 104 calls registUseNo. The
        // callback therefore has six possible outcomes here against five for the phone request.
        netUtils.getEmailCodeRequest(this, code, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean state, String error, BaseResponse object) {
                if (state) {
                    if (object.resultCode == 0) {
                        ULog.i(TAG,"邮箱验证码发送成功");
                        codeCallback.codeSendSouck();
                    } else if (object.resultCode == 102) {
                        ULog.i(TAG,"邮箱已经注册");
                        codeCallback.registUse();
                    } else if (object.resultCode == 104) {
                        ULog.i(TAG,"邮箱未注册");
                        codeCallback.registUseNo();
                    } else if (object.resultCode == 110) {
                        ULog.i(TAG,"服务器异常");
                        codeCallback.serverError();
                    } else {
                        ULog.i(TAG,"邮箱验证码发送失败");
                        codeCallback.codeSendFail();
                    }
                } else {
                    ULog.i(TAG,"网络连接错误");
                    codeCallback.netError();
                }
            }
        });
    }






    /*
     * 验证邮箱验证码
     * */
    public void checkEmailCode(ModelCode model, final CallbackCheckCode codeCallback) {

        // 117 calls emailError here, while the password-reset methods send the same code to
        // accountNot, so each callback interface keeps its own mapping.
        netUtils.checkEmailCodeRequest(this, model, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean state, String error, BaseResponse object) {
                // 0, 106 and 117 have their own callbacks; 107 and any other resultCode report
                // codeError.
                if (state) {

                    if (object.resultCode == 0) {
                        ULog.i(TAG,"验证码正确");
                        codeCallback.codeOk();
                    } else if (object.resultCode == 106) {
                        ULog.i(TAG,"验证码失效");
                        codeCallback.codeIvd();
                    } else if (object.resultCode == 107) {
                        ULog.i(TAG,"验证码错误");
                        codeCallback.codeError();
                    }else if(object.resultCode == 117){
                        ULog.i(TAG,"邮箱不存在");
                        codeCallback.emailError();
                    } else {
                        codeCallback.codeError();
                    }

                } else {
                    ULog.i(TAG,"网络连接错误");
                    codeCallback.netError();
                }
            }
        });
    }


    /**
     * 注册手机
     */
    public void registerPhone(ModelRegisterInfo model, final CallbackRegist registCallback) {
        // The literal 1 is passed through unchanged to registPhone, and nothing in this class
        // reads it. The email registration call takes no such argument.
        netUtils.registPhone(this, model, 1, new ResponseHttp<RegisterResponse>() {
            @Override
            public void result(boolean state, String error, RegisterResponse object) {
                if (state) {
                    if (object.resultCode == 0) {
                        ULog.i(TAG,"手机号码注册成功");
                        registCallback.regigtSouck();
                    } else if (object.resultCode == 106) {
                        ULog.i(TAG,"手机验证码已经失效");
                        registCallback.codeInvalid();
                    } else if (object.resultCode == 107) {
                        ULog.i(TAG,"手机验证码错误");
                        registCallback.codeError();
                    } else if (object.resultCode == 103 || object.resultCode == -1) {
                        ULog.i(TAG,"手机号码已经注册过");
                        registCallback.registUse();
                    }else if(object.resultCode == 110){
                        ULog.i(TAG,"服务器异常");
                        registCallback.serverError();
                    } else {
                        ULog.i(TAG,"手机号码注册失败");
                        registCallback.regigtFail();
                    }
                } else {
                    registCallback.netError();
                    ULog.i(TAG,"网络连接错误");
                }
            }
        });
    }


    /**
     * 邮箱注册
     * */
    public void registerEmail(ModelRegisterInfo model,final CallbackRegist registCallback){

        // Mapping: 0 success, 106 codeInvalid, 107 codeError, -1 registUse, 103 registNikeUse, 110
        // serverError, and anything else regigtFail.
        netUtils.registEmail(this, model, new ResponseHttp<RegisterResponse>() {
            @Override
            public void result(boolean state, String error, RegisterResponse object) {
                if (state) {
                    if (object.resultCode == 0) {
                        ULog.i(TAG,"邮箱注册成功");
                        registCallback.regigtSouck();
                    } else if (object.resultCode == 106) {
                        ULog.i(TAG,"邮箱验证码已经失效");
                        registCallback.codeInvalid();
                    } else if (object.resultCode == 107) {
                        ULog.i(TAG,"邮箱验证码错误");
                        registCallback.codeError();
                    } else if (object.resultCode == -1) {
                        ULog.i(TAG,"邮箱已经注册过");
                        registCallback.registUse();
                    }
                    else if (object.resultCode == 103) {
                        ULog.i(TAG,"昵称已存在");
                        registCallback.registNikeUse();
                    }else if(object.resultCode == 110){
                        ULog.i(TAG,"服务器异常");
                        registCallback.serverError();
                    } else {
                        ULog.i(TAG,"邮箱注册失败");
                        registCallback.regigtFail();
                    }
                } else {
                    ULog.i(TAG,"网络连接错误");
                    registCallback.netError();
                }
            }
        });

    }

    /**
     * 邮箱找回密码
     */
    public void emailFindPassWord(ModelRestPwdInfo model, final CallbackResePwd resePwdCallback) {
        // Mapping: 0 updatePwdSouck, 117 accountNot, 106 codeInvalid, 107 codeError, 110
        // serverError, and anything else updatePwdFail. In some branches the callback runs before
        // the log line, which has no effect on the outcome.
        netUtils.emailFindPassWord(this, model, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean state, String error, BaseResponse object) {
                if (state) {
                    if (object.resultCode == 0) {
                        resePwdCallback.updatePwdSouck();
                        ULog.i(TAG,"修改成功");
                    } else if (object.resultCode == 117) {
                        resePwdCallback.accountNot();
                        ULog.i(TAG,"邮箱未注册");
                    } else if (object.resultCode == 106) {
                        ULog.i(TAG,"邮箱验证码已经失效");
                        resePwdCallback.codeInvalid();
                    } else if (object.resultCode == 107) {
                        ULog.i(TAG,"邮箱验证码错误");
                        resePwdCallback.codeError();
                    }
                    else if(object.resultCode == 110){
                        ULog.i(TAG,"服务器异常");
                        resePwdCallback.serverError();
                    }
                    else {
                        ULog.i(TAG,"修改失败");
                        resePwdCallback.updatePwdFail();
                    }
                } else {
                    ULog.i(TAG,"网络连接错误");
                    resePwdCallback.netError();
                }
            }
        });
    }

    /**
     * 手机找回密码
     */
    public void phoneFindPassWord(ModelRestPwdInfo model, final CallbackResePwd resePwdCallback) {
        // Uses the same result codes and callbacks as emailFindPassWord; only the log text and the
        // UtilsNet method differ.
        netUtils.phoneFindPassWord(this, model, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean state, String error, BaseResponse object) {
                if (state) {
                    if (object.resultCode == 0) {
                        resePwdCallback.updatePwdSouck();
                        ULog.i(TAG,"修改成功");
                    } else if (object.resultCode == 117) {
                        resePwdCallback.accountNot();
                        ULog.i(TAG,"手机号码未注册");
                    } else if (object.resultCode == 106) {
                        ULog.i(TAG,"手机验证码已经失效");
                        resePwdCallback.codeInvalid();
                    } else if (object.resultCode == 107) {
                        ULog.i(TAG,"手机验证码错误");
                        resePwdCallback.codeError();
                    } else if(object.resultCode == 110){
                        ULog.i(TAG,"服务器异常");
                        resePwdCallback.serverError();
                    } else {
                        ULog.i(TAG,"修改失败");
                        resePwdCallback.updatePwdFail();
                    }
                } else {
                    ULog.i(TAG,"网络连接错误");
                    resePwdCallback.netError();
                }
            }
        });
    }


    /**
     * 登录
     */
    public void loginRequest(final ModelLogin modelLogin, final CallbackLogin callbackLogin) {

        // modelLogin is final because the anonymous callback stores it after the request
        // completes.
        netUtils.loginRequest(this, modelLogin, new ResponseHttp<ModelLoginUserInfo>() {
            @Override
            public void result(boolean state, String error, ModelLoginUserInfo object) {
                if (state) {
                    if (object.resultCode == 0) {
                        ULog.i(TAG,"登录获取的authToken");
                        ULog.i(TAG,"登录的用户信息 = "+object.resultData);

                        // Application state is set before loginSouck is called, so code reacting
                        // to that callback can already read MyBase.app.loginResponse.
                        MyBase.app.loginResponse = object;
                        // Persists the request model the caller passed in, not the server reply,
                        // under the key "login_info".
                        UtilsAuxiliary.getInstant().putObject("login_info",modelLogin);

                        // Read back from MyBase.app.loginResponse, which was just assigned object,
                        // so this is the same list as object.resultData.
                        List<ModelLoginUserInfo.ResultDataBean> loginResponseList = MyBase.app.loginResponse.resultData;
                        // With an empty list, the id and email are not written, yet loginSouck
                        // still fires, and this code does not clear any values written by an
                        // earlier login.
                        if(loginResponseList.size()>0){
                            // Only the first entry is used: with three entries, the userId and
                            // email of index 0 are stored and the rest are ignored.
                            UtilsAuxiliary.getInstant().pullLong("login_user_main_id",object.resultData.get(0).userId);
                            String userEmail = loginResponseList.get(0).email;
                            UtilsAuxiliary.getInstant().pullString("app_main_user_email",userEmail);
                        }
                        callbackLogin.loginSouck();
                    } else if (object.getResultCode() == 109) {
                        ULog.i(TAG,"不存在的email或者昵称");
                        callbackLogin.emailOrNikeInvalid();
                    } else if (object.getResultCode() == 111) {
                        ULog.i(TAG,"密码错误");
                        callbackLogin.pwdError();
                    } else if(object.getResultCode() == 110){
                        ULog.i(TAG,"服务器异常");
                        callbackLogin.serverError();
                    }else if(object.resultCode == -1){
                        ULog.i(TAG,"不存在的email或者昵称");
                        callbackLogin.emailOrNikeInvalid();
                    } else {
                        ULog.i(TAG,"服务器异常");
                        callbackLogin.serverError();
                    }


                } else {
                    ULog.i(TAG,"网络连接错误");
                    callbackLogin.netError();
                }
            }
        });
    }
}
