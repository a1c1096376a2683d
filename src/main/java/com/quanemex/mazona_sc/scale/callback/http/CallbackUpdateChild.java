/*
 * Reports whether updating a child user succeeded, failed, or ended with nikeUse.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface CallbackUpdateChild {

    void netError();

    void nikeUse();

    void updateChildUserSouck();

    void serverError();
}
