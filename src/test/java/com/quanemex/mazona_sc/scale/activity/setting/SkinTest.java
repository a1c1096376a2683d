/*
 * Checks that the app's chosen skin (UiMenu) is persisted and applied, and that every screen
 * inflates the layout belonging to the current skin with all of its View fields bound. setUp
 * resets the fake device SDK, prepares the host, opens the shared preferences and stores a
 * selected device before any screen starts. The tests switch skins with use() and open screens
 * with check(). check() hands each screen's root view to views(), which compares the layout name
 * with the skin number and inspects the View fields by reflection. Mismatches are collected in
 * problems, so a single assertion at the end reports all of them, and tearDown finishes every
 * activity.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.ActivityRegistDevice;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyCreadBirthday;
import com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyCreadNike;
import com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyFamily;
import com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureResult;
import com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureTips_1;
import com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureTips_2;
import com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureTips_3;
import com.quanemex.mazona_sc.scale.activity.bind.ActivityDeviceManage;
import com.quanemex.mazona_sc.scale.activity.bind.ActivitySearchDevice;
import com.quanemex.mazona_sc.scale.activity.bind.ActivitySearchDeviceBind;
import com.quanemex.mazona_sc.scale.activity.bind.ActivitySearchOut;
import com.quanemex.mazona_sc.scale.activity.details.ActivityDetails;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentMain;
import com.quanemex.mazona_sc.scale.activity.google.GoogleFitActivity;
import com.quanemex.mazona_sc.scale.activity.history.ActivityHistory;
import com.quanemex.mazona_sc.scale.activity.login.ActivityHintPassWord;
import com.quanemex.mazona_sc.scale.activity.login.ActivityLogin;
import com.quanemex.mazona_sc.scale.activity.login.ActivityRegist;
import com.quanemex.mazona_sc.scale.activity.login.ActivityRestPassWord;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadBirthday;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadHeight;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadModel;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadNike;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadPhoto;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadSex;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadTragWeight;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadWoman;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserFamily;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserInfo;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserSelector;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import example.devices.FakeDevice;
import example.devices.FakeScale;
import example.start.AppHost;
import example.start.AppSteps;

@RunWith(RobolectricTestRunner.class)
public class SkinTest {

    /**
     * views() derives the expected layout number from the enum's ordinal plus one, not from a
     * position in this array, so UI_1 expects "1", UI_2 expects "2" and UI_3 expects "3".
     */
    private static final UiMenu[] SKINS = {UiMenu.UI_1, UiMenu.UI_2, UiMenu.UI_3};
    /** Metric of each ActivityDetails type, as its views name it (type 3 is unused). */
    private static final String[] METRIC = {null, "weight", "bmi", null, "fat", "water", "mousic", "bone", "bmr",
            "protein", "vfal", "mv", "fat_kg", "age", "to_fat", "protein_kg"};

    /** View fields declared but looked up nowhere. */
    private static final List<String> NEVER_LOOKED_UP = Arrays.asList("ActivityAgreement.tv_resurn",
            "FragmentMeasureTips.vp_measure_user_tips", "FragmentMeasureTips.view1", "FragmentMeasureTips.view2",
            "FragmentMeasureTips.view3");

    /**
     * JUnit creates a fresh test instance per test method, so this list starts empty for each
     * test; views() appends one line per mismatch.
     */
    private final List<String> problems = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The SDK reset and host preparation run before the preferences are touched, so each test
        // starts from a fresh fake device.
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
        // initSharedPreferences must run before putObject, because UtilsAuxiliary writes into the
        // preferences opened here.
        UtilsAuxiliary.getInstant().initSharedPreferences(RuntimeEnvironment.getApplication(), "shared");
        // Stores SCALE_1 as the selected device, so every screen started later in the test sees a
        // scale selected.
        UtilsAuxiliary.getInstant().putObject("selector_device", DeviceMenu.SCALE_1);
    }

    @After
    public void tearDown() {
        // Finishes every activity started during the test so none leaks into the next one.
        AppSteps.finishAll();
    }

    @Test
    public void chosenSkinIsStoredAndMainRestartsInIt() {
        // The login leaves the app in its default skin, which is why the main screen starts with
        // the _1 layout.
        ActivityMain main = SettingsTest.annLogsIn();
        assertEquals("activity_main_1_layout", layout(main));
        main.findViewById(R.id.rb_setting).performClick();
        // Idling lets the settings fragment attach before its skin row is looked up and clicked.
        AppHost.idle();
        main.findViewById(R.id.rl_setting_skin).performClick();
        Activity skin = AppHost.next(main);
        assertEquals("activity_setting_style_1_layout", layout(skin));
        // Picking the second skin stores it under "UI_MENU" and in MyBase. The same skin Activity
        // object then shows the _2 layout, so the screen swaps its content in place rather than
        // being replaced. The old main screen is finished as part of this.
        skin.findViewById(R.id.iv_switch_ui_2).performClick();
        assertEquals(UiMenu.UI_2, UtilsAuxiliary.getInstant().getObject("UI_MENU"));
        assertEquals(UiMenu.UI_2, MyBase.app.getUiMenu());
        assertEquals("activity_setting_style_2_layout", layout(skin));
        assertTrue(main.isFinishing());
        // Leaving the skin screen finishes it and starts a new main screen, which now uses the _2
        // layout.
        skin.findViewById(R.id.rl_title_left_bar).performClick();
        assertTrue(skin.isFinishing());
        assertEquals("activity_main_2_layout", layout(AppHost.next(skin)));

        // the next start reads the stored skin
        MyBase.app.setUiMenu(UiMenu.UI_1);
        // Only the in-memory skin was put back to UI_1, yet login opens with _2, so a fresh start
        // takes its skin from the stored "UI_MENU" value.
        assertEquals("activity_login_2_layout", layout(AppHost.start(ActivityLogin.class, new Intent())));
    }

    /** Each screen of the scale family, in each skin: its skin's layout, and the views it looks up found. */
    @Test
    public void everyScaleScreenOpensInEachSkinWithItsViews() throws Exception {
        // One fake scale serves all three skins; its device is handed to the app just before the
        // bind screen is checked.
        FakeScale found = new FakeScale(SettingsTest.MAC);
        for (UiMenu skin : SKINS) {
            use(skin);
            check(ActivityRegistDevice.class, new Intent());
            check(ActivityLogin.class, new Intent());
            check(ActivityRegist.class, new Intent());
            check(ActivityRestPassWord.class, new Intent());
            check(ActivityHintPassWord.class, new Intent());
            check(ActivityUserCreadNike.class, new Intent().putExtra("ActivityUserCreadNike", 3));
            check(ActivityUserCreadSex.class, new Intent());
            check(ActivityUserCreadPhoto.class, new Intent());
            check(ActivityUserCreadModel.class, new Intent());
            check(ActivityUserCreadWoman.class, new Intent());
            check(ActivityUserCreadBirthday.class, new Intent());
            check(ActivityUserCreadHeight.class, new Intent());
            check(ActivityUserCreadTragWeight.class, new Intent());
            check(ActivitySearchDevice.class, new Intent().putExtra("selector_device", DeviceMenu.SCALE_1));
            check(ActivitySearchOut.class, new Intent().putExtra("selector_device", DeviceMenu.SCALE_1));
            // the scale the search found
            MyBase.app.setBluetoothDevice(found.device);
            check(ActivitySearchDeviceBind.class, new Intent().putExtra("selector_device", DeviceMenu.SCALE_1));
            check(ActivityAgreement.class, new Intent().putExtra("ActivityAgreement", 1));
        }
        // Back to the first skin before logging in, so the skin loop below starts from a known
        // state.
        use(UiMenu.UI_1);
        SettingsTest.annLogsIn();
        // Stores the scale's address under the bind key, so the main screen starts with a scale
        // already bound.
        UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", SettingsTest.MAC);
        for (UiMenu skin : SKINS) {
            use(skin);
            // check() returns the started Activity, so the cast gives access to the main screen's
            // tabs and fragment manager.
            ActivityMain main = (ActivityMain) check(ActivityMain.class, new Intent());
            tabsFit(main);
            // Clicking each tab, with an idle after each click, brings its fragment into existence
            // so the loop below can inspect it. The last click returns to the main tab.
            for (int tab : new int[]{R.id.rb_measure, R.id.rb_trend, R.id.rb_setting, R.id.rb_main}) {
                main.findViewById(tab).performClick();
                AppHost.idle();
            }
            // Fragments from other packages are skipped; each app fragment's own view is checked
            // as a root against the skin, like an activity's content.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getClass().getName().startsWith("com.quanemex")) {
                    views(skin, f, f.getView());
                }
            }
            check(ActivityUserFamily.class, new Intent());
            check(ActivityUserInfo.class, new Intent());
            check(ActivityUserSelector.class, new Intent());
            check(ActivityBabyMeasureTips_1.class, new Intent());
            check(ActivityBabyMeasureTips_2.class, new Intent());
            check(ActivityBabyMeasureTips_3.class, new Intent());
            check(ActivityBabyMeasureResult.class, new Intent());
            check(ActivityBabyFamily.class, new Intent());
            check(ActivityBabyCreadNike.class, new Intent());
            check(ActivityBabyCreadBirthday.class, new Intent().putExtra("baby_nike", "Kid"));
            check(ActivityDeviceManage.class, new Intent());
            // Type 0 and every null entry (type 3) are skipped, so each started details screen has
            // a metric name for views() to filter on.
            for (int type = 1; type < METRIC.length; type++) {
                if (METRIC[type] != null) {
                    check(ActivityDetails.class, new Intent().putExtra("details_type", type));
                }
            }
            check(ActivityHistory.class, new Intent());
            check(ActivityUnit.class, new Intent());
            check(ActivitySkin.class, new Intent());
            check(ActivityScaleOta.class, new Intent());
            check(ActivityAboutWe.class, new Intent());
            check(ActivityVersion.class, new Intent());
            check(ActivityAgreement.class, new Intent().putExtra("ActivityAgreement", 2));
            check(GoogleFitActivity.class, new Intent());
            check(ActivityAbout.class, new Intent());
            check(ActivityCustomer.class, new Intent());
        }
        // Comparing with "" makes a failure print every collected problem, one per line, instead
        // of stopping at the first.
        assertEquals("", String.join("\n", problems));
    }

    /** The bottom tabs share the screen's width: each label on one line, Settings on screen. */
    public static void tabsFit(Activity main) {
        assertEquals(1, ((TextView) main.findViewById(R.id.rb_measure)).getLineCount());
        View settings = main.findViewById(R.id.rb_setting);
        int[] at = new int[2];
        // getLocationInWindow fills at[0] with the view's left edge in window pixels.
        settings.getLocationInWindow(at);
        assertTrue(at[0] + settings.getWidth() <= main.getWindow().getDecorView().getWidth());
    }

    /**
     * Both stores are written: a fresh start reads the persisted value, while running code reads
     * the MyBase one.
     */
    private void use(UiMenu skin) {
        UtilsAuxiliary.getInstant().putObject("UI_MENU", skin);
        MyBase.app.setUiMenu(skin);
    }

    /**
     * check() reads the skin back from MyBase rather than taking it as a parameter, so it relies
     * on use() having set MyBase first.
     */
    private Activity check(Class<? extends Activity> cls, Intent intent) throws Exception {
        Activity a = AppHost.start(cls, intent);
        // The first child of android.R.id.content is the view the screen set as its content, which
        // is the root whose layout name is tested.
        views(MyBase.app.getUiMenu(), a, ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        return a;
    }

    /**
     * The screen's root comes from its skin's layout (…_N_…, …_N, …fitN), and each of its view fields is
     * set; ActivityDetails looks up only the views of its own metric.
     */
    private void views(UiMenu skin, Object screen, View root) throws Exception {
        String name = screen.getClass().getSimpleName();
        String layout = layout(root);
        // For example, the second skin gives n = "2". The pattern then accepts
        // "activity_main_2_layout" and a name ending in "fit2". It rejects "activity_x_12_layout",
        // because the 2 must follow "_" or "fit". The "-" from layout() never matches.
        String n = String.valueOf(skin.ordinal() + 1);
        if (!layout.matches(".*(_|fit)" + n + "(_.*)?")) {
            problems.add(skin + " " + name + ": layout " + layout);
        }
        for (Field f : screen.getClass().getDeclaredFields()) {
            // && binds tighter than ||, so each line is one separate reason to skip. The reasons
            // are: non-View fields, static fields, the listed fields, FragmentMain's icon in the
            // second and third skins, and item_line_1 in the second skin.
            if (!View.class.isAssignableFrom(f.getType()) || Modifier.isStatic(f.getModifiers())
                    || NEVER_LOOKED_UP.contains(name + "." + f.getName())
                    || skin != UiMenu.UI_1 && f.getName().equals("iv_measure_icon") && screen instanceof FragmentMain
                    || skin == UiMenu.UI_2 && f.getName().equals("item_line_1")) { // as the screens' comments say
                continue;
            }
            // A details screen looks up only one metric's views. For example, with "bmi" a field
            // must match a name such as tv_details_bmi, iv_detail_bmi_icon or
            // tv_details_bmi_leve_2.
            if (screen instanceof ActivityDetails) {
                String metric = METRIC[((Activity) screen).getIntent().getIntExtra("details_type", 0)];
                if (!f.getName().matches("(tv|iv)_details?_" + metric + "(_leve_\\d|_icon)?")) {
                    continue;
                }
            }
            // setAccessible lets private view fields be read; a null value means the screen never
            // assigned that field from its layout.
            f.setAccessible(true);
            if (f.get(screen) == null) {
                problems.add(skin + " " + name + " (" + layout + "): " + f.getName() + " not found");
            }
        }
    }

    /**
     * Delegates to the View overload using the same content-root lookup as check().
     */
    private static String layout(Activity a) {
        return layout(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String layout(View v) {
        // getSourceLayoutResId is 0 for a view not inflated from a layout resource. A null or
        // uninflated root gives "-", and otherwise the bare entry name is returned, such as
        // "activity_main_1_layout".
        return v == null || v.getSourceLayoutResId() == 0 ? "-" : v.getResources().getResourceEntryName(v.getSourceLayoutResId());
    }
}
