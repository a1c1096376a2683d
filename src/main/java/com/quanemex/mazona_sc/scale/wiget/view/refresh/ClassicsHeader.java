package com.quanemex.mazona_sc.scale.wiget.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh header of the history lists: SmartRefreshLayout's classic header (arrow,
 * state text and last update time).
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
