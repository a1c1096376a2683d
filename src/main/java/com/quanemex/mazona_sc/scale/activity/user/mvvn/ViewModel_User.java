/*
 * Bundles the user-related work of the scale app behind one lazily created instance. It checks
 * birthday and height entered in user forms and returns tip strings, or null when no tip is due.
 * It sends child-user and history requests through UtilsNet and turns each reply's resultCode into
 * one method on the caller's callback. It builds ModelUser lists from MyBase.app.loginResponse and
 * sends them to a Handler, tagged with the KEY_ constants. It copies the chosen user into
 * MyBase.app.getModelUser() and builds a ModelScaleUser from it, so loginResponse must be set
 * before the query methods run.
 */
package com.quanemex.mazona_sc.scale.activity.user.mvvn;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;
import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.callback.http.CallbackAddChild;
import com.quanemex.mazona_sc.scale.callback.http.CallbackDelChild;
import com.quanemex.mazona_sc.scale.callback.http.CallbackDelHis;
import com.quanemex.mazona_sc.scale.callback.http.CallbackUpdateChild;
import com.quanemex.mazona_sc.scale.callback.http.ResponseHttp;
import com.quanemex.mazona_sc.scale.model.http.BaseResponse;
import com.quanemex.mazona_sc.scale.model.http.ChildUserDataResponse;
import com.quanemex.mazona_sc.scale.model.user.ModelChildUser;
import com.quanemex.mazona_sc.scale.model.user.ModelLoginUserInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.model.user.ModelUserBaby;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 执行用户相关的 http请求和用户查询
 */
public class ViewModel_User {


    // 所有用户
    public static final int KEY_QUERY_ALL_USER = 0;
    // 家庭用户
    public static final int KEY_QUERY_ALL_USER_FAMILY = 1;
    // 宝宝用户
    public static final int KEY_QUERY_ALL_USER_BABY = 2;
    // 添加宝宝的时候的用户
    public static final int KEY_QUERY_ADD_BABY_ALL_USER = 3;

    private static final String TAG = "ViewModel_User";

    /**
     * The only instance, created by getInstance; callers reach every helper through it, and apart
     * from netUtils it keeps no state of its own.
     */
    private static ViewModel_User viewModel_user;

    /**
     * One UtilsNet serves every request method; each call passes this object plus an anonymous
     * ResponseHttp that maps the reply to a callback.
     */
    private UtilsNet netUtils = new UtilsNet();

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private ViewModel_User() {


    }

    public static ViewModel_User getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test under the class lock stops two threads that both saw null from each creating
        // one.
        if (viewModel_user == null) {
            synchronized (ViewModel_User.class) {
                if (viewModel_user == null) {
                    viewModel_user = new ViewModel_User();
                }
            }
        }
        return viewModel_user;
    }


    /**
     * 是否显示年龄提示
     *
     * @param birthday        当前用户选择的生日
     * @param selector_gender 选择的性别
     */
    public boolean isShowAgeTips(String birthday, int selector_gender, int identity) {
        // 首先获取用户的年龄
        int age = MyBase.app.getModelUser().getAge(birthday);

        // Gender 0 gets a tip for any age outside 18..80 unless identity is 1; any other gender
        // also exempts identity 2. Ages exactly 18 and 80 pass. Example: age 16, identity 2 gives
        // true for gender 0 but false for gender 1.
        boolean isShowAgeTips = false;

        // 首先获取性别 男=0  女=1
        if (selector_gender == 0) {
            // 如果年龄小于18岁或者大于80岁 提示
            if ((age < 18 || age > 80) && identity != 1) {
                isShowAgeTips = true;
            } else {
                isShowAgeTips = false;
            }

        } else {
            // 如果年龄小于18岁或者大于80岁 提示
            if (identity == 2) {
                // Outside gender 0, identities 2 and 1 both end here with false, so only other
                // identities reach the 18..80 test below.
                isShowAgeTips = false;
            } else if (identity == 1) {
                isShowAgeTips = false;
            } else {
                if (age < 18 || age > 80) {
                    isShowAgeTips = true;
                } else {
                    isShowAgeTips = false;
                }
            }
        }

        ULog.i(TAG, "是否显示年龄提示  isShowAgeTips = " + isShowAgeTips + "   birthday_select = " + birthday + "  sex = " + selector_gender + "  identity = " + identity);

        return isShowAgeTips;

    }

    /**
     * 是否显示身高提示
     *
     * @param height     身高
     * @param height_1   英尺
     * @param height_2   英寸
     * @param tapedevice 单位
     * @return 身高的提示内容
     */
    public String isShowHeightTips(String tapedevice, String height, String height_1, String height_2) {
        ULog.i(TAG, "11111111 " + "selectorHeightUnit = " + tapedevice + "  height = " + height + "  height_1 = " + height_1 + "  height_2 = " + height_2);
        boolean isShowHeightTips = false;
        // inchTips stays null unless a bound is crossed, and null is what callers test for; the
        // boolean only decides whether the formatted string is built.
        String inchTips = null;

        // tapedevice must not be null. "ft" checks the feet and inches fields and ignores height;
        // any other value, such as "cm", checks height as centimetres.
        if (tapedevice.equals("ft")) {
            // An empty feet or inches field means the value is not complete yet, so nothing is
            // parsed and no tip is returned.
            if (height_1 == null || height_1.equals("")) {

            } else {
                if (height_2 == null || height_2.equals("")) {

                } else {
                    // Two separate bounds, below 3′4″ and above 7′2″; inches only matter when feet
                    // equal exactly 3 or 7. Examples: 3 ft 3 in gives a tip, 3 ft 4 in none, 7 ft
                    // 2 in none, 7 ft 3 in a tip, 8 ft 0 in a tip. Text that is not a number makes
                    // Float.parseFloat throw NumberFormatException.
                    if (Float.parseFloat(height_1) < 3) {
                        isShowHeightTips = true;
                    } else if (Float.parseFloat(height_1) == 3 && Float.parseFloat(height_2) < 4) {
                        isShowHeightTips = true;
                    }
                    if (Float.parseFloat(height_1) > 7) {
                        isShowHeightTips = true;
                    } else if (Float.parseFloat(height_1) == 7 && Float.parseFloat(height_2) > 2) {
                        isShowHeightTips = true;
                    }
                    if (isShowHeightTips == false) {
                        inchTips = null;
                    } else {
                        // The fixed limits are inserted as the two format arguments of the string
                        // resource.
                        inchTips = String.format(MyBase.app.getResources().getString(R.string.user_height_fan_ft_tips), "3′4″", "7′2″");
                    }

                }
            }
        } else {

            if (height == null || height.equals("")) {

            } else {
                // 100 to 220 inclusive passes; for example 99.5 or 221 gives the tip. Text that is
                // not a number throws NumberFormatException.
                if (Float.parseFloat(height) < 100 || Float.parseFloat(height) > 220) {
                    isShowHeightTips = true;
                    inchTips = String.format(MyBase.app.getResources().getString(R.string.user_height_fan_cm_tips), "100", "220");
                }
            }
        }

        return inchTips;

    }

    /**
     * 身高和年龄同时提示
     *
     * @param age      出生日期
     * @param gender   性别  男=0  女=1
     * @param identity 身份
     * @param height   身高 siz_1,siz_2,siz_3   1 是厘米  2、3 是英尺、英寸
     * @return 提示内容
     */
    public String height_and_age_tips(Context context, String age, int gender, int identity, String[] height) {

        // The height array needs at least three entries, as getHeightResult gives them: [0]
        // centimetres or feet, [1] the foot mark, [2] inches. A shorter array throws
        // ArrayIndexOutOfBoundsException. Only the entries for the saved unit are checked.
        boolean isShowAgeTips = ViewModel_User.getInstance().isShowAgeTips(age, gender, identity);

        // The unit comes from the saved "app_height_unit" setting, not a parameter, so the check
        // follows the stored preference; the same string later picks the wording of the combined
        // message.
        String heightUnit = UtilsAuxiliary.getInstant().getString("app_height_unit");
        // height[0] is passed both as the centimetre argument and as the feet argument, so
        // whichever branch the unit picks reads it; height[2] supplies the inches and height[1] is
        // not read.
        String inchTips = ViewModel_User.getInstance().isShowHeightTips(heightUnit, height[0], height[0], height[2]);

        ULog.i(TAG, "身高、年龄提示  isShowAgeTips = " + isShowAgeTips + "  isShowHeightTips = " + inchTips);

        // Checked in this order: both tips, then age alone, then height alone. Example: age 16
        // with 230 cm and unit "cm" gives the combined cm text with "100" and "220"; age 16 with
        // 170 cm gives the age text; neither gives null. Only the age-only text is read through
        // the passed context, the others through MyBase.app.
        if (isShowAgeTips && inchTips != null) {
            if (heightUnit.equals("ft")) {
                return String.format(MyBase.app.getResources().getString(R.string.user_scale_age_and_height_error_ft), "3′4″", "7′2″");
            } else {
                return String.format(MyBase.app.getResources().getString(R.string.user_scale_age_and_height_error_cm), "100", "220");
            }

        } else if (isShowAgeTips) {
            return context.getResources().getString(R.string.mvvn_scale_age_error);
        } else if (inchTips != null) {
            return inchTips;
        }

        return null;
    }


    /**
     * 添加一个 子用户 婴儿用户
     */
    public void addChildUser_baby(ModelUserBaby modelUserBaby, CallbackAddChild callbackAddChild) {
        // success false becomes netError and describe is unused. On success the codes map as 0 to
        // addChildUserSouck with the new child's id from resultData, -1 to registFail, -2 to
        // nike_is, and 110 to serverError. Any other code calls nothing, so the callback gets no
        // answer.
        netUtils.addChildUser_baby(ViewModel_User.this, modelUserBaby, new ResponseHttp<ChildUserDataResponse>() {
            @Override
            public void result(boolean success, String describe, ChildUserDataResponse childUserDataResponse) {

                if (success) {

                    if (childUserDataResponse.resultCode == 0) {
                        ULog.i(TAG, "子用户 婴儿添加成功 = " + childUserDataResponse.toString());
                        callbackAddChild.addChildUserSouck(childUserDataResponse.getResultData().getUserid());
                    } else if (childUserDataResponse.getResultCode() == -1) {
                        ULog.i(TAG, "注册异常   一般都是参数错误");
                        callbackAddChild.registFail();
                    } else if (childUserDataResponse.getResultCode() == -2) {
                        ULog.i(TAG, "同一主用户下已存在该昵称");
                        callbackAddChild.nike_is();
                    } else if (childUserDataResponse.getResultCode() == 110) {
                        ULog.i(TAG, "服务器异常");
                        callbackAddChild.serverError();
                    }

                } else {
                    ULog.i(TAG, "网络连接错误");
                    callbackAddChild.netError();
                }

            }


        });
    }


    /**
     * 添加一个 子用户 普通的用户
     */
    public void addChildUser(ModelChildUser modelChildUser, CallbackAddChild callbackAddChild) {
        // Same reply handling as addChildUser_baby, for a ModelChildUser; codes 0, -1, -2 and 110
        // each reach one callback method, other codes none.
        netUtils.addChildUser(ViewModel_User.this, modelChildUser, new ResponseHttp<ChildUserDataResponse>() {
            @Override
            public void result(boolean success, String describe, ChildUserDataResponse childUserDataResponse) {

                if (success) {

                    if (childUserDataResponse.resultCode == 0) {
                        ULog.i(TAG, "子用户添加成功 = " + childUserDataResponse.toString());
                        callbackAddChild.addChildUserSouck(childUserDataResponse.getResultData().getUserid());
                    } else if (childUserDataResponse.getResultCode() == -1) {
                        ULog.i(TAG, "注册异常   一般都是参数错误");
                        callbackAddChild.registFail();
                    } else if (childUserDataResponse.getResultCode() == -2) {
                        ULog.i(TAG, "同一主用户下已存在该昵称");
                        callbackAddChild.nike_is();
                    } else if (childUserDataResponse.getResultCode() == 110) {
                        ULog.i(TAG, "服务器异常");
                        callbackAddChild.serverError();
                    }

                } else {
                    ULog.i(TAG, "网络连接错误");
                    callbackAddChild.netError();
                }

            }


        });
    }


    /**
     * 删除一个子用户
     */
    public void delChildUser(long userId, CallbackDelChild callbackDelChild) {
        // Code 0 calls delChildUserSouck and 110 calls serverError; any other code calls nothing,
        // while a failed request calls netError.
        netUtils.delChildUser(ViewModel_User.this, userId, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean success, String describe, BaseResponse baseResponse) {

                if (success) {

                    if (baseResponse.resultCode == 0) {
                        ULog.i(TAG, "子用户删除成功 = " + baseResponse.toString());
                        callbackDelChild.delChildUserSouck();
                    } else if (baseResponse.getResultCode() == 110) {
                        ULog.i(TAG, "服务器异常");
                        callbackDelChild.serverError();
                    }

                } else {
                    ULog.i(TAG, "网络连接错误");
                    callbackDelChild.netError();
                }

            }


        });
    }


    /**
     * 删除一个子用户对应的一天的历史数据
     */
    public void delHisData(Map<String, String> map, CallbackDelHis callbackDelHis) {
        // The map goes to netUtils unchanged, so the caller supplies the request fields. Codes 0,
        // -1 and 110 map to delHisSouck, delHisFail and serverError, each callback running before
        // its log line; other codes call nothing.
        netUtils.delHisData(ViewModel_User.this, map, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean success, String describe, BaseResponse baseResponse) {

                if (success) {

                    if (baseResponse.resultCode == 0) {
                        callbackDelHis.delHisSouck();
                        ULog.i(TAG, "历史记录删除成功 = " + baseResponse.toString());
                    } else if (baseResponse.resultCode == -1) {
                        callbackDelHis.delHisFail();
                        ULog.i(TAG, "历史记录删除失败 = " + baseResponse.toString());
                    } else if (baseResponse.getResultCode() == 110) {
                        ULog.i(TAG, "服务器异常");
                        callbackDelHis.serverError();
                    }

                } else {
                    ULog.i(TAG, "网络连接错误");
                    callbackDelHis.netError();
                }

            }


        });
    }


    /**
     * 更新一个子用户
     */
    public void updateChildUser(ModelUser modelUser, CallbackUpdateChild callbackUpdateChild) {
        // Codes 103 and -2 both end in nikeUse, so the callback cannot tell them apart; 0 reports
        // success, 110 serverError, any other code nothing.
        netUtils.updateChildUser(ViewModel_User.this, modelUser, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean success, String describe, BaseResponse baseResponse) {

                if (success) {

                    if (baseResponse.resultCode == 0) {
                        ULog.i(TAG, "用户更新成功 = " + baseResponse.toString());
                        callbackUpdateChild.updateChildUserSouck();
                    } else if (baseResponse.getResultCode() == 110) {
                        ULog.i(TAG, "服务器异常");
                        callbackUpdateChild.serverError();
                    } else if (baseResponse.getResultCode() == 103) {
                        ULog.i(TAG, "昵称已存在");
                        callbackUpdateChild.nikeUse();
                    } else if (baseResponse.getResultCode() == -2) {
                        ULog.i(TAG, "同一主用户下已存在该昵称");
                        callbackUpdateChild.nikeUse();
                    }

                } else {
                    ULog.i(TAG, "网络连接错误");
                    callbackUpdateChild.netError();
                }

            }


        });
    }


    public void addAllUser_one(ModelUser addModelUser) {

    }

    public void delAllUser_one(long userId) {

    }

    /**
     * 登陆成功之后的最后一次的用户
     */
    public ModelScaleUser queryLatelyUser() {
        // 取得缓存中的用户id,然后从登录返回的用户列表中取出对应的用户
        if (!MyBase.app.getModelUser().isVisitor) {
            // For a logged-in user, picks one entry of the login list, copies it into the app's
            // ModelUser, then builds the scale user from it.
            ModelLoginUserInfo loginResponse = MyBase.app.loginResponse;
            // The saved id is compared as text with user.userId + "", so it must hold the plain
            // decimal id written by the branches below.
            String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");

            if (loginResponse != null && loginResponse.resultData != null) {

                boolean isFind = false;

                ULog.i(TAG, "最近登录的用户 userId = " + userId);
                ULog.i(TAG, "loginResponse = " + loginResponse.resultData.toString());
                // With no saved id the first entry is taken and its id saved, so the next call
                // finds it through the loop instead.
                if (userId.equals("")) {
                    // 没有保存的用户id时，默认取第一个用户
                    if (loginResponse.resultData.size() >= 1) {
                        // All three branches copy the same twelve fields; other fields of the
                        // app's ModelUser, such as isVisitor, keep their earlier values.
                        ModelLoginUserInfo.ResultDataBean user = loginResponse.resultData.get(0);
                        MyBase.app.getModelUser().mainId = user.mainId;
                        MyBase.app.getModelUser().userId = user.userId;
                        MyBase.app.getModelUser().nike = user.nickName;
                        MyBase.app.getModelUser().sex = user.sex;
                        MyBase.app.getModelUser().height = user.height;
                        MyBase.app.getModelUser().weight = user.weight;
                        MyBase.app.getModelUser().targetWeight = user.targetWeight;
                        MyBase.app.getModelUser().birthday = user.birthday;
                        MyBase.app.getModelUser().model = user.profession;
                        MyBase.app.getModelUser().identity = user.identity;
                        MyBase.app.getModelUser().photo = user.photo;
                        MyBase.app.getModelUser().email = user.email;
                        isFind = true;
                        ULog.i(TAG, "保存的userId 为空 默认为最近的一个用户 = " + MyBase.app.getModelUser().toString());

                        UtilsAuxiliary.getInstant().pullString("login_user_child_id", user.userId + "");
                    }
                } else {
                    // The loop does not stop at a match, so if two entries share the id the later
                    // one's values remain. The saved id is not rewritten here because it already
                    // matches.
                    for (ModelLoginUserInfo.ResultDataBean user : loginResponse.resultData) {
                        if (userId.equals(user.userId + "")) {
                            MyBase.app.getModelUser().mainId = user.mainId;
                            MyBase.app.getModelUser().userId = user.userId;
                            MyBase.app.getModelUser().nike = user.nickName;
                            MyBase.app.getModelUser().sex = user.sex;
                            MyBase.app.getModelUser().height = user.height;
                            MyBase.app.getModelUser().weight = user.weight;
                            MyBase.app.getModelUser().targetWeight = user.targetWeight;
                            MyBase.app.getModelUser().birthday = user.birthday;
                            MyBase.app.getModelUser().model = user.profession;
                            MyBase.app.getModelUser().identity = user.identity;
                            MyBase.app.getModelUser().photo = user.photo;
                            MyBase.app.getModelUser().email = user.email;
                            isFind = true;
                            ULog.i(TAG, "匹配到的最近一个子用户信息  = " + MyBase.app.getModelUser().toString());
                        }
                    }
                }

                // Falls back when a saved id matches no entry. Example: saved "99" with entries 10
                // and 12 copies entry 10 and overwrites the saved id with "10". An empty list
                // leaves isFind false.
                if (userId != null) {
                    if (!userId.equals("")) {
                        if (!isFind) {
                            if (loginResponse.resultData.size() >= 1) {
                                ModelLoginUserInfo.ResultDataBean user = loginResponse.resultData.get(0);
                                MyBase.app.getModelUser().mainId = user.mainId;
                                MyBase.app.getModelUser().userId = user.userId;
                                MyBase.app.getModelUser().nike = user.nickName;
                                MyBase.app.getModelUser().sex = user.sex;
                                MyBase.app.getModelUser().height = user.height;
                                MyBase.app.getModelUser().weight = user.weight;
                                MyBase.app.getModelUser().targetWeight = user.targetWeight;
                                MyBase.app.getModelUser().birthday = user.birthday;
                                MyBase.app.getModelUser().model = user.profession;
                                MyBase.app.getModelUser().identity = user.identity;
                                MyBase.app.getModelUser().photo = user.photo;
                                MyBase.app.getModelUser().email = user.email;
                                isFind = true;
                                ULog.i(TAG, "没有匹配到，默认为最近的一个子用户 = " + MyBase.app.getModelUser().toString());
                                UtilsAuxiliary.getInstant().pullString("login_user_child_id", user.userId + "");
                            }
                        }
                    }

                }

                // Only a copied user is turned into a ModelScaleUser; the visitor branch below
                // skips the copy and uses the current user as it is.
                if (isFind) {
                    return getScaleUserInfo();
                }
            }
        } else {
            // 访客直接使用当前的用户信息
            return getScaleUserInfo();
        }

        // Reached when loginResponse or its list is null, or the list is empty; callers get null.
        return null;
    }


    /**
     * 查询当前登录的用户的所有信息 进行显示
     */
    public void queryAllUser(boolean isForyBaby, final Handler mHandler) {
        UtilsThreadPoll mThreadPoll = new UtilsThreadPoll();

        // The list is built on a pool thread, and the result reaches the caller only as a Message,
        // handled on the Handler's own thread.
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                List<ModelUser> allUser = new ArrayList<ModelUser>();
                ModelLoginUserInfo loginResponse = MyBase.app.loginResponse;
                // Without a login response no Message is sent, so the Handler never hears back
                // from this call.
                if (loginResponse == null) {
                    return;
                }
                ULog.i(TAG, "所有用户个数 = " + loginResponse.resultData.size());
                int mNumber = 0;
                // Each entry becomes a fresh ModelUser; with isForyBaby only identity 1 is kept.
                // Example: identities 0, 1 and 2 give one user when isForyBaby is true and three
                // when false.
                for (ModelLoginUserInfo.ResultDataBean user : loginResponse.resultData) {
                    mNumber++;
                    ULog.i(TAG, "所有子用户信息 第" + (mNumber + 0) + "个 = " + user.toString());
                    // 如果是查询宝宝的，只提取identity=1的
                    if (isForyBaby) {
                        if (user.identity == 1) {
                            ModelUser modelUser = new ModelUser();
                            modelUser.mainId = user.mainId;
                            modelUser.userId = user.userId;
                            modelUser.nike = user.nickName;
                            modelUser.sex = user.sex;
                            modelUser.height = user.height;
                            modelUser.weight = user.weight;
                            // Only this method carries weightLB into weightBaybyLb;
                            // queryAddBabyAllUser and queryAllUser_baby leave it unset.
                            modelUser.weightBaybyLb = user.weightLB;
                            modelUser.targetWeight = user.targetWeight;
                            modelUser.birthday = user.birthday;
                            modelUser.model = user.profession;
                            modelUser.identity = user.identity;
                            modelUser.photo = user.photo;
                            modelUser.email = user.email;

                            // 设置默认的头像
                            if (modelUser.identity != 1) {
                                if (modelUser.sex == 0) {
                                    modelUser.normalPhoto = R.drawable.user_normal_smoll_nan_icon_1;
                                } else {
                                    modelUser.normalPhoto = R.drawable.user_normal_smoll_nv_icon_1;
                                }
                            } else {
                                modelUser.normalPhoto = R.drawable.measure_user_list_baby_icon_1;
                            }

                            allUser.add(modelUser);
                        }
                    } else {
                        ModelUser modelUser = new ModelUser();
                        modelUser.mainId = user.mainId;
                        modelUser.userId = user.userId;
                        modelUser.nike = user.nickName;
                        modelUser.sex = user.sex;
                        modelUser.height = user.height;
                        modelUser.weight = user.weight;
                        modelUser.weightBaybyLb = user.weightLB;
                        modelUser.targetWeight = user.targetWeight;
                        modelUser.birthday = user.birthday;
                        modelUser.model = user.profession;
                        modelUser.identity = user.identity;
                        modelUser.photo = user.photo;
                        modelUser.email = user.email;

                        // 设置默认的头像
                        if (modelUser.identity != 1) {
                            // Default avatar: identity 1 gets the baby icon; otherwise sex 0 gets
                            // the male icon and any other sex value the female icon.
                            if (modelUser.sex == 0) {
                                modelUser.normalPhoto = R.drawable.user_normal_smoll_nan_icon_1;
                            } else {
                                modelUser.normalPhoto = R.drawable.user_normal_smoll_nv_icon_1;
                            }
                        } else {
                            modelUser.normalPhoto = R.drawable.measure_user_list_baby_icon_1;
                        }

                        allUser.add(modelUser);
                    }
                }

                Message message = new Message();
                message.obj = allUser;
                // what is KEY_QUERY_ALL_USER whether or not the list was filtered, so the Handler
                // cannot tell the two cases apart by what.
                message.what = KEY_QUERY_ALL_USER;
                mHandler.sendMessage(message);

            }
        });

    }


    /**
     * 添加宝宝时查询所有用户
     */
    public void queryAddBabyAllUser(boolean isForyBaby, final Handler mHandler) {
        UtilsThreadPoll mThreadPoll = new UtilsThreadPoll();

        // Works like queryAllUser but tags the reply KEY_QUERY_ADD_BABY_ALL_USER. loginResponse is
        // read without a null test, so it must be set before this runs.
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                List<ModelUser> allUser = new ArrayList<ModelUser>();
                ModelLoginUserInfo loginResponse = MyBase.app.loginResponse;
                ULog.i(TAG, "所有用户个数 = " + loginResponse.resultData.size());
                int mNumber = 0;
                for (ModelLoginUserInfo.ResultDataBean user : loginResponse.resultData) {
                    mNumber++;
                    ULog.i(TAG, "所有子用户信息 第" + (mNumber + 0) + "个 = " + user.toString());
                    // 如果是查询宝宝的，只提取identity=1的
                    if (isForyBaby) {
                        if (user.identity == 1) {
                            ModelUser modelUser = new ModelUser();
                            modelUser.mainId = user.mainId;
                            modelUser.userId = user.userId;
                            modelUser.nike = user.nickName;
                            modelUser.sex = user.sex;
                            modelUser.height = user.height;
                            modelUser.weight = user.weight;
                            modelUser.targetWeight = user.targetWeight;
                            modelUser.birthday = user.birthday;
                            modelUser.model = user.profession;
                            modelUser.identity = user.identity;
                            modelUser.photo = user.photo;
                            modelUser.email = user.email;

                            // 设置默认的头像
                            if (modelUser.identity != 1) {
                                if (modelUser.sex == 0) {
                                    modelUser.normalPhoto = R.drawable.user_normal_smoll_nan_icon_1;
                                } else {
                                    modelUser.normalPhoto = R.drawable.user_normal_smoll_nv_icon_1;
                                }
                            } else {
                                modelUser.normalPhoto = R.drawable.measure_user_list_baby_icon_1;
                            }

                            allUser.add(modelUser);
                        }
                    } else {
                        ModelUser modelUser = new ModelUser();
                        modelUser.mainId = user.mainId;
                        modelUser.userId = user.userId;
                        modelUser.nike = user.nickName;
                        modelUser.sex = user.sex;
                        modelUser.height = user.height;
                        modelUser.weight = user.weight;
                        modelUser.targetWeight = user.targetWeight;
                        modelUser.birthday = user.birthday;
                        modelUser.model = user.profession;
                        modelUser.identity = user.identity;
                        modelUser.photo = user.photo;
                        modelUser.email = user.email;

                        // 设置默认的头像
                        if (modelUser.identity != 1) {
                            if (modelUser.sex == 0) {
                                modelUser.normalPhoto = R.drawable.user_normal_smoll_nan_icon_1;
                            } else {
                                modelUser.normalPhoto = R.drawable.user_normal_smoll_nv_icon_1;
                            }
                        } else {
                            modelUser.normalPhoto = R.drawable.measure_user_list_baby_icon_1;
                        }

                        allUser.add(modelUser);
                    }
                }

                Message message = new Message();
                message.obj = allUser;
                // Handlers separate this reply from queryAllUser's by this what value.
                message.what = KEY_QUERY_ADD_BABY_ALL_USER;
                mHandler.sendMessage(message);

            }
        });

    }


    /**
     * 查询宝宝用户
     */
    public void queryAllUser_baby(final Handler mHandler) {
        // Runs on the caller's thread, unlike the two pool-based queries; sendMessage still queues
        // the result, so the Handler handles it later. loginResponse must be set.
        List<ModelUser> allUserFamily = new ArrayList<ModelUser>();
        ModelLoginUserInfo loginResponse = MyBase.app.loginResponse;
        ULog.i(TAG, "所有用户个数 = " + loginResponse.resultData.size());
        int mNumber = 0;
        for (ModelLoginUserInfo.ResultDataBean user : loginResponse.resultData) {
            mNumber++;
            ULog.i(TAG, "所有子用户信息 第" + (mNumber + 0) + "个 = " + user.toString());
            // Entries other than identity 1 are skipped, so the avatar test below always picks the
            // baby icon.
            if (user.identity != 1) {
                continue;
            }
            ModelUser modelUser = new ModelUser();
            modelUser.mainId = user.mainId;
            modelUser.userId = user.userId;
            modelUser.nike = user.nickName;
            modelUser.sex = user.sex;
            modelUser.height = user.height;
            modelUser.weight = user.weight;
            modelUser.targetWeight = user.targetWeight;
            modelUser.birthday = user.birthday;
            modelUser.model = user.profession;
            modelUser.identity = user.identity;
            modelUser.photo = user.photo;
            modelUser.email = user.email;

            // 设置默认的头像
            if (modelUser.identity != 1) {
                if (modelUser.sex == 0) {
                    modelUser.normalPhoto = R.drawable.user_normal_smoll_nan_icon_1;
                } else {
                    modelUser.normalPhoto = R.drawable.user_normal_smoll_nv_icon_1;
                }
            } else {
                modelUser.normalPhoto = R.drawable.measure_user_list_baby_icon_1;
            }

            allUserFamily.add(modelUser);
        }
        ULog.i(TAG, "所有宝宝个数 = " + loginResponse.resultData.size());
        Message message = new Message();
        message.obj = allUserFamily;
        // what is KEY_QUERY_ALL_USER_BABY, and obj holds only the baby entries.
        message.what = KEY_QUERY_ALL_USER_BABY;
        mHandler.sendMessage(message);
    }


    /**
     * 查询所有的用户个数
     */
    public int getAllUserSize() {
        // Counts every entry in the login list, babies included; loginResponse must be set.
        return MyBase.app.loginResponse.resultData.size();
    }


    /**
     * 把当前的用户的设置为准备进行组织测量的用户
     * 里面会有是否是访客测量的判断
     */
    public ModelScaleUser getScaleUserInfo() {
        // Reads whatever user is current in the app, whether filled by queryLatelyUser or left as
        // a visitor's data.
        ModelUser modelUser = MyBase.app.getModelUser();
        // 把用户信息设置到这里面
        ModelScaleUser modelScaleUser = new ModelScaleUser();

        // Unit 0 only for the stored value "kg"; any other value, such as "lb", gives 1.
        String unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
        if (unit.equals("kg")) {
            modelScaleUser.setUnit(0);
        } else {
            modelScaleUser.setUnit(1);
        }

        // A visitor gets no user id, so the ModelScaleUser keeps its own default.
        if (!modelUser.isVisitor) {
            modelScaleUser.setUserId(modelUser.getbUserId());
        }
        modelScaleUser.setSex(modelUser.sex);
        modelScaleUser.setAge(modelUser.getAge());
        modelScaleUser.setHeight(modelUser.height);
        modelScaleUser.setWeight(modelUser.weight);

        // The selected device is a stored object cast to DeviceMenu; a value other than SCALE_1,
        // null included, takes the else branch.
        DeviceMenu deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");

        // On SCALE_1, identity 0 maps model 0 to 1, 1 to 2 and 2 to 1; identity 2 maps to 0. Any
        // other identity, such as 1, never calls setModel. Example: identity 0 with model 1 gives
        // setModel(2).
        if (deviceMenu == DeviceMenu.SCALE_1) {
            switch (modelUser.identity) {
                case 0: { // 普通成人
                    switch (modelUser.model) {
                        case 0: {
                            modelScaleUser.setModel(1);
                        }
                        break;

                        case 1: {
                            modelScaleUser.setModel(2);
                        }
                        break;

                        case 2: {
                            modelScaleUser.setModel(1);
                        }
                        break;
                    }


                }
                break;


                case 2: { // 孕妇
                    modelScaleUser.setModel(0);
                }
                break;
            }

        } else {
            // On other devices identity is ignored: model 0 gives 1, model 1 gives 2, and any
            // other model never calls setModel. Example: model 2 sets nothing here but gives 1 on
            // SCALE_1 with identity 0.
            switch (modelUser.model) {
                case 0: {
                    modelScaleUser.setModel(1);
                }
                break;

                case 1: {
                    modelScaleUser.setModel(2);
                }
                break;
            }
        }

        ULog.i(TAG, "当前是否访客测量  = " + modelUser.isVisitor);
        ULog.i(TAG, "组织秤的用户信息 = " + modelScaleUser.toString());

        // A new ModelScaleUser is built on every call; changes to it do not reach the app's
        // ModelUser.
        return modelScaleUser;
    }


}
