/*
 * Declares what every binding of activity_baby_measure_tips_2_1_layout shares and how one is
 * built. The overloads without a component pass DataBindingUtil's default component and funnel
 * into the deprecated overloads. Those overloads either inflate the layout or attach to a view
 * that is already inflated. A concrete subclass supplies setModelBabyMeasureData and the pass that
 * writes views.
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
 * Abstract base for activity_baby_measure_tips_2_1_layout, with three text views and a baby
 * measurement model.
 */
public abstract class ActivityBabyMeasureTips21LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBabyModelAdultWeight;

  @NonNull
  public final TextView tvBabyModelUnit;

  @NonNull
  public final TextView tvLoginRegist;

  @Bindable
  protected ModelBabyMeasureData mModelBabyMeasureData;

  /**
   * The views arrive already found and never change afterwards. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ActivityBabyMeasureTips21LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBabyModelAdultWeight, TextView tvBabyModelUnit,
      TextView tvLoginRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBabyModelAdultWeight = tvBabyModelAdultWeight;
    this.tvBabyModelUnit = tvBabyModelUnit;
    this.tvLoginRegist = tvLoginRegist;
  }

  /**
   * Each subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setModelBabyMeasureData(@Nullable ModelBabyMeasureData modelBabyMeasureData);

  @Nullable
  public ModelBabyMeasureData getModelBabyMeasureData() {
    return mModelBabyMeasureData;
  }

  @NonNull
  public static ActivityBabyMeasureTips21LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBabyMeasureTips21LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding made for that layout, typed
    // as this class.
    return ViewDataBinding.<ActivityBabyMeasureTips21LayoutBinding>inflateInternal(inflater, R.layout.activity_baby_measure_tips_2_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyMeasureTips21LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBabyMeasureTips21LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyMeasureTips21LayoutBinding>inflateInternal(inflater, R.layout.activity_baby_measure_tips_2_1_layout, null, false, component);
  }

  public static ActivityBabyMeasureTips21LayoutBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_baby_measure_tips_2_1_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBabyMeasureTips21LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (ActivityBabyMeasureTips21LayoutBinding)bind(component, view, R.layout.activity_baby_measure_tips_2_1_layout);
  }
}
