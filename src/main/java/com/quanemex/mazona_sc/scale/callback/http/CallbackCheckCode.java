/*
 * Reports the result of checking a verification code, including email and network failures.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface CallbackCheckCode {
    void emailError();

    void codeOk();
    void codeError();

    void netError();

    void codeIvd();
}
