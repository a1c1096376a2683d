// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): what a chart reads from a
// line data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    boolean addEntry(Entry e);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    int getCircleColor();

    int getHighLightColor();

    boolean isHighlightEnabled();

    boolean isDrawCircleHoleEnabled();

    float getLineWidth();

    float getCircleRadius();

    float getFormSize();

    DashPathEffect getDashPathEffectHighlight();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();
}
