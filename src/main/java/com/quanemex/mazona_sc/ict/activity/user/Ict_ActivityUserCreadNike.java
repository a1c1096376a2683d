/*
 * Collects a nickname during user creation and checks it with the server; when it is accepted,
 * stores it on the shared helper user model and opens the photo step. onCreate reads whether a
 * sub-user is being added, inflates the layout, finds the views and runs initData1. initData1 sets
 * the title and back button, installs the input filter, replaces the helper model on MyBase.app
 * with a fresh ModelUser, records the entry type and clears the visitor flags. The next button
 * validates the input locally, shows a loading dialog, calls UtilsNet.getVerifyNickNameRequest and
 * maps the returned resultCode to either a navigation or a toast.
 */
package com.quanemex.mazona_sc.ict.activity.user;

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

/**
 * 设置昵称界面
 */
public class Ict_ActivityUserCreadNike extends ActivityBaseInterface {
    private static final String TAG = "Ict_ActivityUserCreadNike";
    //标题左边按钮
    private RelativeLayout rl_title_left_bar;
    //标题文字
    private TextView tv_title_middle_bar;
    //昵称输入框
    private EditText et_nike;
    //下一步
    private TextView tv_user_cread_next;

    //Intent接收的key值
    public static final String KEY = "Ict_ActivityUserCreadNike";

    //KEY的值  一般是来自相应的visit,user,build main
    //游客
    public static final int KEY_VISIT = 1;
    //已注册用户
    public static final int KEY_USER = 2;
    //新注册的用户 新建主用户
    public static final int KEY_MAIN = 3;

    /**
     * Read from the "IS_ADD_SUB_USER" extra, false when absent, and passed unchanged to the
     * nickname check.
     */
    private boolean isAddSubUser;

    private UtilsNet netUtils = new UtilsNet();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAddSubUser = getIntent().getBooleanExtra("IS_ADD_SUB_USER", false);

        initView();
    }

    private void initView() {
        setContentView(R.layout.ict_activity_user_cread_nike_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        et_nike = findViewById(R.id.et_nike);
        tv_user_cread_next = findViewById(R.id.tv_user_cread_next);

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
                Ict_ActivityUserCreadNike.this.finish();
            }
        });


        //设置昵称输入过滤
        et_nike.setFilters(new InputFilter[]{
                UtilsPackage.getInputFilter()
        });

        //再赋值
        MyBase.app.setModelUser_help(new ModelUser());
        //确定是从哪里跳转过来的
        int extraType = getIntent().getIntExtra(KEY, -1);
        // Entry type from the KEY extra: one of KEY_VISIT, KEY_USER or KEY_MAIN, or -1 when the
        // extra is missing. It is kept on the shared app object rather than in this activity.
        MyBase.app.registType = extraType;
        // Must come after the helper model is replaced above; otherwise the flag would be set on
        // the discarded instance. The current user from getModelUser is cleared as well.
        MyBase.app.getModelUser_help().isVisitor = false;
        MyBase.app.getModelUser().isVisitor = false;

        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeated tap returns here, so only one verification request starts.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                String nike = et_nike.getText().toString();

                if (TextUtils.isEmpty(nike)) {
                    UToast.ShowShort(Ict_ActivityUserCreadNike.this, getResources().getString(R.string.user_nike_null));
                    return;
                }
                // Empty input was already rejected above. Length counts UTF-16 units, so 20
                // characters pass and 21 show the limit toast.
                if (nike.length() > 20) {
                    UToast.ShowShort(Ict_ActivityUserCreadNike.this, getResources().getString(R.string.user_nike_20_tip));
                    return;
                }

                // Opened before the request and closed at the end of the callback, whichever
                // branch runs.
                showLoadingDialog("");
                // The first argument is the anonymous click listener, not the activity.
                netUtils.getVerifyNickNameRequest(this, isAddSubUser, nike, new ResponseHttp<BaseResponse>() {
                    @Override
                    public void result(boolean isSuccess, String msg, BaseResponse entity) {
                        if (isSuccess) {
                            // Only code 0 saves the nickname into the helper model. It does so
                            // before starting the photo screen, so the model already holds the
                            // nickname when the next step opens; this screen stays on the back
                            // stack.
                            if (entity.resultCode == 0) {
                                ULog.i(TAG, "校验通过");
                                MyBase.app.getModelUser_help().nike = nike;
                                startActivity(new Intent(Ict_ActivityUserCreadNike.this, Ict_ActivityUserCreadPhoto.class));
                            } else if (entity.resultCode == -2) { // 新增用户重名校验
                                ULog.i(TAG, "同一主用户下已存在该昵称");
                                UToast.ShowShort(Ict_ActivityUserCreadNike.this, getResources().getString(R.string.nick_name_register_yet_under_master));
                            } else if (entity.resultCode == 100) {
                                // Codes 100 and 103 both show the same already-registered message.
                                ULog.i(TAG, "已经存在的email或者昵称");
                                UToast.ShowShort(Ict_ActivityUserCreadNike.this, getResources().getString(R.string.nick_name_register_yet));
                            } else if (entity.resultCode == 103) {
                                ULog.i(TAG, "昵称已存在");
                                UToast.ShowShort(Ict_ActivityUserCreadNike.this, getResources().getString(R.string.nick_name_register_yet));
                            } else {
                                ULog.i(TAG, "其他错误");
                                UToast.ShowShort(Ict_ActivityUserCreadNike.this, getResources().getString(R.string.request_unkonw_error));
                            }
                        } else {
                            // A false isSuccess is reported as a network failure, whatever msg
                            // contains.
                            ULog.i(TAG, "网络连接错误");
                            UToast.ShowShort(Ict_ActivityUserCreadNike.this, getResources().getString(R.string.login_net_error));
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
