package com.quanemex.mazona_sc.scale.model.http;

/**
 * Reply to a verification code request: 0 sent, 102 already registered, 104 not registered.
 */
public class EmailCodeResponse extends BaseResponse {
}
