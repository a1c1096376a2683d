/*
 * Holds one body-fat scale reading as public fields that callers fill in and read directly, and
 * turns it into a Chinese log string in toString. Each coded int field (shape, model,
 * history_sign, unit) gets its label from its own switch, and a code with no case gives an empty
 * label rather than an error.
 */
package com.ch20.btblesdk.impl.scale.model;

public class ModelScaleResult {

    public int model ; // 当前模式 0 孕妇 1 普通工作者 2 专业运动员 3 抱婴

    public int unit;// 单位
    /**
     * 历史数据匹配标记 1 单个用户 2 多个用户
     */
    public int history_sign = -1;
    public float weight;
    public float bmi;
    public float fat;
    public int rate;
    public float waterRate;
    public float muscle;
    public float bone;
    public int bmr;
    public float vf;
    public float mv;
    public int bodyAge;
    public int shape;
    public float protein_kg;
    public float protein;
    public String meeasureTime;
    public int score;
    /**
     * impedance is stored on the object but is left out of the toString text.
     */
    public float impedance;

    @Override
    public String toString() {
        String weightStr = "";

        // shape 1, 2 and 3 map to the thin, normal and overweight labels; 0 or any other value
        // leaves the label empty, so shape 4 prints 体型= with nothing after it.
        switch (shape){
            case 1:
                weightStr = "偏瘦";
                break;
            case 2:
                weightStr = "正常";
                break;
            case 3:
                weightStr = "偏胖";
                break;
        }

        String modelStr = "";

        switch (model){
            case 0:
                modelStr = "孕妇模式";
                break;
            case 1:
                modelStr = "普通工作者";
                break;
            case 2:
                modelStr = "专业运动员";
                break;
            case 3:
                modelStr = "抱婴模式";
                break;
        }
        String sign = "";
        // The default history_sign of -1 matches no case, so a reading that never had it set
        // prints an empty 是否冲突标记 label.
        switch (history_sign){
            case 1:
                sign = "匹配单个用户";
                break;
            case 2:
                sign = "匹配多个用户";
                break;
        }

        String unitStr = "";
        // Only codes 0 (KG) and 1 (LB) get a label; 2, which ScaleDeivceField uses for ST, prints
        // an empty unit.
        switch (unit){
            case 0:
                unitStr = "单位KG";
                break;
            case 1:
                unitStr = "单位LB";
                break;
        }

        return "ModelScaleResult{" +
                "是否冲突标记=" + sign +
                ", 单位="+ unitStr +
                ", 模式=" + modelStr +
                ",体重=" + weight +
                ", BMI=" + bmi +
                ", 脂肪=" + fat +
                ", 心率=" + rate +
                ", 水分=" + waterRate +
                ", 肌肉量=" + muscle +
                ", 骨量=" + bone +
                ", 身体年龄=" + bodyAge +
                ", 体型=" + weightStr +
                ", 基础代谢=" + bmr +
                ", 内脏脂肪=" + vf +
                ", 骨骼肌=" + mv +
                ", 蛋白质量=" + protein_kg +
                ", 蛋白质百分比=" + protein +
                ", 身体得分=" + score +
                ", 测量时间='" + meeasureTime + '\'' +
                '}';
    }
}
