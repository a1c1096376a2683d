package com.quanemex.mazona_sc.scale.model.http;

/**
 * Reply to a registration; only resultCode is read.
 */
public class RegisterResponse extends BaseResponse {
}
