/*
 * Binds user models to rows of a user selector list, inflating each new row with data binding from
 * one of three layouts chosen by the app's current UiMenu value. setData must supply the list
 * before the rows are drawn. New rows keep their binding as the view tag, so recycled rows skip
 * inflation and are rebound to the user at their position.
 */
package com.quanemex.mazona_sc.scale.adapter.user;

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
import com.quanemex.mazona_sc.scale.model.user.ModelUser;

import java.util.List;

public class AdapterUserSelector extends MyBaseAdapter {

    private List<ModelUser> listData;
    private Context mContext;
    /**
     * Reassigned on each getView call to the binding of the row being filled; it holds no per-row
     * state.
     */
    private ViewDataBinding viewDataBinding;

    public AdapterUserSelector(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stored by reference, so later edits to the list appear on the next getView; positions must
     * stay within its size.
     */
    public void setData(List<ModelUser> listData) {
        this.listData = listData;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            UiMenu UiMenu = MyBase.app.getUiMenu();
            switch (UiMenu) {
                case UI_1:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_user_selector_1_layout, parent, false);
                    break;
                case UI_2:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_user_selector_2_layout, parent, false);
                    break;
                case UI_3:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_user_selector_3_layout, parent, false);
                    break;
            }
            convertView = viewDataBinding.getRoot();
            // Recycled rows get this binding back from the tag and keep the layout they were first
            // inflated with.
            convertView.setTag(viewDataBinding);
        } else {
            viewDataBinding = (ViewDataBinding) convertView.getTag();
        }

        // data binding variable id of the user model
        viewDataBinding.setVariable(8, listData.get(position));

        return convertView;
    }
}
