/*
 * Scans for nearby scales, lists each one found, and passes the selected device on to the bind
 * screen. Every resume schedules two delayed messages on mHandler: a scan start after 1 s and a
 * no-result screen after 30 s. onDiscovered routes each found device through the same handler. The
 * handler adds the device to the adapter and cancels the 30 s timeout. Item clicks enable the next
 * button and record bindDevice only while some item in the list is selected.
 */
package com.quanemex.mazona_sc.ict.activity.bind;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.impl.enums.DeviceConnect_type;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.adapter.bind.BindDeviceAdapter;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.BindDevice;

public class Ict_ActivitySearchDevice extends ActivityBaseInterface implements BindDeviceAdapter.OnItemClickListener {
    /**
     * KEY_WHAT carries scan results, with arg1 set to KEY_SEARCH_BLE_DATA and the device in obj.
     * KEY_SCALE_SEARCH and KEY_SEARCH_TIME_OUT are message codes of their own.
     */
    private final static int    KEY_WHAT            = 1;
    private final static int    KEY_SEARCH_BLE_DATA = 100;
    private final static int    KEY_SCALE_SEARCH    = 102;
    private final static int    KEY_SEARCH_TIME_OUT = 103;
    private final static String TAG                 = "Ict_ActivitySearchDevice";
    /**
     * Delays in milliseconds: the scan starts 1 s after onResume, and the no-result screen opens
     * after 30 s unless a discovery cancels it first.
     */
    private final static int    start_search_time   = 1000;
    private final static int    start_search_time_out = 30000;
    private              Handler mHandler           = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_WHAT:
                    if (msg.arg1 == KEY_SEARCH_BLE_DATA) {
                        // Any discovery cancels the pending timeout, so the no-result screen opens
                        // only when nothing is found within 30 s of resuming.
                        mHandler.removeMessages(KEY_SEARCH_TIME_OUT);
                        BluetoothDevice device = (BluetoothDevice) msg.obj;
                        BindDevice bindDevice = new BindDevice(device);
                        bindDeviceAdapter.setData(bindDevice);
                    }
                    break;
                case KEY_SCALE_SEARCH:
                    // The scan type is set to CONNECT_NO before startScan is called with this
                    // activity.
                    ictBle.setStartScanType(DeviceConnect_type.CONNECT_NO);
                    ictBle.startScan(Ict_ActivitySearchDevice.this);
                    break;
                case KEY_SEARCH_TIME_OUT:
                    Intent intent = new Intent(Ict_ActivitySearchDevice.this, Ict_ActivitySearchOut.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    private RecyclerView     mRecyclerView;
    private BindDeviceAdapter bindDeviceAdapter;
    private RelativeLayout rl_title_groud_bar;
    private TextView       tv_title_middle_bar;
    private TextView       btnNext;
    private BindDevice     bindDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.ict_activity_bind_search_device_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = (RelativeLayout) findViewById(R.id.rl_title_groud_bar);
        btnNext = (TextView) findViewById(R.id.btn_next);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        bindDeviceAdapter = new BindDeviceAdapter(this);
        bindDeviceAdapter.setOnItemClick(this);
        mRecyclerView.setAdapter(bindDeviceAdapter);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bindDevice is non-null only after onItemClick has found a selected item, and
                // that is also when the button is enabled.
                MyBase.app.setBluetoothDevice(bindDevice.getDevice());
                Intent intent = new Intent(Ict_ActivitySearchDevice.this, Ict_ActivitySearchDeviceBind.class);
                startActivity(intent);
            }
        });
    }

    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both delays restart on every resume and onPause removes them, so coming back to this
        // screen restarts the scan and the 30 s window.
        mHandler.sendEmptyMessageDelayed(KEY_SEARCH_TIME_OUT, start_search_time_out);
        mHandler.sendEmptyMessageDelayed(KEY_SCALE_SEARCH, start_search_time);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeMessages(KEY_SEARCH_TIME_OUT);
        mHandler.removeMessages(KEY_SCALE_SEARCH);
        // Pending messages are removed first, so no scan restarts after the pause. The scan is
        // stopped only when btBleManager is set.
        if (btBleManager != null) {
            btBleManager.stopScanDevice();
        }
    }

    @Override
    public void onDiscovered(BluetoothDevice device, int type) {
        // Found devices are passed to mHandler, which adds them to the adapter and cancels the
        // timeout.
        goToHandler(mHandler, KEY_WHAT, KEY_SEARCH_BLE_DATA, device);
    }

    @Override
    public void onItemClick(BindDevice entity, int type) {

        // True when at least one item in the adapter's list is selected, whichever item was just
        // clicked.
        boolean btnIsClick = false;
        for (BindDevice device : bindDeviceAdapter.getBluetoothDeviceList()) {
            if (device.isSelect()) {
                btnIsClick = true;
                break;
            }
        }

        // Cleared before the switch, so a UiMenu value outside these three cases leaves no device
        // chosen and the button unchanged.
        bindDevice = null;
        UiMenu mUiMenu = MyBase.app.getUiMenu();
        switch (mUiMenu) {
            case UI_1:
                // Example: with one entry selected, the enabled background shows and the clicked
                // entity is stored; with none selected, the error background shows and the button
                // is disabled.
                btnNext.setBackground(getDrawable(btnIsClick ? R.drawable.search_out_btn_back_1 :
                        R.drawable.search_out_btn_back_error_1));
                btnNext.setEnabled(btnIsClick);
                if (btnIsClick == true) {
                    bindDevice = entity;
                }
                break;
            case UI_2:
                // This variant only toggles the enabled state and keeps its background.
                btnNext.setEnabled(btnIsClick);
                if (btnIsClick == true) {
                    bindDevice = entity;
                }
                break;
            case UI_3:
                btnNext.setBackground(getDrawable(btnIsClick ? R.drawable.shap_login_login_back_3 :
                        R.drawable.search_out_btn_back_error_3));
                btnNext.setEnabled(btnIsClick);
                if (btnIsClick == true) {
                    bindDevice = entity;
                }
                break;
        }
    }
}
