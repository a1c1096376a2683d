/*
 * Declares the binding for ict_activity_main_1_layout. The constructor takes the sixteen inflated
 * views and keeps each one, and the static inflate and bind methods create a binding or recover
 * one for that layout. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which call inflateInternal or bind with the
 * layout id. A concrete subclass supplies setModelUser, while the getter reads the shared
 * mModelUser field.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

/**
 * Binding for R.layout.ict_activity_main_1_layout. Each final field holds one view of that layout
 * and is set once in the constructor. mModelUser is the layout's only variable and is written
 * through the abstract setter.
 */
public abstract class IctActivityMain1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainFrameLayout;

  @NonNull
  public final ImageView ivMainGroudYinY;

  @NonNull
  public final ImageView ivMainMenuDevice;

  @NonNull
  public final RoundImageView ivMainMenuIcon;

  @NonNull
  public final ImageView ivMainMenuUser;

  @NonNull
  public final LinearLayout llMainLeftMenuLayout;

  @NonNull
  public final DrawerLayout mainMenuDrawerLayout;

  @NonNull
  public final RelativeLayout rLMainGroud;

  @NonNull
  public final RadioButton rbMain;

  @NonNull
  public final RadioButton rbMeasure;

  @NonNull
  public final RadioButton rbSetting;

  @NonNull
  public final RadioButton rbTrend;

  @NonNull
  public final RadioGroup rgMainGroud;

  @NonNull
  public final RelativeLayout rlMainMenuDeviceSelector;

  @NonNull
  public final RelativeLayout rlMainMenuUserSelector;

  @NonNull
  public final TextView tvMainMenuName;

  @Bindable
  protected ModelUser mModelUser;

  /**
   * The parameter order must match the argument order used by the subclass that maps the views.
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected IctActivityMain1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainFrameLayout, ImageView ivMainGroudYinY, ImageView ivMainMenuDevice,
      RoundImageView ivMainMenuIcon, ImageView ivMainMenuUser, LinearLayout llMainLeftMenuLayout,
      DrawerLayout mainMenuDrawerLayout, RelativeLayout rLMainGroud, RadioButton rbMain,
      RadioButton rbMeasure, RadioButton rbSetting, RadioButton rbTrend, RadioGroup rgMainGroud,
      RelativeLayout rlMainMenuDeviceSelector, RelativeLayout rlMainMenuUserSelector,
      TextView tvMainMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainFrameLayout = flMainFrameLayout;
    this.ivMainGroudYinY = ivMainGroudYinY;
    this.ivMainMenuDevice = ivMainMenuDevice;
    this.ivMainMenuIcon = ivMainMenuIcon;
    this.ivMainMenuUser = ivMainMenuUser;
    this.llMainLeftMenuLayout = llMainLeftMenuLayout;
    this.mainMenuDrawerLayout = mainMenuDrawerLayout;
    this.rLMainGroud = rLMainGroud;
    this.rbMain = rbMain;
    this.rbMeasure = rbMeasure;
    this.rbSetting = rbSetting;
    this.rbTrend = rbTrend;
    this.rgMainGroud = rgMainGroud;
    this.rlMainMenuDeviceSelector = rlMainMenuDeviceSelector;
    this.rlMainMenuUserSelector = rlMainMenuUserSelector;
    this.tvMainMenuName = tvMainMenuName;
  }

  /**
   * Abstract so the subclass decides which flags and rebinds follow storing the value. The getter
   * below reads the same field.
   */
  public abstract void setModelUser(@Nullable ModelUser modelUser);

  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  @NonNull
  public static IctActivityMain1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctActivityMain1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root view.
    return ViewDataBinding.<IctActivityMain1LayoutBinding>inflateInternal(inflater, R.layout.ict_activity_main_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IctActivityMain1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctActivityMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<IctActivityMain1LayoutBinding>inflateInternal(inflater, R.layout.ict_activity_main_1_layout, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from this layout, because the binding is
   * looked up by the layout id.
   */
  public static IctActivityMain1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IctActivityMain1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IctActivityMain1LayoutBinding)bind(component, view, R.layout.ict_activity_main_1_layout);
  }
}
