/*
 * Builds each row of a user list by inflating a data-bound layout and giving that row's binding
 * the ModelUser at its position, taken from the list passed to setData. setData must be called
 * before the list asks for views, or getView reads from a null list.
 */
package com.quanemex.mazona_sc.tmm.activity.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;

import java.util.List;

public class Tmm_AdapterUserSelector extends MyBaseAdapter {
    private Context mContext;
    private List<ModelUser> listData;
    /**
     * Holds the binding that getView handled most recently. Each row keeps its own binding in its
     * view tag, so this field is only a working slot.
     */
    private ViewDataBinding viewDataBinding;

    public Tmm_AdapterUserSelector(Context context) {
        this.mContext = context;
    }

    public void setData(List<ModelUser> listData) {
        this.listData = listData;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.tmm_adapter_user_selector_layout, parent, false);
            view = viewDataBinding.getRoot();
            // Keeping the binding in the tag lets a recycled row reach it again without inflating
            // the layout a second time.
            view.setTag(viewDataBinding);
        } else {
            viewDataBinding = (ViewDataBinding) view.getTag();
        }
        // 8 is the generated binding id of the layout's user variable
        viewDataBinding.setVariable(8, listData.get(position));
        return view;
    }
}
