/*
 * Grades body-composition readings into levels for display and pairs each level with a drawable
 * and a text. Most measures have up to three kinds of method: a tag method that returns band
 * boundaries, a leve method that places a raw reading in a band, and a value method that turns a
 * stored level number back into the same result. Each leve and value method builds a new
 * ModelLeveValue whose drawable depends on MyBase.app.getUiMenu() and whose text comes from
 * MyBase.app.context. Apart from weight, whose grading takes the tag array as a parameter, each
 * leve method repeats its tag numbers inline, so the two must be changed together. The class holds
 * no state beyond constants.
 */
package com.quanemex.mazona_sc.scale.utils.user;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsNumber;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;

/**
 * 身体指标值评级
 */
public class UtilsMeasureLeve {

    /**
     * 体重等级
     */
    public static final int WEIGHT_LEVE_1 = 1;//偏轻
    /**
     * Weight levels 1 to 4 rise with the reading. getWeightLeve stores them in leve and
     * getWeightValue reads them back, so a stored number keeps its meaning only while these values
     * stay fixed.
     */
    public static final int WEIGHT_LEVE_2 = 2;//标准
    public static final int WEIGHT_LEVE_3 = 3;//偏重
    public static final int WEIGHT_LEVE_4 = 4;//超重
    /**
     * BMI 等级
     */
    public static final int BMI_LEVE_1 = 1;//偏轻
    /**
     * BMI levels use the same numbers as weight levels and get the same drawable and text for each
     * number, so getBmiLeve and getWeightLeve give matching models for a given level.
     */
    public static final int BMI_LEVE_2 = 2;//标准
    public static final int BMI_LEVE_3 = 3;//偏重
    public static final int BMI_LEVE_4 = 4;//超重
    /**
     * 骨骼肌肉量
     */
    public static final int MOUSIC_LEVE_1 = 1;//偏低
    /**
     * Muscle has three levels. getMousicLeve gives 1 below the band, 2 inside it and 3 above it,
     * with both ends of the band tested inclusively.
     */
    public static final int MOUSIC_LEVE_2 = 2;//标准
    public static final int MOUSIC_LEVE_3 = 3;//偏高
    /**
     * 皮下脂肪含量
     */
    public static final int FAT_LEVE_1 = 1;//偏轻
    /**
     * getFatLeve assigns fat levels from bands that depend on gender and age. Level 1 is below the
     * lowest boundary and level 4 is at or above the highest.
     */
    public static final int FAT_LEVE_2 = 2;//标准
    public static final int FAT_LEVE_3 = 3;//偏重
    public static final int FAT_LEVE_4 = 4;//超重

    /**
     * 水分含量
     */
    public static final int WATER_LEVE_1 = 1;//不足
    /**
     * Water level 3 is above the standard band but shares the level 2 background. Only its text
     * differs.
     */
    public static final int WATER_LEVE_2 = 2;//标准
    public static final int WATER_LEVE_3 = 3;//佳
    /**
     * 蛋白质 等级
     */
    public static final int PROTEIN_LEVE_1 = 1;//不足
    /**
     * Protein levels come from fixed bands in getProteinLeve that do not depend on gender, age or
     * height.
     */
    public static final int PROTEIN_LEVE_2 = 2;//标准
    public static final int PROTEIN_LEVE_3 = 3;//偏高
    /**
     * 体型 等级
     */
    public static final int SHAPE_LEVE_1 = 1;//偏瘦
    /**
     * Shape levels are not computed here. getShapeLeve receives one of these numbers directly and
     * only attaches its drawable and text.
     */
    public static final int SHAPE_LEVE_2 = 2;//标准
    public static final int SHAPE_LEVE_3 = 3;//偏胖
    /**
     * 基础代谢 等级
     */
    public static final int BMR_LEVE_1 = 1;//偏低
    /**
     * BMR level 2 covers 90% to 110% of a reference value chosen by age and gender, as computed in
     * getBmrLeve and getBmrTag.
     */
    public static final int BMR_LEVE_2 = 2;//标准
    public static final int BMR_LEVE_3 = 3;//偏高
    /**
     * 内脏脂肪 等级
     */
    public static final int VISCERAL_FAT_LEVE_1 = 1;//标准
    public static final int VISCERAL_FAT_LEVE_2 = 2;//警惕
    public static final int VISCERAL_FAT_LEVE_3 = 3;//偏高
    public static final int VISCERAL_FAT_LEVE_4 = 4;//危险
    /**
     * 骨量 等级
     */
    public static final int BONE_LEVE_1 = 1;//偏低
    /**
     * Bone levels come from a band of 85% to 115% around a reference chosen by gender and body
     * weight.
     */
    public static final int BONE_LEVE_2 = 2;//标准
    public static final int BONE_LEVE_3 = 3;//偏高
    /**
     * 骨骼肌 等级
     */
    public static final int MV_LEVE_1 = 1;//偏低
    /**
     * getSkeletalLeve and getSkeletalValue store these MV levels. They reuse the low, standard and
     * partial-high texts and backgrounds that the muscle methods use.
     */
    public static final int MV_LEVE_2 = 2;//标准
    public static final int MV_LEVE_3 = 3;//偏高


    /**
     * 获取 BMI 标记分界值
     *
     * @return
     */
    public float[] getBmiTag() {
        // The boundaries are 18.5, 25 and 30, in ascending order, and a new array is built on each
        // call. getWeightTag multiplies each entry by height squared, so changing these values
        // also moves the weight bands.
        return new float[]{18.5f, 25, 30};
    }

    /**
     * 根据BMI值 获取等级
     *
     * @param bmi
     * @return
     */
    public ModelLeveValue getBmiLeve(float bmi) {
        // The menu is read once per call. Only UiMenu.UI_2 switches to the _2 drawables, and any
        // other value, including null, keeps the default set because the test is a plain ==.
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // A new model is built on every call, so a caller can keep the result without later calls
        // changing it.
        ModelLeveValue leveValue = new ModelLeveValue();
        //偏轻区间：      bmi低于 18.5
        //标准区间：      bmi 介于 18.5--25
        //偏重区间：      bmi 介于 25--30
        //超重区间：      bmi 30 及以上
        if (bmi >= 30) {
            leveValue.leve = BMI_LEVE_4;
            // The default drawable is assigned first and replaced only under UI_2, so each branch
            // needs one test instead of an if/else pair.
            leveValue.leveBack = R.drawable.measure_leve_1_4_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
            }
            // The text is looked up through the app context on every call, so nothing is cached in
            // this class.
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_heavy);

        } else if (bmi >= 25 && bmi < 30) {
            leveValue.leve = BMI_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_heavy);

        } else if (bmi >= 18.5 && bmi < 25) {
            leveValue.leve = BMI_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else {
            leveValue.leve = BMI_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_light);

        }
        return leveValue;
    }

    /**
     * 根据BMI等级值 获取等级
     *
     * @param leve
     * @return
     */
    public ModelLeveValue getBmiValue(float leve) {

        // Maps a stored BMI level back to the model getBmiLeve would build. The float parameter is
        // compared with ==, so only exactly 4, 3 or 2 match. Any other value, such as 0, 2.5 or 5,
        // falls to the last branch and becomes level 1.
        UiMenu uiMenu = MyBase.app.getUiMenu();
        ModelLeveValue leveValue = new ModelLeveValue();

        // The checks run from 4 down, with level 1 as the default. getWeightValue uses the
        // opposite order and defaults to 4.
        if (leve == 4) {
            leveValue.leve = BMI_LEVE_4;
            leveValue.leveBack = R.drawable.measure_leve_1_4_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_heavy);
        } else if (leve == 3) {
            leveValue.leve = BMI_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_heavy);

        } else if (leve == 2) {
            leveValue.leve = BMI_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else {
            leveValue.leve = BMI_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_light);

        }
        return leveValue;
    }

    /**
     * 获取 WEIGHT 标记分界值
     *
     * @param height
     * @return
     */
    public float[] getWeightTag(int height) {
        // Converts each BMI boundary into a weight for the given height in centimetres, using
        // weight = cm × cm / 10000 × bmi. For a height of 170 the factor is 2.89, which gives
        // 53.465, 72.25 and 86.7 before saveOneNum is applied.
        float[] bmiTag = getBmiTag();
        float[] weightTag = new float[]{0, 0, 0};
        // The height is widened to float before squaring so that the division by 10000 keeps its
        // fraction. In int arithmetic 28900 / 10000 would be 2.
        float cm = height;
        // The loop count is fixed at three, which must match the length of the array from
        // getBmiTag. A shorter array would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            float weight = cm * cm / 10000 * bmiTag[i];
            // Each boundary goes through a new UtilsNumber instance and is logged. A height of
            // zero gives a raw weight of zero for every boundary.
            weightTag[i] = new UtilsNumber().saveOneNum(weight);
            ULog.i("包", "DDDDDDDDDDDDDDDDDDD 体重值标记值 = " + weightTag[i]);

        }
        return weightTag;
    }

    /**
     * 根据体重值 获取等级
     *
     * @param weight
     * @return
     */
    public ModelLeveValue getWeightLeve(float weight, float[] weightTag) {
        // Expects weightTag in ascending order with at least three entries, as getWeightTag
        // produces. A shorter array throws before any grading is done.
        ModelLeveValue leveValue = new ModelLeveValue();
        // Readings above 180 are capped at 180 before the comparison. weight is a local copy, so
        // the caller's value is not changed.
        weight = Math.min(weight, 180.0f);

        float a = weightTag[0];
        float b = weightTag[1];
        float c = weightTag[2];
        ULog.i("包", "DDDDDDDDDDDDDDDDDDD 体重等级 weight = " + weight);
        UiMenu uiMenu = MyBase.app.getUiMenu();

        // Levels climb through the tags: below a is level 1, from a up to but not including b is
        // level 2, from b through c inclusive is level 3, and above c is level 4. With tags {50,
        // 70, 85}, a reading of 85 is level 3 and 85.1 is level 4. getBmiLeve, by contrast, puts
        // 30 itself in its top level.
        if (weight < a) {
            leveValue.leve = WEIGHT_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_light);

        } else if (weight < b) {
            leveValue.leve = WEIGHT_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else if (weight <= c) {
            leveValue.leve = WEIGHT_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_heavy);

        } else {
            leveValue.leve = WEIGHT_LEVE_4;
            leveValue.leveBack = R.drawable.measure_leve_1_4_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_heavy);


        }
        return leveValue;
    }


    /**
     * 根据体重等级值 获取等级
     *
     * @param leve
     * @return
     */
    public ModelLeveValue getWeightValue(float leve) {
        // Checks levels in ascending order and defaults to level 4, the reverse of getBmiValue. An
        // unknown value such as 0 therefore becomes level 4 here but level 1 in getBmiValue.
        UiMenu uiMenu = MyBase.app.getUiMenu();
        ModelLeveValue leveValue = new ModelLeveValue();

        if (leve == 1) {
            leveValue.leve = WEIGHT_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_light);

        } else if (leve == 2) {
            leveValue.leve = WEIGHT_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else if (leve == 3) {
            leveValue.leve = WEIGHT_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_heavy);

        } else {
            leveValue.leve = WEIGHT_LEVE_4;
            leveValue.leveBack = R.drawable.measure_leve_1_4_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_heavy);

        }
        return leveValue;
    }


    /**
     * 获取 脂肪 分界值
     *
     * @return
     */
    public float[] getFatTag(int gender, int age) {
        // Returns three body-fat boundaries in ascending order. Index 0 starts the standard band,
        // index 1 starts level 3 and index 2 starts level 4, which are the thresholds getFatLeve
        // uses.
        float[] leve = new float[]{0.0f, 0.0f, 0.0f};
        // Gender 0 is treated as male. Every other value, including negative ones, takes the
        // female branch.
        if (gender == 0) {//男

            // The age branches cover every int. Any age up to 39, including zero or a negative
            // age, uses the youngest band, so every slot is filled with a non-zero value.
            if (age <= 39) {//[18~39岁]
                leve[2] = 26.0f;//偏高
                leve[1] = 21.0f;//标准线
                leve[0] = 10.0f;//偏低
            } else if (age >= 40 && age <= 59) {//[40~59岁]
                leve[2] = 27.0f;//偏高
                leve[1] = 22.0f;//标准线
                leve[0] = 11.0f;//偏低
            } else if (age >= 60) {//[ 60岁 以上]
                leve[2] = 29.0f;//偏高
                leve[1] = 24.0f;//标准线
                leve[0] = 13.0f;//偏低
            }

        } else {//女

            if (age <= 39) {//[18~39岁]

                leve[2] = 39.0f;//偏高
                leve[1] = 34.0f;//标准线
                leve[0] = 20.0f;//偏低

            } else if (age >= 40 && age <= 59) {//[40~59岁]
                leve[2] = 40.0f;//偏高
                leve[1] = 35.0f;//标准线
                leve[0] = 21.0f;//偏低
            } else if (age >= 60) {//[ 60岁 以上]
                leve[2] = 41.0f;//偏高
                leve[1] = 36.0f;//标准线
                leve[0] = 22.0f;//偏低
            }
        }
        return leve;
    }

    /**
     * Grades a body-fat reading using the same gender and age split and the same numbers as
     * getFatTag, written out inline. In each age band the tests run from the top. For example, a
     * man aged 45 with 23.0 fails the 27.0 test, passes 22.0 ≤ 23.0 < 27.0 and gets level 3 with
     * the partial-fat text.
     */
    public ModelLeveValue getFatLeve(float fat, int gender, int age) {
        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        // Gender 0 takes the male tables and any other value takes the female tables, as in
        // getFatTag.
        if (gender == 0) {

            if (age <= 39) {//[18~39岁]
                // At 26.0 or above the level is 4. A reading equal to a boundary always moves up,
                // so 21.0 is level 3 and 10.0 is level 2.
                if (fat >= 26.0) {//超重

                    leveValue.leve = FAT_LEVE_4;
                    leveValue.leveBack = R.drawable.measure_leve_1_4_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_fat);

                } else if (fat >= 21.0 && fat < 26.0) {//偏重

                    leveValue.leve = FAT_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_fat);

                } else if (fat >= 10.0 && fat < 21.0) {//标准

                    leveValue.leve = FAT_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

                } else {//偏轻

                    // The lowest fat level uses the low text, whereas weight and BMI use the light
                    // text for their level 1.
                    leveValue.leve = FAT_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                }
            } else if (age >= 40 && age <= 59) {//[40~59岁]
                // For ages 40 to 59 each boundary is one point higher, so 26.5 is level 3 here but
                // level 4 for a man of 39.
                if (fat >= 27.0) {//超重

                    leveValue.leve = FAT_LEVE_4;
                    leveValue.leveBack = R.drawable.measure_leve_1_4_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_fat);

                } else if (fat >= 22.0 && fat < 27.0) {//偏重

                    leveValue.leve = FAT_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_fat);

                } else if (fat >= 11.0 && fat < 22.0) {//标准

                    leveValue.leve = FAT_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

                } else {//偏轻

                    leveValue.leve = FAT_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

                }
            } else if (age >= 60) {//[ 60岁 以上]
                // From 60 up there is no upper age limit, so any larger age uses these bands.
                if (fat >= 29.0) {//超重

                    leveValue.leve = FAT_LEVE_4;
                    leveValue.leveBack = R.drawable.measure_leve_1_4_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_fat);

                } else if (fat >= 24.0 && fat < 29.0) {//偏重

                    leveValue.leve = FAT_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_fat);

                } else if (fat >= 13.0 && fat < 24.0) {//标准

                    leveValue.leve = FAT_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

                } else {//偏轻

                    leveValue.leve = FAT_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

                }

            }
        } else {// 女

            // The female bands sit higher. For ages up to 39, a reading of 30.0 is level 2 here,
            // while the same reading for a man of that age is level 4.
            if (age <= 39) {//[18~39岁]
                if (fat >= 39.0) {//超重

                    leveValue.leve = FAT_LEVE_4;
                    leveValue.leveBack = R.drawable.measure_leve_1_4_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_fat);

                } else if (fat >= 34.0 && fat < 39.0) {//偏重

                    leveValue.leve = FAT_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_fat);

                } else if (fat >= 20.0 && fat < 34.0) {//标准

                    leveValue.leve = FAT_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

                } else {//偏轻

                    leveValue.leve = FAT_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

                }
            } else if (age >= 40 && age <= 59) {//[40~59岁]
                // For women aged 40 to 59, 40.0 is the first level 4 value and 35.0 the first
                // level 3 value.
                if (fat >= 40.0) {//超重

                    leveValue.leve = FAT_LEVE_4;
                    leveValue.leveBack = R.drawable.measure_leve_1_4_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_fat);

                } else if (fat >= 35.0 && fat < 40.0) {//偏重

                    leveValue.leve = FAT_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_fat);

                } else if (fat >= 21.0 && fat < 35.0) {//标准

                    leveValue.leve = FAT_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏轻

                    leveValue.leve = FAT_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

                }
            } else if (age >= 60) {//[ 60岁 以上]
                // For women from 60 up, level 4 starts at 41.0 and the standard band starts at
                // 22.0, so 21.9 is level 1.
                if (fat >= 41.0) {//超重

                    leveValue.leve = FAT_LEVE_4;
                    leveValue.leveBack = R.drawable.measure_leve_1_4_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_fat);

                } else if (fat >= 36.0 && fat < 41.0) {//偏重

                    leveValue.leve = FAT_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_fat);


                } else if (fat >= 22.0 && fat < 36.0) {//标准

                    leveValue.leve = FAT_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

                } else {//偏轻

                    leveValue.leve = FAT_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

                }
            }


        }
        return leveValue;
    }

    /**
     * Rebuilds the model for a stored fat level with the same drawables and texts as getFatLeve.
     * Gender and age are not needed because the level number alone decides the result. Anything
     * other than exactly 4, 3 or 2 becomes level 1.
     */
    public ModelLeveValue getFatValue(float leve) {
        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        if (leve == 4) {
            leveValue.leve = FAT_LEVE_4;
            leveValue.leveBack = R.drawable.measure_leve_1_4_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_fat);


        } else if (leve == 3) {
            leveValue.leve = FAT_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_fat);


        } else if (leve == 2) {
            leveValue.leve = FAT_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


        } else {
            leveValue.leve = FAT_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

        }
        return leveValue;
    }

    /**
     * 获取 水分 标记分界值
     * <p>
     * 成年男性： 标准值 50~65%
     * 成年女性： 标准值 45~60%
     *
     * @param gender
     * @return
     */

    public float[] getWaterTag(int gender) {
        // Returns the lower and upper ends of the standard water band. Gender 0 gets 50 and 65,
        // and any other value gets 45 and 60. getWaterLeve repeats these numbers inline.
        float[] leve = new float[]{0.0f, 0.0f};
        if (gender == 0) {//男
            leve[1] = 65f;//充足
            leve[0] = 50f;//不足
        } else {//女

            leve[1] = 60f;//充足
            leve[0] = 45f;//不足
        }
        return leve;
    }

    /**
     * Both ends of the band count as level 2. For a man, 49.9 is level 1, 50.0 and 65.0 are level
     * 2, and 65.1 is level 3. For a woman the same steps happen at 45.0 and 60.0.
     */
    public ModelLeveValue getWaterLeve(float water, int gender) {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        ModelLeveValue leveValue = new ModelLeveValue();
        if (gender == 0) {//男

            if (water < 50.0) {//不足

                leveValue.leve = WATER_LEVE_1;
                // Level 1 uses the 1_3 background and the lack-of-water text. Most other measures
                // use the 1_2 background for their level 1.
                leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                if (uiMenu == UiMenu.UI_2) {
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                }
                leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_lack_water);


            } else if (water >= 50.0 && water <= 65.0) {//标准

                leveValue.leve = WATER_LEVE_2;
                leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                if (uiMenu == UiMenu.UI_2) {
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                }
                leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

            } else {//佳

                // Level 3 keeps the 1_1 background used for standard and changes only the text, to
                // the good string.
                leveValue.leve = WATER_LEVE_3;
                leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                if (uiMenu == UiMenu.UI_2) {
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                }
                leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_good);
            }

        } else {//女

            // Female cut-offs are five points lower than male ones, so 47.0 is level 2 for a woman
            // and level 1 for a man.
            if (water < 45.0) {//不足

                leveValue.leve = WATER_LEVE_1;
                leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                if (uiMenu == UiMenu.UI_2) {
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                }
                leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_lack_water);

            } else if (water >= 45.0 && water <= 60.0) {//标准

                leveValue.leve = WATER_LEVE_2;
                leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                if (uiMenu == UiMenu.UI_2) {
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                }
                leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

            } else {//佳

                leveValue.leve = WATER_LEVE_3;
                leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                if (uiMenu == UiMenu.UI_2) {
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                }
                leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_good);

            }

        }
        return leveValue;
    }

    /**
     * Only exactly 1 or 2 select those levels. Anything else, such as 0 or 4, is shown as level 3
     * with the good text.
     */
    public ModelLeveValue getWaterValue(float leve) {

        UiMenu uiMenu = MyBase.app.getUiMenu();
        ModelLeveValue leveValue = new ModelLeveValue();

        if (leve == 1) {
            leveValue.leve = WATER_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_lack_water);


        } else if (leve == 2) {
            leveValue.leve = WATER_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


        } else {
            leveValue.leve = WATER_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_good);

        }
        return leveValue;
    }

    /**
     * 基础代谢 分界值
     * <p>
     * <p>
     * ————————— 成年男性 ——————————
     * 标准值  1550卡左右 （18~29岁）
     * <p>
     * 1.标准区间：90~110%（即：标准值上下10%范围）。
     * 2.偏低区间：小于90%的值
     * 3.偏高区间：大于110%的值
     * <p>
     * <p>
     * ———————— 成年女性 ————————————
     * <p>
     * 标准值  1210卡左右 （18~29岁）
     * <p>
     * 1.标准区间：90~110%（即：标准值上下10%范围）。
     * 2.偏低区间：小于90%的值
     * 3.偏高区间：大于110%的值
     *
     * @param gender
     * @param age
     * @return
     */
    public int[] getBmrTag(int gender, int age) {

        // Returns the lower and upper ends of the standard BMR band as ints. Each end is the
        // reference for gender and age times 0.9 or 1.1, turned into a string and passed to
        // UtilsNumber.giveNum. For a man of 35 the reference is 1500, so the raw ends are 1350.0
        // and 1650.0.
        int[] leveValue = new int[]{0, 0};

        float s = 0;
        float max = 0;
        float min = 0;
        // Gender 0 is male and everything else is female. The age ladder covers every int, so s is
        // always one of the eight reference values and never stays 0.
        if (gender == 0) {//男

            if (age <= 29) {//18~29岁
                s = 1550;
            } else if (age > 29 && age <= 49) {//30~49岁
                s = 1500;
            } else if (age > 49 && age <= 69) {//50~69岁
                s = 1350;
            } else if (age > 69) {//70岁以上
                s = 1220;
            }

        } else {//女

            if (age <= 29) {//18~29岁
                s = 1210;
            } else if (age > 29 && age <= 49) {//30~49岁
                s = 1170;
            } else if (age > 49 && age <= 69) {//50~69岁
                s = 1110;
            } else if (age > 69) {//70岁以上
                s = 1010;
            }

        }


        // The float is joined to an empty string, so giveNum receives text such as "1350.0" rather
        // than a number.
        max = s * 1.1f;
        min = s * 0.9f;
        leveValue[0] = new UtilsNumber().giveNum(min + "");
        leveValue[1] = new UtilsNumber().giveNum(max + "");

        return leveValue;
    }

    /**
     * Recomputes the same reference and band as getBmrTag and compares the int reading against
     * them. A reading above the upper end is level 3, one between the ends inclusive is level 2,
     * and anything lower, including 0, is level 1. For example, a woman of 25 has reference 1210
     * and a raw band of about 1089 to 1331, so a reading of 1200 is level 2.
     */
    public ModelLeveValue getBmrLeve(int bmr, int gender, int age) {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        ModelLeveValue leveValue = new ModelLeveValue();
        float max = 0;
        float min = 0;
        float s = 0;
        // The age ladder here must stay identical to the one in getBmrTag, or the chart band and
        // the assigned level will disagree.
        if (gender == 0) {//男

            if (age <= 29) {//18~29岁
                s = 1550;
            } else if (age > 29 && age <= 49) {//30~49岁
                s = 1500;
            } else if (age > 49 && age <= 69) {//50~69岁
                s = 1350;
            } else if (age > 69) {//70岁以上
                s = 1220;
            }

        } else {//女

            if (age <= 29) {//18~29岁
                s = 1210;
            } else if (age > 29 && age <= 49) {//30~49岁
                s = 1170;
            } else if (age > 49 && age <= 69) {//50~69岁
                s = 1110;
            } else if (age > 69) {//70岁以上
                s = 1010;
            }
        }


        min = s * 0.9f;
        max = s * 1.1f;
        // min and max are replaced by giveNum's int results, so the comparison uses the same whole
        // numbers that getBmrTag returns for the chart.
        min = new UtilsNumber().giveNum(min + "");
        max = new UtilsNumber().giveNum(max + "");

        if (bmr > max) {//偏高
            leveValue.leve = BMR_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);

        } else if (bmr >= min && bmr <= max) {//标准

            // The literal 2 equals BMR_LEVE_2, which getBmrValue uses for the same case.
            leveValue.leve = 2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else {//偏低

            leveValue.leve = BMR_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

        }


        return leveValue;
    }

    /**
     * Takes an int, unlike the other value methods. Only 3 and 2 are checked, and every other
     * value becomes level 1 with the low text.
     */
    public ModelLeveValue getBmrValue(int leve) {
        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        if (leve == 3) {
            leveValue.leve = BMR_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


        } else if (leve == 2) {
            leveValue.leve = BMR_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else {
            leveValue.leve = BMR_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

        }
        return leveValue;
    }


    /**
     * Grades a visceral fat rating against fixed bands whose upper ends are inclusive. Up to 4.5
     * is level 1, above 4.5 through 9.5 is level 2, above 9.5 through 14.5 is level 3, and above
     * 14.5 is level 4. So 9.5 is level 2 and 9.51 is level 3. A value such as 4.55, which the band
     * comments skip over, still falls in level 2 because the test is > 4.5.
     */
    public ModelLeveValue getVisceralFatLeve(float fat) {
        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        if (fat <= 4.5) {//标准: 4.5及以下

            // Level 1 here gets the standard text and the 1_1 background, which other measures
            // give to their level 2.
            leveValue.leve = VISCERAL_FAT_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else if (fat > 4.5 && fat <= 9.5) {//警惕：4.6--9.5(含9.5)

            leveValue.leve = VISCERAL_FAT_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_alert);

        } else if (fat > 9.5 && fat <= 14.5) {//偏高：9.6--14.5(含14.5)

            leveValue.leve = VISCERAL_FAT_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_4_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);

        } else {//危险：14.6(及以上)

            leveValue.leve = VISCERAL_FAT_LEVE_4;
            // Outside UI_2 the top level uses the shap_nzzf_jin_j_back_1 drawable instead of a
            // measure_leve background. Under UI_2 it shares measure_leve_1_4_back_2 with level 3.
            leveValue.leveBack = R.drawable.shap_nzzf_jin_j_back_1;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_danger);

        }

        return leveValue;
    }

    /**
     * Mirrors getVisceralFatLeve for each level number, including the separate drawable for level
     * 4. Any value other than exactly 1, 2 or 3 is treated as level 4.
     */
    public ModelLeveValue getVisceralFatValue(float leve) {
        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        if (leve == 1) {//标准
            leveValue.leve = VISCERAL_FAT_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);
        } else if (leve == 2) {//警惕
            leveValue.leve = VISCERAL_FAT_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_alert);


        } else if (leve == 3) {//偏高
            leveValue.leve = VISCERAL_FAT_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_4_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


        } else {//危险
            leveValue.leve = VISCERAL_FAT_LEVE_4;
            leveValue.leveBack = R.drawable.shap_nzzf_jin_j_back_1;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_4_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_danger);

        }
        return leveValue;
    }

    /**
     * 获取骨量的分界值
     *
     * @param gender
     * @return
     */
    public float[] getBoneTag(int gender, float weight) {
        // Returns the lower and upper ends of the standard bone band. A reference chosen by gender
        // and weight is multiplied by 0.85 and 1.15, and each result goes through saveOneNum. For
        // a man of 70 kg the reference is 2.9, so the raw ends are about 2.465 and 3.335.
        float[] leveValue = new float[]{0f, 0.0f};
        // A weight of zero or below is replaced with 60 kg so that a band is still produced. For a
        // man that gives reference 2.9, and for a woman 2.5.
        if (weight <= 0) {
            weight = 60.0f;
        }

        float s2 = 2.5f;

        if (gender == 0) {//男

            if (weight < 60) {//小于60kg
                s2 = 2.5f;
            } else if (weight >= 60 && weight < 75) {//体重大于等于60kg 小于75kg
                s2 = 2.9f;
            } else {//75kg 以上
                s2 = 3.2f;
            }

        } else {//女
            // The female references change at 45 and 60 kg instead of the male 60 and 75 kg, so 50
            // kg gives 2.2 for a woman and 2.5 for a man.
            if (weight < 45) {//小于45kg
                s2 = 1.8f;
            } else if (weight >= 45 && weight < 60) {//体重大于等于45kg 小于60kg
                s2 = 2.2f;
            } else if (weight >= 60) {//60kg 以上
                s2 = 2.5f;
            }
        }

        float min = s2 * 0.85f;//s标准值的85%
        float max = s2 * 1.15f;//s标准值的115%

        leveValue[0] = new UtilsNumber().saveOneNum(min);
        leveValue[1] = new UtilsNumber().saveOneNum(max);

        return leveValue;
    }

    /**
     * Rebuilds the band exactly as getBoneTag does, including the 60 kg default. It then compares
     * the reading against the saveOneNum results, so grading agrees with the chart boundaries:
     * below the lower end is level 1, between the ends inclusive is level 2, and above the upper
     * end is level 3.
     */
    public ModelLeveValue getBoneLeve(float bone, int gender, float weight) {
        ModelLeveValue leveValue = new ModelLeveValue();

        if (weight <= 0) {
            weight = 60.0f;
        }

        float s2 = 2.5f;

        if (gender == 0) {//男

            if (weight < 60) {//小于60kg
                s2 = 2.5f;
            } else if (weight >= 60 && weight < 75) {//体重大于等于60kg 小于75kg
                s2 = 2.9f;
            } else {//75kg 以上
                s2 = 3.2f;
            }

        } else {//女
            if (weight < 45) {//小于45kg
                s2 = 1.8f;
            } else if (weight >= 45 && weight < 60) {//体重大于等于45kg 小于60kg
                s2 = 2.2f;
            } else if (weight >= 60) {//60kg 以上
                s2 = 2.5f;
            }
        }

        float min = s2 * 0.85f;//s标准值的85%
        float max = s2 * 1.15f;//s标准值的115%

        // Grading uses the results of saveOneNum rather than the raw products, which keeps a
        // reading shown on a boundary on the same side as in getBoneTag.
        float float1 = new UtilsNumber().saveOneNum(min);
        float float2 = new UtilsNumber().saveOneNum(max);


        // The menu is read only after the band is built. It affects only which drawable set is
        // used.
        UiMenu uiMenu = MyBase.app.getUiMenu();

        // There is no final else. The model keeps the defaults of its own class only if none of
        // the three tests holds.
        if (bone < float1) {//偏低

            leveValue.leve = BONE_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


        } else if (bone >= float1 && bone <= float2) {//标准

            leveValue.leve = BONE_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else if (bone > float2) {//偏高

            leveValue.leve = BONE_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);

        }


        return leveValue;
    }

    /**
     * Only exactly 1, 2 or 3 set any field. For any other value, the new ModelLeveValue is
     * returned with whatever defaults its class gives.
     */
    public ModelLeveValue getBoneValue(float leve) {
        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        if (leve == 1) {
            leveValue.leve = BONE_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

        } else if (leve == 2) {
            leveValue.leve = BONE_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else if (leve == 3) {
            leveValue.leve = BONE_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);

        }
        return leveValue;
    }

    /**
     * 骨骼肌肉量  分界值
     * <p>
     * 1.偏低：小于标准值的最小值
     * 2.标准：标准值之间
     * 3.偏高：大于标准值最大值
     *
     * @param gender
     * @param hight
     * @return
     */
    public float[] getMousicTag(int gender, int hight) {

        // Returns the lower and upper ends of the standard muscle band from fixed tables keyed by
        // gender and height in centimetres. Men switch tables at 160 and 170 and women at 150 and
        // 160, with each cut-off belonging to the higher table. A man 170 cm tall gets 49.4 to
        // 59.4, while at 169 cm he gets 44.0 to 52.4.
        float[] leveValue = new float[]{0f, 0f};
        if (gender == 0) {//男

            if (hight < 160) {//身高偏低
                leveValue[0] = 38.5f;
                leveValue[1] = 46.5f;
            } else if (hight >= 160 && hight < 170) {//身高标准
                leveValue[0] = 44.0f;
                leveValue[1] = 52.4f;
            } else {//身高偏高
                leveValue[0] = 49.4f;
                leveValue[1] = 59.4f;
            }

        } else {//女
            if (hight < 150) {//身高偏低
                leveValue[0] = 21.9f;
                leveValue[1] = 34.7f;
            } else if (hight >= 150 && hight < 160) {//身高标准
                leveValue[0] = 32.9f;
                leveValue[1] = 37.5f;
            } else {//身高偏高
                leveValue[0] = 36.5f;
                leveValue[1] = 42.5f;
            }
        }

        return leveValue;
    }

    /**
     * Uses the same gender and height split and the same numbers as getMousicTag, inline. For a
     * man of 165 cm, 48.0 is level 2, 43.0 is level 1 and 53.0 is level 3.
     */
    public ModelLeveValue getMousicLeve(float mousic, int gender, int hight) {

        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        if (gender == 0) {//男

            // The height tests use < and >= exactly as getMousicTag does, so 160 cm uses the
            // middle table in both methods.
            if (hight < 160) {//身高偏低

                // These thresholds are double literals compared with a float reading, so the float
                // is widened before each test.
                if (mousic < 38.5) {//偏低

                    leveValue.leve = MOUSIC_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

                } else if (mousic >= 38.5 && mousic <= 46.5) {//标准

                    leveValue.leve = MOUSIC_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

                } else {//偏高

                    leveValue.leve = MOUSIC_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }

            } else if (hight >= 160 && hight < 170) {//身高标准

                if (mousic < 44.0) {//偏低

                    leveValue.leve = MOUSIC_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                } else if (mousic >= 44.0 && mousic <= 52.4) {//标准

                    leveValue.leve = MOUSIC_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高

                    leveValue.leve = MOUSIC_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }

            } else {//身高偏高

                if (mousic < 49.4) {//偏低

                    leveValue.leve = MOUSIC_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                } else if (mousic >= 49.4 && mousic <= 59.4) {//标准

                    leveValue.leve = MOUSIC_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高

                    leveValue.leve = MOUSIC_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }

            }


        } else {//女

            // The female height cut-offs are 150 and 160, ten centimetres below the male ones, so
            // a woman of 155 cm uses the middle table.
            if (hight < 150) {//身高偏低

                if (mousic < 21.9) {//偏低

                    leveValue.leve = MOUSIC_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                } else if (mousic >= 21.9 && mousic <= 34.7) {//标准

                    leveValue.leve = MOUSIC_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高

                    leveValue.leve = MOUSIC_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }

            } else if (hight >= 150 && hight < 160) {//身高标准
                // For the middle female table the standard band is narrow, only 32.9 to 37.5, so
                // 38.0 is already level 3.
                if (mousic < 32.9) {//偏低

                    leveValue.leve = MOUSIC_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                } else if (mousic >= 32.9 && mousic <= 37.5) {//标准

                    leveValue.leve = MOUSIC_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高

                    leveValue.leve = MOUSIC_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }

            } else {//身高偏高

                if (mousic < 36.5) {//偏低

                    leveValue.leve = MOUSIC_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                } else if (mousic >= 36.5 && mousic <= 42.5) {//标准

                    leveValue.leve = MOUSIC_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高

                    leveValue.leve = MOUSIC_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }

            }

        }

        return leveValue;
    }

    /**
     * Exactly 1 or 2 select those levels. Any other number, including 0, becomes level 3 with the
     * partial-high text.
     */
    public ModelLeveValue getMousicValue(float leve) {
        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        if (leve == 1) {
            leveValue.leve = MOUSIC_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

        } else if (leve == 2) {
            leveValue.leve = MOUSIC_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else {
            leveValue.leve = MOUSIC_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);

        }
        return leveValue;
    }

    /**
     * 获取蛋白质等级
     *
     * @param protein
     * @return
     */
    public ModelLeveValue getProteinLeve(float protein) {
        // Uses one fixed band from 16 to 20, with both ends in level 2. So 15.9 is level 1, 16.0
        // and 20.0 are level 2, and 20.1 is level 3.
        ModelLeveValue leveValue = new ModelLeveValue();

        UiMenu uiMenu = MyBase.app.getUiMenu();
        if (protein < 16.0) {
            leveValue.leve = PROTEIN_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

        } else if (protein >= 16.0 && protein <= 20.0) {
            leveValue.leve = PROTEIN_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else {
            leveValue.leve = PROTEIN_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);

        }

        return leveValue;
    }

    /**
     * Uses the same drawables and texts as getProteinLeve for each level. Values other than
     * exactly 1 or 2 become level 3.
     */
    public ModelLeveValue getProteinValue(float leve) {

        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        if (leve == 1) {
            leveValue.leve = PROTEIN_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

        } else if (leve == 2) {
            leveValue.leve = PROTEIN_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else {
            leveValue.leve = PROTEIN_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);

        }
        return leveValue;
    }


    /**
     * 获取体型等级
     *
     * @param shape
     * @return
     */
    public ModelLeveValue getShapeLeve(int shape) {

        // The menu is read before the switch, so the lookup happens even when the shape matches no
        // case.
        UiMenu uiMenu = MyBase.app.getUiMenu();

        ModelLeveValue leveValue = new ModelLeveValue();
        // The switch has no default branch, so a shape outside 1 to 3 returns a ModelLeveValue
        // with none of its fields set here. The case labels are the SHAPE_LEVE constants, which
        // must stay compile-time constants for the switch to compile.
        switch (shape) {
            case SHAPE_LEVE_1:
                leveValue.leve = SHAPE_LEVE_1;
                leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                if (uiMenu == UiMenu.UI_2) {
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                }
                // Level 1 uses the partial-thin text, and level 3 below uses the partial-fat text
                // shared with fat grading.
                leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_thin);

                break;
            case SHAPE_LEVE_2:
                leveValue.leve = SHAPE_LEVE_2;
                leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                if (uiMenu == UiMenu.UI_2) {
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                }
                leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                break;
            case SHAPE_LEVE_3:
                leveValue.leve = SHAPE_LEVE_3;
                leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                if (uiMenu == UiMenu.UI_2) {
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                }
                leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_fat);

                break;
        }
        return leveValue;
    }

    /**
     * Returns a three-slot array in which only indexes 0 and 1 are set, as the lower and upper
     * ends of the standard skeletal band; index 2 stays 0. The middle band includes its upper
     * height, so a man of exactly 170 cm gets 24.8 to 34.6, whereas getMousicTag moves 170 to the
     * top table.
     */
    public float[] getSkeletalTag(int gender, int height) {
        float[] leveValue = new float[]{0f, 0.0f, 0.0f};
        if (gender == 0) {//男

            if (height < 160) {
                leveValue[0] = 21.2f;//偏低
                leveValue[1] = 26.6f;//标准


            } else if (height >= 160 && height <= 170) {
                leveValue[0] = 24.8f;//偏低
                leveValue[1] = 34.6f;//标准

            } else {

                leveValue[0] = 29.6f;//偏低
                leveValue[1] = 43.2f;//标准

            }


        } else {//女
            if (height < 150) {
                leveValue[0] = 16.0f;//偏低
                leveValue[1] = 20.6f;//标准


            } else if (height >= 150 && height <= 160) {

                leveValue[0] = 18.9f;//偏低
                leveValue[1] = 23.7f;//标准

            } else {
                leveValue[0] = 22.1f;//偏低
                leveValue[1] = 30.3f;//标准
            }

        }

        return leveValue;
    }

    /**
     * The water parameter carries the reading graded here, against the same tables as
     * getSkeletalTag. The thresholds are float literals, so a float reading equal to a table value
     * lands on its own side. For a woman of 155 cm, 18.9 and 23.7 are level 2, 18.8 is level 1 and
     * 23.8 is level 3.
     */
    public ModelLeveValue getSkeletalLeve(float water, int gender, int height) {
        ModelLeveValue leveValue = new ModelLeveValue();
        UiMenu uiMenu = MyBase.app.getUiMenu();

        if (gender == 0) {//男

            // The male middle band covers 160 through 170 inclusive, matching getSkeletalTag and
            // unlike the muscle tables.
            if (height < 160) {

                if (water < 21.2f) {//偏低

                    leveValue.leve = MV_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                } else if (water >= 21.2f && water <= 26.6f) {//标准

                    leveValue.leve = MV_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高

                    leveValue.leve = MV_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }
            } else if (height >= 160 && height <= 170) {
                if (water < 24.8f) {//偏低

                    leveValue.leve = MV_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                } else if (water >= 24.8f && water <= 34.6f) {//标准

                    leveValue.leve = MV_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高

                    leveValue.leve = MV_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }

            } else {
                if (water < 29.6f) {//偏低

                    leveValue.leve = MV_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

                } else if (water >= 29.6f && water <= 43.2f) {//标准

                    leveValue.leve = MV_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高

                    leveValue.leve = MV_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }
            }

        } else {//女

            // The female cut-offs are 150 and 160, with 160 itself in the middle band, so a woman
            // of 160 cm uses 18.9 to 23.7.
            if (height < 150) {

                if (water < 16.0f) {//偏低


                    leveValue.leve = MV_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                } else if (water >= 16.0f && water <= 20.6f) {//标准


                    leveValue.leve = MV_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高


                    leveValue.leve = MV_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }
            } else if (height >= 150 && height <= 160) {

                if (water < 18.9f) {//偏低

                    leveValue.leve = MV_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);


                } else if (water >= 18.9f && water <= 23.7f) {//标准

                    leveValue.leve = MV_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高


                    leveValue.leve = MV_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }

            } else {
                if (water < 22.1f) {//偏低


                    leveValue.leve = MV_LEVE_1;
                    leveValue.leveBack = R.drawable.measure_leve_1_2_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

                } else if (water >= 22.1f && water <= 30.3f) {//标准

                    leveValue.leve = MV_LEVE_2;
                    leveValue.leveBack = R.drawable.measure_leve_1_1_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);


                } else {//偏高

                    leveValue.leve = MV_LEVE_3;
                    leveValue.leveBack = R.drawable.measure_leve_1_3_back;
                    if (uiMenu == UiMenu.UI_2) {
                        leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
                    }
                    leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);


                }
            }
        }

        return leveValue;
    }

    /**
     * Exactly 1 or 2 select those levels, and every other number becomes level 3. The drawables
     * and texts are the same ones getSkeletalLeve uses.
     */
    public ModelLeveValue getSkeletalValue(float leve) {

        UiMenu uiMenu = MyBase.app.getUiMenu();
        ModelLeveValue leveValue = new ModelLeveValue();
        if (leve == 1) {
            leveValue.leve = MV_LEVE_1;
            leveValue.leveBack = R.drawable.measure_leve_1_2_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_2_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_low);

        } else if (leve == 2) {
            leveValue.leve = MV_LEVE_2;
            leveValue.leveBack = R.drawable.measure_leve_1_1_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_1_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);

        } else {
            leveValue.leve = MV_LEVE_3;
            leveValue.leveBack = R.drawable.measure_leve_1_3_back;
            if (uiMenu == UiMenu.UI_2) {
                leveValue.leveBack = R.drawable.measure_leve_1_3_back_2;
            }
            leveValue.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_hight);

        }
        return leveValue;
    }

}
