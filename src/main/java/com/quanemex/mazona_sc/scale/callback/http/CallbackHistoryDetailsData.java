/*
 * Delivers detailed history rows as one list per data type, scale, ict or tmm, or reports a
 * network error. Each list is typed by that type's own response class.
 */
package com.quanemex.mazona_sc.scale.callback.http;

import com.quanemex.mazona_sc.ict.model.http.HistoryDataDetailsResponse_Ict;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataDetailsResponse;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataDetailsResponse_Tmm;

import java.util.List;

public interface CallbackHistoryDetailsData {

    void getHistorySouck(List<HistoryDataDetailsResponse.ResultDataBean.DataBean> dataBeans_Scale);

    void getHistorySouck_Ict(List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> dataBeans_Ict);

    void getHistorySouck_Tmm(List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> dataBeans_Tmm);

    void netError();
}
