package com.quanemex.mazona_sc.scale.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location check used before Bluetooth scanning, which needs location services on.
 */
public class UtilGps {

    /**
     * True when the GPS or the network location provider is on.
     */
    public boolean isOpenGps(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return false;
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
