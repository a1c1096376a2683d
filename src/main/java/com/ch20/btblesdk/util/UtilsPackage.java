package com.ch20.btblesdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class UtilsPackage {

    /**
     * The app's versionName from its manifest, or "" when the package cannot be read.
     */
    public String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
