/*
 * Runs the nickname step of user creation. It picks one of three layouts from the app-wide UI
 * menu, binds the shared views and reads the registration type from the launching intent. Visitors
 * get a preset nickname and go straight to ActivityUserCreadSex. Other users type a nickname that
 * is checked locally and then by a network request, and the result code decides whether to move on
 * or show a toast. State passes through MyBase.app: a new draft ModelUser and the registration
 * type are stored there for later steps.
 */
package com.quanemex.mazona_sc.scale.activity.user;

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
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.http.BaseResponse;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;

public class ActivityUserCreadNike extends ActivityBaseInterface {

    /**
     * Serves as both the intent extra name for the registration type and the log tag.
     */
    public static final String KEY = "ActivityUserCreadNike";
    /**
     * Possible values of the registration type extra; only KEY_VISIT is compared here, the others
     * are just stored in MyBase.app.registType.
     */
    public static final int KEY_USER = 2;
    public static final int KEY_VISIT = 1;
    public static final int KEY_MAIN = 3;
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_left_bar;

    private EditText et_nike;

    private TextView tv_user_cread_next;

    /**
     * Issues the nickname verification request from the Next button.
     */
    private UtilsNet netUtils = new UtilsNet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView because the Next handler passes it to the verification request; a
        // missing extra gives false.
        isAddSubUser = getIntent().getBooleanExtra("IS_ADD_SUB_USER", false);
        initView();
    }

    /**
     * Whether the nickname is being verified for a sub-user; it is forwarded unchanged to the
     * network call.
     */
    private boolean isAddSubUser;

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // Any UiMenu value other than the three listed sets no layout and wires no views or
        // listeners.
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_user_cread_nike_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_user_cread_nike_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_user_cread_nike_3_layout);
                initView3();
                initData3();
                break;
            default:
                break;
        }
    }

    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        et_nike = findViewById(R.id.et_nike);
        tv_user_cread_next = findViewById(R.id.tv_user_cread_next);
    }

    /**
     * All layouts use the same view ids, so the first variant's lookups serve every UI.
     */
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
                finish();
            }
        });
        et_nike.setFilters(new InputFilter[]{UtilsPackage.getInputFilter()});

        // Each entry installs a new draft user app-wide, and the later creation steps fill it in.
        ModelUser modelUser = new ModelUser();
        MyBase.app.setModelUser_help(modelUser);

        // Gives -1 when the launcher supplied no type; the value is stored app-wide either way.
        int registerType = getIntent().getIntExtra(KEY, -1);
        MyBase.app.registType = registerType;
        // A visitor skips the nickname step
        if (registerType == KEY_VISIT) {
            MyBase.app.getModelUser_help().isVisitor = true;
            MyBase.app.getModelUser_help().nike = getResources().getString(R.string.user_visit);
            startActivity(new Intent(this, ActivityUserCreadSex.class));
            // Finishing removes this screen from the back stack, so going back from the sex step
            // skips the nickname step.
            finish();
            return;
        } else {
            MyBase.app.getModelUser_help().isVisitor = false;
            // The visitor flag is cleared on both the draft and the main user model.
            MyBase.app.getModelUser().isVisitor = false;
        }

        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps inside the fast-click window are dropped so only one request is
                // sent.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                final String nike = et_nike.getText().toString();
                if (TextUtils.isEmpty(nike)) {
                    UToast.ShowShort(ActivityUserCreadNike.this, getResources().getString(R.string.user_nike_null));
                    return;
                }
                // A 21-character nickname is rejected here, while one of exactly 20 characters
                // goes on to the server.
                if (nike.length() > 20) {
                    UToast.ShowShort(ActivityUserCreadNike.this, getResources().getString(R.string.user_nike_20_tip));
                    return;
                }
                // The dialog stays up until the callback dismisses it after handling any outcome.
                showLoadingDialog("");
                // Here `this` is the click listener, not the activity.
                netUtils.getVerifyNickNameRequest(this, isAddSubUser, nike, new ResponseHttp<BaseResponse>() {
                    @Override
                    public void result(boolean isNetConnectOk, String error, BaseResponse baseResponse) {
                        if (isNetConnectOk) {
                            // On code 0 the nickname is stored in the draft user and the sex step
                            // opens; this screen is not finished, so back returns here.
                            if (baseResponse.resultCode == 0) {//校验通过
                                ULog.i(KEY, "校验通过");
                                MyBase.app.getModelUser_help().nike = nike;
                                startActivity(new Intent(ActivityUserCreadNike.this, ActivityUserCreadSex.class));
                            } else if (baseResponse.resultCode == -2) {//同一主用户下已存在该昵称
                                ULog.i(KEY, "同一主用户下已存在该昵称");
                                UToast.ShowShort(ActivityUserCreadNike.this, getResources().getString(R.string.nick_name_register_yet_under_master));
                            } else if (baseResponse.resultCode == 100) {//已经存在的email或者昵称
                                ULog.i(KEY, "已经存在的email或者昵称");
                                UToast.ShowShort(ActivityUserCreadNike.this, getResources().getString(R.string.nick_name_register_yet));
                            } else if (baseResponse.resultCode == 103) {//昵称已存在
                                ULog.i(KEY, "昵称已存在");
                                UToast.ShowShort(ActivityUserCreadNike.this, getResources().getString(R.string.nick_name_register_yet));
                            } else {//其他错误
                                ULog.i(KEY, "其他错误");
                                UToast.ShowShort(ActivityUserCreadNike.this, getResources().getString(R.string.request_unkonw_error));
                            }
                        } else {
                            // The error string from the callback is only implied; the user sees a
                            // generic network message.
                            ULog.i(KEY, "网络连接错误");
                            UToast.ShowShort(ActivityUserCreadNike.this, getResources().getString(R.string.login_net_error));
                        }
                        // Reached on every branch, so the loading dialog never outlives the
                        // request.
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

    /**
     * Holds the same text as KEY.
     */
    private static final String TAG = "ActivityUserCreadNike";
}
