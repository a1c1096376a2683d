package com.quanemex.mazona_sc.scale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.quanemex.mazona_sc.ActivityRegistDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The launcher asks its permissions through XXPermissions: granted ones lead on to device
 * registration, a denial keeps the user on the permission screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPermissionTest {
    // What ActivityPermission asks for on Android 13 and later.
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.READ_MEDIA_IMAGES"};

    @Test
    public void allGrantedOpensDeviceRegistration() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        ActivityPermission activity = Robolectric.buildActivity(ActivityPermission.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityRegistDevice.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedStaysOnPermissionScreen() {
        ActivityPermission activity = Robolectric.buildActivity(ActivityPermission.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertNull(ShadowDialog.getLatestDialog());

        // The system's permission screen answers "denied" for all.
        Intent request = shadow.getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadow.receiveResult(request, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadow.getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
