package com.ch20.btblesdk.impl.scale.callback;

import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;

/**
 * Receives readings from the scale: live values through measureResult, stored records through
 * historyResult, plus office-history status and pregnancy or baby mode changes.
 */
public interface ScaleMeasureResultCallback {


    /**
     * 家用秤 只能查到一个历史匹配用户 直接返回结果
     */
    void officeFindHistory();

    /**
     * 家用秤 没有用户返回计数
     */
    void officeNoFindUser();

    /**
     * 家用秤 没有历史数据
     */
    void officeNoHistory();

    /**
     * 家用秤 历史数据接收完毕
     */
    void officeReviceEnd();

    /**
     * 当前秤 模式为 孕妇模式
     */
    void womModelIs();

    /**
     * 当前用户由孕妇模式 切换 宝宝模式
     */
    void babyModelInto();

    /**
     * 当前用户 孕妇模式切换手动模式
     */
    void womModelOut();

    /**
     * 当前用户 宝宝模式切换手动模式
     */
    void babyModelOut();

    /**
     * 当前秤 模式为 宝宝模式
     */
    void babyModelIs();

    /**
     * 当前用户由宝宝模式切换 孕妇模式
     */
    void womModelInto();

    /**
     * 测量中途的数据
     */
    void measureResult(ModelScaleResult result);

    /**
     * 历史测量数据
     */
    void historyResult(ModelScaleResult result);
}
