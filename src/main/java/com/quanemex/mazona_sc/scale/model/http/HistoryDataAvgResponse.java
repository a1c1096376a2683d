/*
 * Response body for averaged history readings. On top of the fields inherited from BaseResponse,
 * it holds a result object with a count and a list of DataBean rows. Each DataBean carries
 * averaged readings as floats plus a days string. Four more fields, avgWeightLB, fatWeight,
 * toFatWeight and proteinWeight, do not appear in the sample payload. The getters and setters only
 * move values in and out and never convert, check or derive anything.
 */
package com.quanemex.mazona_sc.scale.model.http;

import java.io.Serializable;
import java.util.List;

public class HistoryDataAvgResponse extends BaseResponse {


    /**
     * resultCode : 200
     * resultData : {"count":6,"data":[{"avgWeight":108.58333,"avgBmi":32.736366,"avgHR":94,"avgVF":9.833333,"avgMQ":28.404999,"avgBMC":2.4833333,"avgMoisture":82.717514,"avgBM":25.166666,"avgBmr":120.83333,"avgAR":225.66667,"avgProtein":31.886665,"avgAge":34.333332,"days":"3"},{"avgWeight":82.666664,"avgBmi":22.666666,"avgHR":72,"avgVF":9.5,"avgMQ":23.0,"avgBMC":2.1,"avgMoisture":85.666664,"avgBM":24.65,"avgBmr":1525.5,"avgAR":245.5,"avgProtein":21.5,"avgAge":45.0,"days":"2"},{"avgWeight":94.450005,"avgBmi":26.0,"avgHR":83,"avgVF":16.2,"avgMQ":31.345,"avgBMC":3.34,"avgMoisture":78.9,"avgBM":29.7,"avgBmr":1913.5,"avgAR":339.5,"avgProtein":31.200001,"avgAge":66.0,"days":"1"},{"avgWeight":107.6,"avgBmi":29.6,"avgHR":90,"avgVF":16.6,"avgMQ":35.24,"avgBMC":3.84,"avgMoisture":74.9,"avgBM":39.2,"avgBmr":1897.0,"avgAR":383.0,"avgProtein":37.3,"avgAge":66.0,"days":"0"}]}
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
        // Prints resultCode and resultMessage from BaseResponse; the nested ResultDataBean prints
        // its list through DataBean.toString for each row.
        return "HistoryDataAvgResponse{" +
                "resultData=" + resultData +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }

    /**
     * Keeps count and data separately; nothing here ties count to data.size().
     */
    public static class ResultDataBean {
        /**
         * count : 6
         * data : [{"avgWeight":108.58333,"avgBmi":32.736366,"avgHR":94,"avgVF":9.833333,"avgMQ":28.404999,"avgBMC":2.4833333,"avgMoisture":82.717514,"avgBM":25.166666,"avgBmr":120.83333,"avgAR":225.66667,"avgProtein":31.886665,"avgAge":34.333332,"days":"3"},{"avgWeight":82.666664,"avgBmi":22.666666,"avgHR":72,"avgVF":9.5,"avgMQ":23.0,"avgBMC":2.1,"avgMoisture":85.666664,"avgBM":24.65,"avgBmr":1525.5,"avgAR":245.5,"avgProtein":21.5,"avgAge":45.0,"days":"2"},{"avgWeight":94.450005,"avgBmi":26.0,"avgHR":83,"avgVF":16.2,"avgMQ":31.345,"avgBMC":3.34,"avgMoisture":78.9,"avgBM":29.7,"avgBmr":1913.5,"avgAR":339.5,"avgProtein":31.200001,"avgAge":66.0,"days":"1"},{"avgWeight":107.6,"avgBmi":29.6,"avgHR":90,"avgVF":16.6,"avgMQ":35.24,"avgBMC":3.84,"avgMoisture":74.9,"avgBM":39.2,"avgBmr":1897.0,"avgAR":383.0,"avgProtein":37.3,"avgAge":66.0,"days":"0"}]
         */

        private int count;
        /**
         * Stays null until setData runs; getData returns this stored list itself, so changes made
         * through the returned list show up in this object.
         */
        private List<DataBean> data;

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

        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "count=" + count +
                    ", data=" + data +
                    '}';
        }

        /**
         * Implements Serializable without a serialVersionUID, so the JVM derives one from the
         * class shape and adding, removing or retyping a field changes it, making rows serialized
         * under the old shape unreadable. ResultDataBean does not implement Serializable, so only
         * single rows serialize on their own.
         */
        public static class DataBean implements Serializable {
            /**
             * avgWeight : 108.58333
             * avgBmi : 32.736366
             * avgHR : 94
             * avgVF : 9.833333
             * avgMQ : 28.404999
             * avgBMC : 2.4833333
             * avgMoisture : 82.717514
             * avgBM : 25.166666
             * avgBmr : 120.83333
             * avgAR : 225.66667
             * avgProtein : 31.886665
             * avgAge : 34.333332
             * days : 3
             */

            private float avgWeight;
            /**
             * Not in the sample payload; it reads 0 until setAvgWeightLB is called, and nothing
             * here derives it from avgWeight.
             */
            private float avgWeightLB;
            private float avgBmi;
            /**
             * Stored as a float even though the sample sends whole numbers such as 94; two
             * overloaded setters write it.
             */
            private float avgHR;
            private float avgVF;
            private float avgMQ;
            private float avgBMC;
            private float avgMoisture;
            private float avgBM;
            private float avgBmr;
            private float avgAR;
            private float avgProtein;
            private float avgAge;
            /**
             * Day marker kept as text, for example "3" down to "0" in the sample, with no parsing.
             */
            private String days;
            /**
             * fatWeight, toFatWeight and proteinWeight are absent from the sample and from
             * toString; each reads 0 until its setter runs.
             */
            private float fatWeight;
            private float toFatWeight;
            private float proteinWeight;

            /**
             * Overloaded with setAvgHR(int) below: Java picks this version for float arguments and
             * the int version for int arguments, so setAvgHR(94) goes to the int one and stores
             * 94.0, and both write the same float field.
             */
            public void setAvgHR(float avgHR) {
                this.avgHR = avgHR;
            }

            @Override
            public String toString() {
                // Lists every average and days but leaves out fatWeight, toFatWeight and
                // proteinWeight, so changes to those do not show in logs.
                return "DataBean{" +
                        "avgWeight=" + avgWeight +
                        "avgWeightLB=" + avgWeightLB +
                        ", avgBmi=" + avgBmi +
                        ", avgHR=" + avgHR +
                        ", avgVF=" + avgVF +
                        ", avgMQ=" + avgMQ +
                        ", avgBMC=" + avgBMC +
                        ", avgMoisture=" + avgMoisture +
                        ", avgBM=" + avgBM +
                        ", avgBmr=" + avgBmr +
                        ", avgAR=" + avgAR +
                        ", avgProtein=" + avgProtein +
                        ", avgAge=" + avgAge +
                        ", days='" + days + '\'' +
                        '}';
            }

            public float getFatWeight() {
                return fatWeight;
            }

            /**
             * Like the other setters, accepts any float, negative or NaN included, without
             * checking.
             */
            public void setFatWeight(float fatWeight) {
                this.fatWeight = fatWeight;
            }

            public float getToFatWeight() {
                return toFatWeight;
            }

            public void setToFatWeight(float toFatWeight) {
                this.toFatWeight = toFatWeight;
            }

            public float getProteinWeight() {
                return proteinWeight;
            }

            public void setProteinWeight(float proteinWeight) {
                this.proteinWeight = proteinWeight;
            }

            public float getAvgWeight() {
                return avgWeight;
            }

            /**
             * Writing avgWeight leaves avgWeightLB untouched; the two are set independently.
             */
            public void setAvgWeight(float avgWeight) {
                this.avgWeight = avgWeight;
            }

            public float getAvgWeightLB() {
                return avgWeightLB;
            }

            public void setAvgWeightLB(float avgWeightLB) {
                this.avgWeightLB = avgWeightLB;
            }

            public float getAvgBmi() {
                return avgBmi;
            }

            public void setAvgBmi(float avgBmi) {
                this.avgBmi = avgBmi;
            }

            public float getAvgHR() {
                return avgHR;
            }

            /**
             * Widens the int to float on assignment, so 94 is stored as 94.0 and getAvgHR returns
             * it as a float.
             */
            public void setAvgHR(int avgHR) {
                this.avgHR = avgHR;
            }

            public float getAvgVF() {
                return avgVF;
            }

            public void setAvgVF(float avgVF) {
                this.avgVF = avgVF;
            }

            public float getAvgMQ() {
                return avgMQ;
            }

            public void setAvgMQ(float avgMQ) {
                this.avgMQ = avgMQ;
            }

            public float getAvgBMC() {
                return avgBMC;
            }

            public void setAvgBMC(float avgBMC) {
                this.avgBMC = avgBMC;
            }

            public float getAvgMoisture() {
                return avgMoisture;
            }

            public void setAvgMoisture(float avgMoisture) {
                this.avgMoisture = avgMoisture;
            }

            public float getAvgBM() {
                return avgBM;
            }

            public void setAvgBM(float avgBM) {
                this.avgBM = avgBM;
            }

            public float getAvgBmr() {
                return avgBmr;
            }

            public void setAvgBmr(float avgBmr) {
                this.avgBmr = avgBmr;
            }

            public float getAvgAR() {
                return avgAR;
            }

            public void setAvgAR(float avgAR) {
                this.avgAR = avgAR;
            }

            public float getAvgProtein() {
                return avgProtein;
            }

            public void setAvgProtein(float avgProtein) {
                this.avgProtein = avgProtein;
            }

            public float getAvgAge() {
                return avgAge;
            }

            public void setAvgAge(float avgAge) {
                this.avgAge = avgAge;
            }

            public String getDays() {
                return days;
            }

            /**
             * days stays a string, so sorting or comparing rows by it compares text and "10" sorts
             * before "2".
             */
            public void setDays(String days) {
                this.days = days;
            }
        }
    }
}
