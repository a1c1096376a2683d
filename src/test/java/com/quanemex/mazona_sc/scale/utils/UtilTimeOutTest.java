package com.quanemex.mazona_sc.scale.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quanemex.mazona_sc.scale.callback.activity.TimeOutCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilTimeOutTest {

    @Test
    public void codeButtonWaitsSixtySeconds() {
        final List<Integer> ticks = new ArrayList<>();
        final boolean[] ended = {false};
        UtilTimeOut.getInstance().registTimeOut(new TimeOutCallback() {
            @Override
            public void timeOut(int timeOut) {
                ticks.add(timeOut);
            }

            @Override
            public void timeOut_end() {
                ended[0] = true;
            }
        });
        UtilTimeOut.getInstance().startTimeOut();
        assertTrue(UtilTimeOut.getInstance().isTimeOut());
        assertEquals(Integer.valueOf(60), ticks.get(0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(UtilTimeOut.getInstance().isTimeOut());
        assertEquals(Integer.valueOf(1), ticks.get(ticks.size() - 1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ended[0]);
        assertFalse(UtilTimeOut.getInstance().isTimeOut());
        assertEquals(60, ticks.size());
    }
}
