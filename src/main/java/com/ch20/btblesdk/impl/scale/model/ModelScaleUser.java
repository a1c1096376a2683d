package com.ch20.btblesdk.impl.scale.model;

import java.util.Arrays;

/**
 * The user the scale measures for: sent to the scale with command 0x07 and used to work out the
 * body composition. Also filled from the scale's 0x08 reply.
 */
public class ModelScaleUser {

    //用户id（秤上的7字节id）
    private String userId;
    private byte[] bUserId;
    private int sex; // 0 女 1 男
    private int age;
    private int height; // cm
    private int model; // 0 孕妇 1 普通 2 运动员 3 抱婴
    private int unit; // 0 kg 1 lb
    private float weight; // kg
    private float impedance;

    /**
     * The id as text, as read back from the scale.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The 7-byte id the scale keeps. Stays null for a visitor.
     */
    public void setUserId(byte[] bUserId) {
        this.bUserId = bUserId;
    }

    public byte[] getBUserId() {
        return bUserId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getImpedance() {
        return impedance;
    }

    public void setImpedance(float impedance) {
        this.impedance = impedance;
    }

    /**
     * The 12 bytes of the 0x07 user record, laid out as the scale's 0x08 reply returns them:
     * id[7] (zeros for a visitor), sex<<7 | age, height cm, model, weight ×100 little-endian.
     */
    public byte[] buildScaleUserData() {
        byte[] data = new byte[12];
        if (bUserId != null) {
            System.arraycopy(bUserId, 0, data, 0, 7);
        }
        data[7] = (byte) (((sex & 0x01) << 7) | (age & 0x7f));
        data[8] = (byte) height;
        data[9] = (byte) model;
        int weight100 = Math.round(weight * 100);
        data[10] = (byte) (weight100 & 0xFF);
        data[11] = (byte) ((weight100 >> 8) & 0xFF);
        return data;
    }

    @Override
    public String toString() {
        return "ModelScaleUser{" +
                "userId='" + userId + '\'' +
                ", bUserId=" + Arrays.toString(bUserId) +
                ", sex=" + sex +
                ", age=" + age +
                ", height=" + height +
                ", model=" + model +
                ", unit=" + unit +
                ", weight=" + weight +
                ", impedance=" + impedance +
                '}';
    }
}
