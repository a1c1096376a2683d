/*
 * Declares the views and model slot for the third trend list row layout, plus factories for
 * creating its binding. inflate builds the view tree from
 * R.layout.adapter_his_trend_list_3_layout, and bind wraps an existing view. Both paths go through
 * ViewDataBinding, which hands back the concrete subclass that fills the four view fields and
 * implements setModelTrendListData.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;

public abstract class AdapterHisTrendList3LayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAdaItemGroud;
    @NonNull
    public final TextView tvAdaItemTime;
    @NonNull
    public final TextView tvAdaItemUnit;
    @NonNull
    public final TextView tvAdaItemValue;
    /**
     * Stores the most recent model given to the setter. The getter returns it directly, and it is
     * null before any model is set.
     */
    @Bindable
     protected ModelTrendListData mModelTrendListData;
    /**
     * Each view arrives already typed from the subclass. Because the fields are final, they cannot
     * be pointed at other views later.
     */
    protected AdapterHisTrendList3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAdaItemGroud, TextView tvAdaItemTime, TextView tvAdaItemUnit, TextView tvAdaItemValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdaItemGroud = llAdaItemGroud;
        this.tvAdaItemTime = tvAdaItemTime;
        this.tvAdaItemUnit = tvAdaItemUnit;
        this.tvAdaItemValue = tvAdaItemValue;
    }
    public abstract void setModelTrendListData(@Nullable ModelTrendListData ModelTrendListData);
    @Nullable
    public ModelTrendListData getModelTrendListData() {
        return mModelTrendListData;
    }
    @NonNull
    public static AdapterHisTrendList3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static AdapterHisTrendList3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used only for layout parameters, and the caller adds
        // the view itself.
        return ViewDataBinding.<AdapterHisTrendList3LayoutBinding>inflateInternal(inflater, R.layout.adapter_his_trend_list_3_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterHisTrendList3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static AdapterHisTrendList3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Called without a parent, so the returned root is detached and lacks parent layout
        // parameters.
        return ViewDataBinding.<AdapterHisTrendList3LayoutBinding>inflateInternal(inflater, R.layout.adapter_his_trend_list_3_layout, null, false, component);
    }
    public static AdapterHisTrendList3LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static AdapterHisTrendList3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from this layout.
        return (AdapterHisTrendList3LayoutBinding)bind(component, view, R.layout.adapter_his_trend_list_3_layout);
    }
}
