// Stand-in for AutoSize (me.jessyan.autosize): the secondary units that may be adapted besides
// dp and sp; the app adapts none.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE
}
