/*
 * Scans for nearby scales, lists them, and lets the user pick one to bind. onResume queues two
 * delayed handler messages: a scan start after 1000 ms and a timeout after 30000 ms. Each
 * discovery is forwarded through the same handler. It cancels the pending timeout and adds the
 * device to the list. If nothing arrives within 30 s, the timeout opens Tmm_ActivitySearchOut.
 * Opening that screen pauses this one, which cancels the queued messages and stops scanning.
 * Because onResume queues both messages again, returning here starts a fresh scan. Picking a list
 * row enables the next button, and the next button hands the chosen device to
 * Tmm_ActivitySearchDeviceBind through MyBase.app.
 */
package com.quanemex.mazona_sc.tmm.activity.bind;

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

import java.util.Iterator;

public class Tmm_ActivitySearchDevice extends ActivityBaseInterface implements BindDeviceAdapter.OnItemClickListener {
    private static final String TAG = "Tmm_ActivitySearchDevice";

    /**
     * Discovery messages use KEY_WHAT as their what and KEY_SEARCH_BLE_DATA as their arg1. The
     * handler checks both before treating obj as a BluetoothDevice.
     */
    private static final int KEY_WHAT = 1;
    private static final int KEY_SEARCH_BLE_DATA = 100;

    private static final int KEY_SCALE_SEARCH = 102;
    private static final int KEY_SEARCH_TIME_OUT = 103;
    private static final int start_search_time = 1000;
    /**
     * 1000 * 30 gives 30000 ms, so the timeout fires 30 s after onResume unless a device is found
     * first.
     */
    private static final int start_search_time_out = 1000 * 30;
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_groud_bar;
    private TextView btnNext;
    private RecyclerView mRecyclerView;
    private BindDeviceAdapter bindDeviceAdapter;
    /**
     * The device chosen for binding. It is null whenever no row is selected.
     */
    private BindDevice bindDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.tmm_activity_bind_search_device_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = findViewById(R.id.rl_title_groud_bar);
        btnNext = findViewById(R.id.btn_next);
        mRecyclerView = findViewById(R.id.mRecyclerView);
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
                Tmm_ActivitySearchDevice.this.finish();
            }
        });
        //列表初始化
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        bindDeviceAdapter = new BindDeviceAdapter(this);
        bindDeviceAdapter.setOnItemClick(this);
        mRecyclerView.setAdapter(bindDeviceAdapter);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bindDevice is set only when a row is selected, which is also the only time this
                // button is enabled.
                MyBase.app.setBluetoothDevice(bindDevice.getDevice());
                startActivity(new Intent(Tmm_ActivitySearchDevice.this, Tmm_ActivitySearchDeviceBind.class));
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
        //开启扫描时的监听
        mHandler.sendEmptyMessageDelayed(KEY_SEARCH_TIME_OUT, start_search_time_out);
        //延时扫描
        mHandler.sendEmptyMessageDelayed(KEY_SCALE_SEARCH, start_search_time);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止搜索
        mHandler.removeMessages(KEY_SEARCH_TIME_OUT);
        mHandler.removeMessages(KEY_SCALE_SEARCH);
        if (null != btBleManager) {
            btBleManager.stopScanDevice();
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_SCALE_SEARCH:
                    // CONNECT_NO is set before startScan, with this activity passed in to receive
                    // onDiscovered.
                    tmmBle.setStartScanType(DeviceConnect_type.CONNECT_NO);
                    tmmBle.startScan(Tmm_ActivitySearchDevice.this);
                    break;
                case KEY_SEARCH_TIME_OUT:
                    startActivity(new Intent(Tmm_ActivitySearchDevice.this, Tmm_ActivitySearchOut.class));
                    break;
                case KEY_WHAT:
                    if (msg.arg1 == KEY_SEARCH_BLE_DATA) {
                        // Each discovered device cancels the timeout. The 30 s limit therefore
                        // applies only while the list is still empty.
                        mHandler.removeMessages(KEY_SEARCH_TIME_OUT);
                        BluetoothDevice device = (BluetoothDevice) msg.obj;
                        bindDeviceAdapter.setData(new BindDevice(device));
                    }
                    break;
            }
        }
    };

    /**
     * 当发现蓝牙设备时的回调
     *
     * @param bDevice   蓝牙设备对象
     * @param RSSI      信号强度
     */
    @Override
    public void onDiscovered(BluetoothDevice bDevice, int RSSI) {
        // Discovery results are passed to mHandler along with the keys its KEY_WHAT case expects.
        // The list is then updated from the handler's callback.
        goToHandler(mHandler, KEY_WHAT, KEY_SEARCH_BLE_DATA, bDevice);
    }

    @Override
    public void onItemClick(BindDevice device, int position) {
        // clickable is true when at least one listed device is marked selected, not only the
        // clicked one.
        boolean clickable = false;
        for (BindDevice item_device : bindDeviceAdapter.getBluetoothDeviceList()) {
            if (item_device.isSelect()) {
                clickable = true;
                break;
            }
        }
        // bindDevice is cleared first, so a deselection leaves it null. If getUiMenu returns none
        // of the three cases, the button also keeps its previous state.
        bindDevice = null;
        switch (MyBase.app.getUiMenu()) {
            case UI_1:
                btnNext.setBackground(getDrawable(clickable ? R.drawable.search_out_btn_back_1 : R.drawable.search_out_btn_back_error_1));
                btnNext.setEnabled(clickable);
                if (clickable)
                    bindDevice = device;
                break;
            case UI_2:
                // UI_2 only toggles enabled and keeps the button's existing background.
                btnNext.setEnabled(clickable);
                if (clickable)
                    bindDevice = device;
                break;
            case UI_3:
                btnNext.setBackground(getDrawable(clickable ? R.drawable.shap_login_login_back_3 : R.drawable.search_out_btn_back_error_3));
                btnNext.setEnabled(clickable);
                if (clickable)
                    bindDevice = device;
                break;
        }
    }
}
