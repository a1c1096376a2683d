/*
 * Sign-up step that picks the new user's birthday, defaults it to today's month and day twenty
 * years back, and stores it on the shared helper user model before opening the height step.
 * onCreate picks a layout from the app's UI menu; every branch ends up in initView1 and initData1.
 * initData1 builds the default date, wires the tappable areas and opens the picker at once. The
 * picker's callback is the only place where the chosen date and the age-tip visibility change.
 * birthday_select is the state shared by the dialog builder and the next button.
 */
package com.quanemex.mazona_sc.tmm.activity.user;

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
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadHeight;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.weight.dialog.MyBirthdayPickerDialog;

public class Tmm_ActivityUserCreadBirthday extends ActivityBaseInterface{

    private static final String TAG = "Tmm_ActivityMain";


    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private TextView et_birthday;
    private RelativeLayout rl_age_tips_groud;
    private ImageView iv_birthday_sj;
    private RelativeLayout ll_user_cread_birthday_groud;
    private TextView tv_user_cread_next;

    /**
     * Current birthday as a zero-padded year-month-day string. It seeds the picker and is the
     * value the next button saves.
     */
    private String birthday_select;

    /**
     * Today's day of month, lowered to 28 in initData1 when the month is February and the target
     * year is not a leap year.
     */
    private int in_day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        UiMenu menu = MyBase.app.getUiMenu();
        // A menu value other than UI_1, UI_2 or UI_3 sets no layout and runs no setup.
        switch (menu)
        {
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

        UtilsDate am_Date = new UtilsDate();
        String nowTime_1 = am_Date.getCurrentDate();
        ULog.i(TAG,"111111111 nowTime_1 = " + nowTime_1);
        // Splits today's date on '-' and reads parts 0, 1 and 2 as year, month and day, so the
        // string must have at least three numeric parts in that order.
        String[] timeArray = nowTime_1.split("-");
        int year = Integer.parseInt(timeArray[0]);
        int year_select = year - 20;
        int month = Integer.parseInt(timeArray[1]);
        in_day = Integer.parseInt(timeArray[2]);
        // True when year_select is not a Gregorian leap year. A year divisible by 100 but not by
        // 400 counts as non-leap, and one divisible by 400 counts as leap.
        if(!(year_select % 4 == 0 && !(year_select % 100 == 0)) && !(year_select % 400 == 0))
        {
            // 非闰年二月最多28天
            if(month == 2 && in_day > 28)
            {
                in_day = 28;
            }
        }
        String month_select;
        month_select = month + "";
        // Pads one-digit values to two digits, so month 3 and day 5 become "03" and "05".
        if(month_select.length() == 1){
            month_select = "0" + month_select;
        }
        String day_select;
        day_select = in_day + "";
        if(day_select.length() == 1){
            day_select = "0" + day_select;
        }

        birthday_select =  year_select+"-"+month_select+"-"+day_select;
        // The field shows the date as converted by internationalBiythday, while birthday_select
        // keeps the raw padded form.
        et_birthday.setText(UtilsDate_app.getInstance().internationalBiythday(birthday_select));

        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tmm_ActivityUserCreadBirthday.this.finish();
            }
        });
        et_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field, the arrow icon and the whole row each open the same picker, throttled
                // by the fast-click check.
                if(ClickUtils.isFastClick())return;
                showMyBirthdayPickerDialog();
            }
        });
        iv_birthday_sj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick())return;
                showMyBirthdayPickerDialog();
            }
        });
        ll_user_cread_birthday_groud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick())return;
                showMyBirthdayPickerDialog();
            }
        });
        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The birthday is saved before the fast-click check, so even a throttled tap
                // updates the helper model; only the screen change is skipped.
                MyBase.app.getModelUser_help().birthday = birthday_select;
                if(ClickUtils.isFastClick())return;
                startActivity(new Intent(Tmm_ActivityUserCreadBirthday.this, ActivityUserCreadHeight.class));
            }
        });
        // Opens the picker as soon as setup finishes, so it appears without a tap.
        showMyBirthdayPickerDialog();
    }

    private void initData2(){
        initData1();
    }

    private void initData3(){
        initData1();
    }



    /**
     * Each call builds a new dialog preset to birthday_select. A chosen date replaces
     * birthday_select, refreshes the shown text and sets the age-tip visibility.
     */
    private void showMyBirthdayPickerDialog() {
        MyBirthdayPickerDialog.Builder builder = new MyBirthdayPickerDialog.Builder(this);
        builder.setNomeraBirthday(birthday_select);
        builder.setOnSelectorResult(new MyBirthdayPickerDialog.Builder.OnSelectorResult() {
            @Override
            public void OnSelectorResult(String birthday) {
                ULog.i(TAG,"选择的日期是 = " + birthday);
                birthday_select = birthday;
                et_birthday.setText(UtilsDate_app.getInstance().internationalBiythday(birthday_select));
                // Whether the tip shows depends on the chosen date and on the helper model's sex
                // and identity, read as they stand when the date is picked.
                boolean isShowAgeTips = ViewModel_User.getInstance().isShowAgeTips(birthday_select,MyBase.app.getModelUser_help().sex,MyBase.app.getModelUser_help().identity);
                if(isShowAgeTips){
                    rl_age_tips_groud.setVisibility(View.VISIBLE);
                }else{
                    rl_age_tips_groud.setVisibility(View.GONE);
                }
            }
        });

        builder.create().show();
    }



}
