/*
 * Reply to an upload of measurement data, adding the request's parameters and URI to the inherited
 * resultCode and resultMessage.
 */
package com.quanemex.mazona_sc.scale.model.http;

/**
 * 测量数据返回情况
 */
public class MeasureDataResponse extends BaseResponse {
    /**
     * Public and also reachable through accessors, so direct writes and setter calls change the
     * same value.
     */
    public Object originalParameters;
    public String originalRequestUri;

    public Object getOriginalParameters() {
        return originalParameters;
    }

    public void setOriginalParameters(Object originalParameters) {
        this.originalParameters = originalParameters;
    }

    public String getOriginalRequestUri() {
        return originalRequestUri;
    }

    public void setOriginalRequestUri(String originalRequestUri) {
        this.originalRequestUri = originalRequestUri;
    }

    @Override
    public String toString() {
        return "MeasureDataResponse{" +
                "originalParameters=" + originalParameters +
                ", originalRequestUri='" + originalRequestUri + '\'' +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }
}
