/*
 * Response type for a history request that returns per-entry averages, maxima and minima. It
 * extends BaseResponse, whose resultCode and resultMessage its toString prints. resultData holds a
 * count and a list of DataBean entries. Each entry gives average, maximum and minimum systolic,
 * diastolic and pulse values as floats, plus a days string. Every field is private, with plain
 * getters and setters; nothing here checks a value or derives one from another.
 */
package com.quanemex.mazona_sc.ict.model.http;

import com.quanemex.mazona_sc.scale.model.http.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HistoryDataAvgResponse_Ict extends BaseResponse {

    /**
     * Null until setResultData runs; getResultData then returns null and toString prints "null",
     * so callers check it before reading count or data.
     */
    private ResultDataBean resultData;

    @Override
    public String toString() {
        return "HistoryDataAvgResponse_Tmm{" +
                "resultData=" + resultData +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Static nested, so an instance exists without an enclosing response; count is stored next to
     * the list and is not compared with the list size here.
     */
    public static class ResultDataBean {
        private int count;
        /**
         * May be null or empty; getData returns this same list reference, not a copy, so changes
         * made through it show in this bean.
         */
        private List<DataBean> data;

        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "count=" + count +
                    ", data=" + data +
                    '}';
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Serializable, unlike the two enclosing classes, so one entry can be written with Java
         * serialization on its own.
         */
        public static class DataBean implements Serializable {
            /**
             * Floats keep fractional averages such as 121.5; a field that no setter or mapper
             * fills stays 0.0.
             */
            private float avgDiastolic;
            private float avgPulse;
            private float avgSystolic;
            /**
             * The only text field in an entry; it is stored exactly as given, with no date
             * parsing.
             */
            private String days;
            private float maxDiastolic;
            private float maxPulse;
            private float maxSystolic;
            private float minDiastolic;
            private float minPulse;
            private float minSystolic;

            /**
             * Prints the fields grouped by measure, systolic then diastolic then pulse, each as
             * average, maximum, minimum, rather than in declaration order.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "avgSystolic=" + avgSystolic +
                        ", maxSystolic=" + maxSystolic +
                        ", minSystolic=" + minSystolic +
                        ", avgDiastolic=" + avgDiastolic +
                        ", maxDiastolic=" + maxDiastolic +
                        ", minDiastolic=" + minDiastolic +
                        ", avgPulse=" + avgPulse +
                        ", maxPulse=" + maxPulse +
                        ", minPulse=" + minPulse +
                        ", days='" + days + '\'' +
                        '}';
            }

            public float getAvgSystolic() {
                return avgSystolic;
            }

            public void setAvgSystolic(float avgSystolic) {
                this.avgSystolic = avgSystolic;
            }

            public float getMaxSystolic() {
                return maxSystolic;
            }

            public void setMaxSystolic(float maxSystolic) {
                this.maxSystolic = maxSystolic;
            }

            public float getMinSystolic() {
                return minSystolic;
            }

            public void setMinSystolic(float minSystolic) {
                this.minSystolic = minSystolic;
            }

            public float getAvgDiastolic() {
                return avgDiastolic;
            }

            public void setAvgDiastolic(float avgDiastolic) {
                this.avgDiastolic = avgDiastolic;
            }

            public float getMaxDiastolic() {
                return maxDiastolic;
            }

            public void setMaxDiastolic(float maxDiastolic) {
                this.maxDiastolic = maxDiastolic;
            }

            public float getMinDiastolic() {
                return minDiastolic;
            }

            public void setMinDiastolic(float minDiastolic) {
                this.minDiastolic = minDiastolic;
            }

            public float getAvgPulse() {
                return avgPulse;
            }

            public void setAvgPulse(float avgPulse) {
                this.avgPulse = avgPulse;
            }

            public float getMaxPulse() {
                return maxPulse;
            }

            public void setMaxPulse(float maxPulse) {
                this.maxPulse = maxPulse;
            }

            public float getMinPulse() {
                return minPulse;
            }

            public void setMinPulse(float minPulse) {
                this.minPulse = minPulse;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }
        }
    }
}
