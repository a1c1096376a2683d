/*
 * Runs the body-composition calculation for a user and weight and copies its values into a
 * ModelScaleResult. A negative code is only logged, so the result keeps its defaults, while code 0
 * fills in five fields.
 */
package com.ch20.btblesdk.impl.scale;

import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;
import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;
import com.ch20.btblesdk.log.ULog;

public class ScaleVlaueResult {

    public static final  String TAG = "ScaleVlaueResult";
    /**
     * 合泰人体称类
     */
    public ModelScaleResult getBodyResult(ModelScaleUser user, int wight) {
        ModelScaleResult scaleResult = new ModelScaleResult();
        BtBodyComposition btBodyComposition = new BtBodyComposition(user, wight);
        //返回结果
        int result = btBodyComposition.getBodyComposition();
        ULog.i(TAG, "人体成分计算结果 result = " + result);
        // Codes -1 to -6 each mark one input as out of range and only log. Any other non-zero code
        // matches no case, so every non-zero code returns an unfilled result.
        switch (result) {
            case -1:
                ULog.i(TAG, "合泰算法 身高不在范围");
                //top	身高[100,220]
                break;
            case -2:
                ULog.i(TAG, "合泰算法 体重不在范围");
                //geoqi	体重[10,158]
                break;
            case -3:
                ULog.i(TAG, "合泰算法 阻抗不在范围");
                //zukang	阻抗[200,1500]
                break;
            case -4:
                ULog.i(TAG, "合泰算法 年龄不在范围");
               //age	参数值[10,99]
                break;
            case -5:
                ULog.i(TAG, "合泰算法 性别不在范围");
               //sex	1-男  0-女
                break;
            case -6:
                ULog.i(TAG, "合泰算法 脂肪不在范围");
                //fatporuint	1：百分比 | 0：千克(未使用)
                break;
            case 0:
                ULog.i(TAG, "合泰算法 获取人体参数成功");

                // Water, muscle and bone are divided by 10, while body age and shape are copied
                // unchanged.
                scaleResult.waterRate = btBodyComposition.waterRate / 10;
                scaleResult.muscle = btBodyComposition.muscle / 10;
                scaleResult.bone = btBodyComposition.bone / 10;
                scaleResult.bodyAge = btBodyComposition.bodyAge;
                scaleResult.shape = btBodyComposition.shape;
                break;
        }
        return scaleResult;
    }

}
