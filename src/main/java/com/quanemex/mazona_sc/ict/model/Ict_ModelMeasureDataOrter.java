/*
 * A lazily created singleton that rates the systolic pressure, diastolic pressure and pulse of a
 * device measurement result. It keeps the three ratings in public fields. The fields are null
 * until getMeasureDataOrter first runs. Each later call replaces all three with new objects, so
 * readers see the ratings of the last result passed in.
 */
package com.quanemex.mazona_sc.ict.model;

import com.ch20.btblesdk.impl.ict.model.IctMeasureResult;
import com.quanemex.mazona_sc.ict.utils.Ict_UtilsMeasureLeve;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;

public class Ict_ModelMeasureDataOrter {
    private Ict_ModelMeasureDataOrter() {
    }

    private static Ict_ModelMeasureDataOrter modelMeasureDataOrter;

    public static Ict_ModelMeasureDataOrter getInstance() {
        // The second null test inside the lock stops two threads that both passed the first test
        // from each creating an instance.
        if (modelMeasureDataOrter == null) {
            synchronized (Ict_ModelMeasureDataOrter.class) {
                if (modelMeasureDataOrter == null) {
                    modelMeasureDataOrter = new Ict_ModelMeasureDataOrter();
                }
            }
        }
        return modelMeasureDataOrter;
    }

    public ModelLeveValue ssyLeve;
    public ModelLeveValue szyLeve;
    public ModelLeveValue hearLeve;

    //获取其他参数
    public void getMeasureDataOrter(IctMeasureResult measureResult) {
        // A fresh rater per call; Ict_UtilsMeasureLeve has no instance fields, so nothing carries
        // over between calls.
        Ict_UtilsMeasureLeve utilsMeasureLeve = new Ict_UtilsMeasureLeve();
        ssyLeve = utilsMeasureLeve.getSsyLeve(measureResult.systolicPressurel);//收缩压  评级
        szyLeve = utilsMeasureLeve.getSzyLeve(measureResult.diastolicPressure);//舒张压 评级
        hearLeve = utilsMeasureLeve.getHearLeve(measureResult.pulse);//脉率 评级
    }

    @Override
    public String toString() {
        return "ModelMeasureDataOrter 其他项{" +
                "ssyLeve=" + ssyLeve +
                ", szyLeve=" + szyLeve +
                ", hearLeve=" + hearLeve +
                '}';
    }
}
