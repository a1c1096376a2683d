/*
 * Response body for averaged history data, built on BaseResponse, whose resultCode and
 * resultMessage appear in toString. resultData wraps a count and a list of DataBean entries. Each
 * entry carries a days string and the average, maximum and minimum of systolic, diastolic and
 * pulse values as floats. Every type here is a getter and setter holder with no checks, so missing
 * fields stay null for objects and 0 for floats.
 */
package com.quanemex.mazona_sc.tmm.model.http;

import com.quanemex.mazona_sc.scale.model.http.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HistoryDataAvgResponse_Tmm extends BaseResponse {

    /**
     * Null until setResultData is called; getResultData returns it as is, so callers check for
     * null.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        return "HistoryDataAvgResponse_Tmm{" +
                "resultData=" + resultData +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }

    /**
     * Wrapper for the record list and a count; it declares no Serializable itself, unlike
     * DataBean.
     */
    public static class ResultDataBean {

        /**
         * Stored apart from data; nothing in this class keeps it equal to data.size().
         */
        private int count;
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show in this object.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "count=" + count +
                    ", data=" + data +
                    '}';
        }

        /**
         * One averaged record; the only type here that implements Serializable, so it can be
         * written with Java serialization without its enclosing objects.
         */
        public static class DataBean implements Serializable{

            /**
             * All measure fields are floats that default to 0 when never set, so an absent value
             * cannot be told apart from a real 0.
             */
            private float avgDiastolic;
            private float avgPulse;
            private float avgSystolic;
            /**
             * Kept as a raw String; no format is parsed or checked here.
             */
            private String days;
            private float maxDiastolic;
            private float maxPulse;
            private float maxSystolic;
            private float minDiastolic;
            private float minPulse;
            private float minSystolic;

            public float getAvgDiastolic() {
                return avgDiastolic;
            }

            public void setAvgDiastolic(float avgDiastolic) {
                this.avgDiastolic = avgDiastolic;
            }

            public float getAvgPulse() {
                return avgPulse;
            }

            public void setAvgPulse(float avgPulse) {
                this.avgPulse = avgPulse;
            }

            public float getAvgSystolic() {
                return avgSystolic;
            }

            public void setAvgSystolic(float avgSystolic) {
                this.avgSystolic = avgSystolic;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public float getMaxDiastolic() {
                return maxDiastolic;
            }

            public void setMaxDiastolic(float maxDiastolic) {
                this.maxDiastolic = maxDiastolic;
            }

            public float getMaxPulse() {
                return maxPulse;
            }

            public void setMaxPulse(float maxPulse) {
                this.maxPulse = maxPulse;
            }

            public float getMaxSystolic() {
                return maxSystolic;
            }

            public void setMaxSystolic(float maxSystolic) {
                this.maxSystolic = maxSystolic;
            }

            public float getMinDiastolic() {
                return minDiastolic;
            }

            public void setMinDiastolic(float minDiastolic) {
                this.minDiastolic = minDiastolic;
            }

            public float getMinPulse() {
                return minPulse;
            }

            public void setMinPulse(float minPulse) {
                this.minPulse = minPulse;
            }

            public float getMinSystolic() {
                return minSystolic;
            }

            public void setMinSystolic(float minSystolic) {
                this.minSystolic = minSystolic;
            }

            /**
             * Prints systolic, then diastolic, then pulse, each as avg, max, min, with days last,
             * which differs from the declaration order.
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
        }
    }
}
