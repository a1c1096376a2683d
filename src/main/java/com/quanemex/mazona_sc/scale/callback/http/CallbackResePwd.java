/*
 * Reports a password reset outcome, including an unknown account and wrong or invalid codes.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface CallbackResePwd {
    void netError();

    void accountNot();

    void updatePwdSouck();

    void serverError();

    void codeError();

    void updatePwdFail();

    void codeInvalid();
}
