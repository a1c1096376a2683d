/*
 * Robolectric tests of ActivityMain's settings tab: units, sharing, the document and about
 * screens, Google Fit and Fitbit, and which rows a family member sees, run with the PlayServices
 * shadows from @Config. setUp clears any Google sign-in, writes the selected device and the bound
 * scale address to shared preferences, then logs Ann in, so every test starts on ActivityMain in
 * the field main. measure connects a FakeScale and takes a reading; open goes through the settings
 * tab to a row's screen; googleAnswers replies to a sign-in request; fitbitLog and fitValue read
 * back what each service kept. annLogsIn and text are static and package-visible, and
 * PermissionExitTest calls annLogsIn.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.gson.JsonObject;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.google.GoogleFitActivity;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import example.devices.FakeDevice;
import example.devices.FakeScale;
import example.start.AppHost;
import example.start.AppSteps;
import example.start.PhoneMediaStore;
import example.start.PlayServices;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServices.class)
public class SettingsTest {

    /**
     * These values are package-visible so other tests in this package can log in as the same user.
     */
    static final String EMAIL = "ann@mail.example";
    static final String PASS = "secret1";
    /**
     * It must match the bound address written in setUp, or the scales these tests create would not
     * be the bound device.
     */
    static final String MAC = "C8:00:00:00:00:90";

    /**
     * Set in setUp for each test, so tests never share a main screen.
     */
    private ActivityMain main;

    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
        zbn.zbc(RuntimeEnvironment.getApplication()).zbd(); // no Google account signed in
        // what the device picker and the bind screen wrote
        UtilsAuxiliary.getInstant().initSharedPreferences(RuntimeEnvironment.getApplication(), "shared");
        UtilsAuxiliary.getInstant().putObject("selector_device", DeviceMenu.SCALE_1);
        UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", MAC);
        // Login comes last, after the preferences are written, so ActivityMain reads them when it
        // starts.
        main = annLogsIn();
    }

    /** Ann's account (with her son Ben) made on the server, then logged in through ActivityLogin. */
    static ActivityMain annLogsIn() {
        JsonObject ann = new JsonObject();
        ann.addProperty("nickName", "Ann");
        ann.addProperty("birthday", "1990-05-21");
        ann.addProperty("sex", 1);
        ann.addProperty("height", 170);
        ann.addProperty("weight", 70);
        ann.addProperty("targetWeight", 60);
        ann.addProperty("identity", 0);
        JsonObject reply = AppSteps.account(EMAIL, PASS, ann);
        // The first resultData entry belongs to Ann, the main user; its userId becomes mainId, so
        // Ben is added as her child, and the reply's authToken authorizes that call.
        long mainId = reply.getAsJsonArray("resultData").get(0).getAsJsonObject().get("userId").getAsLong();
        AppSteps.call("user/addChild", "{\"mainId\":" + mainId + ",\"nickName\":\"Ben\",\"birthday\":\"2012-01-01\",\"sex\":0,"
                + "\"height\":150,\"targetWeight\":40,\"identity\":0}", reply.get("authToken").getAsString());
        // Login happens after Ben exists, so both users are loaded; the user selector test depends
        // on this.
        return (ActivityMain) AppSteps.logIn(EMAIL, PASS);
    }

    @After
    public void tearDown() {
        AppSteps.finishAll();
    }

    @Test
    public void unitsReachHomeDetailsTrendAndTheScale() throws Exception {
        // Before any change the scale's unit is 0 and home shows kilograms.
        FakeScale scale = measure(70f);
        assertEquals(0, scale.unit);
        assertEquals("70.0", text(main, R.id.tv_measure_weight));

        Activity unit = open(R.id.rl_setting_unit);
        unit.findViewById(R.id.rl_unit_lb).performClick();
        unit.findViewById(R.id.rl_unit_ft).performClick();
        // The unit is only applied on confirm; the idle lets the new unit reach the scale, which
        // then reports 1.
        unit.findViewById(R.id.tv_unit_ok).performClick();
        FakeDevice.idle(500);
        assertEquals("lb", UtilsAuxiliary.getInstant().getString("app_weight_unit"));
        assertEquals("ft", UtilsAuxiliary.getInstant().getString("app_height_unit"));
        assertEquals(1, scale.unit);

        main.findViewById(R.id.rb_main).performClick();
        AppHost.idle();
        // 70 kg is shown in pounds: 70 × 2.20462 ≈ 154.32, displayed with one decimal as 154.3.
        assertEquals("154.3", text(main, R.id.tv_measure_weight));
        assertEquals("(lb)", text(main, R.id.tv_measure_weight_unit));
        ListView rows = main.findViewById(R.id.lv_measure);
        // The first row of the home list opens the reading's details screen.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity details = AppHost.next(main);
        assertTrue(AppHost.texts(details).containsAll(Arrays.asList("Weight", "154.3", "lb")));
        main.findViewById(R.id.rb_trend).performClick();
        // The trend tab fills in asynchronously, so the test waits until the converted value
        // appears.
        assertTrue(AppSteps.await(() -> AppHost.texts(main).contains("154.3")));
        assertTrue(AppHost.texts(main).contains("lb"));

        // a K70 or K80 sets its own weight unit: no weight row
        UtilsAuxiliary.getInstant().putObject("selector_device", DeviceMenu.SCALE_2);
        assertEquals(View.GONE, AppHost.start(ActivityUnit.class, new Intent()).findViewById(R.id.line_weight_unit).getVisibility());
    }

    @Test
    public void shareWritesTheScreenAndSendsIt() throws Exception {
        // Installed before sharing, because the screenshot is written to the media store and read
        // back below through its URI.
        PhoneMediaStore.install();
        measure(70f);
        main.findViewById(R.id.rl_main_menu_share).performClick();
        // Polls up to 500 × 10 ms = 5 s of looper time until a started activity appears; the
        // chooser only starts after the image has been written.
        for (int i = 0; i < 500 && shadowOf(main).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI is the failure message, so a mismatch shows the actual path.
        assertTrue(image.toString(), image.getPath().matches(".*/DCIM/Kainkript_.*\\.jpg"));
        try (InputStream in = main.getContentResolver().openInputStream(image)) {
            Bitmap shot = BitmapFactory.decodeStream(in);
            // head strip + the whole home list + foot strip
            assertTrue(shot.getHeight() > main.findViewById(R.id.lv_measure).getHeight());
        }
    }

    @Test
    public void documentsAndAbout() throws Exception {
        // The agreement screen loads a bundled asset; the check that the asset opens and is
        // non-empty shows that the loaded URL points at a real file.
        Activity agreement = open(R.id.rl_setting_user_privace);
        assertEquals("file:///android_asset/html/user_agreement.htm", shadowOf((WebView) agreement.findViewById(R.id.wv_treams_content)).getLastLoadedUrl());
        try (InputStream bundled = agreement.getAssets().open("html/user_agreement.htm")) {
            assertTrue(bundled.available() > 0);
        }
        assertEquals("User Agreement", text(agreement, R.id.tv_title_middle_bar));
        // Each screen is closed before the next is opened, because open always starts from main.
        AppSteps.back(agreement);
        Activity privacy = open(R.id.rl_setting_user_yin_s);
        assertEquals("file:///android_asset/html/privacy_policy.htm", shadowOf((WebView) privacy.findViewById(R.id.wv_treams_content)).getLastLoadedUrl());
        assertEquals("Privacy Policy", text(privacy, R.id.tv_title_middle_bar));
        AppSteps.back(privacy);

        Activity aboutWe = open(R.id.rl_setting_about_we);
        // The version row opens the version screen, while the open row is checked only by the
        // intent it starts.
        aboutWe.findViewById(R.id.rl_app_version).performClick();
        Activity version = AppHost.next(aboutWe);
        assertEquals("Version V1.0.40", text(version, R.id.tv_version));
        AppSteps.back(version);
        aboutWe.findViewById(R.id.rl_app_open).performClick();
        assertEquals(ActivityAbout.class.getName(), shadowOf(aboutWe).getNextStartedActivity().getComponent().getClassName());
        AppSteps.back(aboutWe);
        Activity customer = open(R.id.rl_setting_ke_f);
        assertEquals("Customer service", text(customer, R.id.tv_title_middle_bar));
    }

    @Test
    public void googleFitAndFitbitGetTheUpload() throws Exception {
        main.findViewById(R.id.rb_setting).performClick();
        AppHost.idle();
        // Ann is the main user, so both fit rows are visible to her.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_setting_google_fit).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_setting_fitbit).getVisibility());

        // Google Fit: sign in, then allow writing to Fit
        main.findViewById(R.id.rl_setting_google_fit).performClick();
        GoogleFitActivity fit = (GoogleFitActivity) AppHost.next(main);
        CheckBox sync = fit.findViewById(R.id.google_fit_iv);
        // Ticking the box starts Google sign-in for a result.
        sync.performClick();
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account(EMAIL, "com.google"));
        // Each call answers the next pending result request, so the two calls reply to the sign-in
        // and then to the Fit permission request, both with the same account.
        googleAnswers(fit, account);
        googleAnswers(fit, account);
        assertTrue(sync.isChecked());
        assertEquals("Connected to Google Fit", ShadowToast.getTextOfLatestToast());

        // Fitbit: authorize page in the browser's custom tab, which comes back to ActivityMain with the token
        browserWithCustomTabs();
        main.findViewById(R.id.rl_setting_fitbit).performClick();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("www.fitbit.com", tab.getData().getHost());
        assertEquals("kainkript://home", tab.getData().getQueryParameter("redirect_uri"));
        // Starting ActivityMain with a VIEW intent to the redirect URI plays the return from
        // Fitbit; the token sits in the URI fragment, and expires_in is 604800 s = 7 × 86400 s.
        ActivityMain back = AppHost.start(ActivityMain.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("kainkript://home#access_token=fb.token-1&user_id=ABC&scope=weight&token_type=Bearer&expires_in=604800")));
        assertEquals("fb.token-1", UtilsAuxiliary.getInstant().getString("access_token"));
        assertEquals("Fitbit connected", ShadowToast.getTextOfLatestToast());
        // The new instance opens on the settings tab.
        assertTrue(((RadioButton) back.findViewById(R.id.rb_setting)).isChecked());

        // the reading is uploaded, then handed to both
        ULog.setLogMode(ULog.MODE_INFO);
        FakeScale scale = new FakeScale(MAC);
        scale.advertise();
        // up to date (1.0.11): the settings tab shown on the return drops its update dot
        assertEquals(View.GONE, back.findViewById(R.id.iv_setting_scale_update_round).getVisibility());
        // The reading carries 72 bpm, which Google Fit must keep under FIELD_BPM.
        scale.measure(70f, 500, 72);
        FakeDevice.idle(500);
        // UtilsUpload polls once a second
        HistoryClient fitHistory = Fitness.getHistoryClient(main, account);
        // Waits up to 300 rounds of 100 ms looper time plus 20 ms of real sleep, until Fitbit
        // holds both logs and Google Fit holds a bpm value; the real sleep gives background upload
        // threads time to run.
        for (int i = 0; i < 300 && !(AppHost.fitbit().logs("fb.token-1").size() == 2 && fitValue(fitHistory, Field.FIELD_BPM) != null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<JsonObject> uploaded = AppHost.server().records("composition");
        // The last composition record on the server is the reading just taken.
        JsonObject reading = uploaded.get(uploaded.size() - 1);
        // Fitbit keeps both logs under the redirect's token, stamped with the upload's date and time
        JsonObject weight = fitbitLog("weight");
        // Fitbit keeps the weight as a string with two decimals.
        assertEquals("70.00", weight.get("weight").getAsString());
        assertEquals(reading.get("adiposeRate").getAsFloat(), fitbitLog("fat").get("fat").getAsFloat(), 0.01f);
        String at = weight.get("date").getAsString() + " " + weight.get("time").getAsString();
        // The date and time are parsed with Locale.US, and the upload must lie within the last
        // minute: logged at 10:00:00 and checked at 10:00:05 gives 5000 ms.
        long age = new Date().getTime() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(at).getTime();
        assertTrue(at, age >= 0 && age < 60_000);
        // Google Fit keeps the uploaded reading for the signed-in account, and the app saw the inserts succeed
        assertEquals(70f, fitValue(fitHistory, Field.FIELD_WEIGHT), 0f);
        assertEquals(reading.get("adiposeRate").getAsFloat(), fitValue(fitHistory, Field.FIELD_PERCENTAGE), 0.01f);
        assertEquals(72f, fitValue(fitHistory, Field.FIELD_BPM), 0f);
        // This line exists in the logs only because INFO mode was set before the reading.
        assertTrue(logs("GoogleFitManager").contains("Google Fit insert ok: 70.0"));
    }

    /** The log that Fitbit's replacement kept for the redirect's token with this value, or null. */
    private static JsonObject fitbitLog(String key) {
        // Weight and fat are kept as separate logs, so the key picks out one of them, the first
        // log that has it.
        for (JsonObject log : AppHost.fitbit().logs("fb.token-1")) {
            if (log.has(key)) {
                return log;
            }
        }
        return null;
    }

    /** The latest value of field that Google Fit keeps in history, or null. */
    private static Float fitValue(HistoryClient history, Field field) {
        // Every point of every data set is checked in iteration order, and the last one that holds
        // the field gives the result.
        Float latest = null;
        for (DataSet set : history.getDataSets()) {
            for (DataPoint point : set.getDataPoints()) {
                if (point.getValue(field) != null) {
                    latest = point.getValue(field).asFloat();
                }
            }
        }
        return latest;
    }

    @Test
    public void fitRowsOnlyForTheMainUserAndFailedSignIns() throws Exception {
        // Google sign-in cancelled: the box goes back off
        main.findViewById(R.id.rb_setting).performClick();
        AppHost.idle();
        main.findViewById(R.id.rl_setting_google_fit).performClick();
        GoogleFitActivity fit = (GoogleFitActivity) AppHost.next(main);
        CheckBox sync = fit.findViewById(R.id.google_fit_iv);
        sync.performClick();
        // A null account produces a RESULT_CANCELED answer; the 600 ms idle lets the box switch
        // back off and the toast appear.
        googleAnswers(fit, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(sync.isChecked());
        assertEquals("Could not connect to Google Fit", ShadowToast.getTextOfLatestToast());
        AppSteps.back(fit);

        // Ben, a family member, gets no Google Fit or Fitbit rows
        main.findViewById(R.id.rb_main).performClick();
        main.findViewById(R.id.rl_main_menu_user_selector).performClick();
        Activity users = AppHost.next(main);
        ListView list = users.findViewById(R.id.lv_user_selector);
        // The idle lets the list lay out its rows before getChildAt is used.
        AppHost.idle();
        // Row 1 is Ben, the second user loaded; selecting him makes him the model user.
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppSteps.back(users);
        assertEquals("Ben", MyBase.app.getModelUser().nike);
        main.findViewById(R.id.rb_setting).performClick();
        AppHost.idle();
        // Ben is not the main user, so both fit rows are hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rl_setting_google_fit).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_setting_fitbit).getVisibility());
        // a redirect without a token stores none
        UtilsAuxiliary.getInstant().pullString("access_token", "old");
        AppHost.start(ActivityMain.class, new Intent(Intent.ACTION_VIEW, Uri.parse("kainkript://home#error=access_denied")));
        assertEquals("", UtilsAuxiliary.getInstant().getString("access_token"));
        assertEquals("Fitbit authorization failed", ShadowToast.getTextOfLatestToast());
        // it reads the redirect in its creation: each redirect must create it anew
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
    }

    /** The scale connects and Ann steps on it; home shows the reading. */
    private FakeScale measure(float kg) {
        // Advertising connects the scale, and the reading includes 72 bpm; after the idle,
        // switching to the home tab shows the result.
        FakeScale scale = new FakeScale(MAC);
        scale.advertise();
        scale.measure(kg, 500, 72);
        FakeDevice.idle(500);
        main.findViewById(R.id.rb_main).performClick();
        AppHost.idle();
        return scale;
    }

    /** The phone has a browser that serves Custom Tabs. */
    private void browserWithCustomTabs() {
        // A browser activity for http VIEW intents and a Custom Tabs service are both registered
        // under the same package, which is the package the Fitbit tab intent is expected to
        // target.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.chrome";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser);
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = "com.android.chrome";
        tabs.serviceInfo.name = "CustomTabs";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"), tabs);
    }

    /** Opens a settings row's screen. */
    private Activity open(int row) {
        // Always goes through the settings tab, idling so the tab's rows exist before one is
        // clicked.
        main.findViewById(R.id.rb_setting).performClick();
        AppHost.idle();
        main.findViewById(row).performClick();
        Activity next = AppHost.next(main);
        // Fails at once if the row started no screen, instead of failing later on a null.
        assertNotNull(next);
        return next;
    }

    /**
     * Google's sign-in screen (not part of the app) answers the request the app started: with the
     * account chosen (kept as the signed-in one, as the library's sign-in hub does: zbn.zbe) or cancelled.
     */
    private static void googleAnswers(Activity activity, GoogleSignInAccount account) {
        // Reads the request the activity started for a result, so this replies to that request and
        // no other.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent answer = new Intent();
        if (account != null) {
            // The account is recorded as signed in before the reply, so the app can find it later,
            // as in the library's own flow.
            zbn.zbc(activity).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
            answer.putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        } else {
            answer.putExtra("googleSignInStatus", Status.RESULT_CANCELED);
        }
        // The result code matches the answer: RESULT_OK with an account, RESULT_CANCELED without
        // one.
        shadowOf(activity).receiveResult(asked, account != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, answer);
        AppHost.idle();
    }

    private static String logs(String tag) {
        // Messages are joined with newlines, so callers can look for a line with contains.
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    static String text(Activity a, int id) {
        // Package-visible so other tests in this package can read a TextView's text.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
