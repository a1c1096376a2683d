// Stand-in for play-services-fitness (not served): the points of one data source sent together.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataSet {

    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet() {
    }

    /**
     * Ignores dataSource, while Google Fit checks each added point against the set's source.
     */
    public static Builder builder(DataSource dataSource) {
        return new Builder();
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public static class Builder {

        private final DataSet set = new DataSet();

        private Builder() {
        }

        public Builder add(DataPoint point) {
            set.dataPoints.add(point);
            return this;
        }

        public DataSet build() {
            return set;
        }
    }
}
