/*
 * Declares the main screen's binding type. It holds public handles for a drawer layout and its
 * left menu, a radio-button tab group, a content frame, and the menu's user, device and share
 * entries, plus two @Bindable model fields. The subclass fills every handle through the protected
 * constructor, whose parameters are sorted by field name rather than by position in the layout.
 * Static inflate and bind overloads resolve the default DataBindingUtil component when none is
 * given, then go through ViewDataBinding with the main layout resource id.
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
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

public abstract class ActivityMain1LayoutBinding extends ViewDataBinding {
  /**
   * All eighteen view handles are final, so each is set exactly once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final FrameLayout flMainFrameLayout;

  @NonNull
  public final ImageView ivMainGroudYinY;

  @NonNull
  public final ImageView ivMainMenuDevice;

  @NonNull
  public final RoundImageView ivMainMenuIcon;

  @NonNull
  public final ImageView ivMainMenuShare;

  @NonNull
  public final ImageView ivMainMenuUser;

  @NonNull
  public final LinearLayout llMainLeftMenuLayout;

  /**
   * The concrete binding fills this from slot 0 of the mapped views, where the root of the
   * inflated tree is kept.
   */
  @NonNull
  public final DrawerLayout mainMenuDrawerLayout;

  @NonNull
  public final RelativeLayout rLMainGroud;

  /**
   * The four tab buttons are exposed one by one as well as through their RadioGroup, so callers
   * can read the checked state from either.
   */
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
  public final RelativeLayout rlMainMenuShare;

  @NonNull
  public final RelativeLayout rlMainMenuUserSelector;

  @NonNull
  public final TextView tvMainMenuName;

  @Bindable
  protected ModelUser mModelUser;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Eighteen views must arrive in exactly this order. Several share a type: four RadioButtons,
   * four ImageViews and four RelativeLayouts. Swapping two of the same type still compiles and
   * quietly binds the wrong view.
   */
  protected ActivityMain1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainFrameLayout, ImageView ivMainGroudYinY, ImageView ivMainMenuDevice,
      RoundImageView ivMainMenuIcon, ImageView ivMainMenuShare, ImageView ivMainMenuUser,
      LinearLayout llMainLeftMenuLayout, DrawerLayout mainMenuDrawerLayout, RelativeLayout rLMainGroud,
      RadioButton rbMain, RadioButton rbMeasure, RadioButton rbSetting, RadioButton rbTrend,
      RadioGroup rgMainGroud, RelativeLayout rlMainMenuDeviceSelector,
      RelativeLayout rlMainMenuShare, RelativeLayout rlMainMenuUserSelector,
      TextView tvMainMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainFrameLayout = flMainFrameLayout;
    this.ivMainGroudYinY = ivMainGroudYinY;
    this.ivMainMenuDevice = ivMainMenuDevice;
    this.ivMainMenuIcon = ivMainMenuIcon;
    this.ivMainMenuShare = ivMainMenuShare;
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
    this.rlMainMenuShare = rlMainMenuShare;
    this.rlMainMenuUserSelector = rlMainMenuUserSelector;
    this.tvMainMenuName = tvMainMenuName;
  }

  /**
   * Implemented by the concrete binding; the getter below returns whatever was last stored, or
   * null before any call.
   */
  public abstract void setModelUser(@Nullable ModelUser modelUser);

  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static ActivityMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated drawer layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMain1LayoutBinding>inflateInternal(inflater, R.layout.activity_main_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters declared on the root element have no
    // parent to apply them, and the caller attaches the view.
    return ViewDataBinding.<ActivityMain1LayoutBinding>inflateInternal(inflater, R.layout.activity_main_1_layout, null, false, component);
  }

  public static ActivityMain1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under the main layout id; this deprecated form remains
    // for callers that need a specific component.
    return (ActivityMain1LayoutBinding)bind(component, view, R.layout.activity_main_1_layout);
  }
}
