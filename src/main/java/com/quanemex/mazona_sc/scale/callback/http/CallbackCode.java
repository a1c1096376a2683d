/*
 * Reports the outcome of sending a code, plus the two registration checks registUse and
 * registUseNo.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface CallbackCode {
    void netError();

    void serverError();

    void codeSendSouck();

    void codeSendFail();

    void registUse();

    //（允许验证码通过）
    void registUseNo();
}
