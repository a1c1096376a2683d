/*
 * Base binding for the adapter_his_trend_footer_list_1_layout item. It holds the
 * tvListFooterAvgText and tvListFooterTimeText TextViews and a bindable ModelTrendListData. All
 * the static inflate and bind methods go through ViewDataBinding.inflateInternal or bind with this
 * layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * instead. A subclass supplies both TextViews through the constructor and implements
 * setModelTrendListData, and the getter returns the model last stored there.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;

public abstract class AdapterHisTrendFooterList1LayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvListFooterAvgText;
    @NonNull
    public final TextView tvListFooterTimeText;
    @Bindable
    protected ModelTrendListData mModelTrendListData;

    protected AdapterHisTrendFooterList1LayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvListFooterAvgText,
        TextView tvListFooterTimeText) {
        // The local field count is passed on so ViewDataBinding can size its tracking of observed
        // fields; zero means none are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvListFooterAvgText = tvListFooterAvgText;
        this.tvListFooterTimeText = tvListFooterTimeText;
    }

    public abstract void setModelTrendListData(@Nullable ModelTrendListData ModelTrendListData);

    @Nullable
    public ModelTrendListData getModelTrendListData() {
        return mModelTrendListData;
    }

    public static AdapterHisTrendFooterList1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used, so this overload behaves like the
        // four-argument one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHisTrendFooterList1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root only gives layout params, and the footer view comes
        // back detached.
        return (AdapterHisTrendFooterList1LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_his_trend_footer_list_1_layout, root, attachToRoot, component);
    }

    public static AdapterHisTrendFooterList1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHisTrendFooterList1LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with a null parent and no attach leaves the footer without parent layout
        // params until the caller adds it somewhere.
        return (AdapterHisTrendFooterList1LayoutBinding)ViewDataBinding.<AdapterHisTrendFooterList1LayoutBinding>inflateInternal(inflater, R.layout.adapter_his_trend_footer_list_1_layout, null, false, component);
    }

    public static AdapterHisTrendFooterList1LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHisTrendFooterList1LayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from adapter_his_trend_footer_list_1_layout, since that layout
        // id selects the binding.
        return (AdapterHisTrendFooterList1LayoutBinding)bind(component, view, R.layout.adapter_his_trend_footer_list_1_layout);
    }
}
