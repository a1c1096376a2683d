/*
 * Holds one shared Activity plus a target image file and its Uri, and uses them to start the
 * camera, gallery and crop screens and to read back the captured photo. After getInstance,
 * init(activity) must run first: it builds the file path and Uri that openCamera and getBitmap
 * use, and the activity that every other method needs. The results come back to that activity's
 * onActivityResult under the request codes declared here, which the caller must match. On Android
 * Q and above, each path also gets a MediaStore row in the shared image collection.
 */
package com.quanemex.mazona_sc.scale.utils.user;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ch20.btblesdk.log.ULog;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilCamera_2 {

    private static final String TAG = "UtilCamera_2";
    private static UtilCamera_2 utilCamera;
    public static final int REQUEST_OPEN_CAMERA = 201;
    public static final int REQUEST_OPEN_PHOTO = 202;//打开相册
    public static final int REQUEST_IMAGE_CAPTURE = 203;//裁剪照片

    private Activity activity;//需要调用startActivityForResult 的activity
    public File mImagePath;

    public Uri photoOutputUri;//拍照输出的uri

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads from
     * each building their own instance.
     */
    public static UtilCamera_2 getInstance() {
        if (utilCamera == null) {
            synchronized (UtilCamera_2.class) {
                if (utilCamera == null) {
                    utilCamera = new UtilCamera_2();
                }
            }

        }
        return utilCamera;
    }

    /**
     * Calling init again replaces the activity and makes a new file and Uri, so a later getBitmap
     * reads from the newest Uri only.
     */
    public void init(Activity activity) {
        this.activity = activity;
        mImagePath = createImageFile(true);//原图
        photoOutputUri = getUriForFile(activity, mImagePath);
    }

    /**
     * 打开摄像头拍照
     */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes into a Uri it does not own, so the intent carries a URI grant.
        // Because EXTRA_OUTPUT is set, the photo is saved to photoOutputUri rather than returned
        // as data in the result intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        activity.startActivityForResult(intent, REQUEST_OPEN_CAMERA);
    }


    /**
     * 打开相册
     */
    public void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The picked image's content Uri comes back as the data of the result intent for
        // REQUEST_OPEN_PHOTO.
        activity.startActivityForResult(intent, REQUEST_OPEN_PHOTO);
    }

    /**
     * 各种情况下启动裁剪的方法
     *
     * @param uri
     * @param mTempfliePath
     * @param outputSize
     * @return
     */
    public Intent startPhotoZoom(Uri uri, Uri mTempfliePath, int outputSize) {
        // Square crop: one size is used for both width and height.
        return startPhotoZoom(uri, mTempfliePath, outputSize, outputSize);
    }

    public Intent startPhotoZoom(Uri uri, File mTempfliePath, int outputSize) {
        return startPhotoZoom(uri, Uri.fromFile(mTempfliePath), outputSize, outputSize);
    }

    public Intent startPhotoZoom(Uri uri, Uri mTempfliePath, int outputX, int outputY) {
        // Only builds the intent; the caller starts it and picks the request code. On Android N
        // and above a read grant is added so the crop app can open the source content Uri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempfliePath);
        intent.setDataAndType(uri, "image/*");//设置要处理的数据以及类型
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The crop is requested as a fixed 1:1 square of 250 by 250 pixels.
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);//是否保留比例
        intent.putExtra("scaleUpIfNeeded", true);//是否去黑边
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());// 返回格式
        // With return-data false, the crop result is read from the output Uri, not from the result
        // intent.
        intent.putExtra("return-data", false); //若为false则表示不返回数据
        return intent;
    }

    /**
     * 获取文件对应的uri
     *
     * @param activity
     * @param mImagePath
     * @return
     */
    public Uri getUriForFile(Activity activity, File mImagePath) {
        // Picks the Uri scheme by API level. On Q and above it inserts a MediaStore image row and
        // returns its content Uri. On N to P it uses a FileProvider content Uri. Below N it
        // returns a plain file Uri. Any exception is printed and null is returned.
        Uri uriImage = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, mImagePath.getAbsolutePath());
                values.put(MediaStore.Images.Media.DISPLAY_NAME, mImagePath.getName());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                //保存到公共相册
                uriImage = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uriImage = getUriForFile24(activity, mImagePath);
                } else {
                    uriImage = Uri.fromFile(mImagePath);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return uriImage;
    }

    private Uri getUriForFile24(Activity activity, File mImagePath) {
        // The authority must match a FileProvider declared for this app, and the file must lie
        // under a path that provider exposes; otherwise FileProvider throws and getUriForFile
        // returns null.
        return FileProvider.getUriForFile(activity,
                "com.quanemex.mazona_sc", mImagePath);
    }

    /**
     * 获取保存App图片的总目录
     */
    public File getAppRootDirPath() {
        // getExternalFilesDir can return null when external storage is unavailable. The call below
        // then throws, which createImageFile catches.
        File rootDir = activity.getExternalFilesDir(null);
        return rootDir.getAbsoluteFile();
    }

    /**
     * 创建File文件对象
     *
     * @return
     */
    public File createImageFile(boolean isCropImage) {
        try {
            // Names follow IMG_yyyyMMdd_HHmmss.jpg, with _CROP before the extension when
            // isCropImage is true. Two calls with the same flag in the same second give the same
            // name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String fileName = "";//图片标题
            if (isCropImage) {
                fileName = "IMG_" + timeStamp + "_CROP.jpg";//标题加  _CROP
            } else {
                fileName = "IMG_" + timeStamp + ".jpg";
            }

            File rootDir = getAppRootDirPath();
            File dirImage = new File(rootDir + File.separator + "capture");
            if (!dirImage.exists()) {
                // The capture folder is made on every API level, but only the pre-Q branch puts
                // files in it.
                dirImage.mkdirs();
            }
            File currentImagePath = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and above the path points into the public Pictures folder, and a MediaStore
                // row is inserted; the Uri that insert returns is not kept.
                currentImagePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + fileName);
                //              保存到公共相册
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, currentImagePath.getAbsolutePath());
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                currentImagePath = new File(dirImage.getAbsolutePath() + File.separator + fileName);
            }
            // Only a File object is returned; no file is written to disk here.
            return currentImagePath;
        } catch (Exception e) {
            ULog.i(TAG, "抛了异常 = " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取拍照后的bitmap对象
     *
     * @return
     */
    public Bitmap getBitmap() {
        try {
            Bitmap resultBitmap = null;
            Uri uri = photoOutputUri;
            // Decodes the full-size image from photoOutputUri; try-with-resources closes the
            // stream. A null Uri, a failed open or an undecodable stream all lead to a null
            // result.
            try (InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {//获取数据流
                resultBitmap = BitmapFactory.decodeStream(inputStream);
            }
            return resultBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
