/*
 * Confirms and performs the bind of the device chosen during the search. initData1 reads
 * MyBase.app's bind address once. When it is empty, the screen shows the icon and address for the
 * model from the "selector_device" extra. The bind button then records the model and address in
 * MyBase.app, the scale BLE layer and stored keys, and posts MessageEvents. After binding it opens
 * ActivityMain when a login response exists and ActivityUserCreadNike otherwise. When a bind
 * address already exists, nothing is filled in and the button does nothing.
 */
package com.quanemex.mazona_sc.scale.activity.bind;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.ActivityRegistDevice;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadNike;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.greenrobot.eventbus.EventBus;

public class ActivitySearchDeviceBind extends ActivityBaseInterface {

    private static final String TAG = "ActivitySearchDeviceBind";

    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_groud_bar;

    private ImageView iv_search_bind_icon;//icon
    private TextView tv_bind_address;//地址
    private TextView tv_bind;//绑定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_bind_search_device_bind_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_bind_search_device_bind_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_bind_search_device_bind_3_layout);
                initView3();
                initData3();
                break;
        }
    }

    private void initView1() {
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = findViewById(R.id.rl_title_groud_bar);
        iv_search_bind_icon = findViewById(R.id.iv_search_bind_icon);
        tv_bind_address = findViewById(R.id.tv_bind_address);
        tv_bind = findViewById(R.id.tv_bind);
    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        tv_title_middle_bar.setText(R.string.bind_title);
        rl_title_groud_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final String address = MyBase.app.getBindAddress();

        ULog.i(TAG, "111111111111111  address = " + address);
        // This branch needs MyBase.app's BluetoothDevice to be set and named, which
        // ActivitySearchDevice's Next button does before starting this screen.
        if (TextUtils.isEmpty(address)) {
            BluetoothDevice bluetoothDevice = MyBase.app.getBluetoothDevice();
            ULog.i(TAG, "111111111111111  bluetoothDevice = " + bluetoothDevice.getName());
            DeviceMenu deviceMenu = (DeviceMenu) getIntent().getSerializableExtra("selector_device");
            // A missing extra only skips this display setup. The click handler below switches on
            // it without a null check, so binding needs the extra.
            if (deviceMenu != null) {
                switch (deviceMenu) {
                    case SCALE_1:
                        // The same "90" name test as the search screen decides whether text is
                        // shown. A name that fails it leaves the address label at its layout
                        // default, while SCALE_2 and SCALE_3 still set their icon.
                        if (bluetoothDevice.getName().contains("90")) {
                            // SCALE_1 shows the device's own name; SCALE_2 and SCALE_3 show a
                            // fixed K70 or K80 label. Each yields the nickname string, a space,
                            // then the name or label, a line break and the address.
                            tv_bind_address.setText(String.format("%s %s", getString(R.string.bind_scale_nike), bluetoothDevice.getName() + "\n" + bluetoothDevice.getAddress()));
                        }
                        break;

                    case SCALE_2:
                        iv_search_bind_icon.setBackgroundResource(R.drawable.search_out_yuan_1_1_k70);
                        if (!bluetoothDevice.getName().contains("90")) {
                            tv_bind_address.setText(String.format("%s %s", getString(R.string.bind_scale_nike), "K70" + "\n" + bluetoothDevice.getAddress()));
                        }
                        break;

                    case SCALE_3:
                        iv_search_bind_icon.setBackgroundResource(R.drawable.search_out_yuan_1_1_k80);
                        if (!bluetoothDevice.getName().contains("90")) {
                            tv_bind_address.setText(String.format("%s %s", getString(R.string.bind_scale_nike), "K80" + "\n" + bluetoothDevice.getAddress()));
                        }
                        break;
                }
            }
        }

        tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler tests the address captured at setup, so with a bound address the
                // click has no effect.
                if (TextUtils.isEmpty(address)) {
                    DeviceMenu deviceMenu = (DeviceMenu) getIntent().getSerializableExtra("selector_device");
                    MyBase.app.setDeviceMenu(deviceMenu);
                    // The model is stored both in MyBase.app and under "selector_device", which
                    // ActivityDeviceManage reads back to pick its icon and name.
                    UtilsAuxiliary.getInstant().putObject("selector_device", deviceMenu);
                    switch (deviceMenu) {
                        case SCALE_1:
                            // These are the same per-model keys as ActivityDeviceManage: k90 for
                            // SCALE_1, k70 for SCALE_2, k80 for SCALE_3.
                            UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", MyBase.app.getBluetoothDevice().getAddress());
                            break;

                        case SCALE_2:
                            UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k70", MyBase.app.getBluetoothDevice().getAddress());
                            break;

                        case SCALE_3:
                            UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k80", MyBase.app.getBluetoothDevice().getAddress());
                            break;
                    }

                    removeTopActivity(ActivityRegistDevice.class.getName());
                    // The app bind address is set before being read back for the BLE layer, so
                    // both carry the chosen device's address.
                    MyBase.app.setBindAddress(MyBase.app.getBluetoothDevice().getAddress());
                    MyBase.app.getScaleBle().setBindConnectAddress(MyBase.app.getBindAddress());
                    UToast.ShowShort(ActivitySearchDeviceBind.this, R.string.bind_bing_souck);
                    // "47" matches the event ActivityDeviceManage posts on binding; this screen
                    // also posts "56".
                    EventBus.getDefault().post(new MessageEvent("47"));
                    EventBus.getDefault().post(new MessageEvent("56"));
                    // The next screen depends only on whether MyBase.app.loginResponse is set.
                    // With it, ActivityMain starts before the removal calls run.
                    if (MyBase.app.loginResponse != null) {
                        Intent intent = new Intent(ActivitySearchDeviceBind.this, ActivityMain.class);
                        startActivity(intent);
                        removeTopActivity(ActivitySearchDeviceBind.class.getName());
                        removeTopActivity(ActivitySearchDevice.class.getName());
                        removeTopActivity(ActivityMain.class.getName());
                    } else {
                        Intent intent = new Intent(ActivitySearchDeviceBind.this, ActivityUserCreadNike.class);
                        intent.putExtra("ActivityUserCreadNike", 3);
                        startActivity(intent);
                    }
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
