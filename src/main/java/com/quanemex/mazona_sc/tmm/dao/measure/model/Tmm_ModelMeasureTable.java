/*
 * Holds one temperature measurement: the owning user id, Celsius and Fahrenheit readings,
 * tempType, measurement time text and tmmLeve. The table adapter treats id as the auto-increment
 * key, where 0 means the row is not stored yet.
 */
package com.quanemex.mazona_sc.tmm.dao.measure.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Tmm_ModelMeasureTable extends BaseModel {

    public long id;

    //用户Id
    public String userId;

    //摄氏度
    public float temperature;

    //华氏度
    public float temperatureF;

    public int tempType;

    //测量时间
    public String measureTime;

    public long tmmLeve;

    @Override
    public String toString() {
        return "Tmm_ModelMeasureTable{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", temperature=" + temperature +
                ", temperatureF=" + temperatureF +
                ", tempType=" + tempType +
                ", measureTime='" + measureTime + '\'' +
                ", tmmLeve=" + tmmLeve +
                '}';
    }
}
