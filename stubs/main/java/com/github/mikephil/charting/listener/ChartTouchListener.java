// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): the kinds of touch gesture
// a chart reports to its OnChartGestureListener (the stand-in chart only drags and taps).
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP
    }
}
