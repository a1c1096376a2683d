/*
 * Delivers averaged history rows through one method per data type, scale, ict or tmm, or reports a
 * network error. Each list is typed by the ResultDataBean.DataBean of that type's own response
 * class.
 */
package com.quanemex.mazona_sc.scale.callback.http;

import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataAvgResponse;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;

import java.util.List;

public interface CallbackHistoryAvgData {

    void getHistorySouck(List<HistoryDataAvgResponse.ResultDataBean.DataBean> dataBeans_Scale);

    void getHistorySouck_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> dataBeans_Ict);

    void getHistorySouck_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> dataBeans_Tmm);

    void netError();
}
