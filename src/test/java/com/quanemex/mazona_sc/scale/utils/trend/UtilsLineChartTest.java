/*
 * One Robolectric test lays out a LineChart at 600 by 400 pixels and has UtilsLineChart fill it
 * with ten points. It drags across the chart with synthetic touch events while the test object
 * listens on the default EventBus. It then appends five more points through addLineDataSet. The
 * listener must be registered before the touches and removed afterwards, because the page request
 * arrives only as an event on the bus.
 */
package com.quanemex.mazona_sc.scale.utils.trend;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.quanemex.mazona_sc.scale.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The trend chart shows at most 5 x units; dragging to the right end asks for the next page
 * ("201"), which is then appended after the shown points.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsLineChartTest {
    /**
     * Messages received through onEvent, in order. The final assertion needs exactly one.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.message);
    }

    /**
     * Label i is a fixed prefix followed by 10 + i, so labels(10, 5) continues where labels(0, 10)
     * stopped: suffixes 10 to 19, then 20 to 24.
     */
    private static ArrayList<String> labels(int first, int count) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = first; i < first + count; i++) {
            list.add("2024-05-" + (10 + i));
        }
        return list;
    }

    /**
     * The values cycle 70, 71, 72, 70 and so on, through i % 3.
     */
    private static ArrayList<Float> values(int count) {
        ArrayList<Float> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(70f + i % 3);
        }
        return list;
    }

    /**
     * Each event sits at y 200, the middle of the 400-pixel height. Recycling after dispatch
     * returns the event to MotionEvent's pool.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 200f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragToRightEndLoadsNextPage() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        // Without measure and layout the chart has no size, so a drag would have no width to
        // scroll over.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        UtilsLineChart utils = new UtilsLineChart();
        // Ten x units against at most five shown, so the chart can be dragged toward the right
        // end.
        utils.initLineChart(chart, labels(0, 10), values(10), "kg", 0, 0);

        EventBus.getDefault().register(this);
        try {
            touch(chart, MotionEvent.ACTION_DOWN, 550f);
            // Moves to 450, 350, 250, 150 and 50: a 500-pixel drag to the left, which brings the
            // chart's right end into view.
            for (float x = 450f; x >= 50f; x -= 100f) {
                touch(chart, MotionEvent.ACTION_MOVE, x);
            }
            touch(chart, MotionEvent.ACTION_UP, 50f);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Five move events still give a single request, so reaching the end asks for the next page
        // only once.
        assertEquals(Collections.singletonList("201"), events);

        utils.addLineDataSet(chart, labels(10, 5), values(5));
        // The ten original entries plus the five appended ones make 15.
        assertEquals(15, chart.getLineData().getEntryCount());
        // The new points take x 10 to 14, after the shown 0 to 9, so the last one sets the chart's
        // maximum x to 14.
        assertEquals(14f, chart.getXChartMax(), 0f);
    }
}
