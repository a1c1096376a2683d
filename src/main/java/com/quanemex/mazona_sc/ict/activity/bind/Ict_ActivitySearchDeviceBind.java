/*
 * Confirms binding of the device that the search screen stored in MyBase.app. It shows that
 * device's address and saves it as the bound scale when the button is clicked. After binding, a
 * logged-in user is returned past both search screens, while a user who is not logged in continues
 * to Ict_ActivityUserCreadNike.
 */
package com.quanemex.mazona_sc.ict.activity.bind;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.user.Ict_ActivityUserCreadNike;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.greenrobot.eventbus.EventBus;

public class Ict_ActivitySearchDeviceBind extends ActivityBaseInterface {
    private final static String     TAG                 = "Ict_ActivitySearchDeviceBind";
    private RelativeLayout rl_title_groud_bar;
    private TextView       tv_title_middle_bar;
    private       TextView tv_bind_address;
    private TextView tv_bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.ict_activity_bind_search_device_bind_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = (RelativeLayout) findViewById(R.id.rl_title_groud_bar);
        tv_bind_address = (TextView) findViewById(R.id.tv_bind_address);
        tv_bind = (TextView) findViewById(R.id.tv_bind);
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
        // Read once. The label and the click handler both act only when this is empty, so if a
        // scale is already bound the label is not filled in and the button does nothing.
        String address = MyBase.app.getBindIctAddress();
        if (TextUtils.isEmpty(address)) {
            // Set by the search screen's next button before this screen opens.
            BluetoothDevice device = MyBase.app.getBluetoothDevice();
            // The address goes on its own line after the label text.
            tv_bind_address.setText(String.format("%s %s", getString(R.string.ict_belter_bt), "\n" + device.getAddress()));
        }
        tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(address)) {
                    // The same three writes as on the manage screen: the persisted key, the
                    // app-wide address, and then the BLE helper reading it back.
                    UtilsAuxiliary.getInstant().pullString("bind_ict_bluetooth_address", MyBase.app.getBluetoothDevice().getAddress());
                    MyBase.app.setBindIctAddress(MyBase.app.getBluetoothDevice().getAddress());
                    MyBase.app.getIctBle().setBindConnectAddress(MyBase.app.getBindIctAddress());
                    UToast.ShowShort(Ict_ActivitySearchDeviceBind.this, R.string.bind_bing_souck);
                    EventBus.getDefault().post(new MessageEvent("49"));
                    // With a login response present, both this screen and the search screen are
                    // passed to removeTopActivity. Without one, the flow continues to the nickname
                    // screen.
                    if (MyBase.app.loginResponse != null) {
                        removeTopActivity(Ict_ActivitySearchDeviceBind.class.getName());
                        removeTopActivity(Ict_ActivitySearchDevice.class.getName());
                    } else {
                        Intent intent = new Intent(Ict_ActivitySearchDeviceBind.this, Ict_ActivityUserCreadNike.class);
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
