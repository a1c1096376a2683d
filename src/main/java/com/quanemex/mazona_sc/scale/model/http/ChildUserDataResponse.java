/*
 * Response body that adds one result holder to the fields inherited from BaseResponse; the holder
 * carries a single long userId.
 */
package com.quanemex.mazona_sc.scale.model.http;

public class ChildUserDataResponse extends BaseResponse {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        // Prints under the label HostoryListData, with resultCode and resultMessage taken from
        // BaseResponse.
        return "HostoryListData{" +
                "resultData=" + resultData +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }

    public static class ResultDataBean {

        private long userId;

        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "userId=" + userId +
                    '}';
        }

        /**
         * The accessor names spell Userid while the field is userId.
         */
        public long getUserid() {
            return userId;
        }

        public void setUserid(long userId) {
            this.userId = userId;
        }
    }
}
