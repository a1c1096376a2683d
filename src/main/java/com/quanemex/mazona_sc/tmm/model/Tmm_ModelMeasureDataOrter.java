/*
 * Process-wide holder for the level classification of the latest temperature result.
 * getMeasureDataOrter passes the result's temperature to Tmm_UtilsMeasureLeve and stores the
 * returned level in tmmLeve, replacing it on each call, so readers see the last classified
 * reading.
 */
package com.quanemex.mazona_sc.tmm.model;

import com.ch20.btblesdk.impl.tmm.model.TemMesureResult;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;
import com.quanemex.mazona_sc.tmm.utils.Tmm_UtilsMeasureLeve;

public class Tmm_ModelMeasureDataOrter {
    private static Tmm_ModelMeasureDataOrter modelMeasureDataOrter;
    public ModelLeveValue tmmLeve;
    private Tmm_ModelMeasureDataOrter() {
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from creating two instances.
     */
    public static Tmm_ModelMeasureDataOrter getInstance() {
        if (modelMeasureDataOrter == null) {
            synchronized (Tmm_ModelMeasureDataOrter.class) {
                if (modelMeasureDataOrter == null) {
                    modelMeasureDataOrter = new Tmm_ModelMeasureDataOrter();
                }
            }
        }
        return modelMeasureDataOrter;
    }

    public void getMeasureDataOrter(TemMesureResult tmm){
        // tmm must not be null; a new Tmm_UtilsMeasureLeve is built on every call.
        tmmLeve = new Tmm_UtilsMeasureLeve().getTmmLeve(tmm.temperature);
    }

    @Override
    public String toString() {
        return "ModelMeasureDataOrter " +
                "其他项{" +
                "tmmLeve=" + tmmLeve +
                '}';
    }


}
