/*
 * Saves a bitmap as a JPEG named after the app and the current time, and offers a saved file to
 * other apps through a share chooser. On Android Q and later save uses the MediaStore path; before
 * Q it writes the file directly; both write at quality 100. Both return a file-system path looked
 * up through getRealPathFromURI, or an empty string when writing fails. share expects that path
 * and turns it into a FileProvider content URI, so save must run first and its result must be
 * passed on.
 */
package com.quanemex.mazona_sc.scale.utils.shot;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareImageUtils {

    /**
     * 保存图片
     */
    public static String save(Bitmap bitmap, Context context) {
        // The name has the form "<app name>_yyyyMMdd_HHmmss.jpg" in the default locale and time
        // zone, so two saves within the same second produce the same name.
        long currentTime = System.currentTimeMillis();
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(currentTime));
        String fileName = String.format("%s_%s.jpg", context.getString(R.string.app_name), timestamp);
        String filePath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filePath = saveQUp(bitmap, context, fileName,100);
        } else {
            filePath = saveQNext(bitmap, context, fileName, 100);
        }
        return filePath;
    }

    public static void share(Context context, String filePath) {
        // An empty or null path, as returned by a failed save, makes this call do nothing.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // getUriForFile throws unless a FileProvider is declared with the package name as
                // its authority and a path that covers the file; that exception is only printed,
                // as is one from startActivity.
                String authority = context.getPackageName();
                File file = new File(filePath);
                Uri uri = FileProvider.getUriForFile(context, authority, file);
                intent.setDataAndType(uri, "image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets the chosen app open the content URI, and NEW_TASK allows the
                // chooser to start from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("image/*");

                context.startActivity(Intent.createChooser(intent, "Share to..."));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * android Q保存图片
     */
    public static String saveQUp(Bitmap bitmap, Context context, String fileName, int quality) {
        // Inserts a MediaStore image row under DCIM, streams the JPEG into it and returns the
        // row's DATA path. On any exception the inserted row is deleted and "" is returned. The
        // bitmap is recycled in every case, so callers must not draw it afterwards.
        String filePath = "";
        String relativePath = Environment.DIRECTORY_DCIM + File.separator;
        Log.e("TAG", "文件夹目录 >>> " + relativePath);

        File saveFile = new File(relativePath);
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }

        long currentTime = System.currentTimeMillis();
        Log.e("TAG", "文件名字 >>> " + fileName);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName); //添加标题
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName); //添加文件名
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");//文件类型是jpeg
        values.put(MediaStore.Images.Media.DATE_TAKEN, currentTime); //拍摄时间
        // DATE_ADDED and DATE_MODIFIED are stored in seconds, while DATE_TAKEN above stays in
        // milliseconds.
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTime / 1000); //添加时间
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTime / 1000); //修改时间
        // The expiry is one day later, in seconds: currentTime 1,700,000,000,000 ms gives
        // (1,700,000,000,000 + 86,400,000) / 1000 = 1,700,086,400.
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000); //失效时间
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);

        Uri uri = null;
        ContentResolver resolver = context.getContentResolver();
        OutputStream os = null;

        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            os = resolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            os.flush();
            values.clear();
            resolver.update(uri, values, null, null);
            filePath = getRealPathFromURI(uri);
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                // 失败的话，删除图片
                resolver.delete(uri, null, null);
            }

        } finally {
            bitmap.recycle();
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     * Reads the DATA column of the first row returned for the URI, using the application-wide
     * context rather than the caller's. When the resolver returns no cursor, the URI's own path is
     * returned instead.
     */
    private static String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = MyBase.app.context.getContentResolver().query(contentUri, null,
                null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(idx);
            cursor.close();
            return path;
        }
    }

    /**
     * android小于Q保存图片
     */
    public static String saveQNext(Bitmap bitmap, Context context, String fileName, int quality) {
        // Writes straight to the root of external storage, then broadcasts a media scan so the
        // file gets indexed; an IOException leaves the result as "".
        String filePath = "";
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        Log.i("TAG", "saveQNext: >>> " + dir);
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        Log.i("TAG", "saveQNext: " + fileName);
        File file = new File(dir, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws, and
                // the IOException still reaches the outer catch.
                fileOutputStream.close();
            }
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            filePath = getRealPathFromURI(uri);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath;
    }
}
