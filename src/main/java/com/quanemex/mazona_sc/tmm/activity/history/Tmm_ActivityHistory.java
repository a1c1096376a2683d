/*
 * Shows a paged history list with pull-to-refresh and load-more, plus a multi-select mode for
 * deleting rows. The refresh and load-more listeners set the page on one shared ModelHistory and
 * call queryHis, whose success callback posts the page's rows to a main-looper Handler. That
 * Handler either replaces or appends the rows, depending on which gesture is still running. The
 * right title button toggles the delete mode; the select-all checkbox and the adapter's selection
 * callback keep the selected-count label in step, with a flag that stops programmatic checkbox
 * changes from looping back. Delete confirms in a dialog, sends the selected ids, then on success
 * removes those rows locally, posts an EventBus event, pulls the page counter back and refreshes
 * if nothing is left.
 */
package com.quanemex.mazona_sc.tmm.activity.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.callback.http.CallbackDelHis;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryPageData;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.weight.MyLinearLayoutManager;
import com.quanemex.mazona_sc.scale.weight.dialog.MyDelHisTipsDialog;
import com.quanemex.mazona_sc.scale.wiget.view.loadmore.ClassicsFooter;
import com.quanemex.mazona_sc.scale.wiget.view.refresh.ClassicsHeader;
import com.quanemex.mazona_sc.tmm.activity.adapter.his.Tmm_HistoryListAdapter;
import com.quanemex.mazona_sc.tmm.activity.main.mvvn.Tmm_ViewModel_main;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Loading-dialog helpers such as showLoadingDialog and dissLoadingDialog are not defined here, so
 * they come from ActivityBaseInterface.
 */
public class Tmm_ActivityHistory extends ActivityBaseInterface {
    private static final String TAG = "Tmm_ActivityHistory";
    private RefreshLayout ll_history_refreshLayout;
    private Tmm_HistoryListAdapter mAdapter;
    /**
     * Rows requested per page; only the refresh listener writes it into the request, and the
     * post-delete page arithmetic divides by it.
     */
    private static final int pageSize = 30;
    private RecyclerView lv_history_view;
    /**
     * Total row count reported by the latest successful Tmm response, overwritten on every page.
     */
    private int dataCount;

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_right_bar;
    private ImageView iv_title_right_bar;

    private LinearLayout ll_his_select_groud;
    private TextView tv_his_select_help;
    private CheckBox cb_his_selector;
    private TextView tv_his_del;
    /**
     * True while the delete group is hidden, so the next tap on the right title button shows it;
     * false while it is visible.
     */
    private boolean isVisiDelGroud = true;
    /**
     * Last checkbox state that came from the user, as opposed to one set by code.
     */
    private boolean isDelSelectorAll;
    /**
     * Set to true only around programmatic setChecked calls, so the checkbox listener skips them
     * and does not push a select-all back into the adapter.
     */
    private boolean isCanLinserCheck;
    /**
     * Selected-row count last shown in the select-all label, taken from either the adapter
     * callback or the delete-id map.
     */
    private int selectorAllNum;
    /**
     * One request object shared by both gestures: refresh sets startPage and pageSize, while
     * load-more changes only startPage and reuses the pageSize from the last refresh.
     */
    private ModelHistory modelHistory = new ModelHistory();
    /**
     * Page counter: 0 until the first refresh sets it to 1; load-more adds one, a failed load-more
     * takes that one back, and a delete can lower it.
     */
    private int pageNo = 0;

    /**
     * Message that only redraws the list, with no data attached.
     */
    public final static int KEY_WHAT_LOAD = 2;
    public final static int KEY_WHAT = 1;
    /**
     * Bound to the main looper so the rows handed over by the query callback touch the views and
     * adapter on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_WHAT: {
                    // The list is the page's getData() result that queryHis puts in msg.obj.
                    List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean> list = (List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean>) msg.obj;
                    // The branch follows the layout state at delivery time; if neither a refresh
                    // nor a load-more is running, the rows are dropped and only the redraw below
                    // happens.
                    if (ll_history_refreshLayout.isRefreshing()) {
                        mAdapter.setIsDelSelectAllStatus(false);//不能删除重新拉取数据后，选择的数据的个数
                        // A refresh replaces everything shown, which is why page numbering
                        // restarts at 1 in the refresh listener.
                        mAdapter.setNewData(list);
                        ll_history_refreshLayout.finishRefresh();
                        //上拉刷新控件可再次触发“上拉加载”，如果不设置则不能再触发加载
                        ll_history_refreshLayout.resetNoMoreData();
                        ULog.i(TAG, "下拉刷新完成  list.size() = " + list.size());
                    } else if (ll_history_refreshLayout.isLoading()) {
                        ULog.i(TAG, "上拉加载完成 list.size() = " + list.size());
                        mAdapter.setIsDelSelectAllStatus(false);//不能删除重新拉取数据后，选择的数据的个数
                        mAdapter.addData(list);
                        // Only an empty page ends loading: with 30 rows per page, a page of 12
                        // rows still allows another load-more, and the request after it returns 0
                        // rows and sets the no-more-data state.
                        if (list.size() == 0) {
                            ll_history_refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            ll_history_refreshLayout.finishLoadMore();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                }
                case KEY_WHAT_LOAD: {
                    ULog.i(TAG, "历史记录滑到底了");
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view lookup and listener setup happens in initView, before the first page is
        // requested.
        initView();
    }

    private void initView() {
        // The layout has to be set first, because initView1 looks every view up in it.
        setContentView(R.layout.tmm_activity_history_1_layout);
        initView1();
        initData1();
    }

    /**
     * Binds the title bar, the delete group and the list; the listeners in initData1 assume each
     * of these was found.
     */
    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_right_bar = findViewById(R.id.rl_title_right_bar);
        iv_title_right_bar = findViewById(R.id.iv_title_right_bar);

        ll_his_select_groud = findViewById(R.id.ll_his_select_groud);
        lv_history_view = findViewById(R.id.lv_history_view);
        tv_his_select_help = findViewById(R.id.tv_his_select_help);
        cb_his_selector = findViewById(R.id.cb_his_selector);
        tv_his_del = findViewById(R.id.tv_his_del);
        ll_history_refreshLayout = (RefreshLayout) findViewById(R.id.ll_history_refreshLayout);
    }

    private void initView2() {
        initView1();

    }

    private void initView3() {
        initView1();
    }

    /**
     * Fills the title, attaches the refresh header and footer, wires every listener and starts the
     * first load with autoRefresh.
     */
    private void initData1() {
        tv_title_middle_bar.setText(getResources().getString(R.string.his_title_his));
        iv_title_right_bar.setBackgroundResource(R.drawable.his_title_del_icon_1);

        ll_history_refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        ll_history_refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        ll_history_refreshLayout.setEnableAutoLoadMore(true);
        //下拉刷新监听
        ll_history_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes back to page 1 and resets pageSize, so the request that
                // follows is self-contained.
                pageNo = 1;
                modelHistory.startPage = pageNo;
                modelHistory.pageSize = pageSize;
                queryHis(modelHistory);
            }
        });
        //上拉加载监听
        ll_history_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request, and netError moves it back if that
                // request fails.
                pageNo += 1;

                modelHistory.startPage = pageNo;

                queryHis(modelHistory);
            }
        });
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(this, MyLinearLayoutManager.VERTICAL, false);
        // The display unit stored under "app_tmm_unit" is read once here and handed to the adapter
        // for the whole screen.
        String string = UtilsAuxiliary.getInstant().getString("app_tmm_unit");
        mAdapter = new Tmm_HistoryListAdapter(this, string);
        lv_history_view.setLayoutManager(mLayoutManager);
        lv_history_view.setAdapter(mAdapter);
        ll_history_refreshLayout.autoRefresh();//第一次进入的时候由于没有数据，所以需要自动刷新
        // The adapter reports each selection change with whether every row is selected and how
        // many are, and the label is rebuilt from that count.
        mAdapter.setSelectorStatus(new Tmm_HistoryListAdapter.SelectorStatus() {
            @Override
            public void isItemSelectorAll(boolean SelectorAll, int selectorAllNum) {
                ULog.i(TAG, "11111111111111 isSelectorAll = " + SelectorAll);
                // 暂时屏蔽勾选监听，避免联动全选所有条目
                isCanLinserCheck = true;
                cb_his_selector.setChecked(SelectorAll);
                isCanLinserCheck = false;
                // Stored so the label count and the field agree; the number is turned into text
                // because it is passed to the format as a String.
                Tmm_ActivityHistory.this.selectorAllNum = selectorAllNum;
                String selectAll = getResources().getString(R.string.his_select_all);
                String format = String.format(selectAll, selectorAllNum + "");
                cb_his_selector.setText(format);
            }
        });
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_title_right_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rows loaded the button does nothing, so delete mode cannot be opened on
                // an empty list.
                if (mAdapter.getData() != null && mAdapter.getData().size() != 0) {
                    if (isVisiDelGroud) {
                        isVisiDelGroud = false;
                        ll_his_select_groud.setVisibility(View.VISIBLE);
                        tv_his_select_help.setVisibility(View.VISIBLE);

                        String selectorAll = getResources().getString(R.string.his_select_all);
                        // Entering delete mode always starts the label at zero selected.
                        String format = String.format(selectorAll, "0");
                        cb_his_selector.setText(format);
                        mAdapter.setIsVisiDelSelect(true);
                    } else {
                        isVisiDelGroud = true;
                        ll_his_select_groud.setVisibility(View.GONE);
                        tv_his_select_help.setVisibility(View.GONE);

                        // This setChecked runs with isCanLinserCheck false, so the checkbox
                        // listener also clears the adapter's select-all before the explicit call
                        // below.
                        cb_his_selector.setChecked(false);
                        mAdapter.setIsDelSelectAll(false);
                        mAdapter.setIsVisiDelSelect(false);
                    }
                }
            }
        });
        // Returning true consumes every touch on the delete group, so taps on its empty area are
        // not passed to the views underneath.
        ll_his_select_groud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        cb_his_selector.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String selectorAll = getResources().getString(R.string.his_select_all);
                // Only user taps reach the adapter; changes made while isCanLinserCheck is true
                // just change the box.
                if (!isCanLinserCheck) {
                    isDelSelectorAll = isChecked;
                    mAdapter.setIsDelSelectAll(isDelSelectorAll);
                    if (isChecked) {
                        // The count is read after setIsDelSelectAll(true), so it is the size of
                        // the adapter's delete-id map, for example 30 with one full page loaded.
                        selectorAllNum = mAdapter.getDelId_list_all().size();
                        String format = String.format(selectorAll, selectorAllNum + "");
                        cb_his_selector.setText(format);
                    } else {
                        String format = String.format(selectorAll, "0");
                        cb_his_selector.setText(format);
                    }
                }
            }
        });
        tv_his_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ULog.i(TAG, "需要删除的总数 = " + mAdapter.getDelId_list_all().size());
                // With an empty selection no dialog opens and only a toast is shown.
                if (mAdapter.getDelId_list_all().size() > 0) {
                    MyDelHisTipsDialog.Builder builder = new MyDelHisTipsDialog.Builder(Tmm_ActivityHistory.this);
                    builder.setTitle(getResources().getString(R.string.his_del_his_data));
                    builder.setCancelButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setUpdateButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The catch only covers what is thrown while the request is being
                            // started inside this block, not failures reported later through the
                            // callbacks.
                            try {
                                showLoadingDialog("");
                                // The adapter's map of selected ids is sent as it is; it is
                                // cleared only after a successful delete.
                                Tmm_ViewModel_main.getInstance().delHisData(mAdapter.getDelId_list_all(), new CallbackDelHis() {
                                    @Override
                                    public void delHisSouck() {
                                        dissLoadingDialog();
                                        UToast.ShowShort(Tmm_ActivityHistory.this, getResources().getString(R.string.del_souck));

                                        List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean> data = mAdapter.getData();


                                        List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean> data1 = new ArrayList<>();
                                        // Starts at the loaded row count and goes down by one for
                                        // each removed row, so it ends equal to data1.size().
                                        int size = data.size();
                                        Map<String, String> delId_list_all = mAdapter.getDelId_list_all();
                                        // Each loaded row is checked against every selected entry,
                                        // matching on map values rather than keys, and is kept
                                        // only when no value equals its id.
                                        for (int i = 0; i < data.size(); i++) {
                                            HistoryDataPageResponse_Tmm.ResultDataBean.DataBean dataBean = data.get(i);
                                            ULog.i(TAG, "11111 = " + dataBean.getId());
                                            boolean isDel = false;
                                            for (Map.Entry<String, String> entry : delId_list_all.entrySet()) {
                                                String value = entry.getValue();
                                                ULog.i(TAG, "22222 = " + value);
                                                if (dataBean.getId().equals(value)) {
                                                    isDel = true;
                                                }
                                            }
                                            if(!isDel){
                                                data1.add(dataBean);
                                            } else {
                                                size--;
                                            }
                                        }
                                        ULog.i(TAG, "刪除前长度 = " + data.size());
                                        ULog.i(TAG, "刪除后长度 = " + data1.size());

                                        // The filtered copy replaces the list, then the selection
                                        // is reset so the count starts again from zero.
                                        mAdapter.setNewData(data1);
                                        mAdapter.notifyDataSetChanged();
                                        mAdapter.setIsDelSelectAll(false);
                                        // Clearing has to come after the filter loop, which reads
                                        // this same map to decide which rows go.
                                        mAdapter.getDelId_list_all().clear();

                                        // Posts a MessageEvent carrying "18" to the default
                                        // EventBus after every successful delete.
                                        EventBus.getDefault().post(new MessageEvent("18"));


                                        ULog.i("TAG", "历史数据剩余条数：" + size);

                                        // The page counter is pulled back so the next load-more
                                        // requests the page holding the first row not yet shown.
                                        // Example: 45 rows left gives 45 / 30 = 1 full page. A
                                        // pageNo of 2 becomes 1, so the next load-more asks for
                                        // page 2 again and addData drops the rows already shown.
                                        int pageCount = size / pageSize;
                                        // With 0 rows left, pageCount is 0 and pageNo becomes 0.
                                        // The refresh below sets it back to 1.
                                        if (pageNo > pageCount) {
                                            pageNo = pageCount;
                                        }
                                        //当剩余的条目为0的时候，进行下拉刷新操作
                                        if (mAdapter.getData().size() == 0) {
                                            // Leaves delete mode fully, including resetting
                                            // isVisiDelGroud, so the next title tap after the
                                            // refresh opens it again; the refresh starts after a
                                            // 100 ms delay.
                                            ll_his_select_groud.setVisibility(View.GONE);
                                            tv_his_select_help.setVisibility(View.GONE);
                                            cb_his_selector.setChecked(false);
                                            mAdapter.setIsVisiDelSelect(false);
                                            isVisiDelGroud = true;
                                            ll_history_refreshLayout.autoRefresh(100);
                                        }
                                    }

                                    @Override
                                    public void delHisFail() {
                                        // On failure the list, the selection and pageNo all stay
                                        // as they were; only the loading dialog closes and a toast
                                        // is shown.
                                        dissLoadingDialog();
                                        UToast.ShowShort(Tmm_ActivityHistory.this, getResources().getString(R.string.del_fail));
                                    }

                                    @Override
                                    public void serverError() {
                                        dissLoadingDialog();
                                        UToast.ShowShort(Tmm_ActivityHistory.this, getResources().getString(R.string.login_server_error));
                                    }

                                    @Override
                                    public void netError() {
                                        dissLoadingDialog();

                                        UToast.ShowShort(Tmm_ActivityHistory.this, getResources().getString(R.string.login_net_error));
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create().show();
                } else {
                    UToast.ShowShort(Tmm_ActivityHistory.this, getResources().getString(R.string.his_you_not_selected));
                }
            }
        });
    }

    private void initData2() {
        initData1();
        tv_title_middle_bar.setTextColor(ContextCompat.getColor(this, R.color.text_color_2));
        iv_title_right_bar.setBackgroundResource(R.drawable.his_title_del_icon_2);
    }

    private void initData3() {
        initData1();
    }


    /**
     * Sends modelHistory as the refresh or load-more listener left it; of the three success
     * overloads, only the Tmm one forwards data.
     */
    private void queryHis(ModelHistory modelHistory) {
        Tmm_ViewModel_main.getInstance().getHostoryPageListDatas(modelHistory, new CallbackHistoryPageData() {
            @Override
            public void getHistorySouck(HistoryDataPageResponse_Ict.ResultDataBean allHistoryDatas) {

            }

            @Override
            public void getHistorySouck(HistoryDataPageResponse.ResultDataBean dataBean) {

            }

            @Override
            public void getHistorySouck(HistoryDataPageResponse_Tmm.ResultDataBean dataBean) {
                // Rows go through mHandler instead of being applied here, so the adapter and
                // refresh layout are updated from the main looper.
                dataCount = dataBean.getCount();
                Message msg = new Message();
                msg.what = Tmm_ActivityHistory.KEY_WHAT;
                msg.obj = dataBean.getData();
                mHandler.sendMessage(msg);
            }

            @Override
            public void netError() {
                // Only a failed load-more undoes its page increment, so a retry asks for the same
                // page; a refresh sets pageNo to 1 anyway.
                if (ll_history_refreshLayout.isLoading()) {
                    pageNo -= 1;
                }
                // Both are ended with failure because either gesture could have started the
                // request.
                ll_history_refreshLayout.finishRefresh(false);
                ll_history_refreshLayout.finishLoadMore(false);
                UToast.ShowShort(Tmm_ActivityHistory.this, getResources().getString(R.string.login_net_error));
            }
        });
    }
}
