/*
 * Lets the user view and edit the current user's profile (nickname, sex, height, weight, exercise
 * and pregnancy flags, birthday, target weight) and submit it through ViewModel_User. onCreate
 * inflates one of three layouts chosen by MyBase.app.getUiMenu(). Every layout then goes through
 * the same initView1, initData1 and initBind1 chain. The form starts from
 * MyBase.app.getModelUser(), and edits accumulate in the seletor* fields and birthday_select,
 * which height_and_age_tips reads to show or hide a tip row. saveUserInfo validates and converts
 * the inputs to metric, writes them onto the user model and calls comitUserInfo, which closes the
 * screen only when the server accepts the update.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsText;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.callback.http.CallbackUpdateChild;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelLoginUserInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.weight.dialog.MyBirthdayPickerDialog;
import com.quanemex.mazona_sc.scale.weight.dialog.MyUserSexDialog;

import org.greenrobot.eventbus.EventBus;

public class ActivityUserInfo extends ActivityBaseInterface {

    private static final String TAG = "ActivityUserInfo";
    private View view;

    private TextView tv_title_middle_bar;
    private TextView tv_title_right_bar;
    private RelativeLayout rl_title_left_bar;
    private LinearLayout ll_cread_height_ft_groud;
    private LinearLayout ll_cread_height_cm_groud;
    private RelativeLayout rl_title_right_bar;
    private RelativeLayout rl_user_nike;
    private RelativeLayout rl_user_sex;
    private RelativeLayout rl_user_height;
    private RelativeLayout rl_user_weight;
    private RelativeLayout rl_user_sport;
    private RelativeLayout rl_user_woman;
    private RelativeLayout rl_user_birthday;
    private RelativeLayout rl_user_targ;
    private RelativeLayout rl_user_email;
    private ViewDataBinding viewDataBinding;
    private TextView tv_user_info_done;
    private EditText et_user_nike;
    private TextView tv_user_sex;
    private EditText et_user_info_height_ft_1;
    private EditText et_user_info_height_ft_2;
    private EditText et_user_info_height_cm;
    private TextView tv_user_info_weight_unit;
    private TextView tv_user_info_targ_weight_unit;
    private TextView et_user_weight;
    private TextView tv_user_birthday;
    private TextView tv_user_sport;
    private TextView tv_user_woman;
    private EditText et_user_targ;
    private TextView tv_user_info_email;

    /**
     * Sex as stored on ModelUser: 0 for the user_nan choice, 1 for user_nv; 1 makes the pregnancy
     * row visible.
     */
    private int seletorSex;// 性别
    /**
     * Exercise flag written to ModelUser.model: 1 when the dialog's "yes" is chosen, 0 for "no",
     * so the dialog index and the stored value are inverted.
     */
    private int seletorSport;// 运动
    /**
     * Identity written to ModelUser.identity. The pregnancy dialog sets 2 for yes and 0 for no,
     * while 1 restricts the whole form to nickname and birthday.
     */
    private int seletorWoman;// 是否孕妇
    /**
     * Height parts from ModelUser.getHeightResult(). In feet mode index 0 holds feet and index 2
     * holds inches; in cm mode index 0 holds centimetres. The text watchers overwrite these slots
     * as the user types, so the tip check sees live input.
     */
    private String[] seletorHeight;// 身高
    /**
     * Birthday string in the form the picker returns and ModelUser stores; the display text is a
     * formatted copy.
     */
    private String birthday_select;

    private int year;
    private int month;
    private int day;

    private RelativeLayout rl_age_height_tips_groud;
    private TextView tv_age_height_tips;

    /**
     * Validates and converts height and weight; saveUserInfo reuses it for every range check.
     */
    private UtilUnit utilUnit = new UtilUnit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the result before any user action so the caller receives RESULT_CODE however this
        // screen is closed.
        setResult(ActivityUserFamily.RESULT_CODE);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Sets the same result again on destruction.
        setResult(ActivityUserFamily.RESULT_CODE);
    }

    /**
     * 加载页面组件
     */
    private void initView() {

        // All three UI variants run the same init chain and differ only in the layout inflated.
        // Any other menu value leaves view null, and the init methods would then fail.
        switch (MyBase.app.getUiMenu()) {
            case UI_1:

                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_1_layout);
                view = viewDataBinding.getRoot();
                initView1();
                initData1();
                initBind1();
                break;
            case UI_2:

                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_2_layout);
                view = viewDataBinding.getRoot();
                initView2();
                initData2();
                initBind2();
                break;
            case UI_3:

                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_3_layout);
                view = viewDataBinding.getRoot();
                initView3();
                initData3();
                initBind3();
                break;
        }

    }

    /**
     * Looks up every widget by id; the three layouts must all define these ids because initView2
     * and initView3 reuse this lookup.
     */
    private void initView1() {
        tv_title_middle_bar = view.findViewById(R.id.tv_title_middle_bar);
        tv_title_right_bar = view.findViewById(R.id.tv_title_right_bar);
        rl_title_left_bar = view.findViewById(R.id.rl_title_left_bar);
        rl_title_right_bar = view.findViewById(R.id.rl_title_right_bar);

        // 完成按钮
        tv_user_info_done = view.findViewById(R.id.tv_user_info_done);
        // 昵称输入框
        et_user_nike = view.findViewById(R.id.et_user_nike);
        // 性别文字
        tv_user_sex = view.findViewById(R.id.tv_user_sex);
        //身高输入
        et_user_info_height_ft_1 = view.findViewById(R.id.et_user_info_height_ft_1);
        et_user_info_height_ft_2 = view.findViewById(R.id.et_user_info_height_ft_2);
        // 体重单位 词汇
        tv_user_info_weight_unit = view.findViewById(R.id.tv_user_info_weight_unit);
        // 目标体重单位 词汇
        tv_user_info_targ_weight_unit = view.findViewById(R.id.tv_user_info_targ_weight_unit);
        // cm输入
        et_user_info_height_cm = view.findViewById(R.id.et_user_info_height_cm);
        // 体重输入
        et_user_weight = view.findViewById(R.id.et_user_weight);
        // 生日
        tv_user_birthday = view.findViewById(R.id.tv_user_birthday);
        // 运动文字
        tv_user_sport = view.findViewById(R.id.tv_user_sport);
        // 是否孕妇文字
        tv_user_woman = view.findViewById(R.id.tv_user_woman);
        // 目标体重
        et_user_targ = view.findViewById(R.id.et_user_targ);
        // 邮件地址
        tv_user_info_email = view.findViewById(R.id.tv_user_info_email);

        // 昵称
        rl_user_nike = view.findViewById(R.id.rl_user_nike);
        // 性别
        rl_user_sex = view.findViewById(R.id.rl_user_sex);
        // 身高
        rl_user_height = view.findViewById(R.id.rl_user_height);
        // 身高英尺
        ll_cread_height_ft_groud = view.findViewById(R.id.ll_user_info_height_ft_groud);
        // 身高cm
        ll_cread_height_cm_groud = view.findViewById(R.id.ll_user_info_height_cm_groud);
        // 体重
        rl_user_weight = view.findViewById(R.id.rl_user_weight);
        // 运动
        rl_user_sport = view.findViewById(R.id.rl_user_sport);
        // 是否孕妇
        rl_user_woman = view.findViewById(R.id.rl_user_woman);
        // 生日
        rl_user_birthday = view.findViewById(R.id.rl_user_birthday);
        // 目标体重
        rl_user_targ = view.findViewById(R.id.rl_user_targ);
        // 邮件地址
        rl_user_email = view.findViewById(R.id.rl_user_email);

        // Tip row that height_and_age_tips toggles; it starts in whatever visibility the layout
        // gives it.
        rl_age_height_tips_groud = view.findViewById(R.id.rl_age_height_tips_groud);
        tv_age_height_tips = view.findViewById(R.id.tv_age_height_tips);



    }

    /**
     * Same lookup as UI_1 against the UI_2 layout.
     */
    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    /**
     * 加载页面数据
     */
    private void initData1() {
        // Fills the form from the current user model. The widgets must already be looked up, and
        // this must run before initBind1 so the initial setText calls happen before the binding
        // watchers exist and do not rewrite seletorHeight.
        tv_title_middle_bar.setText(getResources().getString(R.string.user_info));
        tv_title_right_bar.setText(getResources().getString(R.string.done));

        // databinding绑定当前用户
        viewDataBinding.setVariable(8, MyBase.app.getModelUser());
        // 昵称输入限制
        et_user_nike.setFilters(new InputFilter[]{UtilsPackage.getInputFilter()});

        // 邮件地址显示
        ModelLoginUserInfo loginResponse = MyBase.app.loginResponse;
        // The email row is shown only when login data exists, and only for the account whose id
        // matches the stored "login_user_main_id". Any other user in the family has the row
        // hidden.
        if(loginResponse != null){
            // The email is taken from the first entry of resultData; when that list is empty the
            // row keeps the layout's text.
            if(loginResponse.resultData.size() >= 1){
                tv_user_info_email.setText(loginResponse.resultData.get(0).email);
            }
            // 判断此用户是否是子用户，显示 邮件地址
            if(UtilsAuxiliary.getInstant().getLong("login_user_main_id") != MyBase.app.getModelUser().userId){
                rl_user_email.setVisibility(View.GONE);
            }
        }else {
            rl_user_email.setVisibility(View.GONE);
        }

        // Seeds the working selections from the stored user so that an unchanged dialog still
        // saves the original values.
        seletorSex = MyBase.app.getModelUser().sex;
        seletorSport =  MyBase.app.getModelUser().model;
        seletorWoman =  MyBase.app.getModelUser().identity;

        // The unit preference is a string key, where "ft" means imperial and anything else is
        // treated as centimetres.
        String app_height_unit = UtilsAuxiliary.getInstant().getString("app_height_unit");
        seletorHeight = MyBase.app.getModelUser().getHeightResult();

        // These ids were already resolved in initView1; the lookups are repeated here with the
        // same result.
        et_user_info_height_ft_1 = view.findViewById(R.id.et_user_info_height_ft_1);
        et_user_info_height_ft_2 = view.findViewById(R.id.et_user_info_height_ft_2);
        et_user_info_height_cm  = view.findViewById(R.id.et_user_info_height_cm);

        // 身高单位显示
        if(app_height_unit.equals("ft")){
            // 显示英尺
            et_user_info_height_ft_1.setText(seletorHeight[0]);
            // Feet mode keeps the ft group from the layout and fills feet from index 0 and inches
            // from index 2.
            et_user_info_height_ft_2.setText(seletorHeight[2]);
        }else {
            // Metric mode swaps the visible input group to the single centimetre box.
            ll_cread_height_ft_groud.setVisibility(View.GONE);
            ll_cread_height_cm_groud.setVisibility(View.VISIBLE);

            // 显示 cm
            et_user_info_height_cm.setText(seletorHeight[0]);
        }
        // 英尺2的值必须小于12
        et_user_info_height_ft_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field below calls this watcher again with empty text, and this
                // early return stops that second pass before parseInt.
                if(TextUtils.isEmpty(s)){
                    return;
                }
                int foot = Integer.parseInt(s.toString());
                // Inches must stay in 0..11. Typing "1" then "2" gives 12, so the field is emptied
                // and a toast is shown, and the binding watcher on this field then records "" in
                // seletorHeight[2].
                if(foot >= 12){
                    et_user_info_height_ft_2.setText("");
                    UToast.ShowShort(ActivityUserInfo.this, ActivityUserInfo.this.getString(R.string.user_weight_value_error));
                }
            }
        });

        // 体重单位显示
        if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){
            // The two unit labels always match, both taken from the "app_weight_unit" preference,
            // where "lb" gives pounds and anything else kilograms.
            tv_user_info_weight_unit.setText(getResources().getString(R.string.weight_unit_lb));
            tv_user_info_targ_weight_unit.setText(getResources().getString(R.string.weight_unit_lb));
        }else {
            tv_user_info_weight_unit.setText(getResources().getString(R.string.weight_unit_kg));
            tv_user_info_targ_weight_unit.setText(getResources().getString(R.string.weight_unit_kg));
        }



        // 整行响应点击事件，让昵称获取焦点
        rl_user_nike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row focuses the nickname box, puts the caret after the
                // existing text and toggles the soft keyboard.
                et_user_nike.requestFocus();
                String name = et_user_nike.getText().toString();
                et_user_nike.setSelection(name.length());

                InputMethodManager imm = (InputMethodManager) et_user_nike.getContext().getSystemService( Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        // 整行响应点击事件，让身高获取焦点
        rl_user_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 英尺
                if(UtilsAuxiliary.getInstant().getString("app_height_unit").equals("ft")){
                    // In feet mode the inches box, not the feet box, receives focus.
                    et_user_info_height_ft_2.requestFocus();
                    String name = et_user_info_height_ft_2.getText().toString();
                    et_user_info_height_ft_2.setSelection(name.length());

                    InputMethodManager imm = (InputMethodManager) et_user_info_height_ft_2.getContext().getSystemService( Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }else {
                    // 公制
                    et_user_info_height_cm.requestFocus();
                    String name = et_user_info_height_cm.getText().toString();
                    et_user_info_height_cm.setSelection(name.length());

                    InputMethodManager imm = (InputMethodManager) et_user_info_height_cm.getContext().getSystemService( Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

            }
        });

        // 整行响应点击事件，让目标体重获取焦点
        rl_user_targ.setOnClickListener(new View.OnClickListener() {
            // Same focus, caret and keyboard handling as the nickname row, applied to the target
            // weight box.
            @Override
            public void onClick(View v) {
                et_user_targ.requestFocus();
                String name = et_user_targ.getText().toString();
                et_user_targ.setSelection(name.length());

                InputMethodManager imm = (InputMethodManager) et_user_targ.getContext().getSystemService( Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        // Must be assigned before height_and_age_tips below, which passes it to the view model.
        birthday_select = MyBase.app.getModelUser().birthday;

        // 判断是否是女性
        if(seletorSex == 1){
            // Only a female user sees the pregnancy row; the sex dialog later toggles it the same
            // way.
            rl_user_woman.setVisibility(View.VISIBLE);
        }

        // 是否显示 年龄 身高提示
        height_and_age_tips();


        // Identity 1 hides every row except nickname, birthday and weight, matching the
        // nickname-and-birthday-only branch in saveUserInfo.
        if(seletorWoman == 1){
            rl_user_sex.setVisibility(View.GONE);
            rl_user_height.setVisibility(View.GONE);
            rl_user_sport.setVisibility(View.GONE);
            rl_user_woman.setVisibility(View.GONE);
            rl_user_targ.setVisibility(View.GONE);           // 目标体重
            rl_age_height_tips_groud.setVisibility(View.GONE);
            rl_user_email.setVisibility(View.GONE);
        }
    }

    /**
     * Same data setup as UI_1.
     */
    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }

    /**
     * 绑定事件
     */
    private void initBind1() {
        // Back closes the screen without saving; the result set in onCreate still reaches the
        // caller.
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUserInfo.this.finish();
            }
        });

        // The title bar's right action is hidden, so the done button is the only way to save.
        rl_title_right_bar.setVisibility(View.GONE);
        /**
         * 完成按钮
         */
        tv_user_info_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserInfo();
            }
        });

        /**
         * 公制写入
         */
        et_user_info_height_cm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Centimetres share slot 0 with feet because only one input group is visible at a
                // time; each change re-evaluates the tip.
                String cm =s.toString();
                seletorHeight[0] = cm;
                height_and_age_tips();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * 写入英尺
         */
        et_user_info_height_ft_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes feet into slot 0, the same slot the cm box uses.
                seletorHeight[0] = s.toString();
                height_and_age_tips();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * 写入英寸，0-11写入
         */
        et_user_info_height_ft_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs alongside the range-check watcher from initData1 on the same field, so a
                // rejected value is first stored and then replaced by "".
                seletorHeight[2] = s.toString();
                height_and_age_tips();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        /**
         * 选择 性别
         */
        rl_user_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUserSexDialog.Builder builder = new MyUserSexDialog.Builder(ActivityUserInfo.this);
                builder.setSelector(getResources().getString(R.string.user_nan), getResources().getString(R.string.user_nv));

                builder.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.setOnSelectorListener(new MyUserSexDialog.Builder.OnSelectorListener() {
                    @Override
                    public void value(int index) {
                        // Index 0 is the first label passed to setSelector (user_nan) and index 1
                        // the second; choosing male also hides the pregnancy row.
                        switch (index) {
                            case 0:
                                tv_user_sex.setText(R.string.user_nan);
                                rl_user_woman.setVisibility(View.GONE);
                                seletorSex = 0;
                                break;
                            case 1:
                                tv_user_sex.setText(R.string.user_nv);
                                rl_user_woman.setVisibility(View.VISIBLE);
                                seletorSex = 1;
                                break;
                        }
                        // Sex feeds the tip calculation, so the tip is recomputed after each
                        // choice.
                        height_and_age_tips();
                    }
                });
                builder.create().show();
            }
        });

        /**
         * 选择运动
         */
        rl_user_sport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUserSexDialog.Builder builder = new MyUserSexDialog.Builder(ActivityUserInfo.this);
                builder.setSelector(getResources().getString(R.string.yes), getResources().getString(R.string.no));

                builder.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.setOnSelectorListener(new MyUserSexDialog.Builder.OnSelectorListener() {
                    @Override
                    public void value(int index) {
                        // The first button ("yes") maps to 1 and the second ("no") to 0; the tip
                        // does not depend on this flag and is not refreshed.
                        switch (index) {
                            case 0:
                                seletorSport = 1;
                                tv_user_sport.setText(R.string.yes);
                                break;
                            case 1:
                                seletorSport = 0;
                                tv_user_sport.setText(R.string.no);
                                break;
                        }
                    }
                });
                builder.create().show();
            }
        });

        /**
         * 是否孕妇
         */
        rl_user_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUserSexDialog.Builder builder = new MyUserSexDialog.Builder(ActivityUserInfo.this);
                builder.setSelector(getResources().getString(R.string.yes), getResources().getString(R.string.no));

                builder.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.setOnSelectorListener(new MyUserSexDialog.Builder.OnSelectorListener() {
                    @Override
                    public void value(int index) {
                        // "Yes" stores identity 2, not 1, so a pregnant user keeps the full form
                        // instead of the restricted identity 1 layout.
                        switch (index) {
                            case 0:
                                seletorWoman = 2;
                                tv_user_woman.setText(R.string.yes);
                                break;
                            case 1:
                                seletorWoman = 0;
                                tv_user_woman.setText(R.string.no);
                                break;
                        }
                        height_and_age_tips();
                    }
                });
                builder.create().show();
            }
        });

        /**
         * 选择生日
         */
        rl_user_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBirthdayPickerDialog.Builder builder = new MyBirthdayPickerDialog.Builder(ActivityUserInfo.this);
                // The picker opens on the current selection, either the stored birthday or the
                // last one picked here.
                builder.setNomeraBirthday(birthday_select);
                builder.setOnSelectorResult(new MyBirthdayPickerDialog.Builder.OnSelectorResult() {
                    @Override
                    public void OnSelectorResult(String result) {
                        ULog.i("ActivityUserInfo", "选择的日期是 = " + result);
                        // The raw result is kept for saving and for the tip; only the label shows
                        // the internationalised text.
                        birthday_select = result;
                        tv_user_birthday.setText(UtilsDate_app.getInstance().internationalBiythday(result));
                        height_and_age_tips();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Same event wiring as UI_1.
     */
    private void initBind2() {
        initBind1();
    }

    private void initBind3() {
        initBind1();
    }

    /**
     * 是否显示 年龄 身高提示
     */
    private void height_and_age_tips() {

        // The check is gated on the identity saved in the stored model, not on seletorWoman. For a
        // user saved with identity 1, or with 2 from the pregnancy "yes", picks made here never
        // change the tip row, which then keeps its earlier visibility.
        if(MyBase.app.getModelUser().identity == 0){

            // The view model returns a message when the combination of age, sex, pregnancy and
            // height warrants one, and null otherwise.
            String result = ViewModel_User.getInstance().height_and_age_tips(this, birthday_select, seletorSex, seletorWoman, seletorHeight);
            if(result != null){
                rl_age_height_tips_groud.setVisibility(View.VISIBLE);
                tv_age_height_tips.setText(result);
            }else {
                rl_age_height_tips_groud.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo() {
        // Validation stops at the first failing field with a toast and sends nothing; the nickname
        // is trimmed before both checks.
        String nike = et_user_nike.getText().toString().trim();
        // 昵称
        if (TextUtils.isEmpty(nike)) {
            UToast.ShowShort(this, getResources().getString(R.string.user_nike_null));
            return;
        }
        // 长度
        if (nike.length() > 20) {
            UToast.ShowShort(this, getResources().getString(R.string.user_nike_20_tip));
            return;
        }




        // identity 为 1 时只保存昵称和生日
        if (seletorWoman == 1) {
            // The restricted identity skips all height and weight validation and sends only
            // nickname, identity and birthday.
            ModelUser modelUser = MyBase.app.getModelUser();
            modelUser.nike = nike;
            modelUser.identity = seletorWoman;
            modelUser.birthday = birthday_select;

            comitUserInfo(modelUser);
            return;
        }


        // 身高cm输入
        String cm = et_user_info_height_cm.getText().toString().trim();
        // 身高英尺输入
        String ft_1 = et_user_info_height_ft_1.getText().toString();
        // Feet and inches are not trimmed, unlike the cm text.
        String ft_2 = et_user_info_height_ft_2.getText().toString();
        // 获取身高单位
        String app_height_unit = UtilsAuxiliary.getInstant().getString("app_height_unit");

        // 英尺
        if(app_height_unit.equals("ft")){
            // Both feet parts are required, even though inches may be 0.
            if(TextUtils.isEmpty(ft_1)){
                UToast.ShowShort(this, getResources().getString(R.string.user_height_null));
                return;
            }
            if(TextUtils.isEmpty(ft_2)){
                UToast.ShowShort(this, getResources().getString(R.string.user_height_null));
                return;
            }
            // isHeight returns an empty string when the height is acceptable and a message to show
            // otherwise.
            String heightFt = utilUnit.isHeight(app_height_unit, cm, ft_1, ft_2);
            if(!heightFt.equals("")){
                UToast.ShowShort(this, heightFt);
                return;
            }else {
                // Rebuilds the height as a feet/inches string for ftToCm. parseInt drops leading
                // zeros, so "5" and "07" become 5′7″, and the converted value replaces cm, so the
                // model always stores centimetres.
                String ftText = Integer.parseInt(ft_1) + "′" + Integer.parseInt(ft_2) + "″";
                UtilUnit utilUnit = new UtilUnit();
                cm = utilUnit.ftToCm(ftText) + "";
            }


        }else {
            // 说明是公制，则直接使用 cm
            if(TextUtils.isEmpty(cm)){
                UToast.ShowShort(this, getResources().getString(R.string.user_height_null));
                return;
            }

            // Metric input is range-checked with the same helper; the unused feet strings are
            // passed as they are.
            String heightFt = utilUnit.isHeight(app_height_unit, cm, ft_1, ft_2);
            if(!heightFt.equals("")){
                UToast.ShowShort(this, heightFt);
                return;
            }
        }



        //  体重单位
        String app_weight_unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
        // Current weight is optional; an empty box skips validation and later stores weight 0.
        String weight = et_user_weight.getText().toString();
        if (!TextUtils.isEmpty(weight)) {
            try {
                // 校验是否为数字
                Float.parseFloat(weight);
                // The first parseFloat only rejects non-numbers through the catch below; isWeight
                // then returns "" for an acceptable value or a message.
                String isWeight = utilUnit.isWeight(app_weight_unit, Float.parseFloat(weight));
                if(app_weight_unit.equals("lb")){
                    // 磅
                    if(!isWeight.equals("")){
                        UToast.ShowShort(this, isWeight);
                        return;
                    }
                    // Pounds are converted with lbToKg, so weight always leaves this block in
                    // kilograms.
                    weight = utilUnit.lbToKg(Float.parseFloat(weight)) + "";
                }else {
                    if(!isWeight.equals("")){
                        UToast.ShowShort(this, isWeight);
                        return;
                    }
                }

            } catch (Exception e){
                // Any exception in the parse, check or conversion ends in the generic weight error
                // toast.
                UToast.ShowShort(this, getResources().getString(R.string.user_weight_error));
                return;
            }

        }


        // 目标体重
        String target = et_user_targ.getText().toString();
        // Target weight, unlike current weight, is required.
        if (TextUtils.isEmpty(target)) {
            UToast.ShowShort(this, getResources().getString(R.string.user_targe_weight_null));
            return;
        }
        String targetWeight;
        try {
            // A non-numeric target is caught here; isTargWeight follows the same
            // empty-string-means-valid rule.
            targetWeight = utilUnit.isTargWeight(app_weight_unit, Float.parseFloat(target));
        } catch (NumberFormatException e) {
            UToast.ShowShort(this, getResources().getString(R.string.user_weight_error));
            return;
        }
        if(!targetWeight.equals("")){
            UToast.ShowShort(this, targetWeight);
            return;
        }


        // Converted with lbToKgOriginalValue rather than lbToKg when pounds are in use, so
        // targetWeight is also stored in kilograms.
        double weight_unit_value = Double.parseDouble(target);
        if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){
            // 磅
            weight_unit_value = utilUnit.lbToKgOriginalValue(Float.parseFloat(target));
        }

        // The new values are assigned straight onto the object returned by getModelUser before the
        // request is sent.
        ModelUser modelUser = MyBase.app.getModelUser();
        modelUser.nike = nike;
        modelUser.sex = seletorSex;
        modelUser.model = seletorSport;
        // A male user is forced to identity 0, so a pregnancy choice made before switching sex is
        // discarded.
        if (seletorSex == 0) {
            seletorWoman = 0;
        }
        modelUser.identity = seletorWoman;
        // cm holds digits from the input box or the ftToCm result; a value parseInt cannot read
        // throws here.
        modelUser.height = Integer.parseInt(cm);
        if (UtilsText.isTextEmpty(weight)) {
            modelUser.weight = 0;
        } else {
            modelUser.weight = Float.parseFloat(weight);
        }
        modelUser.birthday = birthday_select;
        modelUser.targetWeight = weight_unit_value;


        // Submission happens only after every check above has passed.
        comitUserInfo(modelUser);
    }

    public void comitUserInfo(final ModelUser modelUser) {

        // The loading dialog stays up until one of the four callbacks below dismisses it.
        showLoadingDialog("");
        ViewModel_User.getInstance().updateChildUser(modelUser, new CallbackUpdateChild() {
            @Override
            public void updateChildUserSouck() {
                // On success the local login data is refreshed with the same model that was sent.
                dissLoadingDialog();
                UToast.ShowShort(ActivityUserInfo.this, getResources().getString(R.string.update_souck));

                // 更新本地数据
                MyBase.app.updateLoginResponse(modelUser);

                // The posted event lets other EventBus subscribers react to the change; the
                // activity then closes, and onDestroy sets the result again.
                EventBus.getDefault().post(new MessageEvent("37"));
                ActivityUserInfo.this.finish();
            }

            @Override
            public void netError() {
                // On failure the screen stays open with the inputs intact so the user can retry.
                dissLoadingDialog();
                UToast.ShowShort(ActivityUserInfo.this, getResources().getString(R.string.login_net_error));
            }

            @Override
            public void serverError() {
                dissLoadingDialog();
                UToast.ShowShort(ActivityUserInfo.this, getResources().getString(R.string.login_server_error));
            }

            @Override
            public void nikeUse() {
                // The server reported the nickname as already used, which is signalled separately
                // from other errors.
                dissLoadingDialog();
                UToast.ShowShort(ActivityUserInfo.this, getResources().getString(R.string.user_family_nike_is));
            }
        });
    }
}
