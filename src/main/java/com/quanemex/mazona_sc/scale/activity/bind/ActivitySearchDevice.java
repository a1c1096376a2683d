/*
 * Scans for scales of the model passed in the "selector_device" extra, lists the matches, and
 * moves on to the bind screen once one is picked. onResume schedules two Handler messages: a scan
 * start after one second and a timeout that opens ActivitySearchOut. onPause removes both and
 * stops the scan. Discoveries arrive through onDiscovered, are forwarded as messages, filtered by
 * name in handleMessage and added to BindDeviceAdapter. onItemClick keeps the chosen device in
 * bindDevice, and the Next button stores it in MyBase.app before ActivitySearchDeviceBind starts.
 */
package com.quanemex.mazona_sc.scale.activity.bind;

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
import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.adapter.bind.BindDeviceAdapter;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.BindDevice;

public class ActivitySearchDevice extends ActivityBaseInterface implements BindDeviceAdapter.OnItemClickListener {

    private static final String TAG = "ActivitySearchDevice";

    /**
     * KEY_WHAT is the message code for discoveries, with KEY_SEARCH_BLE_DATA carried in arg1. The
     * scan and timeout use their own message codes, so removeMessages on them never drops a
     * pending discovery.
     */
    private static final int KEY_WHAT = 1;
    private static final int KEY_SEARCH_BLE_DATA = 100;
    private static final int KEY_SCALE_SEARCH = 102;
    private static final int KEY_SEARCH_TIME_OUT = 103;
    /**
     * 30 * 1000 = 30 000 ms. If no device of the selected model is listed within this time after
     * onResume, ActivitySearchOut opens. The scan itself starts 1000 ms after onResume.
     */
    private static final int start_search_time_out = 30 * 1000;//扫描时长
    private static final int start_search_time = 1000;

    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_groud_bar;

    private TextView btnNext;

    private RecyclerView mRecyclerView;
    private BindDeviceAdapter bindDeviceAdapter;
    /**
     * The device picked in the list, or null while nothing is selected; the Next button reads it.
     */
    private BindDevice bindDevice;

    /**
     * Created with the no-argument constructor, this Handler uses the Looper of the thread
     * building the activity, which is the main thread. Adapter updates in handleMessage therefore
     * run on the UI thread wherever discoveries are reported.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_WHAT:
                    if (msg.arg1 == KEY_SEARCH_BLE_DATA) {
                        //找到设备
                        BluetoothDevice device = (BluetoothDevice) msg.obj;

                        ULog.i(TAG, "找到目标设备 = " + device.getName());

                        // A name containing "90" counts as SCALE_1, and every other name as
                        // SCALE_2 or SCALE_3. A missing extra throws at the switch. The SDK
                        // reports only devices with a name.
                        DeviceMenu deviceMenu = (DeviceMenu) getIntent().getSerializableExtra("selector_device");
                        switch (deviceMenu) {
                            case SCALE_1:
                                if (device.getName().contains("90")) {
                                    // The first matching device cancels the pending timeout. Later
                                    // matches just add to the list, and the timeout is not
                                    // scheduled again until the next onResume.
                                    mHandler.removeMessages(KEY_SEARCH_TIME_OUT);
                                    bindDeviceAdapter.setData(new BindDevice(device), deviceMenu);
                                }
                                break;

                            case SCALE_2:
                                if (!device.getName().contains("90")) {
                                    mHandler.removeMessages(KEY_SEARCH_TIME_OUT);
                                    bindDeviceAdapter.setData(new BindDevice(device), deviceMenu);
                                }
                                break;

                            case SCALE_3:
                                if (!device.getName().contains("90")) {
                                    mHandler.removeMessages(KEY_SEARCH_TIME_OUT);
                                    bindDeviceAdapter.setData(new BindDevice(device), deviceMenu);
                                }
                                break;
                        }
                    }
                    break;

                case KEY_SEARCH_TIME_OUT:
                    // The timeout passes the same model extra on, so ActivitySearchOut knows which
                    // scale was searched for. This activity is not finished, and its onPause stops
                    // the scan.
                    Intent intent = new Intent(ActivitySearchDevice.this, ActivitySearchOut.class);
                    intent.putExtra("selector_device", getIntent().getSerializableExtra("selector_device"));
                    startActivity(intent);
                    break;

                case KEY_SCALE_SEARCH:
                    // The scan type is set before every scan start. This message comes only from
                    // onResume, so each return to the screen starts a new scan.
                    scaleBle.setStartScanType(DeviceConnect_type.CONNECT_NO);
                    scaleBle.startScan(ActivitySearchDevice.this);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_bind_search_device_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_bind_search_device_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_bind_search_device_3_layout);
                initView3();
                initData3();
                break;
        }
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
                // The chosen device goes into MyBase.app, where ActivitySearchDeviceBind reads its
                // name and address.
                MyBase.app.setBluetoothDevice(bindDevice.getDevice());
                DeviceMenu deviceMenu = (DeviceMenu) getIntent().getSerializableExtra("selector_device");
                Intent intent = new Intent(ActivitySearchDevice.this, ActivitySearchDeviceBind.class);
                intent.putExtra("selector_device", deviceMenu);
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
        // Both delays count from onResume. With the scan starting at 1000 ms and the timeout at 30
        // 000 ms, the scan runs for about 29 s before ActivitySearchOut opens if nothing matched.
        mHandler.sendEmptyMessageDelayed(KEY_SEARCH_TIME_OUT, start_search_time_out);
        mHandler.sendEmptyMessageDelayed(KEY_SCALE_SEARCH, start_search_time);//延迟扫描
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scan is started through scaleBle but stopped through btBleManager, and only when
        // that field is set.
        mHandler.removeMessages(KEY_SEARCH_TIME_OUT);
        mHandler.removeMessages(KEY_SCALE_SEARCH);
        if (btBleManager != null) {
            btBleManager.stopScanDevice();
        }
    }

    @Override
    public void onDiscovered(BluetoothDevice device, int i) {
        // handleMessage acts only on KEY_WHAT messages whose arg1 is KEY_SEARCH_BLE_DATA and casts
        // obj to BluetoothDevice, so these arguments must stay in step with it.
        goToHandler(mHandler, KEY_WHAT, KEY_SEARCH_BLE_DATA, device);
    }

    @Override
    public void onItemClick(BindDevice device, int position) {
        // click ends true when at least one listed device is selected, and false for an empty or
        // wholly unselected list. The result depends on the adapter updating isSelect before it
        // calls back.
        boolean click = false;
        for (BindDevice bindDevice : bindDeviceAdapter.getBluetoothDeviceList()) {
            if (bindDevice.isSelect()) {
                click = true;
                break;
            } else {
                click = false;
            }
        }

        // bindDevice is cleared first, so deselecting leaves it null; the clicked device is kept
        // only when some item is selected. UI_2 changes only the enabled state, while UI_1 and
        // UI_3 also swap the background.
        bindDevice = null;
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                btnNext.setBackground(getDrawable(click ? R.drawable.search_out_btn_back_1 : R.drawable.search_out_btn_back_error_1));
                btnNext.setEnabled(click);
                if (click) {
                    bindDevice = device;
                }
                break;
            case UI_2:
                btnNext.setEnabled(click);
                if (click) {
                    bindDevice = device;
                }
                break;
            case UI_3:
                btnNext.setBackground(getDrawable(click ? R.drawable.shap_login_login_back_3 : R.drawable.search_out_btn_back_error_3));
                btnNext.setEnabled(click);
                if (click) {
                    bindDevice = device;
                }
                break;
        }
    }
}
