package com.ch20.btblesdk.impl.scale.callback;

/**
 * 秤升级
 */

public interface ScaleOtaCallback {

    /**
     * 收到升级包索引回复成功
     * @param index 收到的提取索引
     * @param isUpdatePro  是否代表升级进度
     *
     */
    void indexIsSuccessful(int index , boolean isUpdatePro);

    /**
     * 收到升级结果
     * @param resultOk 升级结果
     */
    void upgradeResult(int index , int resultOk);

    /**
     * 可以升级
     */
    void canUpgrade(int type, int version);

    /**
     * 不可以升级
     */
    void canNotUpgrade();

    /**
     * 电量太低 不可以升级
     */
    void canNotLettyLow();

}
