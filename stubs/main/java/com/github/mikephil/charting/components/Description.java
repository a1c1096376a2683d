// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): the chart's description
// label. The stand-in chart never draws it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
