/*
 * Holds one user-list entry: an icon resource int, its text and a userType that is meant to take
 * one of the four USER_TYPE constants.
 */
package com.quanemex.mazona_sc.scale.model.measure;

public class ModelMeasureUserListItemData {

    public int measureIcon; //图标
    public String measureText; //文字
    public static final int USER_TYPE_MALE = 1; //男性
    public static final int USER_TYPE_FEMALE = 2; //女性
    public static final int USER_TYPE_BABY = 3; //宝宝态
    public static final int USER_TYPE_VISITOR = 4; //游客态
    /**
     * A plain int that reads 0 until set, which matches none of the constants 1 to 4; nothing here
     * rejects other values.
     */
    public int userType;

    @Override
    public String toString() {
        return "ModelMeasureListItemData{" +
                "measureIcon=" + measureIcon +
                ", measureText='" + measureText + '\'' +
                '}';
    }
}
