/*
 * An Android screen that shows history records in a pull-to-refresh list, one page of 30 at a
 * time, and lets the user select records and delete them. Pulling down sets the page to 1 and
 * pulling up moves to the next page. Both call queryHis, which asks the shared Ict_ViewModel_main
 * for that page and posts the returned list to a main-looper Handler; the Handler replaces or
 * appends the adapter data depending on which gesture is running. The title's right button opens
 * and closes a selection bar, and the adapter's selection callback and the select-all checkbox
 * keep each other in step through the isCanLinserCheck guard. Deleting sends the selected ids to
 * the view model, then removes those records from the adapter locally, posts an EventBus event and
 * lowers pageNo to fit the shorter list.
 */
package com.quanemex.mazona_sc.ict.activity.history;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.adapter.his.Ict_HistoryListAdapter;
import com.quanemex.mazona_sc.ict.activity.main.mvvn.Ict_ViewModel_main;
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
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout must be set before any field below is bound, and every handler assumes initData1 has
 * wired the adapter and refresh layout.
 */
public class Ict_ActivityHistory extends ActivityBaseInterface {

    private static final String TAG = "Ict_ActivityHistory";

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_right_bar;
    private ImageView iv_title_right_bar;
    private LinearLayout ll_his_select_groud;
    private RecyclerView lv_history_view;
    private TextView tv_his_select_help;
    private CheckBox cb_his_selector;
    private TextView tv_his_del;
    private RefreshLayout ll_history_refreshLayout;


    /**
     * True while the selection bar is hidden, so the next right-bar click shows it; every path
     * that hides the bar sets it back to true.
     */
    private boolean isVisiDelGroud = true;
	private boolean isDelSelectorAll;
	/**
	 * Count of selected records shown in the select-all checkbox label; it is updated both by the
	 * adapter callback and by the checkbox listener.
	 */
	private int selectorAllNum;

    private Ict_HistoryListAdapter mAdapter;

    /**
     * Set to true only while the adapter callback changes the checkbox from code, so the change
     * listener skips that change and does not push select-all back into the adapter.
     */
    private boolean isCanLinserCheck;

    /**
     * Total record count reported by the server with each page; it is stored on every successful
     * query.
     */
    private int dataCount;

	/**
	 * One request object reused for every query; startPage and pageSize are changed on it before
	 * each call.
	 */
	private ModelHistory modelHistory = new ModelHistory();

    /**
     * Page last requested. Refresh sets it to 1, load-more adds one, a network error during
     * load-more takes one back, and a deletion can lower it.
     */
    private int pageNo = 0;
    private static final int pageSize = 30;

    /**
     * KEY_WHAT carries a page list in msg.obj; KEY_WHAT_LOAD only redraws the adapter.
     */
    public static final int KEY_WHAT = 1;
    public static final int KEY_WHAT_LOAD = 2;


    /**
     * Bound to the main looper, so the adapter and refresh layout are updated on the UI thread
     * whichever thread the view-model callback runs on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_WHAT: {
                    final List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean> list = (List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean>) msg.obj;
                    // The running gesture decides the merge: a refresh replaces the data and a
                    // load-more appends to it. If neither is running, the list is dropped and only
                    // the redraw below happens.
                    if (ll_history_refreshLayout.isRefreshing()) {
                        mAdapter.setIsDelSelectAllStatus(false);
						mAdapter.setNewData(list);
                        ll_history_refreshLayout.finishRefresh();
                        // Re-arms the footer after an earlier load-more marked the data as ended,
                        // so paging works again after a refresh.
                        ll_history_refreshLayout.resetNoMoreData();
						ULog.i(TAG, "下拉刷新完成  list.size() = " + list.size());
                    } else if (ll_history_refreshLayout.isLoading()) {
						ULog.i(TAG, "上拉加载完成 list.size() = " + list.size());
                        mAdapter.setIsDelSelectAllStatus(false);
                        mAdapter.addData(list);
                        // An empty page is taken as the end of the data. For example, with 30
                        // records in total, page 2 returns 0 items and the footer shows no more
                        // data.
                        if (list.size() == 0) {
                            ll_history_refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            ll_history_refreshLayout.finishLoadMore();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
                case KEY_WHAT_LOAD:
                    ULog.i(TAG, "历史记录滑到底了");
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The views are bound before initData1 runs because initData1 uses every one of them.
     */
    private void initView() {
        setContentView(R.layout.ict_activity_history_1_layout);
        initView1();
        initData1();

    }

    private void initView1() {
        rl_title_left_bar = this.findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = this.findViewById(R.id.tv_title_middle_bar);
        rl_title_right_bar = this.findViewById(R.id.rl_title_right_bar);
        iv_title_right_bar = this.findViewById(R.id.iv_title_right_bar);
        ll_his_select_groud = this.findViewById(R.id.ll_his_select_groud);
        lv_history_view = this.findViewById(R.id.lv_history_view);
        tv_his_select_help = this.findViewById(R.id.tv_his_select_help);
        cb_his_selector = this.findViewById(R.id.cb_his_selector);
        tv_his_del = this.findViewById(R.id.tv_his_del);
        ll_history_refreshLayout = this.findViewById(R.id.ll_history_refreshLayout);
    }

    /**
     * Re-binds the same views; the layout must already be inflated.
     */
    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    /**
     * Sets up the refresh header, footer and listeners, attaches the adapter, starts the first
     * refresh, and hooks up the title bar, selection bar, checkbox and delete button.
     */
    private void initData1() {
        tv_title_middle_bar.setText(getResources().getString(R.string.his_title_his));
        iv_title_right_bar.setBackgroundResource(R.drawable.his_title_del_icon_1);

        ll_history_refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        ll_history_refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        ll_history_refreshLayout.setEnableAutoLoadMore(true);
        ll_history_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again at page 1 and sets pageSize; load-more relies on
                // the pageSize set by an earlier refresh.
                pageNo = 1;
                modelHistory.startPage = pageNo;
				modelHistory.pageSize = pageSize;
                queryHis(modelHistory);
            }
        });
        ll_history_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request. After a refresh pageNo is 1, so the
                // first load-more asks for page 2.
                pageNo ++;
				modelHistory.startPage = pageNo;
				queryHis(modelHistory);
            }
        });

		MyLinearLayoutManager manager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		// The unit setting is read once, under the key app_ict_unit, and passed to the adapter.
		final String appUnit = UtilsAuxiliary.getInstant().getString("app_ict_unit");


		mAdapter = new Ict_HistoryListAdapter(this,appUnit);
        lv_history_view.setLayoutManager(manager);
        lv_history_view.setAdapter(mAdapter);

        // Starts a refresh from code, so the first page is requested through onRefresh as soon as
        // the screen opens.
        ll_history_refreshLayout.autoRefresh();

        mAdapter.setSelectorStatus(new Ict_HistoryListAdapter.SelectorStatus() {
            @Override
            public void isItemSelectorAll(boolean isSelectorAll,int selectorAllNum) {
                ULog.i(TAG, "11111111111111 isSelectorAll = " + isSelectorAll);
                isCanLinserCheck = true;
                cb_his_selector.setChecked(isSelectorAll);
                isCanLinserCheck = false;

                Ict_ActivityHistory.this.selectorAllNum = selectorAllNum;
                // The count fills the placeholder in his_select_all; for example, 3 selected items
                // give the label with "3".
                String s = String.format(getResources().getString(R.string.his_select_all), Ict_ActivityHistory.this.selectorAllNum +
                        "");
                cb_his_selector.setText(s);
            }
        });


        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rl_title_right_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing while the list is empty, so the selection bar never opens with
                // nothing to select.
                if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                    return;
                }
                // Switches between showing the bar with a zero count and hiding it with the
                // selection cleared.
                if (isVisiDelGroud) {
                    isVisiDelGroud = false;
                    ll_his_select_groud.setVisibility(View.VISIBLE);
                    tv_his_select_help.setVisibility(View.VISIBLE);
                    String s = String.format(getResources().getString(R.string.his_select_all), "0");
                    cb_his_selector.setText(s);

                    mAdapter.setIsVisiDelSelect(true);
                } else {
                    isVisiDelGroud = true;
                    ll_his_select_groud.setVisibility(View.GONE);
                    tv_his_select_help.setVisibility(View.GONE);
                    // With the guard off, this fires the checkbox listener, which clears
                    // select-all in the adapter and resets the label to 0 before the explicit
                    // calls below.
                    cb_his_selector.setChecked(false);

                    mAdapter.setIsDelSelectAll(false);
                    mAdapter.setIsVisiDelSelect(false);
                }
            }
        });

        // Returning true takes every touch on the selection bar, so touches do not reach the list
        // underneath.
        ll_his_select_groud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

		cb_his_selector.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				String s = getResources().getString(R.string.his_select_all);
				// Only changes made by the user are passed to the adapter.
				if (!isCanLinserCheck) {
					isDelSelectorAll = isChecked;
					mAdapter.setIsDelSelectAll(isDelSelectorAll);
					if (isChecked) {
						// The count is read after setIsDelSelectAll, so it reflects the ids the
						// adapter has just selected.
						selectorAllNum = mAdapter.getDelId_list_all().size();
						String s00 = String.format(s, selectorAllNum + "");
						cb_his_selector.setText(s00);
					} else {
						s = String.format(s, "0");
						cb_his_selector.setText(s);
					}
				}
			}
		});



        tv_his_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            	ULog.i(TAG,"需要删除的总数 = " + mAdapter.getDelId_list_all().size());

                // Deletion needs at least one selected id; otherwise a toast asks the user to
                // select records.
                if (mAdapter.getDelId_list_all().size() > 0) {
                    final MyDelHisTipsDialog.Builder builder = new MyDelHisTipsDialog.Builder(Ict_ActivityHistory.this);
                    builder.setTitle(getResources().getString(R.string.his_del_his_data));
                    builder.setCancelButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.setUpdateButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {

                                Ict_ActivityHistory.this.showLoadingDialog("");
                                // The adapter's own id map is passed in; it is cleared only after
                                // a successful delete.
                                Ict_ViewModel_main.getInstance().delHisData(mAdapter.getDelId_list_all(), new CallbackDelHis() {
                                    @Override
                                    public void delHisSouck() {
                                        Ict_ActivityHistory.this.dissLoadingDialog();
                                        UToast.ShowShort(Ict_ActivityHistory.this, getResources().getString(R.string.del_souck));

										// The deleted records are removed locally instead of
										// reloading. A record is kept unless its id equals one of
										// the map's values. For example, 30 loaded records with 4
										// selected leave 26 in newList, and mSize is also 26.
										List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean> oldList = mAdapter.getData();
										List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean> newList = new ArrayList<>();

										int mSize = oldList.size();

										Map<String,String> id_list = mAdapter.getDelId_list_all();


										for(HistoryDataPageResponse_Ict.ResultDataBean.DataBean ic : oldList){

											ULog.i(TAG,"11111 = " + ic.getId());
											boolean isSame = false;
											// Ids are matched against the map values, not its
											// keys.
											for (Map.Entry<String, String> StringEntry : id_list.entrySet()) {
												ULog.i(TAG,"22222 = " + StringEntry.getValue());

												if(ic.getId().equals(StringEntry.getValue())){
													isSame = true;
												}
											}
											if(!isSame){
												newList.add(ic);
											} else {
												mSize = mSize - 1;
											}
										}
										ULog.i(TAG,"刪除前长度 = " + oldList.size());
										ULog.i(TAG,"刪除后长度 = " + newList.size());

                                        mAdapter.setNewData(newList);
                                        mAdapter.notifyDataSetChanged();
                                        mAdapter.setIsDelSelectAll(false);
                                        // The selection is cleared after the new list is in place,
                                        // so the next deletion starts empty.
                                        mAdapter.getDelId_list_all().clear();

                                        // Posts MessageEvent "18" to every EventBus subscriber
                                        // after a successful delete.
                                        EventBus.getDefault().post(new MessageEvent("18"));

										ULog.i("TAG","历史数据剩余条数：" + mSize);
										//总 数据大小 处理
										int countSize = mSize / pageSize;
										if (pageNo > countSize) {
											pageNo = countSize;
										}
										// When nothing is left on screen, selection mode is closed
										// and a refresh starts after 100 ms to fetch whatever the
										// server still holds.
										if (mAdapter.getData().size() == 0) {
											isVisiDelGroud = true;
											ll_his_select_groud.setVisibility(View.GONE);
											tv_his_select_help.setVisibility(View.GONE);
											cb_his_selector.setChecked(false);
											mAdapter.setIsVisiDelSelect(false);
											ll_history_refreshLayout.autoRefresh(100);
										}
                                    }

                                    @Override
                                    public void delHisFail() {
                                        Ict_ActivityHistory.this.dissLoadingDialog();
                                        UToast.ShowShort(Ict_ActivityHistory.this, getResources().getString(R.string.del_fail));

                                    }

                                    @Override
                                    public void serverError() {
                                        Ict_ActivityHistory.this.dissLoadingDialog();
                                        UToast.ShowShort(Ict_ActivityHistory.this, getResources().getString(R.string.login_server_error));

                                    }

                                    @Override
                                    public void netError() {
                                        Ict_ActivityHistory.this.dissLoadingDialog();
                                        UToast.ShowShort(Ict_ActivityHistory.this, getResources().getString(R.string.login_net_error));
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create().show();
                } else {
                    UToast.ShowShort(Ict_ActivityHistory.this, getResources().getString(R.string.his_you_not_selected));
                }
            }
        });



    }


	/**
	 * Runs the shared setup, then replaces the title text colour and the right-bar icon.
	 */
	private void initData2() {
        initData1();
        tv_title_middle_bar.setTextColor(ContextCompat.getColor(this, R.color.text_color_2));
        iv_title_right_bar.setBackgroundResource(R.drawable.his_title_del_icon_2);
    }

    private void initData3() {
        initData1();
    }

	/**
	 * Only the Ict overload of getHistorySouck does anything. It stores the count and hands the
	 * list to mHandler, which merges it according to the running gesture.
	 */
	private void queryHis(ModelHistory modelHistory){
		Ict_ViewModel_main.getInstance().getHostoryPageListDatas(modelHistory, new CallbackHistoryPageData() {

			@Override
			public void getHistorySouck(HistoryDataPageResponse.ResultDataBean result) {

			}

			@Override
			public void getHistorySouck(HistoryDataPageResponse_Tmm.ResultDataBean result) {

			}

			@Override
			public void getHistorySouck(HistoryDataPageResponse_Ict.ResultDataBean result) {
				dataCount = result.getCount();
				// The page list is passed as msg.obj and cast back to the same element type in
				// handleMessage.
				Message message = new Message();
				message.what = KEY_WHAT;
				message.obj = result.getData();
				mHandler.sendMessage(message);
			}

			@Override
			public void netError() {
				// A failed load-more takes the page number back one, so a retry asks for the same
				// page. For example, pageNo 3 becomes 2, and the next pull asks for 3 again.
				if (ll_history_refreshLayout.isLoading()) {
					pageNo--;
				}
				// Both gestures are ended as failed, so whichever one is running stops its
				// spinner.
				ll_history_refreshLayout.finishRefresh(false);
				ll_history_refreshLayout.finishLoadMore(false);
				UToast.ShowShort(Ict_ActivityHistory.this, getResources().getString(R.string.login_net_error));
			}

		});
	}

}
