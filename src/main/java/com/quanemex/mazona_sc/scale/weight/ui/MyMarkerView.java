package com.quanemex.mazona_sc.scale.weight.ui;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.quanemex.mazona_sc.R;

/**
 * Marker of the trend chart: the tapped value followed by its unit ("65.5kg", "72bpm"), in the
 * given skin's layout.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    private final String unit;

    public MyMarkerView(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        this.unit = unit;
        tvContent = findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = e.getY();
        // Whole values without ".0".
        String text = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
        tvContent.setText(text + unit);
        super.refreshContent(e, highlight);
    }
}
