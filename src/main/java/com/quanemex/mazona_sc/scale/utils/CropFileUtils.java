package com.quanemex.mazona_sc.scale.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.ch20.btblesdk.log.ULog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Target files for the system crop from Android 11 on, where the crop may only write to a
 * MediaStore image. createImageFile leaves the new image in uri (crop output) and imgFile (its
 * path), which the screens read back to decode and delete the result.
 */
public class CropFileUtils {

    private static final String TAG = "CropFileUtils";

    public static Uri uri;
    public static File imgFile;

    /**
     * Creates IMG_<time>[_CROP].jpg in the public Pictures folder as a MediaStore row. On failure
     * uri is null.
     */
    public static File createImageFile(Context context, boolean isCrop) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String fileName = "IMG_" + timeStamp + (isCrop ? "_CROP" : "") + ".jpg";
        imgFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        uri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            } else {
                values.put(MediaStore.Images.Media.DATA, imgFile.getAbsolutePath());
            }
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            ULog.e(TAG, "createImageFile " + e.getMessage());
        }
        return imgFile;
    }

    /**
     * MediaStore images whose display name contains keyword, e.g. the "_CROP" leftovers.
     */
    public static List<Uri> queryImages(Context context, String keyword) {
        List<Uri> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                if (name != null && name.contains(keyword)) {
                    list.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                }
            }
        } catch (Exception e) {
            ULog.e(TAG, "queryImages " + e.getMessage());
        }
        return list;
    }

    /**
     * Deletes the images; true when every one was removed.
     */
    public static boolean delImages(Context context, List<Uri> uris) {
        boolean all = true;
        for (Uri u : uris) {
            try {
                if (context.getContentResolver().delete(u, null, null) <= 0) all = false;
            } catch (Exception e) {
                all = false;
            }
        }
        return all;
    }
}
