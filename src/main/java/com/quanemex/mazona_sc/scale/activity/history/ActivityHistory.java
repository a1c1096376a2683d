/*
 * Shows the user's measurement history as a paged list with pull-to-refresh and load-more, plus a
 * mode for selecting and deleting records. The layout is chosen by the app-wide UI menu, but all
 * three variants share the same view lookup and setup. Refresh and load-more both go through
 * queryHis, with pageNo and the shared modelHistory as the paging state. Each returned page is
 * handed to mHandler, which merges it into the adapter on the main thread depending on whether the
 * layout is refreshing or loading. Deletion sends the adapter's selected ids to the user view
 * model. On success the deleted rows are removed locally, the selection is reset, and pageNo is
 * recomputed from the remaining row count.
 */
package com.quanemex.mazona_sc.scale.activity.history;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.main.mvvn.ViewModel_main;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.adapter.his.HistoryListAdapter;
import com.quanemex.mazona_sc.scale.callback.http.CallbackDelHis;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryPageData;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.weight.MyLinearLayoutManager;
import com.quanemex.mazona_sc.scale.weight.dialog.MyDelHisTipsDialog;
import com.quanemex.mazona_sc.scale.wiget.view.loadmore.ClassicsFooter;
import com.quanemex.mazona_sc.scale.wiget.view.refresh.ClassicsHeader;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActivityHistory extends ActivityBaseInterface {

    private static final String TAG = "ActivityHistory";
    private RelativeLayout rl_title_left_bar;
    private RelativeLayout rl_title_right_bar;
    private ImageView iv_title_right_bar;
    private TextView tv_title_middle_bar;
    private LinearLayout ll_his_select_groud;
    private RecyclerView lv_history_view;
    private CheckBox cb_his_selector;
    private TextView tv_his_del;
    /**
     * Set to true only while the adapter's selection callback checks the box from code, so the
     * box's change listener ignores that change and does not push a select-all back into the
     * adapter.
     */
    private boolean isCanLinserCheck;
    /**
     * Number of rows currently selected, shown in the select-all label through the his_select_all
     * format string.
     */
    private int selectorAllNum;
    private boolean isDelSelectorAll;

    private RefreshLayout ll_history_refreshLayout;
    /**
     * True while the bottom select and delete bar is hidden; the title's right button flips it
     * each time it enters or leaves delete mode.
     */
    private boolean isVisiDelGroud = true;
    /**
     * Reused for every query; startPage is rewritten before each call, and pageSize is set only on
     * refresh, which the first autoRefresh always triggers before any load-more.
     */
    private ModelHistory modelHistory = new ModelHistory();

    /**
     * 1-based page index; load-more raises it before querying, and a failed load-more lowers it
     * again in netError.
     */
    private int pageNo = 1;
    private static final int pageSize = 30;
    private int dataCount;

    private HistoryListAdapter mAdapter;
    public static final int KEY_WHAT = 1;
    public static final int KEY_WHAT_LOAD = 2;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_WHAT:
                    final List<HistoryDataPageResponse.ResultDataBean.DataBean> list = (List<HistoryDataPageResponse.ResultDataBean.DataBean>) msg.obj;
                    // The layout's own state tells which request this page answers. A refresh
                    // replaces the list and clears any earlier no-more-data mark. A load-more
                    // appends to it. If neither state holds, the page is not added, but the list
                    // is still redrawn.
                    if (ll_history_refreshLayout.isRefreshing()) {
                        mAdapter.setIsDelSelectAllStatus(false);
                        mAdapter.setNewData(list);
                        ll_history_refreshLayout.finishRefresh();
                        ll_history_refreshLayout.resetNoMoreData();
                        ULog.i(TAG, "下拉刷新完成  list.size() = " + list.size());
                    } else if (ll_history_refreshLayout.isLoading()) {
                        ULog.i(TAG, "上拉加载完成 list.size() = " + list.size());
                        mAdapter.setIsDelSelectAllStatus(false);
                        mAdapter.addData(list);
                        // An empty page means the end of the history. Marking no more data stops
                        // further load-more until the next refresh resets it.
                        if (list.size() == 0) {
                            ll_history_refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            ll_history_refreshLayout.finishLoadMore();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case KEY_WHAT_LOAD:
                    ULog.i(TAG, "历史记录滑到底了");
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // Every branch sets its layout before calling initView1, since the lookups there need the
        // inflated layout.
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_history_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_history_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_history_3_layout);
                initView3();
                initData3();
                break;
        }
    }

    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_right_bar = findViewById(R.id.rl_title_right_bar);
        iv_title_right_bar = findViewById(R.id.iv_title_right_bar);
        ll_his_select_groud = findViewById(R.id.ll_his_select_groud);
        lv_history_view = findViewById(R.id.lv_history_view);
        cb_his_selector = findViewById(R.id.cb_his_selector);
        tv_his_del = findViewById(R.id.tv_his_del);
        ll_history_refreshLayout = findViewById(R.id.ll_history_refreshLayout);
    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        tv_title_middle_bar.setText(getResources().getString(R.string.his_title_his));
        iv_title_right_bar.setBackgroundResource(R.drawable.his_title_del_icon_1);

        // Header and footer must be set before autoRefresh below, which fires onRefresh and so
        // loads page 1 for the first screen.
        ll_history_refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        ll_history_refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        ll_history_refreshLayout.setEnableAutoLoadMore(true);

        ll_history_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                modelHistory.startPage = pageNo;
                modelHistory.pageSize = pageSize;
                queryHis(modelHistory);
            }
        });

        ll_history_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the query, so the request asks for the next page; netError undoes
                // this if the load fails.
                pageNo++;
                modelHistory.startPage = pageNo;
                queryHis(modelHistory);

            }
        });

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        String weight_unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
        mAdapter = new HistoryListAdapter(this, weight_unit);

        lv_history_view.setLayoutManager(layoutManager);
        lv_history_view.setAdapter(mAdapter);
        ll_history_refreshLayout.autoRefresh();

        // The adapter reports here whenever row selection changes. The flag around setChecked
        // keeps the box's own listener from treating this code-made change as a user tap.
        mAdapter.setSelectorStatus(new HistoryListAdapter.SelectorStatus() {
            @Override
            public void isItemSelectorAll(boolean isSelectoAll, int selectoNum) {
                ULog.i(TAG, "11111111111111 isSelectorAll = " + isSelectoAll);
                isCanLinserCheck = true;
                cb_his_selector.setChecked(isSelectoAll);
                isCanLinserCheck = false;
                selectorAllNum = selectoNum;
                String format = String.format(getResources().getString(R.string.his_select_all), selectorAllNum + "");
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
                // Delete mode has no meaning on an empty list, so the button does nothing until
                // data has loaded.
                if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                    return;
                }
                if (isVisiDelGroud) {
                    isVisiDelGroud = false;
                    ll_his_select_groud.setVisibility(View.VISIBLE);
                    String format = String.format(getResources().getString(R.string.his_select_all), "0");
                    cb_his_selector.setText(format);
                    mAdapter.setIsVisiDelSelect(true);
                } else {
                    isVisiDelGroud = true;
                    ll_his_select_groud.setVisibility(View.GONE);
                    cb_his_selector.setChecked(false);
                    mAdapter.setIsDelSelectAll(false);
                    mAdapter.setIsVisiDelSelect(false);
                }
            }
        });

        // Returning true consumes every touch on the bottom bar, so touches there are not passed
        // on to the views behind it.
        ll_his_select_groud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        cb_his_selector.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String format1 = getResources().getString(R.string.his_select_all);
                // Acts only on the user's taps. When checked, the label count comes from the
                // adapter's delete map after select-all has filled it, so it matches the rows
                // actually marked.
                if (!isCanLinserCheck) {
                    isDelSelectorAll = isChecked;
                    mAdapter.setIsDelSelectAll(isDelSelectorAll);
                    if (isDelSelectorAll) {
                        selectorAllNum = mAdapter.getDelId_list_all().size();
                        String format = String.format(format1, selectorAllNum + "");
                        cb_his_selector.setText(format);
                    } else {
                        String format = String.format(format1, "0");
                        cb_his_selector.setText(format);
                    }
                }
            }
        });

        tv_his_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ULog.i(TAG, "需要删除的总数 = " + mAdapter.getDelId_list_all().size());
                // The delete map's values are record ids. An empty map shows a hint instead of the
                // confirm dialog.
                if (mAdapter.getDelId_list_all().size() > 0) {
                    MyDelHisTipsDialog.Builder builder = new MyDelHisTipsDialog.Builder(ActivityHistory.this);
                    builder.setTitle(getResources().getString(R.string.his_del_his_data));
                    builder.setCancelButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setUpdateButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                showLoadingDialog("");
                                ViewModel_User.getInstance().delHisData(mAdapter.getDelId_list_all(), new CallbackDelHis() {
                                    @Override
                                    public void delHisSouck() {
                                        dissLoadingDialog();
                                        UToast.ShowShort(ActivityHistory.this, getResources().getString(R.string.del_souck));
                                        String format = String.format(getString(R.string.his_select_all), "0");
                                        cb_his_selector.setText(format);
                                        // 2. 删除数据成功后，移除适配器中的数据，然后在通知适配器刷新。
                                        List<HistoryDataPageResponse.ResultDataBean.DataBean> data = mAdapter.getData();
                                        List<HistoryDataPageResponse.ResultDataBean.DataBean> newData = new ArrayList<>();
                                        int size = 0;
                                        Map<String, String> delId_list_all = mAdapter.getDelId_list_all();
                                        // Keeps each row whose id matches no value in the delete
                                        // map. For example, rows with ids A, B and C and a map
                                        // holding only B leave A and C, so size is 2.
                                        for (HistoryDataPageResponse.ResultDataBean.DataBean ite1 : data) {
                                            ULog.i(TAG, "11111 = " + ite1.getId());
                                            boolean flag = false;
                                            for (Map.Entry<String, String> ite2 : delId_list_all.entrySet()) {
                                                ULog.i(TAG, "22222 = " + ite2.getValue());
                                                if (ite1.getId().equals(ite2.getValue())) {
                                                    flag = true;
                                                }
                                            }
                                            if (!flag) {
                                                newData.add(ite1);
                                                size++;
                                            }
                                        }
                                        ULog.i(TAG, "删除前长度 = " + data.size());
                                        ULog.i(TAG, "删除后长度 = " + newData.size());
                                        mAdapter.setNewData(newData);
                                        mAdapter.notifyDataSetChanged();
                                        // 重置全选状态
                                        mAdapter.setIsDelSelectAll(false);
                                        // 清空待删除集合
                                        mAdapter.getDelId_list_all().clear();

                                        // 发送数据已删除的消息
                                        EventBus.getDefault().post(new MessageEvent("18"));

                                        ULog.i("TAG", "历史数据剩余条数：" + size);
                                        // 按条数重新计算页码
                                        int batqcount = size / pageSize + 1;
                                        if (pageNo >= batqcount) {
                                            pageNo = batqcount - 1;
                                        }

                                        // 3. 如果列表长度为0 需要隐藏底部全选视图，并重置全选状态
                                        if (mAdapter.getData().size() == 0) {
                                            isVisiDelGroud = true;
                                            ll_his_select_groud.setVisibility(View.GONE);
                                            cb_his_selector.setChecked(false);
                                            mAdapter.setIsVisiDelSelect(false);
                                            ll_history_refreshLayout.autoRefresh(100);
                                        }
                                    }

                                    @Override
                                    public void delHisFail() {
                                        dissLoadingDialog();
                                        UToast.ShowShort(ActivityHistory.this, getResources().getString(R.string.del_fail));
                                    }

                                    @Override
                                    public void serverError() {
                                        dissLoadingDialog();
                                        UToast.ShowShort(ActivityHistory.this, getResources().getString(R.string.login_server_error));

                                    }

                                    @Override
                                    public void netError() {
                                        dissLoadingDialog();
                                        UToast.ShowShort(ActivityHistory.this, getResources().getString(R.string.login_net_error));

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create().show();
                } else {
                    UToast.ShowShort(ActivityHistory.this, getResources().getString(R.string.his_you_not_selected));
                }
            }
        });
    }

    private void initData2() {
        initData1();
        // Runs after initData1, so this colour and icon replace the ones that initData1 set for
        // the first UI.
        tv_title_middle_bar.setTextColor(ContextCompat.getColor(this, R.color.text_color_2));
        iv_title_right_bar.setBackgroundResource(R.drawable.his_title_del_icon_2);
    }

    private void initData3() {
        initData1();
    }

    private void queryHis(ModelHistory modelHistory) {
        ViewModel_main.getInstance().getHostoryPageListDatas(modelHistory, new CallbackHistoryPageData() {

            @Override
            public void getHistorySouck(HistoryDataPageResponse.ResultDataBean resultDataBean) {
                // Stores the server's total count. The page's rows go to the handler, which
                // decides between replacing and appending.
                dataCount = resultDataBean.getCount();
                Message msg = new Message();
                msg.what = KEY_WHAT;
                msg.obj = resultDataBean.getData();
                mHandler.sendMessage(msg);
            }

            // Response types from the other product lines are not used by this screen, so these
            // overloads do nothing.
            @Override
            public void getHistorySouck(HistoryDataPageResponse_Ict.ResultDataBean resultDataBean) {

            }

            @Override
            public void getHistorySouck(HistoryDataPageResponse_Tmm.ResultDataBean resultDataBean) {

            }

            @Override
            public void netError() {
                // Only a failed load-more had raised pageNo, so only then is it lowered, and the
                // same page is asked for again next time. Both finish calls end whichever spinner
                // is running, with a failure state.
                if (ll_history_refreshLayout.isLoading()) {
                    pageNo--;
                }
                ll_history_refreshLayout.finishRefresh(false);
                ll_history_refreshLayout.finishLoadMore(false);
                UToast.ShowShort(ActivityHistory.this, getResources().getString(R.string.login_net_error));
            }
        });
    }


}
