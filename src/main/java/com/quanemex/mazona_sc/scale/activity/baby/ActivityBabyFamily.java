/*
 * Lists the family's baby users so that a finished baby measurement can be filed under one of
 * them, or so that a new baby can be created. Each onResume asks ViewModel_User for all users and
 * gives mHandler the result, which adds an add-entry placeholder and fills the list. Tapping the
 * placeholder opens ActivityBabyCreadNike. Tapping a user compares the measured baby weight with
 * that user's previous weight in the current unit and asks for confirmation when the gap is large.
 * saveBabyResult then stores the data and passes the baby-flow screens to removeTopActivity, while
 * back and the title-bar button both go through returnTips.
 */
package com.quanemex.mazona_sc.scale.activity.baby;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.main.mvvn.ViewModel_main;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.adapter.baby.BabyUserListAdapter;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.CloneObjectUtils;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.weight.dialog.MyBabyWeightDifferenceDialog;
import com.quanemex.mazona_sc.scale.weight.dialog.MyDelHisTipsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 家庭用户列表界面
 * */
public class ActivityBabyFamily extends ActivityBaseInterface {
    private static final String TAG = "ActivityBabyFamily";
    /**
     * Read only by returnTips; while it is false, leaving shows the unsaved-result dialog.
     */
    public boolean isMeasureDataSave;//个人数据是否保存
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_left_bar;
    private ListView lv_baby_model_family_groud;
    private BabyUserListAdapter listAdapter;
    /**
     * Starts empty so the click listener can read its size before the first query returns.
     * mHandler replaces it with the queried list, whose last entry is then always the add
     * placeholder.
     */
    private List<ModelUser> babyListData = new ArrayList<>();
    private UtilUnit utilUnit = new UtilUnit();
    /**
     * 初始化数据页面
     */
    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                babyListData = (List<ModelUser>)msg.obj;
                // The blank user with only the add icon set is appended to the received list
                // itself, so the last row is always the add entry that onItemClick finds by
                // position; two babies become three rows.
                ModelUser mdoelUser = new ModelUser();
                mdoelUser.normalPhoto = R.drawable.user_family_add_icon_1;
                babyListData.add(mdoelUser);

                // The adapter gets the same list through both setters and is attached again on
                // every load.
                listAdapter.setList(babyListData);
                listAdapter.setData(babyListData);
                lv_baby_model_family_groud.setAdapter(listAdapter);
            }
        }
    };
    /**
     * Each UI style only picks its own layout. The view, data and bind steps of styles 2 and 3
     * delegate to style 1, so all three layouts need the same view ids.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                this.setContentView(R.layout.activity_baby_model_family_1_layout);
                initView1();initData1();initBind1();break;
            case UI_2:
                this.setContentView(R.layout.activity_baby_model_family_2_layout);
                initView2();initData2();initBind2();break;
            case UI_3:
                this.setContentView(R.layout.activity_baby_model_family_3_layout);
                initView3();initData3();initBind3();break;
        }
    }
    private void initView1(){
        lv_baby_model_family_groud = (ListView) findViewById(R.id.lv_baby_model_family_groud);
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
    }
    private void initView2(){initView1();}
    private void initView3(){initView1();}

    private void initData1(){
        tv_title_middle_bar.setText(R.string.user_baby_model);
        // The adapter is created here but attached only when mHandler delivers data, so the list
        // stays empty until the first query completes.
        listAdapter = new BabyUserListAdapter(this);


    }
    private void initData2(){initData1();}
    private void initData3(){initData1();}

    private void initBind1(){
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnTips();
            }
        });
        lv_baby_model_family_groud.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size counts the placeholder, so the decrement gives its index. With three
                // rows (two babies plus add), position 2 opens the create screen, and positions 0
                // and 1 file the measurement.
                int groundCont = babyListData.size();
                if(groundCont > 0 && (--groundCont == position)){
                    Intent intent = new Intent(ActivityBabyFamily.this,ActivityBabyCreadNike.class);
                    startActivity(intent);
                }else {
                    // Works on a copy, so the weight fields set below do not touch the entry shown
                    // in the list; only saveBabyResult receives the copy.
                    final ModelUser modelUser = (ModelUser) CloneObjectUtils.cloneObject(babyListData.get(position));
                    // The threshold is 3 in kilograms by default and is converted to pounds in lb
                    // mode, so it matches the unit of lastWeight.
                    float weightChange = 3f;
                    float lastWeight = modelUser.weight;//上一次体重
                    // A user may hold only the pound field; then the kilogram value is converted
                    // from it. A lastWeight still at 0 means there is no earlier weight and skips
                    // the comparison.
                    if(lastWeight == 0) lastWeight =(float) utilUnit.lbToKgTwo(modelUser.weightBaybyLb);
                    ULog.i(TAG,"婴儿上一次体重 weight = "+modelUser.weight+"  weightBaybyLb = "+modelUser.weightBaybyLb);
                    // In lb mode the pound field takes priority, with the kilogram field converted
                    // as the fallback.
                    if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){
                        lastWeight = modelUser.weightBaybyLb;
                        if(lastWeight == 0)lastWeight = (float)utilUnit.kgToLb(modelUser.weight);
                        weightChange = (float)new UtilUnit().kgToLb(3);
                    }
                    ULog.i(TAG,"婴儿上一次体重 = " + lastWeight);

                    // This is compared and stored as-is in whichever unit field is active, so it
                    // is treated as being in the current display unit.
                    float measureWeight =  MyBase.app.getModelBabyMeasureData().getDifferenceWeight();
                    ULog.i(TAG,"婴儿这一次测量体重 = " + measureWeight);

                    //按当前体重单位记录本次测量体重
                   if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){
                       // Only the field of the active unit keeps the new weight; the other is
                       // zeroed, so later reads use the conversion fallback above.
                       modelUser.weight = 0;
                       modelUser.weightBaybyLb = measureWeight;
                   }else{
                       modelUser.weightBaybyLb = 0;
                       modelUser.weight = measureWeight;
                   }

                  // Example in kg: a last weight of 10.0 and a measured 13.5 differ by 3.5, which
                  // is over 3, so the dialog asks first. A measured 12.0 differs by 2.0 and saves
                  // at once. Only the dialog's OK button is wired to saveBabyResult.
                  if(lastWeight >0 ){
                      if(Math.abs(lastWeight - measureWeight) > weightChange){
                          runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  MyBabyWeightDifferenceDialog.Builder builder = new MyBabyWeightDifferenceDialog.Builder(ActivityBabyFamily.this);
                                  builder.setOkButton(new DialogInterface.OnClickListener() {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which) {
                                          saveBabyResult(modelUser);
                                      }
                                  });
                                  builder.create().show();
                              }
                          });
                      }else{
                          saveBabyResult(modelUser);
                      }
                  }else{
                      saveBabyResult(modelUser);
                  }
                }

            }
        });
    }
    private void initBind2(){initBind1();}
    private void initBind3(){initBind1();}

    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from ActivityBabyCreadNike reloads the list.
        ViewModel_User.getInstance().queryAllUser(true,mHandler);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up and returns true, so the default handling never runs; leaving
        // goes only through returnTips.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            returnTips();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Persists the chosen user together with the shared baby measure data, then makes that user
     * current. It stores the id under login_user_child_id through UtilsAuxiliary, updates the
     * app's login response and current user, and posts MessageEvent "40" on EventBus. The screens
     * go to removeTopActivity only after the save has read the measure data, which
     * ActivityBabyMeasureTips_1 clears in its onDestroy.
     */
    public void  saveBabyResult(ModelUser modelUser){

        ViewModel_main.getInstance().saveBabyDataDao(modelUser, MyBase.app.getModelBabyMeasureData());
        UToast.ShowShort(this, getResources().getString(R.string.save_souck));

        UtilsAuxiliary.getInstant().pullString("login_user_child_id",""+modelUser.userId);
        MyBase.app.updateLoginResponse(modelUser);
        MyBase.app.setModelUser(modelUser);
        ULog.i(TAG,"通知 抱婴测量结果保存成功");
        EventBus.getDefault().post(new MessageEvent("40"));
        removeTopActivity(ActivityBabyFamily.class.getName());
        removeTopActivity(ActivityBabyMeasureResult.class.getName());
        removeTopActivity(ActivityBabyMeasureTips_1.class.getName());
        removeTopActivity(ActivityBabyMeasureTips_2.class.getName());
        removeTopActivity(ActivityBabyMeasureTips_3.class.getName());
    }





    //返回提示
    public void returnTips() {
        // Cancel does nothing and leaves the user here. Confirm passes this screen, the result
        // screen and the three tip screens to removeTopActivity by class name. When
        // isMeasureDataSave is true nothing happens, and back is still consumed.
        if (isMeasureDataSave == false) {
            MyDelHisTipsDialog.Builder builder = new MyDelHisTipsDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.scale_baby_result_no_save_tips));
            builder.setCancelButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setUpdateButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    removeTopActivity(ActivityBabyFamily.class.getName());
                    removeTopActivity(ActivityBabyMeasureResult.class.getName());
                    removeTopActivity(ActivityBabyMeasureTips_1.class.getName());
                    removeTopActivity(ActivityBabyMeasureTips_2.class.getName());
                    removeTopActivity(ActivityBabyMeasureTips_3.class.getName());
                }
            });
            builder.create().show();
        }
    }
}
