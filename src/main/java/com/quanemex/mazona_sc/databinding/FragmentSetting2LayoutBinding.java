/*
 * Gives typed access to the views of fragment_setting_2_layout. These are the same rows, icons and
 * texts as in the first settings layout, except that there is no itemLine1 field. Two bindable
 * model slots come with them. Callers obtain an instance through the static inflate and bind
 * factories, which use the ViewDataBinding library routines keyed to this layout. The located
 * views reach the protected constructor and stay fixed, while the two models change only through
 * the abstract setters and are read back by the getters.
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
 * Abstract so that a subclass supplies the model setters. The public final view fields can be read
 * directly but never reassigned.
 */
public abstract class FragmentSetting2LayoutBinding extends ViewDataBinding {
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
   * A TextView despite its iv prefix, so text methods apply here without a cast.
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
   * Typed as the app's RoundImageView, so that class's methods can be called without a cast.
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
   * An ImageView even though its name follows the RelativeLayout row pattern.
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

  /**
   * Null until setModelMeasureData is called, and changed by nothing else.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Stores each view it receives in a field of the same name. The order of the parameters must
   * match what the subclass passes, because a swap between views of the same type would compile
   * and silently mix up the rows.
   */
  protected FragmentSetting2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSettingBindIcon, ImageView ivSettingFamilyIcon,
      ImageView ivSettingFitbitIcon, ImageView ivSettingGoogleFitIcon, ImageView ivSettingKeFIcon,
      ImageView ivSettingResPassIcon, ImageView ivSettingScaleUpdateIcon,
      ImageView ivSettingScaleUpdateRound, TextView ivSettingScaleUpdateText,
      ImageView ivSettingSkinIcon, ImageView ivSettingUnitIcon, ImageView ivSettingUserInfoIcon,
      ImageView ivSettingUserPrivaceIcon, ImageView ivSettingVersionIcon,
      ImageView ivSettingYinSIcon, RoundImageView ivUserPhoto, RelativeLayout rlSettingAboutWe,
      RelativeLayout rlSettingBindDevice, RelativeLayout rlSettingFamily,
      RelativeLayout rlSettingFitbit, RelativeLayout rlSettingGoogleFit,
      RelativeLayout rlSettingKeF, RelativeLayout rlSettingResePass,
      RelativeLayout rlSettingScaleClear, ImageView rlSettingScaleClearIcon,
      RelativeLayout rlSettingScaleUpdate, RelativeLayout rlSettingSkin,
      RelativeLayout rlSettingUnit, RelativeLayout rlSettingUserInfo,
      RelativeLayout rlSettingUserPrivace, RelativeLayout rlSettingUserYinS, TextView tvSettingExit,
      TextView tvUserNike) {
    // The base class stores the component and root and sizes its observer table before any field
    // here is filled.
    super(_bindingComponent, _root, _localFieldCount);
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
   * Abstract, so the subclass decides whether storing a user also schedules a rebind.
   */
  public abstract void setModelUser(@Nullable ModelUser modelUser);

  @Nullable
  public ModelUser getModelUser() {
    // May return null if no user has been set yet.
    return mModelUser;
  }

  /**
   * Abstract for the same reason as setModelUser.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static FragmentSetting2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers only need an inflater and a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_setting_2_layout through the library. When attachToRoot is false, root
    // only provides layout parameters.
    return ViewDataBinding.<FragmentSetting2LayoutBinding>inflateInternal(inflater, R.layout.fragment_setting_2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetting2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new view is returned detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentSetting2LayoutBinding>inflateInternal(inflater, R.layout.fragment_setting_2_layout, null, false, component);
  }

  @NonNull
  public static FragmentSetting2LayoutBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general result to this binding type.
    return (FragmentSetting2LayoutBinding)bind(component, view, R.layout.fragment_setting_2_layout);
  }
}
