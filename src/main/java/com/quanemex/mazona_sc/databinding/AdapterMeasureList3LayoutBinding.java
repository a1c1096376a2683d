/*
 * Declares the binding for the adapter_measure_list_3_layout row: it exposes the icon and four
 * text views and holds a nullable ModelMeasureListItemData whose setter a subclass supplies. The
 * inflate and bind factories all reach ViewDataBinding.inflateInternal or bind with that layout
 * id. Overloads without a component pass DataBindingUtil's default one. The setter should be the
 * only way to change the item, so that the views rebind.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public abstract class AdapterMeasureList3LayoutBinding extends ViewDataBinding {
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
     * This field is null until the subclass setter stores an item. The getter just returns it.
     */
    @Bindable
    protected com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData mModelMeasureListItemData;

    /**
     * The views are found by the subclass before this call. The count gives the number of
     * observable fields to track.
     */
    protected AdapterMeasureList3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The implementation records the item, sets a dirty bit and schedules a rebind of the views.
     */
    public abstract void setModelMeasureListItemData(@Nullable com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData ModelMeasureListItemData);
    @Nullable
    public com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData getModelMeasureListItemData() {
        return mModelMeasureListItemData;
    }
    @NonNull
    public static AdapterMeasureList3LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMeasureList3LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterMeasureList3LayoutBinding)androidx.databinding.ViewDataBinding.<AdapterMeasureList3LayoutBinding>inflateInternal(inflater, R.layout.adapter_measure_list_3_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMeasureList3LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMeasureList3LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (AdapterMeasureList3LayoutBinding)androidx.databinding.ViewDataBinding.<AdapterMeasureList3LayoutBinding>inflateInternal(inflater, R.layout.adapter_measure_list_3_layout, null, false, component);
    }
    /**
     * The view must have been inflated from adapter_measure_list_3_layout, since bind looks up the
     * binding by that id.
     */
    public static AdapterMeasureList3LayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMeasureList3LayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AdapterMeasureList3LayoutBinding)bind(component, view, R.layout.adapter_measure_list_3_layout);
    }
}
