// Stand-in for play-services-fitness (not served): the value fields GoogleFitManager sets.
package com.google.android.gms.fitness.data;

public final class Field {

    public static final Field FIELD_WEIGHT = new Field();
    public static final Field FIELD_PERCENTAGE = new Field();
    public static final Field FIELD_CALORIES = new Field();
    public static final Field FIELD_BPM = new Field();

    private Field() {
    }
}
