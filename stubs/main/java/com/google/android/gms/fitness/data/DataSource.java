// Stand-in for play-services-fitness (not served): where a data set comes from. The stand-in only
// checks that the data type and the type are set.
package com.google.android.gms.fitness.data;

import android.content.Context;

public class DataSource {

    public static final int TYPE_RAW = 0;

    private DataSource() {
    }

    public static class Builder {

        private DataType dataType;
        private int type = -1;

        public Builder setAppPackageName(Context context) {
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public DataSource build() {
            if (dataType == null || type < 0) throw new IllegalStateException("data type and type must be set");
            return new DataSource();
        }
    }
}
