/*
 * Abstract binding for adapter_measure_list_1_layout that exposes one ImageView, four TextViews
 * and the bound ModelMeasureListItemData. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps an existing root. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). The constructor only stores the views
 * it receives.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

/**
 * Holds the five views of adapter_measure_list_1_layout and the bound ModelMeasureListItemData.
 * The subclass decides how the model reaches the views.
 */
public abstract class AdapterMeasureList1LayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAdaItemIcon;
    @NonNull
    public final android.widget.TextView tvAdaItemLeve;
    @NonNull
    public final android.widget.TextView tvAdaItemText;
    @NonNull
    public final android.widget.TextView tvAdaItemUnit;
    @NonNull
    public final android.widget.TextView tvAdaItemValue;
    /**
     * Null until the subclass's setModelMeasureListItemData runs; the getter returns it unchanged.
     */
    @Bindable
    protected com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData mModelMeasureListItemData;

    /**
     * The view parameters follow the alphabetical order of the fields. All four TextViews share
     * one type, so a subclass that swaps two of them still compiles but binds the wrong views.
     */
    protected AdapterMeasureList1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAdaItemIcon
        , android.widget.TextView tvAdaItemLeve
        , android.widget.TextView tvAdaItemText
        , android.widget.TextView tvAdaItemUnit
        , android.widget.TextView tvAdaItemValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdaItemIcon = ivAdaItemIcon;
        this.tvAdaItemLeve = tvAdaItemLeve;
        this.tvAdaItemText = tvAdaItemText;
        this.tvAdaItemUnit = tvAdaItemUnit;
        this.tvAdaItemValue = tvAdaItemValue;
    }
    /**
     * The concrete subclass decides whether setting the model marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setModelMeasureListItemData(@Nullable com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData ModelMeasureListItemData);
    @Nullable
    public com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData getModelMeasureListItemData() {
        return mModelMeasureListItemData;
    }
    @NonNull
    public static AdapterMeasureList1LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMeasureList1LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params; with attachToRoot true the inflated view is also added
        // to root.
        return (AdapterMeasureList1LayoutBinding)androidx.databinding.ViewDataBinding.<AdapterMeasureList1LayoutBinding>inflateInternal(inflater, R.layout.adapter_measure_list_1_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMeasureList1LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards to the detached overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMeasureList1LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and false are passed, so the view is created detached and gets no parent
        // layout params.
        return (AdapterMeasureList1LayoutBinding)androidx.databinding.ViewDataBinding.<AdapterMeasureList1LayoutBinding>inflateInternal(inflater, R.layout.adapter_measure_list_1_layout, null, false, component);
    }
    public static AdapterMeasureList1LayoutBinding bind(@NonNull android.view.View view) {
        // Forwards with the default component to the overload that does the cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMeasureList1LayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of adapter_measure_list_1_layout. A view from another layout
        // does not yield this binding.
        return (AdapterMeasureList1LayoutBinding)bind(component, view, R.layout.adapter_measure_list_1_layout);
    }
}
