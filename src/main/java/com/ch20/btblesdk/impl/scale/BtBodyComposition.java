/*
 * Estimates body composition from a scale user's height, weight, impedance, age and sex and a
 * supplied body-fat rate, all as scaled integers. The constructor copies these inputs from a
 * ModelScaleUser. getBodyComposition() then fills bmi, shape, bodyAge, waterRate, bone and muscle
 * in that order, since body age uses BMI and muscle uses bone. Check its return code before
 * reading the results.
 */
package com.ch20.btblesdk.impl.scale;

import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;

public class BtBodyComposition {
        /**
         * Return codes of getBodyComposition(). Validation stops at the first failing input, in
         * the order height, weight, impedance, age, sex, fat.
         */
        public static final int ERROR_NONE       =  0;
        public static final int ERROR_HEIGHT     = -1;
        public static final int ERROR_WEIGHT     = -2;
        public static final int ERROR_IMPEDANCE  = -3;
        public static final int ERROR_AGE        = -4;
        public static final int ERROR_SEX        = -5;
        public static final int ERROR_FAT        = -6;


        public static final int SEX_MALE      = 0;
        public static final int SEX_FEMALE    = 1;

        /*The following parameters need to be brought in, and the calculated parameters are returned in this class*/
        public int age;                //Age: 18 to 99
        public int weight;            //Weight: 20.0kg to 200.0kg, pass in an integer of 200~2000
        public int impedance;        //Impedance: 200 ohms to 1500 ohms, pass in an integer of 200~1500
        public int height;            //Height: 0.90m to 2.20m, pass in an integer of 90~220 (cm)
        public int sex;
        public int bodyFatRate;

        /*The following is the algorithm result, read it after executing getBodyComposition() */
        /****************Decimal points in the table, divide 10, you can get the real value, such as 50, the actual value is 5.0  ****************/
        public int bmi;
        public int shape;
        public int waterRate;
        public int bone;
        public int muscle;
        public int bodyAge;


        /**
         * Inputs are read only once, here, and weight and impedance are truncated to int, so later
         * changes to the user are not seen.
         */
        public BtBodyComposition(ModelScaleUser user, int fat) {
                this.height = user.getHeight();
                this.weight = (int) user.getWeight();
                this.impedance = (int) user.getImpedance();
                this.age = user.getAge();
                this.sex = user.getSex();
                this.bodyFatRate = fat;
        }


        /**
         * Returns ERROR_NONE (0) or the first negative error code. bmi and shape are set before
         * validation, so they hold values even on error, while bodyAge, waterRate, bone and muscle
         * stay 0.
         */
        public int getBodyComposition() {
                /* init */
                waterRate = 0;
                bone = 0;
                muscle = 0;
                bodyAge = 0;

                int temp = height*height;
                // BMI in tenths: with height 170 and weight 650, 65000000/28900 = 2249, and
                // (2249+5)/10 rounds this to 225, that is 22.5. The zero check prevents division
                // by zero when height is 0.
                temp = (temp == 0) ? 0 : 100000*weight/temp;
                temp = (temp+5)/10;
                bmi = temp;
                // shape is 0 below 18.5, 1 from 18.5 to 23.9 and 2 from 24.0 up, so 225 gives 1.
                if (bmi < 185) {
                        shape = 0;
                }
                else if (bmi< 240) {
                        shape = 1;
                }
                else {
                        shape = 2;
                }

                /*Parameter Verification*/
                if (height<90 || height>220) {
                        return ERROR_HEIGHT;
                }

                if (weight<200 || weight>2000) {
                        return ERROR_WEIGHT;
                }

                if (impedance<200 || impedance>1500) {
                        return ERROR_IMPEDANCE;
                }

                if (age<18 || age>99) {
                        return ERROR_AGE;
                }
                if (sex != SEX_MALE &&  sex != SEX_FEMALE) {
                        return ERROR_SEX;
                }

                if (bodyFatRate  <50|| bodyFatRate >450) {
                        return ERROR_FAT;
                }
                /*Body age evaluation*/
                if (bmi>299) {
                        temp = bmi*14;
                        temp = temp - 3080;
                        temp = temp/100;
                        if ((age-3)>temp) {
                                temp = age-3-temp;
                        }
                        else {
                                temp = 0;
                        }
                        bodyAge = temp;
                        if (bodyAge > age+8) bodyAge = age+8;
                        if (bodyAge < age-8) bodyAge = age-8;
                }
                else {

                        // Below BMI 22.0 the offset is subtracted from age-3 (giving 0 if age-3 is
                        // not larger); otherwise it is added. For example, bmi 225 and age 30 give
                        // (3825-3740)/100 = 0, so 27, which lies inside age±5.
                        if (bmi <220) {
                                temp = bmi *17;
                                temp = 3740 - temp;
                                temp = temp/100;
                                if ((age-3)>temp) {
                                        temp = age-3-temp;
                                }
                                else {
                                        temp = 0;
                                }
                        }
                        else {
                                temp = bmi*17;
                                temp = temp -3740;
                                temp = temp/100;
                                temp = age-3 + temp;
                        }
                        bodyAge = temp;
                        if (bodyAge > age+5) bodyAge = age+5;
                        if (bodyAge < age-5) bodyAge = age-5;
                }

                // The final clamp to 18..99 is applied after the ±5 or ±8 window.
                if (bodyAge > 99) bodyAge = 99;
                if (bodyAge < 18) bodyAge = 18;
                /*Moisture estimation*/
                temp = 7000-(int)(7*bodyFatRate);
                if (temp>5000) {
                        temp = temp * 98/100;
                }
                else {
                        temp = temp * 102/100;
                }
                temp += 5;
                temp = temp/10;
                waterRate = temp;
                if (waterRate> 750) waterRate = 750;
                if (waterRate <350) waterRate = 350;
                /*Bone content algorithm*/
                int bone_32;
                // Bone mass in tenths of a kg. Because height has been validated to at most 220,
                // 9058*height² stays within int range. For height 170, weight 650, age 30,
                // impedance 500 and a male user: 261776+208000+122260-16260-34000 = 541776, and
                // /100*52/1000 gives 281. Subtracting 18 gives 263, which is above 220 so 10 is
                // added for 273, and (273+5)/10 gives 27, that is 2.7 kg.
                bone_32 = height*height;
                bone_32 = 9058 * bone_32;
                bone_32 =  bone_32/1000;
                bone_32 = bone_32 + weight*320 + 122260;
                bone_32 = bone_32 - age*542;
                bone_32 = bone_32 - impedance*68;
                bone_32 = bone_32/100;
                bone_32 = bone_32*52;
                bone_32 = bone_32/1000;
                if (sex == SEX_FEMALE) {
                        bone_32 = bone_32 - 25;
                }
                else {
                        bone_32 = bone_32 - 18;
                }
                if (bone_32 > 220) {
                        bone_32 += 10;
                }
                else {
                        bone_32 -= 10;
                }
                bone_32 +=5;
                bone_32 = bone_32/10;
                bone = bone_32;
                if (bone< 5) bone = 5;
                if (bone >80) bone = 80;
                /*Muscle mass estimation*/
                muscle = weight - (bodyFatRate *weight/1000) - bone;
                if (muscle > 1200) muscle = 1200;
                if (muscle <100) muscle = 100;

                return 0;	//正常返回0

        }

        //Get version information
        public String getVersionInfo()
        {
                // Returns fixed text that depends on no field and needs no prior calculation.
                String verinfo = "" ;
                verinfo += "Version: 1.0.1\n" ;
                verinfo += "Date: 2021-10-08\n" ;
                verinfo += "Explain: 4-electrode human body parameter algorithms\n";
                verinfo += "Copyright: Example Health Co., Ltd";
                return verinfo;
        }


}
