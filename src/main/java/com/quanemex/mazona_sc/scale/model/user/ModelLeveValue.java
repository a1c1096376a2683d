/*
 * Holds one grading result for display: a background color value, a text color value and the
 * grade's label text.
 */
package com.quanemex.mazona_sc.scale.model.user;

public class ModelLeveValue {//等级

    public int leveBack;//背景色
    public int leve;//字
    public String leveText;//等级文字

    @Override
    public String toString() {
        return "ModelLeveValue{" +
                "leveBack=" + leveBack +
                ", leve=" + leve +
                ", leveText='" + leveText + '\'' +
                '}';
    }
}
