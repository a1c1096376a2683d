/*
 * Declares the view fields and model slot for the second trend list row layout, along with the
 * static entry points that produce a binding for it. inflate builds the view tree from
 * R.layout.adapter_his_trend_list_2_layout, and bind attaches to a view that already exists. Both
 * go through ViewDataBinding, which returns the concrete subclass; that subclass supplies the four
 * views and implements setModelTrendListData.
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

public abstract class AdapterHisTrendList2LayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAdaItemGroud;
    @NonNull
    public final TextView tvAdaItemTime;
    @NonNull
    public final TextView tvAdaItemUnit;
    @NonNull
    public final TextView tvAdaItemValue;
    /**
     * Holds the last model passed to the setter. getModelTrendListData returns it as stored, and
     * it is null until a model is set.
     */
    @Bindable
     protected ModelTrendListData mModelTrendListData;
    /**
     * The subclass passes each view already cast to its widget type. The fields are final, so a
     * binding stays tied to the views it was built with.
     */
    protected AdapterHisTrendList2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAdaItemGroud, TextView tvAdaItemTime, TextView tvAdaItemUnit, TextView tvAdaItemValue) {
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
    public static AdapterHisTrendList2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component set on DataBindingUtil, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static AdapterHisTrendList2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters, and the caller
        // must add the returned root view itself.
        return ViewDataBinding.<AdapterHisTrendList2LayoutBinding>inflateInternal(inflater, R.layout.adapter_his_trend_list_2_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterHisTrendList2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static AdapterHisTrendList2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<AdapterHisTrendList2LayoutBinding>inflateInternal(inflater, R.layout.adapter_his_trend_list_2_layout, null, false, component);
    }
    public static AdapterHisTrendList2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static AdapterHisTrendList2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (AdapterHisTrendList2LayoutBinding)bind(component, view, R.layout.adapter_his_trend_list_2_layout);
    }
}
