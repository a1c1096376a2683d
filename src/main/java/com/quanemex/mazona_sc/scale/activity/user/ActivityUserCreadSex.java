/*
 * Android screen in a user-creation flow where the user picks one of two sex options and moves on.
 * onCreate chooses a layout from the app's UiMenu value, binds the same view ids for every variant
 * and wires shared click handlers. It then adds variant-specific checked-change listeners that
 * store the choice in selectorSex and recolor the two labels. The next button copies selectorSex
 * into the helper user model held by MyBase.app, then opens ActivityUserCreadModel or
 * ActivityUserCreadPhoto depending on that model's isVisitor flag.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;

public class ActivityUserCreadSex extends ActivityBaseInterface {

    private static final String TAG = "ActivityUserCreadSex";

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private ImageView iv_user_cread_sex_nan, iv_user_cread_sex_nv;
    private RadioButton rb_user_cread_sex_nan_gou, rb_user_cread_sex_nv_gou;
    private TextView tv_user_cread_next;
    private TextView txt_man, txt_women;

    /**
     * The value 0 matches the nan button and 1 matches the nv button. If neither image is ever
     * tapped, the default 0 is what the next button stores.
     */
    private int selectorSex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // Any UiMenu value other than the three listed sets no layout and attaches no listeners.
        switch (uiMenu) {
            case UI_1:
                // setContentView must run before the view binding, because findViewById only
                // searches the current layout. The binding must come before both data methods,
                // since their listeners dereference the bound fields.
                setContentView(R.layout.activity_user_cread_sex_1_layout);
                initView1();
                initData1();
                // This runs after initData1, so these checked-change listeners are the only ones
                // on the radio buttons. The image clicks from initData1 drive them by toggling the
                // buttons.
                initData1_1();
                break;
            case UI_2:
                setContentView(R.layout.activity_user_cread_sex_2_layout);
                initView2();
                initData2();
                initData1_2();
                break;
            case UI_3:
                setContentView(R.layout.activity_user_cread_sex_3_layout);
                initView3();
                initData3();
                initData1_3();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化UI1
     */
    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        iv_user_cread_sex_nan = findViewById(R.id.iv_user_cread_sex_nan);
        iv_user_cread_sex_nv = findViewById(R.id.iv_user_cread_sex_nv);
        rb_user_cread_sex_nan_gou = findViewById(R.id.rb_user_cread_sex_nan_gou);
        rb_user_cread_sex_nv_gou = findViewById(R.id.rb_user_cread_sex_nv_gou);
        tv_user_cread_next = findViewById(R.id.tv_user_cread_next);
        txt_man = findViewById(R.id.txt_man);
        txt_women = findViewById(R.id.txt_women);
    }

    /**
     * 初始化UI2
     */
    private void initView2() {
        // Binding is reused, so every layout variant must contain the same view ids as the UI1
        // layout.
        initView1();
    }

    /**
     * 初始化UI3
     */
    private void initView3() {
        initView1();
    }

    /**
     * 设置数据
     */
    private void initData1() {
        // Shared by all three variants through initData2 and initData3, so title, back, next and
        // image handling behave the same in each style.
        tv_title_middle_bar.setText(getResources().getString(R.string.user_cread_wan_s_persion_info_title));
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here discards the current pick, because selectorSex is only written to
                // the user model when next is pressed.
                finish();
            }
        });
        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When ClickUtils reports a fast click, the tap is dropped so quick repeated taps
                // do not open the next screen more than once.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The choice is written to the shared helper model before navigating. This
                // activity stays open, so pressing back returns here with the selection intact.
                MyBase.app.getModelUser_help().sex = selectorSex;
                if (MyBase.app.getModelUser_help().isVisitor) {
                    startActivity(new Intent(ActivityUserCreadSex.this, ActivityUserCreadModel.class));
                } else {
                    startActivity(new Intent(ActivityUserCreadSex.this, ActivityUserCreadPhoto.class));
                }
            }
        });
        // Both buttons are set explicitly so exactly one stays checked. Checking the nan button
        // fires its listener, which updates selectorSex and the label colors.
        iv_user_cread_sex_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_user_cread_sex_nan_gou.setChecked(true);
                rb_user_cread_sex_nv_gou.setChecked(false);
            }
        });
        iv_user_cread_sex_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_user_cread_sex_nan_gou.setChecked(false);
                rb_user_cread_sex_nv_gou.setChecked(true);
            }
        });
    }

    /**
     * UI1风设置数据
     */
    private void initData1_1() {
        // Only the transition to checked is handled, and unchecking is ignored, so the newly
        // checked button alone sets state. Example: tapping the nv image unchecks nan (ignored)
        // and checks nv, giving selectorSex 1, the women label in blue_3 and the man label in
        // text_color.
        rb_user_cread_sex_nan_gou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectorSex = 0;
                    txt_man.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.blue_3));
                    txt_women.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.text_color));
                }
            }
        });
        rb_user_cread_sex_nv_gou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectorSex = 1;
                    txt_women.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.blue_3));
                    txt_man.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.text_color));
                }
            }
        });

    }

    /**
     * 设置数据
     */
    private void initData2() {
        initData1();
    }

    /**
     * UI2风设置数据
     */
    private void initData1_2() {
        // Same selection logic as UI1. Here the chosen label gets text_color_3 and the other gets
        // text_color_2.
        rb_user_cread_sex_nan_gou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectorSex = 0;
                    txt_man.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.text_color_3));
                    txt_women.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.text_color_2));
                }
            }
        });
        rb_user_cread_sex_nv_gou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectorSex = 1;
                    txt_women.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.text_color_3));
                    txt_man.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.text_color_2));
                }
            }
        });
    }

    /**
     * 设置数据
     */
    private void initData3() {
        initData1();
    }

    /**
     * UI3风设置数据
     */
    private void initData1_3() {
        // Same selection logic as UI1, with red_3 as the highlight color and text_color for the
        // label that is not chosen.
        rb_user_cread_sex_nan_gou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectorSex = 0;
                    txt_man.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.red_3));
                    txt_women.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.text_color));
                }
            }
        });
        rb_user_cread_sex_nv_gou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectorSex = 1;
                    txt_women.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.red_3));
                    txt_man.setTextColor(ContextCompat.getColor(ActivityUserCreadSex.this, R.color.text_color));
                }
            }
        });
    }
}
