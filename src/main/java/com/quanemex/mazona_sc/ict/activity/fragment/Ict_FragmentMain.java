/*
 * Main-screen fragment that shows the current user's latest measurement, a list of measurement
 * items with two count labels, the user list and a bind-device prompt. The inherited home_*
 * callbacks start the work: they run device and user checks, or ask the view models to reload
 * data. The view models send results back through mHandler as messages 0 (all users), 1
 * (measurement list) and 2 (local users). Current user, measurement data and UI menu live in the
 * shared MyBase.app object. The fragment reads and replaces them. initView* must run before
 * initData*, because initData1 creates viewModel_main (which the handler needs) and ends by
 * starting the bind-check and user-query chain.
 */
package com.quanemex.mazona_sc.ict.activity.fragment;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureData;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.bind.Ict_ActivitySearchDevice;
import com.quanemex.mazona_sc.ict.activity.details.Ict_ActivityDetails;
import com.quanemex.mazona_sc.ict.activity.fragment.mvvn.Ict_ViewModel_fragment_main;
import com.quanemex.mazona_sc.ict.activity.main.mvvn.Ict_ViewModel_main;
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
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each of the three initView/initData/initBind variants reuses the shared initView, initData1 and
 * initBind1, with small additions for variants 1 and 2.
 */
public class Ict_FragmentMain extends BaseSecondFragment {
    private static final String TAG = "Ict_FragmentMain";

    private RoundImageView iv_title_left_bar;
    private ImageView iv_user_cread_tips;

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_left_name_bar;
    private ImageView tv_title_left_bar;
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_right_bar;

    private ListView lv_measure;
    private RelativeLayout rl_bind_tips;
    private TextView tv_bind_tips;
    private TextView tv_bind_go;
    private TextView tv_measure_weight;
    private TextView tv_measure_heat;
    private TextView tv_measure_heat_unit;
    private TextView tv_measure_body_age;
    private RadioGroup rb_measure_da_b_groud;
    private RadioButton tv_measure_da_b;
    private RadioButton tv_measure_da_b_no;
    private TextView tv_measure_time;
    private TextView tv_main_ssy_unit;
    private TextView tv_main_szy_unit;
    /**
     * Only initView1 looks this up, so it stays null in the other two variants, which is why every
     * use below checks for null first.
     */
    private ImageView iv_measure_icon;

    //user_list
    private LinearLayout ll_main_user_list_groud;
    private ListView lv_measure_user_list;
    private MeasureUserListAdapter measureUserListAdapter;

    private Ict_ViewModel_fragment_main viewModel_main;

    private MeasureAdapter measureAdapter;
    /**
     * Handler message 1 replaces this list. Item clicks index into it by position, so it must
     * always be the same list the adapter was last given.
     */
    private List<ModelMeasureListItemData> listData_measure = new ArrayList<>();

    private List<ModelUser> homeAllUser = new ArrayList<>(); //所有用户

    /**
     * home_update_icon sets this flag and the next message 0 clears it, so only one all-users
     * result takes the avatar-refresh branch.
     */
    private boolean isUpdateIcon; //是否需要跟新头像


    /**
     * Every query this fragment starts passes this handler, so all results reach the UI through
     * here. It is built with no looper argument, so it runs on the looper of the thread that
     * constructs the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ULog.i(TAG, "找到的所有用户  刷新用户列表");
                    // Stores the full user list globally first, so that the size check and
                    // getModelUser calls below see the new data. viewModel_main must already
                    // exist, so no user query may finish before initData1 has run.
                    MyBase.app.setAllUserList((List<ModelUser>) msg.obj);
                    //查询本地用户  更新Ui
                    viewModel_main.queryHomeAllUser(mHandler, MyBase.app.getAllUserList());
                    // Reset before refreshing so that later user-list results go back to the
                    // normal branch.
                    if (isUpdateIcon) { //更新头像
                        isUpdateIcon = false;
                        ULog.i(TAG, "更新一次用户头像");
                        ViewModel_User.getInstance().queryLatelyUser();
                        EventBus.getDefault().post(new MessageEvent("54"));
                    } else {
                        // With no users this branch changes nothing, so the title name and icon
                        // keep their previous values.
                        if (MyBase.app.getAllUserList().size() >= 1) {
                            EventBus.getDefault().post(new MessageEvent("33"));
                            tv_title_left_name_bar.setText(MyBase.app.getModelUser().nike);
                            EventBus.getDefault().post(new MessageEvent("54"));
                            if (iv_measure_icon != null) {
                                iv_measure_icon.setBackgroundResource(viewModel_main.getUserTypeIcon(MyBase.app.getModelUser()));
                            }
                        }
                    }
                    break;
                case 1:
                    listData_measure.clear();
                    // The payload carries the item list plus the two counts shown on the radio
                    // buttons. The field is pointed at the new list, not filled from it.
                    ModelMeasureListData listItemData = (ModelMeasureListData) msg.obj;
                    listData_measure = listItemData.listData_item;

                    // A count of zero shows the normal text instead of a number. A count of 3, for
                    // example, formats scale_da_b with "3".
                    if (listItemData.da_biao_size == 0) {
                        tv_measure_da_b.setText(mActivity.getString(R.string.scale_da_b, MyBase.app.getResources().getString(R.string.text_normal)));
                    } else {
                        tv_measure_da_b.setText(mActivity.getString(R.string.scale_da_b, listItemData.da_biao_size + ""));
                    }

                    if (listItemData.da_biao_size_no == 0) {
                        tv_measure_da_b_no.setText(mActivity.getString(R.string.scale_da_b_s, MyBase.app.getResources().getString(R.string.text_normal)));
                    } else {
                        tv_measure_da_b_no.setText(mActivity.getString(R.string.scale_da_b_s, listItemData.da_biao_size_no + ""));
                    }

                    measureAdapter.setList(listData_measure);
                    measureAdapter.setData(listData_measure);
                    // The adapter is set again after swapping its lists so the ListView rebuilds
                    // its rows from the new data.
                    lv_measure.setAdapter(measureAdapter);

                    UiMenu uiMenu = MyBase.app.getUiMenu();
                    float weight = MyBase.app.getModelMeasureData().weight;
                    String measureTime = MyBase.app.getModelMeasureData().meeasureTime;
                    // Only UI_2 and UI_3 update the title; under any other menu the title keeps
                    // its current text.
                    switch (uiMenu) {
                        case UI_2:
                            // A weight of zero or less counts as no measurement, so the title
                            // shows today's date. split(" ")[0] keeps the text before the first
                            // space, so "2x 10:00" would show "2x". Any parsing error leaves the
                            // title blank.
                            if (weight <= 0.0f) {
                                String currentDate = UtilsDate_app.getInstance().getCurrentDate();
                                try {
                                    String[] targetDate = UtilsDate_app.getInstance().internationalDateMedium(currentDate).split(" ");
                                    tv_title_middle_bar.setText(targetDate[0]);
                                } catch (Exception e) {
                                    tv_title_middle_bar.setText("");
                                }
                            } else {
                                try {
                                    String[] targetDate = MyBase.app.getModelMeasureData().getMeeasureTime(measureTime).split(" ");
                                    tv_title_middle_bar.setText(targetDate[0]);
                                } catch (Exception e) {
                                    tv_title_middle_bar.setText("");
                                }
                            }
                            break;
                        case UI_3:
                            if (weight <= 0.0f) {
                                String currentDate = UtilsDate_app.getInstance().getCurrentDate();
                                try {
                                    String[] targetDate = UtilsDate_app.getInstance().internationalDateMedium(currentDate).split(" ");
                                    tv_title_middle_bar.setText(targetDate[0]);
                                } catch (Exception e) {
                                    tv_title_middle_bar.setText("");
                                }
                            } else {
                                try {
                                    String[] targetDate = MyBase.app.getModelMeasureData().getMeeasureTime(measureTime).split(" ");
                                    tv_title_middle_bar.setText(targetDate[0]);
                                } catch (Exception e) {
                                    tv_title_middle_bar.setText("");
                                }
                            }
                            // Returning here skips only the heart-rate unit update, because
                            // nothing else follows in this case.
                            if (tv_measure_heat_unit == null) return;
                            // A rate of zero hides the unit label, so a unit never shows beside an
                            // empty reading.
                            if (MyBase.app.getModelMeasureData().rate == 0) {
                                tv_measure_heat_unit.setVisibility(View.GONE);
                            } else {
                                tv_measure_heat_unit.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                    break;
                case 2:  //本地所有用户
                    // Swaps the adapter's lists for the received ones and tells the list to
                    // redraw. The ListView keeps the same adapter.
                    homeAllUser = (List<ModelUser>) msg.obj;
                    measureUserListAdapter.setList(homeAllUser);
                    measureUserListAdapter.setData(homeAllUser);
                    measureUserListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected int layoutResID() {
        // All three init variants inflate this one layout.
        return R.layout.ict_fragment_main_1_layout;
    }

    @Override
    protected void initView1() {
        initView();
        // Runs after the shared lookups, adding the one view that only this variant uses.
        iv_measure_icon = (ImageView) mLayout.findViewById(R.id.iv_measure_icon);
    }

    /**
     * Looks up the views that the handler and every home_* callback write to, so it must run
     * before initData* and before any callback.
     */
    private void initView() {
        iv_title_left_bar = (RoundImageView) mLayout.findViewById(R.id.iv_title_left_bar);
        rl_title_left_bar = (RelativeLayout) mLayout.findViewById(R.id.rl_title_left_bar);
        tv_title_left_name_bar = (TextView) mLayout.findViewById(R.id.tv_title_left_name_bar);
        tv_title_left_bar = (ImageView) mLayout.findViewById(R.id.tv_title_left_bar);
        tv_title_middle_bar = (TextView) mLayout.findViewById(R.id.tv_title_middle_bar);
        tv_measure_weight = (TextView) mLayout.findViewById(R.id.tv_measure_weight);
        tv_measure_heat = (TextView) mLayout.findViewById(R.id.tv_measure_heat);
        tv_measure_heat_unit = (TextView) mLayout.findViewById(R.id.tv_measure_heat_unit);
        tv_measure_body_age = (TextView) mLayout.findViewById(R.id.tv_measure_body_age);
        tv_main_ssy_unit = (TextView) mLayout.findViewById(R.id.tv_main_ssy_unit);
        tv_main_szy_unit = (TextView) mLayout.findViewById(R.id.tv_main_szy_unit);
        rb_measure_da_b_groud = (RadioGroup) mLayout.findViewById(R.id.rb_measure_da_b_groud);

        rl_bind_tips = (RelativeLayout) mLayout.findViewById(R.id.rl_bind_tips);
        tv_bind_tips = (TextView) mLayout.findViewById(R.id.tv_bind_tips);
        iv_user_cread_tips = (ImageView) mLayout.findViewById(R.id.iv_user_cread_tips);
        tv_bind_go = (TextView) mLayout.findViewById(R.id.tv_bind_go);
        ll_main_user_list_groud = (LinearLayout) mLayout.findViewById(R.id.ll_main_user_list_groud);
        lv_measure_user_list = (ListView) mLayout.findViewById(R.id.lv_measure_user_list);
        lv_measure = (ListView) mLayout.findViewById(R.id.lv_measure);

        tv_measure_da_b = (RadioButton) mLayout.findViewById(R.id.rb_measure_da_b);
        tv_measure_da_b_no = (RadioButton) mLayout.findViewById(R.id.rb_measure_da_b_no);
        tv_measure_time = (TextView) mLayout.findViewById(R.id.tv_measure_time);
    }

    @Override
    protected void initData1() {
        // Every handler branch and callback that reloads data uses this view model, which is why
        // home() checks it for null.
        viewModel_main = new Ict_ViewModel_fragment_main(this.mActivity.getApplication());

        // Binds the global measurement data to layout variable 2. Every refresh path below rebinds
        // the same slot after changing that data.
        viewDataBinding.setVariable(2, MyBase.app.getIct_modelMeasureData());

        String str = UtilsAuxiliary.getInstant().getString("app_ict_unit");
        // Only the exact value "kpa" switches both labels to the kPa text. Any other value keeps
        // the unit the layout already shows.
        if (str.equals("kpa")) {
            tv_main_ssy_unit.setText(getResources().getString(R.string.ict_ssy_kpa_unit));
            tv_main_szy_unit.setText(getResources().getString(R.string.ict_ssy_kpa_unit));
        }

        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_2:
            case UI_3:
                String local = UtilsPackage.getLocalStr();
                // The nickname label allows 4 ems for the "zh" locale and 5 for others. Longer
                // names are cut to one line ending with an ellipsis.
                if (local.equals("zh")) {
                    tv_title_left_name_bar.setMaxEms(4);
                } else {
                    tv_title_left_name_bar.setMaxEms(5);
                }
                tv_title_left_name_bar.setEllipsize(TextUtils.TruncateAt.END);
                tv_title_left_name_bar.setSingleLine(true);
                break;
        }

        measureUserListAdapter = new MeasureUserListAdapter(mActivity);
        // The user-list adapter starts on the empty homeAllUser list until message 2 replaces it.
        measureUserListAdapter.setList(homeAllUser);
        measureUserListAdapter.setData(homeAllUser);
        lv_measure_user_list.setAdapter(measureUserListAdapter);


        // Both count labels show the normal text until the first message 1 supplies real counts.
        tv_measure_da_b.setText(getResources().getString(R.string.scale_da_b, MyBase.app.getResources().getString(R.string.text_normal)));
        tv_measure_da_b_no.setText(getResources().getString(R.string.scale_da_b_s, MyBase.app.getResources().getString(R.string.text_normal)));
        measureAdapter = new MeasureAdapter(mActivity);
        measureAdapter.setList(listData_measure);
        measureAdapter.setData(listData_measure);
        lv_measure.setAdapter(measureAdapter);

        // Starts the chain at the end of setup: bind check, then user query, then handler messages
        // 0 and 2.
        home_login_is_bind_device();
    }

    @Override
    protected void initBind1() {
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment opens nothing itself on a title tap; it only posts event "53" for
                // other code to handle.
                EventBus.getDefault().post(new MessageEvent("53"));
            }
        });

        lv_measure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a current user whose identity is 0 can open details; taps from any other
                // identity do nothing.
                if (MyBase.app.getModelUser().identity == 0) {
                    detaildType(listData_measure.get(position));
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
        // Variant 2 runs the shared data setup and also gives the bind tip a font from the app
        // assets.
        tv_bind_tips.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/fzybksjw.ttf"));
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
    public void onResume() {
        super.onResume();
    }

    private void detaildType(ModelMeasureListItemData modelMeasureListItemData) {
        // Fast repeated taps are dropped so the detail screen does not open twice.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // 1 = systolic, 2 = diastolic, 3 = heart rate
        int detailsType = 0;
        // The item text is matched against localized resource strings to pick the detail type.
        // Text that matches none leaves the type at 0, and the method returns without opening
        // anything.
        String s = modelMeasureListItemData.measureText.trim();
        // Only this comparison also trims the resource string; the other two compare with it as
        // stored.
        if (s.equals(mActivity.getResources().getString(R.string.ict_ssy).trim())) {
            detailsType = 1;
        } else if (s.equals(mActivity.getResources().getString(R.string.ict_szy))) {
            detailsType = 2;
        } else if (s.equals(mActivity.getResources().getString(R.string.ict_hear))) {
            detailsType = 3;
        }
        if (detailsType == 0) return;

        Intent intent = new Intent(mActivity, Ict_ActivityDetails.class);
        // The detail screen reads the type from the "details_type" extra.
        intent.putExtra("details_type", detailsType);
        startActivity(intent);
    }

    //用于判断是否绑定了设备
    public boolean isBindDeivce_yin_y() {
        // When a device is bound, the saved address is read from local storage and given to both
        // the app and the BLE helper as the connect target, and the prompt is hidden.
        if (MyBase.app.isBindIctDevice()) { //如果绑定了设备
            String address = UtilsAuxiliary.getInstant().getString("bind_ict_bluetooth_address");
            MyBase.app.setBindIctAddress(address);
            MyBase.app.getIctBle().setBindConnectAddress(MyBase.app.getBindIctAddress());
            rl_bind_tips.setVisibility(View.GONE);
            return true;
        } else {
            // When no device is bound, event "10" is posted and the prompt is shown. Its touch
            // listener returns true, so it takes every touch and the views beneath it cannot be
            // used. Both listeners are set again on each call, replacing the earlier ones.
            EventBus.getDefault().post(new MessageEvent("10"));
            rl_bind_tips.setVisibility(View.VISIBLE);
            rl_bind_tips.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            tv_bind_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mActivity, Ict_ActivitySearchDevice.class));
                }
            });
        }
        return false;
    }

    //用于判断是否有用户
    public boolean isCreadUser_yin_y() {
        // With no recent user the method returns false and changes no views.
        if (ViewModel_User.getInstance().queryLatelyUser() == null) {
            return false;
        }
        // Shows the current user's nickname and type icon, posts events "54" and "11", hides the
        // bind prompt and gives the user to setBuglyData.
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
        ULog.i(TAG, "测量结果  用户  = " + MyBase.app.getIct_modelMeasureData());
        // Rebinds the new measurement and reloads the item list, which returns as message 1.
        viewDataBinding.setVariable(2, MyBase.app.getIct_modelMeasureData());
        viewModel_main.getMeasureListData(mHandler);
    }

    @Override
    public void home() {
        super.home();
        // A visitor user leaves the screen as it is, with no list reload or rebind.
        if (MyBase.app.getModelUser().isVisitor) {
            return;
        }
        // Both null checks let this run before initData1 has created the view model or before the
        // binding exists.
        if (viewModel_main != null) {
            viewModel_main.getMeasureListData(mHandler);
        }
        ULog.i(TAG, "22222222222 = " + MyBase.app.getModelMeasureData());
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(2, MyBase.app.getIct_modelMeasureData());
        }
    }

    @Override
    public void home_update_icon() {
        super.home_update_icon();
        // The flag is set before the query starts so that its message 0 reply takes the avatar
        // branch.
        isUpdateIcon = true;
        ViewModel_User.getInstance().queryAllUser(false, mHandler);
    }

    @Override
    public void home_clear_view() {
        super.home_clear_view();
        // Clears the measurement first, then shows the current user's name and icon. The user list
        // is then hidden.
        clearView();
        tv_title_left_name_bar.setText(MyBase.app.getModelUser().nike);
        EventBus.getDefault().post(new MessageEvent("54"));
        if (iv_measure_icon != null) {
            iv_measure_icon.setBackgroundResource(viewModel_main.getUserTypeIcon(MyBase.app.getModelUser()));
        }
        ll_main_user_list_groud.setVisibility(View.GONE);
    }

    public void clearView() {
        // A new empty measurement object replaces the global one. Binding it and reloading the
        // list empties the displayed values.
        MyBase.app.setIct_modelMeasureData(new Ict_ModelMeasureData());
        ULog.i(TAG, "1 切換用戶    2 沒有用戶    3访客  清空view");
        viewDataBinding.setVariable(2, MyBase.app.getIct_modelMeasureData());
        viewModel_main.getMeasureListData(mHandler);
    }

    @Override
    public void home_login_is_bind_device() {
        super.home_login_is_bind_device();
        boolean isBindDevice = isBindDeivce_yin_y();
        ULog.i(TAG, "登录成功开始判断是否绑定了血压计" + "  isBindDevice = " + isBindDevice);
        // A bound device leads to the full user check in home_query_user. Without one, only the
        // all-users query runs, and its reply still updates the title through message 0.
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
        // Re-running the check after unbinding brings back the blocking bind prompt.
        isBindDeivce_yin_y();
    }

    @Override
    public void home_bind_device() {
        super.home_bind_device();
        ULog.i(TAG, "设备绑定成功");
        home_query_user();
    }

    @Override
    public void home_query_user() {
        super.home_query_user();
        ULog.i(TAG, "查询是否有用户");
        // The result is not used: the all-users query runs either way, and its reply arrives as
        // message 0.
        isCreadUser_yin_y();
        ViewModel_User.getInstance().queryAllUser(false, mHandler);
    }

    @Override
    public void home_query_user_baby() {
        super.home_query_user_baby();
        ULog.i(TAG, "添加宝宝后，查询是否有用户");
        // Uses the query meant for after adding a baby; its reply goes to the same handler.
        ViewModel_User.getInstance().queryAddBabyAllUser(false, mHandler);
    }

    @Override
    public void home_noUser() {
        super.home_noUser();
        ULog.i(TAG, "沒有用户");
        // Blanks the name before clearing the data, then checks for a recent user again, which
        // restores the name if one is found.
        tv_title_left_name_bar.setText("");
        EventBus.getDefault().post(new MessageEvent("54"));
        clearView();
        isCreadUser_yin_y();
    }

    @Override
    public void home_connect() {
        super.home_connect();
        if (getActivity() != null) {
            // Hiding the list is posted to the UI thread. When the fragment is not attached,
            // getActivity is null and nothing runs.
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
        // Delegates to the shared main view model, passing the host activity.
        Ict_ViewModel_main.getInstance().checkHistoryTo_sign(getActivity());
    }

    @Override
    public void home_update_unit() {
        super.home_update_unit();
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String str = UtilsAuxiliary.getInstant().getString("app_ict_unit");
                    // Only "mmhg" shows the mmHg labels; any other stored value shows kPa. The
                    // display is then rebound and the list reloaded so values appear in the new
                    // unit.
                    if (str.equals("mmhg")) {
                        tv_main_ssy_unit.setText(getResources().getString(R.string.ict_ssy_mmhg_unit));
                        tv_main_szy_unit.setText(getResources().getString(R.string.ict_ssy_mmhg_unit));
                    } else {
                        tv_main_ssy_unit.setText(getResources().getString(R.string.ict_ssy_kpa_unit));
                        tv_main_szy_unit.setText(getResources().getString(R.string.ict_ssy_kpa_unit));
                    }
                    viewDataBinding.setVariable(2, MyBase.app.getIct_modelMeasureData());
                    viewModel_main.getMeasureListData(mHandler);
                }
            });
        }
    }
}
