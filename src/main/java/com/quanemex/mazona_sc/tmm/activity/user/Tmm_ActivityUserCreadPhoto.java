/*
 * Lets the user pick a profile photo from the gallery or the camera, crop it square and carry it
 * to the next setup step. The gallery and camera buttons call openGallery or openCamera, and their
 * results reach onActivityResult. There the image uri is handed to startPhotoZoom for the system
 * crop activity. The crop is then decoded into userPhoto, shown, and its temporary files are
 * deleted. The fields uriClipUri, imageCropFile, takePhotoSaveAdr and TAKEPAHTO are set at launch
 * and read when the result returns, so each result relies on its launch having run first. The next
 * button stores userPhoto as Base64 in the helper user model and opens Tmm_ActivityUnit.
 */
package com.quanemex.mazona_sc.tmm.activity.user;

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
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.CropFileUtils;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera_2;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;
import com.quanemex.mazona_sc.tmm.activity.setting.Tmm_ActivityUnit;

import java.io.File;
import java.io.InputStream;

 /*****************************************************************************
                            Page description

    拍照相册
 ******************************************************************************/
public class Tmm_ActivityUserCreadPhoto  extends ActivityBaseInterface{


    private static final  String TAG = "Tmm_ActivityUserCreadPhoto";

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;

    private TextView tv_user_cread_photo_pic;
    private TextView tv_user_cread_photo_camera;

    private RoundImageView iv_user_cread_photo_icon;
    //头像
    private Bitmap userPhoto;

    private TextView tv_user_cread_next;

    /**
     * Output uri returned by UtilCamera.startBigPhotoZoom in the 101 and 102 result cases; case
     * 104 decodes the file at its encoded path, so 104 depends on one of those having run first.
     */
    private Uri mImageUri;
    private UtilCamera utilCamera = new UtilCamera();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and the views are looked up before initData1 attaches listeners,
        // because every listener is set on a field that initView1 fills.
        initView();
    }

    private void initView() {
        setContentView(R.layout.tmm_activity_user_cread_photo_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {

        rl_title_left_bar = (RelativeLayout)   findViewById( R.id.rl_title_left_bar);           // 左部
        tv_title_middle_bar = (TextView)        findViewById( R.id.tv_title_middle_bar);        // 中部

        tv_user_cread_photo_pic = (TextView)    findViewById( R.id.tv_user_cread_photo_pic);    // 相册
        tv_user_cread_photo_camera = (TextView) findViewById( R.id.tv_user_cread_photo_camera); // 相机
        iv_user_cread_photo_icon = (RoundImageView)   findViewById( R.id.iv_user_cread_photo_icon);    // 相片

        tv_user_cread_next = (TextView)   findViewById( R.id.tv_user_cread_next);                               // 下一步
    }

    /**
     * Repeats only the view lookup; it neither sets the layout nor attaches listeners.
     */
    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }


    private void initData1() {
        //  国际化：个人信息
        tv_title_middle_bar.setText(getResources().getString(R.string.user_cread_wan_s_persion_info_title));

        // UtilCamera_2 is given this activity here, before any button handler can run; the
        // UtilCamera_2 result cases below read its photoOutputUri and mImagePath.
        UtilCamera_2.getInstance().init(Tmm_ActivityUserCreadPhoto.this);

        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //下一步
        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored when ClickUtils.isFastClick reports true, so a quick double
                // tap does not start Tmm_ActivityUnit twice.
                if (ClickUtils.isFastClick()) return;

                // userPhoto holds whatever the last crop result decoded. The Base64 string goes
                // into the helper user model held by MyBase.app, not the current user. This
                // activity is not finished, so going back returns here with the photo still shown.
                MyBase.app.getModelUser_help().photo = UtilCamera.getInstance().bitmapToBase64(userPhoto);
                startActivity(new Intent(Tmm_ActivityUserCreadPhoto.this, Tmm_ActivityUnit.class));
            }
        });

        // 打开相册    openGallery
        tv_user_cread_photo_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ULog.i(TAG, "打开相册 Build.VERSION.SDK_INT = " +Build.VERSION.SDK_INT);

                openGallery();
            }
        });

        // 打开相机  openCamera
        tv_user_cread_photo_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ULog.i(TAG, "打开相机");

                openCamera();
            }
        });
    }

    /**
     * Calls initData1 again, which re-registers every click listener and calls the UtilCamera_2
     * init again.
     */
    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }

    /**
     * Only RESULT_OK results are dispatched by request code. A RESULT_CANCELED result is handled
     * only for the crop request, which runs the same temp file cleanup; cancels of other requests
     * do nothing. Since switch labels must differ, 101 to 104, the UtilCamera_2 codes and the
     * PHOTO_ codes are all distinct values.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ULog.i(TAG, "拍照相册  回调 resultCode = " +resultCode);
        ULog.i(TAG, "拍照相册  回调 requestCode = " +requestCode);
        Bitmap bitmap = null;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {      //打开相册

                case 101:  //打开相册
                    // A null data intent makes data.getData() throw, which is caught, so mImageUri
                    // keeps its previous value and no crop starts.
                    try {
                        // 打开相册
                        mImageUri = UtilCamera.getInstance().startBigPhotoZoom(Tmm_ActivityUserCreadPhoto.this, data.getData());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                case 103:  //照相截图完成 上传
                    if (data != null) {
                        // setPicToView is called once for the log and again for the image view;
                        // this case changes the view but not userPhoto.
                        ULog.i(TAG, "33333333333 = " +UtilCamera.getInstance().setPicToView(data));
                        iv_user_cread_photo_icon.setImageBitmap(  UtilCamera.getInstance().setPicToView(data));
                    }

                    break;
                case 102:    //打开相机
                    // Rebuilds the same icon.jpg path in the external storage root that
                    // imageCapture_2_1 gave the camera, since that File is not kept in a field.
                    File mImageFile = new File(Environment.getExternalStorageDirectory() + "/icon.jpg");
                    mImageUri = UtilCamera.getInstance().startBigPhotoZoom(Tmm_ActivityUserCreadPhoto.this, mImageFile);
                    break;
                case 104:    //照相截图完成 上传
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded, which
                    // leaves both userPhoto and the view without an image.
                    bitmap = BitmapFactory.decodeFile(mImageUri.getEncodedPath());
                    userPhoto  = bitmap;
                    iv_user_cread_photo_icon.setImageBitmap(bitmap);
                    break;


                case UtilCamera_2.REQUEST_OPEN_CAMERA:    //拍照完成,裁剪
                    ULog.i(TAG, "拍照完成,去裁剪  photoOutputUri = " +UtilCamera_2.getInstance().photoOutputUri
                            + "   mImagePath = " +UtilCamera_2.getInstance().mImagePath);
                    // From Android 10 the crop writes back over photoOutputUri itself; below it,
                    // the output goes to mImagePath. Both branches start the crop under
                    // REQUEST_IMAGE_CAPTURE, handled below.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 适配android 10.0的裁剪方法
                        Intent intentA = UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri,UtilCamera_2.getInstance().photoOutputUri, 100);
                        Tmm_ActivityUserCreadPhoto.this.startActivityForResult(intentA, UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                    } else {
                        Intent intentA = UtilCamera_2.getInstance().startPhotoZoom(UtilCamera_2.getInstance().photoOutputUri, UtilCamera_2.getInstance().mImagePath, 100);
                        Tmm_ActivityUserCreadPhoto.this.startActivityForResult(intentA, UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                    }
                    break;
                case UtilCamera_2.REQUEST_OPEN_PHOTO:   //相册完成,去裁剪
                    ULog.i(TAG, "相册完成,去裁剪  = " +UtilCamera_2.getInstance().photoOutputUri
                            + "   mImagePath = " +UtilCamera_2.getInstance().mImagePath);

                    // Without a data intent there is no picked image uri, so no crop is started.
                    if (data != null) {
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 适配android 10.0的裁剪方法
                            Intent intentA = UtilCamera_2.getInstance().startPhotoZoom(data.getData(),UtilCamera_2.getInstance().photoOutputUri, 100);
                            Tmm_ActivityUserCreadPhoto.this.startActivityForResult(intentA, UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                        } else {
                            Intent intentA = UtilCamera_2.getInstance().startPhotoZoom(data.getData(), UtilCamera_2.getInstance().mImagePath, 100);
                            Tmm_ActivityUserCreadPhoto.this.startActivityForResult(intentA, UtilCamera_2.REQUEST_IMAGE_CAPTURE);
                        }
                    }
                    break;
                case UtilCamera_2.REQUEST_IMAGE_CAPTURE:   //裁剪完成,保存,上传
                    ULog.i(TAG, "裁剪完成,保存,上传");
                    // The cropped image is taken from UtilCamera_2.getBitmap, not from the
                    // returned intent.
                    bitmap = UtilCamera_2.getInstance().getBitmap();
                    userPhoto = bitmap;
                    iv_user_cread_photo_icon.setImageBitmap(bitmap);
                    break;


                //根据返回的数据类型，设置显示的头像类型大图，小图
                case PHOTO_PHOTOALBUM:      //打开相册
                    // The picked gallery uri is sent to the crop rather than decoded, so userPhoto
                    // changes only when the PHOTO_PHOTOCLIP result arrives.
                    Uri mUri = data.getData();
                    if (mUri != null) {
                        startPhotoZoom(mUri);
                    }
                    break;
                case PHOTO_TAKEPHOTO:       //打开相机
                    Uri mUritakephotoSaveUri = null;
                    // This must match the EXTRA_OUTPUT openCamera gave the camera. From API 24
                    // that is the FileProvider uri kept in takePhotoSaveAdr. Below 24 it is a file
                    // uri to the same avatar.jpg in the app pictures directory, rebuilt here
                    // because openCamera did not store it.
                    if (Build.VERSION.SDK_INT >= 24) {
                        mUritakephotoSaveUri = takePhotoSaveAdr;
                    } else {
                        mUritakephotoSaveUri = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
                    }

                    if (mUritakephotoSaveUri != null) {
                        startPhotoZoom(mUritakephotoSaveUri);
                    }
                    break;
                case PHOTO_PHOTOCLIP:       //照片剪切完成

                     ULog .e("TAG", "裁剪完成");

                    // Chooses the uri the crop wrote to, matching startPhotoZoom: above API 29 the
                    // uri CropFileUtils holds after createImageFile, otherwise uriClipUri.
                    // imageCropFile is assigned only in startPhotoZoom's above-29 branch, so on
                    // lower API levels it stays null and uriClipUri is used.
                    Uri mUri_2 = null;
                    //调用手机自带的剪切功能，返回的uri
                    if (imageCropFile != null) {
                        if (Build.VERSION.SDK_INT > 29) {
                            if (CropFileUtils.uri != null) {
                                mUri_2 = CropFileUtils.uri;
                            }
                        } else {
                            mUri_2 = uriClipUri;
                        }
                    } else {
                        mUri_2 = uriClipUri;
                    }

                    if (mUri_2 != null) {
                        try {
                            // The content resolver opens both content and file scheme uris. The
                            // stream is closed before the bitmap is used. A null result from
                            // decodeStream leaves userPhoto and the view as they were.
                            InputStream inputStream_2 = getContentResolver().openInputStream(mUri_2);
                            Bitmap bitmap_2 = BitmapFactory.decodeStream(inputStream_2);
                            if (inputStream_2 != null) {
                                inputStream_2.close();
                            }
                            if (bitmap_2 != null) {
                                userPhoto = bitmap_2;
                                //裁剪过后的照片
                                iv_user_cread_photo_icon.setImageBitmap(bitmap_2);
                            }

                            //如果是Q版本的话，直接删除刚才临时存放在公有目录中的原图以及剪切的图片
                            String scheme = mUri_2.getScheme();
                            //根据绝对路径直接删除图片
                            File imgFile = CropFileUtils.imgFile;
                            // Cleanup runs whether or not decoding succeeded, starting with the
                            // file CropFileUtils.imgFile names, if it exists.
                            if (imgFile != null && imgFile.exists()) {
                                boolean delete = imgFile.delete();
                                ULog .e("TAG", String.format("临时文件删除%s", delete ? "成功" : "失败"));
                            }

                            // Above API 29, or for any content uri, the uri is deleted through the
                            // content resolver. This includes the FileProvider uri a camera crop
                            // writes to on API 24 to 29. The _CROP images
                            // CropFileUtils.queryImages finds are removed as well. For a file uri,
                            // such as a gallery crop on API 24 to 29, the file is deleted directly
                            // instead.
                            if (android.os.Build.VERSION.SDK_INT > 29 || TextUtils.equals(scheme, "content")) {
                                //删除通过内容解析者插入的图片，此方法只能删除该应用所创建的图片
                                int delete = getContentResolver().delete(mUri_2, null, null);
                                ULog .e("TAG", String.format("临时文件删除%s", delete > 0 ? "成功" : "失败"));

                                //删除图片
                                boolean delImages = CropFileUtils.delImages(this, CropFileUtils.queryImages(this, "_CROP"));
                                ULog .e("TAG", String.format("临时文件删除%s", delImages ? "成功" : "失败"));

                            } else if (TextUtils.equals(scheme, "file")) {
                                File file = new File(mUri_2.getPath());
                                if (!file.exists()) {
                                    // This return skips only the delete and its log; nothing else
                                    // in the method follows for this case.
                                    return;
                                }
                                //删除
                                boolean deleteFile = file.delete();
                                ULog .e("TAG", String.format("临时文件删除%s", deleteFile ? "成功" : "失败"));
                            }

                        } catch (Exception e) {
                            // Any exception from opening, decoding or deleting is printed, and
                            // whatever bitmap was already set stays in place.
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;

            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            //如果用户取消照相或者截图
            Uri uri2 = null;
            //根据activity回传会来的标记
            if (requestCode == PHOTO_PHOTOCLIP) {
                //调用手机自带的剪切功能，返回的uri
                if (imageCropFile != null) {
                    if (Build.VERSION.SDK_INT > 29) {
                        if (CropFileUtils.uri != null) {
                            uri2 = CropFileUtils.uri;
                        }
                    } else {
                        uri2 = uriClipUri;
                    }
                } else {
                    uri2 = uriClipUri;
                }
                // A cancelled crop can still leave the files and uris set up at launch, so the
                // same uri choice and deletion as the success case run here, without decoding
                // anything.
                try {
                    if (uri2 != null) {
                        //如果是Q版本的话，直接删除刚才临时存放在公有目录中的原图以及剪切的图片
                        String scheme = uri2.getScheme();
                        //根据绝对路径直接删除图片
                        File imgFile = CropFileUtils.imgFile;
                        if (imgFile != null && imgFile.exists()) {
                            boolean delete = imgFile.delete();
                            ULog .e("TAG", String.format("临时文件删除%s", delete ? "成功" : "失败"));
                        }

                        if (android.os.Build.VERSION.SDK_INT > 29 || TextUtils.equals(scheme, "content")) {
                            //删除通过内容解析者插入的图片，此方法只能删除该应用所有创建的图片
                            int delete = getContentResolver().delete(uri2, null, null);
                            ULog .e("TAG", String.format("临时文件删除%s", delete > 0 ? "成功" : "失败"));

                            boolean delImages = CropFileUtils.delImages(this, CropFileUtils.queryImages(this, "_CROP")); //删除图片
                            ULog .e("TAG", String.format("临时文件删除%s", delImages ? "成功" : "失败"));
                        } else if (TextUtils.equals(scheme, "file")) {
                            File file = new File(uri2.getPath());
                            if (!file.exists()) {
                                return;
                            }
                            //删除
                            boolean deleteFile = file.delete();
                            ULog .e("TAG", String.format("临时文件删除%s", deleteFile ? "成功" : "失败"));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 打开相册
    public void openGallery_1_1() {
        // Plain image pick; the result comes back as code 101 and goes to
        // UtilCamera.startBigPhotoZoom.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, 101);
    }


    // 打开相册
    public void openGallery_1_2() {
        // The result comes back under UtilCamera_2.REQUEST_OPEN_PHOTO, where the picked uri is
        // sent to the crop.
        Intent openAlbumIntent =
                new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        openAlbumIntent.setType("image/*");
        UtilCamera_2.getInstance();
        startActivityForResult(openAlbumIntent, UtilCamera_2.REQUEST_OPEN_PHOTO);
    }

    // 拍照
    public void imageCapture_2_1() {
        Intent imageCaptureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        File mImageFile = new File(Environment.getExternalStorageDirectory() + "/icon.jpg");

        // From API 24 the camera gets a read grant and a FileProvider content uri for the file.
        // Below 24 it gets a plain file uri. Either way the photo lands in icon.jpg, which case
        // 102 reads back.
        if (Build.VERSION.SDK_INT >= 24) {
            imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(Tmm_ActivityUserCreadPhoto.this, "com.quanemex.mazona_sc", mImageFile);
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = Uri.fromFile(mImageFile);
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }

        startActivityForResult(imageCaptureIntent, 102);
    }

    // 拍照
    public void imageCapture_2_2() {
        // The camera writes straight to UtilCamera_2's photoOutputUri, which the
        // REQUEST_OPEN_CAMERA case then crops.
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, UtilCamera_2.getInstance().photoOutputUri);
        UtilCamera_2.getInstance();
        startActivityForResult(mIntent, UtilCamera_2.REQUEST_OPEN_CAMERA);
    }


    /**
     * These are 256, 257 and 258; they must stay distinct from every other request code in the
     * onActivityResult switch.
     */
    private static final int PHOTO_PHOTOALBUM = 0x000100;   //打开相册
    private static final int PHOTO_TAKEPHOTO = 0x000101;    //打开相机
    private static final int PHOTO_PHOTOCLIP = 0x000102;    //照片剪切完成
    //头像文件
    private File imageCropFile;
    //相机存放uri图片
    private Uri takePhotoSaveAdr;
    //截图完成后保存的路径
    private Uri uriClipUri;
    /**
     * Set to 1 by openCamera and 0 by openGallery; startPhotoZoom reads it on API 24 to 29 to
     * choose the crop output.
     */
    private int TAKEPAHTO = 1;




    /**
     * Starts the camera under PHOTO_TAKEPHOTO and has it save to avatar.jpg in the app's external
     * pictures directory. From API 24 that target is wrapped in a FileProvider uri and kept in
     * takePhotoSaveAdr, so the result case can pass the same uri to the crop.
     */
    private void openCamera() {
        //进入相机页面
        TAKEPAHTO = 0x01;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //Android7.0以后文件的压缩包使用FileProvider
        if (Build.VERSION.SDK_INT >= 24) {
            //设置安全访问标签 设置权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File path = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg");
            takePhotoSaveAdr = FileProvider.getUriForFile(this, "com.quanemex.mazona_sc", path); //生产一个Uri
            //添加权限
            intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr);
        } else {
            //不是安卓N的版本
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg")));
        }
        startActivityForResult(intent, PHOTO_TAKEPHOTO);            //PHOTO_TAKEPHOTO打开相机的标记
    }


    private void openGallery() {
        //选择图片
        TAKEPAHTO = 0x00;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_PHOTOALBUM);               //PHOTO_PHOTOALBUM打开相册的标记
    }


    /**
     * Starts the system crop activity for the given image under PHOTO_PHOTOCLIP. It asks for a
     * 1:1, 500 by 500 JPEG. uriClipUri is chosen by API level and TAKEPAHTO, and the
     * PHOTO_PHOTOCLIP result reads the same field to find the crop.
     */
    private void startPhotoZoom(Uri uri) {
        ULog.e("uri=====",uri+"");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //设置为true 出现裁剪页面
        intent.putExtra("crop", "true");
        //宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出宽高
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);

        //q版本防止裁剪出现错误一定要设置权限
        if (Build.VERSION.SDK_INT > 29) {
            // Above API 29, CropFileUtils creates a fresh output file and its uri is used;
            // imageCropFile is assigned only here.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ////q 创建存放裁剪后的图片的路径
            imageCropFile = CropFileUtils.createImageFile(this, true);
            uriClipUri = CropFileUtils.uri;
        } else if (Build.VERSION.SDK_INT >= 24) {
            // After a camera shot on API 24 to 29, the crop overwrites the camera's own
            // FileProvider uri, so uriClipUri equals takePhotoSaveAdr. That needs both read and
            // write grants, with ClipData carrying the uri for the grant. After a gallery pick,
            // the output is instead a file uri to avatar.jpg in the app pictures directory.
            if (TAKEPAHTO == 0x01) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri));
                uriClipUri = uri;
            } else {
                uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + "avatar.jpg");
            }
        } else {
            //不是安卓N的版本
            uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + "avatar.jpg");
        }

        ULog.e("uriClipUri=====",uriClipUri+"");

        // With return-data set to false just below, the result intent carries no bitmap, which is
        // why the PHOTO_PHOTOCLIP case decodes from this output uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri);
        //不以照片的形式返回裁剪的图片
        intent.putExtra("return-data", false);
        //图片缩放
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //是否取消面部识别
        intent.putExtra("noFaceDetection", true);
        //执行剪切操作
        startActivityForResult(intent, PHOTO_PHOTOCLIP);                //PHOTO_PHOTOCLIP照片剪切完成的标记


    }

    
}
