/*
 * Exposes typed references to the views of ict_fragment_setting_1_layout, mostly RelativeLayout
 * rows and ImageView icons plus a RoundImageView and two TextViews, together with two bindable
 * values, a ModelMeasureData and a ModelUser. The static inflate and bind factories all pass this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete
 * subclass. That subclass supplies the views to the constructor and implements both setters.
 * Callers first inflate or bind, then set either value through its setter, and the getters read
 * back the stored fields.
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

public abstract class IctFragmentSetting1LayoutBinding extends ViewDataBinding {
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
   * Declared as a TextView despite its iv prefix, so code that treats it as an ImageView will not
   * compile.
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
   * An ImageView, unlike the other rl-prefixed fields, which are RelativeLayout rows.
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
   * Last value given to setModelMeasureData; null until one is set.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Last value given to setModelUser; null until one is set.
   */
  @Bindable
  protected ModelUser mModelUser;

  /**
   * Stores views that the subclass passes by position. Parameters of the same type sit next to
   * each other, for example the ImageView icons and the RelativeLayout rows, so reordering them
   * here without mirroring the change in the subclass would wire views to the wrong fields without
   * a compile error.
   */
  protected IctFragmentSetting1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSettingBindIcon, ImageView ivSettingFamilyIcon,
      ImageView ivSettingGoogleFitIcon, ImageView ivSettingKeFIcon, ImageView ivSettingResPassIcon,
      ImageView ivSettingScaleUpdateIcon, ImageView ivSettingScaleUpdateRound,
      TextView ivSettingScaleUpdateText, ImageView ivSettingSkinIcon, ImageView ivSettingUnitIcon,
      ImageView ivSettingUserInfoIcon, ImageView ivSettingUserPrivaceIcon,
      ImageView ivSettingVersionIcon, ImageView ivSettingYinSIcon, RoundImageView ivUserPhoto,
      RelativeLayout rlSettingAboutWe, RelativeLayout rlSettingBindDevice,
      RelativeLayout rlSettingFamily, RelativeLayout rlSettingGoogleFit, RelativeLayout rlSettingKeF,
      RelativeLayout rlSettingResePass, RelativeLayout rlSettingScaleClear,
      ImageView rlSettingScaleClearIcon, RelativeLayout rlSettingScaleUpdate,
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
   * Abstract: the subclass decides how a new value is stored and when the views refresh; null is
   * allowed.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    // Returns the field as it is; null before any set.
    return mModelMeasureData;
  }

  /**
   * Abstract like setModelMeasureData; null is allowed.
   */
  public abstract void setModelUser(@Nullable ModelUser modelUser);

  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  @NonNull
  public static IctFragmentSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctFragmentSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated together with the other overloads that take an explicit component; the
    // no-component overloads route here with the default one.
    return ViewDataBinding.<IctFragmentSetting1LayoutBinding>inflateInternal(inflater, R.layout.ict_fragment_setting_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IctFragmentSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctFragmentSetting1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree stays detached and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<IctFragmentSetting1LayoutBinding>inflateInternal(inflater, R.layout.ict_fragment_setting_1_layout, null, false, component);
  }

  public static IctFragmentSetting1LayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IctFragmentSetting1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from ict_fragment_setting_1_layout.
    return (IctFragmentSetting1LayoutBinding)bind(component, view, R.layout.ict_fragment_setting_1_layout);
  }
}
