/*
 * Collects a target weight in kg or lb, prefilled with a value derived from the height already on
 * the helper user model, and writes it to that model. The submit handler then takes one of three
 * paths. Visitors have the helper fields copied into the current user, and the creation screens
 * are closed. When registType is 3, ActivityRegist opens. Otherwise a child user is sent through
 * ViewModel_User.addChildUser, and the current user is filled only when that request succeeds. The
 * field selectorUnit decides which input is read, and it is saved back to the app_weight_unit
 * preference.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsNumber;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.login.ActivityRegist;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.callback.http.CallbackAddChild;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelChildUser;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

import org.greenrobot.eventbus.EventBus;

public class ActivityUserCreadTragWeight extends ActivityBaseInterface {

    /**
     * Tag passed to every ULog call in this class.
     */
    private static final String TAG = "ActivityUserCreadTragWeight";

    private TextView tv_user_cread_ok, tv_title_middle_bar, et_weight_unit;
    private RadioGroup rg_user_cread_height_unit_groud;
    private RadioButton rb_weight_kg, rb_weight_lb;
    private EditText et_weight_kg_value, et_weight_lb_value;
    /**
     * Target weight as a kg string, set only inside the submit handler: the typed text in the kg
     * branch, or the lbToKgOriginalValue result in the lb branch.
     */
    private String weight;
    /**
     * Starts as the stored app_weight_unit preference and is then set to "kg" or "lb" by the radio
     * listener. Any value other than "lb" is handled as kg, both for the default selection and on
     * submit.
     */
    private String selectorUnit;

    /**
     * Shared instance used for validation and lb conversion on submit; the prefill step creates
     * its own UtilUnit instead.
     */
    private UtilUnit utilUnit = new UtilUnit();

    private RelativeLayout rl_title_left_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    /**
     * Picks the layout from the UiMenu value, then binds views and sets up data. All three
     * variants reuse initView1 and initData1, so every layout must contain each id looked up
     * there. A UiMenu value outside these three cases sets no layout and binds nothing.
     */
    private void initView() {
        final UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_user_cread_weight_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_user_cread_weight_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_user_cread_weight_3_layout);
                initView3();
                initData3();
                break;
        }
    }

    /**
     * Binds the views that initData1 uses; it must run after setContentView, otherwise
     * findViewById finds nothing.
     */
    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rg_user_cread_height_unit_groud = findViewById(R.id.rg_user_cread_height_unit_groud);
        rb_weight_lb = findViewById(R.id.rb_weight_lb);
        rb_weight_kg = findViewById(R.id.rb_weight_kg);
        et_weight_kg_value = findViewById(R.id.et_weight_kg_value);
        et_weight_lb_value = findViewById(R.id.et_weight_lb_value);
        et_weight_unit = findViewById(R.id.et_weight_unit);
        tv_user_cread_ok = findViewById(R.id.tv_user_cread_ok);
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
                finish();
            }
        });

        // With registType 3 the button reads "next", matching the submit branch that opens
        // ActivityRegist instead of saving a user.
        if (MyBase.app.registType == 3) {
            tv_user_cread_ok.setText(getResources().getString(R.string.next));
        }

        //初始化体重单位
        selectorUnit = UtilsAuxiliary.getInstant().getString("app_weight_unit");

        // Both inputs get a number keypad. The prefilled text comes from giveNum, so submit still
        // parses it and catches NumberFormatException.
        et_weight_kg_value.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_weight_lb_value.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Ideal range computed from the helper model's height; its midpoint-style combination
        // below is left to getStandardWeight.
        float ideaWeightMax = new ModelMeasureData().getIdeaWeightMax(MyBase.app.getModelUser_help().height);
        float ideaWeightMin = new ModelMeasureData().getIdeaWeightMin(MyBase.app.getModelUser_help().height);

        //标准体重
        float standardWeight = new ModelMeasureData().getStandardWeight(ideaWeightMax, ideaWeightMin);

        //标准体重的异常值修复
        if (standardWeight < 0) {
            standardWeight = 0;
        } else if (standardWeight > 300) {
            standardWeight = 300;
        }

        // Both fields are prefilled from the same clamped kg value, for example a computed 350
        // becomes 300 and a negative result becomes 0. The lb field gets the kgToLb conversion, so
        // switching units shows matching numbers.
        et_weight_kg_value.setText("" + new UtilsNumber().giveNum("" + standardWeight));
        et_weight_lb_value.setText("" + new UtilsNumber().giveNum("" + new UtilUnit().kgToLb(standardWeight)));

        // Registered before the default selection below, so checking a button there runs through
        // this listener whenever the check state actually changes. Each case swaps the unit label,
        // hides the other field and updates selectorUnit, which submit relies on.
        rg_user_cread_height_unit_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_weight_kg:
                        et_weight_unit.setText(R.string.weight_unit_kg);
                        selectorUnit = "kg";

                        et_weight_kg_value.setVisibility(View.VISIBLE);
                        et_weight_lb_value.setVisibility(View.GONE);

                        break;

                    case R.id.rb_weight_lb:
                        et_weight_unit.setText(R.string.weight_unit_lb);

                        selectorUnit = "lb";
                        et_weight_lb_value.setVisibility(View.VISIBLE);
                        et_weight_kg_value.setVisibility(View.GONE);
                        break;
                }
            }
        });

        //初始化默认值
        if (selectorUnit.equals("lb")) {

            // The stored unit picks the initially checked button. The field is also made visible
            // directly, so it shows even if checking does not fire the listener.
            rb_weight_lb.setChecked(true);

            et_weight_lb_value.setVisibility(View.VISIBLE); //显示普磅单位对应的输入框

        } else {

            rb_weight_kg.setChecked(true);

            //显示公斤单位对应的输入框
            et_weight_kg_value.setVisibility(View.VISIBLE);
        }

        // Validates the visible field, stores the kg target on the helper model, then branches on
        // visitor, registType and normal account.
        tv_user_cread_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores rapid repeat taps so one press cannot start two saves or two
                // addChildUser requests.
                if (ClickUtils.isFastClick())
                    return;

                // The lb branch validates in pounds, then converts, so weight always ends up in
                // kg.
                if (selectorUnit.equals("lb")) {
                    //普磅
                    String lb = et_weight_lb_value.getText().toString().trim();

                    if (TextUtils.isEmpty(lb)) {
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.user_targe_weight_null));
                        return;
                    }
                    String max;
                    try {
                        // isTargWeight returns an empty string when the value is accepted; any
                        // other text is shown to the user as the error. Float.parseFloat rejects
                        // input such as "." and triggers the generic weight error.
                        max = utilUnit.isTargWeight(selectorUnit, Float.parseFloat(lb));
                    } catch (NumberFormatException e) {
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.user_weight_error));
                        return;
                    }
                    if (!max.equals("")) {
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, max);
                        return;
                    }
                    // The string is parsed again here; it cannot fail, because the same text
                    // already parsed above.
                    weight = utilUnit.lbToKgOriginalValue(Float.parseFloat(lb)) + "";

                } else {
                    //公斤
                    weight = et_weight_kg_value.getText().toString().trim();
                    // The kg branch keeps the trimmed text itself as weight after the same empty,
                    // parse and range checks.
                    if (TextUtils.isEmpty(weight)) {
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.user_targe_weight_null));
                        return;
                    }

                    String max;
                    try {
                        max = utilUnit.isTargWeight(selectorUnit, Float.parseFloat(weight));
                    } catch (NumberFormatException e) {
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.user_weight_error));
                        return;
                    }
                    if (!max.equals("")) {
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, max);
                        return;
                    }
                }

                //保存提交过来的体重单位
                UtilsAuxiliary.getInstant().pullString("app_weight_unit", selectorUnit);

                // Parsed from the kg string produced by either branch; earlier checks guarantee it
                // parses.
                MyBase.app.getModelUser_help().targetWeight = Double.parseDouble(weight);

                ULog.i(TAG, "完善信息之后的最终用户信息 = " + MyBase.app.getModelUser_help().toString());

                //访客用户
                if (MyBase.app.getModelUser_help().isVisitor) {

                    // The visitor path never contacts the server. The current user is cleared and
                    // refilled from the helper model; weight, mainId and userId are not copied,
                    // and photo is set to null.
                    UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.regist_souck));

                    EventBus.getDefault().post(new MessageEvent("11"));

                    MyBase.app.getModelUser().clear();
                    MyBase.app.getModelUser().isVisitor = MyBase.app.getModelUser_help().isVisitor;
                    MyBase.app.getModelUser().nike = MyBase.app.getModelUser_help().nike;
                    MyBase.app.getModelUser().birthday = MyBase.app.getModelUser_help().birthday;
                    MyBase.app.getModelUser().height = MyBase.app.getModelUser_help().height;
                    MyBase.app.getModelUser().sex = MyBase.app.getModelUser_help().sex;
                    MyBase.app.getModelUser().model = MyBase.app.getModelUser_help().model;
                    MyBase.app.getModelUser().targetWeight = MyBase.app.getModelUser_help().targetWeight;
                    MyBase.app.getModelUser().identity = MyBase.app.getModelUser_help().identity;
                    MyBase.app.getModelUser().photo = null;
                    EventBus.getDefault().post(new MessageEvent("39"));

                    ULog.i(TAG, "访客信息保存成功");

                    //页面跳转
                    EventBus.getDefault().post(new MessageEvent("27"));
                    // Closes each screen of the creation flow, including this one, by class name.
                    removeTopActivity(ActivityUserSelector.class.getName());
                    removeTopActivity(ActivityUserCreadNike.class.getName());
                    removeTopActivity(ActivityUserCreadSex.class.getName());
                    removeTopActivity(ActivityUserCreadPhoto.class.getName());
                    removeTopActivity(ActivityUserCreadModel.class.getName());
                    removeTopActivity(ActivityUserCreadWoman.class.getName());
                    removeTopActivity(ActivityUserCreadBirthday.class.getName());
                    removeTopActivity(ActivityUserCreadHeight.class.getName());
                    removeTopActivity(ActivityUserCreadTragWeight.class.getName());
                    return;
                }

                //注册页面进入进行页面跳转
                if (MyBase.app.registType == 3) {
                    // Leaves the helper model filled and these screens open, and hands off to
                    // ActivityRegist.
                    startActivity(new Intent(ActivityUserCreadTragWeight.this,
                            ActivityRegist.class));
                    return;
                }

                // Posted before the request starts, so it goes out whether or not the add
                // succeeds.
                EventBus.getDefault().post(new MessageEvent("27"));

                // The owning account id read from preferences; it becomes mainId on both the
                // request and the current user.
                final long main_id = UtilsAuxiliary.getInstant().getLong( "login_user_main_id");

                // The request body is built from the helper model; the helper's model field goes
                // into profession.
                ModelChildUser user = new ModelChildUser();
                user.mainId = main_id;
                user.nickName = MyBase.app.getModelUser_help().nike;
                user.birthday = MyBase.app.getModelUser_help().birthday;
                user.height = MyBase.app.getModelUser_help().height;
                user.weight = MyBase.app.getModelUser_help().weight;
                user.targetWeight = MyBase.app.getModelUser_help().targetWeight;
                user.sex = MyBase.app.getModelUser_help().sex;
                user.profession = MyBase.app.getModelUser_help().model;
                user.identity = MyBase.app.getModelUser_help().identity;
                user.photo = MyBase.app.getModelUser_help().photo;

                // Each of the five callbacks below dismisses this dialog first.
                showLoadingDialog("");

                ViewModel_User.getInstance().addChildUser(user, new CallbackAddChild() {
                    @Override
                    public void addChildUserSouck(long userId) {
                        dissLoadingDialog();
                        // The new child id is persisted as a string; the same id also becomes
                        // userId on the current user.
                        UtilsAuxiliary.getInstant().pullString("login_user_child_id", userId + "");
                        MyBase.app.getModelUser().photo = MyBase.app.getModelUser_help().photo;
                        MyBase.app.getModelUser().isVisitor = MyBase.app.getModelUser_help().isVisitor;
                        MyBase.app.getModelUser().nike = MyBase.app.getModelUser_help().nike;
                        MyBase.app.getModelUser().mainId = main_id;
                        MyBase.app.getModelUser().userId = userId;
                        MyBase.app.getModelUser().birthday = MyBase.app.getModelUser_help().birthday;
                        MyBase.app.getModelUser().height = MyBase.app.getModelUser_help().height;
                        MyBase.app.getModelUser().weight = MyBase.app.getModelUser_help().weight;
                        MyBase.app.getModelUser().targetWeight = MyBase.app.getModelUser_help().targetWeight;
                        MyBase.app.getModelUser().sex = MyBase.app.getModelUser_help().sex;
                        MyBase.app.getModelUser().model = MyBase.app.getModelUser_help().model;
                        MyBase.app.getModelUser().identity = MyBase.app.getModelUser_help().identity;

                        // Writes the unit again even though it was already saved before the
                        // request.
                        UtilsAuxiliary.getInstant().pullString("app_weight_unit", selectorUnit);

                        // Called after the current user is fully filled, so the stored entry
                        // carries the new userId and mainId.
                        MyBase.app.addLoginResponse(MyBase.app.getModelUser());

                        EventBus.getDefault().post(new MessageEvent("35"));


                        UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.regist_souck));

                        // The screens are named as strings here, so renaming one of these classes
                        // leaves its screen open without any compile error.
                        removeTopActivity("com.quanemex.mazona_sc.scale.activity.user.ActivityUserFamily");
                        removeTopActivity("com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadNike");
                        removeTopActivity("com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadSex");
                        removeTopActivity("com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadPhoto");
                        removeTopActivity("com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadModel");
                        removeTopActivity("com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadWoman");
                        removeTopActivity("com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadBirthday");
                        removeTopActivity("com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadHeight");
                        removeTopActivity("com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadTragWeight");

                    }

                    @Override
                    public void registFail() {
                        // The failure callbacks only dismiss the dialog and show a message; the
                        // screen stays open with its input, so the user can submit again.
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.regist_fail));
                    }

                    @Override
                    public void nike_is() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.user_family_nike_is));
                    }

                    @Override
                    public void serverError() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.login_server_error));
                    }

                    @Override
                    public void netError() {
                        dissLoadingDialog();
                        UToast.ShowShort(ActivityUserCreadTragWeight.this, getResources().getString(R.string.login_net_error));
                    }
                });

            }
        });

    }

    /**
     * Shares all behaviour with UI_1.
     */
    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }


}
