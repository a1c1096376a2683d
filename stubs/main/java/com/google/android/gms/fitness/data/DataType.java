// Stand-in for play-services-fitness (not served): the data types GoogleFitManager writes.
package com.google.android.gms.fitness.data;

public final class DataType {

    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight");
    public static final DataType TYPE_BODY_FAT_PERCENTAGE = new DataType("com.google.body.fat.percentage");
    public static final DataType TYPE_BASAL_METABOLIC_RATE = new DataType("com.google.calories.bmr");
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }
}
