/*
 * Lists the stored users plus a visitor entry and makes the tapped one the current user. initData1
 * asks ViewModel_User to query all users, passing mHandler. A message with what 0 stores that list
 * in MyBase.app. queryHomeAllUser then copies it on a worker thread, appends the visitor and posts
 * the result back as KEY_QUERY_ALL_USERl, which refreshes the adapter. A tap makes the entry the
 * current user, saves its id, clears the helper user, posts EventBus messages and closes the page.
 */
package com.quanemex.mazona_sc.tmm.activity.user;

import android.annotation.SuppressLint;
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
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.CloneObjectUtils;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.tmm.activity.adapter.user.Tmm_AdapterUserSelector;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

 /*****************************************************************************
                            Page description

    用户选择
 ******************************************************************************/
public class Tmm_ActivityUserSelector extends ActivityBaseInterface {

    private static final String TAG = "Tmm_ActivityUserSelector";

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private ListView lv_user_selector;

    private Tmm_AdapterUserSelector adapterUserSelector;
    private List<ModelUser> homeAllUser = new ArrayList<>();


    public static final int KEY_QUERY_ALL_USERl = 1;
    /**
     * The handler is built with the activity on the main thread, so it uses the main looper.
     * Messages sent from queryHomeAllUser's worker thread are therefore handled on the UI thread,
     * where the adapter may be changed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    MyBase.app.setAllUserList((List<ModelUser>)msg.obj);
                    queryHomeAllUser(mHandler, MyBase.app.getAllUserList());
                    break;

                case KEY_QUERY_ALL_USERl:
                    // homeAllUser is replaced by the new list object rather than filled, so the
                    // adapter has to be given that object again before notifyDataSetChanged.
                    homeAllUser = (List<ModelUser>)msg.obj;
                    adapterUserSelector.setList(homeAllUser);
                    adapterUserSelector.setData(homeAllUser);
                    adapterUserSelector.notifyDataSetChanged();
                    break;


            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.tmm_activity_user_selector);
        initView1();
        initData1();
    }

    private void initView1() {

        rl_title_left_bar = (RelativeLayout)    findViewById( R.id.rl_title_left_bar);     // 左部
        tv_title_middle_bar = (TextView)        findViewById( R.id.tv_title_middle_bar);  // 中部
        lv_user_selector = (ListView)           findViewById( R.id.lv_user_selector);           //选择用户 ListView


    }

    private void initData1() {

        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title_middle_bar.setText(getResources().getString(R.string.menu_user_selector));

        adapterUserSelector = new Tmm_AdapterUserSelector(Tmm_ActivityUserSelector.this);
        // The adapter starts with the empty list and shows nothing until the query result arrives
        // through mHandler.
        adapterUserSelector.setList(homeAllUser);
        adapterUserSelector.setData(homeAllUser);
        lv_user_selector.setAdapter(adapterUserSelector);

        ViewModel_User.getInstance().queryAllUser( false, mHandler);

        //设置条目点击事件对话框
        lv_user_selector.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes homeAllUser, the same object the adapter was last given. The
                // last position is the visitor entry, which has only normalPhoto and nike set.
                ModelUser modelUser = CloneObjectUtils.cloneObject(homeAllUser.get(position));
                ULog.i(TAG, "切换的用戶 = " +modelUser.toString());

                // The result of CloneObjectUtils.cloneObject, not the list entry, becomes the
                // current user, and its userId is saved as a string under login_user_child_id.
                MyBase.app.setModelUser(modelUser);
                            //保存login_user_child_id
                            UtilsAuxiliary.getInstant().pullString("login_user_child_id", modelUser.userId+"");
                MyBase.app.setModelUser_help(null); // 重置帮助号



                // 更新当前选中用户
                EventBus.getDefault().post(new MessageEvent("54"));

                // These messages are posted only after MyBase.app holds the new user and the
                // helper user is cleared.
                EventBus.getDefault().post(new MessageEvent("11"));

                // 检查当前用户是否有红点
                EventBus.getDefault().post(new MessageEvent("34"));

                MyBase.app.setBuglyData(modelUser);              //Bugly 绑定 userId

                finish();
            }
        });
    }

    //加载数据
    public void queryHomeAllUser(final Handler mHandler, final List<ModelUser> myHomeModelUser) {

        // The list is copied so that appending the visitor does not change the list held by
        // MyBase.app; three stored users give four entries, with the visitor at index 3.
        UtilsThreadPoll UtilsThreadPoll = new UtilsThreadPoll();
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
           @Override
           public void run() {
               List<ModelUser> modelUsers = new ArrayList<>();
               for (ModelUser user : myHomeModelUser) {
                   modelUsers.add(user);
               }


               ModelUser modelUser = new ModelUser();
               modelUser.normalPhoto = R.drawable.measure_user_list_fang_k_icon_1;
               modelUser.nike = getResources().getString(R.string.user_visit);//访客
               modelUsers.add(modelUser);

               // Delivered through the passed handler, so the adapter update in
               // KEY_QUERY_ALL_USERl runs on the handler's thread, not this worker.
               Message message = new Message();
               message.obj = modelUsers;
               message.what = KEY_QUERY_ALL_USERl;
               mHandler.sendMessage(message);
           }
       });
    }

}
