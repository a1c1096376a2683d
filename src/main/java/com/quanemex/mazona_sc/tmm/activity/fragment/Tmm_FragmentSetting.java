/*
 * Settings screen: a header with the user's nickname and avatar, plus rows that open other
 * activities, run scale actions or post EventBus messages. Most row clicks use the isStartActivity
 * flag, which onResume clears, so a second tap cannot open a second screen. Tapping the avatar
 * opens a picker dialog that leads to openGallery or openCamera. The chosen image goes to a system
 * crop activity, comes back in onActivityResult, is decoded into userPhoto and is uploaded by
 * comitUserInfo as Base64 through ViewModel_User. The old photo is put back if the upload fails.
 * onActivityResult also answers two other sets of request codes (101–104 and the UtilCamera_2
 * constants) used by the public capture methods.
 */
package com.quanemex.mazona_sc.tmm.activity.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment;
import com.quanemex.mazona_sc.scale.activity.google.GoogleFitActivity;
import com.quanemex.mazona_sc.scale.activity.login.ActivityRestPassWord;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityAboutWe;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityAgreement;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityCustomer;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityScaleOta;
import com.quanemex.mazona_sc.scale.activity.setting.ActivitySkin;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserFamily;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserInfo;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.callback.http.CallbackUpdateChild;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.CropFileUtils;
import com.quanemex.mazona_sc.scale.utils.LiveDataBus;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera_2;
import com.quanemex.mazona_sc.scale.weight.dialog.MyExitTipsDialog;
import com.quanemex.mazona_sc.scale.weight.dialog.MyScaleClearTipsDialog;
import com.quanemex.mazona_sc.scale.weight.dialog.MyUserPhotoDialog;
import com.quanemex.mazona_sc.tmm.activity.bind.Tmm_ActivityDeviceManage;
import com.quanemex.mazona_sc.tmm.activity.bind.Tmm_ActivitySearchDevice;
import com.quanemex.mazona_sc.tmm.activity.setting.Tmm_ActivityUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the BaseSecondFragment hooks: a layout id, three initView/initData/initBind variants that
 * all run the same code, and the OTA and setting callbacks that update the header and the update
 * dot.
 */
public class Tmm_FragmentSetting extends BaseSecondFragment {

    private static final String TAG = "Tmm_FragmentSetting";

    private ImageView iv_user_photo;
    private TextView tv_user_nike;

    private RelativeLayout rl_setting_user_info;
    private RelativeLayout rl_setting_rese_pass;
    private RelativeLayout rl_setting_bind_device;
    private RelativeLayout rl_setting_family;
    private RelativeLayout rl_setting_user_privace;
    private RelativeLayout rl_setting_user_yin_s;

    private RelativeLayout rl_setting_unit;
    private RelativeLayout rl_setting_skin;
    private RelativeLayout rl_setting_google_fit;
    private RelativeLayout rl_setting_about_we;
    private RelativeLayout rl_setting_scale_update;
    private RelativeLayout rl_setting_scale_clear;
    private ImageView iv_setting_scale_update_round;
    private RelativeLayout rl_setting_ke_f;
    private TextView tv_setting_exit;

    /**
     * Set to true just before a guarded row calls startActivity, and set back to false in
     * onResume, so any further taps in between do nothing. The avatar, scale-clear, Google Fit and
     * exit clicks never read this flag.
     */
    private boolean isStartActivity;

    @Override
    protected int layoutResID() {
        return R.layout.tmm_fragment_setting_1_layout;
    }

    @Override
    protected void initView1() {
        // Must run before initData1 and initBind1, because they use these view fields without null
        // checks; initView2 and initView3 call this same method.
        iv_user_photo = mLayout.findViewById(R.id.iv_user_photo);
        tv_user_nike = mLayout.findViewById(R.id.tv_user_nike);
        rl_setting_user_info = mLayout.findViewById(R.id.rl_setting_user_info);
        rl_setting_rese_pass = mLayout.findViewById(R.id.rl_setting_rese_pass);
        rl_setting_bind_device = mLayout.findViewById(R.id.rl_setting_bind_device);
        rl_setting_family = mLayout.findViewById(R.id.rl_setting_family);
        rl_setting_user_privace = mLayout.findViewById(R.id.rl_setting_user_privace);
        rl_setting_user_yin_s = mLayout.findViewById(R.id.rl_setting_user_yin_s);
        rl_setting_unit = mLayout.findViewById(R.id.rl_setting_unit);
        rl_setting_skin = mLayout.findViewById(R.id.rl_setting_skin);
        rl_setting_google_fit = mLayout.findViewById(R.id.rl_setting_google_fit);
        rl_setting_about_we = mLayout.findViewById(R.id.rl_setting_about_we);
        rl_setting_scale_update = mLayout.findViewById(R.id.rl_setting_scale_update);
        rl_setting_scale_clear = mLayout.findViewById(R.id.rl_setting_scale_clear);
        iv_setting_scale_update_round = mLayout.findViewById(R.id.iv_setting_scale_update_round);
        rl_setting_ke_f = mLayout.findViewById(R.id.rl_setting_ke_f);
        tv_setting_exit = mLayout.findViewById(R.id.tv_setting_exit);
    }

    @Override
    protected void initData1() {
        // Sets up the shared UtilCamera_2 instance. Its photoOutputUri and mImagePath are read
        // later by the REQUEST_OPEN_CAMERA and REQUEST_OPEN_PHOTO branches of onActivityResult.
        UtilCamera_2.getInstance().init(getActivity());

        // The dot is shown when isScaleUpdate() returns false and hidden when it returns true.
        // setting_otaUpdate and setting_otaNomera change it later at runtime, and opening the OTA
        // screen hides it.
        if (!MyBase.app.isScaleUpdate()) {
            iv_setting_scale_update_round.setVisibility(View.VISIBLE);
        } else {
            iv_setting_scale_update_round.setVisibility(View.GONE);
        }
        // Posts true on the "UPDATE_THEME" LiveDataBus channel each time data is loaded.
        // onHiddenChanged posts it again when the fragment becomes visible.
        LiveDataBus.get().with("UPDATE_THEME").setValue(true);

        isGoogleFit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LiveDataBus.get().with("UPDATE_THEME").setValue(true);
            isGoogleFit();
        }
    }

    /**
     * The Google Fit row is visible only when a current user exists and its mainId is 0. A null
     * user, or any other mainId, hides the row.
     */
    public void isGoogleFit() {
        ModelUser modelUser = MyBase.app.getModelUser();
        if (modelUser != null && modelUser.mainId == 0) {
            rl_setting_google_fit.setVisibility(View.VISIBLE);
        } else {
            rl_setting_google_fit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initBind1() {
        // The avatar dialog offers the gallery or the camera. Both paths stop with a toast when
        // UtilsNet reports no network, because the picture is only useful once it is uploaded.
        // comitUserInfo checks the network again before sending.
        iv_user_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUserPhotoDialog.Builder builder = new MyUserPhotoDialog.Builder(mActivity);
                builder.setSelector(getResources().getString(R.string.user_photo_pic), getResources().getString(R.string.user_photo_camera));
                builder.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setOnSelectorListener(new MyUserPhotoDialog.Builder.OnSelectorListener() {
                    @Override
                    public void pic() {
                        if (!new UtilsNet().available()) {
                            UToast.ShowTask(mActivity, getResources().getString(R.string.login_net_error));
                            return;
                        }
                        ULog.i(TAG, "打开相册 Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
                        openGallery();
                    }

                    @Override
                    public void camera() {
                        if (!new UtilsNet().available()) {
                            UToast.ShowTask(mActivity, getResources().getString(R.string.login_net_error));
                            return;
                        }
                        ULog.i(TAG, "打开相机");
                        openCamera();
                    }
                });
                builder.create().show();
            }
        });
        rl_setting_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same guard is used by every row below that starts an activity: return if a
                // launch is already pending, otherwise set the flag and then start.
                if (isStartActivity) return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivityUserInfo.class));
            }
        });
        rl_setting_rese_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                Intent intent = new Intent(mActivity, ActivityRestPassWord.class);
                // Passes 2 under the key "rese_pwd". new Intent(intent) copies the component and
                // the extras, so the copy carries the value too.
                intent.putExtra("rese_pwd", 2);
                startActivity(new Intent(intent));
            }
        });
        rl_setting_bind_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                // Whether a device is bound decides the target: the device management screen when
                // isBindTmmDevice() is true, the device search screen when it is false.
                if (MyBase.app.isBindTmmDevice()) {
                    startActivity(new Intent(mActivity, Tmm_ActivityDeviceManage.class));
                } else {
                    startActivity(new Intent(mActivity, Tmm_ActivitySearchDevice.class));
                }
            }
        });
        rl_setting_family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivityUserFamily.class));
            }
        });
        rl_setting_user_privace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                Intent intent = new Intent(mActivity, ActivityAgreement.class);
                // The privacy row and the next row open the same ActivityAgreement. Only the
                // "ActivityAgreement" extra differs, 1 here and 2 there.
                intent.putExtra("ActivityAgreement", 1);
                startActivity(new Intent(intent));
            }
        });
        rl_setting_user_yin_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                Intent intent = new Intent(mActivity, ActivityAgreement.class);
                intent.putExtra("ActivityAgreement", 2);
                startActivity(new Intent(intent));
            }
        });
        rl_setting_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                Intent intent = new Intent(mActivity, Tmm_ActivityUnit.class);
                intent.putExtra("Tmm_ActivityUnit", 2);
                startActivity(intent);
            }
        });
        rl_setting_skin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivitySkin.class));
            }
        });
        rl_setting_scale_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connection check comes before the isStartActivity guard, so a tap while the
                // scale is disconnected only shows a toast and does not set the flag. When the
                // check passes, the update dot is hidden before the OTA screen opens.
                if (!MyBase.app.isScaleConnect()) {
                    UToast.ShowShort(mActivity, getResources().getString(R.string.please_connect_scale));
                    return;
                }
                if (isStartActivity) return;
                isStartActivity = true;
                iv_setting_scale_update_round.setVisibility(View.GONE);
                startActivity(new Intent(mActivity, ActivityScaleOta.class));
            }
        });
        rl_setting_scale_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyBase.app.isScaleConnect()) {
                    UToast.ShowShort(mActivity, getResources().getString(R.string.please_connect_scale));
                    return;
                }
                MyScaleClearTipsDialog.Builder builder = new MyScaleClearTipsDialog.Builder(mActivity);
                builder.setTopButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The connection is checked again on confirm because the scale may
                        // disconnect while the dialog is open. When it is still connected, a
                        // MessageEvent "19" goes out on the default EventBus.
                        if (!MyBase.app.isScaleConnect()) {
                            UToast.ShowShort(mActivity, R.string.please_connect_scale);
                            return;
                        }
                        EventBus.getDefault().post(new MessageEvent("19"));
                    }
                });
                builder.setBelowButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();
            }
        });
        rl_setting_ke_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivityCustomer.class));
            }
        });

        // Unlike most rows, this one does not check or set isStartActivity, so every tap calls
        // startActivity.
        rl_setting_google_fit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, GoogleFitActivity.class));
            }
        });
        rl_setting_about_we.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivityAboutWe.class));
            }
        });
        tv_setting_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button of the exit dialog does anything: it posts MessageEvent
                // "31" on the default EventBus. Cancel only closes the dialog.
                MyExitTipsDialog.Builder builder = new MyExitTipsDialog.Builder(mActivity);
                builder.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setUpdateButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new MessageEvent("31"));
                    }
                });
                builder.create().show();
            }
        });
    }

    @Override
    protected void initView2() {
        // The second and third init variants below all delegate to the first ones, so every entry
        // path builds the same views, data and listeners.
        initView1();
    }

    @Override
    protected void initData2() {
        initData1();
    }

    @Override
    protected void initBind2() {
        initBind1();
    }

    @Override
    protected void initView3() {
        initView1();
    }

    @Override
    protected void initData3() {
        initData1();
    }

    @Override
    protected void initBind3() {
        initBind1();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the launch guard so the rows respond again after the user returns from another
        // screen. initPhoto then redraws the header from the current user, so edits made elsewhere
        // appear here.
        isStartActivity = false;
        initPhoto();
    }


    // ------------------------------------------照片------------------------------------------
    private File imageCropFile;// 裁剪后的图片文件
    /**
     * Set to 1 by openCamera and 0 by openGallery. startPhotoZoom reads it only on API levels N
     * through Q to choose where the crop output is written. It starts at 1.
     */
    private int TAKEPAHTO = 1;//判断相册跟拍照标识，0为相册，1为拍照

    /**
     * These are 256, 257 and 258 in decimal, so they cannot collide with the literal codes 101–104
     * handled by the first switch.
     */
    private static final int PHOTO_PHOTOALBUM = 0x100; // 相册
    private static final int PHOTO_TAKEPHOTO = 0x101;  // 拍照
    private static final int PHOTO_PHOTOCLIP = 0x102;  // 裁剪

    /**
     * takePhotoSaveAdr is set by openCamera on API N and above and read back in the
     * PHOTO_TAKEPHOTO branch. uriClipUri is set by startPhotoZoom and read in both PHOTO_PHOTOCLIP
     * branches.
     */
    private Uri takePhotoSaveAdr, uriClipUri;// 拍照存储路径和裁剪存储路径

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ULog.i(TAG, "拍照相冊  回调 resultCode = " + resultCode + "   requestCode = " + requestCode);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 101:
                    //如果是直接从相册获取
                    try {
                        // Code 101 comes from openGallery_1_1. Only NullPointerException is
                        // caught, for example when data is null; mImageUri then keeps whatever
                        // value it had before.
                        mImageUri = startBigPhotoZoom(data.getData());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                case 102:
                    //如果是调用相机拍照时
                    mImageUri = startBigPhotoZoom(new File(Environment.getExternalStorageDirectory() + "/icon.jpg"));
                    break;
                case 103:
                    //取得裁剪后的图片
                    if (data != null) {
                        // Each setPicToView call reads the "data" extra and, when storage is
                        // mounted, writes a new timestamped JPEG. This branch calls it twice, once
                        // for the log and once for the view.
                        ULog.i(TAG, "33333333333 = " + setPicToView(data));
                        iv_user_photo.setImageBitmap(setPicToView(data));
                    }
                    break;

                case 104:
                    // mImageUri holds the file URI that startBigPhotoZoom returned when the crop
                    // began, so its encoded path is the path of the cropped JPEG. That file is
                    // decoded and then uploaded.
                    userPhoto =  BitmapFactory.decodeFile(mImageUri.getEncodedPath());
                    comitUserInfo();
                    break;
                default:
                    break;
            }

            //------------------------------------------------------------
            switch (requestCode) {
                case UtilCamera_2.REQUEST_OPEN_CAMERA://拍照完成回调
                    ULog.i(TAG, "拍照完成,去裁剪  photoOutputUri = " + UtilCamera_2.getInstance().photoOutputUri + "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From API Q on, the crop writes back into photoOutputUri; below Q it
                        // writes to mImagePath. Either way the crop result comes back as
                        // REQUEST_IMAGE_CAPTURE.
                        startActivityForResult(UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri, UtilCamera_2.getInstance().photoOutputUri, 100), UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                    } else {
                        startActivityForResult(UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri, UtilCamera_2.getInstance().mImagePath, 100), UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                    }
                    break;
                case UtilCamera_2.REQUEST_OPEN_PHOTO://相册完成回调
                    ULog.i(TAG, "相册完成,去裁剪  = " + UtilCamera_2.getInstance().photoOutputUri + "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    // The picked image's URI in data is the crop source. When data is null, no
                    // crop is started.
                    if (data != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            startActivityForResult(UtilCamera_2.getInstance().startPhotoZoom(data.getData(), UtilCamera_2.getInstance().photoOutputUri, 100), UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                        } else {
                            startActivityForResult(UtilCamera_2.getInstance().startPhotoZoom(data.getData(), UtilCamera_2.getInstance().mImagePath, 100), UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                        }
                    }
                    break;
                case UtilCamera_2.REQUEST_IMAGE_CAPTURE://裁剪完成回调
                    ULog.i(TAG, "裁剪完成,保存,上传");
                    // The cropped image comes from UtilCamera_2.getBitmap(). It is shown at once
                    // and then handed to comitUserInfo.
                    userPhoto = UtilCamera_2.getInstance().getBitmap();
                    iv_user_photo.setImageBitmap(userPhoto);
                    comitUserInfo();
                    break;
            }
            //------------------------------------------------------------
            switch (requestCode) {
                case PHOTO_PHOTOALBUM: // 相册
                    // This branch reads data without a null check. Only a non-null picked URI
                    // starts the 500×500 crop.
                    Uri uriAlbum = data.getData();
                    if (uriAlbum != null) {
                        startPhotoZoom(uriAlbum);
                    }
                    break;
                case PHOTO_TAKEPHOTO: // 拍照
                    Uri uriTake;
                    // openCamera wrote to a FileProvider URI on API N and above, which is kept in
                    // takePhotoSaveAdr. Below N it wrote to avatar.jpg in the app's Pictures
                    // folder, so that same file URI is rebuilt here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uriTake = takePhotoSaveAdr;
                    } else {
                        uriTake = Uri.fromFile(new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
                    }
                    if (uriTake != null) {
                        startPhotoZoom(uriTake);
                    }
                    break;
                case PHOTO_PHOTOCLIP: // 裁剪
                    try {
                        // Picks where the crop was written. imageCropFile is set only on the
                        // API-above-Q path of startPhotoZoom. So with a crop file and an API above
                        // Q the result is CropFileUtils.uri; otherwise it is uriClipUri. Example:
                        // on API 29 (Q), SDK_INT > Q is false, so uriClipUri is used even when
                        // imageCropFile is set.
                        Uri resultUri = null;
                        if (imageCropFile != null) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                if (CropFileUtils.uri != null) {
                                    resultUri = CropFileUtils.uri;
                                }
                            } else {
                                resultUri = uriClipUri;
                            }
                        } else {
                            resultUri = uriClipUri;
                        }
                        if (resultUri != null) {
                            ULog.e("TAG", "裁剪完成，Uri：" + resultUri);
                            Bitmap bitmap;
                            // try-with-resources closes the stream even when decoding fails. When
                            // decodeStream returns null, nothing is shown or uploaded, but the
                            // temporary files below are still removed.
                            try (InputStream cropStream = mActivity.getContentResolver().openInputStream(resultUri)) {
                                bitmap = BitmapFactory.decodeStream(cropStream);
                            }
                            if (bitmap != null) {
                                userPhoto = bitmap;
                                //显示
                                iv_user_photo.setImageBitmap(bitmap);
                                //提交数据到服务器
                                comitUserInfo();
                            }
                            // The bitmap is already in memory, so the crop output can be deleted.
                            // Above API Q, or for content URIs, the MediaStore row is deleted and
                            // any images matching "_CROP" are removed. For file URIs, the file
                            // itself is deleted. The break on a missing file only leaves the
                            // switch.
                            String corpFileUrlScheme = resultUri.getScheme();
                            File imgFile = CropFileUtils.imgFile;
                            if (imgFile != null && imgFile.exists()) {
                                ULog.e("TAG", String.format("临时文件删除%s", imgFile.delete() ? "成功" : "失败"));
                            }
                            // Above API Q this path is taken even for a file-scheme URI, because
                            // the SDK test comes first in the OR.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || TextUtils.equals(corpFileUrlScheme, ContentResolver.SCHEME_CONTENT)) {
                                int rowNum = mActivity.getContentResolver().delete(resultUri, null, null);
                                ULog.e("TAG", String.format("临时文件删除%s", rowNum > 0 ? "成功" : "失败"));
                                List<Uri> noTaskImages = CropFileUtils.queryImages(mActivity, "_CROP");
                                ULog.e("TAG", String.format("临时文件删除%s", CropFileUtils.delImages(mActivity, noTaskImages) ? "成功" : "失败"));
                            } else if (TextUtils.equals(corpFileUrlScheme, ContentResolver.SCHEME_FILE)) {
                                File file = new File(resultUri.getPath());
                                if (!file.exists()) {
                                    break;
                                }
                                ULog.e("TAG", String.format("临时文件删除%s", file.delete() ? "成功" : "失败"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else if (resultCode == 0) {
            //取消剪裁
            switch (requestCode) {
                case PHOTO_PHOTOCLIP: // 裁剪
                    Uri resultUri = null;
                    if (imageCropFile != null) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            if (CropFileUtils.uri != null) {
                                resultUri = CropFileUtils.uri;
                            }
                        } else {
                            resultUri = uriClipUri;
                        }
                    } else {
                        resultUri = uriClipUri;
                    }
                    if (resultUri != null) {
                        try {
                            String corpFileUrlScheme = resultUri.getScheme();
                            File imgFile = CropFileUtils.imgFile;
                            if (imgFile != null && imgFile.exists()) {
                                ULog.e("TAG", String.format("临时文件删除%s", imgFile.delete() ? "成功" : "失败"));
                            }
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || TextUtils.equals(corpFileUrlScheme, ContentResolver.SCHEME_CONTENT)) {
                                int rowNum = mActivity.getContentResolver().delete(resultUri, null, null);
                                ULog.e("TAG", String.format("临时文件删除%s", rowNum > 0 ? "成功" : "失败"));
                                List<Uri> noTaskImages = CropFileUtils.queryImages(mActivity, "_CROP");
                                ULog.e("TAG", String.format("临时文件删除%s", CropFileUtils.delImages(mActivity, noTaskImages) ? "成功" : "失败"));
                            } else if (TextUtils.equals(corpFileUrlScheme, ContentResolver.SCHEME_FILE)) {
                                File file = new File(resultUri.getPath());
                                if (!file.exists()) {
                                    // Unlike the success branch, this leaves the whole method.
                                    // That makes no difference, because nothing follows the
                                    // switch.
                                    return;
                                }
                                ULog.e("TAG", String.format("临时文件删除%s", file.delete() ? "成功" : "失败"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Expects getModelUser() to return a user, since it is used without a null check. identity 1
     * always shows the fixed baby icon, even when a photo is stored. Otherwise a non-empty Base64
     * photo is decoded. When there is no photo, sex 0 picks one default icon and any other value
     * picks the other.
     */
    public void initPhoto() {
        ModelUser modelUser = MyBase.app.getModelUser();
        tv_user_nike.setText(modelUser.nike);

        if (MyBase.app.getModelUser().identity == 1) {
            Bitmap bitmap1 = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.measure_user_list_baby_icon_1);
            iv_user_photo.setImageBitmap(bitmap1);
        } else {
            if (modelUser.photo != null && !modelUser.photo.equals("")) {
                iv_user_photo.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(modelUser.photo));
            } else {
                if (modelUser.sex == 0) {
                    Bitmap bitmap2 = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.user_normal_big_nan_icon_1);
                    iv_user_photo.setImageBitmap(bitmap2);
                } else {
                    Bitmap bitmap3 = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.user_normal_big_nv_icon_1);
                    iv_user_photo.setImageBitmap(bitmap3);
                }
            }
        }
    }

    /**
     * userPhoto is the most recent decoded avatar, set by whichever crop-result branch ran. avatar
     * is its Base64 form, made in comitUserInfo and read again in the success callback.
     */
    private Bitmap userPhoto;
    private String avatar;

    /**
     * Without a network nothing changes and only a toast is shown. Otherwise the current photo is
     * saved in oldPhoto, and the new Base64 photo is written into the shared user and stored with
     * setModelUser before the request is sent. The loading dialog stays up until one of the four
     * callbacks closes it.
     */
    public void comitUserInfo() {
        if (!new UtilsNet().available()) {
            UToast.ShowTask(mActivity, getResources().getString(R.string.login_net_error));
            return;
        }

        ULog.i(TAG, "点了头像更新");

        ModelUser modelUser = MyBase.app.getModelUser();
        final String oldPhoto = modelUser.photo;
        avatar = UtilCamera.getInstance().bitmapToBase64(userPhoto);
        modelUser.photo = avatar;
        MyBase.app.setModelUser(modelUser);

        showLoadingDialog("");
        // The callbacks change the same ModelUser instance that was sent. On success,
        // updateLoginResponse stores it with the new photo and MessageEvent "44" is posted on
        // EventBus.
        ViewModel_User.getInstance().updateChildUser(modelUser, new CallbackUpdateChild() {
            @Override
            public void updateChildUserSouck() {
                dissLoadingDialog();
                iv_user_photo.setImageBitmap(userPhoto);

                UToast.ShowShort(mActivity, getResources().getString(R.string.update_souck));

                modelUser.photo = avatar;
                MyBase.app.updateLoginResponse(modelUser);

                EventBus.getDefault().post(new MessageEvent("44"));
            }

            @Override
            public void serverError() {
                dissLoadingDialog();
                UToast.ShowShort(mActivity, getResources().getString(R.string.login_server_error));
                // On every failure the photo is restored to the value it had before the upload.
                modelUser.photo = oldPhoto;
                MyBase.app.setModelUser(modelUser);
            }

            @Override
            public void nikeUse() {
                dissLoadingDialog();
                UToast.ShowShort(mActivity, getResources().getString(R.string.user_family_nike_is));
                modelUser.photo = oldPhoto;
                MyBase.app.setModelUser(modelUser);
            }

            @Override
            public void netError() {
                dissLoadingDialog();
                UToast.ShowShort(mActivity, getResources().getString(R.string.login_net_error));
                modelUser.photo = oldPhoto;
                MyBase.app.setModelUser(modelUser);
            }
        });
    }


    @Override
    public void setting_otaUpdate() {
        // May be called from a non-UI thread, so the view change is posted with runOnUiThread.
        // When the fragment is not attached, getActivity() is null and the call is skipped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_setting_scale_update_round.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setting_otaNomera() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_setting_scale_update_round.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setting() {
        // Runs the base setting() first, then redraws the header on the UI thread. When the
        // fragment is detached, only the base call runs.
        super.setting();
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initPhoto();
                }
            });
        }
    }

    //打开手机相册
    public void openGallery_1_1() {
        // Uses request code 101, so the picked image goes through the first switch of
        // onActivityResult and on to startBigPhotoZoom(Uri).
        Intent openGalleryIntent = new Intent(Intent.ACTION_PICK);
        openGalleryIntent.setType("image/*");
        startActivityForResult(openGalleryIntent, 101);
    }

    public void openGallery_1_2() {
        // The result is handled by the REQUEST_OPEN_PHOTO branch, which crops the picked URI into
        // UtilCamera_2's output location.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_PHOTO);
    }

    //调用照相
    public void imageCapture_2_1() {
        Intent intent = null;
        File file = new File(Environment.getExternalStorageDirectory() + "/icon.jpg");
        Uri mImageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mImageUri = FileProvider.getUriForFile(getContext(), "com.quanemex.mazona_sc", file);
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mImageUri = Uri.fromFile(file);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(intent, 102);
    }

    //调用照相
    public void imageCapture_2_2() {
        // The camera writes to UtilCamera_2's photoOutputUri. The REQUEST_OPEN_CAMERA branch then
        // crops that same URI.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UtilCamera_2.getInstance().photoOutputUri);
        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_CAMERA);
    }

    //将拍摄的照片显示出来
    public Bitmap setPicToView(Intent picdata) {
        Bitmap bitmap = null;
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            bitmap = extras.getParcelable("data");
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String fileName = Environment.getExternalStorageDirectory().getPath();
                File dirFile = new File(fileName + "/" + "smallIcon");
                if (!dirFile.exists()) {
                    if (!dirFile.mkdirs()) {
                        ULog.i("TAG", "文件夹创建失败");
                    } else {
                        ULog.i("TAG", "文件夹创建成功");
                    }
                }
                File myCaptureFile = new File(dirFile, System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(myCaptureFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * The file URI that startBigPhotoZoom gives the crop as its output. The 104 result branch
     * decodes it and uploads it.
     */
    private Uri mImageUri;

    /**
     * The output file is bigIcon/<milliseconds>.jpg under the external storage root. When storage
     * is not mounted, the output URI stays null. The crop is fixed at 1:1 and 250×250, with
     * return-data false, so the image comes back in the file and not in the result Intent. The
     * returned URI is kept by the caller for code 104.
     */
    public Uri startBigPhotoZoom(Uri uri) {
        Uri bigMImageUri = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String fileName = Environment.getExternalStorageDirectory().getPath();
            File dirFile = new File(fileName + "/" + "bigIcon");
            if (!dirFile.exists()) {
                if (!dirFile.mkdirs()) {
                    ULog.i("TAG", "文件夹创建失败");
                } else {
                    ULog.i("TAG", "文件夹创建成功");
                }
            }
            File myCaptureFile = new File(dirFile, System.currentTimeMillis() + ".jpg");
            bigMImageUri = Uri.fromFile(myCaptureFile);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, bigMImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 104);
        return bigMImageUri;
    }

    /**
     * Works like the Uri version, except that the file is first turned into a MediaStore content
     * URI. That URI may be null when the file has no row and does not exist.
     */
    public Uri startBigPhotoZoom(File file) {
        ULog.i(TAG, "1111111111111111 = " + file);
        Uri bigMImageUri = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String fileName = Environment.getExternalStorageDirectory().getPath();
            File dirFile = new File(fileName + "/" + "bigIcon");
            if (!dirFile.exists()) {
                if (!dirFile.mkdirs()) {
                    ULog.i("TAG", "文件夹创建失败");
                } else {
                    ULog.i("TAG", "文件夹创建成功");
                }
            }
            File myCaptureFile = new File(dirFile, System.currentTimeMillis() + ".jpg");
            bigMImageUri = Uri.fromFile(myCaptureFile);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getImageContentUri(file), "image/*");
        //下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, bigMImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 104);
        return bigMImageUri;
    }

    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = mActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }


    private void openCamera() {
        // TAKEPAHTO must be set before the result arrives, because startPhotoZoom reads it to
        // choose the crop output on API N through Q.
        TAKEPAHTO = 1;//标识当前为拍照状态
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动相机
        // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 通过FileProvider创建一个content类型的Uri
            takePhotoSaveAdr = FileProvider.getUriForFile(mActivity, "com.quanemex.mazona_sc", new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr); // 设置拍照存储路径
        } else {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg")));
        }
        startActivityForResult(takePhotoIntent, PHOTO_TAKEPHOTO); // 启动相机
    }

    private void openGallery() {
        // Marks the flow as a gallery pick, so on API N through Q startPhotoZoom writes the crop
        // to a file URI of avatar.jpg instead of over the source image.
        TAKEPAHTO = 0;//标识当前为相册
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(openAlbumIntent, PHOTO_PHOTOALBUM);
    }

    /**
     * Starts a 1:1, 500×500 crop whose result comes back as PHOTO_PHOTOCLIP. The output URI
     * depends on the API level: above Q, a file made by CropFileUtils.createImageFile; N through Q
     * for a camera shot, the source URI itself; otherwise the avatar.jpg file URI. Example: API 29
     * with a gallery pick gives the file URI of avatar.jpg.
     */
    private void startPhotoZoom(Uri uri) {
        ULog.e("uri=====", "" + uri);
        Intent intent;
        intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true"); // 激活裁剪组件
        intent.putExtra("aspectX", 1);  // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500); // 输出图片大小
        intent.putExtra("outputY", 500);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件读写权限；
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 创建图片文件
            imageCropFile = CropFileUtils.createImageFile(mActivity, true);
            // CropFileUtils.uri is read after createImageFile. The PHOTO_PHOTOCLIP branches read
            // the same static field again when the result arrives.
            uriClipUri = CropFileUtils.uri;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (TAKEPAHTO == 1) {
                //拍照成功回调
                //添加这一句表示对目标应用临时授权该Uri所代表的文件读写权限；
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Permission flags cover the URIs in the data and the ClipData. Putting the output
                // URI in ClipData lets the write grant reach it, so the crop can overwrite the
                // camera's file in place.
                intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri));
                uriClipUri = uri;
            } else {
                //相册选择
                uriClipUri = Uri.parse("file:///" + mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/avatar.jpg");
            }
        } else {
            uriClipUri = Uri.parse("file:///" + mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/avatar.jpg");
        }
        ULog.e("uriClipUri=====", "" + uriClipUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri);// 剪裁后存放Uri路径
        // return-data false means the cropped image is not returned in the result Intent, so the
        // result branch reads it back from the output URI.
        intent.putExtra("return-data", false);  // 是否返回bitmap
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // 人脸识别
        startActivityForResult(intent, PHOTO_PHOTOCLIP);
    }
}
