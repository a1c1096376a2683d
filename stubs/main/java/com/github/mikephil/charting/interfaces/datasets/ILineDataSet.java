// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): what a chart reads from a
// line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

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

    float getLineWidth();

    float getCircleRadius();
}
