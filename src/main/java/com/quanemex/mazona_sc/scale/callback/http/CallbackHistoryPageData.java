/*
 * Delivers one page of history for the scale, ict or tmm type. The ResultDataBean class passed
 * picks one of the three getHistorySouck overloads at compile time, so a bare null argument needs
 * a cast.
 */
package com.quanemex.mazona_sc.scale.callback.http;

import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;

public interface CallbackHistoryPageData {

    void getHistorySouck(HistoryDataPageResponse.ResultDataBean resultData);

    void getHistorySouck(HistoryDataPageResponse_Ict.ResultDataBean resultData);

    void getHistorySouck(HistoryDataPageResponse_Tmm.ResultDataBean resultData);

    void netError();
}
