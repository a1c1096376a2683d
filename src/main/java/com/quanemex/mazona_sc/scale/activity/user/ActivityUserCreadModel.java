/*
 * Records a yes or no choice from a radio group into the "model" field of the shared user object
 * from MyBase.app, then opens the next creation step. The layout comes from the app's UiMenu
 * setting, and every variant reuses the same view lookup and listeners. On Next the route depends
 * on the stored sex and visitor flag. Sex 0 goes to the birthday step with identity set to 0.
 * Other values go to the birthday step for visitors and to ActivityUserCreadWoman otherwise.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;

/**
 * 修改用户或者创建用户
 */
public class ActivityUserCreadModel extends ActivityBaseInterface {

    private static final String TAG = "ActivityUserCreadModel";

    private RelativeLayout rl_title_left_bar ;
    private TextView tv_title_middle_bar ;
    private RadioGroup rg_model_groud ;
    private TextView tv_user_cread_next ;

    /**
     * 0 stands for the "no" button and 1 for "yes". The value starts at 0 and changes only through
     * the group listener, so tapping Next without touching the group stores 0.
     */
    private int selectorModel = 0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * A UiMenu value that matches none of the cases leaves no layout set and no views bound.
     */
    private void initView() {
        final UiMenu uiMenu = MyBase.app.getUiMenu() ;
        switch (uiMenu){
            case UI_1:
                setContentView(R.layout.activity_user_cread_model_1_layout);
                initView1() ;
                initData1() ;
                break;
            case UI_2:
                setContentView(R.layout.activity_user_cread_model_2_layout);
                initView2() ;
                initData2() ;
                break;
            case UI_3:
                setContentView(R.layout.activity_user_cread_model_3_layout);
                initView3() ;
                initData3() ;
                break;
        }
    }

    private void initView1() {

        rl_title_left_bar =  findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rg_model_groud = findViewById(R.id.rg_model_groud);

        tv_user_cread_next = findViewById(R.id.tv_user_cread_next);

    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        tv_title_middle_bar.setText(ActivityUserCreadModel.this.getResources().getString(R.string.user_cread_wan_s_persion_info_title));
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rg_model_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any other checked ID leaves the previous value in place.
                switch (checkedId){
                    case R.id.rg_model_no:
                        //否
                        selectorModel = 0 ;
                        break;
                    case R.id.rg_model_yes:
                        //是
                        selectorModel = 1 ;
                        break;
                }

            }
        });

        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) return;// 防双击 防快速点击

                MyBase.app.getModelUser_help().model = selectorModel ;
                // Only this branch overwrites identity. For other sex values, identity keeps
                // whatever earlier steps put in the shared object, and non-visitors get the extra
                // ActivityUserCreadWoman step.
                if (MyBase.app.getModelUser_help().sex == 0) {// 男
                    MyBase.app.getModelUser_help().identity = 0 ;
                    startActivity(new Intent(ActivityUserCreadModel.this , ActivityUserCreadBirthday.class));
                }else {// 女
                    if (MyBase.app.getModelUser_help().isVisitor){
                        startActivity(new Intent(ActivityUserCreadModel.this , ActivityUserCreadBirthday.class));
                    }else {
                        startActivity(new Intent(ActivityUserCreadModel.this , ActivityUserCreadWoman.class)) ;
                    }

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
