/*
 * Drives the app end to end under Robolectric, with a fake scale and a fake server. Each test
 * builds a woman's account through connect, which stores the UI skin and logs in so that the bound
 * scale connects. It then steps through the baby weighing screens with weigh. The main looper's
 * clock only moves when pass or poll advances it, so the timed screen changes after a reading
 * happen only when the test lets time run. Results are checked in three places: the screen text,
 * the app's current user model and the records the fake server holds. connect sets token and
 * mainId, and later steps of the same test read them.
 */
package com.quanemex.mazona_sc.scale.activity.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.google.gson.JsonObject;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.http.UtilsMd5;
import com.quanemex.mazona_sc.scale.weight.dialog.MyBabyWeightDifferenceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import example.devices.FakeDevice;
import example.devices.FakeScale;
import example.start.AppHost;
import example.start.AppSteps;

/** Pregnant mode and baby mode (baby weighed as the difference of two weighings) with the bound K90. */
@RunWith(RobolectricTestRunner.class)
public class BabyModeTest {
    /**
     * Address the fake scale advertises. setUp stores the same value as the bound K90 address, so
     * the app connects to this scale without going through a bind screen.
     */
    private static final String MAC = "C8:00:00:00:00:90";
    private FakeScale scale;
    /**
     * Set by each connect call, and used for the server calls that follow in the same test.
     */
    private String token;
    private long mainId;

    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
        scale = new FakeScale(MAC);
        // Preferences must be initialised before the bound address is written on the next line.
        UtilsAuxiliary.getInstant().initSharedPreferences(MyBase.app, "shared");
        UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", MAC); // as the bind screen stores it
    }

    @After
    public void tearDown() {
        AppSteps.finishAll();
    }

    /**
     * A woman's account on the server (identity 0 normal, 2 pregnant; with a baby of that name when given);
     * logged in, in the skin, with the scale connected.
     */
    private ActivityMain connect(String nick, int identity, UiMenu ui, String baby) {
        // Profile for a woman (sex 1). identity is passed through, so the same helper builds
        // normal (0) and pregnant (2) accounts.
        JsonObject profile = new JsonObject();
        profile.addProperty("nickName", nick);
        profile.addProperty("sex", 1);
        profile.addProperty("height", 165);
        profile.addProperty("birthday", "1993-02-14");
        profile.addProperty("profession", 1);
        profile.addProperty("identity", identity);
        JsonObject login = AppSteps.account(nick + "@mail.example", "secret1", profile);
        token = login.get("authToken").getAsString();
        // The main user is the first entry of resultData. Its id becomes mainId, which is the
        // parent of any child added below and the owner of the pregnant test's records.
        mainId = login.getAsJsonArray("resultData").get(0).getAsJsonObject().get("userId").getAsLong();
        if (baby != null) {
            // The child gets identity 1 and a last weight of 4.0. The family test compares the new
            // reading against that 4.0.
            AppSteps.call("user/addChild", "{\"mainId\":" + mainId + ",\"nickName\":\"" + baby + "\",\"identity\":1,"
                    + "\"birthday\":\"2025-08-01\",\"weight\":4.0}", token);
        }
        // The skin is stored before logging in, so the main screen is built with it.
        UtilsAuxiliary.getInstant().putObject("UI_MENU", ui);
        ActivityMain main = (ActivityMain) AppSteps.logIn(nick + "@mail.example", "secret1");
        // The scale advertises only after login, so the logged-in app makes the connection. The
        // assertion fails the setup if it did not connect.
        scale.advertise();
        assertTrue(scale.isConnected());
        return main;
    }

    /** Lets the main looper's clock run 200 ms at a time, with real time for replies, until done. */
    private static void poll(BooleanSupplier done) {
        // await repeats the lambda. Each round first moves the looper clock 200 ms, so timers
        // posted on the main thread fire while server replies arrive in real time. The assertion
        // fails if await gives up.
        assertTrue(AppSteps.await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }));
    }

    /**
     * Unlike poll, this only moves the looper clock by the given time; it neither waits in real
     * time nor checks anything.
     */
    private static void pass(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** The measurements the server holds for a user. */
    private static List<JsonObject> stored(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : AppHost.server().records("composition")) {
            // The ids are compared as strings, so a record matches whether the server holds its
            // userId as a number or as text.
            if (r.get("userId").getAsString().equals("" + userId)) out.add(r);
        }
        return out;
    }

    /** Home's baby icon → tips 1 (the adult weighs) → tips 2 → tips 3 (adult with the baby); the last screen. */
    private Activity weigh(ActivityMain main, float adult, float withBaby) {
        // Switches to the home tab first, because the baby icon sits in the home fragment's title
        // bar.
        main.findViewById(R.id.rb_main).performClick();
        AppHost.idle();
        // From the measure list, the loop below climbs to the direct child of the main frame
        // layout. That keeps the title-bar lookup inside the home fragment.
        View home = main.findViewById(R.id.lv_measure);
        while (((View) home.getParent()).getId() != R.id.fl_main_frameLayout) home = (View) home.getParent();
        home.findViewById(R.id.rl_title_right_bar).performClick();
        // The title icon opens a dialog offering baby mode; the latest dialog is the one just
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_baby_model_measure).performClick();
        Activity tips1 = AppHost.next(main);
        // Gives tips 1 a second to send its mode command before the scale's write log is checked.
        pass(1000);
        assertTrue(scale.writes.stream().anyMatch(f -> f[2] == 0x0E && f[3] == 1)); // the scale is in baby mode
        scale.measure(adult, 0, 0);
        // The adult's reading appears on tips 1 as the float's string form, for example 60.0.
        assertTrue(AppHost.texts(tips1).contains(adult + ""));
        // The waits run slightly longer than the screens' own delays: 2.1 s after a reading for
        // the next screen to open, and 5.1 s for tips 2 to move on to tips 3.
        pass(2100);
        Activity tips2 = AppHost.next(tips1);
        pass(5100);
        Activity tips3 = AppHost.next(tips2);
        pass(1000);
        scale.measure(withBaby, 0, 0);
        pass(2100);
        Activity result = AppHost.next(tips3);
        // When the second reading is rejected no result screen opens, so tips 3 is returned for
        // the caller to check.
        return result == null ? tips3 : result;
    }

    @Test
    public void babyWeightIsTheDifferenceSavedToANewBaby() {
        ActivityMain main = connect("Gina", 0, UiMenu.UI_1, null);
        // 64.5 with the baby minus 60.0 alone gives the 4.5 shown as the baby weight.
        Activity result = weigh(main, 60f, 64.5f);
        List<String> shown = AppHost.texts(result);
        assertEquals("4.5", shown.get(shown.indexOf("Baby weight") + 1));
        assertEquals("60.0", shown.get(shown.indexOf("Your weight") + 1));
        assertEquals("64.5", shown.get(shown.indexOf("You with the baby") + 1));

        // no baby yet: a new one, named and born at most 2 years ago
        result.findViewById(R.id.tv_baby_model_save).performClick();
        AppHost.idle();
        // With no child on the account, saving leads first to the nickname screen.
        Activity nike = AppHost.next(result);
        ((EditText) nike.findViewById(R.id.et_nike)).setText("Lily");
        nike.findViewById(R.id.tv_baby_cread_next).performClick();
        Activity birthday = AppHost.next(nike);
        int seeded = ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.nb_birthday_1)).getValue(); // 180 days ago
        for (int yearsBack : new int[]{3, 2}) { // aged 3, then 2
            Dialog picker = ShadowDialog.getLatestDialog();
            ((NumberPicker) picker.findViewById(R.id.nb_birthday_1)).setValue(seeded - yearsBack);
            // Confirming the picker and pressing create runs the age check. 3 years back is
            // refused with a toast and the picker is reopened; 2 years back is accepted on the
            // second pass.
            picker.findViewById(R.id.tv_address_ok).performClick();
            birthday.findViewById(R.id.tv_baby_cread_ok).performClick();
            if (yearsBack == 3) {
                assertEquals("Baby mode is for children aged 2 or under", ShadowToast.getTextOfLatestToast());
                birthday.findViewById(R.id.et_birthday).performClick();
            }
        }
        // Creating the baby goes through the server, so the test polls until the birthday screen
        // finishes.
        poll(birthday::isFinishing);
        // After creation the app's current user is the new baby, with identity 1 and its parent
        // set to mainId.
        long babyId = MyBase.app.getModelUser().userId;
        assertEquals("Lily", MyBase.app.getModelUser().nike);
        assertEquals(1, MyBase.app.getModelUser().identity);
        assertEquals(mainId, MyBase.app.getModelUser().mainId);

        // saved (and uploaded) for the baby; home shows it
        poll(() -> stored(babyId).size() == 1);
        assertEquals(4.5f, stored(babyId).get(0).get("weight").getAsFloat(), 0f);
        assertEquals(1, stored(babyId).get(0).get("identity").getAsInt());
        // Saving returns to the home tab, whose first text is the current user's name.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main)).isChecked());
        List<String> home = AppHost.texts(main);
        assertEquals("Lily", home.get(0));
        assertEquals("4.5", home.get(home.indexOf("Weight") + 1));
    }

    @Test
    public void aGoodReadingAfterARejectedOneKeepsTheTipsOpen() {
        ActivityMain main = connect("Hugo", 0, UiMenu.UI_1, null);
        Activity tips3 = weigh(main, 60f, 59f); // not above the adult's weight: the tips would close in 3 s
        // A valid reading arriving within the 3 s close window still opens the result screen.
        scale.measure(64.5f, 0, 0);
        pass(2100);
        assertNotNull(AppHost.next(tips3));
        // One more second takes the clock past the moment the rejected reading would have closed
        // tips 3. It is still open, so the good reading cancelled that close.
        pass(1000);
        assertFalse(tips3.isFinishing());
    }

    @Test
    public void babyFamilyPicksTheBabyAndAJumpIsConfirmed() {
        ActivityMain main = connect("Hana", 0, UiMenu.UI_3, "Momo"); // Momo last weighed 4.0 kg

        // adult with the baby no heavier than the adult alone: tried again later
        Activity tips3 = weigh(main, 58f, 57.5f);
        // 57.5 is below 58, so the reading is rejected with this toast.
        assertEquals("Measurement error, please try again", ShadowToast.getTextOfLatestToast());
        System.out.println("TIPS3 " + tips3);
        // After 3 s tips 3 closes on its own, so the next weigh starts again from home.
        pass(3000);
        System.out.println("TIPS3 " + tips3.isFinishing()+ " " + tips3.getClass());
        assertTrue(tips3.isFinishing());

        // 66 with the baby minus 58 alone gives 8.0 kg for the baby.
        Activity result = weigh(main, 58f, 66f);
        result.findViewById(R.id.tv_baby_model_save).performClick();
        AppHost.idle();
        Activity family = AppHost.next(result);
        ListView babies = family.findViewById(R.id.lv_baby_model_family_groud);
        poll(() -> babies.getCount() == 2); // Momo and the "add" tile
        // Tapping the first tile picks Momo.
        babies.performItemClick(babies.getAdapter().getView(0, null, babies), 0, 0);
        // 8.0 kg against Momo's last 4.0: more than 3, so it asks
        MyBabyWeightDifferenceDialog.myWeightDifferenceDialog.findViewById(R.id.tv_ok).performClick();
        // Confirming the dialog closes the family screen and makes Momo the current user.
        assertTrue(family.isFinishing());
        assertEquals("Momo", MyBase.app.getModelUser().nike);
        long babyId = MyBase.app.getModelUser().userId;
        // The 8.0 reading is stored under Momo's id.
        poll(() -> stored(babyId).size() == 1);
        assertEquals(8.0f, stored(babyId).get(0).get("weight").getAsFloat(), 0f);
    }

    @Test
    public void pregnantModeShowsTheWeightUntilEnded() {
        // Identity 2 makes the account pregnant, shown here in the UI_2 skin.
        ActivityMain main = connect("Ivy", 2, UiMenu.UI_2, null);
        assertEquals(0, scale.users.get(0)[9]); // the scale measures weight only
        // A pregnant user opens on the measure tab with the bottom tab bar hidden.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_measure)).isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.rg_main_groud).getVisibility());

        // Only the weight, 65.2, is checked on screen and on the server.
        scale.measure(65.2f, 480, 80);
        poll(() -> "65.2".equals(((TextView) main.findViewById(R.id.tv_measure_woman_weight)).getText().toString()));
        poll(() -> main.findViewById(R.id.tv_measure_woman_weight).isShown());
        assertTrue(main.findViewById(R.id.tv_measure_no_woman_btn).isShown());
        poll(() -> stored(mainId).size() == 1);
        assertEquals(65.2f, stored(mainId).get(0).get("weight").getAsFloat(), 0f);
        // The reading is uploaded under the main user with identity 2.
        assertEquals(2, stored(mainId).get(0).get("identity").getAsInt());

        // "not pregnant": back to a normal user, on the server too, and the tab bar returns
        main.findViewById(R.id.tv_measure_no_woman_btn).performClick();
        poll(() -> MyBase.app.getModelUser().identity == 0 && main.findViewById(R.id.rg_main_groud).getVisibility() == View.VISIBLE);
        // Logs in again through the server API with the MD5 of the password. This reads the
        // identity the server holds rather than the app's copy.
        JsonObject me = AppSteps.call("user/login2", "{\"nickName\":\"Ivy@mail.example\",\"password\":\""
                + new UtilsMd5().getMd5("secret1") + "\"}", null)
                .getAsJsonArray("resultData").get(0).getAsJsonObject();
        assertEquals(0, me.get("identity").getAsInt());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main)).isChecked());
    }
}
