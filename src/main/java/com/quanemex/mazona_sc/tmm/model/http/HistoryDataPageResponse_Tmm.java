/*
 * Holds one page of thermometer history as the server returns it: the response wraps a
 * ResultDataBean, which pairs the total count with the list of DataBean readings on this page. All
 * members are read through getters, except temperature and tempType, which are also public fields.
 * toString chains through the three levels, so printing the response prints every reading on the
 * page. resultCode and resultMessage come from BaseResponse.
 */
package com.quanemex.mazona_sc.tmm.model.http;

import com.quanemex.mazona_sc.scale.model.http.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of temperature records, newest first; count is the total number of records.
 */
public class HistoryDataPageResponse_Tmm extends BaseResponse {

    /**
     * Stays null until something fills it, and getResultData returns it as is, so callers must
     * check it before reading count or data.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    @Override
    public String toString() {
        // resultCode and resultMessage are inherited from BaseResponse and read here directly, so
        // a failed reply still prints its code and message when resultData is null.
        return "HistoryDataPageResponse_Tmm{" +
                "resultData=" + resultData +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }

    public static class ResultDataBean {

        private int count;
        /**
         * Holds only this page's readings, so its size can be smaller than count; when data is
         * null the page has no list to iterate.
         */
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public List<DataBean> getData() {
            return data;
        }

        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "count=" + count +
                    ", data=" + data +
                    '}';
        }

        /**
         * One stored reading. temperature and tempType are public because the history adapter
         * reads them directly.
         */
        public static class DataBean implements Serializable {

            private String id;
            public float temperature;
            /**
             * The Fahrenheit value is stored beside temperature and returned by getTemperatureF.
             */
            private float temperatureF;
            public int tempType;
            private String testDate;

            public String getId() {
                return id;
            }

            public float getTemperature() {
                return temperature;
            }

            public float getTemperatureF() {
                return temperatureF;
            }

            public int getTempType() {
                return tempType;
            }

            public String getTestDate() {
                return testDate;
            }

            @Override
            public String toString() {
                // Leaves temperatureF out, so a printed reading shows only the temperature and its
                // tempType.
                return "DataBean{" +
                        "id='" + id + '\'' +
                        ", temperature=" + temperature +
                        ", tempType=" + tempType +
                        ", testDate='" + testDate + '\'' +
                        '}';
            }
        }
    }
}
