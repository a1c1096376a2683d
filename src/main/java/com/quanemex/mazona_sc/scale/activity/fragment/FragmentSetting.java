/*
 * Shows the settings screen: it picks one of three layouts by UI variant, shows the current user's
 * nickname and avatar, and sends each row tap to a settings, account or device activity. The
 * isStartActivity flag blocks repeat launches until onResume clears it. An avatar change runs as a
 * chain of startActivityForResult calls: pick or shoot, then crop, then decode the cropped image,
 * Base64-encode it into the shared user model and upload it through ViewModel_User, restoring the
 * old photo if the upload fails. Three request-code families share onActivityResult, and both of
 * its switch statements run for every successful result. Callbacks from the base class toggle the
 * firmware-update badge, gate the scale-clear action and refresh the avatar.
 */
package com.quanemex.mazona_sc.scale.activity.fragment;

import android.app.Activity;
import android.content.ClipData;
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

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.FileProvider;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment;
import com.quanemex.mazona_sc.scale.activity.bind.ActivityDeviceManage;
import com.quanemex.mazona_sc.scale.activity.bind.ActivitySearchDevice;
import com.quanemex.mazona_sc.scale.activity.google.GoogleFitActivity;
import com.quanemex.mazona_sc.scale.activity.login.ActivityRestPassWord;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityAboutWe;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityAgreement;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityCustomer;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityScaleOta;
import com.quanemex.mazona_sc.scale.activity.setting.ActivitySkin;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityUnit;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserFamily;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserInfo;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.callback.http.CallbackUpdateChild;
import com.quanemex.mazona_sc.scale.fitbit.CustomTabActivityHelper;
import com.quanemex.mazona_sc.scale.fitbit.FitbitManager;
import com.quanemex.mazona_sc.scale.fitbit.FitbitWebviewFallback;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.CropFileUtils;
import com.quanemex.mazona_sc.scale.utils.LiveDataBus;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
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

public class FragmentSetting extends BaseSecondFragment {

    /**
     * Tapping this view opens the photo-source dialog. It shows either the freshly cropped bitmap
     * or the image chosen by initPhoto.
     */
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
    private RelativeLayout rl_setting_fitbit;
    private RelativeLayout rl_setting_about_we;
    private RelativeLayout rl_setting_scale_update;
    private RelativeLayout rl_setting_scale_clear;
    private RelativeLayout rl_setting_ke_f;
    private TextView tv_setting_exit;

    private ImageView iv_setting_scale_update_round;
    private ImageView item_line_1;

    /**
     * Holds the most recently decoded or cropped avatar bitmap. comitUserInfo encodes whatever is
     * here, so each result branch assigns it before calling the upload.
     */
    private Bitmap userPhoto;

    /**
     * Holds the Base64 form of userPhoto. It is kept in a field so the success callback writes
     * back exactly the string that was sent.
     */
    private String avatar;


    private static final String TAG = "FragmentSetting";


    //旧版相册、相机、裁剪流程的请求码
    private final static int CROP_CAMERA = 101;
    /**
     * imageCapture_2_1 starts the camera with CROP_PIC, and its result crops the fixed icon.jpg
     * file. CROP_PHONE results are read from the bitmap in the result's data extra.
     */
    private final static int CROP_PIC = 102;
    private final static int CROP_PHONE = 103;
    /**
     * Holds the output Uri of the legacy 250x250 crop. Request 104 decodes the file at its encoded
     * path, so startBigPhotoZoom must have stored it before that result arrives.
     */
    private Uri mImageUri;

    /**
     * Written only by setting_onScaleState: type 1 sets it false, and any other type sets it true.
     * Clearing a SCALE_2 or SCALE_3 scale requires it to be true.
     */
    private boolean isScaleK70_state;
    /**
     * Set to 1 by openCamera and to 0 by openGallery. On API 24 to 29, startPhotoZoom uses it to
     * decide between cropping in place over the camera Uri and writing to a file path.
     */
    private int TAKEPAHTO = 1;

    /**
     * These codes drive the avatar flow the dialog actually starts: album to crop, camera to crop,
     * and crop to upload.
     */
    private static final int PHOTO_PHOTOALBUM = 0x0100;
    private static final int PHOTO_TAKEPHOTO = 0x0101;
    private static final int PHOTO_PHOTOCLIP = 0x0102;

    /**
     * Holds the FileProvider Uri of avatar.jpg, set by openCamera on API 24 and above. The
     * PHOTO_TAKEPHOTO result reads it back instead of relying on the returned intent.
     */
    private Uri takePhotoSaveAdr;
    /**
     * Holds the crop output Uri chosen by startPhotoZoom. The PHOTO_PHOTOCLIP handling reads it on
     * both OK and cancel, to decode the image and to delete the temporary file.
     */
    private Uri uriClipUri;
    /**
     * Non-null only after startPhotoZoom has run on API above 29. Its presence decides whether
     * CropFileUtils.uri or uriClipUri is treated as the crop result.
     */
    private File imageCropFile;


    /**
     * Set just before a guarded row starts an activity and cleared in onResume, so a second tap
     * before returning is ignored. The Google Fit, Fitbit, scale-clear and exit rows do not check
     * it.
     */
    private boolean isStartActivity;

    @Override
    protected int layoutResID() {

        // Maps the app-wide UI variant to a layout. Any value outside UI_1 to UI_3, or a null-free
        // enum that later gains members, falls through to layout 1.
        UiMenu menu = MyBase.app.getUiMenu();
        switch (menu) {
            case UI_1:
                return R.layout.fragment_setting_1_layout;
            case UI_2:
                return R.layout.fragment_setting_2_layout;
            case UI_3:
                return R.layout.fragment_setting_3_layout;
        }

        return R.layout.fragment_setting_1_layout;
    }


    @Override
    protected void initView1() {

        // Every view is looked up from mLayout here. initData1 and initBind1 dereference these
        // fields, so this must run first.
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
        rl_setting_fitbit = mLayout.findViewById(R.id.rl_setting_fitbit);
        rl_setting_about_we = mLayout.findViewById(R.id.rl_setting_about_we);
        rl_setting_scale_update = mLayout.findViewById(R.id.rl_setting_scale_update);
        rl_setting_scale_clear = mLayout.findViewById(R.id.rl_setting_scale_clear);
        iv_setting_scale_update_round = mLayout.findViewById(R.id.iv_setting_scale_update_round);
        rl_setting_ke_f = mLayout.findViewById(R.id.rl_setting_ke_f);
        tv_setting_exit = mLayout.findViewById(R.id.tv_setting_exit);

        // item_line_1 is looked up only for UI_1 and UI_3, so it stays null under UI_2;
        // isGoogleFit null-checks it for that reason.
        UiMenu menu = MyBase.app.getUiMenu();
        if(menu == UiMenu.UI_1 || menu == UiMenu.UI_3){
            item_line_1 = mLayout.findViewById(R.id.item_line_1);
        }
    }

    @Override
    protected void initData1() {

        // The selected device is read from UtilsAuxiliary under "selector_device". SCALE_2 and
        // SCALE_3 hide the firmware-update row entirely.
        DeviceMenu menu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        if(menu == DeviceMenu.SCALE_2 || menu == DeviceMenu.SCALE_3){
            rl_setting_scale_update.setVisibility(View.GONE);
        }

        // UtilCamera_2 is initialised with the host activity. Its photoOutputUri and mImagePath
        // are used later by the UtilCamera_2 request codes.
        UtilCamera_2.getInstance().init(getActivity());

        // The update badge is shown while isScaleUpdate() is false and hidden once it is true.
        if (!MyBase.app.isScaleUpdate()) {
            iv_setting_scale_update_round.setVisibility(View.VISIBLE);
        } else {
            iv_setting_scale_update_round.setVisibility(View.GONE);
        }

        // Posts true on the "UPDATE_THEME" LiveDataBus channel. LiveData.setValue must be called
        // on the main thread, as it is here during initialisation.
        LiveDataBus.get().with("UPDATE_THEME").setValue(true);

        isGoogleFit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // With hide/show fragment switching, onResume is not called again. Returning to this tab
        // therefore re-posts the theme update and re-evaluates the sync rows, since the active
        // user may have changed.
        super.onHiddenChanged(hidden);
        //如果当前不隐藏
        if (!hidden) {
            LiveDataBus.get().with("UPDATE_THEME").setValue(true);
            isGoogleFit();
        }
    }

    /**
     * 主账号显示 Google Fit 和 Fitbit 入口，子账号或无用户时隐藏
     */
    public void isGoogleFit() {
        ModelUser user = MyBase.app.getModelUser();
        // A null user takes the else branch, so both sync rows hide instead of failing.
        if (user != null && user.mainId == 0) {
            rl_setting_google_fit.setVisibility(View.VISIBLE);
            rl_setting_fitbit.setVisibility(View.VISIBLE);
            if(item_line_1 != null) item_line_1.setVisibility(View.VISIBLE);
        } else {
            rl_setting_google_fit.setVisibility(View.GONE);
            rl_setting_fitbit.setVisibility(View.GONE);
            if(item_line_1 != null) item_line_1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initBind1() {

        // The avatar click builds a fresh two-choice dialog each time. The cancel button has an
        // empty handler, so cancelling only dismisses the dialog.
        iv_user_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUserPhotoDialog.Builder builder = new MyUserPhotoDialog.Builder(mActivity);
                builder.setSelector(getResources().getString(R.string.user_photo_pic),
                        getResources().getString(R.string.user_photo_camera));


                builder.setCancelButton(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.setOnSelectorListener(new MyUserPhotoDialog.Builder.OnSelectorListener() {
                    @Override
                    public void pic() {
                        // Network is checked before the picker opens because the flow ends in an
                        // upload. Without a connection the user sees the error toast and nothing
                        // is launched.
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
                // This guard pattern repeats on the other navigation rows: it returns if a launch
                // is pending, otherwise marks one and starts the activity.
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
                intent.putExtra("rese_pwd", 2);
                startActivity(new Intent(intent));
            }
        });

        rl_setting_bind_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStartActivity) return;
                isStartActivity = true;
                // If neither a k90 nor a k70 scale is bound, the search screen opens with the
                // current device menu as its "selector_device" extra. Otherwise the device-manage
                // screen opens.
                if (!MyBase.app.isBindScaleDevice_k90() && !MyBase.app.isBindScaleDevice_k70()) {
                    startActivity(new Intent(mActivity, ActivitySearchDevice.class).putExtra("selector_device", MyBase.app.getDeviceMenu()));
                } else {

                    startActivity(new Intent(mActivity, ActivityDeviceManage.class));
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
                // Both agreement rows open ActivityAgreement and differ only in the
                // "ActivityAgreement" extra: 1 here and 2 for the next row.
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
                startActivity(new Intent(mActivity, ActivityUnit.class));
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
                // The connection check comes before the guard, so a disconnected tap shows a toast
                // without consuming the launch flag. Opening the OTA screen also hides the update
                // badge.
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

                // Clearing needs a connected scale. For SCALE_2 and SCALE_3 it also needs
                // isScaleK70_state true, meaning the last setting_onScaleState type was not 1.
                if (!MyBase.app.isScaleConnect()) {
                    UToast.ShowShort(mActivity, getResources().getString(R.string.please_connect_scale));
                    return;
                }

                DeviceMenu menu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
                if((menu == DeviceMenu.SCALE_2 || menu == DeviceMenu.SCALE_3) && !isScaleK70_state){
                    UToast.ShowShort(mActivity, getResources().getString(R.string.main_please_chi_j_to_scale));
                    return;
                }

                MyScaleClearTipsDialog.Builder builder = new MyScaleClearTipsDialog.Builder(mActivity);

                builder.setTopButton(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Connection is checked again on confirm because the scale can disconnect
                        // while the dialog is open.
                        if (!MyBase.app.isScaleConnect()) {
                            UToast.ShowShort(mActivity, R.string.please_connect_scale);
                            return;
                        }
                        // Instead of talking to the scale directly, this posts MessageEvent "19"
                        // on the default EventBus.
                        EventBus.getDefault().post(new MessageEvent("19"));
                    }
                });

                builder.setBelowButton(new DialogInterface.OnClickListener() {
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

        rl_setting_google_fit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This launch is not guarded by isStartActivity.
                startActivity(new Intent(mActivity, GoogleFitActivity.class));
            }
        });

        rl_setting_fitbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the Fitbit OAuth2 authorize page in a Custom Tab with the implicit-grant
                // response type and weight scope. FitbitWebviewFallback is used when no Custom
                // Tabs browser is available. The token returns through the redirect URI, not to
                // this fragment.
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .build();

                CustomTabActivityHelper.openCustomTab(mActivity, customTabsIntent,
                        Uri.parse("https://www.fitbit.com/oauth2/authorize?response_type=token&client_id=YOUR_FITBIT_CLIENT_ID&redirect_uri=kainkript%3A%2F%2Fhome&scope=weight&expires_in=604800"),
                        new FitbitWebviewFallback()); // 跳转路径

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

                // The exit confirmation has a no-op cancel handler. Only the confirm button acts.
                MyExitTipsDialog.Builder builder = new MyExitTipsDialog.Builder(mActivity);

                builder.setCancelButton(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.setUpdateButton(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The Fitbit authorisation is revoked first, and then MessageEvent "31" is
                        // posted.
                        FitbitManager.getInstance(mActivity).oauthRevoke();
                        EventBus.getDefault().post(new MessageEvent("31"));//退出
                    }
                });


                builder.create().show();
            }
        });

    }

    @Override
    protected void initView2() {
        // Variants 2 and 3 delegate to the variant-1 methods, so every layout must provide the
        // same view ids, with item_line_1 as the only optional one.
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
        // Returning from any started activity lands here, which re-enables the guarded rows.
        isStartActivity = false;

        // Reloads the nickname and avatar, which the user-info or family screens may have changed.
        initPhoto();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ULog.i(TAG, "拍照相冊  回调 resultCode = " + resultCode +  "   requestCode = " + requestCode);
        // Only RESULT_OK and RESULT_CANCELED are handled. A cancel does nothing except clean up
        // crop temporary files.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // This is the gallery result from openGallery_1_1, fed into the legacy crop. A
                // null data intent raises the NullPointerException that is caught here, and then
                // nothing happens.
                case CROP_CAMERA:
                    try {
                        Uri uri = data.getData();
                        mImageUri = startBigPhotoZoom(uri);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    break;
                case CROP_PIC:
                    // Crops the icon.jpg that imageCapture_2_1 asked the camera to write. The File
                    // overload converts it to a MediaStore content Uri first.
                    mImageUri = startBigPhotoZoom(new File(Environment.getExternalStorageDirectory() + "/icon.jpg"));
                    break;
                case CROP_PHONE:
                    if (data != null) {
                        // setPicToView reads the bitmap from the "data" extra and also writes a
                        // JPEG copy under smallIcon on each call.
                        ULog.i(TAG, "33333333333 = " + setPicToView(data));
                        iv_user_photo.setImageBitmap(setPicToView(data));
                    }
                    break;
                case 104:
                    // The legacy crop wrote to mImageUri, a file Uri, so its encoded path is a
                    // filesystem path. The decoded bitmap is then uploaded.
                    userPhoto = BitmapFactory.decodeFile(mImageUri.getEncodedPath());//大图路径
                    //上传图片
                    comitUserInfo();
                    break;

                case UtilCamera_2.REQUEST_OPEN_PHOTO:
                    //相册-去裁剪
                    ULog.i(TAG, "相册完成,去裁剪  = " + UtilCamera_2.getInstance().photoOutputUri + "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    if (data != null){
                        startActivityForResult(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                ? UtilCamera_2.getInstance().startPhotoZoom(data.getData(), UtilCamera_2.getInstance().photoOutputUri, 100)
                                : UtilCamera_2.getInstance().startPhotoZoom(data.getData(), UtilCamera_2.getInstance().mImagePath, 100), UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                    }
                    break;
                case UtilCamera_2.REQUEST_OPEN_CAMERA:
                    //拍照完成-去裁剪
                    ULog.i(TAG, "拍照完成,去裁剪  photoOutputUri = " + UtilCamera_2.getInstance().photoOutputUri + "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    // The camera already wrote to photoOutputUri, so that Uri is the crop source.
                    // On Android 10 and above it is also the crop output.
                    startActivityForResult(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri, UtilCamera_2.getInstance().photoOutputUri, 100)
                            : UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri, UtilCamera_2.getInstance().mImagePath, 100), UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                    break;
                case UtilCamera_2.REQUEST_IMAGE_CAPTURE:
                    //完成,保存,上传
                    ULog.i(TAG, "裁剪完成,保存,上传");

                    // After the UtilCamera_2 crop, the bitmap comes from UtilCamera_2.getBitmap.
                    // It is shown at once and then uploaded.
                    userPhoto = UtilCamera_2.getInstance().getBitmap();
                    iv_user_photo.setImageBitmap(userPhoto);
                    comitUserInfo();
                    break;

            }
            // This second switch handles the PHOTO_* flow started from the avatar dialog. It runs
            // after the first switch for every OK result, so a request code is only handled once
            // if it belongs to a single family.
            switch (requestCode) {
                case PHOTO_PHOTOALBUM: // 调用相册后返回
                    // The album result carries the picked image as the intent data. The crop
                    // starts only when that Uri is non-null.
                    Uri uri = data.getData();
                    if (uri != null) {
                        //调用裁剪
                        startPhotoZoom(uri);
                    }
                    break;

                case PHOTO_TAKEPHOTO: // 调用相机后返回
                    Uri imageUri;
                    // On API 24 and above the camera was given the FileProvider Uri stored by
                    // openCamera. Below that, the file Uri of the same avatar.jpg in the app's
                    // pictures directory is rebuilt here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        imageUri = takePhotoSaveAdr;
                    } else {
                        imageUri = Uri.fromFile(new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) , "avatar.jpg"));
                    }

                    if(imageUri != null) {
                        startPhotoZoom(imageUri);
                    }
                    break;

                case PHOTO_PHOTOCLIP: {
                    // Chooses where the crop wrote its output. With imageCropFile set on API above
                    // 29 it is CropFileUtils.uri; in every other case it is uriClipUri. For
                    // example, API 30 reads CropFileUtils.uri, while an API 28 camera crop reads
                    // back the camera's own FileProvider Uri.
                    Uri clipUri= null;
                    if(imageCropFile != null){
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            if (CropFileUtils.uri != null) {
                                clipUri = CropFileUtils.uri;
                            }
                        } else {
                            clipUri = uriClipUri;
                        }
                    }else {
                        clipUri = uriClipUri;
                    }

                    if (clipUri != null) {
                        try {

                            ULog.e("TAG", "裁剪完成，Uri：" + clipUri);
                            // Decoding through the ContentResolver works for both content and file
                            // schemes. The stream is closed before the bitmap is used, and if
                            // decoding yields null the avatar is left as it was while cleanup
                            // still runs.
                            InputStream clipStream = mActivity.getContentResolver().openInputStream(clipUri);
                            Bitmap bitmap = BitmapFactory.decodeStream(clipStream);
                            if (clipStream != null) clipStream.close();
                            if (bitmap != null) {
                                userPhoto = bitmap;
                                iv_user_photo.setImageBitmap(userPhoto);
                                comitUserInfo();
                            }

                            String scheme = clipUri.getScheme();
                            // The temporary file created by CropFileUtils is deleted whenever it
                            // exists, whichever Uri was decoded.
                            File imgFile = CropFileUtils.imgFile;
                            if (imgFile != null && imgFile.exists()) {
                                boolean wer = imgFile.delete();
                                ULog.e("TAG", String.format("临时文件删除%s", (wer ? "成功" : "失败")));
                            }

                            // On API 29 and below with a non-content Uri, only a file-scheme Uri
                            // is deleted from disk. Everything else is deleted through the
                            // ContentResolver, along with every MediaStore image CropFileUtils
                            // finds for "_CROP". For example, an API 28 gallery crop to file
                            // avatar.jpg deletes that file, while an API 28 camera crop on a
                            // FileProvider Uri takes the ContentResolver branch.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !TextUtils.equals(scheme, "content")) {
                                if (TextUtils.equals(scheme, "file")) {
                                    File file = new File(clipUri.getPath());
                                    if (!file.exists()) {
                                        // If the file is already gone, this break leaves the
                                        // switch and skips the delete.
                                        break;
                                    }
                                    boolean b = file.delete();
                                    ULog.e("TAG", String.format("临时文件删除%s", (b ? "成功" : "失败")));

                                }
                            } else {
                                int result1 = mActivity.getContentResolver().delete(clipUri, null, null);
                                ULog.e("TAG", String.format("临时文件删除%s", (result1 > 0 ? "成功" : "失败")));

                                List<Uri> uriList = CropFileUtils.queryImages(mActivity, "_CROP");
                                boolean deleteAll = CropFileUtils.delImages(mActivity, uriList);

                                ULog.e("TAG", String.format("临时文件删除%s", (deleteAll ? "成功" : "失败")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }else if(resultCode == Activity.RESULT_CANCELED){
            // A cancelled crop uses the same Uri selection and the same cleanup as the OK branch,
            // without decoding anything.
            if(requestCode == PHOTO_PHOTOCLIP) {
                Uri clipUri = null;
                if(imageCropFile != null){
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (CropFileUtils.uri != null) {
                            clipUri = CropFileUtils.uri;
                        }
                    } else {
                        clipUri = uriClipUri;
                    }
                }else {
                    clipUri = uriClipUri;
                }

                if(clipUri != null) {
                    try {
                        String scheme = clipUri.getScheme();
                        File imgFile = CropFileUtils.imgFile;
                        if (imgFile != null && imgFile.exists()) {
                            boolean wer = imgFile.delete();
                            ULog.e("TAG", String.format("临时文件删除%s", (wer ? "成功" : "失败")));
                        }

                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !TextUtils.equals(scheme, "content")) {
                            if (TextUtils.equals(scheme, "file")) {
                                File file = new File(clipUri.getPath());
                                if (!file.exists()) {
                                    // A missing file ends onActivityResult here, since no later
                                    // code remains to run.
                                    return;
                                }
                                boolean b = file.delete();
                                ULog.e("TAG", String.format("临时文件删除%s", (b ? "成功" : "失败")));
                            }
                        } else {
                            int result1 = mActivity.getContentResolver().delete(clipUri, null, null);
                            ULog.e("TAG", String.format("临时文件删除%s", (result1 > 0 ? "成功" : "失败")));

                            List<Uri> uriList = CropFileUtils.queryImages(mActivity, "_CROP");
                            boolean deleteAll = CropFileUtils.delImages(mActivity, uriList);

                            ULog.e("TAG", String.format("临时文件删除%s", (deleteAll ? "成功" : "失败")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void initPhoto() {

        // The user model is read fresh each time, so changes made in other screens show up on
        // resume.
        ModelUser user = MyBase.app.getModelUser();

        tv_user_nike.setText(user.nike);

        // Identity 1 always shows the bundled baby icon, even if a photo is stored.
        if (MyBase.app.getModelUser().identity == 1) {
            Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.measure_user_list_baby_icon_1);
            iv_user_photo.setImageBitmap(bitmap);
        } else {
            // A non-empty stored photo is treated as Base64 and decoded. A null or empty one falls
            // back to a default drawable: sex 0 uses one icon and any other value uses the other.
            if (user.photo != null && !user.photo.equals("")) {
                iv_user_photo.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(user.photo));
            } else {
                if (user.sex == 0){
                    Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.user_normal_big_nan_icon_1);
                    iv_user_photo.setImageBitmap(bitmap);
                }else{
                    Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.user_normal_big_nv_icon_1);
                    iv_user_photo.setImageBitmap(bitmap);
                }
            }
        }
    }

    public void comitUserInfo() {

        // Without a network the upload is skipped entirely. The shared model keeps its old photo,
        // though the view may already show the new bitmap.
        if (!new UtilsNet().available()) {
            UToast.ShowTask(mActivity, getResources().getString(R.string.login_net_error));
            return;
        }

        ULog.i(TAG, "点了头像更新");

        ModelUser modelUser = MyBase.app.getModelUser();

        // The Base64 photo is written into the shared model before the request, so updateChildUser
        // sends it. On any failure the photo is restored to its previous value.
        final String oldPhoto = modelUser.photo;
        // The bitmap is encoded to Base64 once, and the same string is used for both the request
        // and the success write-back.
        avatar = UtilCamera.getInstance().bitmapToBase64(userPhoto);

        modelUser.photo = avatar;
        MyBase.app.setModelUser(modelUser);


        // The loading dialog stays up until one of the four callbacks dismisses it.
        showLoadingDialog("");

        ViewModel_User.getInstance().updateChildUser(modelUser, new CallbackUpdateChild() {

            @Override
            public void updateChildUserSouck() {
                // On success the photo is persisted through updateLoginResponse, and MessageEvent
                // "44" is posted so other listeners can refresh.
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

                // Each failure callback, whether a server error, a nickname conflict or a network
                // error, dismisses the dialog, shows its own toast and restores oldPhoto in the
                // shared model.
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
    public void setting_onScaleState(int type) {
        super.setting_onScaleState(type);

        // Type 1 clears the flag and any other type sets it. Only the scale-clear row reads it.
        if(type == 1){
            isScaleK70_state = false;
        }else{
            isScaleK70_state = true;
        }
    }

    @Override
    public void setting_otaUpdate() {

        // The callback can arrive after the fragment is detached, in which case getActivity() is
        // null and nothing is updated. The view change is posted with runOnUiThread so it can be
        // called from any thread.
        if(getActivity() == null){
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the update badge when the base class reports that firmware is available.
                iv_setting_scale_update_round.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setting_otaNomera() {

        if(getActivity() == null){
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the update badge when the base class reports the normal state.
                iv_setting_scale_update_round.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setting() {
        super.setting();

        if(getActivity() == null){
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Refreshes the name and avatar on the UI thread when the base class signals a
                // settings change.
                initPhoto();
            }
        });
    }

    /**
     * 调用系统相册
     * 在onActivityResult方法中接收返回结果
     */
    public void openGallery_1_1() {
        // This gallery pick uses the CROP_CAMERA code, so its result goes through
        // startBigPhotoZoom(Uri) and then request 104.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, CROP_CAMERA);
    }

    /**
     * 调用系统相册
     * 在onActivityResult方法中接收返回结果
     */
    public void openGallery_1_2() {
        //Android 10 相册
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The returned instance is not used. The call only touches the singleton before the pick
        // starts with REQUEST_OPEN_PHOTO.
        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_PHOTO);
    }

    /**
     * 调用系统照相机
     * 在onActivityResult方法中接收返回结果
     */
    public void imageCapture_2_1() {
        /**
         * 创建拍照后文件，用于存储照片
         */
        File file = new File(Environment.getExternalStorageDirectory(), "/icon.jpg");

        Intent intent;
        Uri tempUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            //权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            // The FileProvider authority must match a provider declared for the app. openCamera
            // passes a different authority string for its own Uri.
            tempUri = FileProvider.getUriForFile(getContext(), "com.quanemex.mazona_sc.scale", file);
        }else{
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            tempUri = Uri.fromFile(file);
        }

        //用于存储照片的Uri,设置拍照后照片的存储路径 （输出）
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, tempUri);

        //启动执行
        startActivityForResult(intent, CROP_PIC);
    }

    /**
     * 调用系统照相机
     * 在onActivityResult方法中接收返回结果
     */
    public void imageCapture_2_2() {

       Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定存储路径，这样就可以保存原图了
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
        // The camera writes straight into UtilCamera_2's photoOutputUri, and the
        // REQUEST_OPEN_CAMERA result then crops from that same Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UtilCamera_2.getInstance().photoOutputUri);

        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_CAMERA);
    }

    /**
     * 保存裁剪之后的图片数据
     * @param picture
     * @return
     */
    public Bitmap setPicToView(Intent picture){
        // Returns the bitmap from the "data" extra, or null when the intent has no extras.
        Bitmap photo = null;
        Bundle extras = picture.getExtras();
        if (extras != null) {
            photo = extras.getParcelable("data");
            // When external storage is mounted, a JPEG at quality 100 is also written to
            // smallIcon/<millis>.jpg. A mkdirs failure is only logged, and the following write
            // error is caught and printed; the bitmap is returned either way.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String storage = Environment.getExternalStorageDirectory().getPath();
                File dirFile = new File(storage + "/smallIcon");
                //检测文件夹是否存在
                if (!dirFile.exists()) {
                    if (!dirFile.mkdirs()) {//创建文件夹
                        ULog.i("TAG", "文件夹创建失败");
                    } else {
                        ULog.i("TAG", "文件夹创建成功");
                    }
                }

                File file = new File(dirFile, System.currentTimeMillis() + ".jpg");

                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        photo.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return photo;
    }

    /**
     * 调用系统裁剪
     */
    public Uri startBigPhotoZoom(Uri uri) {
        Uri imageUri = null;
        // The output target is bigIcon/<currentTimeMillis>.jpg; for example, a clock value of 5000
        // gives bigIcon/5000.jpg. With storage unmounted, imageUri stays null and EXTRA_OUTPUT is
        // null.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String storage = Environment.getExternalStorageDirectory().getPath();

            File dirFile = new File(storage + "/bigIcon");
            //检测文件夹是否存在
            if (!dirFile.exists()) {
                if (!dirFile.mkdirs()) {//创建文件夹
                    ULog.i("TAG", "文件夹创建失败");
                } else {
                    ULog.i("TAG", "文件夹创建成功");
                }
            }

            File file = new File(dirFile, System.currentTimeMillis() + ".jpg");
            imageUri = Uri.fromFile(file);
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.setDataAndType(uri, "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // A 1:1 crop scaled to 250x250. Because return-data is false, the image is read later from
        // the returned Uri, which the caller stores in mImageUri for request 104.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);//输出图片宽度
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);//去黑边
        intent.putExtra("return-data", false); // 注意：设置成 true，不会保存图片到Uri指定的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 104);
        return imageUri;
    }

    /**
     * 调用系统裁剪
     */
    public Uri startBigPhotoZoom(File imageFile) {
        ULog.i(TAG, "1111111111111111 = " + imageFile);
        Uri imageUri = null;
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String storage = Environment.getExternalStorageDirectory().getPath();

            File dirFile = new File(storage + "/bigIcon");
            //检测文件夹是否存在
            if (!dirFile.exists()) {
                if (!dirFile.mkdirs()) {//创建文件夹
                    ULog.i("TAG", "文件夹创建失败");
                } else {
                    ULog.i("TAG", "文件夹创建成功");
                }
            }

            File file = new File(dirFile, System.currentTimeMillis() + ".jpg");
            imageUri = Uri.fromFile(file);
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.setDataAndType(getImageContentUri(imageFile), "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);//输出图片宽度
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);//去黑边
        intent.putExtra("return-data", false); // 注意：设置成 true，不会保存图片到Uri指定的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 104);
        return imageUri;
    }


    //将照片File转换成对应的content uri
    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks up the MediaStore row whose DATA column equals the file's absolute path,
        // projecting only _ID.
        Cursor cursor = mActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else {
                // With no match, an existing file is inserted as a new MediaStore row and that
                // row's Uri is returned; a missing file gives null.
                if (imageFile.exists()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    return mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    return null;
                }
            }
        } finally {
            // The cursor is closed in finally, so every return path releases it.
            if (cursor != null) cursor.close();
        }
    }

    private void openCamera() {
        // Marks the flow as camera, so startPhotoZoom on API 24 to 29 crops in place over the
        // camera Uri.
        TAKEPAHTO = 1;
        //调用相机拍照，照片保存到 avatar.jpg
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            //第二个参数和配置文件中的保持一致
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // On API 24 and above the camera gets a FileProvider Uri with a read grant. The Uri is
            // kept in takePhotoSaveAdr because the result handler needs it; older versions get a
            // plain file Uri to the same avatar.jpg.
            takePhotoSaveAdr = FileProvider.getUriForFile(mActivity, "com.quanemex.mazona_sc", new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) , "avatar.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr);
        }else{
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) , "avatar.jpg")));
        }
        startActivityForResult(intent, PHOTO_TAKEPHOTO);
    }

    private void openGallery(){
        // Marks the flow as gallery, so startPhotoZoom on API 24 to 29 writes its output to the
        // avatar.jpg file path instead.
        TAKEPAHTO = 0;
        //调用图库
        Intent intent1= new Intent(Intent.ACTION_PICK,null);
        //外部存储图片
        intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        startActivityForResult(intent1, PHOTO_PHOTOALBUM);
    }

    /**
     * 调用系统裁剪
     */
    private void startPhotoZoom(Uri uri) {

        ULog.e("uri=====", "" + uri);
        // Starts a 1:1 crop at 500x500 whose result returns as PHOTO_PHOTOCLIP.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);

        //Android 11兼容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageCropFile = CropFileUtils.createImageFile(mActivity, true);
            uriClipUri = CropFileUtils.uri;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (TAKEPAHTO == 1) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The source Uri is also attached as ClipData with read and write grants,
                    // because the grant flags apply to an intent's data and ClipData Uris. This
                    // lets the crop app write back into the FileProvider Uri named in
                    // EXTRA_OUTPUT.
                    ClipData clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri);
                    intent.setClipData(clipData);
                    uriClipUri = uri;
                } else {
                    uriClipUri = Uri.parse("file:///" + mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()+"/avatar.jpg");
                }
            } else {
                uriClipUri = Uri.parse("file:///" + mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()+"/avatar.jpg");
            }
        }
        ULog.e("uriClipUri=====", "" + uriClipUri);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri);
        // With return-data false the cropped image is not sent back in the result. The result
        // handler reads it from uriClipUri or CropFileUtils.uri instead.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        startActivityForResult(intent, PHOTO_PHOTOCLIP);
    }
}
