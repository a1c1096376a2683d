/*
 * Shows ModelTrendListData entries as list rows, picking a data-binding layout from the app-wide
 * UI menu and passing each row its entry through the layout's binding variable. setData hands over
 * the caller's list, getView reads it by position, and clearData empties that same list in place
 * and asks the list view to redraw. New rows keep their binding in the view tag so that recycled
 * rows skip inflation.
 */
package com.quanemex.mazona_sc.scale.adapter.his;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;

import java.util.List;

/**
 * @description 趋势数据列表Adapter类
 */
public class HisTrendDataAdapter extends MyBaseAdapter {

    private List<ModelTrendListData> listData;
    private Context mContext;

    private ViewDataBinding viewDataBinding;

    public HisTrendDataAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ModelTrendListData> list) {
        listData = list;
    }

    /**
     * Clears the list in place, so the caller's reference becomes empty too; when no list has been
     * set it does nothing, not even a redraw.
     */
    public void clearData() {
        if (listData != null) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            UiMenu uiMenu = MyBase.app.getUiMenu();

            // Each of the three styles has its own row layout here.
            switch (uiMenu) {

                case UI_1:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_his_trend_list_1_layout, parent, false);
                    break;

                case UI_2:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_his_trend_list_2_layout, parent, false);
                    break;

                case UI_3:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_his_trend_list_3_layout, parent, false);
                    break;
            }

            convertView = viewDataBinding.getRoot();
            convertView.setTag(viewDataBinding);
        } else {
            // A recycled row gives back the binding stored when it was first inflated.
            viewDataBinding = (ViewDataBinding) convertView.getTag();
        }
        // binding variable id of the trend data model in the layout
        viewDataBinding.setVariable(7, listData.get(position));
        return convertView;
    }

}
