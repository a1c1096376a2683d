/*
 * Holds a list of measurement item entries together with two int counters, da_biao_size and
 * da_biao_size_no. All three are public and set by callers, and nothing here ties the counters to
 * the list's size.
 */
package com.quanemex.mazona_sc.scale.model.measure;

import com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData;

import java.util.List;

/**
 * 存放测量体重返回的数据信息
 */

public class ModelMeasureListData {

    public List<ModelMeasureListItemData> listData_item;
    public int da_biao_size;
    public int da_biao_size_no;

    @Override
    public String toString() {
        return "ModelMeasureListData{" +
                "listData_item=" + listData_item +
                ", da_biao_size=" + da_biao_size +
                ", da_biao_size_no=" + da_biao_size_no +
                '}';
    }
}
