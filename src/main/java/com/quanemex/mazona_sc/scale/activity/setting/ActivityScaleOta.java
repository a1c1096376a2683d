/*
 * Runs a firmware update of the scale over BLE. On create, if the app reports that the scale needs
 * updating, it loads a firmware asset into 16-byte packages, sums their bytes into a checksum and
 * asks the scale to start with the package count and that checksum. The scale then drives the
 * transfer through callbacks: canUpgrade and indexIsSuccessful queue windows of packages on one
 * sender thread, a failed index resends from the lost package, and upgradeResult shows the outcome
 * and closes. The package list, window size and the lost and exit flags are shared between the UI
 * thread and the sender thread.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.weight.ui.OtaUpdateProgress;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *秤模块OTA界面
 */
public class ActivityScaleOta extends ActivityBaseInterface {
    private static final String TAG = "ActivityOta";
    /**
     * Firmware split into 16-byte packages. List item i is sent as package number i + 1. readOta
     * fills it before the upgrade request, and the sender thread reads it.
     */
    private List<byte[]> otaByteList=new ArrayList<>();
    private TextView ota_firmware_tips_2, ota_firmware_tips_3, tv_ota_version, tv_scale_ota_result, tv_title_middle_bar;
    private ImageView iv_ota_tips_icon;
    private OtaUpdateProgress firmwareProgressView;
    /**
     * Sum of every byte in every package, padding included, reduced to 0..65535. It is sent with
     * the package count in the upgrade request.
     */
    private int ota_cs = 0;//ota文件的总的cs码
    /**
     * isLoseOnePackage is set by the failed-index path and cleared only in canUpgrade. isExitOta
     * is set in onDestroy and stops any sending loop. isUpdateOtaDis marks an upgrade in progress:
     * it blocks the back key and the title bar, and it makes a disconnect close the screen. The
     * first two are read on the sender thread.
     */
    private volatile boolean isLoseOnePackage = false,isExitOta=false,isUpdateOtaDis;//ota期间是否退出
    /** Sends the package windows in order, off the main thread, since each package waits first. */
    private final ExecutorService otaSender = Executors.newSingleThreadExecutor();
    /**
     * Window size last given by the scale in canUpgrade. Each sending loop stops at the next
     * multiple of it.
     */
    private int packageNum_help, ota_package;
    /**
     * Last whole percent pushed to the progress view, so updateProgress only applies increases.
     */
    private float nowPro=0;
    /**
     * Package count set by readOta and used as the divisor for progress.
     */
    private int totalSizel; //总的包数
    private RelativeLayout rl_title_left_bar, rl_ota_normal;
    private LottieAnimationView iv_ota_gif;
    private TextView ota_firmware_tips_1;
    /**
     * Passed unchanged as the first argument of requestScaleOtaUpgrade.
     */
    private int upgradeType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The three themes have separate layouts with the same view ids, so the theme 2 and 3 init
        // methods delegate to the theme 1 versions.
        switch (MyBase.app.getUiMenu()){
            case UI_1:
                setContentView(R.layout.activity_setting_ota_1_layout);
                initView1();
                initData1();
                initBind1();
                break;
            case UI_2:
                setContentView(R.layout.activity_setting_ota_2_layout);
                initView2();
                initData2();
                initBind2();
                break;
            case UI_3:
                setContentView(R.layout.activity_setting_ota_3_layout);
                initView3();
                initData3();
                initBind3();
                break;
        }

    }

    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);

        firmwareProgressView = findViewById(R.id.firmwareProgressView);
        tv_ota_version = findViewById(R.id.tv_ota_version);
        tv_scale_ota_result = findViewById(R.id.tv_scale_ota_result);
        iv_ota_tips_icon = findViewById(R.id.iv_ota_tips_icon);
        rl_ota_normal = findViewById(R.id.rl_ota_normal);
        iv_ota_gif = findViewById(R.id.iv_ota_gif);
        ota_firmware_tips_1 = findViewById(R.id.ota_firmware_tips_1);
        ota_firmware_tips_2 = findViewById(R.id.ota_firmware_tips_2);
        ota_firmware_tips_3 = findViewById(R.id.ota_firmware_tips_3);
    }
    private void initView2(){
        initView1();
    }
    private void initView3(){
        initView1();
    }

    private void initData1() {
        //上方标题栏
        tv_title_middle_bar.setText(getResources().getString(R.string.ota_update_firmware));

        //秤体当前OTA版本
        tv_ota_version.setText(MyBase.app.getOtaVersion());

        iv_ota_gif.setImageAssetsFolder("images");
        iv_ota_gif.playAnimation();

        // A false isScaleUpdate is logged as meaning an upgrade is needed. The asset must be
        // loaded before the request, because the request carries otaByteList.size() and ota_cs. If
        // loading fails, both are 0.
        if (!MyBase.app.isScaleUpdate()) {
            ULog.i(TAG, "秤需要升级 加载OTA文件");
            rl_ota_normal.setVisibility(View.GONE);
            firmwareProgressView.beginContinue(true);
            firmwareProgressView.setInterpolator(new AccelerateInterpolator());
            firmwareProgressView.setmValue(0);
            getLoadScaleOta("EF-670B4SL_ota_v1.0.11_scale.bin");
            updateProgress(0);
            scaleBle.requestScaleOtaUpgrade(upgradeType, otaByteList.size(), ota_cs);
            // Set after the request. From here on, the title bar and back key are ignored and a
            // disconnect closes the screen.
            isUpdateOtaDis = true;
        } else {
            // The scale is already current: show the normal panel and hide the animation, progress
            // and tips.
            rl_ota_normal.setVisibility(View.VISIBLE);
            iv_ota_gif.setVisibility(View.GONE);
            firmwareProgressView.setVisibility(View.GONE);
            ota_firmware_tips_1.setVisibility(View.GONE);
            ota_firmware_tips_2.setVisibility(View.GONE);
            ota_firmware_tips_3.setVisibility(View.GONE);
            ULog.i(TAG, "秤不需要升级 略过");
            UToast.ShowShort(this, getResources().getString(R.string.scale_is_new_version));
        }
    }
    private void initData2(){
        initData1();
    }
    private void initData3(){
        initData1();
    }


    /**
     * 去初始化控件的监听，不然的话无法触发相关的回调
     */
    private void initBind1() {

        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // While an upgrade is in progress, the title bar button does nothing.
               if(!isUpdateOtaDis){
                   finish();
               }
            }
        });
    }
    private void initBind2(){
        initBind1();
    }
    private void initBind3(){
        initBind1();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isExitOta makes a running or queued sending loop break at its next check. shutdown lets
        // queued tasks start, and those break at once on the flag.
        mHandler.removeMessages(KEY_START_CONNECT);
        isExitOta = true;
        otaSender.shutdown();
        iv_ota_gif.clearAnimation();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Consumes the back key while upgrading so the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isUpdateOtaDis){
            return true;
        }
        return super.onKeyUp(keyCode,event);
    }

    /**
     * 加载放在assets下面的文件
     *
     * @param otaName
     */
    private void getLoadScaleOta(String otaName) {
        // Opens the named asset and hands it to readOta. Any failure is only logged, the list and
        // checksum keep whatever readOta had built, and the stream is closed either way.
        InputStream inputStream = null;
        AssetManager manager = getResources().getAssets();
        try {
            if (otaName != null && !otaName.equals("")) {
                inputStream = manager.open(otaName);
                readOta(inputStream);
            }
        } catch (Exception e) {
            ULog.i(TAG, "读取Ota文件时抛了异常 = " + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取Ota文件
     *
     * @param inputStream
     * @throws Exception
     */
    private void readOta(InputStream inputStream) throws Exception {
        otaByteList.clear();
        ota_cs = 0;
        // The buffer starts as all 0xFF, so a read returning fewer than 16 bytes leaves the unread
        // tail as 0xFF padding.
        byte[] myArray = new byte[16];
        myArray[0] = (byte) 0xFF;
        myArray[1] = (byte) 0xFF;
        myArray[2] = (byte) 0xFF;
        myArray[3] = (byte) 0xFF;
        myArray[4] = (byte) 0xFF;
        myArray[5] = (byte) 0xFF;
        myArray[6] = (byte) 0xFF;
        myArray[7] = (byte) 0xFF;
        myArray[8] = (byte) 0xFF;
        myArray[9] = (byte) 0xFF;
        myArray[10] = (byte) 0xFF;
        myArray[11] = (byte) 0xFF;
        myArray[12] = (byte) 0xFF;
        myArray[13] = (byte) 0xFF;
        myArray[14] = (byte) 0xFF;
        myArray[15] = (byte) 0xFF;
        // Each read, full or short, becomes one package. Example: a 20-byte file gives two
        // packages, the second holding 4 file bytes followed by 12 bytes of 0xFF.
        while (inputStream.read(myArray) != -1) {
            // The clone is stored and a fresh 0xFF buffer replaces it. This way the next read
            // neither overwrites a stored package nor inherits its bytes.
            byte[] ResultByte = myArray.clone();
            otaByteList.add(ResultByte);
            myArray = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                    (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                    (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        }
        // Adds each byte as unsigned 0..255, padding included. In the 20-byte example the padding
        // alone adds 12 × 255 = 3060.
        for (byte[] byteArray : otaByteList) {
            for (byte b : byteArray) {
                int bInt = b & 0xFF;
                ota_cs += bInt;
            }
        }
        // Keeps only the low 16 bits; for example, a sum of 70000 becomes 4464.
        ota_cs = ota_cs % (256 * 256);
        totalSizel = otaByteList.size();
        ULog.i(TAG, "Ota 总共有 = " + otaByteList.size() + "包 CS码 = " + ota_cs);
    }

    /**
     * 按已发包数更新进度条
     */
    void updateProgress( final float page_progress ) {
        // Runs on the UI thread because the sender thread calls it. page_progress is a package
        // number and the percent is truncated: package 3 of 200 gives 1.5, so 1. The view receives
        // the increase over nowPro, not the new total. With no packages loaded, 0/0 is NaN, which
        // casts to 0, so nothing changes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float total = totalSizel;
                int prog = (int)(page_progress / total * 100.0f);
                if (prog> nowPro){
                    firmwareProgressView.setmValue(prog- nowPro);
                    nowPro =prog;
                }
            }
        });
    }
    //region 升级相关回调
    @Override
    public void onDisConnected() {
        super.onDisConnected();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UToast.ShowLong(ActivityScaleOta.this, MyBase.app.context.getResources().getString(R.string.please_connect_scale));
                // A disconnect closes the screen only during an upgrade; otherwise it only shows
                // the toast.
                if ( isUpdateOtaDis){
                    finish();
                }
            }
        });
    }

    /**
     * 秤问ota升级中，可能需要升级的时候回调该接口
     */
    @Override
    public void canUpgrade(final int packageNum, final int packageIndex) {
        // Queued on the sender so windows go out in order. packageIndex is the zero-based list
        // item to start from, and the loop runs to the end of the current window. Example:
        // packageNum 10 and packageIndex 23 give 10 - 3 = 7 rounds, sending items 23..29 as
        // numbers 24..30, 20 ms apart. The loop stops early on exit, on a lost package, or once
        // the number passes the package count.
        otaSender.execute(new Runnable() {
            @Override
            public void run() {
                // Clears the lost flag left by any earlier failure so this window can run.
                isLoseOnePackage = false;
                packageNum_help = (packageNum);
                for (int i = 0; i < (packageNum_help - (packageIndex % packageNum_help)); i++) {
                    if (isExitOta) {
                        break;
                    } else if (isLoseOnePackage) {
                        ULog.i(TAG, "canUpgrade 丢包了，退出循环");
                        break;
                    }
                    int packNoIndex = packageIndex + i;
                    int packNo = packNoIndex + 1;
                    if (packNo > otaByteList.size()) {
                        ULog.i(TAG, "可以升级循环 已发完最后一包了 包号 = " + packNo);
                        break;
                    }
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    scaleBle.sendOTAPackage(otaByteList.get(packNoIndex), packNo);
                    updateProgress(packNo);
                }
            }
        });

    }

    /**
     * 当前电量不能升级Lett回调
     */
    @Override
    public void canNotLettyLow() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UToast.ShowShort(ActivityScaleOta.this, getResources().getString(R.string.ota_update_low));
            }
        });
    }

    /**
     * 秤不满足升级条件Lett回调
     */
    @Override
    public void canNotUpgrade() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UToast.ShowShort(ActivityScaleOta.this, getResources().getString(R.string.ota_update_update_failed));
            }
        });
    }

    /**
     * 秤收到升级数据包的回调
     */
    @Override
    public void indexIsSuccessful(final int index, boolean isSuccess) {
        // The callback is ignored after exit and before canUpgrade has set a window size. The size
        // check also keeps the modulo below from dividing by zero.
        if (isExitOta) {
            return;
        }
        if (packageNum_help <= 0) {
            return;
        }
        // On success, index is used as the next list item to send. Example: packageNum 10 and
        // index 30 give 10 rounds, sending items 30..39 as numbers 31..40, 30 ms apart. The loop
        // stops when index + i reaches the package count, or on exit or a lost package.
        if (isSuccess) {
            otaSender.execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < (packageNum_help - (index % packageNum_help)); i++) {
                        if (isExitOta) {
                            break;
                        } else if (isLoseOnePackage) {
                            ULog.i(TAG, "indexIsSuccessful 丢包了，退出循环");
                            break;
                        }
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        int packNo = index + i;
                        if (packNo == otaByteList.size()) {
                            ULog.i(TAG, "分包循环 已发完最后一包了 包号 = " + index);
                            break;
                        } else {
                            scaleBle.sendOTAPackage(otaByteList.get(index + i), index + i + 1);
                            updateProgress(index + i + 1);
                        }
                    }
                }
            });

        } else {
            // isLoseOnePackage is set first, so success windows queued after this one break at
            // once until canUpgrade clears the flag. The resend starts at package number index,
            // which is list item index - 1. Example: packageNum 10 and index 25 give 5 rounds
            // resending numbers 25..29. Progress is set to index + i before each send. The loop
            // stops when the number would be one past the last package.
            otaSender.execute(new Runnable() {
                @Override
                public void run() {
                    isLoseOnePackage = true;
                    for (int i = 0; i < (packageNum_help - (index % packageNum_help)); i++) {
                        if (isExitOta) {
                            break;
                        }
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        updateProgress(index + i);
                        int packNo = index + i;
                        if (packNo == otaByteList.size() + 1) {
                            ULog.i(TAG, "丢包循环 已发完最后一包了 包号 = " + packNo);
                            break;
                        } else {
                            scaleBle.sendOTAPackage(otaByteList.get(index - 1 + i), index + i);
                        }
                    }
                }
            });
        }
    }


    /**
     * 秤的OTA升级结果
     *
     * @param result 秤OTA升级结果值
     */
    @Override
    public void upgradeResult(int type, final int result) {
        // Maps result 0..3 to one of four messages; any other value leaves the text empty. The
        // text goes to the result view and a toast, and the screen then closes for every result.
        final StringBuffer showUi_sb = new StringBuffer();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (result) {
                    case 0:
                        showUi_sb.append(getResources().getString(R.string.ota_update_firmware_fail_tips_1));
                        break;
                    case 1:
                        showUi_sb.append(getResources().getString(R.string.ota_update_firmware_fail_tips_2));
                        break;
                    case 2:
                        showUi_sb.append(getResources().getString(R.string.ota_update_firmware_fail_tips_3));
                        break;
                    case 3:
                        showUi_sb.append(getResources().getString(R.string.ota_update_firmware_fail_tips_4));
                        break;
                }
                tv_scale_ota_result.setText(showUi_sb.toString());
                UToast.ShowLong(ActivityScaleOta.this, showUi_sb.toString());
                finish();
            }
        });

    }

    //endregion
    private static final int KEY_START_CONNECT = 0x01;

    /**
     * Handles only KEY_START_CONNECT, with no action. onDestroy removes any pending messages of
     * that kind.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case KEY_START_CONNECT:

                    break;
            }
        }
    };
}
