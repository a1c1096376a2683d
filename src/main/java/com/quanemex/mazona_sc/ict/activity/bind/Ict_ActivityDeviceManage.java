/*
 * Shows the bind state of the scale and lets the user bind the device chosen on the search screen
 * or unbind the current one. initData1 reads MyBase.app.getBindIctAddress() once. When it is
 * empty, the screen shows the chosen device's address and the button binds it. When it is set, the
 * screen shows that address and the button opens a confirmation dialog that unbinds it. Binding
 * and unbinding both update the same state in the same order: the persisted key, the app-wide
 * address and the BLE helper's target. Each then posts a MessageEvent so other screens can react.
 */
package com.quanemex.mazona_sc.ict.activity.bind;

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

public class Ict_ActivityDeviceManage extends ActivityBaseInterface {
    private final static String TAG = "Ict_ActivityDeviceManage";
    private RelativeLayout rl_title_groud_bar;
    private TextView       tv_title_middle_bar;
    private TextView       tv_bind_address;
    private TextView       tv_bind;
    /**
     * Label that is hidden when no scale is bound yet and left as laid out otherwise.
     */
    private TextView       txt_bind_yet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The layout is set first because initView1 can only find views in content that is already
     * set, and initData1 needs those fields to be non-null.
     */
    private void initView() {
        setContentView(R.layout.ict_activity_bind_device_manage_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = (RelativeLayout) findViewById(R.id.rl_title_groud_bar);
        tv_bind_address = (TextView) findViewById(R.id.tv_bind_address);
        tv_bind = (TextView) findViewById(R.id.tv_bind);
        txt_bind_yet = (TextView) findViewById(R.id.txt_bind_yet);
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
            public void onClick(View v) {
                finish();
            }
        });
        // This value is captured once and used by both the label and the click branch, so the
        // button keeps its bind or unbind role until the screen is created again.
        String address = MyBase.app.getBindIctAddress();
        if (TextUtils.isEmpty(address)) {
            txt_bind_yet.setVisibility(View.GONE);
            // With nothing bound, the address comes from the device the search screen stored in
            // the app, so getBluetoothDevice must be set before this screen opens.
            tv_bind_address.setText("(" + MyBase.app.getBluetoothDevice().getAddress() + ")");
        } else {
            tv_bind_address.setText("(" + address + ")");
            tv_bind.setText(R.string.bind_un_bind);
        }
        tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(address)) {
                    // Binding writes the address in order: it is persisted under
                    // bind_ict_bluetooth_address, then stored as the app-wide address, and then
                    // read back from the app into the BLE helper.
                    UtilsAuxiliary.getInstant().pullString("bind_ict_bluetooth_address", MyBase.app.getBluetoothDevice().getAddress());
                    MyBase.app.setBindIctAddress(MyBase.app.getBluetoothDevice().getAddress());
                    MyBase.app.getIctBle().setBindConnectAddress(MyBase.app.getBindIctAddress());
                    UToast.ShowShort(Ict_ActivityDeviceManage.this, R.string.bind_bing_souck);
                    EventBus.getDefault().post(new MessageEvent("49"));
                } else {
                    MyScaleClearTipsDialog.Builder builder = new MyScaleClearTipsDialog.
                            Builder(Ict_ActivityDeviceManage.this);
                    builder.isShowIcon(false).setContent(getString(R.string.app_unbind_device));
                    builder.setTopButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Unbinding clears the same three places with an empty string, an
                            // empty string and null. It then disconnects, shows a toast, removes
                            // this screen and posts event 50.
                            UtilsAuxiliary.getInstant().pullString("bind_ict_bluetooth_address", "");
                            MyBase.app.setBindIctAddress("");
                            MyBase.app.getIctBle().setBindConnectAddress(null);
                            ictBle.disConnectDevice();
                            UToast.ShowShort(Ict_ActivityDeviceManage.this, R.string.bind_un_bing_souck);
                            removeTopActivity(Ict_ActivityDeviceManage.class.getName());
                            EventBus.getDefault().post(new MessageEvent("50"));
                        }
                    });
                    // The second button's handler does nothing, so only the top button changes any
                    // state.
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
