/*
 * Second step of adding a baby profile after a weighing session: it takes the nickname from the
 * launching intent, opens a birthday picker as soon as the screen is bound, and on confirm refuses
 * ages above 2 before asking ViewModel_User to register the child. birthday_select is the shared
 * state: initBind1 seeds it, the picker overwrites it, and the confirm handler splits it into
 * year, month and day. A successful registration goes to saveBabyResult, which stores the
 * measurement against the new child, updates the app's user state, posts an event and closes the
 * whole baby flow.
 */
package com.quanemex.mazona_sc.scale.activity.baby;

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
import com.quanemex.mazona_sc.scale.activity.main.mvvn.ViewModel_main;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.callback.http.CallbackAddChild;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.model.user.ModelUserBaby;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.weight.dialog.MyBirthdayPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ActivityBabyCreadBirthday extends ActivityBaseInterface{

    public static final String  TAG             = "ActivityBabyCreadBirthday";
    /**
     * Intent extra key for the nickname; ActivityBabyCreadNike sends it under the same literal
     * "baby_nike".
     */
    public static final String  BABY_NIKE       = "baby_nike";

    private String babyNike       = "";

    private  RelativeLayout     rl_title_left_bar;
    private  TextView           tv_title_middle_bar;
    private  RelativeLayout     ll_user_cread_birthday_groud;
    private  ImageView          iv_birthday_sj;
    private  TextView           et_birthday;
    private  TextView           tv_baby_cread_ok;


    /**
     * Chosen birthday as dash-separated year, month and day, for example "2023-05-07". The confirm
     * handler parses its first three parts as integers, so every value written here must keep that
     * shape.
     */
    private String              birthday_select;
    private int                 in_day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiMenu ui = MyBase.app.getUiMenu();
        // All three UI variants run the same init sequence against different layouts. View lookup
        // must come first because initData1 and initBind1 use the views it finds.
        switch (ui){
            case UI_1:
                setContentView(R.layout.activity_baby_cread_birthday_1_layout);
                initView1();
                initData1();
                initBind1();
                break;

            case UI_2:
                setContentView(R.layout.activity_baby_cread_birthday_2_layout);
                initView2();
                initData2();
                initBind2();
                break;

            case UI_3:
                setContentView(R.layout.activity_baby_cread_birthday_3_layout);
                initView3();
                initData3();
                initBind3();
                break;
        }
    }

    private void initView1(){
        rl_title_left_bar               =(RelativeLayout)       findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar             =(TextView)             findViewById(R.id.tv_title_middle_bar);

        ll_user_cread_birthday_groud    =(RelativeLayout)       findViewById(R.id.ll_user_cread_birthday_groud);
        iv_birthday_sj                  =(ImageView)            findViewById(R.id.iv_birthday_sj);
        et_birthday                     =(TextView)             findViewById(R.id.et_birthday);

        tv_baby_cread_ok                =(TextView)             findViewById(R.id.tv_baby_cread_ok);
    }

    private void initView2(){initView1();}

    private void initView3(){initView1();}

    private void initData1(){
        // Copied unchanged into both the ModelUserBaby sent on confirm and the ModelUser built on
        // success.
        babyNike                                        =getIntent().getStringExtra(BABY_NIKE);
        tv_title_middle_bar.setText(getResources().getString(R.string.user_cread_wan_s_info_title));
    }

    private void initData2(){initData1();}

    private void initData3(){initData1();}

    private void initBind1(){
        UtilsDate utilsDate      = new UtilsDate();
        String currentDate       = utilsDate.getCurrentDate();
        // The default birthday comes from getTodayZeroTime with an offset of -180 applied to
        // today's date. It is expected back as year-month-day separated by dashes, because the
        // next lines split and parse it that way.
        String eighteent         = UtilsDate_app.getInstance().getTodayZeroTime(-180,currentDate);
        String eighteent_arr[]   = eighteent.split("-");
        final int in_year        = Integer.parseInt(eighteent_arr[0]);
        final int in_month       = Integer.parseInt(eighteent_arr[1]);
        in_day                   = Integer.parseInt(eighteent_arr[2]);
        String dif_month_temp    = in_month+"";
        String dif_day_temp      = in_day+"";
        // Rebuilds the date with a zero-padded month and day, so the parts 2024, 5 and 7 become
        // "2024-05-07". Padding is added only to single-digit values.
        birthday_select          = in_year+"-"+ (dif_month_temp.length() == 1? "0"+dif_month_temp : dif_month_temp) +"-"+(dif_day_temp.length() == 1? "0"+dif_day_temp : dif_day_temp);
        // 展示birthday条
        et_birthday.setText(UtilsDate_app.getInstance().internationalBiythday(birthday_select));


        rl_title_left_bar                               .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_birthday                                     .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that ClickUtils judges too soon after the previous one, so rapid
                // taps don't stack several picker dialogs. The other two picker-opening handlers
                // use the same guard.
                if (ClickUtils.isFastClick()) return;
                showMyBirthdayPickerDialog(in_year,in_month,in_day);
            }
        });
        iv_birthday_sj                                  .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                showMyBirthdayPickerDialog(in_year,in_month,in_day);
            }
        });
        ll_user_cread_birthday_groud                    .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                showMyBirthdayPickerDialog(in_year,in_month,in_day);
            }
        });
        tv_baby_cread_ok                                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String birthdayArr[]         = birthday_select.split("-");
                UtilsDate utilsDate          = new UtilsDate();
                String   core_date           = utilsDate.getCurrentDate();
                // getAge returns whole years between today and the chosen birthday. Anything above
                // 2 is refused with a toast, and no request is sent.
                int core_date_age            = getAge(core_date,Integer.parseInt(birthdayArr[0]),Integer.parseInt(birthdayArr[1]),Integer.parseInt(birthdayArr[2]));
                if(core_date_age > 2){
                    UToast.ShowShort(ActivityBabyCreadBirthday.this , getResources().getString(R.string.user_birthday_invalid));
                    return;
                }else{
                    ModelUserBaby modelUserBaby = new ModelUserBaby();
                    modelUserBaby.nike       = babyNike;
                    modelUserBaby.birthday   = birthday_select;
                    // The same identity value is copied into the ModelUser built on success.
                    modelUserBaby.identity      = 1;


                    // The main account id is read from the stored "login_user_main_id" value and
                    // reused for the success model.
                    modelUserBaby.mainId     = UtilsAuxiliary.getInstant().getLong("login_user_main_id");


                    // Each of the five callback branches dismisses this loading dialog first,
                    // whether registration succeeds or fails.
                    showLoadingDialog("");

                    ViewModel_User.getInstance().addChildUser_baby(modelUserBaby, new CallbackAddChild() {

                        @Override
                        public void addChildUserSouck(long userId) {
                            dissLoadingDialog();

                            // Builds the in-app user from the submitted nickname and birthday plus
                            // the userId returned by the registration call.
                            ModelUser modelUser = new ModelUser();
                            modelUser.nike         = babyNike             ;
                            modelUser.birthday     = birthday_select      ;

                            modelUser.userId       = userId               ;
                            modelUser.mainId       = modelUserBaby.mainId                ;
                            modelUser.identity       = modelUserBaby.identity  ;

                            saveBabyResult(modelUser);
                        }

                        @Override
                        public void registFail() {
                            dissLoadingDialog();
                            UToast.ShowShort(ActivityBabyCreadBirthday.this , getResources().getString(R.string.regist_fail));
                        }

                        @Override
                        public void nike_is() {
                            dissLoadingDialog();
                            UToast.ShowShort(ActivityBabyCreadBirthday.this , getResources().getString(R.string.user_family_nike_is));
                        }

                        @Override
                        public void serverError() {
                            dissLoadingDialog();
                            UToast.ShowShort(ActivityBabyCreadBirthday.this , getResources().getString(R.string.login_server_error));
                        }

                        @Override
                        public void netError() {
                            dissLoadingDialog();
                            UToast.ShowShort(ActivityBabyCreadBirthday.this , getResources().getString(R.string.login_net_error));
                        }
                    });
                }
            }
        });

        // *************************************************弹出日期Dailog
        showMyBirthdayPickerDialog(in_year,in_month,in_day);
    }

    private void initBind2(){initBind1();}

    private void initBind3(){initBind1();}

    /****************************************************************/
    /**********************生日选择Dailog***************************/
    /****************************************************************/
    private void showMyBirthdayPickerDialog(int year, int month , int day){
        // The picker is seeded from birthday_select rather than from the year, month and day
        // arguments, so it reopens on the last chosen date. A result overwrites birthday_select
        // and refreshes the localized display text.
        MyBirthdayPickerDialog.Builder builder = new MyBirthdayPickerDialog.Builder(this);
        builder.setNomeraBirthday(birthday_select);
        builder.setOnSelectorResult(new MyBirthdayPickerDialog.Builder.OnSelectorResult() {
            @Override
            public void OnSelectorResult(String result) {
                ULog.i(TAG,"选择的日期是 = " +result);
                birthday_select = result;
                et_birthday.setText(UtilsDate_app.getInstance().internationalBiythday(birthday_select));
            }
        });
        builder.create().show();
    }

    // 计算年龄
    private int getAge(String core_date , int y2 , int m2 , int d2) {
        // Counts whole years between core_date (today) and the birthday y2-m2-d2. With today
        // 2024-06-10, a birthday of 2022-03-01 gives age -1; month 3 is not after 6, so the result
        // is abs(-2) = 2. A birthday of 2021-08-01 gives abs(-2) = 2, and 2021-03-01 gives abs(-3)
        // = 3. If core_date fails to parse, the result is 0, which passes the confirm check.
        int y1 = 0 ;
        int m1 = 0 ;
        int d1 = 0 ;
        Date core_date_d;
        try {
            core_date_d = new SimpleDateFormat("yyyy-MM-dd").parse(core_date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(core_date_d);
            y1 = cal.get(Calendar.YEAR);
            // Calendar months start at 0, so one is added to compare against the 1-based month
            // from the birthday string.
            m1 = cal.get(Calendar.MONTH)+1;
            d1 = cal.get(Calendar.DAY_OF_MONTH);


            int age = y2-y1+1;
            // The subtraction runs birthday year minus current year, so a past birthday gives a
            // negative count that Math.abs makes positive. A birthday whose month and day are
            // still ahead this year counts one year fewer.
            if (m2 > m1 || m2 == m1 && d2 > d1) {
                return Math.abs(age);
            }
            return  Math.abs(age-1);

        }catch (Exception e){
            e.printStackTrace();
            return  0;
        }
    }

    /****************************************************************/
    /**********************测量保存数据***************************/
    /****************************************************************/
    public void saveBabyResult(ModelUser modelUser){
        // Persists the baby measurement held by the application against the newly created child.
        // The same app-held measurement supplies the weight difference below.
        ViewModel_main.getInstance().saveBabyDataDao(modelUser , MyBase.app.getModelBabyMeasureData());

        UToast.ShowShort(this , getResources().getString(R.string.regist_souck));

        // The new child id is stored as text under "login_user_child_id" for later reads.
        UtilsAuxiliary.getInstant().pullString("login_user_child_id" , modelUser.userId+"");
        // The weight difference goes into weightBaybyLb when the stored unit is "lb" and into
        // weight otherwise; only one of the two fields is set.
        boolean unit = UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb");

        if(unit){
            // 是lb
            modelUser.weightBaybyLb = MyBase.app.getModelBabyMeasureData().getDifferenceWeight();
        }else{
            modelUser.weight        = MyBase.app.getModelBabyMeasureData().getDifferenceWeight();

        }

        // Both app-state updates happen before event "40" is posted, so code reacting to that
        // event already finds the new child set as the current user.
        MyBase.app.addLoginResponse(modelUser);
        // 存入 实体
        MyBase.app.setModelUser(modelUser);

        ULog.i(TAG,"通知 抱婴测量结果保存成功");
        EventBus.getDefault().post(new MessageEvent("40"));

        // 删除抱婴测量流程页面
        removeTopActivity(ActivityBabyFamily.class.getName());
        // Closes every screen of the baby flow by class name, including this one and the nickname
        // screen that launched it.
        removeTopActivity(ActivityBabyMeasureResult.class.getName());
        removeTopActivity(ActivityBabyMeasureTips_1.class.getName());
        removeTopActivity(ActivityBabyMeasureTips_2.class.getName());
        removeTopActivity(ActivityBabyMeasureTips_3.class.getName());
        removeTopActivity(ActivityBabyCreadBirthday.class.getName());
        removeTopActivity(ActivityBabyCreadNike.class.getName());
    }
}
