/*
 * resultData holds a count and a list of DataBean records; resultCode from BaseResponse tells
 * whether the request succeeded. Each level's toString prints the next one, so printing the reply
 * shows every record.
 */
package com.quanemex.mazona_sc.tmm.model.http;

import com.quanemex.mazona_sc.scale.model.http.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Records inside one trend bucket. Its reader takes blood-pressure fields, like
 * HistoryDataAvgResponse_Tmm, so the record is shaped as a blood-pressure one.
 */
public class HistoryDataDetailsResponse_Tmm extends BaseResponse {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    @Override
    public String toString() {
        return "HistoryDataDetailsResponse_Tmm{" +
                "resultData=" + resultData +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }

    public static class ResultDataBean {

        /**
         * count is kept as sent and is not compared with the size of data anywhere in this class.
         */
        private int count;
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
         * One stored reading. The kPa fields hold what was uploaded under those keys.
         */
        public static class DataBean implements Serializable {

            /**
             * Of the nested classes only DataBean is Serializable, so a single record can go
             * through CloneObjectUtils.cloneObject or an Intent extra by itself.
             */
            private int systolic;
            private int diastolic;
            private int systolicKpa;
            private int diastolicKpa;
            private int pulse;
            /**
             * The date stays as the text the server sent; nothing here parses it.
             */
            private String testDate;

            public int getSystolic() {
                return systolic;
            }

            public int getDiastolic() {
                return diastolic;
            }

            public int getSystolicKpa() {
                return systolicKpa;
            }

            public int getDiastolicKpa() {
                return diastolicKpa;
            }

            public int getPulse() {
                return pulse;
            }

            public String getTestDate() {
                return testDate;
            }

            @Override
            public String toString() {
                // systolicKpa and diastolicKpa are left out of this text, so a printed record does
                // not show them.
                return "DataBean{" +
                        "systolic=" + systolic +
                        ", diastolic=" + diastolic +
                        ", pulse=" + pulse +
                        ", testDate='" + testDate + '\'' +
                        '}';
            }
        }
    }
}
