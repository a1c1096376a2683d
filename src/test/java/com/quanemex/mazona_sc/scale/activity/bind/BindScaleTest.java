/*
 * Exercises the K90 bind flow under Robolectric with fake scales. Both bind tests share
 * searchAndBind. It advances the looper until the scan starts, advertises two scales, picks the
 * first one and binds it, then checks the stored address and the selected device. One test enters
 * from the permission screen through the device picker with no account. A second unbinds and
 * rebinds from the settings of a logged-in user. A third lets a search run for 30 s with nothing
 * advertised.
 */
package com.quanemex.mazona_sc.scale.activity.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.google.gson.JsonParser;
import com.quanemex.mazona_sc.ActivityRegistDevice;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.ActivityPermission;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadNike;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import example.devices.FakeDevice;
import example.devices.FakeScale;
import example.start.AppHost;
import example.start.AppSteps;

/** Binding the K90 scale from the device picker and from settings, unbinding it, and the search running out. */
@RunWith(RobolectricTestRunner.class)
public class BindScaleTest {
    private static final String MAC = "C8:00:00:00:00:90";
    /**
     * Preference key holding the bound scale's address; unbinding leaves it empty.
     */
    private static final String KEY = "bind_scale_bluetooth_address_k90";
    private FakeScale scale;

    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
        scale = new FakeScale(MAC);
    }

    @After
    public void tearDown() {
        AppSteps.finishAll();
    }

    /** Search lists the scales found; picking one and binding it stores its address. */
    private Activity searchAndBind(Activity search) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the scan starts 1 s after resume
        scale.advertise();
        // A second scale, so the list has two rows and picking one matters.
        new FakeScale("C8:00:00:00:00:91").advertise();
        // A short wait for the found devices to reach the list.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        assertEquals(2, list.getChildCount());
        assertTrue(AppHost.texts(search).containsAll(Arrays.asList("Scale mifier K90", MAC, "C8:00:00:00:00:91")));
        View next = search.findViewById(R.id.btn_next);
        // Next stays disabled until a row is selected.
        assertFalse(next.isEnabled());
        // The first row is the scale at MAC, as the stored address checked below shows.
        list.getChildAt(0).findViewById(R.id.root_view).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        Activity bind = AppHost.next(search);
        // The bind screen shows the model name and the address on two lines.
        assertTrue(AppHost.texts(bind).contains("Scale mifier K90\n" + MAC));
        bind.findViewById(R.id.tv_bind).performClick();
        assertEquals(MAC, UtilsAuxiliary.getInstant().getString(KEY));
        // Binding also records SCALE_1 as the selected device.
        assertEquals(DeviceMenu.SCALE_1, UtilsAuxiliary.getInstant().getObject("selector_device"));
        return bind;
    }

    @Test
    public void bindsScaleFromDevicePicker() {
        // Starting from the permission screen leads to the device picker when nothing is bound.
        Activity screen = AppHost.next(AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN)));
        assertTrue(screen instanceof ActivityRegistDevice);
        // The first scale tile opens the search screen.
        screen.findViewById(R.id.rl_super_regist_device_scale_groud_1).performClick();
        Activity search = AppHost.next(screen);
        assertTrue(search instanceof ActivitySearchDevice);
        Activity bind = searchAndBind(search);
        // no account yet: the main user's registration follows
        Intent next = shadowOf(bind).getNextStartedActivity();
        // The next screen is nickname creation, started with 3 in its intent extra.
        assertEquals(ActivityUserCreadNike.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("ActivityUserCreadNike", 0));
    }

    @Test
    public void unbindsAndBindsAgainFromSettings() {
        UtilsAuxiliary.getInstant().initSharedPreferences(MyBase.app, "shared");
        UtilsAuxiliary.getInstant().putObject("UI_MENU", UiMenu.UI_2);
        // Preferences, skin and bound address are all set before logging in, so the main screen
        // connects once the scale advertises.
        UtilsAuxiliary.getInstant().pullString(KEY, MAC);
        AppSteps.account("bea@mail.example", "secret2", JsonParser.parseString("{\"nickName\":\"Bea\",\"sex\":1,"
                + "\"height\":165,\"birthday\":\"1992-03-04\",\"identity\":0,\"targetWeight\":55}").getAsJsonObject());
        Activity main = AppSteps.logIn("bea@mail.example", "secret2");
        assertTrue(main instanceof ActivityMain);
        scale.advertise();
        assertTrue(scale.isConnected());

        main.findViewById(R.id.rb_setting).performClick();
        AppHost.idle();
        // With a scale bound, the bind-device row opens the device manager.
        main.findViewById(R.id.rl_setting_bind_device).performClick();
        Activity manage = AppHost.next(main);
        assertTrue(manage instanceof ActivityDeviceManage);
        assertTrue(AppHost.texts(manage).contains("(" + MAC + ")"));
        manage.findViewById(R.id.tv_bind).performClick();
        // The dialog button with this id confirms the unbind.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_baby_model_measure).performClick();
        AppHost.idle();
        // Unbinding leaves the key empty, drops the connection and closes the manager.
        assertEquals("", UtilsAuxiliary.getInstant().getString(KEY));
        assertFalse(scale.isConnected());
        assertTrue(manage.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_bind_tips).getVisibility()); // home asks to bind

        // With no scale bound, the same settings row now opens the search screen instead of the
        // manager.
        AppSteps.back(manage);
        main.findViewById(R.id.rb_setting).performClick();
        AppHost.idle();
        main.findViewById(R.id.rl_setting_bind_device).performClick();
        Activity search = AppHost.next(main);
        assertTrue(search instanceof ActivitySearchDevice);
        // Binding from settings returns to main, where the bind prompt is hidden.
        Activity again = AppHost.next(searchAndBind(search));
        assertTrue(again instanceof ActivityMain);
        assertEquals(View.GONE, again.findViewById(R.id.rl_bind_tips).getVisibility());
        // With the address stored again, advertising reconnects the scale.
        scale.advertise();
        assertTrue(scale.isConnected());
    }

    @Test
    public void searchFindingNothingIn30sShowsSearchOut() {
        // The skin is set on the app directly, since no login happens in this test.
        MyBase.app.setUiMenu(UiMenu.UI_3);
        // The search screen reads the kind of device to look for from this extra.
        Intent intent = new Intent().putExtra("selector_device", DeviceMenu.SCALE_1);
        Activity search = AppHost.start(ActivitySearchDevice.class, intent);
        // 30 s of looper time with nothing advertised lets the search run out.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Activity out = AppHost.next(search);
        assertTrue(out instanceof ActivitySearchOut);
        // The button on the search-out screen closes it.
        out.findViewById(R.id.tv_search_out_res).performClick();
        assertTrue(out.isFinishing());
    }
}
