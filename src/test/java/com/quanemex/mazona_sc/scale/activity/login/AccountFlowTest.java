/*
 * Walks account tasks end to end through the app's screens: first run with scale binding and
 * registration, field checks on register and log-in along with the server's error answers,
 * password reset, an expired session, logout, and the account screens in two other skins. Screens
 * are chained by next, which waits until the current Activity asks to start another, after which
 * AppHost.next starts it. Input goes through type and click, and expected toasts are awaited with
 * clickExpect. The helpers are public and static, so other test classes can call them. newProcess
 * clears UtilTimeOut's singleton so that a code-request wait left by one test or round does not
 * carry into the next.
 */
package com.quanemex.mazona_sc.scale.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.google.gson.JsonObject;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.ActivityPermission;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserFamily;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserInfo;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserSelector;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.http.ModelLogin;
import com.quanemex.mazona_sc.scale.utils.UtilTimeOut;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

import example.devices.FakeDevice;
import example.devices.FakeScale;
import example.start.AppHost;
import example.start.AppSteps;

/** The account jobs, driven from the launcher through the app's own screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    @Before
    public void setUp() throws Exception {
        // The device SDK and the code-request timer are reset before the app host is prepared, so
        // every test starts the way a fresh process would.
        FakeDevice.resetSdk();
        newProcess();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
    }

    /** Drops what a new process would not have: a running 60 s wait between code requests. */
    public static void newProcess() throws Exception {
        // Sets UtilTimeOut's private static field instance to null through reflection. Field.set
        // ignores its first argument for a static field, so null is passed there.
        Field f = UtilTimeOut.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void tearDown() {
        AppSteps.finishAll();
    }

    @Test
    public void firstRunBindsScaleRegistersAndReachesMain() {
        FakeScale scale = new FakeScale("C8:00:00:00:00:90");
        // Starting the launcher with ACTION_MAIN opens the screen whose device group starts the
        // search.
        Activity screen = AppHost.next(AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN)));
        click(screen, R.id.rl_super_regist_device_scale_groud_1);
        Activity search = AppHost.next(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the scan starts 1 s after resume
        // The fake scale advertises only after the scan has started, so it appears as the search
        // list's first row.
        scale.advertise();
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view).performClick();
        click(search, R.id.btn_next);
        Activity bind = next(search);
        click(bind, R.id.tv_bind);
        // Binding stores the scale's address under the k90 key, the same key other tests set
        // directly.
        assertEquals(scale.mac, UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k90"));

        // The screen opened after binding is the nickname step that register starts from.
        Activity main = register(next(bind), "anna@example.org", "Anna", "secret1");
        assertTrue(main instanceof ActivityMain);
        // Once logged in, is_login holds "1" and the main user id is positive.
        assertEquals("1", UtilsAuxiliary.getInstant().getString("is_login"));
        assertTrue(UtilsAuxiliary.getInstant().getLong("login_user_main_id") > 0);
        // the birthday screen's default (20 years ago) reached the server
        assertTrue(MyBase.app.getModelUser().birthday.startsWith((LocalDate.now().getYear() - 20) + "-"));
    }

    @Test
    public void registerChecksFieldsAndShowsServerAnswers() {
        // An account is created on the server first, so later steps can hit both an email and a
        // nickname that are already taken.
        AppSteps.account("taken@example.org", "secret1", profile("Taken"));
        MyBase.app.getModelUser_help().nike = "Bea"; // left by the creation steps
        Activity r = AppHost.start(ActivityRegist.class, new Intent());
        // Each tap shows only the first failing check, so the fields are filled one at a time, in
        // the order the checks run. A 5-character password and a 21-character password each get
        // their own length toast.
        clickExpect(r, R.id.tv_login_regist, R.string.login_email_null);
        type(r, R.id.et_regist_email, "bea");
        clickExpect(r, R.id.tv_login_regist, R.string.login_email_error);
        type(r, R.id.et_regist_email, "bea@example.org");
        clickExpect(r, R.id.tv_login_regist, R.string.login_email_code_null);
        type(r, R.id.et_regist_code, "123456");
        clickExpect(r, R.id.tv_login_regist, R.string.login_pass_1_null);
        type(r, R.id.et_regist_pass_1, "12345");
        clickExpect(r, R.id.tv_login_regist, R.string.pass_6_tip);
        type(r, R.id.et_regist_pass_1, "123456789012345678901");
        clickExpect(r, R.id.tv_login_regist, R.string.pass_20_tip);
        type(r, R.id.et_regist_pass_1, "secret1");
        clickExpect(r, R.id.tv_login_regist, R.string.login_pass_2_null);
        type(r, R.id.et_regist_pass_2, "secret2");
        clickExpect(r, R.id.tv_login_regist, R.string.pass_The_two_passwords_are_inconsistent);
        type(r, R.id.et_regist_pass_2, "secret1");
        clickExpect(r, R.id.tv_login_regist, R.string.login_email_account_not); // 106: no code sent

        type(r, R.id.et_regist_email, "taken@example.org");
        clickExpect(r, R.id.tv_regist_code, R.string.login_email_code_invalid); // 102, no countdown
        assertEquals(r.getString(R.string.login_code), ((TextView) r.findViewById(R.id.tv_regist_code)).getText().toString());
        clickExpect(r, R.id.tv_login_regist, R.string.login_email_code_invalid); // -1
        type(r, R.id.et_regist_email, "bea@example.org");
        clickExpect(r, R.id.tv_regist_code, R.string.login_email_code_send_souck);
        clickExpect(r, R.id.tv_login_regist, R.string.login_email_code_error); // 107
        // The code the server issued for this email is read back, so only the nickname check is
        // left. Setting the help model's nickname to the taken one makes registration fail on it.
        type(r, R.id.et_regist_code, AppHost.server().codeFor("bea@example.org", 1));
        MyBase.app.getModelUser_help().nike = "Taken";
        clickExpect(r, R.id.tv_login_regist, R.string.user_family_nike_is); // 103
    }

    @Test
    public void logsInByNicknameThenByItselfAndLogsOut() {
        AppSteps.account("cara@example.org", "secret1", profile("Cara"));
        Activity login = AppHost.start(ActivityLogin.class, new Intent());
        // The agreement sentence must appear exactly once among the login screen's texts.
        assertEquals(1, AppHost.texts(login).stream().filter(t -> t.contains("agree to the")).count());
        clickExpect(login, R.id.tv_login, R.string.login_email_or_nick_null);
        // Logs in with the nickname instead of the email, so the wrong-password and
        // unknown-account answers are checked for nicknames.
        type(login, R.id.et_login_name, "Cara");
        clickExpect(login, R.id.tv_login, R.string.login_pass_1_null);
        type(login, R.id.et_login_pass, "wrong12");
        click(login, R.id.tv_login_yin_s_check); // unticks the privacy box
        clickExpect(login, R.id.tv_login, R.string.login_yin_s_text_1);
        click(login, R.id.tv_login_yin_s_check);
        clickExpect(login, R.id.tv_login, R.string.login_pwd_error); // 111
        type(login, R.id.et_login_name, "Nobody");
        clickExpect(login, R.id.tv_login, R.string.login_account_not); // 109
        type(login, R.id.et_login_name, "Cara");
        type(login, R.id.et_login_pass, "secret1");
        click(login, R.id.tv_login);
        assertTrue(next(login) instanceof ActivityMain);
        assertEquals("Cara", ((ModelLogin) UtilsAuxiliary.getInstant().getObject("login_info")).loginName);
        assertFalse(AppHost.server().plainRoutes().contains("/user/login2")); // the password went over TLS only

        // the next start: launcher, device choice (already done), log-in by itself from login_info
        AppSteps.finishAll();
        Activity screen = AppHost.next(AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN)));
        screen = AppHost.next(screen);
        assertTrue(screen instanceof ActivityLogin);
        Activity main = next(screen);
        assertTrue(main instanceof ActivityMain);

        UtilsAuxiliary.getInstant().pullString("access_token", "fb.token-2"); // as a Fitbit redirect keeps it
        click(main, R.id.rb_setting);
        click(main, R.id.tv_setting_exit);
        // the dialog is the screen's width less 240 px: on a phone's screen, most of its width
        assertTrue(ShadowDialog.getLatestDialog().getWindow().getAttributes().width > 540);
        tapDialog(R.id.tv_update);
        assertTrue(next(main) instanceof ActivityLogin);
        // Logout clears is_login to an empty string. The test then waits until the fake Fitbit
        // service refuses the token stored just before.
        assertEquals("", UtilsAuxiliary.getInstant().getString("is_login"));
        assertTrue(AppSteps.await(() -> AppHost.fitbit().refuses("fb.token-2")));
    }

    @Test
    public void resetsPasswordThenLogsInWithIt() {
        AppSteps.account("dora@example.org", "secret1", profile("Dora"));
        Activity login = AppHost.start(ActivityLogin.class, new Intent());
        click(login, R.id.tv_login_forget);
        Activity rest = next(login);
        type(rest, R.id.et_rest_hint_email, "dora@example.org");
        click(rest, R.id.tv_rese_code);
        // Asks for a reset code and waits until the server has issued it, then tries a wrong code
        // before the real one. Registration reads codes with 1 and the reset with 2.
        assertTrue(AppSteps.await(() -> AppHost.server().codeFor("dora@example.org", 2) != null));
        type(rest, R.id.et_rest_hint_code, "x");
        clickExpect(rest, R.id.tv_rest_pwd_next, R.string.login_email_code_error); // 107
        type(rest, R.id.et_rest_hint_code, AppHost.server().codeFor("dora@example.org", 2));
        click(rest, R.id.tv_rest_pwd_next);
        Activity hint = next(rest);
        type(hint, R.id.et_rest_hint_pwd_1, "newpass1");
        type(hint, R.id.et_rest_hint_pwd_2, "newpass2");
        clickExpect(hint, R.id.tv_hint_password_ok, R.string.pass_The_two_passwords_are_inconsistent);
        type(hint, R.id.et_rest_hint_pwd_2, "newpass1");
        clickExpect(hint, R.id.tv_hint_password_ok, R.string.update_souck);
        // Once the new password is saved, both reset screens are finishing and the login screen
        // stays open, so the test types into it again.
        assertTrue(rest.isFinishing() && hint.isFinishing() && !login.isFinishing());

        type(login, R.id.et_login_name, "dora@example.org");
        type(login, R.id.et_login_pass, "newpass1");
        click(login, R.id.tv_login);
        assertTrue(next(login) instanceof ActivityMain);
    }

    @Test
    public void expiredSessionLeadsBackToLogin() {
        AppSteps.account("emma@example.org", "secret1", profile("Emma"));
        Activity main = AppSteps.logIn("emma@example.org", "secret1");
        // Every token the server issued is expired. Picking the first user in the selector must
        // then end in a dialog whose OK returns to the login screen.
        AppHost.server().expireTokens();
        click(main, R.id.rl_main_menu_user_selector);
        Activity selector = next(main);
        ListView list = selector.findViewById(R.id.lv_user_selector);
        // The assertion also requires a visitor row next to the one account.
        assertTrue(AppSteps.await(() -> list.getCount() == 2)); // Emma and the visitor row
        shadowOf(list).performItemClick(0);
        assertTrue(AppSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        tapDialog(R.id.tv_ok);
        assertTrue(next(main) instanceof ActivityLogin);
    }

    @Test
    public void accountScreensOpenInSkins2And3() throws Exception {
        for (UiMenu skin : new UiMenu[]{UiMenu.UI_2, UiMenu.UI_3}) {
            newProcess(); // each skin on a fresh start
            UtilsAuxiliary.getInstant().initSharedPreferences(MyBase.app, "shared");
            UtilsAuxiliary.getInstant().putObject("UI_MENU", skin); // as ActivitySkin stores it
            Activity login = AppHost.start(ActivityLogin.class, new Intent()); // reads the skin at start
            assertEquals(skin, MyBase.app.getUiMenu());
            click(login, R.id.tv_login_regist);
            // Email and nickname are built from the skin's ordinal, so each round registers a
            // separate account.
            String name = "Skin" + skin.ordinal();
            Activity main = register(next(login), name + "@example.org", name, "secret1");
            assertTrue(main instanceof ActivityMain);
            // Each account screen is started directly and must show a non-empty title; a failure
            // names the screen's class.
            for (Class<? extends Activity> screen : Arrays.asList(ActivityRestPassWord.class, ActivityHintPassWord.class,
                    ActivityUserSelector.class, ActivityUserFamily.class, ActivityUserInfo.class)) {
                Activity a = AppHost.start(screen, new Intent());
                TextView title = a.findViewById(R.id.tv_title_middle_bar);
                assertFalse(screen.getSimpleName(), title.getText().toString().isEmpty());
            }
            // Logging out and finishing all screens closes the round before the next skin starts.
            click(main, R.id.rb_setting);
            click(main, R.id.tv_setting_exit);
            tapDialog(R.id.tv_update);
            assertTrue(next(main) instanceof ActivityLogin);
            AppSteps.finishAll();
        }
    }

    /**
     * Profile fields for accounts created directly on the server; only the nickname differs
     * between callers.
     */
    public static JsonObject profile(String nick) {
        JsonObject p = new JsonObject();
        p.addProperty("nickName", nick);
        p.addProperty("sex", 1);
        p.addProperty("height", 165);
        p.addProperty("birthday", "1990-05-21");
        p.addProperty("targetWeight", 58);
        p.addProperty("identity", 0);
        return p;
    }

    /** From the nickname step through the creation steps to ActivityRegist, then registers; returns the next screen. */
    public static Activity register(Activity nike, String email, String nick, String pwd) {
        // Only the nickname and height are typed, and sex is chosen by tapping an icon. Every
        // other step is accepted with its default, which is how the birthday default reaches the
        // server in the first-run test.
        type(nike, R.id.et_nike, nick);
        click(nike, R.id.tv_user_cread_next);
        Activity sex = next(nike);
        click(sex, R.id.iv_user_cread_sex_nv);
        click(sex, R.id.tv_user_cread_next);
        Activity photo = next(sex);
        click(photo, R.id.tv_user_cread_next);
        Activity model = next(photo);
        click(model, R.id.tv_user_cread_next);
        Activity woman = next(model);
        click(woman, R.id.tv_user_cread_next);
        Activity birthday = next(woman);
        click(birthday, R.id.tv_user_cread_next);
        Activity height = next(birthday);
        type(height, R.id.et_height_cm, "165");
        click(height, R.id.tv_user_cread_next);
        Activity weight = next(height);
        click(weight, R.id.tv_user_cread_ok);
        Activity regist = next(weight);
        assertTrue(regist instanceof ActivityRegist);
        type(regist, R.id.et_regist_email, email);
        click(regist, R.id.tv_regist_code);
        // Waits until the server has issued a code for this email and then types that code, since
        // registration needs it.
        assertTrue(AppSteps.await(() -> AppHost.server().codeFor(email, 1) != null));
        type(regist, R.id.et_regist_code, AppHost.server().codeFor(email, 1));
        type(regist, R.id.et_regist_pass_1, pwd);
        type(regist, R.id.et_regist_pass_2, pwd);
        click(regist, R.id.tv_login_regist);
        return next(regist);
    }

    /** Taps a view as a person would: after the app's double-tap guard (500 ms of real time) has passed. */
    public static void click(Activity a, int id) {
        try {
            // A real 510 ms sleep, 10 ms past the guard, because idling the Robolectric looper
            // does not advance wall-clock time. An interrupt is re-flagged on the thread instead
            // of being dropped.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        View v = a.findViewById(id);
        // A missing view fails with the Activity's class and the id's entry name instead of a
        // NullPointerException.
        assertNotNull(a.getClass().getSimpleName() + " has no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        AppHost.idle();
    }

    /** Taps a view and waits for the toast the app shows for it. */
    public static void clickExpect(Activity a, int id, int toast) {
        clickExpect(a, id, a.getString(toast));
    }

    public static void clickExpect(Activity a, int id, String want) {
        // The toast record is cleared first, so an identical toast from an earlier tap cannot
        // satisfy the wait.
        ShadowToast.reset();
        click(a, id);
        assertTrue("wanted toast \"" + want + "\", got \"" + ShadowToast.getTextOfLatestToast() + "\"",
                AppSteps.await(() -> want.equals(ShadowToast.getTextOfLatestToast())));
    }

    public static void tapDialog(int id) {
        // Clicks a view in the most recently shown dialog, then idles so the click's work runs.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppHost.idle();
    }

    /**
     * Sets the text straight on the field, which runs its TextWatchers, then idles so any work
     * they post also runs.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        AppHost.idle();
    }

    /** Waits for the Activity the app asks for (network replies included) and starts it. */
    public static Activity next(Activity from) {
        // On failure, the message names the Activity that opened nothing, together with the last
        // toast.
        assertTrue(from.getClass().getSimpleName() + " opened nothing; last toast: " + ShadowToast.getTextOfLatestToast(),
                AppSteps.await(() -> shadowOf(from).peekNextStartedActivity() != null));
        return AppHost.next(from);
    }
}
