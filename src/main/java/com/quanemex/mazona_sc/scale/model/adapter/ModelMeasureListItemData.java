/*
 * Holds the display fields of one measurement list row: an icon id, a label, value, unit and level
 * text, and a level icon id, all public and set without any checking.
 */
package com.quanemex.mazona_sc.scale.model.adapter;

public class ModelMeasureListItemData {

    public int measureIcon;

    /**
     *  身体状态
     */
    public String measureText;


    public String measureValue;

    /**
     * 单位
     */
    public String measureUnit;

    public String measureLeve;

    public int measureLeveIcon;

    /**
     * measureLeveIcon is an int but is wrapped in quotes here, so it prints like
     * measureLeveIcon='0'.
     */
    @Override
    public String toString() {
        return "ModelMeasureListItemData{" +
                "measureIcon=" + measureIcon +
                ", measureText='" + measureText + '\'' +
                ", measureValue='" + measureValue + '\'' +
                ", measureUnit='" + measureUnit + '\'' +
                ", measureLeve='" + measureLeve + '\'' +
                ", measureLeveIcon='" + measureLeveIcon + '\'' +
                '}';
    }
}
