/*
 * Shows the selected scale model and a Bluetooth address, and lets the user bind or unbind that
 * scale from one button. onCreate picks a layout from the app's UiMenu. The second and third
 * variants reuse the first's view lookups and setup, so the same code runs for every layout. Bind
 * state is held in three places: MyBase.app's bind address, the scale BLE bind address and a
 * model-specific stored key. Binding and unbinding each update all three before posting a
 * MessageEvent.
 */
package com.quanemex.mazona_sc.scale.activity.bind;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.weight.dialog.MyScaleClearTipsDialog;

import org.greenrobot.eventbus.EventBus;

public class ActivityDeviceManage extends ActivityBaseInterface {

    private static final String TAG = "ActivityDeviceManage";

    private TextView tv_title_middle_bar;//标题
    private RelativeLayout rl_title_groud_bar;

    private TextView tv_device_manamee_name;//设备名称
    private ImageView iv_search_out_scale_icon;//设备图标
    private TextView tv_bind_address;
    private TextView txt_bind_yet;//已经绑定
    private TextView tv_bind;//绑定 取消绑定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // A UiMenu value outside UI_1, UI_2 and UI_3 sets no layout and binds no views.
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_bind_device_manage_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_bind_device_manage_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_bind_device_manage_3_layout);
                initView3();
                initData3();
                break;
        }
    }

    private void initView1() {
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = findViewById(R.id.rl_title_groud_bar);
        iv_search_out_scale_icon = findViewById(R.id.iv_search_out_scale_icon);
        tv_bind_address = findViewById(R.id.tv_bind_address);
        tv_bind = findViewById(R.id.tv_bind);
        tv_device_manamee_name = findViewById(R.id.tv_device_manamee_name);
        txt_bind_yet = findViewById(R.id.txt_bind_yet);
    }

    /**
     * Each layout variant must carry every id looked up in initView1, because initData1 uses all
     * of them.
     */
    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        tv_title_middle_bar.setText(R.string.scale_manager);
        rl_title_groud_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The address is read once here. The bind click below tests this captured value, not
        // MyBase.app's current one, so the button keeps the meaning it had when the screen opened.
        String address = MyBase.app.getBindAddress();
        if (TextUtils.isEmpty(address)) {
            txt_bind_yet.setVisibility(View.GONE);
            // With nothing bound, MyBase.app must already hold a BluetoothDevice, since its
            // address fills the label and is what a bind click stores.
            tv_bind_address.setText("(" + MyBase.app.getBluetoothDevice().getAddress() + ")");
        } else {
            tv_bind_address.setText("(" + address + ")");
            tv_bind.setText(R.string.bind_un_bind);
        }

        // The model comes from the "selector_device" object that ActivitySearchDeviceBind stores
        // when it binds. A missing value makes the switch throw, and SCALE_1 has no case here, so
        // it keeps the layout's default icon and name.
        final DeviceMenu deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        switch (deviceMenu) {
            case SCALE_2:
                iv_search_out_scale_icon.setBackgroundResource(R.drawable.search_out_scale_icon_k70_1);
                tv_device_manamee_name.setText(getResources().getString(R.string.app_scale_model_k70));
                break;
            case SCALE_3:
                iv_search_out_scale_icon.setBackgroundResource(R.drawable.search_out_scale_icon_k80_1);
                tv_device_manamee_name.setText(getResources().getString(R.string.app_scale_model_k80));
                break;
        }

        tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(address)) {
                    switch (deviceMenu) {
                        case SCALE_2:
                            iv_search_out_scale_icon.setBackgroundResource(R.drawable.search_out_scale_icon_k70_1);
                            // Each model keeps its address under its own key: k90 for SCALE_1, k70
                            // for SCALE_2 and k80 for SCALE_3. These match the keys used in
                            // ActivitySearchDeviceBind.
                            UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k70", MyBase.app.getBluetoothDevice().getAddress());
                            break;

                        case SCALE_3:
                            iv_search_out_scale_icon.setBackgroundResource(R.drawable.search_out_scale_icon_k80_1);
                            UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k80", MyBase.app.getBluetoothDevice().getAddress());
                            break;
                        case SCALE_1:
                            UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", MyBase.app.getBluetoothDevice().getAddress());
                            break;
                    }

                    // The app's bind address is set first and then read back for the BLE layer, so
                    // both hold the same address.
                    MyBase.app.setBindAddress(MyBase.app.getBluetoothDevice().getAddress());
                    MyBase.app.getScaleBle().setBindConnectAddress(MyBase.app.getBindAddress());
                    UToast.ShowShort(ActivityDeviceManage.this, R.string.bind_bing_souck);
                    // Event "47" is the one ActivitySearchDeviceBind also posts after a bind; "48"
                    // below marks an unbind.
                    EventBus.getDefault().post(new MessageEvent("47"));
                } else {
                    // Unbinding only happens after the user confirms through the top button of
                    // this dialog; the below button's handler does nothing.
                    final MyScaleClearTipsDialog.Builder builder = new MyScaleClearTipsDialog.Builder(ActivityDeviceManage.this);
                    builder.isShowIcon(false).setContent(getString(R.string.app_unbind_device));
                    builder.setTopButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            switch (deviceMenu) {
                                case SCALE_2:
                                    // Unbinding writes an empty string under the same model key
                                    // that binding filled.
                                    UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k70", "");
                                    break;

                                case SCALE_3:
                                    UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k80", "");
                                    break;
                                case SCALE_1:
                                    UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", "");
                                    break;
                            }

                            // The app address becomes an empty string, which TextUtils.isEmpty
                            // treats as unbound. The BLE bind address is set to null before the
                            // device is disconnected.
                            MyBase.app.setBindAddress("");
                            MyBase.app.getScaleBle().setBindConnectAddress(null);
                            scaleBle.disConnectDevice();
                            UToast.ShowShort(ActivityDeviceManage.this, R.string.bind_un_bing_souck);
                            removeTopActivity(ActivityDeviceManage.class.getName());
                            EventBus.getDefault().post(new MessageEvent("48"));
                        }
                    });
                    builder.setBelowButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();
                }
            }
        });
    }

    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }

}
