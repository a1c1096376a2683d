/*
 * Shows a list of ModelUser entries by inflating a data-binding row layout chosen from the
 * app-wide UI menu and handing each row its user through the layout's binding variable. The caller
 * supplies the list through setData, and getView reads it by position, so setData must run before
 * any row is drawn. Each new row keeps its binding in the view tag so that a recycled row reuses
 * it instead of inflating again.
 */
package com.quanemex.mazona_sc.scale.adapter.baby;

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

/**
 * @description 婴儿用户列表Adapter类
 */
public class BabyUserListAdapter extends MyBaseAdapter {

    private List<ModelUser> listData;
    private Context mContext;

    /**
     * Overwritten on every getView call, so it only refers to the current row while that call
     * runs.
     */
    private ViewDataBinding viewDataBinding;

    public BabyUserListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ModelUser> list) {
        listData = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only a fresh row is inflated; a recycled row takes the other branch.
        if (convertView == null) {

            UiMenu uiMenu = MyBase.app.getUiMenu();

            switch (uiMenu) {

                case UI_1:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_baby_list_1_layout, parent, false);
                    break;

                case UI_2:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_baby_list_2_layout, parent, false);
                    break;

                // UI_3 reuses the first style's layout rather than having one of its own.
                case UI_3:
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_baby_list_1_layout, parent, false);
                    break;
            }

            convertView = viewDataBinding.getRoot();
            // Storing the binding as the tag lets the else branch get it back when the list hands
            // this view over for another position.
            convertView.setTag(viewDataBinding);
        } else {
            viewDataBinding = (ViewDataBinding) convertView.getTag();
        }
        // binding variable id of the user model in the layout
        viewDataBinding.setVariable(8, listData.get(position));
        return convertView;
    }

}
