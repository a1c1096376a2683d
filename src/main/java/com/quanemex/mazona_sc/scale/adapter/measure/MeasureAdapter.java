/*
 * Binds measurement list items to row views, building each new row with data binding from one of
 * three layouts chosen by the app's current UiMenu value. The constructor takes the context used
 * for inflating, and setData supplies the items. setData must run before rows are drawn, because
 * getView reads the list directly. Each row keeps its binding as its view tag, so a recycled row
 * skips inflation and is only rebound to the item at its position.
 */
package com.quanemex.mazona_sc.scale.adapter.measure;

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
import com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData;

import java.util.List;

public class MeasureAdapter extends MyBaseAdapter {

    private Context mContext;
    private List<ModelMeasureListItemData> listData;
    /**
     * Holds whichever binding getView handled last; each call overwrites it, so it is not tied to
     * any one row.
     */
    private ViewDataBinding viewDataBinding;

    public MeasureAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept by reference, so later changes to it show up on the next getView; every
     * position passed in must be below its size.
     */
    public void setData(List<ModelMeasureListItemData> data) {
        this.listData = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            UiMenu childUiMenu = MyBase.app.getUiMenu();
            switch (childUiMenu) {
                case UI_1:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_measure_list_1_layout, parent, false);
                    break;
                case UI_2:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_measure_list_2_layout, parent, false);
                    break;
                case UI_3:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_measure_list_3_layout, parent, false);
                    break;
            }
            // Storing the binding as the tag lets later calls with this recycled view get it back
            // without inflating, so a recycled row keeps the layout chosen when it was first made.
            convertView = viewDataBinding.getRoot();
            convertView.setTag(viewDataBinding);
        } else {
            viewDataBinding = (ViewDataBinding) convertView.getTag();
        }

        // data binding variable id of the list item model
        viewDataBinding.setVariable(6, listData.get(position));
        return convertView;
    }
}
