/*
 * Serializable row for a user list, holding an id string, a nike string and a pic int.
 */
package com.quanemex.mazona_sc.scale.model.adapter;

import java.io.Serializable;

public class ModelUserBabyListItem implements Serializable {

    /**
     * Each instance built with new starts with this fixed id until a caller overwrites it.
     */
    public String userId = "1111111";

    public String nike;

    public int pic;

    @Override
    public String toString() {
        return "ModelUserTable{" +
                "userId=" + userId +
                "nike=" + nike +
                "pic=" + pic +
                '}';
    }

}
