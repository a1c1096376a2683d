/*
 * Drives the trend tab and the history screen through the app's own views under Robolectric, with
 * measurements put on the replacement server beforehand. Each test calls account first, to create
 * a user and keep its token and id, then uploads data with record or days, and only then logs in
 * through trendTab, so the app loads records that already exist. Chart points, list items and
 * headline texts are read back through small helpers. history and pull drive the paged history
 * list, running its reloads and animations on the main looper until a condition holds. stored
 * counts what the server keeps, so deletes are checked on both the screen and the server.
 */
package com.quanemex.mazona_sc.scale.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonObject;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.adapter.his.HistoryListAdapter;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import example.devices.FakeDevice;
import example.start.AppHost;
import example.start.AppSteps;

@RunWith(RobolectricTestRunner.class)
public class TrendHistoryTest {

    /**
     * Session token and server user id set by account; record and stored both need them, so
     * account has to run before either in every test.
     */
    private String token;
    private long userId;

    /**
     * Every test starts from a reset device SDK and product-mode logging, with the app's shared
     * preferences initialised on the host context before any value is stored.
     */
    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        UtilsAuxiliary.getInstant().initSharedPreferences(AppHost.prepare(), "shared");
    }

    /**
     * Finishes every started Activity so that no screen carries over into the next test.
     */
    @After
    public void tearDown() {
        AppSteps.finishAll();
    }

    /** A woman of 165 cm on the server; her token and user id kept for uploads. */
    private void account(String nick) {
        JsonObject profile = new JsonObject();
        profile.addProperty("nickName", nick);
        profile.addProperty("sex", 1);
        // The 165 cm height is what the BMI divisor 2.7225 in record assumes, since 1.65 × 1.65 =
        // 2.7225.
        profile.addProperty("height", 165);
        profile.addProperty("birthday", "1992-06-10");
        profile.addProperty("profession", 1);
        JsonObject login = AppSteps.account(nick + "@mail.example", "secret1", profile);
        token = login.get("authToken").getAsString();
        // The user id comes from the first element of resultData in the reply to the account step.
        userId = login.getAsJsonArray("resultData").get(0).getAsJsonObject().get("userId").getAsLong();
    }

    /**
     * Uploads one measurement whose dependent fields are derived from kg, so each metric radio has
     * a known value. For 72 kg, BMI is Math.round(72 / 2.7225 × 10) / 10 = round(264.46) / 10 =
     * 26.4, fat mass is 72 / 4 = 18.0 and lean mass is 72 × 3 / 4 = 54.0. Body fat, water, muscle,
     * bone, visceral fat, BMR and heart rate are the same fixed values in every record.
     */
    private void record(String testDate, float kg, float protein, float proteinKg) {
        AppSteps.call("composition/upload", "{\"userId\":\"" + userId + "\",\"type\":\"1\",\"identity\":0,\"weight\":" + kg
                + ",\"bmi\":" + Math.round(kg / 2.7225f * 10) / 10f + ",\"adiposeRate\":25.0,\"fatWeight\":" + kg / 4
                + ",\"toFatWeight\":" + kg * 3 / 4 + ",\"proteinWeight\":" + proteinKg + ",\"protein\":" + protein
                + ",\"moisture\":52.0,\"boneMass\":2.5,\"muscleQuantity\":45.0,\"boneMineralContent\":25.0,"
                + "\"physicalAge\":30,\"bmr\":1350,\"visceralFat\":5.0,\"heartRate\":70,\"testDate\":\"" + testDate + "\"}", token);
    }

    /** One record a day from 2024-01-02 on, weight 60.1, 60.2, … */
    private void days(int n) {
        // Record i is dated 2024-01-01 plus i days and weighs 60 + i / 10. For n = 35 the last
        // record falls on 2024-02-05 at 63.5 kg, and the newest record is always day n.
        for (int i = 1; i <= n; i++) {
            record(LocalDate.of(2024, 1, 1).plusDays(i) + " 07:00:00", 60f + i / 10f, 18f, 12f);
        }
    }

    /** Logs in (the K90 bound as the bind screen stores it) in the given skin, and opens the trend tab. */
    private ActivityMain trendTab(String nick, UiMenu ui) {
        // Stores the bound scale under the key the bind screen uses, and the skin under UI_MENU,
        // before logging in, because the main screen reads both when it starts.
        UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", "C8:00:00:00:00:90");
        UtilsAuxiliary.getInstant().putObject("UI_MENU", ui);
        ActivityMain main = (ActivityMain) AppSteps.logIn(nick + "@mail.example", "secret1");
        // Waits first until home has loaded a measurement and then until the day chart has points,
        // so callers get a trend page that is already filled.
        assertTrue(AppSteps.await(() -> MyBase.app.getModelMeasureData().weight > 0));
        main.findViewById(R.id.rb_trend).performClick();
        assertTrue(AppSteps.await(() -> points(main.findViewById(R.id.trend_lineChart1)).size() > 0));
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<Float> points(LineChart chart) {
        List<Float> out = new ArrayList<>();
        // A missing chart or missing data gives an empty list rather than an exception, so await
        // loops can poll before the chart is drawn. Only the first data set is read, in entry
        // order.
        LineData data = chart == null ? null : chart.getLineData();
        for (int i = 0; data != null && i < data.getDataSetByIndex(0).getEntryCount(); i++) {
            out.add(data.getDataSetByIndex(0).getEntryForIndex(i).getY());
        }
        return out;
    }

    private static List<String> records(ListView list) {
        List<String> out = new ArrayList<>();
        // Collects each list item's avgData string in list order, which the tests compare with the
        // expected records.
        for (int i = 0; i < list.getCount(); i++) out.add(((ModelTrendListData) list.getAdapter().getItem(i)).avgData);
        return out;
    }

    /** Clicks a metric radio and waits for its headline (the newest bucket with a value). */
    private static void metric(ActivityMain main, int radio, String avg, String time) {
        main.findViewById(radio).performClick();
        // The failure message is the radio's resource entry name, so a failing step in a loop
        // names its metric.
        assertTrue(main.getResources().getResourceEntryName(radio), AppSteps.await(() ->
                text(main, R.id.tv_trend_avg_data).equals(avg) && text(main, R.id.tv_trend_avg_data_time).equals(time)));
    }

    @Test
    public void trendShowsAveragesAndTappedPointRecords() {
        account("Cleo");
        record("2024-04-30 07:00:00", 69f, 18f, 12.4f);
        record("2024-05-01 07:00:00", 70f, 18f, 12.6f);
        record("2024-05-01 19:00:00", 71f, 18f, 12.8f);
        record("2024-05-02 07:00:00", 72f, 18f, 13.0f);
        ActivityMain main = trendTab("Cleo", UiMenu.UI_1);
        // day averages, newest first; headline and records of the newest day
        LineChart day = main.findViewById(R.id.trend_lineChart1);
        ListView list = main.findViewById(R.id.his_data_list);
        // Day buckets run newest first: 05-02 holds 72; 05-01 holds 70 and 71, averaging 70.5;
        // 04-30 holds 69.
        assertEquals(Arrays.asList(72f, 70.5f, 69f), points(day));
        assertTrue(AppSteps.await(() -> records(list).equals(Arrays.asList("72.0"))));
        assertEquals("72.0", text(main, R.id.tv_trend_avg_data));

        // every metric radio shows its own average
        String[][] metrics = {{"rb_trend_hear", "70"}, {"rb_trend_bmi", "26.4"}, {"rb_trend_fat", "25.0"},
                {"rb_trend_fat_kg", "18.0"}, {"rb_trend_mousic", "45.0"}, {"rb_trend_mv", "25.0"},
                {"rb_trend_water", "52.0"}, {"rb_trend_nzzf", "5.0"}, {"rb_trend_bone", "2.5"},
                {"rb_trend_bmr", "1350"}, {"rb_trend_protein_kg", "13.0"}, {"rb_trend_protein", "18.0"},
                {"rb_trend_degreasing_weight", "54.0"}, {"rb_trend_weight", "72.0"}};
        // Each pair is a radio id name and the headline it must show for 05-02, all derived from
        // the 72 kg record. Switching the metric must keep the chart at three day points.
        for (String[] m : metrics) {
            metric(main, main.getResources().getIdentifier(m[0], "id", main.getPackageName()), m[1], "05-02-2024");
            assertEquals(3, points(day).size());
        }

        // a tapped point (the middle one, 2024-05-01) loads that day's records
        float x = day.getViewPortHandler().getContentRect().centerX();
        // x is the centre of the chart's content area, where the middle of the three points lies.
        // A down and an up event at the same spot and time make a tap.
        long t = SystemClock.uptimeMillis();
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, day.getHeight() / 2f, 0));
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, day.getHeight() / 2f, 0));
        assertTrue(AppSteps.await(() -> records(list).equals(Arrays.asList("71.0", "70.0"))));
        // The headline then shows that day's average, (71 + 70) / 2 = 70.5, with its date written
        // month-day-year.
        assertEquals("70.5", text(main, R.id.tv_trend_avg_data));
        assertEquals("05-01-2024", text(main, R.id.tv_trend_avg_data_time));

        // week and month averages
        main.findViewById(R.id.rb_trend_week).performClick();
        // 04-30 to 05-02 run Tuesday to Thursday, so they fall in one week. The week chart has a
        // single point, 70.5, the mean of all four records, and the list holds all four records.
        assertTrue(AppSteps.await(() -> points(main.findViewById(R.id.trend_lineChart2)).equals(Arrays.asList(70.5f))));
        assertTrue(AppSteps.await(() -> records(list).size() == 4));
        main.findViewById(R.id.rb_trend_month).performClick();
        // May's three records average (70 + 71 + 72) / 3 = 71 and April's single record is 69. The
        // list shows May's records, newest first.
        assertTrue(AppSteps.await(() -> points(main.findViewById(R.id.trend_lineChart3)).equals(Arrays.asList(71f, 69f))));
        assertTrue(AppSteps.await(() -> records(list).equals(Arrays.asList("72.0", "71.0", "70.0"))));
    }

    @Test
    public void proteinRadiosTakeTheLatestBucketHoldingTheirValue() {
        account("Emma");
        record("2024-05-01 07:00:00", 70f, 17f, 12.6f);
        record("2024-05-02 07:00:00", 72f, 18f, 0f); // no protein mass in the newest record
        ActivityMain main = trendTab("Emma", UiMenu.UI_2);
        // The protein percentage is present on 05-02, so its headline uses that day. Protein mass
        // is 0 there, so its headline falls back to 05-01 and shows 12.6.
        metric(main, R.id.rb_trend_protein, "18.0", "05-02-2024");
        metric(main, R.id.rb_trend_protein_kg, "12.6", "05-01-2024");
    }

    /** The trend page's title icon opens the history; its first page loaded. */
    private static ActivityHistory history(ActivityMain main) {
        // Climbs from the trend page's radio group to the direct child of the main frame layout,
        // so the title bar is looked up only inside the trend page.
        View page = main.findViewById(R.id.rg_trend_value_groud);
        while (((View) page.getParent()).getId() != R.id.fl_main_frameLayout) page = (View) page.getParent();
        page.findViewById(R.id.rl_title_right_bar).performClick();
        ActivityHistory history = (ActivityHistory) AppHost.next(main);
        // Passing null to pull makes no gesture and only waits, here for the first page of 30
        // rows.
        pull(history, null, () -> rows(history).size() == 30);
        return history;
    }

    /** Pulls the list down (refresh) or up (load more), letting the layout's animations run; waits for done. */
    private static void pull(Activity history, Boolean up, BooleanSupplier done) {
        // Idles a second before and after the gesture so the layout's animations can start and
        // settle. up true loads more, false refreshes and null only waits.
        RefreshLayout refresh = history.findViewById(R.id.ll_history_refreshLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        if (up != null && up) refresh.autoLoadMore();
        if (up != null && !up) refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // a reply that arrives later still gets its animations run
        assertTrue(AppSteps.await(() -> {
            // Each poll advances the main looper another 100 ms before checking the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        }));
    }

    /** This user's measurements on the server. */
    private int stored() {
        int n = 0;
        // Counts the server's composition records whose userId, compared as a string, matches this
        // user.
        for (JsonObject r : AppHost.server().records("composition")) if (r.get("userId").getAsString().equals("" + userId)) n++;
        return n;
    }

    private static List<HistoryDataPageResponse.ResultDataBean.DataBean> rows(Activity history) {
        RecyclerView rows = history.findViewById(R.id.lv_history_view);
        List<HistoryDataPageResponse.ResultDataBean.DataBean> data = ((HistoryListAdapter) rows.getAdapter()).getData();
        // getData can be null before the first load; an empty list keeps size checks polling
        // instead of throwing.
        return data == null ? new ArrayList<>() : data;
    }

    /** The first row, laid out in the phone's width. */
    private static View firstRow(Activity history) {
        RecyclerView rows = history.findViewById(R.id.lv_history_view);
        // Measures and lays out the list at an exact 1080 by 1920 px.
        // findViewHolderForAdapterPosition finds only rows that have been laid out, and the width
        // checks need real sizes.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Ticks the selection box of the first row (delete mode on). */
    private static void selectFirst(Activity history) {
        ((CompoundButton) firstRow(history).findViewById(R.id.hostory_item_del_cb)).performClick();
    }

    private static void deleteConfirmed(Activity history) {
        // The delete button brings up a dialog, and tv_update in the latest dialog confirms it.
        history.findViewById(R.id.tv_his_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update).performClick();
    }

    @Test
    public void historyPagesRefreshesAndDeletes() {
        account("Dana");
        days(35);
        ActivityMain main = trendTab("Dana", UiMenu.UI_1);
        ActivityHistory history = history(main);
        // The 35 days end on 2024-02-05, so the newest record heads page 1.
        assertEquals("2024-02-05 07:00:00", rows(history).get(0).getTestDate());
        // the row fits the width: the weight on one line, the body fat inside the row
        ViewGroup row = (ViewGroup) firstRow(history);
        assertEquals(1, ((TextView) row.findViewById(R.id.hostory_item_weight_tv)).getLineCount());
        Rect fat = new Rect();
        // getDrawingRect gives the fat text's bounds in its own coordinates. Offsetting them into
        // the row's coordinates lets its right edge be compared with the row width.
        row.findViewById(R.id.hostory_item_fat_tv).getDrawingRect(fat);
        row.offsetDescendantRectToMyCoords(row.findViewById(R.id.hostory_item_fat_tv), fat);
        assertTrue(fat.right <= row.getWidth());
        // The first load-more brings rows 31 to 35. The second one ends when loading stops, and
        // the count stays at 35.
        pull(history, true, () -> rows(history).size() == 35);
        pull(history, true, () -> !((RefreshLayout) history.findViewById(R.id.ll_history_refreshLayout)).isLoading());
        assertEquals(35, rows(history).size()); // page 3 was empty: the end

        // nothing selected
        history.findViewById(R.id.rl_title_right_bar).performClick();
        // The title's right bar turns on delete mode. Deleting with no row ticked only shows a
        // toast.
        history.findViewById(R.id.tv_his_del).performClick();
        assertEquals("No records selected", ShadowToast.getTextOfLatestToast());

        // one row deleted on the server; home shows the next latest
        selectFirst(history);
        deleteConfirmed(history);
        assertTrue(AppSteps.await(() -> rows(history).size() == 34));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // The newest record (2024-02-05, 63.5) is gone, so home shows day 34 at 63.4 and the
        // server keeps 34 records.
        assertTrue(AppSteps.await(() -> MyBase.app.getModelMeasureData().weight == 63.4f));
        assertEquals(34, stored());

        // pull to refresh: page 1 again
        pull(history, false, () -> rows(history).size() == 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // its closing animation ends, as before a tap

        // select all and delete: the list reloads with what is left
        ((CompoundButton) history.findViewById(R.id.cb_his_selector)).performClick();
        // Only the 30 rows loaded after the refresh are deleted, leaving 34 − 30 = 4 on the
        // server: days 1 to 4.
        deleteConfirmed(history);
        assertTrue(AppSteps.await(() -> stored() == 4));
        pull(history, null, () -> rows(history).size() == 4);
        // Home then shows the newest record left, day 4, at 60 + 0.4 = 60.4.
        assertTrue(AppSteps.await(() -> MyBase.app.getModelMeasureData().weight == 60.4f));
    }

    @Test
    public void loadMoreAfterADeleteBringsTheNextRecords() {
        account("Fay");
        // The 65 days run to 2024-03-06. After the first page and one load-more, 60 rows show days
        // 65 to 6.
        days(65);
        ActivityMain main = trendTab("Fay", UiMenu.UI_3);
        ActivityHistory history = history(main);
        pull(history, true, () -> rows(history).size() == 60);
        history.findViewById(R.id.rl_title_right_bar).performClick();
        selectFirst(history);
        deleteConfirmed(history);
        assertTrue(AppSteps.await(() -> rows(history).size() == 59));
        // 59 of the 64 left are shown: the next page holds the first one not yet seen (2024-01-06)
        pull(history, true, () -> rows(history).size() == 60);
        // Row 60 has to be day 5. Among the 64 records left, newest first, a fixed offset of 60
        // would start at day 4 (2024-01-05), so this check tells the two apart.
        assertEquals("2024-01-06 07:00:00", rows(history).get(59).getTestDate());
    }
}
