/*
 * Base binding for the adapter_his_trend_list_1_layout item. It holds the llAdaItemGroud
 * LinearLayout, the tvAdaItemTime, tvAdaItemUnit and tvAdaItemValue TextViews, and a bindable
 * ModelTrendListData. Every static factory resolves to ViewDataBinding.inflateInternal or bind
 * with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills in the four views through the
 * constructor and implements setModelTrendListData, and getModelTrendListData returns the stored
 * model.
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

public abstract class AdapterHisTrendList1LayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAdaItemGroud;
    @NonNull
    public final TextView tvAdaItemTime;
    @NonNull
    public final TextView tvAdaItemUnit;
    @NonNull
    public final TextView tvAdaItemValue;
    @Bindable
    protected ModelTrendListData mModelTrendListData;

    protected AdapterHisTrendList1LayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout llAdaItemGroud,
        TextView tvAdaItemTime,
        TextView tvAdaItemUnit,
        TextView tvAdaItemValue) {
        // The local field count tells ViewDataBinding how many observed fields to track for this
        // item.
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

    public static AdapterHisTrendList1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so the result matches the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHisTrendList1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout params, which suits list items
        // whose adapter adds them itself.
        return (AdapterHisTrendList1LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_his_trend_list_1_layout, root, attachToRoot, component);
    }

    public static AdapterHisTrendList1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHisTrendList1LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the item is inflated with no parent layout params and is left
        // detached.
        return (AdapterHisTrendList1LayoutBinding)ViewDataBinding.<AdapterHisTrendList1LayoutBinding>inflateInternal(inflater, R.layout.adapter_his_trend_list_1_layout, null, false, component);
    }

    public static AdapterHisTrendList1LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHisTrendList1LayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from adapter_his_trend_list_1_layout, since this layout id selects
        // the binding returned here.
        return (AdapterHisTrendList1LayoutBinding)bind(component, view, R.layout.adapter_his_trend_list_1_layout);
    }
}
