/*
 * Declares the view fields and the measurement record holder for fragment_main_3_layout, along
 * with static factories that inflate the layout or attach to a view. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_main_3_layout.
 * When no component is passed, DataBindingUtil.getDefaultComponent() is used. A subclass
 * implements setModelMeasureData and passes the views into the protected constructor, which stores
 * each one in a final field once.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

public abstract class FragmentMain3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final ScrollView containerScrollView;

  /**
   * Typed as a plain View, so callers get no nested binding for this view and must find any
   * children themselves.
   */
  @NonNull
  public final View include;

  @NonNull
  public final MyListView lvMeasure;

  @NonNull
  public final RadioButton rbMeasureDaB;

  @NonNull
  public final RadioGroup rbMeasureDaBGroud;

  @NonNull
  public final RadioButton rbMeasureDaBNo;

  @NonNull
  public final RelativeLayout rlMeasureHearGroud;

  @NonNull
  public final TextView tvBmiWeight;

  @NonNull
  public final TextView tvMeasureBmiText;

  @NonNull
  public final TextView tvMeasureBodyAge;

  @NonNull
  public final TextView tvMeasureBodyAgeText;

  @NonNull
  public final TextView tvMeasureHeat;

  @NonNull
  public final TextView tvMeasureHeatText;

  @NonNull
  public final TextView tvMeasureHeatUnit;

  @NonNull
  public final TextView tvMeasureWeight;

  @NonNull
  public final TextView tvMeasureWeightUnit;

  /**
   * Holds the record that the views show. Only setModelMeasureData should change it, because that
   * call also marks the binding dirty.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * The constructor parameters must come in this exact order, since each argument is stored in the
   * field of the same name; a swap would point a field at the wrong view.
   */
  protected FragmentMain3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLinearLayout, ScrollView containerScrollView, View include,
      MyListView lvMeasure, RadioButton rbMeasureDaB, RadioGroup rbMeasureDaBGroud,
      RadioButton rbMeasureDaBNo, RelativeLayout rlMeasureHearGroud, TextView tvBmiWeight,
      TextView tvMeasureBmiText, TextView tvMeasureBodyAge, TextView tvMeasureBodyAgeText,
      TextView tvMeasureHeat, TextView tvMeasureHeatText, TextView tvMeasureHeatUnit,
      TextView tvMeasureWeight, TextView tvMeasureWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLinearLayout = containerLinearLayout;
    this.containerScrollView = containerScrollView;
    this.include = include;
    this.lvMeasure = lvMeasure;
    this.rbMeasureDaB = rbMeasureDaB;
    this.rbMeasureDaBGroud = rbMeasureDaBGroud;
    this.rbMeasureDaBNo = rbMeasureDaBNo;
    this.rlMeasureHearGroud = rlMeasureHearGroud;
    this.tvBmiWeight = tvBmiWeight;
    this.tvMeasureBmiText = tvMeasureBmiText;
    this.tvMeasureBodyAge = tvMeasureBodyAge;
    this.tvMeasureBodyAgeText = tvMeasureBodyAgeText;
    this.tvMeasureHeat = tvMeasureHeat;
    this.tvMeasureHeatText = tvMeasureHeatText;
    this.tvMeasureHeatUnit = tvMeasureHeatUnit;
    this.tvMeasureWeight = tvMeasureWeight;
    this.tvMeasureWeightUnit = tvMeasureWeightUnit;
  }

  /**
   * Implementations store the record and schedule a rebind rather than writing the views
   * immediately.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    // Returns whatever record was last set, or null if none has been set yet.
    return mModelMeasureData;
  }

  /**
   * With attachToRoot true, the inflated views join root; with false, root only supplies their
   * layout parameters.
   */
  @NonNull
  public static FragmentMain3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @NonNull boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @NonNull boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates fragment_main_3_layout and returns the binding the library creates for that layout
    // id, typed as this class.
    return ViewDataBinding.<FragmentMain3LayoutBinding>inflateInternal(inflater, R.layout.fragment_main_3_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMain3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because the parent is null, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentMain3LayoutBinding>inflateInternal(inflater, R.layout.fragment_main_3_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMain3LayoutBinding bind(@NonNull View view) {
    // Attaches to existing views using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMain3LayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of a fragment_main_3_layout inflation.
    return (FragmentMain3LayoutBinding)bind(bindingComponent, view, R.layout.fragment_main_3_layout);
  }
}
