package com.quanemex.mazona_sc.scale.model.http;

import java.io.Serializable;

/**
 * Fields every server reply carries. resultCode 0 means success; authToken is filled only by the
 * login reply. Serializable because the login reply is stored as an object.
 */
public class BaseResponse implements Serializable {

    public int resultCode;
    public String resultMessage;
    public String authToken;

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }
}
