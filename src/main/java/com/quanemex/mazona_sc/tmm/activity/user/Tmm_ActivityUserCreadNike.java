/*
 * First sign-up step: it collects a nickname, checks it with the server and, on acceptance, stores
 * it on a fresh helper user model and opens the photo step. onCreate reads whether a sub-user is
 * being added. initData1 then resets the helper model, records the registration mode from the
 * intent on the app object and clears the visitor flag on both user models. The next button checks
 * the name locally, shows a loading dialog and sends it for verification. The callback maps the
 * result code to moving on or to a toast, and closes the dialog in every branch.
 */
package com.quanemex.mazona_sc.tmm.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.callback.http.ResponseHttp;
import com.quanemex.mazona_sc.scale.model.http.BaseResponse;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;

public class Tmm_ActivityUserCreadNike extends ActivityBaseInterface {

    /**
     * Registration mode values that may arrive under KEY. initData1 copies whatever int arrives to
     * MyBase.app.registType without checking it against these.
     */
    public static final int KEY_VISIT = 0X01;
    public static final int KEY_USER = 0X02;
    public static final int KEY_MAIN = 0X03;

    public static final String KEY = "Tmm_ActivityUserCreadNike";
    private static final String TAG = "Tmm_ActivityUserCreadNike";
    private RelativeLayout rl_title_left_bar;

    private TextView tv_title_middle_bar;

    private TextView tv_user_cread_next;
    private EditText et_nike;


    /**
     * One network helper per screen, reused for every verification request.
     */
    private UtilsNet netUtils = new UtilsNet();

    /**
     * 判断是否为添加附属用户
     */
    private boolean isAddSubUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An absent extra means false; the flag is passed through to the nickname check.
        isAddSubUser = intent.getBooleanExtra("IS_ADD_SUB_USER", false);
        initView();
    }


    private void initView() {
        setContentView(R.layout.tmm_activity_user_cread_nike_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        et_nike = (EditText) findViewById(R.id.et_nike);
        tv_user_cread_next = (TextView) findViewById(R.id.tv_user_cread_next);
    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        tv_title_middle_bar.setText(getResources().getString(R.string.user_cread_wan_s_persion_info_title));
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tmm_ActivityUserCreadNike.this.finish();
            }
        });

        et_nike.setFilters(new InputFilter[]{UtilsPackage.getInputFilter()});
        // Replaces the shared helper model with an empty one, so values collected by an earlier
        // pass through sign-up are dropped before this step begins.
        ModelUser modelUser_help = new ModelUser();
        MyBase.app.setModelUser_help(modelUser_help);

        // 当前注册状态
        int key = getIntent().getIntExtra(KEY, -1);
        // -1 when the extra is absent.
        MyBase.app.registType = key;

        MyBase.app.getModelUser_help().isVisitor = false;
        MyBase.app.getModelUser().isVisitor = false;

        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;

                String nike = et_nike.getText().toString();
                // An empty name shows a toast and sends no request.
                if (TextUtils.isEmpty(nike)) {
                    UToast.ShowShort(Tmm_ActivityUserCreadNike.this, getResources().getString(R.string.user_nike_null));
                    return;
                }

                // String.length counts UTF-16 units, so a character outside the basic plane counts
                // as two toward the 20 limit.
                if (nike.length() > 20) {
                    UToast.ShowShort(Tmm_ActivityUserCreadNike.this, getResources().getString(R.string.user_nike_20_tip));
                    return;
                }
                // The loading dialog stays up until the callback dismisses it at its end, whatever
                // the outcome.
                showLoadingDialog("");
                netUtils.getVerifyNickNameRequest(this, isAddSubUser, nike, new ResponseHttp<BaseResponse>() {
                    @Override
                    public void result(boolean isSuccess, String msg, BaseResponse response) {
                        if (isSuccess) {
                            // Only resultCode 0 accepts the name: it is saved to the helper model
                            // and the photo step opens. -2 means the name already exists under the
                            // same main user, 100 and 103 show the same already-registered
                            // message, and any other code gets a generic error.
                            if (response.resultCode == 0) {
                                ULog.i(TAG, "校验通过");
                                MyBase.app.getModelUser_help().nike = nike;
                                startActivity(new Intent(Tmm_ActivityUserCreadNike.this, Tmm_ActivityUserCreadPhoto.class));
                            } else if (response.resultCode == -2) {
                                ULog.i(TAG, "同一主用户下已存在该昵称");
                                UToast.ShowShort(Tmm_ActivityUserCreadNike.this, getResources().getString(R.string.nick_name_register_yet_under_master));
                            } else if (response.resultCode == 100) {
                                ULog.i(TAG, "已经存在的email或者昵称");
                                UToast.ShowShort(Tmm_ActivityUserCreadNike.this, getResources().getString(R.string.nick_name_register_yet));
                            } else if (response.resultCode == 103) {
                                ULog.i(TAG, "昵称已存在");
                                UToast.ShowShort(Tmm_ActivityUserCreadNike.this, getResources().getString(R.string.nick_name_register_yet));
                            } else {
                                ULog.i(TAG, "其他错误");
                                UToast.ShowShort(Tmm_ActivityUserCreadNike.this, getResources().getString(R.string.request_unkonw_error));
                            }
                        } else {
                            // isSuccess false is shown as a network error without reading the
                            // response.
                            ULog.i(TAG, "网络连接错误");
                            UToast.ShowShort(Tmm_ActivityUserCreadNike.this, getResources().getString(R.string.login_net_error));
                        }
                        dissLoadingDialog();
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
