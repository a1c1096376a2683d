/*
 * Gives typed access to the views of the activity_main_3_layout resource and carries two bindable
 * model references beside them. The static inflate and bind methods name that layout to
 * ViewDataBinding, which creates the matching concrete subclass. That subclass resolves every view
 * and passes it to the protected constructor, which fills the final fields. The user and
 * measure-data models share protected fields that the subclass writes through its setter
 * implementations and that the getters here return as stored.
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

/**
 * Declares the view fields and variable accessors callers use, and leaves the storage of variables
 * to the generated implementation.
 */
public abstract class ActivityMain3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainFrameLayout;

  @NonNull
  public final ImageView ivMainGroudYinY;

  @NonNull
  public final ImageView ivMainMenuDevice;

  /**
   * Typed to the app's RoundImageView class rather than ImageView, so its own methods are
   * reachable without casting.
   */
  @NonNull
  public final RoundImageView ivMainMenuIcon;

  @NonNull
  public final ImageView ivMainMenuShare;

  @NonNull
  public final ImageView ivMainMenuUser;

  @NonNull
  public final LinearLayout llMainLeftMenuLayout;

  /**
   * Root of the inflated tree; the subclass supplies it from binding slot 0, which mapBindings
   * reserves for the root.
   */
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
  public final RelativeLayout rlMainMenuShare;

  @NonNull
  public final RelativeLayout rlMainMenuUserSelector;

  @NonNull
  public final TextView tvMainMenuName;

  /**
   * Written only by the subclass setter or by setVariable; until then getModelUser returns null.
   */
  @Bindable
  protected ModelUser mModelUser;

  /**
   * Same rule as mModelUser: null until the subclass setter or setVariable stores a value.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Assigns the resolved views to the final fields and forwards the component, root and local
   * field count to ViewDataBinding unchanged.
   */
  protected ActivityMain3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainFrameLayout, ImageView ivMainGroudYinY, ImageView ivMainMenuDevice,
      RoundImageView ivMainMenuIcon, ImageView ivMainMenuShare, ImageView ivMainMenuUser,
      LinearLayout llMainLeftMenuLayout, DrawerLayout mainMenuDrawerLayout,
      RelativeLayout rLMainGroud, RadioButton rbMain, RadioButton rbMeasure,
      RadioButton rbSetting, RadioButton rbTrend, RadioGroup rgMainGroud,
      RelativeLayout rlMainMenuDeviceSelector, RelativeLayout rlMainMenuShare,
      RelativeLayout rlMainMenuUserSelector, TextView tvMainMenuName) {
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
   * The subclass implements this; it is the typed alternative to setVariable with an integer id.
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

  /**
   * Falls back to the default binding component; attachToRoot decides whether the new tree is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMain3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation by passing activity_main_3_layout to inflateInternal, which returns the
   * binding class registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityMain3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain3LayoutBinding>inflateInternal(inflater, R.layout.activity_main_3_layout, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityMain3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain3LayoutBinding>inflateInternal(inflater, R.layout.activity_main_3_layout, null, false, component);
  }

  /**
   * Wraps a tree that already exists; view is expected to be the root of an activity_main_3_layout
   * inflation.
   */
  public static ActivityMain3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind is typed to ViewDataBinding, hence the cast to this class.
   */
  @Deprecated
  public static ActivityMain3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMain3LayoutBinding)bind(component, view, R.layout.activity_main_3_layout);
  }
}
