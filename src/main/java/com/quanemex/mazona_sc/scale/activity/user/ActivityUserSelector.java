/*
 * Lists the family members plus a trailing visitor row and switches the active user on tap.
 * initData1 requests all users from ViewModel_User. The handler's code 0 stores them app-wide and
 * passes them to queryHomeAllUser. That method builds a copy of the list with the visitor entry
 * appended and posts it back with KEY_QUERY_ALL_USERL, and that message fills homeAllUser and the
 * adapter. Tapping the last row opens the nickname screen in visitor mode. Any other row makes
 * that member current, persists it, and posts switch events before closing.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.adapter.user.AdapterUserSelector;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.CloneObjectUtils;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityUserSelector extends ActivityBaseInterface {

    private static final String TAG = "ActivityUserSelector";

    /**
     * Message code for the finished list that includes the visitor row; it must differ from 0,
     * which carries the raw user list.
     */
    public static final int KEY_QUERY_ALL_USERl = 1;

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;

    private ListView lv_user_selector;
    private AdapterUserSelector adapterUserSelector;
    /**
     * Holds the displayed rows in adapter order, with the visitor row last; the click handler
     * indexes into it by list position.
     */
    private List<ModelUser> homeAllUser = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }


    /**
     * Each UI variant only changes the layout file; binding and loading are shared.
     */
    private void initView() {

        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                setContentView(R.layout.activity_user_selector_1);
                initView1();
                initData1();
                break;

            case UI_2:
                setContentView(R.layout.activity_user_selector_2);
                initView1();
                initData1();
                break;

            case UI_3:
                setContentView(R.layout.activity_user_selector_3);
                initView1();
                initData1();
                break;
        }
    }

    private void initView1(){
        rl_title_left_bar = (RelativeLayout) this.findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) this.findViewById(R.id.tv_title_middle_bar);
        lv_user_selector = (ListView) this.findViewById(R.id.lv_user_selector);
    }

    private void initData1(){
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUserSelector.this.finish();
            }
        });
        tv_title_middle_bar.setText(this.getResources().getString(R.string.menu_user_selector));
        adapterUserSelector =  new AdapterUserSelector(this);
        lv_user_selector.setAdapter(adapterUserSelector);
        ViewModel_User.getInstance().queryAllUser(false,mHandler);
        lv_user_selector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position is always the visitor row appended by queryHomeAllUser, so it
                // opens the nickname screen in mode 1 rather than switching users.
                if(position == homeAllUser.size() - 1){//游客
                    Intent intent = new Intent(ActivityUserSelector.this,ActivityUserCreadNike.class);
                    intent.putExtra("ActivityUserCreadNike",1);
                    ActivityUserSelector.this.startActivity(new Intent(intent));
                } else {
                    // The selected entry passes through CloneObjectUtils.cloneObject before it
                    // becomes the current user.
                    ModelUser modelUser = CloneObjectUtils.cloneObject(homeAllUser.get(position));
                    ULog.i(TAG,"切换的用戶 = "+modelUser.toString());
                    // Switching persists the member id under "login_user_child_id" and clears the
                    // helper user. It then posts events "55", "54", "11" and "34" in that order,
                    // updates the Bugly data and closes the screen.
                    MyBase.app.setModelUser(modelUser);
                    UtilsAuxiliary.getInstant().pullString("login_user_child_id", modelUser.userId+"");
                    MyBase.app.setModelUser_help(null);
                    EventBus.getDefault().post(new MessageEvent("55"));//切換
                    EventBus.getDefault().post(new MessageEvent("54"));//切換
                    EventBus.getDefault().post(new MessageEvent("11"));//重置所有
                    EventBus.getDefault().post(new MessageEvent("34"));//切換
                    MyBase.app.setBuglyData(modelUser);
                    ActivityUserSelector.this.finish();
                }

            }
        });
    }

    private Handler mHandler = new Handler() {      //加载完成
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    List<ModelUser> list = (List<ModelUser>) msg.obj;
                    // The raw list is stored on the app first and then read back through
                    // getAllUserList, so the rows are built from what the app holds.
                    MyBase.app.setAllUserList(list);
                    queryHomeAllUser(mHandler,MyBase.app.getAllUserList());
                    break;
                case KEY_QUERY_ALL_USERl:
                    homeAllUser =  (List<ModelUser>) msg.obj;
                    ULog.i(TAG,"  个数 = "+homeAllUser.size());
                    adapterUserSelector.setList(homeAllUser);
                    adapterUserSelector.setData(homeAllUser);
                    adapterUserSelector.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * 查詢家庭全部用戶
     * @param mHandler
     * @param userList
     */
    public void queryHomeAllUser(final Handler mHandler, final List<ModelUser> userList){
        // The row list is built in a Runnable handed to UtilsThreadPoll, and the result is
        // delivered back through the handler.
        UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();
        utilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                // Members are copied into a new list, so the visitor entry is not added to the
                // list stored on the app.
                List<ModelUser> modelUsers = new ArrayList<>();
                for (ModelUser user : userList) {
                    modelUsers.add(user);
                }
                ModelUser temp = new ModelUser();
                temp.normalPhoto = R.drawable.measure_user_list_fang_k_icon_1;
                temp.nike = ActivityUserSelector.this.getResources().getString(R.string.user_visit);
                modelUsers.add(temp);
                // Sent on the handler passed in, which here is mHandler; its KEY_QUERY_ALL_USERL
                // case updates the adapter.
                Message msg = new Message();
                msg.obj = modelUsers;
                msg.what = KEY_QUERY_ALL_USERl;
                mHandler.sendMessage(msg);
            }
        });
    }
}
