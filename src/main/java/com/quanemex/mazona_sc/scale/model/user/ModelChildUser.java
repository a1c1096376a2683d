package com.quanemex.mazona_sc.scale.model.user;

public class ModelChildUser {
    public long mainId;//用户标识2
    public String photo;//头像
    public String nickName;//用户昵称3
    public String birthday;//生日4
    public int height;//身高5
    public float weight;//体重6
    public double targetWeight;
    public int sex;//性别 0女 1男7
    public int profession;//职业8
    public int identity;//用户身份 0普通用户 1婴幼儿用户 2 父母 3 普通医护 4 普通运动员 5 专业医护 6 专业运动

    @Override
    public String toString() {
        return "ModelChildUser{" +
                "mainId=" + mainId +
                "photo=" + photo +
                ", nickName='" + nickName + '\'' +
                ", birthday='" + birthday + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", targetWeight=" + targetWeight +
                ", sex=" + sex +
                ", profession=" + profession +
                ", identity=" + identity +
                '}';
    }
}
