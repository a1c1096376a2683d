/*
 * Minimal serializable record of a child user: main id, nickname, birthday and identity code;
 * toString labels it ModelUserTable and joins the fields without separators.
 */
package com.quanemex.mazona_sc.scale.model.user;

import java.io.Serializable;

public class ModelUserBaby implements Serializable {
    public long mainId;//用户标识2
    public String nike;
    public String birthday;//生日4
    public int identity;//用户身份 0普通用户 1婴幼儿用户 2 父母 3 普通医护 4 普通运动员 5 专业医护 6 专业运动员

    @Override
    public String toString() {
        return "ModelUserTable{" +
                "mainId=" + mainId +
                "nike=" + nike +
                "birthday=" + birthday +
                "identity=" + identity +
                '}';
    }
}
