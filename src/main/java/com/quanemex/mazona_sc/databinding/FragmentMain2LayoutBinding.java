/*
 * Declares the view fields and the measurement record holder for fragment_main_2_layout, along
 * with static factories that inflate the layout or attach to an existing view. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_main_2_layout. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A subclass implements setModelMeasureData and
 * passes the views into the protected constructor. Because the fields are final and set once, each
 * one refers to the same view for the life of the binding.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.weight.MyListView;

public abstract class FragmentMain2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final ScrollView containerScrollView;

  @NonNull
  public final LinearLayout llMeasureDaBGroud;

  @NonNull
  public final MyListView lvMeasure;

  @NonNull
  public final RadioButton rbMeasureDaB;

  @NonNull
  public final RadioGroup rbMeasureDaBGroud;

  @NonNull
  public final RadioButton rbMeasureDaBNo;

  @NonNull
  public final TextView tvMeasureBodyAge;

  @NonNull
  public final TextView tvMeasureBodyAgeText;

  @NonNull
  public final TextView tvMeasureHeat;

  @NonNull
  public final TextView tvMeasureHeatText;

  @NonNull
  public final TextView tvMeasureWeight;

  @NonNull
  public final TextView tvMeasureWeightText;

  @NonNull
  public final TextView tvMeasureWeightUnit;

  /**
   * Holds the record that the views show. Subclasses write it only inside setModelMeasureData,
   * which also schedules a rebind, so assigning it directly would leave the views stale.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * _localFieldCount is the number of observable fields this binding watches. The arguments must
   * arrive in this exact order, because each one is assigned to the field of the same name.
   */
  protected FragmentMain2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLinearLayout, ScrollView containerScrollView,
      LinearLayout llMeasureDaBGroud, MyListView lvMeasure, RadioButton rbMeasureDaB,
      RadioGroup rbMeasureDaBGroud, RadioButton rbMeasureDaBNo, TextView tvMeasureBodyAge,
      TextView tvMeasureBodyAgeText, TextView tvMeasureHeat, TextView tvMeasureHeatText,
      TextView tvMeasureWeight, TextView tvMeasureWeightText, TextView tvMeasureWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLinearLayout = containerLinearLayout;
    this.containerScrollView = containerScrollView;
    this.llMeasureDaBGroud = llMeasureDaBGroud;
    this.lvMeasure = lvMeasure;
    this.rbMeasureDaB = rbMeasureDaB;
    this.rbMeasureDaBGroud = rbMeasureDaBGroud;
    this.rbMeasureDaBNo = rbMeasureDaBNo;
    this.tvMeasureBodyAge = tvMeasureBodyAge;
    this.tvMeasureBodyAgeText = tvMeasureBodyAgeText;
    this.tvMeasureHeat = tvMeasureHeat;
    this.tvMeasureHeatText = tvMeasureHeatText;
    this.tvMeasureWeight = tvMeasureWeight;
    this.tvMeasureWeightText = tvMeasureWeightText;
    this.tvMeasureWeightUnit = tvMeasureWeightUnit;
  }

  /**
   * Implementations store the record and mark the binding dirty; the views are updated on a later
   * pass, not during this call.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  /**
   * With attachToRoot true, the inflated views are added to root; with false, root is used only to
   * build their layout parameters.
   */
  @NonNull
  public static FragmentMain2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @NonNull boolean attachToRoot) {
    // Forwards with the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @NonNull boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates fragment_main_2_layout and returns the binding the library creates for that layout
    // id, typed as this class.
    return ViewDataBinding.<FragmentMain2LayoutBinding>inflateInternal(inflater, R.layout.fragment_main_2_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMain2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag mean the layout's root gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMain2LayoutBinding>inflateInternal(inflater, R.layout.fragment_main_2_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMain2LayoutBinding bind(@NonNull View view) {
    // Attaches to views that were inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain2LayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of a fragment_main_2_layout inflation.
    return (FragmentMain2LayoutBinding)bind(bindingComponent, view, R.layout.fragment_main_2_layout);
  }
}
