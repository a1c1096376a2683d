// Stand-in for play-services-fitness (not served): one timestamped value set.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataPoint {

    private final DataSource dataSource;
    private final Map<String, Float> values = new HashMap<>();
    private long timestampNanos;

    private DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public static class Builder {

        private final DataPoint point;

        private Builder(DataSource dataSource) {
            point = new DataPoint(dataSource);
        }

        public Builder setField(Field field, float value) {
            point.values.put(field.getName(), value);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            point.timestampNanos = unit.toNanos(timestamp);
            return this;
        }

        public DataPoint build() {
            return point;
        }
    }
}
