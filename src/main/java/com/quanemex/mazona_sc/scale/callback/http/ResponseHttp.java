/*
 * Hands back an HTTP call's success flag, its raw JSON text and its parsed body of type T.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface ResponseHttp<T> {

    void result(boolean httpOk, String json, T responseBody);
}
