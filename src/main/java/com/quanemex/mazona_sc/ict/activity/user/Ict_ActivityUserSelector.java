/*
 * Lists the users of the account so that one can be made the current user. On create, an empty
 * adapter is attached and ViewModel_User.queryAllUser is given mHandler. A what-0 message stores
 * the list app-wide and calls queryHomeAllUser, which builds a copy on a pool thread with a
 * visitor entry appended and posts it back as KEY_QUERY_ALL_USERl to refill the adapter. Tapping a
 * row copies that user into the app as the current user, records its id, clears the helper user,
 * broadcasts events and closes the screen.
 */
package com.quanemex.mazona_sc.ict.activity.user;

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

public class Ict_ActivityUserSelector extends ActivityBaseInterface {
    private static final String TAG = "Ict_ActivityUserSelector";

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;

    private ListView lv_user_selector;
    /**
     * The adapter's list. It is replaced rather than changed in place when results arrive, and
     * once loaded it ends with the visitor entry.
     */
    private List<ModelUser> homeAllUser;
    private AdapterUserSelector adapterUserSelector;

    //查询类型- 所有用户
    public static final int KEY_QUERY_ALL_USERl = 1;

    /**
     * Starts with an empty list, so the adapter has a non-null list before any query result
     * arrives.
     */
    public Ict_ActivityUserSelector() {
        homeAllUser = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // Only the layout differs between UI_1, UI_2 and UI_3. Any other value sets no content
        // view and wires no listeners.
        switch (uiMenu) {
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

    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        lv_user_selector = findViewById(R.id.lv_user_selector);
    }

    private void initData1() {
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_middle_bar.setText(getResources().getString(R.string.menu_user_selector));
        adapterUserSelector = new AdapterUserSelector(this);
        adapterUserSelector.setList(homeAllUser);
        adapterUserSelector.setData(homeAllUser);
        lv_user_selector.setAdapter(adapterUserSelector);
        // Results arrive asynchronously through mHandler, so the list is empty until then.
        ViewModel_User.getInstance().queryAllUser(false, mHandler);
        lv_user_selector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes homeAllUser, including the trailing visitor row. The clone
                // keeps the app's current user separate from the list entry.
                ModelUser tsu = homeAllUser.get(position);
                ModelUser user = CloneObjectUtils.cloneObject(tsu);
                //设置用户信息
                ULog.i(TAG, "切换的用户 = " + user.toString());
                MyBase.app.setModelUser(user);
                // Stores the chosen user's id as a string under "login_user_child_id".
                UtilsAuxiliary.getInstant().pullString("login_user_child_id", "" + user.userId);
                MyBase.app.setModelUser_help(null);
                // Three MessageEvent codes are posted in this order to EventBus subscribers
                // elsewhere.
                EventBus.getDefault().post(new MessageEvent("54"));
                EventBus.getDefault().post(new MessageEvent("11"));
                EventBus.getDefault().post(new MessageEvent("34"));
                //修改bugly的用户信息
                MyBase.app.setBuglyData(user);
                finish();
            }
        });
    }

    /**
     * 查询当前账户下所有用户
     *
     * @param mHandler Handler
     */
    public void queryHomeAllUser(final Handler mHandler, final List<ModelUser> userList) {
        // A new pool helper is created per call. The copy and the visitor entry are built off the
        // caller's thread, so the app-wide list is not changed. For example, 3 users yield a list
        // of 4, whose last entry has the user_visit nickname and the visitor icon.
        UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();
        utilsThreadPoll.addFixedThreadPoll(new Runnable() {//执行任务
            @Override
            public void run() {
                List<ModelUser> lists = new ArrayList<>();
                for (ModelUser user : userList) {
                    lists.add(user);
                }
                ModelUser userBean = new ModelUser();
                userBean.normalPhoto = R.drawable.measure_user_list_fang_k_icon_1;
                userBean.nike = getResources().getString(R.string.user_visit);
                lists.add(userBean);
                Message message = new Message();
                message.obj = lists;
                message.what = KEY_QUERY_ALL_USERl;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Created with the no-argument constructor during construction, so messages are handled on
     * that thread's looper, and adapter updates happen there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // Stores the raw query result app-wide, then builds the display list with the
                // visitor entry through queryHomeAllUser.
                case 0:  //通知刷新界面
                    MyBase.app.setAllUserList((List<ModelUser>) message.obj);
                    queryHomeAllUser(mHandler, MyBase.app.getAllUserList());
                    break;
                case KEY_QUERY_ALL_USERl:  //返回所有用户数据
                    List<ModelUser> lists = (List<ModelUser>) message.obj;
                    // The adapter gets the new list both through setList and setData, and is told
                    // to redraw.
                    Ict_ActivityUserSelector.this.homeAllUser = lists;
                    adapterUserSelector.setList(Ict_ActivityUserSelector.this.homeAllUser);
                    adapterUserSelector.setData(Ict_ActivityUserSelector.this.homeAllUser);
                    adapterUserSelector.notifyDataSetChanged();
                    break;
            }
        }
    };


}
