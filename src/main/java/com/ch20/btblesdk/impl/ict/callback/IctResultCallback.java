package com.ch20.btblesdk.impl.ict.callback;

import com.ch20.btblesdk.impl.ict.model.IctHistoryResult;
import com.ch20.btblesdk.impl.ict.model.IctMeasureResult;

/**
 * describe : 解析回调
 */
public interface IctResultCallback {
    //测量结果
    void ict_measureResult(IctMeasureResult ictResult);
    //历史未完结数据
    void ict_historyResult(IctHistoryResult ictResult);
}
