/*
 * Typed view holder for the activity_action_bar_main_2_layout layout: it exposes eighteen view
 * references and one bindable ModelMeasureData variable, and leaves that variable's setter to a
 * subclass. The inflate overloads create the views from the layout, and the bind overloads wrap a
 * view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-taking versions. As a
 * result, every creation path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The constructor only stores the views it is handed; finding them in the
 * hierarchy is the subclass's job.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;

/**
 * Abstract so that ActivityActionBarMain2LayoutBindingImpl decides how the variable is stored and
 * when a rebind runs; callers obtain instances through inflate or bind.
 */
public abstract class ActivityActionBarMain2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBar;

  @NonNull
  public final ImageView ivTitleMiddleBar;

  @NonNull
  public final ImageView ivTitleMiddleRightBar;

  @NonNull
  public final ImageView ivTitleRightBar;

  @NonNull
  public final ImageView ivTitleRightLeftBar;

  /**
   * Filled from slot 0 of the Impl's bindings array, which is the layout root.
   */
  @NonNull
  public final LinearLayout llActionBarGroud;

  @NonNull
  public final RelativeLayout rlTitleGroudBar;

  @NonNull
  public final RelativeLayout rlTitleGroudTopBar;

  @NonNull
  public final RelativeLayout rlTitleLeftBar;

  @NonNull
  public final RelativeLayout rlTitleMiddleRight;

  @NonNull
  public final RelativeLayout rlTitleRightBar;

  @NonNull
  public final RelativeLayout rlTitleRightLeft;

  /**
   * Declared as an ImageView even though the name starts with tv, so treat it as an image, not
   * text.
   */
  @NonNull
  public final ImageView tvTitleLeftBar;

  @NonNull
  public final TextView tvTitleLeftNameBar;

  @NonNull
  public final TextView tvTitleMiddleBar;

  @NonNull
  public final TextView tvTitleMiddleRightBar;

  @NonNull
  public final TextView tvTitleRightBar;

  @NonNull
  public final TextView tvTitleRightLeftBar;

  /**
   * Backing field of the bindable variable; getModelMeasureData reads it, and the subclass setter
   * writes it.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * The view arguments are stored by position into the fields of the same name, so their order
   * must match the casts in the Impl constructor; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityActionBarMain2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleBar, ImageView ivTitleMiddleBar,
      ImageView ivTitleMiddleRightBar, ImageView ivTitleRightBar, ImageView ivTitleRightLeftBar,
      LinearLayout llActionBarGroud, RelativeLayout rlTitleGroudBar,
      RelativeLayout rlTitleGroudTopBar, RelativeLayout rlTitleLeftBar,
      RelativeLayout rlTitleMiddleRight, RelativeLayout rlTitleRightBar,
      RelativeLayout rlTitleRightLeft, ImageView tvTitleLeftBar, TextView tvTitleLeftNameBar,
      TextView tvTitleMiddleBar, TextView tvTitleMiddleRightBar, TextView tvTitleRightBar,
      TextView tvTitleRightLeftBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBar = ivTitleBar;
    this.ivTitleMiddleBar = ivTitleMiddleBar;
    this.ivTitleMiddleRightBar = ivTitleMiddleRightBar;
    this.ivTitleRightBar = ivTitleRightBar;
    this.ivTitleRightLeftBar = ivTitleRightLeftBar;
    this.llActionBarGroud = llActionBarGroud;
    this.rlTitleGroudBar = rlTitleGroudBar;
    this.rlTitleGroudTopBar = rlTitleGroudTopBar;
    this.rlTitleLeftBar = rlTitleLeftBar;
    this.rlTitleMiddleRight = rlTitleMiddleRight;
    this.rlTitleRightBar = rlTitleRightBar;
    this.rlTitleRightLeft = rlTitleRightLeft;
    this.tvTitleLeftBar = tvTitleLeftBar;
    this.tvTitleLeftNameBar = tvTitleLeftNameBar;
    this.tvTitleMiddleBar = tvTitleMiddleBar;
    this.tvTitleMiddleRightBar = tvTitleMiddleRightBar;
    this.tvTitleRightBar = tvTitleRightBar;
    this.tvTitleRightLeftBar = tvTitleRightLeftBar;
  }

  /**
   * Null is allowed; the subclass decides whether setting a value marks anything dirty.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  /**
   * attachToRoot follows LayoutInflater rules: with true the inflated tree is added to root, and
   * with false root only supplies layout params.
   */
  @NonNull
  public static ActivityActionBarMain2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityActionBarMain2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_action_bar_main_2_layout and returns the binding
    // for its root, typed as this class.
    return ViewDataBinding.<ActivityActionBarMain2LayoutBinding>inflateInternal(inflater, R.layout.activity_action_bar_main_2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionBarMain2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityActionBarMain2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the same path as the three-argument inflate with no
    // parent.
    return ViewDataBinding.<ActivityActionBarMain2LayoutBinding>inflateInternal(inflater, R.layout.activity_action_bar_main_2_layout, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout rather than through inflate.
   */
  public static ActivityActionBarMain2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityActionBarMain2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that the binding class for this layout is chosen; the cast
    // assumes the view came from that layout.
    return (ActivityActionBarMain2LayoutBinding)bind(component, view, R.layout.activity_action_bar_main_2_layout);
  }
}
