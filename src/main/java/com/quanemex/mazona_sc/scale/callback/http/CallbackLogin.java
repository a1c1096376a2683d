/*
 * Reports a login outcome: success, wrong password, invalid account, or a network or server error.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface CallbackLogin {
    void netError();

    void pwdError();

    void emailOrNikeInvalid();

    void loginSouck();
    void serverError();
}
