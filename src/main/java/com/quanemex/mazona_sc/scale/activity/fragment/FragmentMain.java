/*
 * Drives the scale app's home measurement screen. It picks one of three layouts from the app's UI
 * menu, pushes the app-wide measurement object into the layout's data binding, and fills two
 * lists: per-metric results and home users. The base class's initViewN/initDataN/initBindN hooks
 * all reuse initView, initData1 and initBind1; the variants differ only in the title icon, a font
 * and whether iv_measure_icon is looked up. The home_* callbacks start queries on ViewModel_User
 * and ViewModel_fragment_main and pass them mHandler, whose cases store the returned user lists in
 * MyBase.app and refresh the adapters and header. The bind check in isBindDeivce_yin_y decides
 * whether user lookup runs with a bound scale address or the bind overlay is shown, and the
 * isUpdateIcon flag makes the next user-list result only refresh the avatar.
 */
package com.quanemex.mazona_sc.scale.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.ActivityRegistDevice;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureTips_1;
import com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment;
import com.quanemex.mazona_sc.scale.activity.details.ActivityDetails;
import com.quanemex.mazona_sc.scale.activity.fragment.mvvn.ViewModel_fragment_main;
import com.quanemex.mazona_sc.scale.activity.main.mvvn.ViewModel_main;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.adapter.measure.MeasureAdapter;
import com.quanemex.mazona_sc.scale.adapter.measure.MeasureUserListAdapter;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData;
import com.quanemex.mazona_sc.scale.model.measure.ModelMeasureListData;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.LiveDataBus;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.utils.shot.ShotView;
import com.quanemex.mazona_sc.scale.weight.dialog.MyBabyTipsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentMain extends BaseSecondFragment {
    private static final String TAG = "FragmentMain";
    /**
     * Message code for the post-measurement tip; kept apart from the 0 to 3 codes the handler also
     * uses for query results so the cases cannot collide.
     */
    private static final int MEASURE_DATA_FAT = 101;

    @Override
    protected int layoutResID() {
        // An unlisted menu value falls back to the UI_1 layout, so every path returns a layout.
        UiMenu menu = MyBase.app.getUiMenu();
        switch (menu) {
            case UI_1:
                return R.layout.fragment_main_1_layout;
            case UI_2:
                return R.layout.fragment_main_2_layout;
            case UI_3:
                return R.layout.fragment_main_3_layout;
            default:
                return R.layout.fragment_main_1_layout;
        }
    }

    @Override
    protected void initView1() {
        initView();
        // Only this variant looks up iv_measure_icon; initView2 and initView3 leave it null, which
        // is why every later use checks it for null first.
        iv_measure_icon = mLayout.findViewById(R.id.iv_measure_icon);
    }

    /**
     * Shared by all three layouts. A view whose id a layout lacks comes back null from
     * findViewById, which is why tv_measure_heat_text and tv_measure_heat_unit are null-checked
     * later.
     */
    private void initView() {
        rl_title_left_bar = mLayout.findViewById(R.id.rl_title_left_bar);
        tv_title_left_name_bar = mLayout.findViewById(R.id.tv_title_left_name_bar);
        tv_title_left_bar = mLayout.findViewById(R.id.tv_title_left_bar);
        rl_title_right_bar = mLayout.findViewById(R.id.rl_title_right_bar);
        iv_title_right_bar = mLayout.findViewById(R.id.iv_title_right_bar);
        tv_title_middle_bar = mLayout.findViewById(R.id.tv_title_middle_bar);
        tv_measure_weight = mLayout.findViewById(R.id.tv_measure_weight);
        tv_measure_heat = mLayout.findViewById(R.id.tv_measure_heat);
        tv_measure_heat_text = mLayout.findViewById(R.id.tv_measure_heat_text);
        rl_measure_hear_groud = mLayout.findViewById(R.id.rl_measure_hear_groud);
        tv_measure_heat_unit = mLayout.findViewById(R.id.tv_measure_heat_unit);
        tv_measure_body_age = mLayout.findViewById(R.id.tv_measure_body_age);
        tv_measure_weight_unit = mLayout.findViewById(R.id.tv_measure_weight_unit);
        rb_measure_da_b_groud = mLayout.findViewById(R.id.rb_measure_da_b_groud);
        ll_measure_da_b_groud = mLayout.findViewById(R.id.ll_measure_da_b_groud);
        rl_bind_tips = mLayout.findViewById(R.id.rl_bind_tips);
        tv_bind_tips = mLayout.findViewById(R.id.tv_bind_tips);

        iv_user_cread_tips = mLayout.findViewById(R.id.iv_user_cread_tips);
        tv_bind_go = mLayout.findViewById(R.id.tv_bind_go);

        ll_main_user_list_groud = mLayout.findViewById(R.id.ll_main_user_list_groud);
        lv_measure_user_list = mLayout.findViewById(R.id.lv_measure_user_list);

        lv_measure = mLayout.findViewById(R.id.lv_measure);
        tv_measure_da_b = mLayout.findViewById(R.id.rb_measure_da_b);
        tv_measure_da_b_no = mLayout.findViewById(R.id.rb_measure_da_b_no);

        rl_measure_time_groud = mLayout.findViewById(R.id.rl_measure_time_groud);
        rl_measure_heat_groud = mLayout.findViewById(R.id.rl_measure_heat_groud);
        tv_measure_time = mLayout.findViewById(R.id.tv_measure_time);


        containerScrollView = mLayout.findViewById(R.id.containerScrollView);
        containerLinearLayout = mLayout.findViewById(R.id.containerLinearLayout);
    }

    @Override
    protected void initData1() {
        // The view model is created here, so handler cases and home_* callbacks that call
        // viewModel_main depend on initData having run first; home() guards against it still being
        // null.
        viewModel_main = new ViewModel_fragment_main(mActivity.getApplication());
        iv_title_right_bar.setImageResource(R.drawable.measure_baby_model_icon_1);
        // Binds the app's current measurement object to the layout's binding variable; the same
        // slot is rebound wherever the measurement changes.
        viewDataBinding.setVariable(5, MyBase.app.getModelMeasureData());

        String weightUnit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
        // Only the pound label is set here; for any other stored unit the layout's own text stays,
        // unlike home_update_unit, which sets the kilogram label explicitly.
        if (weightUnit.equals("lb")) {
            tv_measure_weight_unit.setText(getResources().getString(R.string.weight_unit_lb_kuo_h));
        }

        UiMenu menu = MyBase.app.getUiMenu();
        switch (menu) {
            case UI_1:


                break;
            case UI_2:
            case UI_3:
                // In the UI_2 and UI_3 layouts the user name in the title is capped at 4 ems for a
                // Chinese locale and 5 otherwise, on one line and truncated at the end.
                if (UtilsPackage.getLocalStr().equals("zh")) {
                    tv_title_left_name_bar.setMaxEms(4);
                } else {
                    tv_title_left_name_bar.setMaxEms(5);
                }
                tv_title_left_name_bar.setEllipsize(TextUtils.TruncateAt.END);
                tv_title_left_name_bar.setSingleLine(true);
                break;
        }

        measureUserListAdapter = new MeasureUserListAdapter(mActivity);
        // The adapter starts on the empty homeAllUser list; handler case 2 later swaps in the real
        // users.
        measureUserListAdapter.setList(homeAllUser);
        measureUserListAdapter.setData(homeAllUser);
        lv_measure_user_list.setAdapter(measureUserListAdapter);


        // Both count labels start with the normal text, the same text handler case 1 uses when a
        // count is zero.
        tv_measure_da_b.setText(getResources().getString(R.string.scale_da_b, MyBase.app.getResources().getString(R.string.text_normal)));
        tv_measure_da_b_no.setText(getResources().getString(R.string.scale_da_b_s, MyBase.app.getResources().getString(R.string.text_normal)));
        measureAdapter = new MeasureAdapter(mActivity);
        measureAdapter.setList(listData_measure);
        measureAdapter.setData(listData_measure);
        lv_measure.setAdapter(measureAdapter);


        // The stored device choice decides which controls appear. SCALE_1 shows the baby-measure
        // title button. SCALE_2 and SCALE_3 hide it, and they either hide the heat group (UI_3) or
        // relabel it as BMI.
        DeviceMenu menu1 = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        switch (menu1) {
            case SCALE_1:
                rl_title_right_bar.setVisibility(View.VISIBLE);
                break;
            case SCALE_2:
            case SCALE_3:
                if (menu == UiMenu.UI_3) {
                    this.rl_measure_hear_groud.setVisibility(View.GONE);
                } else {
                    if (tv_measure_heat_text != null) {
                        this.tv_measure_heat_text.setText(mActivity.getResources().getString(R.string.scale_bmi));
                    }
                }
                rl_title_right_bar.setVisibility(View.GONE);
                break;
        }
        // In the UI_1 layout, SCALE_2 hides the heat group and uses the alternate time background;
        // every other device shows the group with the default background.
        if (menu == UiMenu.UI_1) {
            if (menu1 == DeviceMenu.SCALE_2) {
                rl_measure_heat_groud.setVisibility(View.GONE);
                rl_measure_time_groud.setBackgroundResource(R.drawable.measure_time_back_k70_1);
            } else {
                rl_measure_heat_groud.setVisibility(View.VISIBLE);
                rl_measure_time_groud.setBackgroundResource(R.drawable.measure_time_back_1);
            }

        }

        // Ends with the bind check so the first screen already shows either the bind overlay or
        // the user header.
        home_login_is_bind_device();
    }

    @Override
    protected void initBind1() {
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts an event; whatever subscribes on the bus reacts to it.
                EventBus.getDefault().post(new MessageEvent("53"));
            }
        });
        rl_title_right_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Baby measuring is refused for visitors and when no scale is connected, each with
                // a short toast; otherwise a dialog opens whose top button starts the baby
                // measuring tips screen and whose lower button has an empty handler.
                if (MyBase.app.getModelUser().isVisitor) {
                    UToast.ShowShort(getActivity(), getResources().getString(R.string.user_visit_model));
                    return;
                }
                if (!MyBase.app.isScaleConnect()) {
                    UToast.ShowShort(mActivity, R.string.please_connect_scale);
                    return;
                }

                MyBabyTipsDialog.Builder builder = new MyBabyTipsDialog.Builder(mActivity);
                builder.setTopButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(mActivity, ActivityBabyMeasureTips_1.class));
                    }
                });
                builder.setBelowButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();

            }
        });

        lv_measure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With SCALE_2 or SCALE_3 any user can open a metric's details; with other devices
                // only a user whose identity is 0 can. The position indexes listData_measure,
                // which is the same list handed to the adapter.
                DeviceMenu deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
                if (deviceMenu == DeviceMenu.SCALE_2 || deviceMenu == DeviceMenu.SCALE_3) {
                    detaildType(listData_measure.get(position));
                } else {
                    if (MyBase.app.getModelUser().identity == 0) {
                        detaildType(listData_measure.get(position));
                    }
                }

            }
        });

        // Observed with the fragment as lifecycle owner. The ShotView is built once, lazily, from
        // the scroll container and mHandler, and each event starts a new shot; any exception is
        // only printed.
        LiveDataBus.get().with("data_share").observe(this, event -> {
            try {
                if (shotView == null) {
                    shotView = new ShotView(mActivity, mHandler, containerLinearLayout, containerScrollView);
                }
                shotView.startShot();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initView2() {
        initView();
    }

    @Override
    protected void initData2() {
        // Reuses initData1 and then replaces the title icon it set; the bind-tips font is loaded
        // from the assets on every call.
        initData1();

        iv_title_right_bar.setImageResource(R.drawable.measure_baby_model_icon_2);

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
        iv_title_right_bar.setImageResource(R.drawable.measure_baby_model_icon_3);
    }

    @Override
    protected void initBind3() {

        initBind1();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Destroys the shot helper when the screen pauses but keeps the reference, so the next
        // share event calls startShot on the same instance.
        if (shotView != null) {
            shotView.destroy();
        }
    }

    /**
     * Maps a tapped row's label to a numeric details type by comparing the trimmed label with
     * localized strings; for example a row whose text equals scale_fat_l opens details with type
     * 12. An unmatched label leaves type 0 and nothing opens, and a tap within the fast-click
     * window is ignored.
     */
    private void detaildType(ModelMeasureListItemData bean) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int type = 0;
        String name_item = bean.measureText.trim();
        // Only the weight and BMR resource strings are trimmed before comparing; the others must
        // match the trimmed label exactly.
        if (name_item.equals(mActivity.getResources().getString(R.string.scale_weight).trim())) {
            type = 1;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_bmi))) {
            type = 2;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_fat_b))) {
            type = 4;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_fat_l))) {
            type = 12;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_water))) {
            type = 5;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_mousic))) {
            type = 6;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_bone))) {
            type = 7;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_bmr).trim())) {
            type = 8;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_nzzf))) {
            type = 10;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_protein_b))) {
            type = 9;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_protein_l))) {
            type = 15;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_mv))) {
            type = 11;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_body_age))) {
            type = 13;
        } else if (name_item.equals(mActivity.getResources().getString(R.string.scale_degreasing_weight))) {
            type = 14;
        }
        if (type == 0) {
            return;
        }
        Intent intent = new Intent(mActivity, ActivityDetails.class);
        // ActivityDetails receives the chosen type under the details_type extra.
        intent.putExtra("details_type", type);
        startActivity(intent);
    }

    /**
     * 判断是否绑定设备
     */
    public boolean isBindDeivce_yin_y() {
        // Only the flag for the currently selected device is read, so a scale bound under a
        // different device type leaves all three flags false.
        boolean k90 = false;
        boolean k70 = false;
        boolean k80 = false;
        DeviceMenu menu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        switch (menu) {
            case SCALE_1:
                k90 = MyBase.app.isBindScaleDevice_k90();
                break;
            case SCALE_2:
                k70 = MyBase.app.isBindScaleDevice_k70();
                break;
            case SCALE_3:
                k80 = MyBase.app.isBindScaleDevice_k80();
                break;
        }

        // Example: with SCALE_2 selected and a bound k70 scale, the k70 address key is read,
        // stored in the app, passed to the BLE layer as the connect address and the overlay is
        // hidden, giving true.
        if (k90) {
            String k90_b = UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k90");
            MyBase.app.setBindAddress(k90_b);
            MyBase.app.getScaleBle().setBindConnectAddress(MyBase.app.getBindAddress());
            rl_bind_tips.setVisibility(View.GONE);
            return true;
        } else if (k70) {
            String k70_b = UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k70");
            MyBase.app.setBindAddress(k70_b);
            MyBase.app.getScaleBle().setBindConnectAddress(MyBase.app.getBindAddress());
            rl_bind_tips.setVisibility(View.GONE);
            return true;
        } else if (k80) {
            String k70_b = UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k80");
            MyBase.app.setBindAddress(k70_b);
            MyBase.app.getScaleBle().setBindConnectAddress(MyBase.app.getBindAddress());
            rl_bind_tips.setVisibility(View.GONE);
            return true;
        } else {
            // When nothing is bound, event 10 is posted and the bind overlay is shown. The
            // overlay's touch listener returns true, so it swallows every touch and the views
            // beneath it cannot be used.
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
                public void onClick(View v) {
                    //打开配网界面
                    Intent intent = new Intent(mActivity, ActivityRegistDevice.class);
                    // Starts device registration with regist_device and select_device both set to
                    // 1.
                    intent.putExtra("regist_device", 1);
                    intent.putExtra("select_device", 1);
                    startActivity(intent);

                }
            });
            return false;
        }

    }

    /**
     * 判断是否有用户
     */
    public boolean isCreadUser_yin_y() {
        // A null latest user returns false and leaves the header untouched. Otherwise the header
        // takes the name and icon of the app's current user, events 54 and 11 are posted, the bind
        // overlay is hidden, and the user is handed to MyBase.app.
        if (ViewModel_User.getInstance().queryLatelyUser() == null) {
            return false;
        } else {
            tv_title_left_name_bar.setText(MyBase.app.getModelUser().nike);
            EventBus.getDefault().post(new MessageEvent("54"));
            if (this.iv_measure_icon != null) {
                this.iv_measure_icon.setBackgroundResource(viewModel_main.getUserTypeIcon(MyBase.app.getModelUser()));
            }

            EventBus.getDefault().post(new MessageEvent("11"));
            rl_bind_tips.setVisibility(View.GONE);
            ModelUser modelUser_l = MyBase.app.getModelUser();
            MyBase.app.setBuglyData(modelUser_l);
            return true;
        }
    }

    //接收Handler里面的消息
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MEASURE_DATA_FAT:
                    // The tip applies only to users whose identity is 0. A non-null height and age
                    // message is shown first; only when it is null does a fat value of 0 produce
                    // the measure-error toast.
                    if (MyBase.app.getModelUser().identity == 0) {
                        String heightInfo = ViewModel_User.getInstance().height_and_age_tips(mActivity, MyBase.app.getModelUser().birthday, MyBase.app.getModelUser().sex, MyBase.app.getModelUser().identity, MyBase.app.getModelUser().getHeightResult());
                        if (heightInfo != null) {
                            UToast.ShowLong(mActivity, heightInfo);
                        } else {
                            if (MyBase.app.getModelMeasureData().fat == 0) {
                                UToast.ShowLong(mActivity, mActivity.getResources().getString(R.string.scale_measure_error));
                            }

                        }
                    }
                    break;
                case 0:
                    // all users loaded, refresh the user list
                    ULog.i(TAG, "找到的所有用户  刷新用户列表");
                    // Case 0 stores the full user list app-wide and asks the view model for the
                    // home-list subset, passing this same handler.
                    MyBase.app.setAllUserList((List<ModelUser>) msg.obj);

                    viewModel_main.queryHomeAllUser(mHandler, MyBase.app.getAllUserList());

                    // After home_update_icon, the first user result clears the flag, requeries the
                    // latest user, posts 54 and returns before the header refresh below.
                    if (isUpdateIcon) {
                        isUpdateIcon = false;
                        ULog.i(TAG, "更新一次用户头像");
                        ViewModel_User.getInstance().queryLatelyUser();
                        EventBus.getDefault().post(new MessageEvent("54"));
                        return;
                    }

                    // With at least one user, events 33 and 54 are posted and the title name and
                    // icon are taken from the app's current user.
                    if (MyBase.app.getAllUserList().size() >= 1) {
                        EventBus.getDefault().post(new MessageEvent("33"));
                        tv_title_left_name_bar.setText(MyBase.app.getModelUser().nike);
                        EventBus.getDefault().post(new MessageEvent("54"));
                        if (iv_measure_icon != null) {
                            iv_measure_icon.setBackgroundResource(viewModel_main.getUserTypeIcon(MyBase.app.getModelUser()));
                        }

                    }

                    break;
                case 1:
                    // measurement list data


                    listData_measure.clear();
                    ModelMeasureListData measureList = (ModelMeasureListData) msg.obj;
                    listData_measure = measureList.listData_item;

                    // A count of 0 shows the normal text; otherwise the count is formatted into
                    // the label, for example 3 gives scale_da_b filled with "3".
                    if (measureList.da_biao_size == 0) {
                        tv_measure_da_b.setText(mActivity.getString(R.string.scale_da_b, MyBase.app.getResources().getString(R.string.text_normal)));
                    } else {
                        tv_measure_da_b.setText(mActivity.getString(R.string.scale_da_b, measureList.da_biao_size + ""));
                    }
                    if (measureList.da_biao_size_no == 0) {
                        tv_measure_da_b_no.setText(mActivity.getString(R.string.scale_da_b_s, MyBase.app.getResources().getString(R.string.text_normal)));
                    } else {
                        tv_measure_da_b_no.setText(mActivity.getString(R.string.scale_da_b_s, measureList.da_biao_size_no + ""));
                    }
                    measureAdapter.setList(listData_measure);
                    measureAdapter.setData(listData_measure);
                    lv_measure.setAdapter(measureAdapter);


                    UiMenu menu_1 = MyBase.app.getUiMenu();
                    float weightt = MyBase.app.getModelMeasureData().weight;
                    String dateTm = MyBase.app.getModelMeasureData().meeasureTime;

                    // Only UI_2 and UI_3 show a date in the title; UI_1 leaves it unchanged.
                    switch (menu_1) {
                        case UI_1:

                            break;
                        case UI_2:
                            // A weight of 0 or less means there is no measurement, so today's date
                            // is formatted instead. In both branches only the text before the
                            // first space is shown, and any exception blanks the title.
                            if (weightt <= 0) {
                                String str = UtilsDate_app.getInstance().getCurrentDate();
                                try {
                                    str = UtilsDate_app.getInstance().internationalDateMedium(str);
                                    String[] str2 = str.split(" ");
                                    tv_title_middle_bar.setText(str2[0]);
                                } catch (Exception e) {
                                    tv_title_middle_bar.setText("");
                                }
                            } else {
                                try {
                                    String str = MyBase.app.getModelMeasureData().getMeeasureTime(dateTm);
                                    String[] str2 = str.split(" ");
                                    tv_title_middle_bar.setText(str2[0]);
                                } catch (Exception e) {
                                    tv_title_middle_bar.setText("");
                                }
                            }


                            break;
                        case UI_3:
                            if (weightt <= 0) {
                                String str = UtilsDate_app.getInstance().getCurrentDate();
                                try {
                                    str = UtilsDate_app.getInstance().internationalDateMedium(str);
                                    String[] str2 = str.split(" ");
                                    tv_title_middle_bar.setText(str2[0]);
                                } catch (Exception e) {
                                    tv_title_middle_bar.setText("");
                                }
                            } else {
                                try {
                                    String str = MyBase.app.getModelMeasureData().getMeeasureTime(dateTm);
                                    String[] str2 = str.split(" ");
                                    tv_title_middle_bar.setText(str2[0]);
                                } catch (Exception e) {
                                    tv_title_middle_bar.setText("");
                                }
                            }
                            // A layout without the heat unit view ends handling here with a
                            // return.
                            if (tv_measure_heat_unit == null) {
                                return;
                            }
                            // A heart rate of 0 hides the unit label.
                            if (MyBase.app.getModelMeasureData().rate == 0) {
                                tv_measure_heat_unit.setVisibility(View.GONE);

                            } else {
                                tv_measure_heat_unit.setVisibility(View.VISIBLE);
                            }
                            break;

                    }

                    break;
                case 2:
                    // users shown in the home user list
                    homeAllUser = (List<ModelUser>) msg.obj;
                    measureUserListAdapter.setList(homeAllUser);
                    measureUserListAdapter.setData(homeAllUser);
                    measureUserListAdapter.notifyDataSetChanged();

                    break;
                case 3:
                    ULog.i(TAG, "添加宝宝后，找到的所有用户");

                    // Case 3 mirrors case 0 for the user list logged after a baby is added. Its
                    // isUpdateIcon branch only requeries the latest user, and its header refresh
                    // posts 46 instead of 33 and 54.
                    MyBase.app.setAllUserList((List<ModelUser>) msg.obj);

                    viewModel_main.queryHomeAllUser(mHandler, MyBase.app.getAllUserList());

                    if (isUpdateIcon) {
                        isUpdateIcon = false;
                        ULog.i(TAG, "获取一次最近的用户");
                        ViewModel_User.getInstance().queryLatelyUser();
                        return;
                    }

                    if (MyBase.app.getAllUserList().size() >= 1) {
                        EventBus.getDefault().post(new MessageEvent("46"));
                        tv_title_left_name_bar.setText(MyBase.app.getModelUser().nike);
                        if (iv_measure_icon != null) {
                            iv_measure_icon.setBackgroundResource(viewModel_main.getUserTypeIcon(MyBase.app.getModelUser()));
                        }
                    }

                    break;
            }
        }
    };

    @Override
    public void home_measure_user_result() {
        super.home_measure_user_result();
        ULog.i(TAG, "测量结果  用户  = " + MyBase.app.getModelMeasureData());
        ModelMeasureData modelMeasureData = MyBase.app.getModelMeasureData();

        DeviceMenu menu1 = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        if (menu1 == DeviceMenu.SCALE_2 || menu1 == DeviceMenu.SCALE_3) {
            // Only SCALE_2 and SCALE_3 take the unit from the measurement itself: 1 shows the
            // pound label, any other value the kilogram label.
            if (modelMeasureData.unit == 1) {
                tv_measure_weight_unit.setText(mActivity.getResources().getString(R.string.weight_unit_lb_kuo_h));
            } else {
                tv_measure_weight_unit.setText(mActivity.getResources().getString(R.string.weight_unit_kg_kuo_h));
            }
        }
        viewDataBinding.setVariable(5, modelMeasureData);
        // The tip message is queued rather than run directly, so it runs on the main looper after
        // this callback returns, alongside the list request below.
        mHandler.sendEmptyMessage(MEASURE_DATA_FAT);
        viewModel_main.getMeasureListData(mHandler);
    }

    @Override
    public void home_measure_baby_result() {
        super.home_measure_baby_result();
        ULog.i(TAG, "测量结果  抱婴  = " + MyBase.app.getModelMeasureData());
        // Refreshes the user header before binding the baby measurement and queuing the same tip
        // and list request as a user measurement.
        isCreadUser_yin_y();
        viewDataBinding.setVariable(5, MyBase.app.getModelMeasureData());
        mHandler.sendEmptyMessage(MEASURE_DATA_FAT);
        viewModel_main.getMeasureListData(mHandler);
    }

    @Override
    public void home() {
        super.home();
        // Visitors skip the refresh. The null checks cover calls made before initData1 or the
        // binding exists.
        if (MyBase.app.getModelUser().isVisitor) {
            return;
        }

        if (viewModel_main != null) {
            viewModel_main.getMeasureListData(mHandler);
        }
        ULog.i(TAG, "22222222222 = " + MyBase.app.getModelMeasureData());
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(5, MyBase.app.getModelMeasureData());
        }
    }

    /**
     * Set by home_update_icon and cleared by the next handler case 0 or case 3, whichever arrives
     * first.
     */
    private boolean isUpdateIcon;

    @Override
    public void home_update_icon() {
        super.home_update_icon();
        isUpdateIcon = true;
        // Queries all users with the handler; the flag set just above changes how the result is
        // handled.
        ViewModel_User.getInstance().queryAllUser(false, mHandler);
    }

    @Override
    public void home_clear_view() {
        super.home_clear_view();
        // clearView empties the shared measurement. The header is then reset from the current user
        // and the home user list is hidden.
        clearView();
        tv_title_left_name_bar.setText(MyBase.app.getModelUser().nike);
        EventBus.getDefault().post(new MessageEvent("54"));
        if (this.iv_measure_icon != null) {
            this.iv_measure_icon.setBackgroundResource(viewModel_main.getUserTypeIcon(MyBase.app.getModelUser()));
        }

        ll_main_user_list_groud.setVisibility(View.GONE);
    }

    @Override
    public void home_login_is_bind_device() {
        super.home_login_is_bind_device();
        ULog.i(TAG, "登录成功开始判断是否绑定了秤");
        // A bound scale leads to the full user check; without one, all users are still queried so
        // the user list fills behind the bind overlay.
        if (isBindDeivce_yin_y()) {
            home_query_user();
        } else {
            ViewModel_User.getInstance().queryAllUser(false, mHandler);
        }
    }

    @Override
    public void home_un_bind_device() {
        super.home_un_bind_device();
        ULog.i(TAG, "解绑了设备");


        // Reruns the bind check, which shows the overlay again and posts event 10 if the selected
        // device is no longer reported as bound.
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
        // The header is refreshed from the latest user before all users are queried through the
        // handler.
        isCreadUser_yin_y();
        ViewModel_User.getInstance().queryAllUser(false, mHandler);
    }

    @Override
    public void home_query_user_baby() {
        super.home_query_user_baby();
        ULog.i(TAG, "添加宝宝后，查询是否有用户");
        // Uses the query meant for after a baby is added.
        ViewModel_User.getInstance().queryAddBabyAllUser(false, mHandler);
    }

    @Override
    public void home_noUser() {
        super.home_noUser();
        ULog.i(TAG, "沒有用户");
        // Blanks the title name and posts 54 before clearing the measurement, then reruns the user
        // check, which returns false without touching the header when there is no latest user.
        tv_title_left_name_bar.setText("");
        EventBus.getDefault().post(new MessageEvent("54"));
        clearView();
        isCreadUser_yin_y();
    }

    @Override
    public void home_connect() {
        super.home_connect();
        if (getActivity() != null) {
            // Hiding the user list is posted to the UI thread so the callback can run from any
            // thread; it does nothing when the fragment has no activity.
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
        // Delegates the history check to the ViewModel_main singleton with the hosting activity.
        ViewModel_main.getInstance().checkHistoryTo_sign(getActivity());
    }

    @Override
    public void home_update_unit() {
        super.home_update_unit();
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Re-reads the stored unit and sets the label for either unit, since the unit
                    // can switch back to kilograms. It then rebinds and re-requests the list so
                    // values show in the new unit.
                    String weightUnit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
                    if (weightUnit.equals("lb")) {
                        tv_measure_weight_unit.setText(mActivity.getResources().getString(R.string.weight_unit_lb_kuo_h));
                    } else {
                        tv_measure_weight_unit.setText(mActivity.getResources().getString(R.string.weight_unit_kg_kuo_h));
                    }
                    ULog.i(TAG, "444444444 = " + MyBase.app.getModelMeasureData());
                    viewDataBinding.setVariable(5, MyBase.app.getModelMeasureData());
                    viewModel_main.getMeasureListData(mHandler);
                }
            });
        }

    }

    public void clearView() {
        //清空view
        MyBase.app.getModelMeasureData().clearData();
        ULog.i(TAG, "1 切換用戶    2 沒有用戶    3访客  清空view");
        viewDataBinding.setVariable(5, MyBase.app.getModelMeasureData());
        viewModel_main.getMeasureListData(mHandler);
    }


    /**
     * Lists the home users from homeAllUser and is hidden by home_clear_view and home_connect.
     */
    private ListView lv_measure_user_list;
    private MeasureUserListAdapter measureUserListAdapter;

    private LinearLayout ll_main_user_list_groud;
    private RelativeLayout rl_title_left_bar;
    private ImageView tv_title_left_bar;
    private TextView tv_title_left_name_bar;
    private RelativeLayout rl_title_right_bar;
    private ImageView iv_title_right_bar;
    private TextView tv_title_middle_bar;
    private TextView tv_measure_weight;

    private TextView tv_measure_weight_unit;
    private TextView tv_measure_heat;
    private TextView tv_measure_heat_text;
    private TextView tv_measure_heat_unit;
    private RelativeLayout rl_measure_hear_groud;
    private TextView tv_measure_body_age;

    private RadioGroup rb_measure_da_b_groud;
    private LinearLayout ll_measure_da_b_groud;

    /**
     * Bind overlay shown only when isBindDeivce_yin_y finds no bound scale; it swallows touches
     * while visible.
     */
    private RelativeLayout rl_bind_tips;
    private TextView tv_bind_tips;
    private ImageView iv_user_cread_tips;
    private TextView tv_bind_go;

    private ListView lv_measure;
    private RadioButton tv_measure_da_b;
    private RadioButton tv_measure_da_b_no;
    private MeasureAdapter measureAdapter;
    /**
     * Replaced, not refilled, by handler case 1; item clicks index whichever list is current.
     */
    private List<ModelMeasureListItemData> listData_measure = new ArrayList<>();
    private ViewModel_fragment_main viewModel_main;
    /**
     * Replaced by handler case 2 with the view model's home-list users.
     */
    private List<ModelUser> homeAllUser = new ArrayList<>();

    private RelativeLayout rl_measure_time_groud;
    private RelativeLayout rl_measure_heat_groud;

    private TextView tv_measure_time;
    private ScrollView containerScrollView;
    private LinearLayout containerLinearLayout;
    /**
     * Created on the first share event and reused afterwards, including after onPause destroys it.
     */
    private ShotView shotView;
    /**
     * Stays null in the UI_2 and UI_3 variants because only initView1 looks it up.
     */
    private ImageView iv_measure_icon;

}
