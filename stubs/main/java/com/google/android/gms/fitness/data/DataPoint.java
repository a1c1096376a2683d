// Stand-in for play-services-fitness (not served): the values of one data type at one time. The
// stand-in keeps the values, not the time.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataPoint {

    private final Map<Field, Value> values = new HashMap<>();

    private DataPoint() {
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder();
    }

    /** The value set for field, or null. */
    public Value getValue(Field field) {
        return values.get(field);
    }

    public static class Builder {

        private final DataPoint point = new DataPoint();

        private Builder() {
        }

        public Builder setField(Field field, float value) {
            point.values.put(field, new Value(value));
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            return this;
        }

        public DataPoint build() {
            return point;
        }
    }
}
