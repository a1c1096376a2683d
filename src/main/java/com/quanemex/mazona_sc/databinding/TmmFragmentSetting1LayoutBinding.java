/*
 * Holds typed references to the views of the tmm_fragment_setting_1_layout layout and two nullable
 * model slots, ModelUser and ModelMeasureData. It also offers the static entry points that build a
 * binding. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view already inflated from it. Both return the concrete subclass,
 * which fills each final view field through the protected constructor. Model values go in through
 * the abstract setters, and the getters return the protected fields directly.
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
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

/**
 * Abstract, so callers can hold this type while the subclass supplies setModelUser and
 * setModelMeasureData.
 */
public abstract class TmmFragmentSetting1LayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the view the subclass found in
   * the inflated layout.
   */
  @NonNull
  public final ImageView ivSettingBindIcon;

  @NonNull
  public final ImageView ivSettingFamilyIcon;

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
   * Despite its iv prefix this field is a TextView, so code that treats the iv fields as images
   * must handle it separately.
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
   * Typed as the app's RoundImageView, so the subclass must find that exact view class at this
   * position or its cast fails.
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
  public final RelativeLayout rlSettingGoogleFit;

  @NonNull
  public final RelativeLayout rlSettingKeF;

  @NonNull
  public final RelativeLayout rlSettingResePass;

  @NonNull
  public final RelativeLayout rlSettingScaleClear;

  /**
   * Despite its rl prefix this field is an ImageView, not a RelativeLayout.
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

  /**
   * Written by the subclass's setModelUser and returned unchanged by getModelUser; it is null
   * until a value is set.
   */
  @Bindable
  protected ModelUser mModelUser;

  /**
   * Written by the subclass's setModelMeasureData and returned unchanged by getModelMeasureData;
   * it is null until set.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Views arrive in alphabetical order of field name, and the subclass must pass them in exactly
   * this order; swapping two arguments of the same type would go unnoticed and wire the wrong view
   * to a field. _localFieldCount is passed to the superclass.
   */
  protected TmmFragmentSetting1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingBindIcon, ImageView ivSettingFamilyIcon, ImageView ivSettingGoogleFitIcon,
      ImageView ivSettingKeFIcon, ImageView ivSettingResPassIcon, ImageView ivSettingScaleUpdateIcon,
      ImageView ivSettingScaleUpdateRound, TextView ivSettingScaleUpdateText, ImageView ivSettingSkinIcon,
      ImageView ivSettingUnitIcon, ImageView ivSettingUserInfoIcon, ImageView ivSettingUserPrivaceIcon,
      ImageView ivSettingVersionIcon, ImageView ivSettingYinSIcon, RoundImageView ivUserPhoto,
      RelativeLayout rlSettingAboutWe, RelativeLayout rlSettingBindDevice, RelativeLayout rlSettingFamily,
      RelativeLayout rlSettingGoogleFit, RelativeLayout rlSettingKeF, RelativeLayout rlSettingResePass,
      RelativeLayout rlSettingScaleClear, ImageView rlSettingScaleClearIcon, RelativeLayout rlSettingScaleUpdate,
      RelativeLayout rlSettingSkin, RelativeLayout rlSettingUnit, RelativeLayout rlSettingUserInfo,
      RelativeLayout rlSettingUserPrivace, RelativeLayout rlSettingUserYinS, TextView tvSettingExit,
      TextView tvUserNike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingBindIcon = ivSettingBindIcon;
    this.ivSettingFamilyIcon = ivSettingFamilyIcon;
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
   * The subclass implements this and decides whether storing the user also marks the binding dirty
   * or schedules a rebind.
   */
  public abstract void setModelUser(@Nullable ModelUser modelUser);

  /**
   * Returns whatever the last setModelUser call stored, or null if nothing was set.
   */
  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  /**
   * The subclass implements this in the same way as setModelUser, but for the measurement model.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static TmmFragmentSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.tmm_fragment_setting_1_layout under the given parent with the given
   * component, which may be null.
   */
  @Deprecated
  @NonNull
  public static TmmFragmentSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TmmFragmentSetting1LayoutBinding>inflateInternal(inflater, R.layout.tmm_fragment_setting_1_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static TmmFragmentSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TmmFragmentSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TmmFragmentSetting1LayoutBinding>inflateInternal(inflater, R.layout.tmm_fragment_setting_1_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it binds with the default component.
   */
  public static TmmFragmentSetting1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmmFragmentSetting1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // If the lookup yields a binding of another type, this cast throws ClassCastException.
    return (TmmFragmentSetting1LayoutBinding)bind(component, view, R.layout.tmm_fragment_setting_1_layout);
  }
}
