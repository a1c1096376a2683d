package com.quanemex.mazona_sc.scale.utils.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Avatar helpers for the 101-104 photo flow: system crop into a file (result 104), the crop's
 * returned bitmap (result 103), and the Base64 text a photo travels as in the user model and the
 * JSON requests.
 */
public class UtilCamera {

    private static UtilCamera utilCamera;

    public static synchronized UtilCamera getInstance() {
        if (utilCamera == null) {
            utilCamera = new UtilCamera();
        }
        return utilCamera;
    }

    /**
     * Starts a square 250x250 crop of uri, answered as request code 104. The crop is written to
     * a new <millis>.jpg in the app's Pictures folder, whose file uri is returned (null when
     * there is no external storage).
     */
    public Uri startBigPhotoZoom(Activity activity, Uri uri) {
        Uri imageUri = null;
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null) {
            dir.mkdirs();
            imageUri = Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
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
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 104);
        return imageUri;
    }

    /**
     * Same crop for a camera shot saved as a file; from Android 7 the file is shared through the
     * app's FileProvider.
     */
    public Uri startBigPhotoZoom(Activity activity, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.quanemex.mazona_sc", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return startBigPhotoZoom(activity, uri);
    }

    /**
     * The bitmap a crop returns in its "data" extra, or null.
     */
    public Bitmap setPicToView(Intent data) {
        Bundle extras = data.getExtras();
        return extras == null ? null : (Bitmap) extras.getParcelable("data");
    }

    /**
     * JPEG as one-line Base64 (NO_WRAP, as UtilsAuxiliary stores its values). No picture gives
     * "", which the screens read as "no photo".
     */
    public String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The picture of a Base64 photo, or null for an empty or unreadable one.
     */
    public Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        try {
            byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
