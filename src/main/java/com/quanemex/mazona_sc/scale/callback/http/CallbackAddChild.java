/*
 * Reports the outcome of adding a child user; success carries the main user ID.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface CallbackAddChild {
    void registFail();

    void nike_is();
    void netError();

    void serverError();

    void addChildUserSouck(long mainUserId);
}
