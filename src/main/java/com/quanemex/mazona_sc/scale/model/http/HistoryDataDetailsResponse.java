/*
 * Response body for detailed history records. Beyond the fields inherited from BaseResponse, it
 * holds a result object with a count and a list of DataBean rows, one per record. Each row pairs
 * many readings with an int level field and keeps id and testDate as strings. It also adds weight
 * fields, a size, a visibility flag and a heart rate that toString does not print. The accessors
 * only read and write, with no conversion or checking, so each row holds exactly what is set on
 * it.
 */
package com.quanemex.mazona_sc.scale.model.http;

import java.io.Serializable;
import java.util.List;

public class HistoryDataDetailsResponse extends BaseResponse {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        // Prints under the label HistoryDataAvgResponse, the same label the averaged response
        // uses, so log lines of the two types start alike.
        return "HistoryDataAvgResponse{" +
                "resultData=" + resultData +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }

    /**
     * Keeps count and data as set; nothing here ties count to data.size(), and getData hands back
     * the stored list itself.
     */
    public static class ResultDataBean {

        private int count;
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "count=" + count +
                    ", data=" + data +
                    '}';
        }

        /**
         * Serializable without a serialVersionUID, so the JVM derives one from the class shape;
         * adding, removing or retyping a field changes it, and rows serialized under the older
         * shape can no longer be read. ResultDataBean does not implement Serializable, so only
         * single rows serialize on their own.
         */
        public static class DataBean implements Serializable {

            /**
             * The id is kept as text with no parsing, unlike userId, which is a long.
             */
            private String id;
            private long userId;
            private float moisture;
            /**
             * Level ints such as waterLevel sit beside their reading; this class sets neither
             * their range nor their meaning, and each is 0 until set.
             */
            private int waterLevel;
            private float boneMass;
            private int boneLevel;
            private float adiposeRate;
            private int fatLevel;
            private int bmr;
            private int bmrLevel;
            /**
             * A float here, while ModelHistoryItem stores impedance as an int, so copying it there
             * needs a cast that drops the fraction.
             */
            private float impedance;
            private float bmi;
            private int bmiLevel;
            private float muscleQuantity;
            private int muscleLevel;
            private float thermal;
            private float metabolism;
            private float visceralFat;
            private int visfatLevel;
            /**
             * Both accessors use the name as spelled: getBodySocre and setBodySocre.
             */
            private int bodySocre;
            /**
             * An int here, unlike avgAge in HistoryDataAvgResponse, which is a float, so only
             * whole values fit.
             */
            private int physicalAge;
            private float weight;
            /**
             * weightLB is set independently of weight; writing one leaves the other as it was.
             */
            private float weightLB;
            private float standardWeight;
            private float weightControl;
            private float toFatWeight;
            private int weightLevel;
            private float protein;
            private int proteinLevel;
            private float boneMineralContent;
            private int bmcLevel;
            /**
             * Kept as a string with no parsing; ordering rows by it compares text, which follows
             * time order only if every date uses the same fixed-width format.
             */
            private String testDate;
            private float proteinWeight;
            private float fatWeight;


            /**
             * An int with no link to the list it sits in; nothing here keeps it equal to
             * data.size() or count.
             */
            private int size;

            /**
             * The field keeps the is prefix while the accessors are isVisiItem and setVisiItem, so
             * tools that map by bean accessors see a property named visiItem and tools that map by
             * field see isVisiItem.
             */
            private boolean isVisiItem;
            /**
             * An int here, while the averaged response keeps avgHR as a float.
             */
            private int heartRate;


            @Override
            public String toString() {
                // Prints id, userId, the readings, their levels, size and testDate; weightLB,
                // standardWeight, weightControl, toFatWeight, proteinWeight, fatWeight, isVisiItem
                // and heartRate are left out, so changes to them do not show in logs.
                return "DataBean{" +
                        "id='" + id + '\'' +
                        ", userId=" + userId +
                        ", moisture=" + moisture +
                        ", waterLevel=" + waterLevel +
                        ", boneMass=" + boneMass +
                        ", boneLevel=" + boneLevel +
                        ", adiposeRate=" + adiposeRate +
                        ", fatLevel=" + fatLevel +
                        ", bmr=" + bmr +
                        ", bmrLevel=" + bmrLevel +
                        ", impedance=" + impedance +
                        ", bmi=" + bmi +
                        ", bmiLevel=" + bmiLevel +
                        ", muscleQuantity=" + muscleQuantity +
                        ", muscleLevel=" + muscleLevel +
                        ", thermal=" + thermal +
                        ", metabolism=" + metabolism +
                        ", visceralFat=" + visceralFat +
                        ", visfatLevel=" + visfatLevel +
                        ", bodySocre=" + bodySocre +
                        ", physicalAge=" + physicalAge +
                        ", weight=" + weight +
                        ", weightLevel=" + weightLevel +
                        ", protein=" + protein +
                        ", proteinLevel=" + proteinLevel +
                        ", boneMineralContent=" + boneMineralContent +
                        ", bmcLevel=" + bmcLevel +
                        ", size=" + size +
                        ", testDate='" + testDate + '\'' +
                        '}';
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public boolean isVisiItem() {
                return isVisiItem;
            }

            /**
             * Writes the isVisiItem field; a new row starts with false until this is called.
             */
            public void setVisiItem(boolean visiItem) {
                isVisiItem = visiItem;
            }

            public int getHeartRate() {
                return heartRate;
            }

            public void setHeartRate(int heartRate) {
                this.heartRate = heartRate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public float getMoisture() {
                return moisture;
            }

            public void setMoisture(float moisture) {
                this.moisture = moisture;
            }

            public int getWaterLevel() {
                return waterLevel;
            }

            public void setWaterLevel(int waterLevel) {
                this.waterLevel = waterLevel;
            }

            public float getBoneMass() {
                return boneMass;
            }

            public void setBoneMass(float boneMass) {
                this.boneMass = boneMass;
            }

            public int getBoneLevel() {
                return boneLevel;
            }

            public void setBoneLevel(int boneLevel) {
                this.boneLevel = boneLevel;
            }

            public float getAdiposeRate() {
                return adiposeRate;
            }

            public void setAdiposeRate(float adiposeRate) {
                this.adiposeRate = adiposeRate;
            }

            public int getFatLevel() {
                return fatLevel;
            }

            public void setFatLevel(int fatLevel) {
                this.fatLevel = fatLevel;
            }

            public int getBmr() {
                return bmr;
            }

            /**
             * Takes an int, while HistoryDataAvgResponse keeps avgBmr as a float, so a fractional
             * average such as 1525.5 cannot be stored here without a cast.
             */
            public void setBmr(int bmr) {
                this.bmr = bmr;
            }

            public int getBmrLevel() {
                return bmrLevel;
            }

            public void setBmrLevel(int bmrLevel) {
                this.bmrLevel = bmrLevel;
            }

            public float getImpedance() {
                return impedance;
            }

            public void setImpedance(float impedance) {
                this.impedance = impedance;
            }

            public float getBmi() {
                return bmi;
            }

            public void setBmi(float bmi) {
                this.bmi = bmi;
            }

            public int getBmiLevel() {
                return bmiLevel;
            }

            public void setBmiLevel(int bmiLevel) {
                this.bmiLevel = bmiLevel;
            }

            public float getMuscleQuantity() {
                return muscleQuantity;
            }

            public void setMuscleQuantity(float muscleQuantity) {
                this.muscleQuantity = muscleQuantity;
            }

            public int getMuscleLevel() {
                return muscleLevel;
            }

            public void setMuscleLevel(int muscleLevel) {
                this.muscleLevel = muscleLevel;
            }

            public float getThermal() {
                return thermal;
            }

            public void setThermal(float thermal) {
                this.thermal = thermal;
            }

            public float getMetabolism() {
                return metabolism;
            }

            public void setMetabolism(float metabolism) {
                this.metabolism = metabolism;
            }

            public float getVisceralFat() {
                return visceralFat;
            }

            public void setVisceralFat(float visceralFat) {
                this.visceralFat = visceralFat;
            }

            public int getVisfatLevel() {
                return visfatLevel;
            }

            public void setVisfatLevel(int visfatLevel) {
                this.visfatLevel = visfatLevel;
            }

            public int getBodySocre() {
                return bodySocre;
            }

            public void setBodySocre(int bodySocre) {
                this.bodySocre = bodySocre;
            }

            public int getPhysicalAge() {
                return physicalAge;
            }

            public void setPhysicalAge(int physicalAge) {
                this.physicalAge = physicalAge;
            }

            public float getWeight() {
                return weight;
            }

            /**
             * Leaves weightLB, fatWeight, toFatWeight and proteinWeight untouched; none of them is
             * recomputed when weight changes.
             */
            public void setWeight(float weight) {
                this.weight = weight;
            }

            public float getWeightLB() {
                return weightLB;
            }

            public void setWeightLB(float weightLB) {
                this.weightLB = weightLB;
            }

            public int getWeightLevel() {
                return weightLevel;
            }

            public void setWeightLevel(int weightLevel) {
                this.weightLevel = weightLevel;
            }

            public float getProtein() {
                return protein;
            }

            public void setProtein(float protein) {
                this.protein = protein;
            }

            public int getProteinLevel() {
                return proteinLevel;
            }

            public void setProteinLevel(int proteinLevel) {
                this.proteinLevel = proteinLevel;
            }

            public float getBoneMineralContent() {
                return boneMineralContent;
            }

            public void setBoneMineralContent(float boneMineralContent) {
                this.boneMineralContent = boneMineralContent;
            }

            public int getBmcLevel() {
                return bmcLevel;
            }

            public void setBmcLevel(int bmcLevel) {
                this.bmcLevel = bmcLevel;
            }

            public String getTestDate() {
                return testDate;
            }

            public void setTestDate(String testDate) {
                this.testDate = testDate;
            }


            public float getProteinWeight() {
                return proteinWeight;
            }

            public void setProteinWeight(float proteinWeight) {
                this.proteinWeight = proteinWeight;
            }

            public float getFatWeight() {
                return fatWeight;
            }

            /**
             * fatWeight and proteinWeight are written only through their setters; this class never
             * derives them from weight, adiposeRate or protein.
             */
            public void setFatWeight(float fatWeight) {
                this.fatWeight = fatWeight;
            }

            public float getWeightControl() {
                return weightControl;
            }

            public void setWeightControl(float weightControl) {
                this.weightControl = weightControl;
            }

            public float getToFatWeight() {
                return toFatWeight;
            }

            public void setToFatWeight(float toFatWeight) {
                this.toFatWeight = toFatWeight;
            }

            public float getStandardWeight() {
                return standardWeight;
            }

            public void setStandardWeight(float standardWeight) {
                this.standardWeight = standardWeight;
            }
        }
    }
}
