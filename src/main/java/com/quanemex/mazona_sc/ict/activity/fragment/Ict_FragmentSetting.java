/*
 * Runs a settings screen that shows the current user's nickname and avatar and opens other screens
 * or confirmation dialogs from its rows. Most row taps go through the isStartActivity flag, which
 * blocks a second launch until onResume clears it. Avatar changes run as a chain of activity
 * results: a gallery pick or camera shot leads to a crop request, then the cropped image is
 * decoded into userPhoto and uploaded by comitUserInfo. Three chains live side by side, each with
 * its own request codes, and all of them end in the single onActivityResult switch. Callbacks from
 * the base fragment toggle the scale update badge or redraw the avatar on the UI thread.
 */
package com.quanemex.mazona_sc.ict.activity.fragment;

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
import com.quanemex.mazona_sc.ict.activity.bind.Ict_ActivityDeviceManage;
import com.quanemex.mazona_sc.ict.activity.bind.Ict_ActivitySearchDevice;
import com.quanemex.mazona_sc.ict.activity.setting.Ict_ActivityUnit;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Both the second and third set of init hooks from BaseSecondFragment delegate to the first set,
 * so every variant builds the same views, data and listeners.
 */
public class Ict_FragmentSetting extends BaseSecondFragment {

    private static final java.lang.String TAG = "Ict_FragmentSetting";

    /**
     * Each row opens a screen or a dialog in initBind1. These fields stay null until initView1 has
     * run.
     */
    private RelativeLayout rl_setting_user_info, rl_setting_rese_pass, rl_setting_bind_device, rl_setting_family,
            rl_setting_user_privace, rl_setting_user_yin_s, rl_setting_unit, rl_setting_skin, rl_setting_scale_update,
            rl_setting_scale_clear, rl_setting_ke_f, rl_setting_about_we, rl_setting_google_fit;
    private TextView tv_setting_exit, tv_user_nike;
    /**
     * The update badge is shown or hidden from three places: initData1, the scale update row, and
     * the two OTA callbacks.
     */
    private ImageView iv_user_photo, iv_setting_scale_update_round;
    /**
     * This is the crop output Uri of the 101/102 chain. Case 104 reads it back to decode the
     * cropped file.
     */
    private Uri mImageUri;
    /**
     * Holds the bitmap from the latest successful crop. comitUserInfo encodes it to base64 for the
     * upload.
     */
    private Bitmap userPhoto;
    /**
     * A guarded row sets this to true on its first tap, and further guarded taps do nothing until
     * onResume resets it. The Google Fit row does not check it. The scale clear row and the avatar
     * image do not set it.
     */
    private boolean isStartActivity;
    /**
     * Stores the base64 form of userPhoto so the success callback of comitUserInfo can write the
     * same string into the model.
     */
    private String avatar;

    /**
     * These request codes belong to the openGallery / openCamera / startPhotoZoom chain.
     * onActivityResult routes purely on the code, so each value must name exactly one step.
     */
    private static final int PHOTO_PHOTOALBUM = 256; //  相册
    private static final int PHOTO_PHOTOCLIP = 258; //  剪切
    private static final int PHOTO_TAKEPHOTO = 257; //  拍照
    /**
     * Set to 1 by openCamera and 0 by openGallery. On API 24 to 29, startPhotoZoom reads it to
     * decide whether the crop writes back to the input Uri or to a separate file.
     */
    private int TAKEPAHTO = 1;
    /**
     * takePhotoSaveAdr is the FileProvider Uri the camera writes to on API 24 and above.
     * uriClipUri is the crop output chosen in startPhotoZoom and read back when the crop result
     * arrives.
     */
    private Uri takePhotoSaveAdr, uriClipUri;
    /**
     * Only the API above 29 branch of startPhotoZoom sets this. When it is non-null, the crop
     * output lives at CropFileUtils.uri rather than at uriClipUri.
     */
    private File imageCropFile;

    @Override
    protected int layoutResID() {
        return R.layout.ict_fragment_setting_1_layout;
    }

    @Override
    protected void initView1() {
        // Every view is looked up here. initData1 and initBind1 dereference these fields, so this
        // must run before them.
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
        // Prepares the UtilCamera_2 singleton with the host activity. Its photoOutputUri and
        // mImagePath are read later by the REQUEST_OPEN_CAMERA and REQUEST_OPEN_PHOTO branches.
        UtilCamera_2.getInstance().init(getActivity());
        // The badge is visible when isScaleUpdate() is false and hidden when it is true.
        if (MyBase.app.isScaleUpdate() == false)
            iv_setting_scale_update_round.setVisibility(View.VISIBLE);
        else
            iv_setting_scale_update_round.setVisibility(View.GONE);
        // Pushes true onto the "UPDATE_THEME" channel. onHiddenChanged repeats this each time the
        // fragment becomes visible again.
        LiveDataBus.get().with("UPDATE_THEME").setValue(true);

        isGoogleFit();
    }

    /**
     * The fragment is switched with show and hide, so onResume may not run when it reappears. The
     * theme push and the Google Fit row refresh happen only when hidden turns false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden)
            return;
        LiveDataBus.get().with("UPDATE_THEME").setValue(true);
        isGoogleFit();
    }

    /**
     * The Google Fit row is visible only when a user model exists and its mainId is 0. A null
     * model or any other mainId hides it, so switching users can change the row.
     */
    public void isGoogleFit() {
        ModelUser mModelUser = MyBase.app.getModelUser();
        if (null != mModelUser) {
            if (mModelUser.mainId == 0)
                rl_setting_google_fit.setVisibility(View.VISIBLE);
            else
                rl_setting_google_fit.setVisibility(View.GONE);
        } else
            rl_setting_google_fit.setVisibility(View.GONE);
    }

    @Override
    protected void initBind1() {


        // Tapping the avatar offers gallery or camera. Both choices refuse to start without
        // network, because every path ends in the comitUserInfo upload.
        iv_user_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUserPhotoDialog.Builder mBuilder = new MyUserPhotoDialog.Builder(mActivity);
                mBuilder.setSelector(
                        getResources().getString(R.string.user_photo_pic),
                        getResources().getString(R.string.user_photo_camera));
                // The cancel button has no action of its own.
                mBuilder.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                mBuilder.setOnSelectorListener(new MyUserPhotoDialog.Builder.OnSelectorListener() {
                    @Override
                    public void pic() {
                        if (new UtilsNet().available() == false) {
                            UToast.ShowTask(mActivity, getResources().getString(R.string.login_net_error));
                            return;
                        }
                        ULog.i(TAG, "打开相册 Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
                        // Starts the PHOTO_PHOTOALBUM chain. The 101 and UtilCamera_2 gallery
                        // chains are not used from this dialog.
                        openGallery();
                    }

                    @Override
                    public void camera() {
                        if (new UtilsNet().available() == false) {
                            UToast.ShowTask(mActivity, getResources().getString(R.string.login_net_error));
                            return;
                        }
                        ULog.i(TAG, "打开相机");
                        openCamera();
                    }
                });
                MyUserPhotoDialog mDialog = mBuilder.create();
                mDialog.show();
            }
        });

        rl_setting_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard pattern shared by most rows: return if a launch is already pending,
                // otherwise set the flag before starting the activity.
                if (isStartActivity)
                    return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivityUserInfo.class));
            }
        });
        rl_setting_rese_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity)
                    return;
                isStartActivity = true;
                Intent mIntent = new Intent(mActivity, ActivityRestPassWord.class);
                mIntent.putExtra("rese_pwd", 2);
                // new Intent(mIntent) copies the intent, so the "rese_pwd" extra reaches the
                // started screen.
                startActivity(new Intent(mIntent));
            }
        });
        rl_setting_bind_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity)
                    return;
                isStartActivity = true;

                // A bound device opens its management screen. Otherwise the device search screen
                // opens.
                if (MyBase.app.isBindIctDevice())
                    // 进入绑定的设备
                    startActivity(new Intent(mActivity, Ict_ActivityDeviceManage.class));
                else
                    // 进入扫描设备页面
                    startActivity(new Intent(mActivity, Ict_ActivitySearchDevice.class));

            }
        });
        rl_setting_family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity)
                    return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivityUserFamily.class));
            }
        });
        rl_setting_user_privace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity)
                    return;
                isStartActivity = true;
                Intent mIntent = new Intent(mActivity, ActivityAgreement.class);
                // ActivityAgreement is opened from two rows. The "ActivityAgreement" extra, 1 here
                // and 2 below, is the only difference between them.
                mIntent.putExtra("ActivityAgreement", 1);
                startActivity(new Intent(mIntent));
            }
        });
        rl_setting_user_yin_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity)
                    return;
                isStartActivity = true;
                Intent mIntent = new Intent(mActivity, ActivityAgreement.class);
                mIntent.putExtra("ActivityAgreement", 2);
                startActivity(new Intent(mIntent));
            }
        });
        rl_setting_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity)
                    return;
                isStartActivity = true;
                Intent mIntent = new Intent(mActivity, Ict_ActivityUnit.class);
                mIntent.putExtra("Ict_ActivityUnit", 2);
                startActivity(mIntent);
            }
        });
        rl_setting_skin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity)
                    return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivitySkin.class));
            }
        });
        rl_setting_scale_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connection check comes before the guard. A tap while disconnected only shows
                // a toast and leaves isStartActivity false, so a later tap still works.
                if (MyBase.app.isScaleConnect() == false) {
                    UToast.ShowShort(mActivity, getResources().getString(R.string.please_connect_scale));
                    return;
                }
                if (isStartActivity)
                    return;
                isStartActivity = true;
                // The badge is hidden as soon as the update screen is opened.
                iv_setting_scale_update_round.setVisibility(View.GONE);
                startActivity(new Intent(mActivity, ActivityScaleOta.class));
            }
        });
        rl_setting_scale_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connection is checked when the dialog opens and again when its top button is
                // pressed, since the scale can disconnect while the dialog is showing.
                if (MyBase.app.isScaleConnect() == false) {
                    UToast.ShowShort(mActivity, getResources().getString(R.string.please_connect_scale));
                    return;
                }
                MyScaleClearTipsDialog.Builder mBuilder = new MyScaleClearTipsDialog.Builder(mActivity);
                mBuilder.setTopButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (MyBase.app.isScaleConnect() == false) {
                            UToast.ShowShort(mActivity, R.string.please_connect_scale);
                            return;
                        }
                        // Posts a MessageEvent carrying "19" on the default EventBus. Nothing in
                        // this class handles it.
                        EventBus.getDefault().post(new MessageEvent("19"));
                    }
                });
                mBuilder.setBelowButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                mBuilder.create().show();
            }
        });
        rl_setting_ke_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity)
                    return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivityCustomer.class));
            }
        });
        rl_setting_google_fit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This launch is not guarded by isStartActivity, so repeated taps can start
                // several instances.
                startActivity(new Intent(mActivity, GoogleFitActivity.class));
            }
        });
        rl_setting_about_we.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity)
                    return;
                isStartActivity = true;
                startActivity(new Intent(mActivity, ActivityAboutWe.class));
            }
        });
        tv_setting_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyExitTipsDialog.Builder mBuilder = new MyExitTipsDialog.Builder(mActivity);
                mBuilder.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                mBuilder.setUpdateButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming the exit dialog posts a MessageEvent carrying "31". The
                        // cancel button does nothing of its own.
                        EventBus.getDefault().post(new MessageEvent("31"));
                    }
                });
                mBuilder.create().show();
            }
        });
    }

    @Override
    protected void initView2() {
        // The second and third hook sets all forward to the first set.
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
        // Returning from any launched screen clears the launch guard. The nickname and avatar are
        // redrawn so edits made elsewhere show up.
        isStartActivity = false;
        initPhoto();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ULog.i(TAG, "拍照相册  回调 resultCode = " + resultCode + "   requestCode = " + requestCode);
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 101 is a gallery pick from openGallery_1_1. The picked Uri is cropped into a new
                // bigIcon file, and that file's Uri is kept in mImageUri for case 104. A null data
                // intent throws NullPointerException, which is caught and logged, and mImageUri is
                // left as it was.
                case 101:
                    try {
                        uri = startBigPhotoZoom(data.getData());
                        mImageUri = uri;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                // 102 follows imageCapture_2_1, which told the camera to write icon.jpg at the
                // external storage root. That file goes to the file overload of startBigPhotoZoom.
                case 102:
                    mImageUri = startBigPhotoZoom(new File(Environment.getExternalStorageDirectory() + "/icon.jpg"));
                    break;
                case 103:
                    // The bitmap comes from the "data" extra through setPicToView, which also
                    // saves a JPEG copy under smallIcon when storage is mounted.
                    if (null != data) {
                        ULog.i(TAG, "33333333333 = " + setPicToView(data));
                        iv_user_photo.setImageBitmap(setPicToView(data));
                    }
                    break;
                case 104:
                    // 104 is the crop launched by either startBigPhotoZoom overload. The crop
                    // wrote to the file behind mImageUri, so its encoded path is decoded and
                    // uploaded.
                    userPhoto = BitmapFactory.decodeFile(mImageUri.getEncodedPath());
                    comitUserInfo();
                    break;
                case UtilCamera_2.REQUEST_OPEN_CAMERA:
                    // 拍照完成，返回带有图片 URI 的 Intent 数据
                    ULog.i(TAG, "拍照完成,去裁剪  photoOutputUri = " + UtilCamera_2.getInstance().photoOutputUri
                            + "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    // Sends the camera output to UtilCamera_2's crop. From Android Q the crop
                    // writes back to photoOutputUri. Below Q it writes to mImagePath. Quality 100
                    // is passed either way, and the result returns as REQUEST_IMAGE_CAPTURE.
                    Intent img_intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri,
                            UtilCamera_2.getInstance().photoOutputUri, 100)
                            : UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri,
                            UtilCamera_2.getInstance().mImagePath, 100);
                    startActivityForResult(img_intent, UtilCamera_2.REQUEST_IMAGE_CAPTURE);// 跳转裁剪
                    break;
                case UtilCamera_2.REQUEST_OPEN_PHOTO:
                    // 选择相册完成，返回带有图片 URI 的 Intent 数据
                    ULog.i(TAG, "相册完成,去裁剪  = " + UtilCamera_2.getInstance().photoOutputUri
                            + "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    // Without a data intent there is no picked Uri, so no crop starts.
                    if (null != data) {
                        Intent pic_intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                ? UtilCamera_2.getInstance().startPhotoZoom(data.getData(),
                                UtilCamera_2.getInstance().photoOutputUri,
                                100)
                                : UtilCamera_2.getInstance().startPhotoZoom(data.getData(),
                                UtilCamera_2.getInstance().mImagePath, 100);
                        startActivityForResult(pic_intent, UtilCamera_2.REQUEST_IMAGE_CAPTURE);// 跳转裁剪
                    }
                    break;
                case UtilCamera_2.REQUEST_IMAGE_CAPTURE:
                    // 裁剪完成，保存到 mImagePath 或 photoOutputUri
                    ULog.i(TAG, "裁剪完成,保存,上传");
                    // UtilCamera_2 reads the cropped image from wherever the crop request told it
                    // to write. The bitmap is shown first and then uploaded.
                    userPhoto = UtilCamera_2.getInstance().getBitmap();
                    iv_user_photo.setImageBitmap(userPhoto);
                    // 上传
                    comitUserInfo();
                    break;
                case PHOTO_PHOTOALBUM:
                    //从相册返回的uri
                    uri = data.getData();
                    if (uri != null) {
                        // 启动裁剪
                        startPhotoZoom(uri);
                    }
                    break;
                case PHOTO_TAKEPHOTO:
                    //7.0及以上使用拍照时保存的uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        uri = takePhotoSaveAdr;
                    } else { //低于7.0时对相片路径处理
                        uri = Uri.fromFile(new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
                    }
                    if (uri != null) {
                        // 启动裁剪
                        startPhotoZoom(uri);
                    }
                    break;
                case PHOTO_PHOTOCLIP:
                    if (imageCropFile != null) {
                        if (Build.VERSION.SDK_INT > 29) { //高于Android 10
                            if (CropFileUtils.uri != null) {
                                uri = CropFileUtils.uri;
                            }
                        } else {
                            uri = uriClipUri;
                        }
                    } else {
                        uri = uriClipUri;
                    }
                    Bitmap bitmap;
                    if (uri != null) {
                        try {
                            ULog.e("TAG", "裁剪完成，Uri：" + uri);

                            //根据URI解析BITMAP bitmap
                            InputStream in = mActivity.getContentResolver().openInputStream(uri);
                            try {
                                bitmap = BitmapFactory.decodeStream(in);
                            } finally {
                                if (in != null)
                                    in.close();
                            }
                            // 展示图片
                            if (bitmap != null) {
                                userPhoto = bitmap;
                                iv_user_photo.setImageBitmap(userPhoto);
                                comitUserInfo();
                            }
                            String scheme = uri.getScheme();
                            //删除照相时生成的而外文件
                            File imgFile = CropFileUtils.imgFile;
                            if (imgFile != null && imgFile.exists()) {
                                boolean result = imgFile.delete();
                                ULog.e("TAG", String.format("临时文件删除%s", result ? "成功" : "失败"));
                            }
                            //删除裁剪时生成的而外文件
                            if (Build.VERSION.SDK_INT <= 29 && !TextUtils.equals(scheme, ContentResolver.SCHEME_CONTENT)) {
                                if (TextUtils.equals(scheme, ContentResolver.SCHEME_FILE)) {
                                    File file = new File(uri.getPath());
                                    if (file.exists()) {
                                        boolean del_state = file.delete();
                                        ULog.e("TAG", String.format("临时文件删除%s", del_state ? "成功" : "失败"));
                                    }
                                }
                            } else { //高于Android 10 或 content 类型的uri
                                int columnCount = mActivity.getContentResolver().delete(uri, null, null);
                                ULog.e("TAG", String.format("临时文件删除%s", columnCount > 0 ? "成功" : "失败"));
                                //从MediaStore中查询通过此方式生成的图片并返回
                                List<Uri> list = CropFileUtils.queryImages(mActivity, "_CROP");
                                //删除所有符合条件的图片
                                boolean del_state = CropFileUtils.delImages(mActivity, list);
                                ULog.e("TAG", String.format("临时文件删除%s", del_state ? "成功" : "失败"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            // A cancelled crop chooses the output Uri by the same rules as the success branch and
            // runs the same cleanup, but decodes and uploads nothing.
            if (resultCode == Activity.RESULT_CANCELED && requestCode == PHOTO_PHOTOCLIP) {//取消裁剪
                if (imageCropFile != null) {
                    if (Build.VERSION.SDK_INT > 29) { //高于Android 10
                        if (CropFileUtils.uri != null) {
                            uri = CropFileUtils.uri;
                        }
                    } else {
                        uri = uriClipUri;
                    }
                } else {
                    uri = uriClipUri;
                }

                if (uri != null) {
                    try {
                        String scheme = uri.getScheme();
                        //删除照相时生成的而外文件
                        File imgFile = CropFileUtils.imgFile;
                        if (imgFile != null && imgFile.exists()) {
                            boolean result = imgFile.delete();
                            ULog.e("TAG", String.format("临时文件删除%s", result ? "成功" : "失败"));
                        }
                        //删除裁剪时生成的而外文件
                        if (Build.VERSION.SDK_INT <= 29 && !TextUtils.equals(scheme, ContentResolver.SCHEME_CONTENT)) {
                            if (TextUtils.equals(scheme, ContentResolver.SCHEME_FILE)) {
                                File file = new File(uri.getPath());
                                if (file.exists()) {
                                    boolean del_state = file.delete();
                                    ULog.e("TAG", String.format("临时文件删除%s", del_state ? "成功" : "失败"));
                                }
                            }
                        } else { //高于Android 10 或 content 类型的uri
                            int columnCount = mActivity.getContentResolver().delete(uri, null, null);
                            ULog.e("TAG", String.format("临时文件删除%s", columnCount > 0 ? "成功" : "失败"));
                            //从MediaStore中查询通过此方式生成的图片并返回
                            List<Uri> list = CropFileUtils.queryImages(mActivity, "_CROP");
                            //删除所有符合条件的图片
                            boolean del_state = CropFileUtils.delImages(mActivity, list);
                            ULog.e("TAG", String.format("临时文件删除%s", del_state ? "成功" : "失败"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void initPhoto() {
        // Reads the model with no null check, unlike isGoogleFit. Its nickname is shown first.
        ModelUser mModelUser = MyBase.app.getModelUser();
        tv_user_nike.setText(mModelUser.nike);

        // Identity 1 always gets the measure_user_list_baby_icon_1 drawable, whatever photo is
        // stored. Otherwise an empty or null photo falls back to a drawable chosen by sex (0
        // versus any other value), and a stored photo is decoded from base64.
        if (MyBase.app.getModelUser().identity == 1) {
            Bitmap mBitmap = BitmapFactory.decodeResource(mActivity.getResources(),
                    R.drawable.measure_user_list_baby_icon_1);
            iv_user_photo.setImageBitmap(mBitmap);
        } else {
            if (null == mModelUser.photo || mModelUser.photo.equals("")) {
                if (mModelUser.sex == 0) {
                    Bitmap mBitmap = BitmapFactory.decodeResource(mActivity.getResources(),
                            R.drawable.user_normal_big_nan_icon_1);
                    iv_user_photo.setImageBitmap(mBitmap);
                } else {
                    Bitmap mBitmap = BitmapFactory.decodeResource(mActivity.getResources(),
                            R.drawable.user_normal_big_nv_icon_1);
                    iv_user_photo.setImageBitmap(mBitmap);
                }
            } else {
                Bitmap mBitmap = UtilCamera.getInstance().base64ToBitmap(mModelUser.photo);
                iv_user_photo.setImageBitmap(mBitmap);
            }
        }
    }

    /**
     * This uploads userPhoto as the avatar. No network returns before the user model is touched.
     * Otherwise the base64 photo is stored in the shared model before the request. Success
     * persists it with updateLoginResponse and posts "44", and every failure path restores the
     * previous photo.
     */
    public void comitUserInfo() {
        if (new UtilsNet().available() == false) {
            UToast.ShowTask(mActivity, getResources().getString(R.string.login_net_error));
            return;
        }
        ULog.i(TAG, "点了头像更新");
        final ModelUser mModelUser = MyBase.app.getModelUser();
        final String oldPhoto = mModelUser.photo;
        // userPhoto must already hold the new bitmap. Every caller sets it just before calling
        // here.
        avatar = UtilCamera.getInstance().bitmapToBase64(userPhoto);

        mModelUser.photo = avatar;
        MyBase.app.setModelUser(mModelUser);
        // The loading dialog is closed in each of the four callbacks, so no result path leaves it
        // showing.
        showLoadingDialog("");
        // The model passed here already carries the new base64 photo. Each failure callback puts
        // back oldPhoto captured above.
        ViewModel_User.getInstance().updateChildUser(mModelUser, new CallbackUpdateChild() {
            @Override
            public void updateChildUserSouck() {
                dissLoadingDialog();
                // The bitmap is redrawn on success because an onResume that ran during the request
                // may have drawn the model's photo.
                iv_user_photo.setImageBitmap(userPhoto);
                UToast.ShowShort(mActivity, getResources().getString(R.string.update_souck));

                mModelUser.photo = avatar;
                // Only the success path calls updateLoginResponse. The failure paths go through
                // setModelUser alone.
                MyBase.app.updateLoginResponse(mModelUser);

                EventBus.getDefault().post(new MessageEvent("44"));
            }

            @Override
            public void serverError() {
                dissLoadingDialog();
                UToast.ShowShort(mActivity, getResources().getString(R.string.login_server_error));
                mModelUser.photo = oldPhoto;
                MyBase.app.setModelUser(mModelUser);
            }

            @Override
            public void nikeUse() {
                dissLoadingDialog();
                UToast.ShowShort(mActivity, getResources().getString(R.string.user_family_nike_is));
                mModelUser.photo = oldPhoto;
                MyBase.app.setModelUser(mModelUser);
            }

            @Override
            public void netError() {
                dissLoadingDialog();
                UToast.ShowShort(mActivity, getResources().getString(R.string.login_net_error));
                mModelUser.photo = oldPhoto;
                MyBase.app.setModelUser(mModelUser);
            }
        });
    }

    @Override
    public void setting_otaUpdate() {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_setting_scale_update_round.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setting_otaNomera() {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_setting_scale_update_round.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setting() {
        super.setting();
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initPhoto();
            }
        });
    }


    public void openGallery_1_1() {
        // Entry point of the 101 chain. The picked image's Uri returns in the data intent.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    public void openGallery_1_2() {
        // Entry point of the UtilCamera_2 gallery chain. The result comes back as
        // REQUEST_OPEN_PHOTO and is cropped from there.
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_PHOTO);
    }

    public void imageCapture_2_1() {
        // Entry point of the 102 chain. The camera writes icon.jpg at the external storage root,
        // and case 102 crops that same path.
        File file = new File(Environment.getExternalStorageDirectory() + "/icon.jpg");
        Uri uri;
        Intent intent;
        // From API 24 the output is shared through the FileProvider under the application's
        // authority with a read grant. Earlier versions pass a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //如果在Android7.0以上,使用FileProvider获取Uri
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(getContext(), "com.quanemex.mazona_sc", file);
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 102);
    }

    public void imageCapture_2_2() {
        // Entry point of the UtilCamera_2 camera chain. The camera writes to photoOutputUri, and
        // the result returns as REQUEST_OPEN_CAMERA.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UtilCamera_2.getInstance().photoOutputUri);
        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_CAMERA);
    }

    /**
     * Returns the bitmap in the result's "data" extra, or null when there are no extras. When
     * storage is mounted it also writes that bitmap as JPEG at quality 100 to smallIcon/<current
     * millis>.jpg. A failed mkdirs is only logged, and any write exception is caught, so the
     * bitmap is still returned.
     */
    public Bitmap setPicToView(Intent data) {
        Bundle extras = data.getExtras();
        Bitmap photo = null;
        String status = Environment.getExternalStorageState();
        if (extras != null) {
            photo = extras.getParcelable("data");

            if (status.equals(Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory().getPath();
                File destDir = new File(path + "/smallIcon");
                if (!destDir.exists()) {
                    if (!destDir.mkdirs()) {
                        ULog.i("TAG", "文件夹创建失败");
                    } else {
                        ULog.i("TAG", "文件夹创建成功");
                    }
                }
                File file = new File(destDir, System.currentTimeMillis() + ".jpg");
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return photo;
    }

    /**
     * Builds an output file bigIcon/<current millis>.jpg when storage is mounted. Otherwise the
     * output Uri stays null. It then starts a 1:1, 250 x 250 crop of the given Uri with result
     * code 104 and returns the output Uri, which the caller keeps in mImageUri.
     */
    public Uri startBigPhotoZoom(Uri uri) {
        Uri tempUri = null;
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath();
            File destDir = new File(path + "/bigIcon");
            if (!destDir.exists()) {
                if (!destDir.mkdirs()) {
                    ULog.i("TAG", "文件夹创建失败");
                } else {
                    ULog.i("TAG", "文件夹创建成功");
                }
            }
            File file = new File(destDir, System.currentTimeMillis() + ".jpg");
            tempUri = Uri.fromFile(file);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        // return-data false makes the crop deliver through EXTRA_OUTPUT instead of an inline
        // bitmap, so case 104 reads the file.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 104);
        return tempUri;
    }

    /**
     * Same crop setup as the Uri overload, except the source file is first turned into a
     * MediaStore content Uri by getImageContentUri.
     */
    public Uri startBigPhotoZoom(File file) {
        ULog.i(TAG, "1111111111111111 = " + file);
        Uri tempUri = null;
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath();
            File destDir = new File(path + "/bigIcon");
            if (!destDir.exists()) {
                if (!destDir.mkdirs()) {
                    ULog.i("TAG", "文件夹创建失败");
                } else {
                    ULog.i("TAG", "文件夹创建成功");
                }
            }
            File outFile = new File(destDir, System.currentTimeMillis() + ".jpg");
            tempUri = Uri.fromFile(outFile);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getImageContentUri(file), "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 104);
        return tempUri;
    }

    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = mActivity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null)
                cursor.close();
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return mActivity.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    private void openCamera() {
        // Marks the source as camera before the crop step, because startPhotoZoom reads TAKEPAHTO
        // to pick its output Uri.
        TAKEPAHTO = 1;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Both branches target the same Pictures/avatar.jpg file in app-specific external storage.
        // Only API 24 and above wraps it through the FileProvider and keeps it in takePhotoSaveAdr
        // for the PHOTO_TAKEPHOTO result.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePhotoSaveAdr = FileProvider.getUriForFile(mActivity, "com.quanemex.mazona_sc", new File(
                    mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
                    mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg")));
        }
        startActivityForResult(intent, PHOTO_TAKEPHOTO);
    }

    private void openGallery() {
        // Marks the source as gallery, so on API 24 to 29 the crop writes to a separate avatar.jpg
        // instead of the picked image.
        TAKEPAHTO = 0;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_PHOTOALBUM);
    }

    /**
     * Starts a 1:1, 500 x 500 crop whose result returns as PHOTO_PHOTOCLIP. The output Uri is
     * stored in uriClipUri so the result handler can find it.
     */
    private void startPhotoZoom(Uri uri) {
        ULog.e("uri=====", uri + "");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        if (Build.VERSION.SDK_INT > 29) { //高于Android 10
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // createImageFile must run before uriClipUri is read from CropFileUtils.uri, because
            // the file is created on that call.
            imageCropFile = CropFileUtils.createImageFile(mActivity, true);
            uriClipUri = CropFileUtils.uri;
        } else {
            //Build.VERSION_CODES.N--24
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A camera source is cropped in place. The read and write grants, carried by the
                // ClipData, let the crop activity write back to the FileProvider Uri.
                if (TAKEPAHTO == 1) {//如果是通过拍照获取的，直接赋值Uri
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setClipData(ClipData.newRawUri("output", uri));
                    uriClipUri = uri;
                } else {//如果是通过相册选取的，需要创建对应Uri方便裁剪后获取图片
                    // A gallery source gets the app's Pictures/avatar.jpg as a file Uri, so the
                    // cropped image never overwrites the user's picture.
                    uriClipUri = Uri.parse("file:///" + mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/avatar.jpg");
                }
            } else {
                uriClipUri = Uri.parse("file:///" + mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/avatar.jpg");
            }
        }
        ULog.e("uriClipUri=====", uriClipUri + "");
        // The crop writes to uriClipUri. With return-data false, the PHOTO_PHOTOCLIP branch must
        // read the image from that Uri rather than from extras.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, PHOTO_PHOTOCLIP);
    }
}
