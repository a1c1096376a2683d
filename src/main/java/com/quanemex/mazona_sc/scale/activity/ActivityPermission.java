/*
 * Requests the permissions this app needs at startup and moves to device registration only once
 * every one of them is granted. Below Android M it skips the request and moves on directly.
 * Otherwise it builds the list by SDK level and asks through XXPermissions. A partial grant or a
 * denial opens a dialog that either exits the app or opens the permission settings. A later
 * activity result with request code 1025 runs the check again.
 */
package com.quanemex.mazona_sc.scale.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.quanemex.mazona_sc.ActivityRegistDevice;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityLifeManager;
import com.quanemex.mazona_sc.scale.weight.dialog.MyDelHisTipsDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 权限申请
 */
public class ActivityPermission extends Activity {
    private static final String TAG = "ActivityPermission";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_layout);
        initData();
    }

    /**
     * The window is made full screen before the permission request starts.
     */
    protected void initData() {
        // 全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        checkPermissions();
    }

    /**
     * Finishing here keeps this screen out of the back stack once registration opens.
     */
    private void startRegisterDevice() {
        Intent intent = new Intent(this, ActivityRegistDevice.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored.
        if (requestCode == 1025) {
            Log.d(TAG, "==手动设置权限结果==");
            checkPermissions();
        }
    }

    private void checkPermissions() {
        // Location and camera are always requested; Bluetooth scan and connect are added from API
        // 31, and media images replace external storage read and write from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //权限申请
            XXPermissions xxPermissions = XXPermissions.with(this)
                    //位置信息
                    .permission("android.permission.ACCESS_FINE_LOCATION")
                    .permission("android.permission.ACCESS_COARSE_LOCATION")
                    //相机
                    .permission("android.permission.CAMERA");
            //蓝牙相关权限 android 12
            if (Build.VERSION.SDK_INT >= 31) {
                xxPermissions.permission("android.permission.BLUETOOTH_SCAN");
                xxPermissions.permission("android.permission.BLUETOOTH_CONNECT");
            }
            //相册权限 android 13 后发生变化
            if (Build.VERSION.SDK_INT >= 33) {
                xxPermissions.permission("android.permission.READ_MEDIA_IMAGES");
            } else {
                xxPermissions.permission("android.permission.READ_EXTERNAL_STORAGE");
                xxPermissions.permission("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            //申请权限
            xxPermissions.request(new OnPermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    // When not every permission is granted, the granted list is passed on, so any
                    // settings screen opened from the dialog is built from that list.
                    if (allGranted) {
                        startRegisterDevice();
                        Log.d(TAG, "==获取所有权限成功==");
                    } else {
                        Log.d(TAG, "==获取部分权限成功==");
                        grantPermission(permissions);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                    // Both branches show the same dialog, so a permanent denial differs from a
                    // plain one only in the log line.
                    if (doNotAskAgain) {
                        Log.e(TAG, "==被永久拒绝授权==");
                        grantPermission(permissions);
                    } else {
                        Log.e(TAG, "==获取权限失败==");
                        grantPermission(permissions);
                    }
                }
            });
        } else {
            startRegisterDevice();
        }
    }

    /**
     * Holds the dialog currently shown, so a repeated denial replaces it instead of stacking a
     * second one.
     */
    private MyDelHisTipsDialog tipDialog;

    private void grantPermission(List<String> permissions) {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) tipDialog.dismiss();
            tipDialog = null;
        }
        MyDelHisTipsDialog.Builder builder = new MyDelHisTipsDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.permission_grant_failed));
        builder.setCancelTitle(getString(R.string.app_exit));
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
            // Closes every tracked activity, which exits the app.
            ActivityLifeManager.popAll();
        });
        builder.setUpdateButton((dialog, which) -> {
            dialog.dismiss();
            // Opens the permission settings for the given permissions.
            XXPermissions.startPermissionActivity(this, permissions);
        });
        tipDialog = builder.create();
        tipDialog.show();
    }
}
