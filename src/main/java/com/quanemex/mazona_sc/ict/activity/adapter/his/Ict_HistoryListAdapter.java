/*
 * Shows blood pressure history records (systolic, diastolic, pulse and test time) as a
 * RecyclerView list, with one placeholder row when there is no data, and supports a multi-select
 * delete mode. Records arrive through setNewData and addData; addData skips ids already present.
 * Selected ids collect in delId_list_all and per-position checkbox states in map_help, and every
 * checkbox change reports through SelectorStatus whether all rows are now selected. updateView
 * groups consecutive records from the same day into one visual card by choosing corner
 * backgrounds, the top gap and the divider.
 */
package com.quanemex.mazona_sc.ict.activity.adapter.his;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
import com.quanemex.mazona_sc.ict.utils.Ict_UtilsUnit;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilsMeasureLeve;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ict_HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "Ict_HistoryListAdapter";
    private Context mContext;
    /**
     * Null until setNewData is called; getItemCount treats null and empty alike and shows a single
     * placeholder row.
     */
    private List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean> data; //集合
    public static final int TYPE_CONTENT = 0; //内容
    public static final int TYPE_EMPRY = 1; //空布局
    /**
     * Must be set before any row's checkbox changes state, because the checkbox listener calls it
     * without a null check.
     */
    private SelectorStatus selectorStatus;
    /**
     * Only the exact, case-sensitive value "kpa" converts pressures; any other value prints the
     * raw integers followed by this text.
     */
    private String unit;
    private Ict_UtilsUnit utilUnit = new Ict_UtilsUnit();
    private UtilsMeasureLeve measureLeve = new UtilsMeasureLeve();
    private List<MyHolder> myHolders = new ArrayList<>();
    private float ViewGroudHeight;

    public void setSelectorStatus(SelectorStatus selectorStatus) {
        this.selectorStatus = selectorStatus;
    }

    public List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addData calls append into that
     * same list. Nothing is redrawn here; the caller must notify the adapter.
     */
    public void setNewData(List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean> listdata) {
        if (this.data != null) {
            this.data = new ArrayList<>();
        }
        this.data = listdata;
        ViewGroudHeight = MyBase.app.context.getResources().getDimension(R.dimen.action_bar_title_220);
    }

    /**
     * Appends only records whose id is not already held, comparing with TextUtils.equals so two
     * null ids match. For held ids A,B and incoming B,C only C is added. Incoming items are
     * checked against held rows, not against each other. Needs setNewData to have given a non-null
     * list first.
     */
    public void addData(List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean> addListData) {
        if (addListData == null)
            return;
        List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean> rd_d = new ArrayList<>();
        for (HistoryDataPageResponse_Ict.ResultDataBean.DataBean newId : addListData) {
            boolean isFlag = false;
            for (HistoryDataPageResponse_Ict.ResultDataBean.DataBean oldId : this.data) {
                if (TextUtils.equals(newId.getId(), oldId.getId())) {
                    isFlag = true;
                    break;
                }
            }
            if (!isFlag) {
                rd_d.add(newId);
            }
        }
        this.data.addAll(rd_d);
    }

    /**
     * Used as a set of ids marked for deletion, with each key mapped to itself; getDelId_list_all
     * hands out this live map.
     */
    private Map<String, String> delId_list_all = new HashMap<>();
    private boolean isDelSelectAll; //状态
    /**
     * Remembers each row's checkbox state by adapter position, not by id, so a rebound row can
     * restore its box.
     */
    private Map<Integer, Boolean> map_help = new HashMap<>();
    private boolean isVisiDelSelect; //数据删除选择按钮显示

    /**
     * Clears the selected ids but keeps map_help, then redraws every row so the checkboxes appear
     * or disappear.
     */
    public void setIsVisiDelSelect(boolean isVisiDelSelect) {
        this.isVisiDelSelect = isVisiDelSelect;
        delId_list_all.clear();
        notifyDataSetChanged();
    }

    /**
     * Changes only the flag: selection maps are untouched and nothing is redrawn, unlike
     * setIsDelSelectAll.
     */
    public void setIsDelSelectAllStatus(boolean isDelSelectAll) {
        this.isDelSelectAll = isDelSelectAll;
    }

    /**
     * Emptying map_help makes every rebound row fall back to the select-all default in
     * onBindViewHolder. Selecting all fills delId_list_all with every row's id up front.
     */
    public void setIsDelSelectAll(boolean isDelSelectAll) {
        this.isDelSelectAll = isDelSelectAll;
        delId_list_all.clear();
        map_help.clear();
        if (isDelSelectAll) {
            for (HistoryDataPageResponse_Ict.ResultDataBean.DataBean value : data) {
                delId_list_all.put(value.getId(), value.getId());
            }
        } else {
            delId_list_all.clear();
        }
        notifyDataSetChanged();
    }


    public Map<String, String> getDelId_list_all() {
        return delId_list_all;
    }

    //返回不同布局的类型
    @Override
    public int getItemViewType(int position) {
        // With no rows the only position, 0, gets the placeholder type.
        if (data != null && data.size() != 0) {
            return TYPE_CONTENT;
        }
        return TYPE_EMPRY;
    }


    @Override
    public int getItemCount() {
        // Reports one item for empty data so the placeholder layout is shown.
        if (data == null || data.size() == 0) {
            return 1;
        }
        return data.size();
    }

    public Ict_HistoryListAdapter(Context context, String unit) {
        mContext = context;
        this.unit = unit;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        MyBase.app.getUiMenu();
        /**空数据*/
        if (viewType == TYPE_EMPRY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_listview_no_data_1_layout, parent, false);
            return new FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ict_adapter_history_1_item, parent, false);
            return new MyHolder(view);
        }
    }

    /**
     * 切换页面后保持选择按钮的状态
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int viewType = this.getItemViewType(position);
        if (viewType != TYPE_EMPRY) {
            // Content rows are never recycled, so each bound position keeps its own holder and
            // listener.
            holder.setIsRecyclable(false);
            final MyHolder holder1 = (MyHolder) holder;
            //CheckBox数据
            holder1.hostory_item_del_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    map_help.put(position, isChecked);
                    ULog.i(TAG, "保存的状态 position = " + position + "  isChecked = " + map_help.get(position));
                    ULog.i(TAG, "选择按钮是否选中 isChecked = " + isChecked + "   数据ID = " + data.get(position).getId());
                    if (isChecked) {
                        delId_list_all.put(data.get(position).getId(), data.get(position).getId());
                    } else {
                        delId_list_all.remove(data.get(position).getId());
                    }
                    // With three rows, checking the third id gives size 3 equal to 3 and reports
                    // true, 3; unchecking one then reports false, 2.
                    if (delId_list_all.size() == data.size()) {
                        selectorStatus.isItemSelectorAll(true, delId_list_all.size());
                    } else {
                        selectorStatus.isItemSelectorAll(false, delId_list_all.size());
                    }
                }
            });
            //选择删除数据按钮是否显示
            if (isVisiDelSelect) { //数据选择删除按钮显示
                holder1.hostory_item_del_cb.setVisibility(View.VISIBLE);
            } else {
                holder1.hostory_item_del_cb.setVisibility(View.GONE);
            }

            //全选按钮的状态更新
            if (isDelSelectAll) { //全选按钮被选中
                // A state saved for this position wins; otherwise the row defaults to checked in
                // select-all mode and unchecked out of it.
                if (map_help.get(position) != null) {
                    holder1.hostory_item_del_cb.setChecked(map_help.get(position));
                } else {
                    holder1.hostory_item_del_cb.setChecked(true);
                }
            } else {
                if (map_help.get(position) != null) {
                    holder1.hostory_item_del_cb.setChecked(map_help.get(position));
                } else {
                    holder1.hostory_item_del_cb.setChecked(false);
                }
            }

            /**屏蔽点击事件不响应*/
            holder1.hostory_item_del_rl.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            //时间
            HistoryDataPageResponse_Ict.ResultDataBean.DataBean bean = data.get(position);
            // Expects a date part with "-" separators, then a space and a time. For the pattern
            // "yyyy-MM-dd HH:mm:ss" the first field shows "MM-dd" and the second drops the last
            // three characters to show "HH:mm". A null date or a missing part throws and blanks
            // both fields.
            try {
                String[] t1 = bean.getTestDate().split(" ");
                String[] sp = t1[0].split("-");
                String time = t1[1];
                holder1.hostory_item_time_month_tv.setText(sp[1] + "-" + sp[2]);
                holder1.hostory_item_time_day_tv.setText(time.substring(0, time.length() - 3));
            } catch (Exception e) {
                holder1.hostory_item_time_month_tv.setText("");
                holder1.hostory_item_time_day_tv.setText("");
            }
            int ssy = bean.getSystolic();
            int szy = bean.getDiastolic();
            int heart = bean.getPulse();
            //数据
            holder1.hostory_item_hear_tv.setText(heart + " bpm");

            //单位切换
            if (unit.equals("kpa")) {
                holder1.hostory_item_ssy_tv.setText(utilUnit.mmhgToKpa(ssy) + " " + unit);
                holder1.hostory_item_szy_tv.setText(utilUnit.mmhgToKpa(szy) + " " + unit);
            } else {
                holder1.hostory_item_ssy_tv.setText(ssy + " " + unit);
                holder1.hostory_item_szy_tv.setText(szy + " " + unit);
            }
            updateView(holder1.linearLayout, holder1.topView, holder1.hostory_item_line_v, position);
        }

    }


    /**
     * Compares the first ten characters (the date part) of this row's test time with the previous
     * and next rows. Later setBackgroundResource calls override earlier ones. The final result is:
     * a row alone on its day gets all corners and the top gap; the first of a day gets top corners
     * and the divider; a middle row gets no corners, no gap and the divider; the last gets bottom
     * corners with no gap or divider.
     */
    private void updateView(LinearLayout linearLayout, View topView, View hostory_item_line_v, int position) {
        /**切换新UI*/
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // The UI_2 style keeps the row's inflated look with no grouping.
        if (uiMenu == UiMenu.UI_2) {
            return;
        }
        if (data == null || data.get(position) == null)
            return;
        String thisTime = null;
        /**上一个 时间*/
        String lastTime = null;
        // A null or too short date throws here and leaves thisTime or lastTime null. A null
        // thisTime fails every same-day test, so the row is styled as standalone.
        try {
            thisTime = data.get(position).getTestDate().substring(0, 10);
            if (position >= 1) {
                lastTime = data.get(position - 1).getTestDate().substring(0, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**下一个 时间*/
        String nextTime = null;
        // The parameter is reused as the index of the next row; the first position is not needed
        // after this.
        position = position + 1;
        try {
            if (position < data.size()) {
                nextTime = data.get(position).getTestDate().substring(0, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (thisTime != null && TextUtils.equals(lastTime, thisTime)) { //不是第一个同一天
            topView.setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_lb6_rb6_1);
        } else {
            topView.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_all6_1); //全包
        }

        if (thisTime != null && TextUtils.equals(thisTime, nextTime)) { //不是最后一个同一天
            hostory_item_line_v.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_lt6_rt6_1);
        } else {
            hostory_item_line_v.setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_all6_1); //全包
        }
        // Both neighbours share the day, so this middle row overrides the top-corner background
        // set just above with a plain one.
        if (thisTime != null && TextUtils.equals(thisTime, nextTime) && TextUtils.equals(lastTime, thisTime)) {
            linearLayout.setBackgroundResource(R.drawable.sp_white_1); //无边
        }

        /**此条不是首条  */
        if ((thisTime != null && TextUtils.equals(lastTime, thisTime)) && !TextUtils.equals(thisTime, nextTime)) {
            linearLayout.setBackgroundResource(R.drawable.sp_white_lb6_rb6_1);
        }
    }

    //is foot
    private class FootViewHolder extends RecyclerView.ViewHolder {
        ContentLoadingProgressBar contentLoadingProgressBar;

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    // is Data
    class MyHolder extends RecyclerView.ViewHolder {
        //选择删除
        RelativeLayout hostory_item_del_rl;
        //选择删除 按钮
        CheckBox hostory_item_del_cb;

        //数据布局
        private LinearLayout ll_his_item_chail_groud;
        View topView;
        //数据开始布局
        LinearLayout linearLayout;
        TextView hostory_item_time_month_tv;
        TextView hostory_item_time_day_tv;
        ImageView iv_his_data_icon;
        TextView hostory_item_ssy_tv; //收缩压
        TextView hostory_item_szy_tv; //舒张压
        TextView hostory_item_hear_tv; //心率
        private TextView hostory_item_sele_del_tv;
        View hostory_item_line_v; //线
        TextView hostory_item_ssy_leve_tv;
        TextView hostory_item_szy_leve_tv;
        TextView hostory_item_hear_leve_tv;

        public MyHolder(View view) {
            super(view);
            hostory_item_del_rl = (RelativeLayout) view.findViewById(R.id.hostory_item_del_rl);
            hostory_item_del_cb = (CheckBox) view.findViewById(R.id.hostory_item_del_cb);

            ll_his_item_chail_groud = (LinearLayout) view.findViewById(R.id.ll_his_item_chail_groud);

            topView = view.findViewById(R.id.hostory_item_top_v);
            hostory_item_line_v = view.findViewById(R.id.hostory_item_line_v);
            linearLayout = (LinearLayout) view.findViewById(R.id.hostory_item_ll);
            hostory_item_time_month_tv = (TextView) view.findViewById(R.id.hostory_item_time_month_tv);
            hostory_item_time_day_tv = (TextView) view.findViewById(R.id.hostory_item_time_day_tv);
            hostory_item_ssy_tv = (TextView) view.findViewById(R.id.hostory_item_ssy_tv);
            hostory_item_szy_tv = (TextView) view.findViewById(R.id.hostory_item_szy_tv);
            hostory_item_hear_tv = (TextView) view.findViewById(R.id.hostory_item_hear_tv);

            hostory_item_ssy_leve_tv = (TextView) view.findViewById(R.id.hostory_item_ssy_leve_tv);
            hostory_item_szy_leve_tv = (TextView) view.findViewById(R.id.hostory_item_szy_leve_tv);
            hostory_item_sele_del_tv = (TextView) view.findViewById(R.id.hostory_item_sele_del_tv);
        }
    }

    /**
     * 全选
     */
    public interface SelectorStatus {
        /**
         * Called on every checkbox state change with whether the selected count equals the row
         * count, and that count.
         */
        void isItemSelectorAll(boolean isAllStatus, int size);
    }
}
