/*
 * Adapts a list of temperature history records for a RecyclerView, showing one placeholder row
 * when the list is null or empty. setNewData replaces the list and addData appends only records
 * whose id is not already present. In delete-selection mode each row shows a checkbox: checked ids
 * gather in delId_list_all, per-position check state sits in map_help, and after each toggle the
 * SelectorStatus listener learns whether every record is selected. Binding a row fills in its
 * date, time, temperature in the chosen unit and a type label. updateView then groups consecutive
 * records from the same day by hiding the repeated header and choosing rounded-corner backgrounds.
 */
package com.quanemex.mazona_sc.tmm.activity.adapter.his;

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

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilsMeasureLeve;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;
import com.quanemex.mazona_sc.tmm.utils.Tmm_UtilsUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史记录 适配器
 */
public class Tmm_HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "Tmm_HistoryListAdapter";
    private Context mContext;
    /**
     * Null until setNewData is called; addData iterates over it, so a list must be set first, and
     * that list must be mutable because addData grows it in place.
     */
    private List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean> data;
    /**
     * Compared with "℃" on every bind, so it must not be null; any other value makes the row show
     * the result of getDisTemF.
     */
    private String unit;

    public static final int TYPE_CONTENT = 0;
    /**
     * Returned for every position while there is no data, which together with getItemCount
     * returning 1 yields a single placeholder row.
     */
    public static final int TYPE_EMPRY = 1;

    private Tmm_UtilsUnit utilUnit = new Tmm_UtilsUnit();
    private UtilsMeasureLeve measureLeve = new UtilsMeasureLeve();
    private List<MyHolder> myHolders = new ArrayList<>();

    /**
     * Ids of the records selected for deletion, used as both key and value so a repeated id
     * collapses into one entry; getDelId_list_all hands out this live map, not a copy.
     */
    private Map<String, String> delId_list_all = new HashMap<>();
    /**
     * Check state keyed by adapter position rather than record id; on bind an entry here takes
     * precedence over the select-all default.
     */
    private Map<Integer, Boolean> map_help = new HashMap<>();
    /**
     * isVisiDelSelect shows or hides the row checkboxes; isDelSelectAll is the check state used
     * for positions that have no entry in map_help.
     */
    private boolean isVisiDelSelect, isDelSelectAll;
    private float ViewGroudHeight;

    public Tmm_HistoryListAdapter(Context mContext, String unit) {
        this.mContext = mContext;
        this.unit = unit;
    }

    /**
     * Invoked from each checkbox change with no null check, so a listener must be set before any
     * row checkbox can change state.
     */
    public interface SelectorStatus {
        void isItemSelectorAll(boolean allSelect, int selectorSize);
    }

    private SelectorStatus selectorStatus;

    public void setSelectorStatus(SelectorStatus selectorStatus) {
        this.selectorStatus = selectorStatus;
    }

    public List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object itself and does not notify the RecyclerView, so the caller
     * must refresh the view.
     */
    public void setNewData(List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean> data) {
        if (this.data != null) this.data = new ArrayList<>();
        this.data = data;
        ViewGroudHeight = MyBase.app.context.getResources().getDimension(R.dimen.action_bar_title_220);
    }

    /**
     * Compares each incoming record with every current record by id. For example, current ids {a,
     * b} plus incoming {b, c} appends only c. Duplicates within the incoming batch are not checked
     * against each other, and no refresh is triggered.
     */
    public void addData(List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean> data) {
        if (data == null) return;
        List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean> listHelp = new ArrayList<>();
        for (HistoryDataPageResponse_Tmm.ResultDataBean.DataBean dataBean : data) {
            boolean istrue = false;
            for (HistoryDataPageResponse_Tmm.ResultDataBean.DataBean databean : this.data) {
                if (TextUtils.equals(dataBean.getId(), databean.getId())) {
                    istrue = true;
                    break;
                }
            }
            if (!istrue) {
                listHelp.add(dataBean);
            }
        }
        this.data.addAll(listHelp);
    }

    /**
     * Clears the selected ids but leaves map_help alone, so per-position states recorded earlier
     * still apply on the next bind.
     */
    public void setIsVisiDelSelect(boolean isVisiDelSelect) {
        this.isVisiDelSelect = isVisiDelSelect;
        delId_list_all.clear();
        notifyDataSetChanged();
    }

    /**
     * Changes only the default flag, with no clearing or refresh; use it to keep the flag in step
     * without touching the current selection.
     */
    public void setIsDelSelectAllStatus(boolean isDelSelectAll) {
        this.isDelSelectAll = isDelSelectAll;
    }

    /**
     * Clearing map_help makes every row fall back to the new default on rebind. When true, every
     * record's id is added, which needs data to be non-null.
     */
    public void setIsDelSelectAll(boolean isDelSelectAll) {
        this.isDelSelectAll = isDelSelectAll;
        delId_list_all.clear();
        map_help.clear();
        if (isDelSelectAll) {
            for (HistoryDataPageResponse_Tmm.ResultDataBean.DataBean dataBean : data) {
                delId_list_all.put(dataBean.getId(), dataBean.getId());
            }
        } else {
            delId_list_all.clear();
        }
        notifyDataSetChanged();
    }

    public Map<String, String> getDelId_list_all() {
        return delId_list_all;
    }


    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the whole list is empty, never on the position.
        if (data == null || data.size() == 0) {
            return TYPE_EMPRY;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        if (data == null || data.size() == 0) {
            return 1;
        } else {
            return data.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyBase.app.getUiMenu();
        if (viewType == TYPE_EMPRY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_listview_no_data_1_layout, parent, false);
            return new Tmm_HistoryListAdapter.FootViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tmm_adapter_history_1_item, parent, false);
        return new Tmm_HistoryListAdapter.MyHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Placeholder rows need no binding; everything below applies to content rows only.
        if (getItemViewType(position) != TYPE_EMPRY) {
//            开始更新UI,隐藏时间和分界线上方的view
            holder.setIsRecyclable(false);
            MyHolder itViewHolder = (MyHolder) holder;

            // Set before the setChecked calls below. When one of those calls changes the state,
            // this listener fires too, recording the state in map_help and delId_list_all and
            // notifying selectorStatus.
            itViewHolder.hostory_item_del_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
                    // Compares counts only. With 5 records, the fifth distinct checked id reports
                    // true; unchecking any record then reports false with a count of 4.
                    if (delId_list_all.size() == data.size()) {
                        selectorStatus.isItemSelectorAll(true, delId_list_all.size());
                    } else {
                        selectorStatus.isItemSelectorAll(false, delId_list_all.size());
                    }


                }
            });

            if (isVisiDelSelect) {
                itViewHolder.hostory_item_del_cb.setVisibility(View.VISIBLE);
            } else {
                itViewHolder.hostory_item_del_cb.setVisibility(View.GONE);
            }

            // Resolution order: a recorded map_help state for this position, else checked when
            // select-all is on, else unchecked.
            if (isDelSelectAll) {
                if (map_help.get(position) != null) {
                    itViewHolder.hostory_item_del_cb.setChecked(map_help.get(position));
                } else {
                    itViewHolder.hostory_item_del_cb.setChecked(true);
                }
            } else {
                if (map_help.get(position) != null) {
                    itViewHolder.hostory_item_del_cb.setChecked(map_help.get(position));
                } else {
                    itViewHolder.hostory_item_del_cb.setChecked(false);
                }
            }

            // Returning true consumes every touch delivered to this container, so it does not act
            // on those touches itself.
            itViewHolder.hostory_item_del_rl.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            HistoryDataPageResponse_Tmm.ResultDataBean.DataBean dataBean = data.get(position);
            try {
                String time = dataBean.getTestDate();
                // Expects "yyyy-MM-dd HH:mm:ss". The date part gives "MM-dd", and dropping the
                // last three characters of the time part gives "HH:mm". Any other shape, or a null
                // date, throws and leaves both fields blank.
                String[] timeArray = time.split(" ");
                String[] timeArray1 = timeArray[0].split("-");
                String timeD = timeArray1[1] + "-" + timeArray1[2];
                String timeT = timeArray[1];
                itViewHolder.hostory_item_time_month_tv.setText(timeD);
                int length = timeT.length();
                String substring = timeT.substring(0, length - 3);
                itViewHolder.hostory_item_time_day_tv.setText(substring);
            } catch (Exception e) {
                itViewHolder.hostory_item_time_month_tv.setText("");
                itViewHolder.hostory_item_time_day_tv.setText("");
            }

            float temperature = dataBean.temperature;

            if (unit.equals("℃")) {
                itViewHolder.hostory_item_tmm_tv.setText("" + temperature);
            } else {
                itViewHolder.hostory_item_tmm_tv.setText("" + utilUnit.getDisTemF(temperature));
            }

            int tempType = dataBean.tempType;
            // A tempType outside 1 to 4 sets no text, so the label keeps the layout's default.
            switch (tempType){
                case 1:
                    itViewHolder.hostory_item_tmm_text_tv.setText(mContext.getResources().getString(R.string.tmm_type_1));
                    break;
                case 2:
                    itViewHolder.hostory_item_tmm_text_tv.setText(mContext.getResources().getString(R.string.tmm_type_2));
                    break;
                case 3:
                    itViewHolder.hostory_item_tmm_text_tv.setText(mContext.getResources().getString(R.string.tmm_type_3));
                    break;
                case 4:
                    itViewHolder.hostory_item_tmm_text_tv.setText(mContext.getResources().getString(R.string.tmm_type_4));
                    break;
            }

            //按照时间比对，更新隐藏 设置分界线上面的VIEW 的显示或者隐藏
            updateView(itViewHolder.linearLayout, itViewHolder.topView, itViewHolder.hostory_item_line_v, position);

        }
    }

    /**
     * Compares the day (first 10 characters) of the previous, current and next records. Later
     * background calls override earlier ones. The result: same day as previous only gives
     * bottom-rounded corners; same day as next only gives top-rounded corners and a divider; same
     * day as both gives square corners; neither gives all corners rounded. Under UI_2 nothing is
     * changed.
     */
    private void updateView(LinearLayout linearLayout, View topView, View line_v, int position) {

        UiMenu uiMenu = MyBase.app.getUiMenu();
        if (uiMenu == UiMenu.UI_2) return;

        if (data == null || data.get(position) == null) return;

        String testDateUp = null;
        String testDateD = null;
        String testDateDown = null;

//        当前数据
        try {
            // A missing or shorter date leaves testDateD null, which fails every same-day test
            // below.
            testDateD = data.get(position).getTestDate().substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (position >= 1) {
            try {
                testDateUp = data.get(position - 1).getTestDate().substring(0, 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (position + 1 < data.size()) {
            try {
                testDateDown = data.get(position + 1).getTestDate().substring(0, 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

//        隐藏时间，分界线
        if (testDateUp != null && TextUtils.equals(testDateUp, testDateD)) {
            topView.setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_lb6_rb6_1);
        } else {
            topView.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_all6_1);
        }

        // This block resets the background to all-rounded when the next record is a different day,
        // undoing the first block's choice; the last check below restores bottom-rounded corners
        // for the end of a group.
        if (testDateD != null && TextUtils.equals(testDateD, testDateDown)) {
            line_v.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_lt6_rt6_1);
        } else {
            line_v.setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_all6_1);
        }

        // Middle of a group, with the same day above and below: square corners on both ends.
        if (testDateD != null && TextUtils.equals(testDateD, testDateDown) && TextUtils.equals(testDateUp, testDateD)) {
            linearLayout.setBackgroundResource(R.drawable.sp_white_1);
        }

        if (testDateD != null && TextUtils.equals(testDateUp, testDateD) && !TextUtils.equals(testDateD, testDateDown)) {
            linearLayout.setBackgroundResource(R.drawable.sp_white_lb6_rb6_1);
        }
    }

    /**
     * Holds the placeholder row; onBindViewHolder does nothing for it.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        ContentLoadingProgressBar contentLoadingProgressBar;

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up every row view once at creation, so binding only sets state on stored references.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        RelativeLayout hostory_item_del_rl;
        CheckBox hostory_item_del_cb;
        private LinearLayout ll_his_item_chail_groud;
        ImageView iv_his_data_icon;
        // 时间
        TextView hostory_item_time_month_tv, hostory_item_time_day_tv;
        TextView hostory_item_tmm_text_tv, hostory_item_tmm_tv, hostory_item_tmm_leve_tv;
        View topView, hostory_item_line_v;
        LinearLayout linearLayout;

        public MyHolder(View inflate) {
            super(inflate);

            hostory_item_del_rl = inflate.findViewById(R.id.hostory_item_del_rl);
            hostory_item_del_cb = inflate.findViewById(R.id.hostory_item_del_cb);
            ll_his_item_chail_groud = inflate.findViewById(R.id.ll_his_item_chail_groud);
            topView = inflate.findViewById(R.id.hostory_item_top_v);
            hostory_item_line_v = inflate.findViewById(R.id.hostory_item_line_v);
            linearLayout = inflate.findViewById(R.id.hostory_item_ll);

            hostory_item_time_month_tv = inflate.findViewById(R.id.hostory_item_time_month_tv);
            hostory_item_time_day_tv = inflate.findViewById(R.id.hostory_item_time_day_tv);

            hostory_item_tmm_text_tv = inflate.findViewById(R.id.hostory_item_tmm_text_tv);
            hostory_item_tmm_tv = inflate.findViewById(R.id.hostory_item_tmm_tv);
            hostory_item_tmm_leve_tv = inflate.findViewById(R.id.hostory_item_tmm_leve_tv);

        }
    }

}
