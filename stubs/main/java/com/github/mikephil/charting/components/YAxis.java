// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): a vertical axis, its range
// and its labels placed as the library places them.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public float mAxisMinimum;
    public float mAxisMaximum;
    /** The values that get a label and a grid line. */
    public float[] mEntries = new float[0];

    /** The stand-in draws no zero line. */
    public void setDrawZeroLine(boolean enabled) {
    }

    /**
     * The range from the data's with 10 % space above and below, and the labels as the library
     * places them: about six (fewer when height holds fewer two text sizes apart) at a round
     * interval, at least the granularity when that is on, with the decimals the interval needs.
     */
    public void calculate(float dataMin, float dataMax, float height) {
        if (dataMin == dataMax) {
            dataMin -= 1f;
            dataMax += 1f;
        }
        float space = (dataMax - dataMin) / 10f;
        mAxisMinimum = dataMin - space;
        mAxisMaximum = dataMax + space;
        int count = Math.max(2, Math.min(6, (int) (height / (2f * mTextSize))));
        double interval = roundToNextSignificant((mAxisMaximum - mAxisMinimum) / count);
        if (mGranularityEnabled) {
            interval = Math.max(interval, mGranularity);
        }
        double magnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) {
            interval = Math.floor(10 * magnitude);
        }
        long first = (long) Math.ceil(mAxisMinimum / interval);
        long last = (long) Math.floor(mAxisMaximum / interval);
        mEntries = new float[(int) Math.max(0, last - first + 1)];
        for (int i = 0; i < mEntries.length; i++) {
            mEntries[i] = (float) ((first + i) * interval);
        }
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    /** number rounded to one significant digit. */
    private static double roundToNextSignificant(double number) {
        double magnitude = Math.pow(10, 1 - (int) Math.ceil(Math.log10(number)));
        return Math.round(number * magnitude) / magnitude;
    }
}
