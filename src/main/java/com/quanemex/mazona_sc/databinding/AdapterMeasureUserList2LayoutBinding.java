/*
 * Base of the adapter_measure_user_list_2_layout row binding. A subclass constructor passes in the
 * two views. The static inflate and bind methods create or find the binding through
 * ViewDataBinding, using the default component unless one is given. The abstract setModelUser is
 * where the subclass stores the user and schedules the views' update, while getModelUser reads the
 * field back.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

/**
 * Holds the RoundImageView icon and the text view of adapter_measure_user_list_2_layout, plus the
 * bound ModelUser.
 */
public abstract class AdapterMeasureUserList2LayoutBinding extends ViewDataBinding {
    /**
     * The views are final, so these references never change after construction.
     */
    @NonNull
    public final com.quanemex.mazona_sc.scale.weight.ui.RoundImageView ivAdaItemIcon;
    @NonNull
    public final android.widget.TextView tvAdaItemText;
    /**
     * Subclasses write this in setModelUser; it is null until then.
     */
    @Bindable
    protected com.quanemex.mazona_sc.scale.model.user.ModelUser mModelUser;

    protected AdapterMeasureUserList2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quanemex.mazona_sc.scale.weight.ui.RoundImageView ivAdaItemIcon
        , android.widget.TextView tvAdaItemText
    ) {
        // _localFieldCount is how many observable fields the subclass watches; the measure-list
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdaItemIcon = ivAdaItemIcon;
        this.tvAdaItemText = tvAdaItemText;
    }
    public abstract void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser);
    @Nullable
    public com.quanemex.mazona_sc.scale.model.user.ModelUser getModelUser() {
        // Returns null until setModelUser is called, or after it is called with null.
        return mModelUser;
    }
    @NonNull
    public static AdapterMeasureUserList2LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMeasureUserList2LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding made for the new root view.
        return (AdapterMeasureUserList2LayoutBinding)androidx.databinding.ViewDataBinding.<AdapterMeasureUserList2LayoutBinding>inflateInternal(inflater, R.layout.adapter_measure_user_list_2_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMeasureUserList2LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMeasureUserList2LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (AdapterMeasureUserList2LayoutBinding)androidx.databinding.ViewDataBinding.<AdapterMeasureUserList2LayoutBinding>inflateInternal(inflater, R.layout.adapter_measure_user_list_2_layout, null, false, component);
    }
    public static AdapterMeasureUserList2LayoutBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument overload, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMeasureUserList2LayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of adapter_measure_user_list_2_layout.
        return (AdapterMeasureUserList2LayoutBinding)bind(component, view, R.layout.adapter_measure_user_list_2_layout);
    }
}
