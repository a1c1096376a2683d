/*
 * Declares the view handles and the two model variables for the fragment_setting_3_layout layout,
 * plus the static entry points that inflate or bind it. Each inflate or bind call passes that
 * layout's resource id to the data binding base class, which creates the concrete subclass. That
 * subclass hands the found views to the protected constructor, which keeps them in public final
 * fields. Subclasses implement the two setters, and the getters read back whatever those setters
 * stored.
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

import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

/**
 * Abstract because the two setters are left to a subclass; callers obtain instances through
 * inflate or bind rather than a constructor.
 */
public abstract class FragmentSetting3LayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemLine1;
    @NonNull
    public final ImageView ivSettingBindIcon;
    @NonNull
    public final ImageView ivSettingFamilyIcon;
    @NonNull
    public final ImageView ivSettingFitbitIcon;
    @NonNull
    public final ImageView ivSettingGoogleFitIcon;
    @NonNull
    public final ImageView ivSettingKeFIcon;
    @NonNull
    public final ImageView ivSettingResPassIcon;
    @NonNull
    public final ImageView ivSettingScaleUpdateIcon;
    @NonNull
    public final ImageView ivSettingScaleUpdateRound;
    /**
     * A TextView despite the iv prefix, so it takes text rather than an image.
     */
    @NonNull
    public final TextView ivSettingScaleUpdateText;
    @NonNull
    public final ImageView ivSettingSkinIcon;
    @NonNull
    public final ImageView ivSettingUnitIcon;
    @NonNull
    public final ImageView ivSettingUserInfoIcon;
    @NonNull
    public final ImageView ivSettingUserPrivaceIcon;
    @NonNull
    public final ImageView ivSettingVersionIcon;
    @NonNull
    public final ImageView ivSettingYinSIcon;
    /**
     * A custom image class from the app's ui package rather than a plain ImageView.
     */
    @NonNull
    public final RoundImageView ivUserPhoto;
    @NonNull
    public final RelativeLayout rlSettingAboutWe;
    @NonNull
    public final RelativeLayout rlSettingBindDevice;
    @NonNull
    public final RelativeLayout rlSettingFamily;
    @NonNull
    public final RelativeLayout rlSettingFitbit;
    @NonNull
    public final RelativeLayout rlSettingGoogleFit;
    @NonNull
    public final RelativeLayout rlSettingKeF;
    @NonNull
    public final RelativeLayout rlSettingResePass;
    @NonNull
    public final RelativeLayout rlSettingScaleClear;
    /**
     * An ImageView despite the rl prefix, which the other fields use for RelativeLayout
     * containers.
     */
    @NonNull
    public final ImageView rlSettingScaleClearIcon;
    @NonNull
    public final RelativeLayout rlSettingScaleUpdate;
    @NonNull
    public final RelativeLayout rlSettingSkin;
    @NonNull
    public final RelativeLayout rlSettingUnit;
    @NonNull
    public final RelativeLayout rlSettingUserInfo;
    @NonNull
    public final RelativeLayout rlSettingUserPrivace;
    @NonNull
    public final RelativeLayout rlSettingUserYinS;
    @NonNull
    public final TextView tvSettingExit;
    @NonNull
    public final TextView tvUserNike;
    @Bindable
    protected ModelUser mModelUser;
    @Bindable
    protected ModelMeasureData mModelMeasureData;

    /**
     * Parameters are positional, so a subclass must pass each view in exactly this order.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentSetting3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemLine1
        , ImageView ivSettingBindIcon
        , ImageView ivSettingFamilyIcon
        , ImageView ivSettingFitbitIcon
        , ImageView ivSettingGoogleFitIcon
        , ImageView ivSettingKeFIcon
        , ImageView ivSettingResPassIcon
        , ImageView ivSettingScaleUpdateIcon
        , ImageView ivSettingScaleUpdateRound
        , TextView ivSettingScaleUpdateText
        , ImageView ivSettingSkinIcon
        , ImageView ivSettingUnitIcon
        , ImageView ivSettingUserInfoIcon
        , ImageView ivSettingUserPrivaceIcon
        , ImageView ivSettingVersionIcon
        , ImageView ivSettingYinSIcon
        , RoundImageView ivUserPhoto
        , RelativeLayout rlSettingAboutWe
        , RelativeLayout rlSettingBindDevice
        , RelativeLayout rlSettingFamily
        , RelativeLayout rlSettingFitbit
        , RelativeLayout rlSettingGoogleFit
        , RelativeLayout rlSettingKeF
        , RelativeLayout rlSettingResePass
        , RelativeLayout rlSettingScaleClear
        , ImageView rlSettingScaleClearIcon
        , RelativeLayout rlSettingScaleUpdate
        , RelativeLayout rlSettingSkin
        , RelativeLayout rlSettingUnit
        , RelativeLayout rlSettingUserInfo
        , RelativeLayout rlSettingUserPrivace
        , RelativeLayout rlSettingUserYinS
        , TextView tvSettingExit
        , TextView tvUserNike
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given, with no null check, so the layout must contain every
        // listed view for the @NonNull fields to hold.
        this.itemLine1 = itemLine1;
        this.ivSettingBindIcon = ivSettingBindIcon;
        this.ivSettingFamilyIcon = ivSettingFamilyIcon;
        this.ivSettingFitbitIcon = ivSettingFitbitIcon;
        this.ivSettingGoogleFitIcon = ivSettingGoogleFitIcon;
        this.ivSettingKeFIcon = ivSettingKeFIcon;
        this.ivSettingResPassIcon = ivSettingResPassIcon;
        this.ivSettingScaleUpdateIcon = ivSettingScaleUpdateIcon;
        this.ivSettingScaleUpdateRound = ivSettingScaleUpdateRound;
        this.ivSettingScaleUpdateText = ivSettingScaleUpdateText;
        this.ivSettingSkinIcon = ivSettingSkinIcon;
        this.ivSettingUnitIcon = ivSettingUnitIcon;
        this.ivSettingUserInfoIcon = ivSettingUserInfoIcon;
        this.ivSettingUserPrivaceIcon = ivSettingUserPrivaceIcon;
        this.ivSettingVersionIcon = ivSettingVersionIcon;
        this.ivSettingYinSIcon = ivSettingYinSIcon;
        this.ivUserPhoto = ivUserPhoto;
        this.rlSettingAboutWe = rlSettingAboutWe;
        this.rlSettingBindDevice = rlSettingBindDevice;
        this.rlSettingFamily = rlSettingFamily;
        this.rlSettingFitbit = rlSettingFitbit;
        this.rlSettingGoogleFit = rlSettingGoogleFit;
        this.rlSettingKeF = rlSettingKeF;
        this.rlSettingResePass = rlSettingResePass;
        this.rlSettingScaleClear = rlSettingScaleClear;
        this.rlSettingScaleClearIcon = rlSettingScaleClearIcon;
        this.rlSettingScaleUpdate = rlSettingScaleUpdate;
        this.rlSettingSkin = rlSettingSkin;
        this.rlSettingUnit = rlSettingUnit;
        this.rlSettingUserInfo = rlSettingUserInfo;
        this.rlSettingUserPrivace = rlSettingUserPrivace;
        this.rlSettingUserYinS = rlSettingUserYinS;
        this.tvSettingExit = tvSettingExit;
        this.tvUserNike = tvUserNike;
    }

    /**
     * Abstract: what a set triggers, if anything, is up to the subclass.
     */
    public abstract void setModelUser(@Nullable ModelUser ModelUser);
    /**
     * Returns the model last stored by setModelUser, or null before any call.
     */
    @Nullable
    public ModelUser getModelUser() {
        return mModelUser;
    }

    public abstract void setModelMeasureData(@Nullable ModelMeasureData ModelMeasureData);
    /**
     * Returns the value last stored by setModelMeasureData, or null if none was set.
     */
    @Nullable
    public ModelMeasureData getModelMeasureData() {
        return mModelMeasureData;
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentSetting3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When given, root supplies layout params; with attachToRoot true, the inflated view is also
     * added to it.
     */
    @NonNull
    @Deprecated
    public static FragmentSetting3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetting3LayoutBinding>inflateInternal(inflater, com.quanemex.mazona_sc.R.layout.fragment_setting_3_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is detached; uses the default component.
     */
    @NonNull
    public static FragmentSetting3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attachToRoot, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static FragmentSetting3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetting3LayoutBinding>inflateInternal(inflater, com.quanemex.mazona_sc.R.layout.fragment_setting_3_layout, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static FragmentSetting3LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind looks up the binding class registered for this layout id and builds it over
     * view; the cast narrows the result to this type.
     */
    @Deprecated
    public static FragmentSetting3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSetting3LayoutBinding)bind(component, view, com.quanemex.mazona_sc.R.layout.fragment_setting_3_layout);
    }
}
