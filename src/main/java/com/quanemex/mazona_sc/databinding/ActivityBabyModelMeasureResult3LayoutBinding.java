/*
 * Declares the abstract binding for activity_baby_model_measure_result_3_layout: seven TextViews
 * exposed as public final fields, plus the ModelBabyMeasureData variable that the subclass's
 * executeBindings reads. The views arrive through the constructor in the order the subclass passes
 * them and cannot be replaced later. The static inflate and bind overloads all route to
 * inflateInternal or bind with this one layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Typed access to the views of activity_baby_model_measure_result_3_layout and its bindable
 * ModelBabyMeasureData. The concrete subclass implements the setter and the text updates.
 */
public abstract class ActivityBabyModelMeasureResult3LayoutBinding extends ViewDataBinding {
  /**
   * On every rebind the subclass writes the formatted weight difference into this view; it writes
   * none of the other six fields, which are only located.
   */
  @NonNull
  public final TextView tvBabyModelAdultWeight;

  @NonNull
  public final TextView tvBabyModelReseMeasure;

  @NonNull
  public final TextView tvBabyModelSave;

  @NonNull
  public final TextView tvBabyModelUnit1;

  @NonNull
  public final TextView tvBabyModelUnit2;

  @NonNull
  public final TextView tvBabyModelUnit3;

  @NonNull
  public final TextView tvLoginRegist;

  /**
   * Read in the subclass's executeBindings; setting it through setModelBabyMeasureData marks the
   * binding dirty, so the new value reaches the screen on the next rebind.
   */
  @Bindable
  protected ModelBabyMeasureData mModelBabyMeasureData;

  /**
   * The parameters are matched by position: the subclass passes views by slot, so swapping two
   * TextView arguments still compiles but attaches each field to the wrong view.
   */
  protected ActivityBabyModelMeasureResult3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBabyModelAdultWeight, TextView tvBabyModelReseMeasure,
      TextView tvBabyModelSave, TextView tvBabyModelUnit1, TextView tvBabyModelUnit2,
      TextView tvBabyModelUnit3, TextView tvLoginRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBabyModelAdultWeight = tvBabyModelAdultWeight;
    this.tvBabyModelReseMeasure = tvBabyModelReseMeasure;
    this.tvBabyModelSave = tvBabyModelSave;
    this.tvBabyModelUnit1 = tvBabyModelUnit1;
    this.tvBabyModelUnit2 = tvBabyModelUnit2;
    this.tvBabyModelUnit3 = tvBabyModelUnit3;
    this.tvLoginRegist = tvLoginRegist;
  }

  public abstract void setModelBabyMeasureData(@Nullable ModelBabyMeasureData modelBabyMeasureData);

  @Nullable
  public ModelBabyMeasureData getModelBabyMeasureData() {
    // Returns null until a model is set, or after null is set.
    return mModelBabyMeasureData;
  }

  @NonNull
  public static ActivityBabyModelMeasureResult3LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyModelMeasureResult3LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyModelMeasureResult3LayoutBinding>inflateInternal(inflater, R.layout.activity_baby_model_measure_result_3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyModelMeasureResult3LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyModelMeasureResult3LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityBabyModelMeasureResult3LayoutBinding>inflateInternal(inflater, R.layout.activity_baby_model_measure_result_3_layout, null, false, component);
  }

  public static ActivityBabyModelMeasureResult3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyModelMeasureResult3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from activity_baby_model_measure_result_3_layout.
    return (ActivityBabyModelMeasureResult3LayoutBinding)bind(component, view, R.layout.activity_baby_model_measure_result_3_layout);
  }
}
