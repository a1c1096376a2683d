/*
 * Collects a user's height as one step of a create or edit flow, either in centimetres or as feet
 * plus inches, and picks one of three layouts from the app's UiMenu setting. The unit radio group
 * and the three text watchers keep the shared fields selectorUnit, height, height_1 and height_2
 * current. On every change they rerun ViewModel_User.isShowHeightTips to show or hide a tip row.
 * The Next button rechecks the inputs with UtilUnit.isHeight and turns them into a whole number of
 * centimetres. It then writes that number into the shared user object held by MyBase.app, saves
 * the chosen unit as the next default and opens ActivityUserCreadTragWeight.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

/**
 * 修改用户或者创建用户
 */
public class ActivityUserCreadHeight extends ActivityBaseInterface {

    private static final String TAG = "ActivityUserCreadHeight";

    private RelativeLayout rl_title_left_bar ;
    private TextView tv_title_middle_bar ,tv_user_cread_next,tv_height_tips ;
    private EditText et_height_ft_1 , et_height_ft_2 , et_height_cm ;
    private RadioButton rb_user_cread_height_unit_ft , rb_user_cread_height_unit_cm ;
    private RadioGroup rg_user_cread_height_unit_groud ;
    private LinearLayout ll_cread_height_ft_groud , ll_cread_height_cm_groud  ;
    private RelativeLayout rl_height_tips_groud ;

    /**
     * Holds the active unit ("cm" or "ft") and the latest texts of the centimetre, feet and inches
     * boxes, in that order. The listeners update these fields and always pass all four to
     * isShowHeightTips together. A watcher for one box therefore checks against the last values
     * seen from the other boxes. The three height fields start as null until a listener first
     * writes them.
     */
    private String selectorUnit , height , height_1 , height_2 ;

    /**
     * The Next handler uses this instance for isHeight, while the feet conversion there builds its
     * own UtilUnit.
     */
    private UtilUnit utilUnit = new UtilUnit() ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * All three cases bind the same view IDs and attach the same behaviour, because the second and
     * third view and data setups just call the first; only the layout resource differs. A UiMenu
     * value that matches none of the cases leaves no layout set and no views bound.
     */
    private void initView() {
        final UiMenu uiMenu = MyBase.app.getUiMenu() ;
        switch (uiMenu){
            case UI_1:
                setContentView(R.layout.activity_user_cread_height_1_layout);
                initView1() ;
                initData1() ;
                break;
            case UI_2:
                setContentView(R.layout.activity_user_cread_height_2_layout);
                initView2() ;
                initData2() ;
                break;
            case UI_3:
                setContentView(R.layout.activity_user_cread_height_3_layout);
                initView3() ;
                initData3() ;
                break;
        }
    }

    /**
     * This must run after setContentView, because findViewById searches the layout that was just
     * inflated, so these IDs must exist in every layout variant.
     */
    private void initView1() {

        rl_title_left_bar =  findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);

        rg_user_cread_height_unit_groud = findViewById(R.id.rg_user_cread_height_unit_groud);
        rb_user_cread_height_unit_ft = findViewById(R.id.rb_user_cread_height_unit_ft);
        rb_user_cread_height_unit_cm = findViewById(R.id.rb_user_cread_height_unit_cm);
        ll_cread_height_ft_groud = findViewById(R.id.ll_cread_height_ft_groud);
        ll_cread_height_cm_groud = findViewById(R.id.ll_cread_height_cm_groud);
        et_height_ft_1 = findViewById(R.id.et_height_ft_1);
        et_height_ft_2 = findViewById(R.id.et_height_ft_2);
        et_height_cm = findViewById(R.id.et_height_cm);

        rl_height_tips_groud = findViewById(R.id.rl_height_tips_groud);
        tv_height_tips = findViewById(R.id.tv_height_tips);

        ll_cread_height_ft_groud = findViewById(R.id.ll_cread_height_ft_groud);
        ll_cread_height_cm_groud = findViewById(R.id.ll_cread_height_cm_groud);

        tv_user_cread_next = findViewById(R.id.tv_user_cread_next);

    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }


    private void initData1() {
        tv_title_middle_bar.setText(ActivityUserCreadHeight.this.getResources().getString(R.string.user_cread_wan_s_persion_info_title));
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 获取默认的高度单位
        selectorUnit = UtilsAuxiliary.getInstant().getString("app_height_unit") ;
        // The listener is registered before the default radio button is checked below. When that
        // setChecked call changes the selection, this listener already runs and sets which input
        // group is visible and the tip state.
        rg_user_cread_height_unit_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // 获取到 改变单位之前的 高度值
                String height_ft_1 = et_height_ft_1.getText().toString().trim() ;
                String height_ft_2 = et_height_ft_2.getText().toString().trim() ;
                String height_cm = et_height_cm.getText().toString().trim() ;
                height = height_cm ;
                height_1 = height_ft_1 ;
                height_2 = height_ft_2 ;

                switch (checkedId){
                    case R.id.rb_user_cread_height_unit_cm :
                        ll_cread_height_cm_groud.setVisibility(View.VISIBLE);
                        ll_cread_height_ft_groud.setVisibility(View.GONE);
                        selectorUnit = "cm" ;
                        break;
                    case R.id.rb_user_cread_height_unit_ft :
                        ll_cread_height_ft_groud.setVisibility(View.VISIBLE);
                        ll_cread_height_cm_groud.setVisibility(View.GONE);
                        selectorUnit = "ft" ;
                        break;
                }
                // 修改完单位后， 判断高度的值是否合法
                String errorTips = ViewModel_User.getInstance().isShowHeightTips( selectorUnit , height , height_1 , height_2 ) ;
                if (errorTips != null){
                    rl_height_tips_groud.setVisibility(View.VISIBLE);
                    tv_height_tips.setText(errorTips);
                }else {
                    rl_height_tips_groud.setVisibility(View.GONE);
                    tv_height_tips.setText("");
                }
            }
        });

        // Any stored unit other than "ft" falls back to centimetres.
        if (selectorUnit.equals("ft")){
            rb_user_cread_height_unit_ft.setChecked(true);

            ll_cread_height_ft_groud.setVisibility(View.VISIBLE);
            ll_cread_height_cm_groud.setVisibility(View.GONE);
        }else {
            rb_user_cread_height_unit_cm.setChecked(true);

            ll_cread_height_cm_groud.setVisibility(View.VISIBLE);
            ll_cread_height_ft_groud.setVisibility(View.GONE);
        }

        // Each of the three watchers stores only its own box's text and revalidates with the other
        // fields as last stored. onTextChanged fires on every keystroke, so the tip follows the
        // typing.
        et_height_cm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 判断高度是否合法 ， 合法才能继续点击进入下一界面
                height = s.toString() ;
                String errorTips = ViewModel_User.getInstance().isShowHeightTips( selectorUnit , height , height_1 , height_2 ) ;
                if (errorTips != null){
                    rl_height_tips_groud.setVisibility(View.VISIBLE);
                    tv_height_tips.setText(errorTips);
                }else {
                    rl_height_tips_groud.setVisibility(View.GONE);
                    tv_height_tips.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_height_ft_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 判断高度是否合法 ， 合法才能继续点击进入下一界面
                height_1 = s.toString() ;
                String errorTips = ViewModel_User.getInstance().isShowHeightTips( selectorUnit , height , height_1 , height_2 ) ;
                if (errorTips != null){
                    rl_height_tips_groud.setVisibility(View.VISIBLE);
                    tv_height_tips.setText(errorTips);
                }else {
                    rl_height_tips_groud.setVisibility(View.GONE);
                    tv_height_tips.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_height_ft_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 判断高度是否合法 ， 合法才能继续点击进入下一界面
                height_2 = s.toString() ;
                String errorTips = ViewModel_User.getInstance().isShowHeightTips( selectorUnit , height , height_1 , height_2 ) ;
                if (errorTips != null){
                    rl_height_tips_groud.setVisibility(View.VISIBLE);
                    tv_height_tips.setText(errorTips);
                }else {
                    rl_height_tips_groud.setVisibility(View.GONE);
                    tv_height_tips.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // This check is separate from the live tip. The tip only informs the user, while this
        // handler blocks navigation with a toast on any empty or rejected input.
        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ULog.i(TAG,"身高单位 = " + selectorUnit );
                // Returning first means a second tap within the ClickUtils window cannot start the
                // weight screen twice.
                if (ClickUtils.isFastClick()) return;// 防双击 防快速点击

                int myHeight ;
                String  finallyHeight = "" , height_cm = et_height_cm.getText().toString() , height_ft_1 = et_height_ft_1.getText().toString().trim() , height_ft_2 = et_height_ft_2.getText().toString().trim();
                // In feet mode both boxes must be filled. After that, a non-empty string from
                // isHeight is treated as the message to show, and an empty string lets the step
                // continue.
                if (selectorUnit.equals("ft")) {
                    if (TextUtils.isEmpty(height_ft_1)){
                        UToast.ShowShort(ActivityUserCreadHeight.this , ActivityUserCreadHeight.this.getResources().getString(R.string.user_height_null));
                        return;
                    }
                    if (TextUtils.isEmpty(height_ft_2)){
                        UToast.ShowShort(ActivityUserCreadHeight.this , ActivityUserCreadHeight.this.getResources().getString(R.string.user_height_null));
                        return;
                    }
                    //判断身高是否合法
                    String erroTips = utilUnit.isHeight( selectorUnit , height_cm , height_ft_1 , height_ft_2);
                    if (!erroTips.equals("")){
                        UToast.ShowShort(ActivityUserCreadHeight.this , erroTips);
                        return;
                    }
                    // For 5 feet and 7 inches this builds "5′7″", the form passed to ftToCm. Its
                    // result is turned into text with + "" so that both unit paths reach the same
                    // parse step below.
                    String ft_height = height_ft_1 + "′" + height_ft_2 + "″";
                    finallyHeight = new UtilUnit().ftToCm( ft_height ) + "" ;
                }else {
                    // In centimetre mode the box text itself is the height. It is checked for
                    // emptiness and then by isHeight before parsing.
                    finallyHeight = et_height_cm.getText().toString() ;
                    if (TextUtils.isEmpty(finallyHeight)){
                        UToast.ShowShort(ActivityUserCreadHeight.this , ActivityUserCreadHeight.this.getResources().getString(R.string.user_height_null));
                        return;
                    }
                    //判断身高是否合法
                    String erroTips = utilUnit.isHeight( selectorUnit , finallyHeight , height_ft_1 , height_ft_2);
                    if (!erroTips.equals("")){
                        UToast.ShowShort(ActivityUserCreadHeight.this , erroTips);
                        return;
                    }
                }
                // Both paths leave finallyHeight as text to parse. A result at or below zero, such
                // as "0", is stored as 1, so the height handed on is always positive.
                myHeight =  Integer.parseInt(finallyHeight) ;
                if (myHeight <= 0) {
                    myHeight = 1 ;
                }
                ULog.i(TAG , "保存的身高  = " + myHeight );
                // Written into the user object that is assembled across the creation screens.
                MyBase.app.getModelUser_help().height = myHeight ;
                // 保存身高的单位 ，下次 进入创建用户界面时，优先显示
                UtilsAuxiliary.getInstant().pullString("app_height_unit" ,  selectorUnit ) ;
                // This screen is not finished here, so pressing Back on the weight step returns
                // here with the inputs kept.
                startActivity(new Intent(ActivityUserCreadHeight.this , ActivityUserCreadTragWeight.class)) ;
            }
        });


        // A second watcher on the inches box, registered after the validating one, so on each
        // change height_2 is updated first and this check runs afterwards. A value of 12 or more,
        // such as "12", is cleared with a toast, since inches stop at 11. The setText("") call
        // triggers both watchers again, which stores "" in height_2 and makes this one return
        // early on the empty text.
        et_height_ft_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int value = Integer.parseInt(s.toString());
                if (value >= 12) {
                    et_height_ft_2.setText("");
                    UToast.ShowShort(ActivityUserCreadHeight.this ,getString(R.string.user_weight_value_error)) ;
                }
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
