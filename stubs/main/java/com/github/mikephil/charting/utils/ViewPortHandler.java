// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): the chart's content area and
// its horizontal zoom and scroll (scale >= the minimum scale, translation kept inside the data).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float minScaleX = 1f;
    private float scaleX = 1f;
    private float transX;

    /** Takes the x scale and translation of newMatrix, limited to what the content allows. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        scaleX = values[Matrix.MSCALE_X];
        transX = values[Matrix.MTRANS_X];
        limitTransAndScale();
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MTRANS_X] = transX;
        newMatrix.setValues(values);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, Math.max(left, right), Math.max(top, bottom));
        limitTransAndScale();
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public void setMinimumScaleX(float xScale) {
        minScaleX = Math.max(1f, xScale);
        limitTransAndScale();
    }

    /** Back to no zoom, no scroll and no minimum scale. */
    public void fitScreen() {
        minScaleX = 1f;
        scaleX = 1f;
        transX = 0f;
    }

    public void translateX(float dx) {
        transX += dx;
        limitTransAndScale();
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getTransX() {
        return transX;
    }

    /** True when the right end of the data is at the right of the content area. */
    public boolean isFullyScrolledRight() {
        return transX <= -maxTransX() + 0.5f;
    }

    private float maxTransX() {
        return contentRect.width() * (scaleX - 1f);
    }

    private void limitTransAndScale() {
        scaleX = Math.max(minScaleX, scaleX);
        transX = Math.min(0f, Math.max(-maxTransX(), transX));
    }
}
