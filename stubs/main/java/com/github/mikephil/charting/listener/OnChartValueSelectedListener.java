// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): a value tapped on a chart,
// or the selection removed.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
