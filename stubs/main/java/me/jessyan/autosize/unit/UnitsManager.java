// Stand-in for AutoSize (me.jessyan.autosize): which units the screen adaptation applies to. With
// nothing scaled (see AutoSizeConfig) the choice changes nothing.
package me.jessyan.autosize.unit;

public class UnitsManager {

    public UnitsManager setSupportDP(boolean supportDP) {
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        return this;
    }
}
