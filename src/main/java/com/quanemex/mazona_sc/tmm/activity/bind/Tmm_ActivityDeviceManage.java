/*
 * Shows the bound scale's Bluetooth address and lets the user bind or unbind it. initView sets the
 * layout, finds the views, then wires them in initData1. Binding writes the address to three
 * places: stored preferences, MyBase.app, and the BLE helper, which reads it back from MyBase.app.
 * Unbinding clears the same three places, disconnects, and closes this screen. After either action
 * a MessageEvent is posted on the default EventBus.
 */
package com.quanemex.mazona_sc.tmm.activity.bind;

import android.content.DialogInterface;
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
import com.quanemex.mazona_sc.scale.weight.dialog.MyScaleClearTipsDialog;

import org.greenrobot.eventbus.EventBus;

public class Tmm_ActivityDeviceManage extends ActivityBaseInterface {
    private static final String TAG = "Tmm_ActivityDeviceManage";
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_groud_bar;
    private TextView tv_bind_address;
    private TextView tv_bind;
    private TextView txt_bind_yet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.tmm_activity_bind_device_manage_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = findViewById(R.id.rl_title_groud_bar);
        tv_bind_address = findViewById(R.id.tv_bind_address);
        tv_bind = findViewById(R.id.tv_bind);
        txt_bind_yet = findViewById(R.id.txt_bind_yet);
    }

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
            public void onClick(View view) {
                finish();
            }
        });
        // The address is read only once. Both click handlers use this captured value, so the
        // screen stays in the mode it had when created, even after a bind, until it is reopened.
        String address = MyBase.app.getBindTmmAddress();
        // With no stored address, MyBase.app must already hold a BluetoothDevice, because its
        // address is shown and later bound.
        if (TextUtils.isEmpty(address)) {
            txt_bind_yet.setVisibility(View.GONE);
            tv_bind_address.setText("(" + MyBase.app.getBluetoothDevice().getAddress() + ")");
        } else {
            // With an address stored, the same button becomes the unbind action.
            tv_bind_address.setText("(" + address + ")");
            tv_bind.setText(R.string.bind_un_bind);
        }
        tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(address)) {
                    // Order matters here. setBindConnectAddress reads the address back from
                    // MyBase.app, so it must run after setBindTmmAddress.
                    UtilsAuxiliary.getInstant().pullString("bind_tmm_bluetooth_address", MyBase.app.getBluetoothDevice().getAddress());
                    MyBase.app.setBindTmmAddress(MyBase.app.getBluetoothDevice().getAddress());
                    MyBase.app.getTmmBle().setBindConnectAddress(MyBase.app.getBindTmmAddress());
                    UToast.ShowShort(Tmm_ActivityDeviceManage.this, R.string.bind_bing_souck);
                    EventBus.getDefault().post(new MessageEvent("49"));
                } else {
                    // Unbinding asks for confirmation first. Nothing changes unless the top button
                    // is pressed.
                    MyScaleClearTipsDialog.Builder builder = new MyScaleClearTipsDialog.Builder(Tmm_ActivityDeviceManage.this);
                    builder.isShowIcon(false)
                            .setContent(getString(R.string.app_unbind_device));
                    builder.setTopButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing mirrors binding: an empty string goes to storage and to
                            // MyBase.app, but null goes to the BLE helper.
                            UtilsAuxiliary.getInstant().pullString("bind_tmm_bluetooth_address", "");
                            MyBase.app.setBindTmmAddress("");
                            MyBase.app.getTmmBle().setBindConnectAddress(null);
                            tmmBle.disConnectDevice();
                            UToast.ShowShort(Tmm_ActivityDeviceManage.this, R.string.bind_un_bing_souck);
                            // After the link is cleared and the device disconnected, this screen
                            // is removed from the activity stack.
                            removeTopActivity(Tmm_ActivityDeviceManage.class.getName());
                            EventBus.getDefault().post(new MessageEvent("50"));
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
