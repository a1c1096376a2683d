/*
 * Confirms binding the device chosen on the search screen. The name and address shown are read
 * from MyBase.app.getBluetoothDevice(). Pressing bind stores the address in preferences,
 * MyBase.app and the BLE helper, then posts a MessageEvent. What happens next depends on login
 * state: with a login response, this screen and the search screen are closed; otherwise
 * Tmm_ActivityUserCreadNike is opened.
 */
package com.quanemex.mazona_sc.tmm.activity.bind;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.tmm.activity.user.Tmm_ActivityUserCreadNike;

import org.greenrobot.eventbus.EventBus;

public class Tmm_ActivitySearchDeviceBind extends ActivityBaseInterface {
    private static final String TAG = "Tmm_ActivitySearchDeviceBind";
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_groud_bar;
    private TextView tv_bind_address;
    private TextView tv_bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.tmm_activity_bind_search_device_bind_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = findViewById(R.id.rl_title_groud_bar);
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
            public void onClick(View view) {
                finish();
            }
        });
        // Read once and captured by the click handler. If an address is already stored, no device
        // text is set and pressing bind does nothing.
        String address = MyBase.app.getBindTmmAddress();
        if (TextUtils.isEmpty(address)) {
            BluetoothDevice device = MyBase.app.getBluetoothDevice();
            // The result is the bind_scale_nike string, a space, then the device name and address
            // on two lines, for example "label Scale\nAA:BB:…".
            tv_bind_address.setText(String.format("%s %s", getString(R.string.bind_scale_nike), device.getName() + "\n" + device.getAddress()));
        }
        tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(address)) {
                    UtilsAuxiliary.getInstant().pullString("bind_tmm_bluetooth_address", MyBase.app.getBluetoothDevice().getAddress());
                    MyBase.app.setBindTmmAddress(MyBase.app.getBluetoothDevice().getAddress());
                    // setBindConnectAddress reads the address back from MyBase.app, so it must
                    // follow setBindTmmAddress.
                    MyBase.app.getTmmBle().setBindConnectAddress(MyBase.app.getBindTmmAddress());
                    UToast.ShowShort(Tmm_ActivitySearchDeviceBind.this, R.string.bind_bing_souck);
                    EventBus.getDefault().post(new MessageEvent("49"));
                    // A non-null loginResponse closes both bind screens, dropping back to whatever
                    // launched the search. Otherwise the flow continues to
                    // Tmm_ActivityUserCreadNike with both screens left on the stack.
                    if (MyBase.app.loginResponse != null) {
                        removeTopActivity(Tmm_ActivitySearchDeviceBind.class.getName());
                        removeTopActivity(Tmm_ActivitySearchDevice.class.getName());
                    } else {
                        startActivity(new Intent(Tmm_ActivitySearchDeviceBind.this, Tmm_ActivityUserCreadNike.class));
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
