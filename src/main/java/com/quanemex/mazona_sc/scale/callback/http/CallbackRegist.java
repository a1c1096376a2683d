/*
 * Reports a registration outcome, including wrong or expired codes and, through registNikeUse and
 * registUse, values already taken.
 */
package com.quanemex.mazona_sc.scale.callback.http;

public interface CallbackRegist {
    void netError();

    void regigtFail();
    void regigtSouck();

    void registNikeUse();
    void codeError();

    // 注册许可已过期
    void codeInvalid();
    void serverError();

    void registUse();
}
