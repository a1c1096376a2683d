/*
 * Carries the email, verification code and new password entered twice for a password reset; getPwd
 * and getRewd return MD5 hashes, or the empty string when the field is null.
 */
package com.quanemex.mazona_sc.scale.model.user;

import com.quanemex.mazona_sc.scale.utils.http.UtilsMd5;

public class ModelRestPwdInfo{
    //邮箱
    public String email;
    //验证码
    public String code;
    public String pwd;//输入密码
    public String repwd;//输入密码

    public String getPwd() {
        if (pwd!=null){
            return new UtilsMd5().getMd5(pwd);
        }
        return "";
    }

    public String getRewd() {
        if (repwd!=null){
            return new UtilsMd5().getMd5(repwd);
        }
        return "";
    }

    @Override
    public String toString() {
        // Label reads RegisterInfo and starts with a comma.
        return "RegisterInfo{" +
                ", email='" + email + '\'' +
                ", code='" + code + '\'' +
                ", pwd='" + pwd + '\'' +
                ", repwd='" + repwd + '\'' +
                '}';
    }
}
