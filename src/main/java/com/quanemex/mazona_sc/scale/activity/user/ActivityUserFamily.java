/*
 * Shows the account's family members in a grid and lets the user switch the active member, add a
 * new one, or delete one while in edit mode. The layout is chosen from the app-wide UI menu, and
 * then the views are bound. Next the member list is requested from ViewModel_User, which answers
 * on mHandler with what 0 or 1. The handler replaces familyUsers, appends an add placeholder and
 * rebinds the grid adapter. Taps reach the FamilyCallback, which routes each one to create, delete
 * or switch. The list is reloaded after a delete, after the info screen returns, and after a
 * re-login.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.adapter.user.MyGridViewAdapter;
import com.quanemex.mazona_sc.scale.callback.family.FamilyCallback;
import com.quanemex.mazona_sc.scale.callback.http.CallbackDelChild;
import com.quanemex.mazona_sc.scale.dao.measure.dao.MeasureDao;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;
import com.quanemex.mazona_sc.scale.weight.dialog.MyDelFamilyTipsDialog;
import com.quanemex.mazona_sc.scale.weight.ui.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 家庭成员活动
 */
public class ActivityUserFamily extends ActivityBaseInterface {

    private static final String TAG = "ActivityUserFamily";
    /**
     * Intent extra key, set to true when the nickname screen is opened to create a sub-user from
     * this grid.
     */
    public static final String KEY_ADD_SUB_USER = "IS_ADD_SUB_USER";
    public static final int RESULT_CODE = 111;
    /**
     * Request code for the member info screen; onActivityResult reloads the list only when this
     * code comes back.
     */
    private static final int REQUEST_CODE = 1;

    private RelativeLayout rl_title_left_bar;
    private RelativeLayout rl_title_right_bar;
    private TextView tv_title_middle_bar;
    private TextView tv_title_right_bar;
    private ImageView iv_title_right_bar;

    private MyGridView view_user_family_gridview;

    /**
     * True while the grid is in edit (delete) mode. The title bar's right button toggles it, and
     * the adapter is told each time it changes.
     */
    private boolean isVisiDel ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    /**
     * UI_1 and UI_3 bind and load the same way and use the same delete icon; only the layout
     * differs. UI_2 reaches the same binding through initView2/initData2 but uses its own icon.
     * The icon is set after binding because iv_title_right_bar is null until initView1 runs.
     */
    private void initView() {

        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                setContentView(R.layout.activity_user_family_1_layout);
                initView1();
                initData1();
                iv_title_right_bar.setBackgroundResource(R.drawable.title_family_del_icon_1);
                break;

            case UI_2:
                setContentView(R.layout.activity_user_family_2_layout);
                initView2();
                initData2();
                iv_title_right_bar.setBackgroundResource(R.drawable.title_family_del_icon_2);
                break;

            case UI_3:
                setContentView(R.layout.activity_user_family_3_layout);
                initView1();
                initData1();
                iv_title_right_bar.setBackgroundResource(R.drawable.title_family_del_icon_1);
                break;
        }
    }

    private void initView2() {
        initView1();
    }

    private void initData2() {
        initData1();
    }


    /**
     * All three layout variants go through this binding, so each must contain these view IDs.
     */
    private void initView1(){
        rl_title_left_bar = (RelativeLayout) this.findViewById(R.id.rl_title_left_bar);
        rl_title_right_bar = (RelativeLayout) this.findViewById(R.id.rl_title_right_bar);
        tv_title_middle_bar = (TextView) this.findViewById(R.id.tv_title_middle_bar);
        tv_title_right_bar = (TextView) this.findViewById(R.id.tv_title_right_bar);
        iv_title_right_bar = (ImageView) this.findViewById(R.id.iv_title_right_bar);
        view_user_family_gridview = (MyGridView) this.findViewById(R.id.view_user_family_gridview);
    }

    private void initData1(){
        tv_title_middle_bar.setText(this.getResources().getString(R.string.user_family_title));
        // Results come back through mHandler; until then the adapter created below holds the
        // initial empty familyUsers list.
        ViewModel_User.getInstance().queryAllUser(false,mHandler);
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUserFamily.this.finish();
            }
        });
        myGridViewAdapter = new MyGridViewAdapter(this);
        myGridViewAdapter.setList(familyUsers);
        myGridViewAdapter.setData(familyUsers);
        myGridViewAdapter.setFamilyCallback(new FamilyCallback() {
            @Override
            public void onClickListener(boolean del,int position, final ModelUser modelUser) {
                // The placeholder appended by addNormalUser has no nickname, so a cell without one
                // opens the nickname screen in mode 2 to add a sub-user. In edit mode such a cell
                // ignores the tap.
                if(modelUser.nike == null || modelUser.nike.equals("")){
                    if(del) return;
                    Intent intent = new Intent(ActivityUserFamily.this,ActivityUserCreadNike.class);
                    intent.putExtra(KEY_ADD_SUB_USER,true);
                    intent.putExtra("ActivityUserCreadNike",2);
                    startActivity(new Intent(intent));
                } else {
                    if (del) {
                        // A member with mainId 0, or the member who is currently active, cannot be
                        // deleted, and the tap is ignored.
                        if (modelUser.mainId == 0 || MyBase.app.getModelUser().userId == modelUser.userId) {
                            return;
                        }
                        // Connectivity is checked before the dialog is built, so an offline tap
                        // only shows the network error toast and sends no request.
                        if (new UtilsNet().available()) {
                            final MyDelFamilyTipsDialog.Builder builder = new MyDelFamilyTipsDialog.Builder(ActivityUserFamily.this);
                            builder.setTitle(ActivityUserFamily.this.getResources().getString(R.string.user_family_del_tips),
                                String.format(ActivityUserFamily.this.getResources().getString(R.string.user_family_del_tips_1), modelUser.nike));
                            builder.setCancelButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            builder.setUpdateButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The loading dialog opened here is dismissed in each of the
                                    // three callback outcomes: success, server error and network
                                    // error.
                                    showLoadingDialog("");
                                    ViewModel_User.getInstance().delChildUser(modelUser.userId, new CallbackDelChild() {
                                        @Override
                                        public void delChildUserSouck() {
                                            ActivityUserFamily.this.dissLoadingDialog();
                                            UToast.ShowShort(ActivityUserFamily.this,ActivityUserFamily.this.getResources().getString(R.string.del_souck));
                                            // After the server confirms, the local copy and the
                                            // member's pending measurement are dropped and the grid
                                            // is reloaded. Event "36" is then posted so other
                                            // screens can react.
                                            MyBase.app.delLoginResponse(modelUser);
                                            MeasureDao.getInstance().deleteUserToMeasureData(modelUser.userId + "");
                                            ViewModel_User.getInstance().queryAllUser(false,mHandler);
                                            EventBus.getDefault().post(new MessageEvent("36"));
                                        }

                                        @Override
                                        public void serverError() {
                                            ActivityUserFamily.this.dissLoadingDialog();
                                            UToast.ShowShort(ActivityUserFamily.this,ActivityUserFamily.this.getResources().getString(R.string.login_server_error));
                                        }

                                        @Override
                                        public void netError() {
                                            ActivityUserFamily.this.dissLoadingDialog();
                                            UToast.ShowShort(ActivityUserFamily.this,ActivityUserFamily.this.getResources().getString(R.string.login_net_error));
                                        }
                                    });
                                }
                            });
                            builder.create().show();
                        } else {
                            UToast.ShowTask(ActivityUserFamily.this,ActivityUserFamily.this.getResources().getString(R.string.login_net_error));
                        }
                        // Edit-mode taps end here, so they never fall through to switching the
                        // user.
                        return;
                    }
                    //正常
                    ULog.i(TAG,"切换的用戶 = "+modelUser.toString());
                    // Switching sets the current user, stores its id under "login_user_child_id"
                    // and clears the helper user. It then posts event "34" and opens the info
                    // screen for a result, which triggers a reload in onActivityResult.
                    MyBase.app.setModelUser(modelUser);
                    UtilsAuxiliary.getInstant().pullString("login_user_child_id", modelUser.userId+"");
                    MyBase.app.setModelUser_help(null);
                    EventBus.getDefault().post(new MessageEvent("34"));//切換
                    Intent intent = new Intent(ActivityUserFamily.this,ActivityUserInfo.class);
                    ActivityUserFamily.this.startActivityForResult(intent,REQUEST_CODE);
                }
            }
        });
        view_user_family_gridview.setAdapter(myGridViewAdapter);
        // Entering edit mode hides the icon and shows the "done" text; leaving reverses this.
        // Either way the adapter gets the new flag together with the currently active user.
        rl_title_right_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isVisiDel){//编辑
                    isVisiDel = true;
                    tv_title_right_bar.setText(ActivityUserFamily.this.getResources().getString(R.string.done));
                    tv_title_right_bar.setVisibility(View.VISIBLE);
                    iv_title_right_bar.setVisibility(View.GONE);
                    myGridViewAdapter.setVisiDel(isVisiDel,MyBase.app.getModelUser());
                } else {//结束编辑
                    isVisiDel = false;
                    iv_title_right_bar.setVisibility(View.VISIBLE);
                    tv_title_right_bar.setVisibility(View.GONE);
                    myGridViewAdapter.setVisiDel(isVisiDel,MyBase.app.getModelUser());
                }
            }
        });

    }

    /**
     * The reload runs whenever the info screen closes, whatever resultCode it returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE){
            ViewModel_User.getInstance().queryAllUser(false,mHandler);
        }
    }

    private MyGridViewAdapter myGridViewAdapter;

    /**
     * Replaced wholesale by each handler message with the list carried in msg.obj; addNormalUser
     * then appends to that same list.
     */
    private List<ModelUser> familyUsers = new ArrayList<>();
    /**
     * Both message codes rebind the grid the same way, and code 1 also dismisses the loading
     * dialog. setAdapter is called again so the grid redraws from the new list.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {      //加载完成
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    familyUsers = (List<ModelUser>) msg.obj;
                    addNormalUser();
                    myGridViewAdapter.setList(familyUsers);
                    myGridViewAdapter.setData(familyUsers);
                    view_user_family_gridview.setAdapter(myGridViewAdapter);
                    break;
                case 1:
                    ActivityUserFamily.this.dissLoadingDialog();
                    familyUsers = (List<ModelUser>) msg.obj;
                    addNormalUser();
                    myGridViewAdapter.setList(familyUsers);
                    myGridViewAdapter.setData(familyUsers);
                    view_user_family_gridview.setAdapter(myGridViewAdapter);
                    break;
            }
        }
    };

    /**
     * The add placeholder is appended only while the list has fewer than 10 entries. With 9
     * members the grid shows 10 cells including the add cell. With 10 members it shows just those
     * 10 and no add cell.
     */
    public void addNormalUser(){
        if(familyUsers.size() >= 10) return;
        ModelUser modelUser = new ModelUser();
        modelUser.normalPhoto = R.drawable.user_family_add_icon_1;
        familyUsers.add(modelUser);
    }

    /**
     * Called after a successful re-login; the member list is fetched again so the grid reflects
     * the new session.
     */
    @Override
    public void userLoginSouck() {
        ULog.i(TAG,"重新登录成功 22");
        ViewModel_User.getInstance().queryAllUser(false,mHandler);
    }

}
