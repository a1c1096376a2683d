/*
 * Holds one user's profile as a DBFlow row; BaseModel supplies save, update and delete, while
 * ModelUserTable_Table maps each public field to its column. id is the auto-incremented primary
 * key filled in on insert, whereas UserDao finds rows by the userId text.
 */
package com.quanemex.mazona_sc.scale.dao.user.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ModelUserTable extends BaseModel {

    public long id;
    public String userId;
    public String nike;
    public int sex;
    public int height;
    public float weight;
    public double targetWeight;
    public String birthday;
    public double targs;
    public int model = 0;
    public int pregnantWoman;
    public boolean isBaby;

    @Override
    public String toString() {
        return "ModelUserTable{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", nike='" + nike + '\'' +
                ", sex=" + sex +
                ", height=" + height +
                ", weight=" + weight +
                ", targs=" + targs +
                ", birthday='" + birthday + '\'' +
                ", model=" + model +
                ", pregnantWoman=" + pregnantWoman +
                ", isBaby=" + isBaby +
                '}';
    }
}
