// Stand-in for play-services-fitness (not served): the data types GoogleFitManager writes.
package com.google.android.gms.fitness.data;

public final class DataType {

    public static final DataType TYPE_WEIGHT = new DataType();
    public static final DataType TYPE_BODY_FAT_PERCENTAGE = new DataType();
    public static final DataType TYPE_BASAL_METABOLIC_RATE = new DataType();
    public static final DataType TYPE_HEART_RATE_BPM = new DataType();

    private DataType() {
    }
}
