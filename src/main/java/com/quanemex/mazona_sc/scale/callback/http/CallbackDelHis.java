/*
 * Reports whether deleting history records succeeded, failed, or hit a network or server error.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface CallbackDelHis {
    void netError();

    void delHisSouck();
    void serverError();

    void delHisFail();
}
