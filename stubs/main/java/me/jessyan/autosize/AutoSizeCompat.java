// Stand-in for AutoSize (me.jessyan.autosize): re-applies the adapted density to a Resources.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * Would scale the density to the design width. The app configures no design size (no
     * design_width_in_dp meta-data), so the system density is left as it is.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
