// Stand-in for AutoSize (me.jessyan.autosize): the global adaptation settings. The app sets no
// design size (no design_width_in_dp meta-data), so nothing is scaled and the settings change
// nothing.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
