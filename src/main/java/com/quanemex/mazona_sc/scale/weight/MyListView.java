/*
 * A ListView whose height is always measured with an AT_MOST limit, so it reports its full content
 * height instead of a bounded one.
 */
package com.quanemex.mazona_sc.scale.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 重写onMeasure，以AT_MOST的最大高度测量，使ListView显示全部条目
 */


public class MyListView extends ListView {
    public MyListView( Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits the 30 bits MeasureSpec keeps for size,
        // so the AT_MOST mode bits stay intact.
        int measureSpec= View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measureSpec);
    }
}
