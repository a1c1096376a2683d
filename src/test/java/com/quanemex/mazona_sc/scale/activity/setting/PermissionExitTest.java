/*
 * Robolectric tests of how the app responds when the system refuses its runtime permissions, and
 * of how the main screen handles the back key. Each permission test starts ActivityPermission
 * through AppHost, has systemAnswers deliver a permission result to it, and then clicks views on
 * the dialog that ShadowDialog reports last. setUp runs before every test and tearDown after it,
 * finishing all activities through AppSteps. backTwiceLeavesTheApp reuses SettingsTest.annLogsIn,
 * so it must write the shared preferences and the selected device before calling it.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.ActivityRegistDevice;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.ActivityPermission;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import example.devices.FakeDevice;
import example.start.AppHost;
import example.start.AppSteps;

@RunWith(RobolectricTestRunner.class)
public class PermissionExitTest {

    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
    }

    @After
    public void tearDown() {
        // JUnit runs an @After method even when the test fails, so a failed test still finishes
        // its activities.
        AppSteps.finishAll();
    }

    @Test
    public void deniedPermissionsOfferTheSettingsPage() {
        ActivityPermission permission = AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN));
        // Every requested permission is denied; the returned names show the activity asked for at
        // least one, so an activity that asked for nothing fails here instead of at the dialog
        // lookup.
        String[] asked = systemAnswers(permission, PackageManager.PERMISSION_DENIED);
        assertTrue(asked.length > 0);
        // getLatestDialog returns only the most recently shown dialog, so any dialog opened after
        // the denial would hide this one from the test.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("Permissions were not granted", ((TextView) tip.findViewById(R.id.tv_title_1)).getText().toString());

        tip.findViewById(R.id.tv_update).performClick();
        // The settings page has to be started for a result; a plain startActivity would not appear
        // here, and there would be no result to deliver back.
        ShadowActivity.IntentForResult settings = shadowOf(permission).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.quanemex.mazona_sc", settings.intent.getDataString());
        // granted there, then back to the app
        AppHost.prepare();
        // The result code is RESULT_CANCELED, and the test still expects the move to
        // ActivityRegistDevice, so the activity's next step does not depend on the result code.
        shadowOf(permission).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AppHost.idle();
        assertEquals(ActivityRegistDevice.class.getName(), shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
        assertTrue(permission.isFinishing());
    }

    @Test
    public void deniedPermissionsOfferExit() {
        ActivityPermission permission = AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN));
        systemAnswers(permission, PackageManager.PERMISSION_DENIED);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) tip.findViewById(R.id.tv_cancel)).getText().toString());
        // Clicking the Exit view is enough to finish the activity; no further idle is needed
        // before the check.
        tip.findViewById(R.id.tv_cancel).performClick();
        assertTrue(permission.isFinishing());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        AppHost.prepare();
        // The preferences must exist and hold the selected device before annLogsIn, because that
        // login ends on ActivityMain.
        UtilsAuxiliary.getInstant().initSharedPreferences(RuntimeEnvironment.getApplication(), "shared");
        UtilsAuxiliary.getInstant().putObject("selector_device", DeviceMenu.SCALE_1);
        ActivityMain main = SettingsTest.annLogsIn();
        // The settings tab is opened first, so the first back press has a tab other than home to
        // leave.
        main.findViewById(R.id.rb_setting).performClick();
        AppHost.idle();

        // The first back press only returns to the home tab and shows the toast, and the activity
        // stays alive; the second press is what finishes it.
        back(main);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main)).isChecked());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    /** The system's permission dialog answers the request the app made; the permissions it asked for. */
    private static String[] systemAnswers(Activity activity, int answer) {
        // Reads the request the activity started for a result, and takes the permission names from
        // that request's extra.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // One result per name, all set to the same answer: for three names and PERMISSION_DENIED
        // the array becomes {DENIED, DENIED, DENIED}.
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, answer);
        // The reply carries the same names with the results, as the system's own permission answer
        // does, under RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Idling runs the activity's result callback and any dialog it shows before the caller
        // inspects them.
        AppHost.idle();
        return names;
    }

    private static void back(Activity activity) {
        // onKeyUp is called directly with an ACTION_UP event, which skips key dispatch; idling
        // afterwards runs work the handler posted, such as the toast.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
    }
}
