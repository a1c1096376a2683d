/*
 * Runs the thermometer home screen inside a BaseSecondFragment. The base class calls one of the
 * three initView, initData and initBind sets; all three share the same code, and set 2 also
 * applies a custom font. Later, home_* callbacks from the base class trigger refreshes: they read
 * the current user, the measurement and the unit from MyBase.app and ask view models to load data.
 * Those loads reply through mHandler, where what=0 carries all users, what=2 carries the home user
 * list and what=1 carries the measurement list. The measurement object is rebound to binding
 * variable 10 after each change. initData must run before the callbacks that use viewModel_main
 * and the adapters.
 */
package com.quanemex.mazona_sc.tmm.activity.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureData;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.adapter.measure.MeasureAdapter;
import com.quanemex.mazona_sc.scale.adapter.measure.MeasureUserListAdapter;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData;
import com.quanemex.mazona_sc.scale.model.measure.ModelMeasureListData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;
import com.quanemex.mazona_sc.tmm.activity.bind.Tmm_ActivitySearchDevice;
import com.quanemex.mazona_sc.tmm.activity.details.Tmm_ActivityDetails;
import com.quanemex.mazona_sc.tmm.activity.fragment.mvvn.Tmm_ViewModel_fragment_main;
import com.quanemex.mazona_sc.tmm.activity.main.mvvn.Tmm_ViewModel_main;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Tmm_FragmentMain extends BaseSecondFragment {


    private RoundImageView iv_title_left_bar;


    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_left_name_bar;

    private ImageView tv_title_left_bar;
    private TextView tv_title_middle_bar;


    private RadioGroup rb_measure_da_b_groud;


    private RelativeLayout rl_bind_tips;

    private TextView tv_bind_tips;
    private ImageView iv_user_cread_tips;
    private TextView tv_bind_go;


    private LinearLayout ll_main_user_list_groud;
    private ListView lv_measure_user_list;
    private ListView lv_measure;

    private TextView tv_measure_time;

    private static final String TAG = "Tmm_FragmentMain";

    private MeasureAdapter measureAdapter;


    /**
     * The adapter is given this list object, and handler case 1 replaces the reference each time
     * results arrive. Item clicks index into it, so it must stay the same list the adapter shows.
     */
    private List<ModelMeasureListItemData> listData_measure = new ArrayList<>();

    private MeasureUserListAdapter measureUserListAdapter;
    private List<ModelUser> homeAllUser = new ArrayList<>();

    /**
     * Set by home_update_icon and cleared by the next what=0 reply. That one reply then only
     * refreshes the home list and posts event "54", skipping the title updates.
     */
    private boolean isUpdateIcon;

    private ImageView iv_measure_icon;

    private TextView tv_main_tmm_unit;

    private Tmm_ViewModel_fragment_main viewModel_main;


    /**
     * Only set 1 looks up iv_measure_icon. Under sets 2 and 3 it stays null, which is why every
     * use is guarded by a null check.
     */
    @Override
    protected void initView1() {
        initView();
        iv_measure_icon = mLayout.findViewById(R.id.iv_measure_icon);
    }

    private void initView() {


        iv_title_left_bar = mLayout.findViewById(R.id.iv_title_left_bar);


        rl_title_left_bar = mLayout.findViewById(R.id.rl_title_left_bar);
        tv_title_left_name_bar = mLayout.findViewById(R.id.tv_title_left_name_bar);

        tv_title_left_bar = mLayout.findViewById(R.id.tv_title_left_bar);
        tv_title_middle_bar = mLayout.findViewById(R.id.tv_title_middle_bar);


        rb_measure_da_b_groud = mLayout.findViewById(R.id.rb_measure_da_b_groud);


        rl_bind_tips = mLayout.findViewById(R.id.rl_bind_tips);


        tv_bind_tips = mLayout.findViewById(R.id.tv_bind_tips);
        iv_user_cread_tips = mLayout.findViewById(R.id.iv_user_cread_tips);
        tv_bind_go = mLayout.findViewById(R.id.tv_bind_go);


        ll_main_user_list_groud = mLayout.findViewById(R.id.ll_main_user_list_groud);
        lv_measure_user_list = mLayout.findViewById(R.id.lv_measure_user_list);

        lv_measure = mLayout.findViewById(R.id.lv_measure);


        tv_measure_time = mLayout.findViewById(R.id.tv_measure_time);
        tv_main_tmm_unit = mLayout.findViewById(R.id.tv_main_tmm_unit);


    }

    @Override
    protected void initData1() {

        // The view model is created here, not in initView, so callbacks that arrive before
        // initData find it null. home() checks for that; the other callbacks assume it is set.
        viewModel_main = new Tmm_ViewModel_fragment_main(mActivity.getApplication());


        viewDataBinding.setVariable(10, MyBase.app.getTmm_modelMeasureData());


        // Only the Fahrenheit sign changes the label here; otherwise the layout's default text
        // stays. home_update_unit later sets both cases explicitly.
        if (UtilsAuxiliary.getInstant().getString("app_tmm_unit").equals("\u2109")) {//华氏温度

            tv_main_tmm_unit.setText(getResources().getString(R.string.tmm_f));
        }


        UiMenu uiMenu = MyBase.app.getUiMenu();
        // In UI_2 and UI_3 the user name in the title is cut to one line ending in an ellipsis.
        // The width is 4 ems for the "zh" locale and 5 ems for any other.
        switch (uiMenu) {
            case UI_2:
            case UI_3:
                if (UtilsPackage.getLocalStr().equals("zh")) {
                    tv_title_left_name_bar.setMaxEms(4);
                } else {
                    tv_title_left_name_bar.setMaxEms(5);
                }


                tv_title_left_name_bar.setEllipsize(TextUtils.TruncateAt.END);
                tv_title_left_name_bar.setSingleLine(true);

                break;
            default:
                break;
        }


        // Both adapters start on the empty field lists. Handler cases 2 and 1 swap in the loaded
        // lists later.
        measureUserListAdapter = new MeasureUserListAdapter(mActivity);
        measureUserListAdapter.setList(homeAllUser);
        measureUserListAdapter.setData(homeAllUser);
        lv_measure_user_list.setAdapter(measureUserListAdapter);


        measureAdapter = new MeasureAdapter(mActivity);
        measureAdapter.setList(listData_measure);
        measureAdapter.setData(listData_measure);

        lv_measure.setAdapter(measureAdapter);


        // Starts the login chain: the bind check, then the user query, then the replies through
        // mHandler.
        home_login_is_bind_device();


    }

    @Override
    protected void initBind1() {
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tell listeners that the title bar's left button was tapped
                EventBus.getDefault().post(new MessageEvent("53"));

            }
        });

        lv_measure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Only users with identity 0 can open the details screen. Tapping a row does
                // nothing for anyone else.
                if (MyBase.app.getModelUser().identity == 0) {

                    detaildType(listData_measure.get(i));
                }


            }
        });
    }

    @Override
    protected void initView2() {
        initView();
    }

    @Override
    protected void initData2() {
        initData1();

        Typeface font = Typeface.createFromAsset(mActivity.getAssets(), "fonts/fzybksjw.ttf");
        tv_bind_tips.setTypeface(font);
    }

    @Override
    protected void initBind2() {
        initBind1();
    }

    @Override
    protected void initView3() {
        initView();
    }

    @Override
    protected void initData3() {
        initData1();
    }

    @Override
    protected void initBind3() {
        initBind1();
    }


    @Override
    protected int layoutResID() {
        return R.layout.tmm_fragment_main_1_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void detaildType(ModelMeasureListItemData modelMeasureListItemData) {


        // Rapid repeat taps are dropped so the details screen opens only once. It always opens
        // with type 0.
        if (ClickUtils.isFastClick()) {
            return;
        }

        Intent intent = new Intent(mActivity, Tmm_ActivityDetails.class);
        intent.putExtra(Tmm_ActivityDetails.DETAILS_TYPE, 0);
        startActivity(intent);
    }

    /**
     * When a thermometer is bound, the saved address is copied from storage into the app and set
     * as the BLE connect address, and the tip overlay is hidden. When none is bound, event "10" is
     * posted, the overlay is shown and the "go" button opens device search; the method returns
     * false.
     */
    public boolean isBindDeivce_yin_y() {
        if (MyBase.app.isBindTmmDevice()) {

            MyBase.app.setBindTmmAddress(UtilsAuxiliary.getInstant().getString("bind_tmm_bluetooth_address"));
            MyBase.app.getTmmBle().setBindConnectAddress(MyBase.app.getBindTmmAddress());

            rl_bind_tips.setVisibility(View.GONE);
            return true;
        }
        EventBus.getDefault().post(new MessageEvent("10"));

        rl_bind_tips.setVisibility(View.VISIBLE);
        // Returning true consumes every touch on the overlay, so views behind it cannot be tapped
        // while it is shown.
        rl_bind_tips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        tv_bind_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, Tmm_ActivitySearchDevice.class));


            }
        });


        return false;


    }

    /**
     * Returns false without touching any view when queryLatelyUser finds no user. Otherwise it
     * shows the current user's name and icon, posts its events, hides the bind tip and passes the
     * user to setBuglyData.
     */
    public boolean isCreadUser_yin_y() {
        if (ViewModel_User.getInstance().queryLatelyUser() == null) {
            return false;
        }

        tv_title_left_name_bar.setText(MyBase.app.getModelUser().nike);
        EventBus.getDefault().post(new MessageEvent("54"));
        EventBus.getDefault().post(new MessageEvent("54"));


        if (iv_measure_icon != null) {
            iv_measure_icon.setBackgroundResource(viewModel_main.getUserTypeIcon(MyBase.app.getModelUser()));
        }


        EventBus.getDefault().post(new MessageEvent("11"));
        rl_bind_tips.setVisibility(View.GONE);


        ModelUser modelUser = MyBase.app.getModelUser();
        MyBase.app.setBuglyData(modelUser);

        return true;
    }

    @Override
    public void home_measure_user_result() {
        super.home_measure_user_result();
        ULog.i(TAG, "测量结果  用户  = " + MyBase.app.getTmm_modelMeasureData());
        viewDataBinding.setVariable(10, MyBase.app.getTmm_modelMeasureData());

        // The list reply arrives in mHandler as what=1.
        viewModel_main.getMeasureListData(mHandler);
    }

    @Override
    public void home() {
        super.home();


        // Visitors return early, so the list and the binding keep whatever they showed before.
        if (MyBase.app.getModelUser().isVisitor) { //游客

            return;
        }


        if (viewModel_main != null) {
            viewModel_main.getMeasureListData(mHandler);
        }

        // The null checks cover home() arriving before initData has run.
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(10, MyBase.app.getTmm_modelMeasureData());
        }
    }

    @Override
    public void home_update_icon() {
        super.home_update_icon();

        isUpdateIcon = true;

        // The reply comes back as what=0 while isUpdateIcon is still true.
        ViewModel_User.getInstance().queryAllUser(false, mHandler);


    }

    @Override
    public void home_clear_view() {
        super.home_clear_view();

        clearView();

        tv_title_left_name_bar.setText(MyBase.app.getModelUser().nike);
        EventBus.getDefault().post(new MessageEvent("54"));

        if (iv_measure_icon != null) {
            iv_measure_icon.setBackgroundResource(viewModel_main.getUserTypeIcon(MyBase.app.getModelUser()));
        }
        ll_main_user_list_groud.setVisibility(View.GONE);
    }

    /**
     * Replaces the shared measurement with a fresh object, not a cleared one, and rebinds it so
     * the layout shows empty values. It then reloads the list for the current user.
     */
    public void clearView() {


        MyBase.app.setTmm_modelMeasureData(new Tmm_ModelMeasureData());

        ULog.i(TAG, "1 切換用戶    2 沒有用戶    3访客  清空view");
        viewDataBinding.setVariable(10, MyBase.app.getTmm_modelMeasureData());

        viewModel_main.getMeasureListData(mHandler);
    }


    /**
     * A Handler made with no Looper argument runs on the thread that built the fragment. Each case
     * casts msg.obj to the type it expects, so a sender that used the wrong 'what' code would
     * cause a ClassCastException.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 0:

                    ULog.i(TAG, "找到的所有用户  刷新用户列表");
                    MyBase.app.setAllUserList((List<ModelUser>) msg.obj);


                    // Asks for the home user list, which comes back as what=2.
                    viewModel_main.queryHomeAllUser(mHandler, MyBase.app.getAllUserList());

                    if (isUpdateIcon) {
                        isUpdateIcon = false;
                        ULog.i(TAG, "更新一次用户头像");

                        ViewModel_User.getInstance().queryLatelyUser();

                        EventBus.getDefault().post(new MessageEvent("54"));

                        return;
                    }

                    // The title, icon and events are refreshed only when at least one user exists.
                    // With an empty list the title keeps its previous text.
                    if (MyBase.app.getAllUserList().size() >= 1) {
                        EventBus.getDefault().post(new MessageEvent("33"));
                        tv_title_left_name_bar.setText(MyBase.app.getModelUser().nike);
                        EventBus.getDefault().post(new MessageEvent("54"));

                        if (iv_measure_icon != null) {
                            iv_measure_icon.setBackgroundResource(viewModel_main.getUserTypeIcon(MyBase.app.getModelUser()));
                        }

                    }

                    break;
                case 2:
                    homeAllUser = (List<ModelUser>) msg.obj;

                    measureUserListAdapter.setList(homeAllUser);
                    measureUserListAdapter.setData(homeAllUser);
                    measureUserListAdapter.notifyDataSetChanged();
                    break;

                case 1:


                    // The old list is emptied first and then replaced by the loaded one. Setting
                    // the adapter on the ListView again redraws it from the new data.
                    listData_measure.clear();

                    ModelMeasureListData measureListData = (ModelMeasureListData) msg.obj;
                    listData_measure = measureListData.listData_item;
                    measureAdapter.setList(listData_measure);
                    measureAdapter.setData(listData_measure);
                    lv_measure.setAdapter(measureAdapter);

                    break;
            }
        }
    };

    @Override
    public void home_login_is_bind_device() {
        super.home_login_is_bind_device();


        boolean isBindDevice = isBindDeivce_yin_y();

        ULog.i(TAG, "登录成功开始判断是否绑定了体温计  isBindDevice = " + isBindDevice);

        // Without a bound device, only the user list is loaded; the current-user title is not
        // refreshed.
        if (isBindDevice) {
            home_query_user();
        } else {
            ViewModel_User.getInstance().queryAllUser(false, mHandler);
        }
    }

    @Override
    public void home_un_bind_device() {
        super.home_un_bind_device();

        ULog.i(TAG, "解绑了设备");

        // Only the bind-tip overlay is updated here; the boolean result is not used.
        isBindDeivce_yin_y();
    }

    @Override
    public void home_bind_device() {
        super.home_bind_device();
        ULog.i(TAG, "设备绑定成功");

        // After a new binding, this follows the same path as a login with a device already bound.
        home_query_user();
    }

    @Override
    public void home_query_user() {
        super.home_query_user();

        ULog.i(TAG, "查询是否有用户");
        // queryAllUser runs whether or not a recent user was found, so the user list always
        // refreshes.
        isCreadUser_yin_y();
        ViewModel_User.getInstance().queryAllUser(false, mHandler);
    }

    @Override
    public void home_query_user_baby() {
        super.home_query_user_baby();
        ULog.i(TAG, "添加宝宝后，查询是否有用户");
        // The reply also comes through mHandler, so it must use one of the handled 'what' codes to
        // have any effect.
        ViewModel_User.getInstance().queryAddBabyAllUser(false, mHandler);
    }

    @Override
    public void home_noUser() {
        super.home_noUser();
        ULog.i(TAG, "沒有用戶");
        // The title is blanked, the view is reset, and then isCreadUser_yin_y puts a name back if
        // a recent user still exists.
        tv_title_left_name_bar.setText("");
        EventBus.getDefault().post(new MessageEvent("54"));

        clearView();
        isCreadUser_yin_y();

    }

    @Override
    public void home_connect() {
        super.home_connect();

        // getActivity() is null once the fragment is detached, so the update is skipped. Otherwise
        // it is posted to the UI thread, whichever thread calls this method.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ll_main_user_list_groud.setVisibility(View.GONE);

                }
            });
        }
    }


    @Override
    public void checkSingData() {
        super.checkSingData();

        // Hands the history check to the shared Tmm_ViewModel_main instance, using the host
        // activity.
        Tmm_ViewModel_main.getInstance().checkHistoryTo_sign(getActivity());

    }

    @Override
    public void home_update_unit() {
        super.home_update_unit();


        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both units are set here, so switching back from Fahrenheit resets the label.
                    // The binding and the list are then reloaded so their values show in the new
                    // unit.
                    if (UtilsAuxiliary.getInstant().getString("app_tmm_unit").equals("\u2109")) {//华氏温度

                        tv_main_tmm_unit.setText(getResources().getString(R.string.tmm_f));
                    } else {
                        tv_main_tmm_unit.setText(getResources().getString(R.string.tmm_c));
                    }

                    viewDataBinding.setVariable(10, MyBase.app.getTmm_modelMeasureData());

                    viewModel_main.getMeasureListData(mHandler);
                }
            });
        }
    }


}
