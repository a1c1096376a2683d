// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): the horizontal axis. The
// stand-in chart draws it at the bottom, where the callers put it, with its labels level.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setLabelRotationAngle(float angle) {
    }
}
