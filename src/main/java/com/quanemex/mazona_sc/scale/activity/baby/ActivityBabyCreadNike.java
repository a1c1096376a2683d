/*
 * First step of adding a baby profile: it checks the typed nickname and passes it to
 * ActivityBabyCreadBirthday in the "baby_nike" extra. Leaving by the title bar's back area or the
 * back key does not finish the screen directly. Instead it asks ViewModel_User for the stored baby
 * users, and mHandler decides from the returned list. A non-empty list leads to the baby family
 * screen. An empty list shows a confirmation dialog that can close the measurement screens
 * together with this one.
 */
package com.quanemex.mazona_sc.scale.activity.baby;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.weight.dialog.MyDelHisTipsDialog;

import java.util.List;

public class ActivityBabyCreadNike extends ActivityBaseInterface{

    private  RelativeLayout     rl_title_left_bar;
    private  TextView           tv_title_middle_bar;
    private  TextView           et_nike;
    private  TextView           tv_baby_cread_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiMenu ui = MyBase.app.getUiMenu();
        switch (ui){
            case UI_1:
                setContentView(R.layout.activity_baby_cread_nike_1_layout);
                initView1();
                initData1();
                initBind1();
                break;

            case UI_2:
                setContentView(R.layout.activity_baby_cread_nike_2_layout);
                initView2();
                initData2();
                initBind2();
                break;

            case UI_3:
                setContentView(R.layout.activity_baby_cread_nike_3_layout);
                initView3();
                initData3();
                initBind3();
                break;
        }
    }

    private void initView1(){
        rl_title_left_bar               =(RelativeLayout)       findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar             =(TextView)             findViewById(R.id.tv_title_middle_bar);

        et_nike                         =(TextView)             findViewById(R.id.et_nike);
        tv_baby_cread_next              =(TextView)             findViewById(R.id.tv_baby_cread_next);
    }

    private void initView2(){initView1();}

    private void initView3(){initView1();}

    private void initData1(){
        // The UtilsPackage filter shapes what can be typed. The 20-character limit is checked
        // separately when Next is tapped.
        et_nike                                         .setFilters(new InputFilter[]{UtilsPackage.getInputFilter()});
        tv_title_middle_bar.setText(getResources().getString(R.string.user_cread_wan_s_info_title));
    }

    private void initData2(){initData1();}

    private void initData3(){initData1();}

    private void initBind1(){
        rl_title_left_bar                               .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation goes through the baby-user query, and its outcome is handled in
                // mHandler instead of finishing here.
                ViewModel_User.getInstance().queryAllUser_baby(mHandler);
            }
        });
        tv_baby_cread_next                              .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp_nike_name = et_nike.getText().toString();
                // Empty input and names longer than 20 characters each stop with a toast. A name
                // of exactly 20 characters passes.
                if(TextUtils.isEmpty(temp_nike_name)){
                    UToast.ShowShort(ActivityBabyCreadNike.this, getResources().getString(R.string.user_nike_null));
                    return;
                }
                if(temp_nike_name.length() > 20){
                    UToast.ShowShort(ActivityBabyCreadNike.this, getResources().getString(R.string.user_nike_20_tip));
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("baby_nike" , temp_nike_name);
                // The nickname travels as the "baby_nike" extra, which ActivityBabyCreadBirthday
                // reads as BABY_NIKE. This screen stays on the stack until the birthday screen's
                // saveBabyResult closes it.
                startActivity(new Intent(ActivityBabyCreadNike.this , ActivityBabyCreadBirthday.class).putExtra("baby_nike",temp_nike_name));
            }
        });
    }

    private void initBind2(){initBind1();}

    private void initBind3(){initBind1();}

    /**
     * Created while the activity is constructed, so it handles messages on the main thread. Codes
     * 0 and 2 are treated alike and must carry a List in obj; any other code is ignored.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                case 2:
                    List dissolve = (List) msg.obj;
                    // A non-empty list closes this screen and opens ActivityBabyFamily in its
                    // place.
                    if (dissolve.size() > 0){
                        removeTopActivity(ActivityBabyCreadNike.class.getName());
                        Intent intent = new Intent(ActivityBabyCreadNike.this,ActivityBabyFamily.class);
                        startActivity(intent);
                    }else{
                        MyDelHisTipsDialog.Builder builder = new MyDelHisTipsDialog.Builder(ActivityBabyCreadNike.this);
                        builder.setTitle(getResources().getString(R.string.scale_baby_result_no_save_tips));
                        // Cancel does nothing and leaves the user on this screen. Confirm closes
                        // the measurement result screen, the three tip screens and this one.
                        builder.setCancelButton(new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.setUpdateButton(new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 删除当前页面
                                removeTopActivity(ActivityBabyMeasureResult.class.getName());
                                removeTopActivity(ActivityBabyMeasureTips_1.class.getName());
                                removeTopActivity(ActivityBabyMeasureTips_2.class.getName());
                                removeTopActivity(ActivityBabyMeasureTips_3.class.getName());

                                removeTopActivity(ActivityBabyCreadNike.class.getName());
                            }
                        });
                        builder.create().show();
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed on release and routed through the same query as the title bar's
        // back area, so the default back handling in onKeyUp is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
            ViewModel_User.getInstance().queryAllUser_baby(mHandler);
            return true;
        } else {
            return super.onKeyUp(keyCode,event);
        }
    }

    public void returnTips() {

    }
}
