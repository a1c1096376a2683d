/*
 * Drives an account's users through the app's screens: switching users, measuring as a visitor,
 * adding and deleting family members, the limit of ten users, and editing the profile. The server
 * keeps its state between tests, so setUp registers a new account each time and keeps its email,
 * token and main user id. Clicks, typing and screen hand-offs go through helpers borrowed from
 * AccountFlowTest. Server state is checked by logging in again in user(), and local state by
 * querying ModelMeasureTable with SQLite. A FakeScale records the user data the app sends to it.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import static com.quanemex.mazona_sc.scale.activity.login.AccountFlowTest.click;
import static com.quanemex.mazona_sc.scale.activity.login.AccountFlowTest.clickExpect;
import static com.quanemex.mazona_sc.scale.activity.login.AccountFlowTest.next;
import static com.quanemex.mazona_sc.scale.activity.login.AccountFlowTest.profile;
import static com.quanemex.mazona_sc.scale.activity.login.AccountFlowTest.tapDialog;
import static com.quanemex.mazona_sc.scale.activity.login.AccountFlowTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ch20.btblesdk.log.ULog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.IctJobsTest;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentMain;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentSetting;
import com.quanemex.mazona_sc.scale.activity.login.AccountFlowTest;
import com.quanemex.mazona_sc.scale.dao.measure.dao.MeasureDao;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable_Table;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.http.UtilsMd5;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import example.devices.FakeDevice;
import example.devices.FakeScale;
import example.start.AppHost;
import example.start.AppSteps;

/** Users of an account: switching, visitor, family members, profile; through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class UserFlowTest {
    /**
     * The same address is stored as the bound scale and given to FakeScale, which is why the scale
     * connects once it advertises.
     */
    private static final String MAC = "C8:00:00:00:00:90";
    /**
     * The pre-increment below makes the first test's email fay1, the next fay2, and so on, since
     * the counter is static.
     */
    private static int accounts; // the server outlives a test: each test has its own account
    private String email;
    private String token;
    /**
     * The userId of the first login entry is taken as the main user; children are added under it
     * and checked against it.
     */
    private long mainId;

    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        // The SDK reset and the new-process step from AccountFlowTest come before the host is
        // prepared, matching SkinTest's order.
        AccountFlowTest.newProcess();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
        email = "fay" + ++accounts + "@example.org";
        JsonObject login = AppSteps.account(email, "secret1", profile("Fay" + accounts));
        // The token is kept for the direct server calls in addChild, which run without going
        // through the app.
        token = login.get("authToken").getAsString();
        mainId = login.getAsJsonArray("resultData").get(0).getAsJsonObject().get("userId").getAsLong();
    }

    @After
    public void tearDown() {
        AppSteps.finishAll();
    }

    @Test
    public void switchesUserAndMeasuresAsVisitor() {
        // The child is added on the server before the app logs in, so the login's family list
        // already includes Gus.
        long gus = addChild("Gus", 180);
        FakeScale scale = new FakeScale(MAC);
        // Preferences must be opened before the bound address is written into them.
        UtilsAuxiliary.getInstant().initSharedPreferences(MyBase.app, "shared");
        UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", MAC); // as the bind screen stores it
        Activity main = AppSteps.logIn(email, "secret1");
        scale.advertise();
        // Connecting depends on the stored address matching the scale's MAC.
        assertTrue(scale.isConnected());

        click(main, R.id.rl_main_menu_user_selector);
        ListView list = next(main).findViewById(R.id.lv_user_selector);
        assertTrue(AppSteps.await(() -> list.getCount() == 3)); // Fay, Gus, visitor
        // Row 1 is Gus. Selecting him makes his id the current child id.
        shadowOf(list).performItemClick(1);
        assertEquals(gus + "", UtilsAuxiliary.getInstant().getString("login_user_child_id"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the user goes to the scale 500 ms later
        // Byte 8 of the last record sent to the scale holds the height. Masking with 0xff reads it
        // unsigned, because 180 as a signed byte is -76.
        assertEquals(180, scale.users.get(scale.users.size() - 1)[8] & 0xff);

        click(main, R.id.rl_main_menu_user_selector);
        Activity selector = next(main);
        ListView again = selector.findViewById(R.id.lv_user_selector);
        assertTrue(AppSteps.await(() -> again.getCount() == 3));
        // Row 2 is the visitor. The skipped nickname step is why the sex screen is two hand-offs
        // away.
        shadowOf(again).performItemClick(2);
        Activity sex = next(next(selector)); // the nickname step passes the visitor on
        click(sex, R.id.tv_user_cread_next);
        Activity model = next(sex);
        click(model, R.id.tv_user_cread_next);
        Activity birthday = next(model);
        click(birthday, R.id.tv_user_cread_next);
        Activity height = next(birthday);
        // The visitor's height is set to 150 while the other steps keep their defaults; byte 8 of
        // the next record the scale receives must then show 150.
        type(height, R.id.et_height_cm, "150");
        click(height, R.id.tv_user_cread_next);
        Activity weight = next(height);
        click(weight, R.id.tv_user_cread_ok);
        assertTrue(MyBase.app.getModelUser().isVisitor);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(150, scale.users.get(scale.users.size() - 1)[8] & 0xff);

        // Each blocked action must show the visitor-mode message: the trend tab, the settings tab,
        // and baby mode from the main fragment's title bar.
        clickExpect(main, R.id.rb_trend, R.string.user_visit_model);
        clickExpect(main, R.id.rb_setting, R.string.user_visit_model);
        fragment(main, FragmentMain.class).getView().findViewById(R.id.rl_title_right_bar).performClick(); // baby mode
        assertEquals(main.getString(R.string.user_visit_model), ShadowToast.getTextOfLatestToast());
        scale.measure(62f, 500, 70);
        // A measurement taken as a visitor leaves no row in the local measurement table.
        assertNull(SQLite.select().from(ModelMeasureTable.class).querySingle());
    }

    @Test
    public void addsAndDeletesFamilyMembers() {
        Activity main = AppSteps.logIn(email, "secret1");
        click(main, R.id.rb_setting);
        click(main, R.id.rl_setting_family);
        Activity family = next(main);
        GridView grid = family.findViewById(R.id.view_user_family_gridview);
        // The server fills the grid asynchronously, so the count is awaited; the idle afterwards
        // lets the tiles be laid out before getChildAt.
        assertTrue(AppSteps.await(() -> grid.getCount() == 2)); // Fay and the "+" tile
        AppHost.idle();
        // The "+" tile is the one with an empty label.
        assertEquals("", ((TextView) grid.getChildAt(1).findViewById(R.id.item_family_txt)).getText().toString());
        tapTile(grid, 1);
        Activity nike = next(family);
        // Reusing the main user's own nickname must be refused.
        type(nike, R.id.et_nike, "Fay" + accounts);
        clickExpect(nike, R.id.tv_user_cread_next, R.string.nick_name_register_yet_under_master); // -2
        type(nike, R.id.et_nike, "Hal");
        click(nike, R.id.tv_user_cread_next);
        Activity sex = next(nike);
        RadioButton male = sex.findViewById(R.id.rb_user_cread_sex_nan_gou);
        // After the female picture is chosen, tapping the male radio at its centre leaves it
        // unchecked.
        click(sex, R.id.iv_user_cread_sex_nv);
        IctJobsTest.tap(male, male.getWidth() / 2f); // the radios only show what the pictures choose
        assertFalse(male.isChecked());
        click(sex, R.id.iv_user_cread_sex_nan);
        click(sex, R.id.tv_user_cread_next);
        Activity photo = next(sex);
        click(photo, R.id.tv_user_cread_next);
        Activity model = next(photo);
        click(model, R.id.tv_user_cread_next);
        Activity birthday = next(model);
        click(birthday, R.id.tv_user_cread_next);
        Activity height = next(birthday);
        type(height, R.id.et_height_cm, "180");
        click(height, R.id.tv_user_cread_next);
        Activity weight = next(height);
        // The success toast confirms the child was registered. The server record must be male (sex
        // 0) and belong to Fay's main id. The new child becomes current, and the family screen is
        // finished.
        clickExpect(weight, R.id.tv_user_cread_ok, R.string.regist_souck);
        JsonObject hal = user("Hal");
        assertEquals(0, hal.get("sex").getAsInt()); // male
        assertEquals(mainId, hal.get("mainId").getAsLong());
        assertEquals(hal.get("userId").getAsString(), UtilsAuxiliary.getInstant().getString("login_user_child_id"));
        assertTrue(family.isFinishing());

        // pending (not yet uploaded) measurements of Fay and of Hal
        pending(mainId + "");
        pending(hal.get("userId").getAsString());
        // Reopened, the family shows Fay, Hal and the "+" tile.
        family = AppHost.start(ActivityUserFamily.class, new Intent());
        GridView tiles = family.findViewById(R.id.view_user_family_gridview);
        assertTrue(AppSteps.await(() -> tiles.getCount() == 3));
        tapTile(tiles, 0); // Fay becomes current and her profile opens
        assertEquals(mainId + "", UtilsAuxiliary.getInstant().getString("login_user_child_id"));
        // In delete mode, tapping Fay opens no dialog: the number of shown dialogs stays the same.
        click(family, R.id.rl_title_right_bar); // delete mode
        int dialogs = ShadowDialog.getShownDialogs().size();
        tapTile(tiles, 0); // neither the main nor the current user can go
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Deleting Hal through the dialog removes him from the server and removes only his pending
        // measurement rows; Fay's single row stays.
        tapTile(tiles, 1);
        tapDialog(R.id.tv_update);
        assertTrue(AppSteps.await(() -> tiles.getCount() == 2));
        assertNull(user("Hal"));
        assertEquals(1, SQLite.select().from(ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.userId.eq(mainId + "")).queryList().size());
        assertTrue(SQLite.select().from(ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.userId.eq(hal.get("userId").getAsString())).queryList().isEmpty());
    }

    @Test
    public void familyHoldsAtMostTenUsers() {
        // Nine children plus the main user make ten. A count of exactly ten, with item 9 being
        // Kid9, shows that the "+" tile is gone at the limit.
        for (int i = 1; i <= 9; i++) {
            addChild("Kid" + i, 120);
        }
        AppSteps.logIn(email, "secret1");
        Activity family = AppHost.start(ActivityUserFamily.class, new Intent());
        GridView grid = family.findViewById(R.id.view_user_family_gridview);
        assertTrue(AppSteps.await(() -> grid.getCount() == 10)); // ten users, no "+" tile
        assertEquals("Kid9", ((ModelUser) grid.getAdapter().getItem(9)).nike);
    }

    @Test
    public void editsProfileWithItsChecksAndAvatar() {
        Activity main = AppSteps.logIn(email, "secret1");
        click(main, R.id.rb_setting);
        click(main, R.id.rl_setting_user_info);
        Activity info = next(main);
        type(info, R.id.et_user_nike, "");
        // Each rejected value must leave its own message. "N" followed by 20 digits is 21
        // characters, over the 20 allowed.
        clickExpect(info, R.id.tv_user_info_done, R.string.user_nike_null);
        type(info, R.id.et_user_nike, "N23456789012345678901");
        clickExpect(info, R.id.tv_user_info_done, R.string.user_nike_20_tip);
        type(info, R.id.et_user_nike, "Faye" + accounts);
        String cm = info.getString(R.string.user_height_fan_cm, "1", "250");
        // Heights of 0 and 251 both give the 1–250 cm range message.
        type(info, R.id.et_user_info_height_cm, "0");
        clickExpect(info, R.id.tv_user_info_done, cm);
        type(info, R.id.et_user_info_height_cm, "251");
        clickExpect(info, R.id.tv_user_info_done, cm);
        type(info, R.id.et_user_info_height_cm, "168");
        // "6x" is not a number. 301 exceeds the 300 kg maximum.
        type(info, R.id.et_user_weight, "6x");
        clickExpect(info, R.id.tv_user_info_done, R.string.user_weight_error);
        type(info, R.id.et_user_weight, "301");
        clickExpect(info, R.id.tv_user_info_done, info.getString(R.string.user_weight_fan_kg, "0.0", "300"));
        type(info, R.id.et_user_weight, "61");
        type(info, R.id.et_user_targ, "");
        clickExpect(info, R.id.tv_user_info_done, R.string.user_targe_weight_null);
        // "." alone counts as an invalid target weight, not as an empty one.
        type(info, R.id.et_user_targ, ".");
        clickExpect(info, R.id.tv_user_info_done, R.string.user_weight_error);
        type(info, R.id.et_user_targ, "301");
        clickExpect(info, R.id.tv_user_info_done, info.getString(R.string.user_weight_targ_fan_kg, "0.0", "300"));
        type(info, R.id.et_user_targ, "57");
        clickExpect(info, R.id.tv_user_info_done, R.string.update_souck);
        JsonObject fay = user("Faye" + accounts);
        // The server must hold the accepted height (168) and target weight (57).
        assertEquals(168, fay.get("height").getAsInt());
        assertEquals(57f, fay.get("targetWeight").getAsFloat(), 0.01f);

        // the profile again, heights in feet and inches
        UtilsAuxiliary.getInstant().pullString("app_height_unit", "ft");
        info = AppHost.start(ActivityUserInfo.class, new Intent());
        // 168 cm is about 66.14 in, which is 5 ft 6.14 in, so the fields show 5 and 6 and the
        // centimetre field is hidden.
        assertEquals("5", ((TextView) info.findViewById(R.id.et_user_info_height_ft_1)).getText().toString());
        assertEquals("6", ((TextView) info.findViewById(R.id.et_user_info_height_ft_2)).getText().toString());
        assertTrue(info.findViewById(R.id.et_user_info_height_ft_1).isShown());
        assertFalse(info.findViewById(R.id.et_user_info_height_cm).isShown());
        ShadowToast.reset();
        // Twelve inches is refused at once with a toast, and the field is cleared, so Done then
        // reports a missing height.
        type(info, R.id.et_user_info_height_ft_2, "12");
        assertEquals(info.getString(R.string.user_weight_value_error), ShadowToast.getTextOfLatestToast());
        clickExpect(info, R.id.tv_user_info_done, R.string.user_height_null); // the inches were cleared
        type(info, R.id.et_user_info_height_ft_1, "8");
        type(info, R.id.et_user_info_height_ft_2, "3");
        // 8 ft 3 in exceeds the allowed 8 ft 2 in.
        clickExpect(info, R.id.tv_user_info_done, info.getString(R.string.user_height_fan_ft, "0′1″", "8′2″"));
        type(info, R.id.et_user_info_height_ft_1, "5");
        type(info, R.id.et_user_info_height_ft_2, "7");
        clickExpect(info, R.id.tv_user_info_done, R.string.update_souck);
        // 5 ft 7 in is 67 in, about 170.18 cm, which is stored as 170.
        assertEquals(170, user("Faye" + accounts).get("height").getAsInt());
        // Only the in-memory user changes; the reopened profile reads its height from there.
        MyBase.app.getModelUser().height = 182; // 5 ft 11.65 in: the inches round up into a foot
        info = AppHost.start(ActivityUserInfo.class, new Intent());
        assertEquals("6", ((TextView) info.findViewById(R.id.et_user_info_height_ft_1)).getText().toString());
        assertEquals("0", ((TextView) info.findViewById(R.id.et_user_info_height_ft_2)).getText().toString());

        // avatar: settings photo, gallery, crop, upload
        FragmentSetting setting = fragment(main, FragmentSetting.class);
        setting.getView().findViewById(R.id.iv_user_photo).performClick();
        AppHost.idle();
        // The first dialog option starts an ACTION_PICK intent. Returning a gallery URI to it
        // makes the app start a crop intent with an output URI.
        tapDialog(R.id.tv_sele_1);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The JPEG is registered under the crop's output URI so the app finds a real image when it
        // reads the crop result.
        shadowOf(main.getContentResolver()).registerInputStream(out, new ByteArrayInputStream(jpeg.toByteArray()));
        // The toast is reset so the await below can only be satisfied by the upload's own success
        // toast.
        ShadowToast.reset();
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertTrue(AppSteps.await(() -> main.getString(R.string.update_souck).equals(ShadowToast.getTextOfLatestToast())));
        // A non-empty photo on the server confirms the avatar was uploaded.
        assertFalse(user("Faye" + accounts).get("photo").getAsString().isEmpty());
    }

    private long addChild(String nick, int height) {
        JsonObject p = profile(nick);
        p.addProperty("mainId", mainId);
        p.addProperty("height", height);
        // Adds the child directly on the server with the test account's token and returns the new
        // userId from resultData.
        return AppSteps.call("user/addChild", p.toString(), token).getAsJsonObject("resultData").get("userId").getAsLong();
    }

    /** The user as the server keeps it (the main user's login lists the family), or null. */
    private JsonObject user(String nick) {
        // Logs in again with the MD5 of the password and no token, then returns the first family
        // entry whose nickName matches.
        JsonObject login = AppSteps.call("user/login2", "{\"nickName\":\"" + email + "\",\"password\":\""
                + new UtilsMd5().getMd5("secret1") + "\"}", null);
        for (JsonElement e : login.getAsJsonArray("resultData")) {
            if (nick.equals(e.getAsJsonObject().get("nickName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A measurement the app saved and has not uploaded yet, as ViewModel_main.saveMeasureData writes it. */
    private static void pending(String userId) {
        // The row gets only a user id, a weight of 60 and a fixed time, which is enough for the
        // per-user queries in the deletion test.
        ModelMeasureTable row = new ModelMeasureTable();
        row.userId = userId;
        row.weight = 60f;
        row.meeasureTime = "2024-03-01 08:00:00";
        MeasureDao.getInstance().addMeasureData(row);
    }

    private static void tapTile(GridView grid, int position) {
        // The idle before the click makes sure the tile views exist; the idle after lets the
        // click's effects run. The inner rl_family_groud view takes the click, not the grid item.
        AppHost.idle();
        grid.getChildAt(position).findViewById(R.id.rl_family_groud).performClick();
        AppHost.idle();
    }

    private static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        // Returns the first attached fragment of the class and fails the test if none is attached.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
