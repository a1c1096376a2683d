/*
 * Plays a shake animation on a view. The animation is loaded once from the application context and
 * kept in a static field, so every instance and every call reuses it; a null view is ignored.
 */
package com.quanemex.mazona_sc.scale.utils.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quanemex.mazona_sc.R;

public class UtilsView
{

    /**
     * Shared by all instances and filled lazily by the first non-null call to shakeView.
     */
    private static Animation shake;

    /**
     * 震动view
     *
     * @param view
     */
    public void shakeView( View view )
    {
        if( view == null )
        {
            return;
        }
        if( shake == null )
        {
            shake = AnimationUtils.loadAnimation( view.getContext().getApplicationContext(), R.anim.shake );
        }
        view.startAnimation( shake );
    }
}
