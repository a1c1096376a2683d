/*
 * Declares callbacks with no return value, grouped by name prefix into setting_, home_, trend_ and
 * measure_ sets, plus the bare home, setting, measure and checkSingData entries. An implementing
 * class must define every one, and any call order between them is left to callers.
 */
package com.quanemex.mazona_sc.scale.activity.base.callback;

import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataAvgResponse;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;

import java.util.List;

public interface FragmentCallback {

    void setting_otaUpdate();

    void setting_otaNomera();

    void setting_onScaleState(int state);

    void home();

    void setting();

    /**
     * The three trend variants share one shape: a list of DataBean entries from one of three
     * history-average response types, plus an isShowAll flag.
     */
    void trend(List<HistoryDataAvgResponse.ResultDataBean.DataBean> list, boolean isShowAll);

    void trend_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> list, boolean isShowAll);

    void trend_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> list, boolean isShowAll);

    void trend_update_unit();

    void trend_update_data();

    void trend_clear_view();

    void home_update_unit();

    void home_update_icon();

    void home_noUser();

    void home_measure_baby_result();

    void home_measure_user_result();

    void home_measure_dynamic_result(int measureType);

    void home_clear_view();

    void home_connect();

    void home_un_bind_device();

    void home_bind_device();

    void home_login_is_bind_device();

    void home_query_user();

    void home_query_user_baby();

    void measure_update_unit();

    void measure_update_icon();

    void measure_user_disconnect();

    void measure_user_connect();

    void measure_woman_weight();

    void measure_leave();

    void measure();

    void checkSingData();

}
