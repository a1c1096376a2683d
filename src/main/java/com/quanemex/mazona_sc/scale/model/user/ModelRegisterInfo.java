/*
 * Collects registration form input with default profile values, and hands out the passwords as MD5
 * hashes through getPwd and getRewd while the public fields keep the typed text.
 */
package com.quanemex.mazona_sc.scale.model.user;

import com.quanemex.mazona_sc.scale.utils.http.UtilsMd5;

public class ModelRegisterInfo {
    //昵称
    public String nike;
    /**
     * Plain text as entered; callers wanting the hashed form use getPwd.
     */
    public String pwd;
    public String repwd;
    //邮箱
    public String email;
    //验证码
    public String code;
    //类型 1邮箱注册手机注册 2快速注册
    public int type = 1;
    public String local;
    //性别  0 女 1男
    public int sex = 0;
    //头像
    public String photo;
    //职业
    public int profession = 2;

    //用户身份 0普通用户 1婴幼儿用户 2 父母 3 普通医护 4 普通运动员 5 专业医护 6 专业运动员
    public int identity = 1;
    //生日
    public String birthday = "2000-01-01";
    //身高 cm
    public int height = 180;
    //体重  kg
    public float weight = 80f;
    // 目标体重 "targetWeight":""
    public double targetWeight = 80;

    @Override
    public String toString() {
        // Prints pwd and repwd as entered, not hashed.
        return "ModelRegisterInfo{" +

                "nike='" + nike + '\'' +
                ", pwd='" + pwd + '\'' +
                ", repwd='" + repwd + '\'' +

                ", email='" + email + '\'' +
                ", code='" + code + '\'' +
                ", type=" + type +
                ", local='" + local + '\'' +

                ", sex=" + sex +
                ", photo='" + photo + '\'' +
                ", profession=" + profession +
                ", identity=" + identity +
                ", birthday='" + birthday + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", targetWeight=" + targetWeight +
                '}';
    }

    /**
     * A null password yields the empty string instead of a hash; otherwise it returns the MD5 of
     * the text.
     */
    public String getPwd() {
        if (pwd != null) {
            return new UtilsMd5().getMd5(pwd);
        }
        return "";
    }

    /**
     * Same handling as getPwd, applied to the confirmation entry.
     */
    public String getRewd() {
        if (repwd != null) {
            return new UtilsMd5().getMd5(repwd);
        }
        return "";
    }
}
