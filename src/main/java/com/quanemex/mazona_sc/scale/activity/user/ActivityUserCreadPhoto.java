/*
 * Lets the user pick a profile photo from the gallery or camera, crop it to a square, preview it,
 * and pass it to the next setup screen as a Base64 string. The wired buttons call openCamera or
 * openGallery, whose results come back through onActivityResult into startPhotoZoom; the crop
 * result is then decoded into userPhoto and its temporary files are removed. TAKEPAHTO, uriClipUri
 * and imageCropFile are shared between the launch methods and the result handler, so each must be
 * set before the matching result arrives. The numbered request codes 101–104 and the UtilCamera_2
 * codes serve the alternative launch methods further down.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.app.Activity;
import android.content.ClipData;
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
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.CropFileUtils;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera_2;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

import java.io.File;
import java.io.InputStream;

public class ActivityUserCreadPhoto extends ActivityBaseInterface {
    private static final String TAG = "ActivityUserCreadPhoto";
    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;

    private TextView tv_user_cread_photo_camera;
    private TextView tv_user_cread_photo_pic;
    private RoundImageView iv_user_cread_photo_icon;
    private TextView tv_user_cread_next;
    private UtilCamera utilCamera = new UtilCamera();

    /**
     * Set by openCamera (1) and openGallery (0) before their launch, and read later by
     * startPhotoZoom on Android 7–10 to decide whether the crop overwrites the camera file or
     * writes to a separate avatar.jpg.
     */
    private int TAKEPAHTO = 1;  //0 相册    1  相机
    /**
     * Stays null until a crop result decodes successfully or UtilCamera_2 returns a bitmap; the
     * next button encodes whatever is here at tap time.
     */
    private Bitmap userPhoto;

    /**
     * Written by request codes 101 and 102 and read back as a file path by 104, so 104 depends on
     * one of those having run first.
     */
    private Uri mImageUri;    //裁减结果图片Uri
    /**
     * Only assigned on Android 7.0+ by openCamera; the PHOTO_TAKEPHOTO result reads it back to
     * find the photo the camera app wrote.
     */
    private Uri takePhotoSaveAdr; //拍照后存放图片的Uri
    //用于保存后的文件
    private File imageCropFile;
    /**
     * Output location handed to the crop activity, and the fallback source for reading and
     * deleting the crop result.
     */
    private Uri uriClipUri;


    //请求相册
    private static final int PHOTO_PHOTOALBUM = 0x100;
    //请求相机
    private static final int PHOTO_TAKEPHOTO = 0x101;
    //请求裁剪
    private static final int PHOTO_PHOTOCLIP = 0x102;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Picks one of three layouts from the UiMenu setting, but every branch binds the same view ids
     * and installs the same listeners. A value other than UI_1, UI_2 or UI_3 sets no layout and
     * leaves every view field null.
     */
    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_user_cread_photo_1_layout);
                initView1();
                initData1();

                break;
            case UI_2:
                setContentView(R.layout.activity_user_cread_photo_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_user_cread_photo_3_layout);
                initView3();
                initData3();
                break;
        }
    }

    /**
     * Because initView2 and initView3 reuse this method, all three layouts must contain every one
     * of these ids.
     */
    private void initView1() {
        rl_title_left_bar = ActivityUserCreadPhoto.this.findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = ActivityUserCreadPhoto.this.findViewById(R.id.tv_title_middle_bar);
        tv_user_cread_photo_pic = ActivityUserCreadPhoto.this.findViewById(R.id.tv_user_cread_photo_pic);
        tv_user_cread_photo_camera = ActivityUserCreadPhoto.this.findViewById(R.id.tv_user_cread_photo_camera);
        iv_user_cread_photo_icon = ActivityUserCreadPhoto.this.findViewById(R.id.iv_user_cread_photo_icon);
        tv_user_cread_next = ActivityUserCreadPhoto.this.findViewById(R.id.tv_user_cread_next);
    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }


    private void initData1() {
        tv_title_middle_bar.setText(getResources().getString(R.string.user_cread_wan_s_persion_info_title));
        //初始化UtilCamera_2
        UtilCamera_2.getInstance().init(this);


        //返回键
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap when ClickUtils.isFastClick() returns true, so a quick double
                // tap does not start the next screen twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The encoded photo goes into the shared user-help model before the next activity
                // starts, because that model is where the next screen can find it.
                MyBase.app.getModelUser_help().photo = UtilCamera.getInstance().bitmapToBase64(userPhoto);
                startActivity(new Intent(ActivityUserCreadPhoto.this, ActivityUserCreadModel.class));
            }
        });

        tv_user_cread_photo_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ULog.i(TAG, "打开相册 Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);

                openGallery();

            }
        });

        tv_user_cread_photo_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        ULog.i(TAG, "拍照相冊  回调 resultCode = " + resultCode);
        ULog.i(TAG, "拍照相冊  回调 requestCode = " + requestCode);
        if (resultCode == Activity.RESULT_OK) {   //结果码等于-1

            switch (requestCode) {
                // Gallery result from openGallery_1_1; if data is null, the NullPointerException
                // is caught and mImageUri keeps its previous value.
                case 101:
                    try {
                        mImageUri = UtilCamera.getInstance().startBigPhotoZoom(this, data.getData());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                // Result from imageCapture_2_1, which asked the camera to write icon.jpg in the
                // external storage root, so the same path is rebuilt here to find the photo.
                case 102:
                    String sdcardPathDir = Environment.getExternalStorageDirectory() + "/";
                    File file = new File(sdcardPathDir + "icon.jpg");
                    mImageUri = UtilCamera.getInstance().startBigPhotoZoom(this, file);
                    break;
                case 103:
                    if (data != null) {
                        /**
                         * 设置头像
                         */
                        ULog.i(TAG, "33333333333 = " + UtilCamera.getInstance().setPicToView(data));
                        iv_user_cread_photo_icon.setImageBitmap(UtilCamera.getInstance().setPicToView(data));
                    }
                    break;
                case 104:
                    // Reads the file behind mImageUri, which 101 or 102 must have set earlier; if
                    // decoding fails, userPhoto and the preview both become null.
                    userPhoto = BitmapFactory.decodeFile(mImageUri.getEncodedPath());
                    iv_user_cread_photo_icon.setImageBitmap(userPhoto);
                    break;

                case PHOTO_TAKEPHOTO: {
                    //拍照吧图片显示在控件上
                    Uri uri;
                    // Rebuilds the same target openCamera used: the FileProvider uri on 7.0+,
                    // otherwise a plain file uri for avatar.jpg in the app's Pictures folder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //如果在Android7.0以上,使用FileProvider获取Uri
                        uri = takePhotoSaveAdr;
                    } else {
                        uri = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
                    }
                    if (uri != null) {
                        startPhotoZoom(uri);
                    }
                }
                break;
                case PHOTO_PHOTOALBUM: {   //相册
                    //相册返回图片显示在控件上
                    Uri uri = data.getData();
                    if (uri != null) {
                        startPhotoZoom(uri);
                    }
                }
                break;
                case PHOTO_PHOTOCLIP: {   //裁剪完成后  显示到控件上
                    ULog.e("TAG", "裁剪完成");
                    Uri uri = null;
                    // Selects where the crop wrote its output. On API 30, which is above Q (29),
                    // with imageCropFile set, it uses CropFileUtils.uri; on API 29 or lower, or
                    // when imageCropFile was never set, it uses uriClipUri.
                    if (imageCropFile != null) {
                        //裁剪后的图片Uri路径
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {   //android 10(Build.VERSION_CODES.Q 的值为29)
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
                            //拿到剪切数据 转成bitmap
                            try (InputStream in = getContentResolver().openInputStream(uri)) {
                                Bitmap bitmap = BitmapFactory.decodeStream(in);
                                if (bitmap != null) {
                                    userPhoto = bitmap;
                                    iv_user_cread_photo_icon.setImageBitmap(bitmap);  //显示图片
                                }
                            }

                            //裁剪拍照删除临时文件
                            //裁剪uri模式
                            String sc = uri.getScheme();
                            //裁剪临时文件
                            File imgFile = CropFileUtils.imgFile;
                            // Deletion runs only after the bitmap is already in memory, so
                            // removing the crop files does not affect the preview.
                            if (imgFile != null && imgFile.exists()) {
                                //删除临时文件
                                ULog.e("TAG", String.format("临时文件删除%s", imgFile.delete() ? "成功" : "失败"));
                            }

                            //加一个if else，在Android10和其他版本走不同的分支。
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || TextUtils.equals(sc, "content")) {
                                ULog.e("TAG", String.format("临时文件删除%s", getContentResolver().delete(uri, null, null) > 0 ? "成功" : "失败"));
                                //删除最后一次产生的在公有空间的文件,即最后一张裁剪照片
                                ULog.e("TAG", String.format("临时文件删除%s", CropFileUtils.delImages(this, CropFileUtils.queryImages(this, "_CROP")) ? "成功" : "失败"));
                            } else if (TextUtils.equals(sc, "file")) {
                                File f = new File(uri.getPath());
                                if (!f.exists()) {
                                    // Returning here ends onActivityResult, and since nothing
                                    // follows the switch, it only skips the log.
                                    return;
                                }
                                ULog.e("TAG", String.format("临时文件删除%s", f.delete() ? "成功" : "失败"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

                case UtilCamera_2.REQUEST_OPEN_PHOTO:
                    ULog.i(TAG, "相册完成,去裁剪  = " + UtilCamera_2.getInstance().photoOutputUri + "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    // Gallery result from openGallery_1_2. The crop intent built by UtilCamera_2
                    // targets photoOutputUri on API 29 and above, and mImagePath below that. Its
                    // threshold is >= Q, whereas the other crop path uses > Q.
                    if (data != null) {
                        startActivityForResult(
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                                UtilCamera_2.getInstance().startPhotoZoom(data.getData(), UtilCamera_2.getInstance().photoOutputUri, 100) :   //大于等于android 10
                                UtilCamera_2.getInstance().startPhotoZoom(data.getData(), UtilCamera_2.getInstance().mImagePath, 100),
                                UtilCamera_2.REQUEST_IMAGE_CAPTURE
                        );
                    }
                    break;
                case UtilCamera_2.REQUEST_IMAGE_CAPTURE:
                    ULog.i(TAG, "裁剪完成,保存,上传");
                    // The bitmap comes from UtilCamera_2's saved crop output rather than from the
                    // result intent.
                    Bitmap bitmap = UtilCamera_2.getInstance().getBitmap();
                    userPhoto = bitmap;
                    iv_user_cread_photo_icon.setImageBitmap(bitmap);  //显示图片
                    break;
                case UtilCamera_2.REQUEST_OPEN_CAMERA:
                    ULog.i(TAG, "拍照完成,去裁剪" + "  photoOutputUri = " + UtilCamera_2.getInstance().photoOutputUri + "   mImagePath = " + UtilCamera_2.getInstance().mImagePath);
                    // Result from imageCapture_2_2. The camera wrote to photoOutputUri, so
                    // cropping starts from that uri and data is never read; this is why there is
                    // no null check here.
                    startActivityForResult(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                            UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri, UtilCamera_2.getInstance().photoOutputUri, 100) :   //大于等于android 10
                            UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri, UtilCamera_2.getInstance().mImagePath, 100),
                            UtilCamera_2.REQUEST_IMAGE_CAPTURE
                    );
                    break;

                default:
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {  //如果输出值为0
            // Only a cancelled crop is handled here. It chooses the uri the same way as the
            // success path, then deletes the temporary crop files without decoding anything.
            switch (requestCode) {
                case PHOTO_PHOTOCLIP: {   //取消裁剪  删除临时文件
                    Uri uri = null;
                    if (imageCropFile != null) {
                        //裁剪后的图片Uri路径
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {   //android 10(Build.VERSION_CODES.Q 的值为29)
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
                            //裁剪拍照删除临时文件
                            //裁剪uri模式
                            String sc = uri.getScheme();
                            //裁剪临时文件
                            File imgFile = CropFileUtils.imgFile;
                            if (imgFile != null && imgFile.exists()) {
                                //删除临时文件
                                ULog.e("TAG", String.format("临时文件删除%s", imgFile.delete() ? "成功" : "失败"));
                            }

                            //加一个if else，在Android10和其他版本走不同的分支。
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || TextUtils.equals(sc, "content")) {
                                ULog.e("TAG", String.format("临时文件删除%s", getContentResolver().delete(uri, null, null) > 0 ? "成功" : "失败"));
                                //删除最后一次产生的在公有空间的文件,即最后一张裁剪照片
                                ULog.e("TAG", String.format("临时文件删除%s", CropFileUtils.delImages(this, CropFileUtils.queryImages(this, "_CROP")) ? "成功" : "失败"));
                            } else if (TextUtils.equals(sc, "file")) {
                                File f = new File(uri.getPath());
                                if (!f.exists()) {
                                    return;
                                }
                                ULog.e("TAG", String.format("临时文件删除%s", f.delete() ? "成功" : "失败"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
        }

    }



    /**
     * Uses the generic pick action with an image type; the result is handled under request code
     * 101.
     */
    public void openGallery_1_1() {
        Intent intent = new Intent(Intent.ACTION_PICK);//打开手机系统图库
        //设置类型,我这里是任意类型,任意后缀的可以这样写。
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    public void openGallery_1_2() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//相册图片位置
        //打开	相册指定类型图片文件
        intent.setType("image/*");
        // The returned instance is discarded. REQUEST_OPEN_PHOTO sends the result to the
        // UtilCamera_2 crop flow.
        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_PHOTO);
    }



    /**
     * Asks the camera to save icon.jpg in the external storage root. On API 24+ this goes through
     * the FileProvider authority "com.quanemex.mazona_sc", and on older versions through a raw
     * file uri. Case 102 rebuilds the same path.
     */
    public void imageCapture_2_1() {
        File file;
        Intent intent;
        Uri fileUri;
        //通过打开相机返回照片
        String sdcardPathDir = Environment.getExternalStorageDirectory() + "/";
        file = new File(sdcardPathDir, "icon.jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            //7.0 新增   android.media.action.IMAGE_CAPTURE
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(this, "com.quanemex.mazona_sc", file);
        } else {
            //7.0 之前
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fileUri = Uri.fromFile(file);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // 打开相机拍照
        startActivityForResult(intent, 102);
    }
    /**
     * The output target is UtilCamera_2's photoOutputUri, which must already be prepared by the
     * init call in initData1.
     */
    public void imageCapture_2_2() {
        Intent intent;
        //通过打开相机返回照片
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UtilCamera_2.getInstance().photoOutputUri);
        UtilCamera_2.getInstance();
        startActivityForResult(intent, UtilCamera_2.REQUEST_OPEN_CAMERA);
    }




    /**
     * 打开相机
     */
    private void openCamera() {
        // Set before the launch so that startPhotoZoom, called from the result handler, treats the
        // image as a camera photo.
        TAKEPAHTO = 1;
        //1.启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //针对Android7.0,需要通过FileProvider封装过的路径，提供给外部调用
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // This is the same avatar.jpg in the app's Pictures folder that the PHOTO_TAKEPHOTO
            // result rebuilds on versions below 7.0.
            takePhotoSaveAdr = FileProvider.getUriForFile(this, "com.quanemex.mazona_sc", new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"))); //传递路径
        }
        startActivityForResult(intent, PHOTO_TAKEPHOTO);
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Set before the launch so that startPhotoZoom writes the crop to avatar.jpg instead of
        // overwriting the gallery item.
        TAKEPAHTO = 0;
        //启动手机相册程序
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_PHOTOALBUM);  //返回选中的那个图片文件的返回值
    }



    /**
     * Launches the system crop action for a 1:1 area scaled to 500×500 JPEG. It asks for the
     * output to be written to uriClipUri instead of being returned in the intent, so the result
     * handler must read it from there.
     */
    private void startPhotoZoom(Uri uri) {
        ULog.e("uri=====", "" + uri);

        //启动截图程序
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*"); //设置类型
        intent.putExtra("crop", "true"); //允许裁剪
        intent.putExtra("aspectX", 1); //设置裁剪区域和图片一比一
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);  //设置裁剪输出的图片大小
        intent.putExtra("outputY", 500);
        //根据不同的安卓版本走不同的分支
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageCropFile = CropFileUtils.createImageFile(this, true);
            // CropFileUtils.uri is read right after createImageFile, so it holds whatever that
            // call left there; the result handler reads the same static field again.
            uriClipUri = CropFileUtils.uri;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (TAKEPAHTO == 1) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri));
                uriClipUri = uri;
            } else {
                uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + "avatar.jpg");
            }
        } else {
            uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + "avatar.jpg");
        }
        ULog.e("uriClipUri=====", "" + uriClipUri);
        // Every branch above sets uriClipUri first, so the extra always carries the chosen output
        // location.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri);

        //设置为不返回数据
        intent.putExtra("return-data", false);

        //设置输出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        /**
         * 不进行人脸检测
         */
        intent.putExtra("noFaceDetection", true);

        // The crop result, or its cancellation, comes back as PHOTO_PHOTOCLIP, where the image is
        // decoded and the temporary files are removed.
        startActivityForResult(intent, PHOTO_PHOTOCLIP);
    }
}
