/*
 * Lets the user pick a picture from the gallery or take one with the camera, crop it to a 500x500
 * square, preview it and keep it as userPhoto. The main path is openGallery or openCamera, then
 * onActivityResult, then startPhotoZoom, which launches the system crop screen; the
 * PHOTO_PHOTOCLIP result then decodes the crop, shows it and deletes the temporary files. State
 * passes between these steps in fields: TAKEPAHTO is set by the launcher and read by
 * startPhotoZoom, and imageCropFile and uriClipUri are set by startPhotoZoom and read back when
 * the crop returns. A second switch in onActivityResult serves other launch methods, which hand
 * picking and cropping to the UtilCamera and UtilCamera_2 helpers.
 */
package com.quanemex.mazona_sc.ict.activity.user;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.setting.Ict_ActivityUnit;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.CropFileUtils;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera_2;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

import java.io.File;
import java.io.InputStream;

/**
 * Lets the user pick an avatar from the gallery or the camera and crop it to a 500x500 square. On
 * "next" it stores the picture as Base64 in the helper user model, then opens the unit choice.
 */
public class Ict_ActivityUserCreadPhoto extends ActivityBaseInterface {
    private static final String TAG = "Ict_ActivityUserCreadPhoto";

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private TextView tv_user_cread_photo_pic, tv_user_cread_photo_camera;
    private RoundImageView iv_user_cread_photo_icon;
    private TextView tv_user_cread_next;
    private UtilCamera utilCamera = new UtilCamera();
    /**
     * Last cropped bitmap; stays null until a crop or helper result decodes successfully.
     */
    private Bitmap userPhoto;
    /**
     * Crop output URI returned by UtilCamera in cases 101 and 102; case 104 decodes the file at
     * its path.
     */
    private Uri mImageUri;

    /**
     * 1 after openCamera, 0 after openGallery; on API N through Q, startPhotoZoom uses it to
     * choose whether the crop writes back onto its source or onto avatar.jpg.
     */
    private int TAKEPAHTO = 1;
    /**
     * Set only on API above Q, where startPhotoZoom creates the crop target; a non-null value
     * makes the crop result read CropFileUtils.uri.
     */
    private File imageCropFile;
    private static final int PHOTO_PHOTOALBUM = 0x100;  // 相册 请求码
    private static final int PHOTO_PHOTOCLIP = 0x102; //相册载剪裁请求
    private static final int PHOTO_TAKEPHOTO = 0x101;  // 拍摄 请求码
    /**
     * Where startPhotoZoom told the crop screen to write; read back in both the success and the
     * cancel branch of onActivityResult.
     */
    private Uri uriClipUri;
    /**
     * FileProvider content URI the camera wrote to on API N and above, reused as the crop source.
     */
    private Uri takePhotoSaveAdr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.ict_activity_user_cread_photo_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        tv_user_cread_photo_pic = findViewById(R.id.tv_user_cread_photo_pic);
        tv_user_cread_photo_camera = findViewById(R.id.tv_user_cread_photo_camera);
        iv_user_cread_photo_icon = findViewById(R.id.iv_user_cread_photo_icon);
        tv_user_cread_next = findViewById(R.id.tv_user_cread_next);
    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        tv_title_middle_bar.setText(getResources().getString(R.string.user_cread_wan_s_persion_info_title));
        // The UtilCamera_2 singleton is initialised with this activity before its photoOutputUri
        // or mImagePath are read by imageCapture_2_2 or the REQUEST_OPEN_* cases.
        UtilCamera_2.getInstance().init(this);
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils reports as too fast is dropped, so a double tap does not
                // store the photo and open the unit screen twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // If no crop has succeeded, userPhoto is still null when it is passed here. This
                // activity stays open, so going back from the unit screen returns here.
                MyBase.app.getModelUser_help().photo = UtilCamera.getInstance().bitmapToBase64(userPhoto);
                startActivity(new Intent(Ict_ActivityUserCreadPhoto.this, Ict_ActivityUnit.class));
            }
        });
        tv_user_cread_photo_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ULog.i(TAG, "打开相册 Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
                openGallery();
            }
        });
        tv_user_cread_photo_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ULog.i(TAG, "打开相机");
                openCamera();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ULog.i(TAG, "拍照相册  回调 resultCode = " + resultCode);
        ULog.i(TAG, "拍照相册  回调 requestCode = " + requestCode);
        // Both switches below run for every RESULT_OK. A cancelled crop is handled by the else
        // branch at the end instead.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PHOTO_PHOTOALBUM:
                    // The picked image's content URI comes back in the intent data, so data must
                    // be non-null for this request.
                    Uri uri = data.getData();
                    if (uri != null) {
                        startPhotoZoom(uri);
                    }
                    break;
                case PHOTO_TAKEPHOTO:
                    Uri path;
                    // On N and above, reuse the FileProvider URI saved by openCamera. Below N,
                    // rebuild the same file URI for Pictures/avatar.jpg in app-specific external
                    // storage, which the camera was told to write.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        path = takePhotoSaveAdr;
                    } else {
                        path = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
                    }
                    if (path != null) {
                        startPhotoZoom(path);
                    }
                    break;

                case PHOTO_PHOTOCLIP:
                    // The crop output is chosen the same way startPhotoZoom set it. Above Q this
                    // is CropFileUtils.uri, and it stays null if that is null. Otherwise it is
                    // uriClipUri, for example takePhotoSaveAdr after a camera shot on API 26.
                    Uri imgUri = null;
                    ULog.e("TAG", "裁剪完成");
                    if (imageCropFile != null) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            if (CropFileUtils.uri != null) {
                                imgUri = CropFileUtils.uri;
                            }
                        } else {
                            imgUri = uriClipUri;
                        }
                    } else {
                        imgUri = uriClipUri;
                    }
                    if (imgUri != null) {
                        String scheme = null;
                        try {
                            // Decodes the whole image through the ContentResolver, so both content
                            // and file URIs work. Any exception here or in the cleanup goes to the
                            // catch and leaves the preview as it was.
                            InputStream in = getContentResolver().openInputStream(imgUri);
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            if (in != null) {
                                in.close();
                            }
                            // A null decode keeps the previous userPhoto and preview unchanged.
                            if (bitmap != null) {
                                userPhoto = bitmap;
                                iv_user_cread_photo_icon.setImageBitmap(bitmap);
                            }
                            // The scheme decides the cleanup below a later API than Q. Content
                            // URIs are deleted through the resolver and file URIs with
                            // File.delete.
                            scheme = imgUri.getScheme();
                            boolean isDel = false;// 是否删除了文件
                            File imgFile = CropFileUtils.imgFile;
                            // Deletes the file CropFileUtils keeps for the crop first, when one
                            // exists, whatever the API level.
                            if (imgFile != null && imgFile.exists()) {
                                isDel = imgFile.delete();
                                ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                            }
                            // Above Q, deletes the MediaStore entry of the crop output, then every
                            // image that CropFileUtils.queryImages matches with "_CROP".
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                isDel = getContentResolver().delete(imgUri, null, null) > 0;
                                ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                                isDel = CropFileUtils.delImages(this, CropFileUtils.queryImages(this, "_CROP"));
                                ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                            } else if (!TextUtils.equals(scheme, ContentResolver.SCHEME_CONTENT)) {
                                if (TextUtils.equals(scheme, ContentResolver.SCHEME_FILE)) {
                                    File newFile = new File(imgUri.getPath());
                                    if (!newFile.exists()) {
                                        // A missing file ends the handler here. Nothing follows it
                                        // in this case, so only the delete is skipped.
                                        return;
                                    }
                                    isDel = newFile.delete();
                                    ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                                }
                            } else {
                                isDel = getContentResolver().delete(imgUri, null, null) > 0;
                                ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                                isDel = CropFileUtils.delImages(this, CropFileUtils.queryImages(this, "_CROP"));
                                ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
            // Handles request codes used by the alternate launchers openGallery_1_1,
            // imageCapture_2_1, openGallery_1_2 and imageCapture_2_2. These are decimal 101 to
            // 104, distinct from the hexadecimal 0x100 to 0x102 codes above.
            switch (requestCode) {
                case 101:
                    // A null data or null URI throws NullPointerException, which is caught, so
                    // mImageUri keeps its previous value.
                    try {
                        //相册
                        Uri uri1 = data.getData();
                        mImageUri = UtilCamera.getInstance().startBigPhotoZoom(this, uri1);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                // Request 102 comes from imageCapture_2_1, which told the camera to write icon.jpg
                // at the root of external storage.
                case 102:
                    //相机
                    File file1 = new File(Environment.getExternalStorageDirectory() + "/icon.jpg");
                    mImageUri = UtilCamera.getInstance().startBigPhotoZoom(this, file1);
                    break;
                case 103:
                    // The bitmap from setPicToView is only shown. userPhoto is not updated, so
                    // "next" will not store it.
                    if (data != null) {
                        ULog.i(TAG, "33333333333 = " + UtilCamera.getInstance().setPicToView(data));
                        iv_user_cread_photo_icon.setImageBitmap(UtilCamera.getInstance().setPicToView(data));
                    }
                    break;
                case 104:
                    // Reads the file behind mImageUri. mImageUri must already have been set by
                    // case 101 or 102, or this throws.
                    Bitmap thumbnail = BitmapFactory.decodeFile(mImageUri.getEncodedPath());
                    userPhoto = thumbnail;
                    iv_user_cread_photo_icon.setImageBitmap(thumbnail);
                    break;
                case UtilCamera_2.REQUEST_OPEN_PHOTO: { //相册返回
                    ULog.i(TAG, "相册完成,去裁剪  = " + UtilCamera_2.getInstance().photoOutputUri + "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    if (data != null) {
                        // On API 29 and above the crop writes to photoOutputUri, and earlier to
                        // mImagePath. Its result returns as REQUEST_IMAGE_CAPTURE and is read back
                        // in that case.
                        startActivityForResult(
                                Build.VERSION.SDK_INT >= 29 ?
                                        UtilCamera_2.getInstance().startPhotoZoom(
                                                data.getData(),
                                                UtilCamera_2.getInstance().photoOutputUri,
                                                100) :
                                        UtilCamera_2.getInstance().startPhotoZoom(
                                                data.getData(),
                                                UtilCamera_2.getInstance().mImagePath,
                                                100),
                                UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                    }
                    break;
                }
                case UtilCamera_2.REQUEST_OPEN_CAMERA: {    //拍照完成返回
                    ULog.i(TAG, "拍照完成,去裁剪  " +
                            " photoOutputUri = " + UtilCamera_2.getInstance().photoOutputUri +
                            "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    // The camera photo at photoOutputUri is the crop source. On API 29 and above
                    // it is also the destination, so the crop overwrites it.
                    startActivityForResult(
                            Build.VERSION.SDK_INT >= 29 ?
                                    UtilCamera_2.getInstance().startPhotoZoom(
                                            UtilCamera_2.getInstance().photoOutputUri,
                                            UtilCamera_2.getInstance().photoOutputUri,
                                            100) :
                                    UtilCamera_2.getInstance().startPhotoZoom(
                                            UtilCamera_2.getInstance().photoOutputUri,
                                            UtilCamera_2.getInstance().mImagePath,
                                            100), UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                    break;
                }
                case UtilCamera_2.REQUEST_IMAGE_CAPTURE: { //裁剪返回
                    ULog.i(TAG, "裁剪完成,保存,上传");
                    // Reads the cropped image back through the helper rather than from the result
                    // intent.
                    Bitmap bitmap = UtilCamera_2.getInstance().getBitmap();
                    userPhoto = bitmap;
                    iv_user_cread_photo_icon.setImageBitmap(bitmap);
                    break;
                }
            }
        } else if (resultCode == 0 && requestCode == PHOTO_PHOTOCLIP) {
            Uri imgUri = null;
            if (imageCropFile != null) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (CropFileUtils.uri != null) {
                        imgUri = CropFileUtils.uri;
                    }
                } else {
                    imgUri = uriClipUri;
                }
            } else {
                imgUri = uriClipUri;
            }
            if (imgUri != null) {
                String scheme = null;
                try {
                    scheme = imgUri.getScheme();
                    boolean isDel = false;// 是否删除了文件
                    File imgFile = CropFileUtils.imgFile;
                    if (imgFile != null && imgFile.exists()) {
                        isDel = imgFile.delete();
                        ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                    }
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        isDel = getContentResolver().delete(imgUri, null, null) > 0;
                        ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                        isDel = CropFileUtils.delImages(this, CropFileUtils.queryImages(this, "_CROP"));
                        ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                    } else if (!TextUtils.equals(scheme, ContentResolver.SCHEME_CONTENT)) {
                        if (TextUtils.equals(scheme, ContentResolver.SCHEME_FILE)) {
                            File newFile = new File(imgUri.getPath());
                            if (!newFile.exists()) {
                                return;
                            }
                            isDel = newFile.delete();
                            ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                        }
                    } else {
                        isDel = getContentResolver().delete(imgUri, null, null) > 0;
                        ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                        isDel = CropFileUtils.delImages(this, CropFileUtils.queryImages(this, "_CROP"));
                        ULog.e("TAG", String.format("临时文件删除%s", isDel ? "成功" : "失败"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从相册中选择图片
     */
    public void openGallery_1_1() {
        // The result returns as request 101, which hands the picked URI to UtilCamera for
        // cropping.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    public void openGallery_1_2() {
        // The result returns as UtilCamera_2.REQUEST_OPEN_PHOTO, which starts the crop through
        // UtilCamera_2.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_PHOTO);
    }

    public void imageCapture_2_1() {
        File file = new File(Environment.getExternalStorageDirectory() + "/icon.jpg");
        Intent intent;
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //FileProvider 是一个 ContentProvider 的特殊子类，它通过创建 content:// 样式的 Uri 来代替 file:/// 的 Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.quanemex.mazona_sc", file);
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 102);
    }

    public void imageCapture_2_2() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Relies on photoOutputUri being prepared by UtilCamera_2 after init; the result returns
        // as REQUEST_OPEN_CAMERA.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UtilCamera_2.getInstance().photoOutputUri);
        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_CAMERA);
    }

    /**
     * 调用相机拍照
     */
    private void openCamera() {
        // Marks the source as the camera, so startPhotoZoom on N through Q crops onto the camera's
        // own file.
        TAKEPAHTO = 1;
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under a path that provider exposes, or getUriForFile throws.
            takePhotoSaveAdr = FileProvider.getUriForFile(this, "com.quanemex.mazona_sc", new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr);
        } else {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg")));
        }
        startActivityForResult(takePhotoIntent, PHOTO_TAKEPHOTO);
    }

    /**
     * 相册
     */
    private void openGallery() {
        // Marks the source as the gallery, so below R the crop writes to avatar.jpg instead of
        // over the picked image.
        TAKEPAHTO = 0;
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        // Picks from the external-storage image collection. The result comes back as
        // PHOTO_PHOTOALBUM.
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(albumIntent, PHOTO_PHOTOALBUM);
    }

    /**
     * 去图片剪裁
     *
     * @param uri 原始图片地址
     */
    private void startPhotoZoom(Uri uri) {
        ULog.e("uri=====", "" + uri);
        // Uses the crop action, which not every device provides. If no app handles it,
        // startActivityForResult throws and no crop starts.
        Intent photoZoomIntent = new Intent("com.android.camera.action.CROP");//剪裁Action
        photoZoomIntent.setDataAndType(uri, "image/*");//设置要剪裁的图片
        photoZoomIntent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        photoZoomIntent.putExtra("aspectX", 1);
        photoZoomIntent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        photoZoomIntent.putExtra("outputX", 500);
        photoZoomIntent.putExtra("outputY", 500);
        // Chooses the crop target by API level. Above Q (API 30 and up), CropFileUtils creates a
        // file and exposes it as CropFileUtils.uri. From N through Q, a camera source is cropped
        // in place, while a gallery source writes to a file URI for Pictures/avatar.jpg. Below N
        // that same file URI is always used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            photoZoomIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            /* 直接裁剪全部放在指定目录 */
            imageCropFile = CropFileUtils.createImageFile(this, true);
            uriClipUri = CropFileUtils.uri;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (TAKEPAHTO == 1) {
                photoZoomIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Grant flags cover only the intent's data and ClipData URIs, so the output URI is
                // added as ClipData for the crop app to be allowed to write it.
                photoZoomIntent.setClipData(ClipData.newRawUri("output", uri));
                uriClipUri = uri;
            } else {
                uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + "avatar.jpg");
            }

        } else {
            uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + "avatar.jpg");
        }
        ULog.e("uriClipUri=====", "" + uriClipUri);
        photoZoomIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri);
        // The result is delivered through EXTRA_OUTPUT rather than as an extra in the result
        // intent, which is why the PHOTO_PHOTOCLIP case reads the image from the output URI.
        photoZoomIntent.putExtra("return-data", false);
        photoZoomIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        photoZoomIntent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(photoZoomIntent, PHOTO_PHOTOCLIP);
    }

}
