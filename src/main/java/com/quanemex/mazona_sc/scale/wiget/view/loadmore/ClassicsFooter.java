package com.quanemex.mazona_sc.scale.wiget.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Load-more footer of the history lists: SmartRefreshLayout's classic footer (arrow and state
 * text).
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
