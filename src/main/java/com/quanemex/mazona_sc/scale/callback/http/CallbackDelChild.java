/*
 * Reports whether deleting a child user succeeded or hit a network or server error.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface CallbackDelChild {
    void netError();

    void serverError();

    void delChildUserSouck();
}
