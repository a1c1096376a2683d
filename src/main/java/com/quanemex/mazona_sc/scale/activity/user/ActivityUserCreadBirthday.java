/*
 * Collects a birthday during profile creation and then opens the height screen. After picking one
 * of three layouts by UiMenu, initData1 builds a default birthday twenty years before today in
 * yyyy-MM-dd form, shows it in a display format and opens the picker dialog at once. Each picker
 * result replaces birthday_select, refreshes the shown text and toggles the age tip. The Next
 * button copies birthday_select into the shared helper user model and starts
 * ActivityUserCreadHeight.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsDate;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.weight.dialog.MyBirthdayPickerDialog;

public class ActivityUserCreadBirthday extends ActivityBaseInterface {
    private static final String TAG = "ActivityMain";

    private RelativeLayout rl_title_left_bar,ll_user_cread_birthday_groud,rl_age_tips_groud;
    private TextView tv_title_middle_bar,tv_user_cread_next,et_birthday;
    private ImageView iv_birthday_sj;

    private int in_day ;//用来矫正输入的birthday日期不合法的错误数据

    /**
     * Selected birthday as yyyy-MM-dd; initData1 seeds it, each picker result replaces it, and the
     * Next button stores it.
     */
    private String birthday_select;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView(){
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                setContentView(R.layout.activity_user_cread_birthday_1_layout);

                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_user_cread_birthday_2_layout);

                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_user_cread_birthday_3_layout);

                initView3();
                initData3();
                break;
            default:break;
        }
    }

    private void initView1(){
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);

        et_birthday = (TextView) findViewById(R.id.et_birthday);
        rl_age_tips_groud = (RelativeLayout) findViewById(R.id.rl_age_tips_groud);
        iv_birthday_sj = (ImageView) findViewById(R.id.iv_birthday_sj);
        ll_user_cread_birthday_groud = (RelativeLayout) findViewById(R.id.ll_user_cread_birthday_groud);

        tv_user_cread_next = (TextView) findViewById(R.id.tv_user_cread_next);
    }

    private void initView2(){
        initView1();
    }

    private void initView3(){
        initView1();
    }

    private void initData1(){
        tv_title_middle_bar.setText(getResources().getString(R.string.user_cread_wan_s_persion_info_title));

        // Expects getCurrentDate to give year, month and day separated by dashes, in that order;
        // the year is reduced by 20 while month and day are kept.
        String s = new UtilsDate().getCurrentDate();
        String[] s1 = s.split("-");
        int binthday_year = Integer.parseInt(s1[0])-20;
        int binthday_month = Integer.parseInt(s1[1]);
        in_day = Integer.parseInt(s1[2]);
        // Gregorian leap-year test on the target year: divisible by 4 and not by 100, or divisible
        // by 400. Only February is clamped, because a today of February 29 has no match in a
        // non-leap target year; e.g. a target year divisible by 100 but not by 400 is not leap, so
        // the day becomes 28.
        boolean isRaenYear = ((binthday_year %4==0 && binthday_year %100!=0) || (binthday_year %400==0));
        if (!isRaenYear && binthday_month==2 && in_day>28){
            in_day = 28;
        }

        // Zero-pads month and day to two digits so birthday_select matches yyyy-MM-dd; e.g. month
        // 3 and day 7 give "03" and "07".
        String birthday_month = binthday_month+"";
        String binthday_day   = in_day+"";
        if (birthday_month.length()==1) birthday_month = "0"+binthday_month;
        if (binthday_day.length()==1)   binthday_day   = "0"+binthday_day;
        birthday_select = binthday_year+"-"+birthday_month+"-"+binthday_day;

        // The shown text goes through internationalBiythday, while birthday_select keeps the raw
        // yyyy-MM-dd string.
        et_birthday.setText(UtilsDate_app.getInstance().internationalBiythday(birthday_select));

        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Three views open the same picker, and each drops the tap when isFastClick reports true.
        et_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showMyBirthdayPickerDialog();
            }
        });

        iv_birthday_sj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showMyBirthdayPickerDialog();
            }
        });

        ll_user_cread_birthday_groud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showMyBirthdayPickerDialog();
            }
        });

        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The birthday is written to the helper model before the fast-click check, so a
                // dropped tap still updates it; only the navigation is skipped.
                MyBase.app.getModelUser_help().birthday = birthday_select;

                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(ActivityUserCreadBirthday.this, ActivityUserCreadHeight.class);
                startActivity(intent);
            }
        });

        // Opens the picker right away, seeded with the default birthday, after all listeners are
        // set.
        showMyBirthdayPickerDialog();
    }

    private void initData2(){
        initData1();
    }

    private void initData3(){
        initData1();
    }

    /**
     * Builds a new dialog on each call, seeded with the current birthday_select, so reopening
     * starts from the last chosen date.
     */
    private void showMyBirthdayPickerDialog() {
        MyBirthdayPickerDialog.Builder builder = new MyBirthdayPickerDialog.Builder(ActivityUserCreadBirthday.this);
        builder.setNomeraBirthday(birthday_select);
        builder.setOnSelectorResult(new MyBirthdayPickerDialog.Builder.OnSelectorResult() {
            @Override
            public void OnSelectorResult(String yyyyMMdd) {
                ULog.i(TAG,"选择的日期是 = "+yyyyMMdd);
                birthday_select = yyyyMMdd;
                et_birthday.setText(UtilsDate_app.getInstance().internationalBiythday(birthday_select));
                // The age tip is shown or hidden only here, from the chosen birthday plus the sex
                // and identity already on the helper model; before the first result it keeps the
                // visibility set by the layout.
                if (ViewModel_User.getInstance().isShowAgeTips(birthday_select,MyBase.app.getModelUser_help().sex,MyBase.app.getModelUser_help().identity)){
                    rl_age_tips_groud.setVisibility(View.VISIBLE);
                } else {
                    rl_age_tips_groud.setVisibility(View.GONE);
                }
            }
        });
        builder.create().show();
    }

}
