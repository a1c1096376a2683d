/*
 * Wraps each server call in a method that builds a JSON body with BaseJsonGenerator, POSTs it
 * asynchronously through OkGo, and turns the reply into one ResponseHttp.result call. Account
 * steps use postJson: the nickname check, verification codes, registration, password reset and
 * login. Child-user management, measurement and history uploads, deletions and history queries use
 * postJson_header, which adds the authToken from MyBase.app.loginResponse when one is present.
 * Every callback follows the same pattern: a non-null parsed object is delivered with true, a null
 * parse with false and no payload, and an OkGo error with false and no payload. Results reach the
 * caller later through the callback, never as a return value, and each request is tagged with the
 * caller's lifeTag.
 */
package com.quanemex.mazona_sc.scale.utils.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.ict.dao.his.model.Ict_ModelHistoryTable;
import com.quanemex.mazona_sc.ict.dao.measure.model.Ict_ModelMeasureTable;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataDetailsResponse_Ict;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
import com.quanemex.mazona_sc.scale.callback.http.ResponseHttp;
import com.quanemex.mazona_sc.scale.common.BaseJsonGenerator;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable;
import com.quanemex.mazona_sc.scale.model.http.BaseResponse;
import com.quanemex.mazona_sc.scale.model.http.ChildUserDataResponse;
import com.quanemex.mazona_sc.scale.model.http.EmailCodeResponse;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataAvgResponse;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataDetailsResponse;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse;
import com.quanemex.mazona_sc.scale.model.http.MeasureDataResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelCode;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.model.http.ModelLogin;
import com.quanemex.mazona_sc.scale.model.http.RegisterResponse;
import com.quanemex.mazona_sc.scale.model.user.ModelChildUser;
import com.quanemex.mazona_sc.scale.model.user.ModelLoginUserInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelRegisterInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelRestPwdInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.model.user.ModelUserBaby;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.tmm.dao.his.model.Tmm_ModelHistoryTable;
import com.quanemex.mazona_sc.tmm.dao.measure.model.Tmm_ModelMeasureTable;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataDetailsResponse_Tmm;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds no request state of its own apart from the generator; it reads MyBase.app and, through
 * postJson_header, writes OkGo's shared common headers.
 */
public class UtilsNet {
    private static final String TAG = "UtilsNet";
    /**
     * Each UtilsNet instance has its own generator, and every request method builds its body
     * through it before posting.
     */
    private BaseJsonGenerator baseJsonGenerator = new BaseJsonGenerator();
    /**
     * These three constants are the only messages passed to ResponseHttp.result: HTTP_REQUSE_FAIL
     * goes with onError, HTTP_PASER_FAIL with a null parse result, and HTTP_PASER_SOUCK with a
     * parsed object.
     */
    private static final String HTTP_REQUSE_FAIL = "http，请求失败";
    private static final String HTTP_PASER_FAIL = "http，数据解析失败";
    private static final String HTTP_PASER_SOUCK = "http，数据解析成功";

    /**
     * 判断网络是否连接 (WIFI或移动网络)
     */
    public boolean available() {
        // Gets the ConnectivityManager through the app-wide context in MyBase.app, so MyBase.app
        // must be initialised before this is called.
        ConnectivityManager ctx = (ConnectivityManager) MyBase.app.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service is reported as offline rather than thrown.
        if (ctx == null) {
            return false;
        }
        // Scans every network the platform reports and returns true at the first CONNECTED one
        // that is Wi-Fi or mobile. For example, with Wi-Fi disconnected and mobile connected, the
        // mobile entry returns true; a device connected only through another transport type falls
        // through to false.
        NetworkInfo[] info = ctx.getAllNetworkInfo();
        // A null array and an empty array both end at the final false.
        if (info != null) {
            for (NetworkInfo aNetWorkInfo : info) {
                if (aNetWorkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    if (aNetWorkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return true;
                    } else if (aNetWorkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return true;
                    }
                }
            }
        }
        // Reached only when no Wi-Fi or mobile network is in the CONNECTED state.
        return false;
    }

    /**
     * 校验昵称是否已经被注册
     */
    public void getVerifyNickNameRequest(Object lifeTag, boolean isNickName, String name, final ResponseHttp<BaseResponse> httpResponse) {
        // The flag and name go to the generator unchanged; this method makes no null or empty
        // check on name.
        String json = baseJsonGenerator.getVerifyNickName(isNickName, name);
        ULog.i(TAG, "校验昵称是否已经被注册 json = " + json);
        // Posted through postJson, so this method itself adds no authToken header.
        postJson(lifeTag, "https://api.scale.example/user/validate", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                // Parsing is the only check made on the reply: a non-null BaseResponse is passed
                // on with true whatever its contents, so callers must read any server status from
                // the object itself.
                BaseResponse req = UtilsGson.getInstance().fromJson(s, BaseResponse.class);
                if (req != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, req);
                } else {
                    // A null parse reaches the caller as false with a null payload, which only the
                    // message constant distinguishes from a request failure.
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Failures that OkGo reports through onError end here; the exception itself is not
                // forwarded, only HTTP_REQUSE_FAIL.
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }


    /**
     * 获取邮箱验证码
     */
    public void getEmailCodeRequest(Object lifeTag, ModelCode code, final ResponseHttp<BaseResponse> httpResponse) {
        // Even for the email request the address is taken from code.phone; the body also carries
        // code.type and the string returned by UtilsPackage.getLocalStr().
        String json = baseJsonGenerator.getEmailValidateRJ(code.phone, code.type, new UtilsPackage().getLocalStr());
        ULog.i(TAG, "邮箱验证码 json = " + json);
        postJson(lifeTag, "https://api.scale.example/user/send/validate/code", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                // EmailCodeResponse is delivered through a ResponseHttp<BaseResponse>, which
                // compiles only because it is a BaseResponse subtype; a caller that needs its
                // extra fields has to cast the payload.
                EmailCodeResponse req = UtilsGson.getInstance().fromJson(s, EmailCodeResponse.class);
                if (req != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, req);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 验证邮箱验证码
     */
    public void checkEmailCodeRequest(Object lifeTag, ModelCode code, final ResponseHttp<BaseResponse> httpResponse) {
        // Unlike the send request, the whole ModelCode is handed to the generator, so the
        // generator decides which of its fields reach the server.
        String json = baseJsonGenerator.checkEmailValidateRJ(code);
        ULog.i(TAG, "验证邮箱验证码 json = " + json);
        postJson(lifeTag, "https://api.scale.example/user/checkCode", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                // Same EmailCodeResponse parsing and BaseResponse-typed delivery as
                // getEmailCodeRequest.
                EmailCodeResponse req = UtilsGson.getInstance().fromJson(s, EmailCodeResponse.class);
                if (req != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, req);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 获取手机验证码
     */
    public void getPhoneCodeRequest(Object lifeTag, ModelCode code, final ResponseHttp<BaseResponse> httpResponse) {
        // Takes the same inputs as the email variant (code.phone, code.type, locale string), but
        // uses a different generator method and endpoint.
        String json = baseJsonGenerator.getPhoneValidateRJ(code.phone, code.type, new UtilsPackage().getLocalStr());
        ULog.i(TAG, "手机号验证码 json = " + json);
        postJson(lifeTag, "https://api.scale.example/user/send/validate/code2", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                // Parsed as a plain BaseResponse here, unlike the email variant.
                BaseResponse req = UtilsGson.getInstance().fromJson(s, BaseResponse.class);
                if (req != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, req);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }


    /**
     * 注册手机号
     */
    public void registPhone(Object lifeTag, ModelRegisterInfo info, int mainType, final ResponseHttp<RegisterResponse> httpResponse) {
        // mainType is only forwarded to the generator together with the form data; this class
        // neither checks it nor uses it otherwise.
        String json = baseJsonGenerator.getRegisterPhoneRJ(info, mainType);
        ULog.i(TAG, "注册手机号 json = " + json);
        postJson(lifeTag, "https://api.scale.example/user/register4", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                // Both registration paths, phone and email, parse their reply as RegisterResponse.
                RegisterResponse req = UtilsGson.getInstance().fromJson(s, RegisterResponse.class);
                if (req != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, req);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 注册邮箱
     */
    public void registEmail(Object lifeTag, ModelRegisterInfo info, final ResponseHttp<RegisterResponse> httpResponse) {
        // The body is generated before the log lines, which print selected fields of info one by
        // one instead of the JSON and do not change what is sent.
        String json = baseJsonGenerator.getRegisterEmailRJ(info);
        ULog.i(TAG, "注册邮箱 json  nike = " + info.nike);
        ULog.i(TAG, "注册邮箱 json  email = " + info.email);
        ULog.i(TAG, "注册邮箱 json  birthday = " + info.birthday);
        ULog.i(TAG, "注册邮箱 json  height = " + info.height);
        ULog.i(TAG, "注册邮箱 json  targetWeight = " + info.targetWeight);
        ULog.i(TAG, "注册邮箱 json  sex = " + info.sex);
        ULog.i(TAG, "注册邮箱 json  profession = " + info.profession);
        ULog.i(TAG, "注册邮箱 json  identity = " + info.identity);
        ULog.i(TAG, "注册邮箱 json  code = " + info.code);
        ULog.i(TAG, "注册邮箱 json  type = " + info.type);
        // Email registration posts to a different endpoint from registPhone and takes no mainType.
        postJson(lifeTag, "https://api.scale.example/user/register", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                RegisterResponse req = UtilsGson.getInstance().fromJson(s, RegisterResponse.class);
                if (req != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, req);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }


    /**
     * 邮箱更新密码
     */
    public void emailFindPassWord(Object lifeTag, ModelRestPwdInfo info, final ResponseHttp<BaseResponse> httpResponse) {
        // The body comes from getEmailFindPwdRJ; phoneFindPassWord below uses the same generator
        // method and differs only in the endpoint.
        String json = baseJsonGenerator.getEmailFindPwdRJ(info);
        ULog.i(TAG, "邮箱更新密码");
        postJson(lifeTag, "https://api.scale.example/user/retrieve/password", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                BaseResponse req = UtilsGson.getInstance().fromJson(s, BaseResponse.class);
                if (req != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, req);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 手机号码更新密码
     */
    public void phoneFindPassWord(Object lifeTag, ModelRestPwdInfo info, final ResponseHttp<BaseResponse> httpResponse) {
        // With the generator method shared, both password resets send the same body for a given
        // ModelRestPwdInfo.
        String json = baseJsonGenerator.getEmailFindPwdRJ(info);
        ULog.i(TAG, "手机号码更新密码");
        postJson(lifeTag, "https://api.scale.example/user/retrieve/password2", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                BaseResponse req = UtilsGson.getInstance().fromJson(s, BaseResponse.class);
                if (req != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, req);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }


    /**
     * 登录
     */
    public void loginRequest(Object lifeTag, ModelLogin login, final ResponseHttp<ModelLoginUserInfo> httpResponse) {
        // Login goes through postJson, so this method adds no authentication header.
        String json = baseJsonGenerator.getLoginRJ(login);
        ULog.i(TAG, "登录");
        postJson(lifeTag, "https://api.scale.example/user/login2", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                super.onSuccess(s, call, r);
                // The whole body is parsed as ModelLoginUserInfo and handed to the caller; nothing
                // is stored here, and postJson_header adds a header only once
                // MyBase.app.loginResponse is non-null.
                ModelLoginUserInfo info = UtilsGson.getInstance().fromJson(s, ModelLoginUserInfo.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 添加子用户  婴儿的
     */
    public void addChildUser_baby(Object lifeTag, ModelUserBaby user, final ResponseHttp<ChildUserDataResponse> httpResponse) {
        // Baby profiles use their own generator method but post to the same add-child endpoint as
        // addChildUser, through the authenticated path.
        String json = baseJsonGenerator.addChildUserBaby(user);
        ULog.i(TAG, "添加子用户  婴儿的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/user/addChild", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                // Both add-child variants deliver a ChildUserDataResponse.
                ChildUserDataResponse info = UtilsGson.getInstance().fromJson(s, ChildUserDataResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 添加子用户
     */
    public void addChildUser(Object lifeTag, ModelChildUser user, final ResponseHttp<ChildUserDataResponse> httpResponse) {
        // The body is built from the whole ModelChildUser, and the log lines below only print its
        // fields; a null user fails no later than the first log line, before any request is made.
        String json = baseJsonGenerator.addChildUser(user);
        ULog.i(TAG, "添加子用户的json：" + "mainId = " + user.mainId);
        ULog.i(TAG, "添加子用户的json：" + "nickName = " + user.nickName);
        ULog.i(TAG, "添加子用户的json：" + "birthday = " + user.birthday);
        ULog.i(TAG, "添加子用户的json：" + "height = " + user.height);
        ULog.i(TAG, "添加子用户的json：" + "weight = " + user.weight);
        ULog.i(TAG, "添加子用户的json：" + "targetWeight = " + user.targetWeight);
        ULog.i(TAG, "添加子用户的json：" + "sex = " + user.sex);
        ULog.i(TAG, "添加子用户的json：" + "profession = " + user.profession);
        ULog.i(TAG, "添加子用户的json：" + "identity = " + user.identity);
        // Authenticated post to the same endpoint addChildUser_baby uses.
        postJson_header(lifeTag, "https://api.scale.example/user/addChild", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                ChildUserDataResponse info = UtilsGson.getInstance().fromJson(s, ChildUserDataResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }


    /**
     * 删除子用户
     */
    public void delChildUser(Object lifeTag, long id, final ResponseHttp<BaseResponse> httpResponse) {
        // The child id is passed to the generator as a long with no range check here.
        String json = baseJsonGenerator.delChildUser(id);
        ULog.i(TAG, "刪除子用户的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/user/deleteChildById", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                // Only a BaseResponse comes back, so whether the deletion took effect must be read
                // from its fields.
                BaseResponse info = UtilsGson.getInstance().fromJson(s, BaseResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 更新子用户信息
     */
    public void updateChildUser(Object lifeTag, ModelUser user, final ResponseHttp<BaseResponse> httpResponse) {
        // The JSON is always built from the full ModelUser, and identity only chooses what is
        // logged. With identity 1 the log shows userId, nike and birthday; any other value logs
        // height, weight, targetWeight, sex, model and identity. The request sent is the same in
        // both cases.
        String json = baseJsonGenerator.updateChildUser(user);
        if (user.identity == 1) {
            ULog.i(TAG, "更新子用户的json：" + "userId = " + user.userId);
            ULog.i(TAG, "更新子用户的json：" + "nike = " + user.nike);
            ULog.i(TAG, "更新子用户的json：" + "birthday = " + user.birthday);
        } else {
            ULog.i(TAG, "更新子用户的json：" + "height = " + user.height);
            ULog.i(TAG, "更新子用户的json：" + "weight = " + user.weight);
            ULog.i(TAG, "更新子用户的json：" + "targetWeight = " + user.targetWeight);
            ULog.i(TAG, "更新子用户的json：" + "sex = " + user.sex);
            ULog.i(TAG, "更新子用户的json：" + "model = " + user.model);
            ULog.i(TAG, "更新子用户的json：" + "identity = " + user.identity);
        }
        // Authenticated post whose reply is treated as a plain BaseResponse.
        postJson_header(lifeTag, "https://api.scale.example/user/update/info", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                BaseResponse info = UtilsGson.getInstance().fromJson(s, BaseResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 上传测量数据体脂秤
     */
    public void postMeasureData(Object lifeTag, ModelMeasureTable modelMeasureTable, final ResponseHttp<MeasureDataResponse> httpResponse) {
        // A ModelMeasureTable goes through getMeasureDataRJ; postHistoryData sends a
        // ModelHistoryTable through an overload of the same generator method to the same endpoint.
        String json = baseJsonGenerator.getMeasureDataRJ(modelMeasureTable);
        ULog.i(TAG, "上传测量数据体脂秤的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/composition/upload", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                // Every upload method, measurement or history, parses its reply as
                // MeasureDataResponse.
                MeasureDataResponse info = UtilsGson.getInstance().fromJson(s, MeasureDataResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 上传测量数据血压计
     */
    public void postMeasureData_Ict(Object lifeTag, Ict_ModelMeasureTable modelMeasureTable, final ResponseHttp<MeasureDataResponse> httpResponse) {
        // The _Ict counterpart of postMeasureData: Ict table, Ict generator overload and its own
        // upload endpoint.
        String json = baseJsonGenerator.getMeasureDataRJ_Ict(modelMeasureTable);
        ULog.i(TAG, "上传测量数据血压计的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/blood/pressure/upload", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                MeasureDataResponse info = UtilsGson.getInstance().fromJson(s, MeasureDataResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 上传测量数据体温枪
     */
    public void postMeasureData_Tmm(Object lifeTag, Tmm_ModelMeasureTable modelMeasureTable, final ResponseHttp<MeasureDataResponse> httpResponse) {
        // The _Tmm counterpart, using the matching generator overload and upload endpoint.
        String json = baseJsonGenerator.getMeasureDataRJ_Tmm(modelMeasureTable);
        ULog.i(TAG, "上传测量数据体温的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/temperature/upload", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                MeasureDataResponse info = UtilsGson.getInstance().fromJson(s, MeasureDataResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 上传历史数据体脂秤
     */
    public void postHistoryData(Object lifeTag, ModelHistoryTable modelHistoryTable, final ResponseHttp<MeasureDataResponse> httpResponse) {
        // History rows are uploaded with the same endpoint and generator method name as a
        // measurement; only the argument type, ModelHistoryTable, selects the overload.
        String json = baseJsonGenerator.getMeasureDataRJ(modelHistoryTable);
        ULog.i(TAG, "上传历史数据体脂秤的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/composition/upload", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                MeasureDataResponse info = UtilsGson.getInstance().fromJson(s, MeasureDataResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 上传历史数据血压计
     */
    public void postHistoryData_Ict(Object lifeTag, Ict_ModelHistoryTable modelHistoryTable, final ResponseHttp<MeasureDataResponse> httpResponse) {
        // The same pairing for _Ict: history rows reuse the _Ict measurement endpoint and
        // generator name.
        String json = baseJsonGenerator.getMeasureDataRJ_Ict(modelHistoryTable);
        ULog.i(TAG, "上传历史数据血压计的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/blood/pressure/upload", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                MeasureDataResponse info = UtilsGson.getInstance().fromJson(s, MeasureDataResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 上传历史数据体温枪
     */
    public void postHistoryData_Tmm(Object lifeTag, Tmm_ModelHistoryTable modelHistoryTable, final ResponseHttp<MeasureDataResponse> httpResponse) {
        // The same pairing for _Tmm, with a Tmm_ModelHistoryTable and the temperature upload
        // endpoint.
        String json = baseJsonGenerator.getMeasureDataRJ_Tmm(modelHistoryTable);
        ULog.i(TAG, "上传历史数据血压计的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/temperature/upload", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                MeasureDataResponse info = UtilsGson.getInstance().fromJson(s, MeasureDataResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 删除历史记录  体脂秤
     */
    public void delHisData(Object lifeTag, Map<String, String> ids, final ResponseHttp<BaseResponse> httpResponse) {
        // The id map is passed whole to the generator; no null or emptiness check is made here
        // before posting.
        String json = baseJsonGenerator.delHisData(ids);
        ULog.i(TAG, "刪除历史记录json：" + json);
        // The three delete methods share the same body construction and differ only in the
        // endpoint for their device type.
        postJson_header(lifeTag, "https://api.scale.example/composition/deleteById", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                BaseResponse info = UtilsGson.getInstance().fromJson(s, BaseResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 删除历史记录   血压计
     */
    public void delHisData_ict(Object lifeTag, Map<String, String> ids, final ResponseHttp<BaseResponse> httpResponse) {
        // Same body as delHisData, posted to the _ict delete endpoint.
        String json = baseJsonGenerator.delHisData(ids);
        ULog.i(TAG, "刪除历史记录json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/blood/pressure/deleteById", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                BaseResponse info = UtilsGson.getInstance().fromJson(s, BaseResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 删除历史记录   体温枪
     */
    public void delHisData_tmm(Object lifeTag, Map<String, String> ids, final ResponseHttp<BaseResponse> httpResponse) {
        // Same body again, posted to the _tmm delete endpoint.
        String json = baseJsonGenerator.delHisData(ids);
        ULog.i(TAG, "刪除历史记录json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/temperature/deleteById", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                BaseResponse info = UtilsGson.getInstance().fromJson(s, BaseResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }


    /**
     * 获取历史数据（分页） 体脂秤
     */
    public void getHistoryPageListDatas(Object lifeTag, ModelHistory history, final ResponseHttp<HistoryDataPageResponse> httpResponse) {
        // All three paged queries build the body with getHistoryPageDataRJ from one ModelHistory;
        // the device type selects only the endpoint and the response class.
        String json = baseJsonGenerator.getHistoryPageDataRJ(history);
        ULog.i(TAG, "获取分页历史数据的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/composition/get/page/data", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                // This method parses into HistoryDataPageResponse, while the _Ict and _Tmm
                // variants use their own page classes.
                HistoryDataPageResponse info = UtilsGson.getInstance().fromJson(s, HistoryDataPageResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                // History queries also print the stack trace of e before reporting failure; other
                // methods only report it.
                e.printStackTrace();
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 获取历史数据（分页） 血压计
     */
    public void getHistoryPageListDatas_Ict(Object lifeTag, ModelHistory history, final ResponseHttp<HistoryDataPageResponse_Ict> httpResponse) {
        // Same request body as the body-fat page query, sent to the _Ict endpoint and parsed as
        // HistoryDataPageResponse_Ict.
        String json = baseJsonGenerator.getHistoryPageDataRJ(history);
        ULog.i(TAG, "获取分页历史数据的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/blood/pressure/get/page/data", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                HistoryDataPageResponse_Ict info = UtilsGson.getInstance().fromJson(s, HistoryDataPageResponse_Ict.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 获取历史数据（分页） 体温枪
     */
    public void getHistoryPageListDatas_Tmm(Object lifeTag, ModelHistory history, final ResponseHttp<HistoryDataPageResponse_Tmm> httpResponse) {
        // Same body again, sent to the _Tmm endpoint and parsed as HistoryDataPageResponse_Tmm.
        String json = baseJsonGenerator.getHistoryPageDataRJ(history);
        ULog.i(TAG, "获取分页历史数据的json：" + json);
        postJson_header(lifeTag, "https://api.scale.example/temperature/get/page/data", json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                HistoryDataPageResponse_Tmm info = UtilsGson.getInstance().fromJson(s, HistoryDataPageResponse_Tmm.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }


    /**
     * 获取体脂秤均值历史数据
     */
    public void getHistoryAvgDatas(Object lifeTag, ModelHistory history, final ResponseHttp<HistoryDataAvgResponse> httpResponse) {
        // The body is built from history first; the endpoint is then chosen separately from
        // history.queryType.
        String json = baseJsonGenerator.getHistoryAvgDataRJ(history);
        ULog.i(TAG, "获取均值历史数据的json：" + json);
        // url starts empty, and only the switch replaces it; no default case exists, so callers
        // are expected to pass queryType 2, 3 or 4.
        String url = "";
        // queryType：2 日，3 周，4 月
        switch (history.queryType) {
            // Example: a ModelHistory with queryType 3 selects the week endpoint. The details
            // queries further down number periods from 1, so the value 2 means day here but week
            // there.
            case 2:
                url = "https://api.scale.example/composition/get/data/day";
                break;
            case 3:
                url = "https://api.scale.example/composition/get/data/week";
                break;
            case 4:
                url = "https://api.scale.example/composition/get/data/month";
                break;
        }
        // Authenticated post to the chosen period endpoint, with the reply parsed as
        // HistoryDataAvgResponse.
        postJson_header(lifeTag, url, json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                HistoryDataAvgResponse info = UtilsGson.getInstance().fromJson(s, HistoryDataAvgResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 获取血压计均值历史数据
     */
    public void getHistoryAvgDatas_Ict(Object lifeTag, ModelHistory history, final ResponseHttp<HistoryDataAvgResponse_Ict> httpResponse) {
        // Same body and the same 2/3/4 period codes as getHistoryAvgDatas, against the _Ict
        // endpoints.
        String json = baseJsonGenerator.getHistoryAvgDataRJ(history);
        ULog.i(TAG, "获取均值历史数据的json：" + json);
        String url = "";
        // queryType：2 日，3 周，4 月
        switch (history.queryType) {
            // For example, queryType 4 falls through to the month endpoint below.
            case 2:
                url = "https://api.scale.example/blood/pressure/get/data/day";
                break;
            case 3:
                url = "https://api.scale.example/blood/pressure/get/data/week";
                break;
            case 4:
                url = "https://api.scale.example/blood/pressure/get/data/month";
                break;
        }
        postJson_header(lifeTag, url, json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                // The averaged result class for this device is HistoryDataAvgResponse_Ict.
                HistoryDataAvgResponse_Ict info = UtilsGson.getInstance().fromJson(s, HistoryDataAvgResponse_Ict.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 获取体温枪均值历史数据
     */
    public void getHistoryAvgDatas_Tmm(Object lifeTag, ModelHistory history, final ResponseHttp<HistoryDataAvgResponse_Tmm> httpResponse) {
        // Same body and 2/3/4 codes once more, with the _Tmm endpoints and response class.
        String json = baseJsonGenerator.getHistoryAvgDataRJ(history);
        ULog.i(TAG, "获取均值历史数据的json：" + json);
        String url = "";
        // queryType：2 日，3 周，4 月
        switch (history.queryType) {
            case 2:
                url = "https://api.scale.example/temperature/get/data/day";
                break;
            case 3:
                url = "https://api.scale.example/temperature/get/data/week";
                break;
            case 4:
                url = "https://api.scale.example/temperature/get/data/month";
                break;
        }
        postJson_header(lifeTag, url, json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                HistoryDataAvgResponse_Tmm info = UtilsGson.getInstance().fromJson(s, HistoryDataAvgResponse_Tmm.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }


    /**
     * 获取体脂秤均值详情历史数据(详情)
     */
    public void getHistoryAvgDetailsDatas(Object lifeTag, ModelHistory history, final ResponseHttp<HistoryDataDetailsResponse> httpResponse) {
        // Details queries build their body with getHistoryDetailsDataRJ instead of the averages
        // generator, and use period codes numbered from 1.
        String json = baseJsonGenerator.getHistoryDetailsDataRJ(history);
        ULog.i(TAG, "获取均值详情历史数据的json：" + json);
        ULog.i(TAG, "WWWWWWWWW = " + history.queryType);
        // As in the averages methods, url is only replaced for the listed codes, which here are 1,
        // 2 and 3.
        String url = "";
        // queryType：1 日，2 周，3 月
        switch (history.queryType) {
            // Example: queryType 1 selects the day details endpoint, while 4, which means month
            // for getHistoryAvgDatas, matches no case here.
            case 1:
                url = "https://api.scale.example/composition/get/detailData/day";
                break;
            case 2:
                url = "https://api.scale.example/composition/get/detailData/week";
                break;
            case 3:
                url = "https://api.scale.example/composition/get/detailData/month";
                break;
        }
        postJson_header(lifeTag, url, json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                // The details reply is parsed as HistoryDataDetailsResponse.
                HistoryDataDetailsResponse info = UtilsGson.getInstance().fromJson(s, HistoryDataDetailsResponse.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 获取血压计均值详情历史数据(详情)
     */
    public void getHistoryAvgDetailsDatas_Ict(Object lifeTag, ModelHistory history, final ResponseHttp<HistoryDataDetailsResponse_Ict> httpResponse) {
        // _Ict details: same body and 1/2/3 codes, against the _Ict details endpoints.
        String json = baseJsonGenerator.getHistoryDetailsDataRJ(history);
        ULog.i(TAG, "获取均值详情历史数据的json：" + json);
        ULog.i(TAG, "WWWWWWWWW = " + history.queryType);
        String url = "";
        // queryType：1 日，2 周，3 月
        switch (history.queryType) {
            case 1:
                url = "https://api.scale.example/blood/pressure/get/detailData/day";
                break;
            // Here queryType 2 selects the week endpoint.
            case 2:
                url = "https://api.scale.example/blood/pressure/get/detailData/week";
                break;
            case 3:
                url = "https://api.scale.example/blood/pressure/get/detailData/month";
                break;
        }
        postJson_header(lifeTag, url, json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                HistoryDataDetailsResponse_Ict info = UtilsGson.getInstance().fromJson(s, HistoryDataDetailsResponse_Ict.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * 获取体温枪均值详情历史数据(详情)
     */
    public void getHistoryAvgDetailsDatas_Tmm(Object lifeTag, ModelHistory history, final ResponseHttp<HistoryDataDetailsResponse_Tmm> httpResponse) {
        // _Tmm details: same body and 1/2/3 codes, against the _Tmm details endpoints.
        String json = baseJsonGenerator.getHistoryDetailsDataRJ(history);
        ULog.i(TAG, "获取均值详情历史数据的json：" + json);
        ULog.i(TAG, "WWWWWWWWW = " + history.queryType);
        String url = "";
        // queryType：1 日，2 周，3 月
        switch (history.queryType) {
            case 1:
                url = "https://api.scale.example/temperature/get/detailData/day";
                break;
            case 2:
                url = "https://api.scale.example/temperature/get/detailData/week";
                break;
            // Here queryType 3 selects the month endpoint.
            case 3:
                url = "https://api.scale.example/temperature/get/detailData/month";
                break;
        }
        postJson_header(lifeTag, url, json, new HttpCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response r) {
                super.onSuccess(s, call, r);
                HistoryDataDetailsResponse_Tmm info = UtilsGson.getInstance().fromJson(s, HistoryDataDetailsResponse_Tmm.class);
                if (info != null) {
                    httpResponse.result(true, HTTP_PASER_SOUCK, info);
                } else {
                    httpResponse.result(false, HTTP_PASER_FAIL, null);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                httpResponse.result(false, HTTP_REQUSE_FAIL, null);
            }
        });
    }

    /**
     * post
     */
    public void postJson(Object lifeTag, String url, String jsonData, HttpCallback callback) {
        // Builds an OkGo POST with jsonData as its JSON body, tags it with lifeTag so OkGo can
        // cancel it by that tag, and runs it asynchronously, with the outcome going to callback.
        // This method adds no header itself.
        OkGo.post(url).tag(lifeTag).upJson(jsonData).execute(callback);
    }

    /**
     * post，已登录时附带 authToken 公共请求头
     */
    public void postJson_header(Object lifeTag, String url, String jsonData, HttpCallback callback) {
        // The header is added only when a login response exists; otherwise the request goes out
        // exactly as postJson would send it.
        if (MyBase.app.loginResponse != null) {
            HttpHeaders headers = new HttpHeaders();
            // The token is read on every call, so a replaced loginResponse takes effect on the
            // next authenticated request.
            headers.put("authToken", MyBase.app.loginResponse.authToken);
            // addCommonHeaders stores the header on the OkGo singleton, not on one request, so
            // OkGo applies it to later requests too, including those from postJson. It must run
            // before the post below for this request to carry it.
            OkGo.getInstance().addCommonHeaders(headers);
        }
        // Built the same way as in postJson; the only difference is the common header set above.
        OkGo.post(url).tag(lifeTag).upJson(jsonData).execute(callback);
    }
}
