/*
 * Base binding for the adapter_family_2_layout item. It holds final references to a frameFamily
 * FrameLayout, the itemFamilyDel ImageView, the itemFamilyImg RoundImageView, the itemFamilyTxt
 * TextView and the rlFamilyGroud RelativeLayout, plus a bindable ModelUser. Each static factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() as the component. A subclass passes in the views
 * and implements setModelUser, and getModelUser reads back the stored model.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class AdapterFamily2LayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameFamily;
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

    protected AdapterFamily2LayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout frameFamily,
        ImageView itemFamilyDel,
        RoundImageView itemFamilyImg,
        TextView itemFamilyTxt,
        RelativeLayout rlFamilyGroud) {
        // The local field count goes to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameFamily = frameFamily;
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

    public static AdapterFamily2LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is passed on, so callers that have no
        // component get the app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFamily2LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root is used only for layout params and the inflated item
        // is returned unattached.
        return (AdapterFamily2LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_family_2_layout, root, attachToRoot, component);
    }

    public static AdapterFamily2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFamily2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with no attach means the item is inflated without a parent's layout
        // params, so the caller must supply them when adding it.
        return (AdapterFamily2LayoutBinding)ViewDataBinding.<AdapterFamily2LayoutBinding>inflateInternal(inflater, R.layout.adapter_family_2_layout, null, false, component);
    }

    public static AdapterFamily2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterFamily2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from adapter_family_2_layout fits, since the lookup is made with
        // that layout id.
        return (AdapterFamily2LayoutBinding)bind(component, view, R.layout.adapter_family_2_layout);
    }
}
