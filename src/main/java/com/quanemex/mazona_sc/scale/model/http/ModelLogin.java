/*
 * Holds the login request fields. getPwd hands out an MD5 digest from UtilsMd5 instead of the
 * stored value, while the pwd field keeps what was assigned.
 */
package com.quanemex.mazona_sc.scale.model.http;

import com.quanemex.mazona_sc.scale.utils.http.UtilsMd5;

import java.io.Serializable;

/**
 * 描述 登录请求参数
 */

public class ModelLogin implements Serializable {
    public String loginName;

    public String pwd;

    public boolean isEmailLogin;

    public String phoneProvider;

    public String phoneModel;

    public String systemVersion;

    public String appVersion;

    @Override
    public String toString() {
        return "ModelLogin{" +
                "loginName='" + loginName + '\'' +
                ", pwd='" + pwd + '\'' +
                ", isEmailLogin=" + isEmailLogin +
                ", phoneProvider='" + phoneProvider + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }

    /**
     * 获取md5后的密码
     *
     * @return
     */
    public   String getPwd(){
      // A null password yields "" instead of a digest, and every call hashes again with a fresh
      // UtilsMd5.
      if(pwd!=null){
          return new UtilsMd5().getMd5(pwd);
      }
      return "";
    }
}
