/*
 * Declares the binding for activity_baby_measure_tips_3_2_layout, which exposes only the
 * tvLoginRegist view plus a model field. Static inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to Object-typed variants. Those variants call
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass supplies the view
 * through the constructor and implements setModelBabyMeasureData.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData;

/**
 * Abstract base for activity_baby_measure_tips_3_2_layout, exposing only tvLoginRegist.
 */
public abstract class ActivityBabyMeasureTips32LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoginRegist;

  /**
   * Holds whatever model the subclass stores; it stays null until one is set.
   */
  @Bindable
  protected ModelBabyMeasureData mModelBabyMeasureData;

  protected ActivityBabyMeasureTips32LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLoginRegist) {
    // _localFieldCount counts the observable fields a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoginRegist = tvLoginRegist;
  }

  /**
   * A subclass decides whether storing a model also triggers a rebind.
   */
  public abstract void setModelBabyMeasureData(@Nullable ModelBabyMeasureData modelBabyMeasureData);

  @Nullable
  public ModelBabyMeasureData getModelBabyMeasureData() {
    return mModelBabyMeasureData;
  }

  @NonNull
  public static ActivityBabyMeasureTips32LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBabyMeasureTips32LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBabyMeasureTips32LayoutBinding>inflateInternal(inflater, R.layout.activity_baby_measure_tips_3_2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyMeasureTips32LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBabyMeasureTips32LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyMeasureTips32LayoutBinding>inflateInternal(inflater, R.layout.activity_baby_measure_tips_3_2_layout, null, false, component);
  }

  public static ActivityBabyMeasureTips32LayoutBinding bind(@NonNull View view) {
    // The view must be the root of activity_baby_measure_tips_3_2_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBabyMeasureTips32LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id back to this type.
    return (ActivityBabyMeasureTips32LayoutBinding)bind(component, view, R.layout.activity_baby_measure_tips_3_2_layout);
  }
}
