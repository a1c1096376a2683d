/*
 * Computes and holds the extra figures and level ratings for a scale result in one shared
 * instance. getInstance creates that object lazily. getMeasureDataOrter then reads the current
 * user and measure data from MyBase.app, derives five weights through ModelMeasureData, rates
 * eleven readings through UtilsMeasureLeve and overwrites the public fields. Readers see only the
 * latest call's values; before the first call the floats are 0 and the levels are null.
 */
package com.quanemex.mazona_sc.scale.model.measure;

import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.user.UtilsMeasureLeve;

public class ModelMeasureDataOrter {

    /**
     * The single instance lives here, so every caller of getInstance shares, and overwrites, the
     * same fields.
     */
    private static ModelMeasureDataOrter modelMeasureDataOrter;

    /**测量数据其他项*/
    public float fat_kg;
    public float protein_kg;
    public float weightControl;
    public float degreasingWeight;
    public float standardWeight;

    /** 数据级别 **/
    public ModelLeveValue weightLeve;

    public ModelLeveValue bmiLeve;

    public ModelLeveValue shapeLeve;

    public ModelLeveValue fatLeve;

    public ModelLeveValue waterRateLeve;

    public ModelLeveValue muscleLeve;

    public ModelLeveValue boneLeve;

    public ModelLeveValue mvLeve;

    public ModelLeveValue bmrLeve;

    public ModelLeveValue vrfatLeve;

    public ModelLeveValue proteinLeve;

    /**
     * Private, so getInstance is the only place an instance is created.
     */
    private ModelMeasureDataOrter() {}


    /**
     * 获取实例
     * @return
     */
    public static ModelMeasureDataOrter getInstance() {
        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (modelMeasureDataOrter == null) {
            synchronized (ModelMeasureDataOrter.class) {
                if (modelMeasureDataOrter == null) {
                    modelMeasureDataOrter = new ModelMeasureDataOrter();
                }
            }
        }
        return modelMeasureDataOrter;
    }


    /**
     * 获取测量数据其他项
     * @param modelScaleResult
     */
    public void getMeasureDataOrter(ModelScaleResult modelScaleResult) {

        // Both objects come from the application's shared state and are dereferenced immediately,
        // so the user and the measure data must be set before this method runs.
        ModelMeasureData modelMeasureData = MyBase.app.getModelMeasureData();
        ModelUser modelUser = MyBase.app.getModelUser();

        // The user's target weight, not the measured weight, feeds the weight-control figure
        // below.
        double weight = modelUser.targetWeight;

        float idiax = modelMeasureData.getIdeaWeightMax(modelUser.height);
        float idixis = modelMeasureData.getIdeaWeightMin(modelUser.height);

        // Computed first because degreasingWeight below takes it as input.
        float fat_kg = modelMeasureData.getFat_L(modelScaleResult.fat, modelScaleResult.weight);

        float protein_kg = modelMeasureData.getprotein_kg(modelScaleResult.protein, modelScaleResult.weight);
        float weightControl = modelMeasureData.getWeightControlWeight(weight, modelScaleResult.weight);
        float degreasingWeight = modelMeasureData.getDegreasingWeight(fat_kg, modelScaleResult.weight);

        float standardWeight = modelMeasureData.getStandardWeight(idiax, idixis);
        // Clamps the standard weight into the range 2.5 to 180: a computed 1.8 becomes 2.5, 200
        // becomes 180, and 65 stays 65.
        if (standardWeight < 2.5) {
            standardWeight = (float) 2.5;
        } else if (standardWeight > 180) {
            standardWeight = 180;
        }

        // These locals shadow the fields of the same names, so the this assignments are what
        // publish the results; without the prefix the fields would stay unchanged.
        this.protein_kg = protein_kg;
        this.weightControl = weightControl;
        this.standardWeight = standardWeight;
        this.degreasingWeight = degreasingWeight;
        this.fat_kg = fat_kg;


        // A new UtilsMeasureLeve is created on each call. The weight is rated against a tag taken
        // from the user's height, and the other ratings use sex, age or height where those are
        // passed.
        UtilsMeasureLeve utilsMeasureLeve = new UtilsMeasureLeve();
        weightLeve = utilsMeasureLeve.getWeightLeve(modelScaleResult.weight, utilsMeasureLeve.getWeightTag(modelUser.height));
        bmiLeve = utilsMeasureLeve.getBmiLeve(modelScaleResult.bmi);
        shapeLeve = utilsMeasureLeve.getShapeLeve(modelScaleResult.shape);
        fatLeve = utilsMeasureLeve.getFatLeve(modelMeasureData.fat, modelUser.sex, modelUser.getAge());
        waterRateLeve = utilsMeasureLeve.getWaterLeve(modelScaleResult.waterRate, modelUser.sex);
        muscleLeve = utilsMeasureLeve.getMousicLeve(modelScaleResult.muscle, modelUser.sex, modelUser.height);
        boneLeve = utilsMeasureLeve.getBoneLeve(modelScaleResult.bone, modelUser.sex, modelScaleResult.weight);
        mvLeve = utilsMeasureLeve.getSkeletalLeve(modelScaleResult.mv, modelUser.sex, modelUser.height);
        bmrLeve = utilsMeasureLeve.getBmrLeve(modelScaleResult.bmr,modelUser.sex, modelUser.getAge());
        vrfatLeve = utilsMeasureLeve.getVisceralFatLeve(modelScaleResult.vf);
        proteinLeve = utilsMeasureLeve.getProteinLeve(modelScaleResult.protein);
    }


    @Override
    public String toString() {
        return "ModelMeasureDataOrter 其他项{" +
                "fat_kg=" + fat_kg +
                ", protein_kg=" + protein_kg +
                ", weightControl=" + weightControl +
                ", degreasingWeight=" + degreasingWeight +
                ", standardWeight=" + standardWeight +
                ", weightLeve=" + weightLeve +
                ", bmiLeve=" + bmiLeve +
                ", shapeLeve=" + shapeLeve +
                ", fatLeve=" + fatLeve +
                ", waterRateLeve=" + waterRateLeve +
                ", muscleLeve=" + muscleLeve +
                ", boneLeve=" + boneLeve +
                ", mvLeve=" + mvLeve +
                ", bmrLeve=" + bmrLeve +
                ", vrfatLeve=" + vrfatLeve +
                ", proteinLeve=" + proteinLeve +
                '}';
    }
}
