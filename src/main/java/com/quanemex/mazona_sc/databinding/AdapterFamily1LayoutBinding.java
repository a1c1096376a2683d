/*
 * Base binding for the adapter_family_1_layout item. It holds final references to its
 * itemFamilyDel ImageView, itemFamilyImg RoundImageView, itemFamilyTxt TextView and rlFamilyGroud
 * RelativeLayout, plus a bindable ModelUser. The static inflate and bind methods all reach
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * fill it in with DataBindingUtil.getDefaultComponent(). A subclass passes the view references
 * through the constructor and implements setModelUser, and getModelUser returns whatever that
 * setter last stored.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

public abstract class AdapterFamily1LayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemFamilyDel;
    @NonNull
    public final RoundImageView itemFamilyImg;
    @NonNull
    public final TextView itemFamilyTxt;
    @NonNull
    public final RelativeLayout rlFamilyGroud;
    @Bindable
    protected ModelUser mModelUser;

    protected AdapterFamily1LayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView itemFamilyDel,
        RoundImageView itemFamilyImg,
        TextView itemFamilyTxt,
        RelativeLayout rlFamilyGroud) {
        // ViewDataBinding uses the local field count to size its tracking of observable fields; a
        // binding with no observed fields passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFamilyDel = itemFamilyDel;
        this.itemFamilyImg = itemFamilyImg;
        this.itemFamilyTxt = itemFamilyTxt;
        this.rlFamilyGroud = rlFamilyGroud;
    }

    public abstract void setModelUser(@Nullable ModelUser ModelUser);

    @Nullable
    public ModelUser getModelUser() {
        return mModelUser;
    }

    public static AdapterFamily1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so any component set on DataBindingUtil applies to
        // this inflation too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFamily1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root only supplies layout params and the inflated item
        // is not added to it.
        return (AdapterFamily1LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_family_1_layout, root, attachToRoot, component);
    }

    public static AdapterFamily1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFamily1LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the item gets no layout params from a parent
        // and stays detached.
        return (AdapterFamily1LayoutBinding)ViewDataBinding.<AdapterFamily1LayoutBinding>inflateInternal(inflater, R.layout.adapter_family_1_layout, null, false, component);
    }

    public static AdapterFamily1LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterFamily1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an adapter_family_1_layout inflation, because that layout
        // id is what the lookup is keyed on.
        return (AdapterFamily1LayoutBinding)bind(component, view, R.layout.adapter_family_1_layout);
    }
}
