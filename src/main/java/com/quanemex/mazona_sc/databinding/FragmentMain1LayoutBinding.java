/*
 * Declares typed handles for every view of fragment_main_1_layout and a bindable ModelMeasureData
 * slot, plus static factories that inflate the layout or bind an existing view of it. Compared
 * with the K70 binding above, this layout adds a ScrollView with a LinearLayout container, an
 * included view, and a heat row with its own text views, and it uses MyListView in place of
 * ListView. A concrete subclass resolves the views and passes them to the constructor, and it also
 * implements setModelMeasureData. Callers reach the views through the public final fields and read
 * the current model through getModelMeasureData.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentMain1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final ScrollView containerScrollView;

  /**
   * The included view is typed only as View, so its children are not reachable through typed
   * fields of this class.
   */
  @NonNull
  public final View include;

  @NonNull
  public final ImageView ivMeasureIcon;

  /**
   * This field is typed as the project's MyListView, not ListView, so its behaviour comes from
   * that class.
   */
  @NonNull
  public final MyListView lvMeasure;

  @NonNull
  public final RadioButton rbMeasureDaB;

  @NonNull
  public final RadioGroup rbMeasureDaBGroud;

  @NonNull
  public final RadioButton rbMeasureDaBNo;

  /**
   * The heat row has a group layout plus a value view and a label view, following the same pattern
   * as the time, weight and body age rows.
   */
  @NonNull
  public final RelativeLayout rlMeasureHeatGroud;

  @NonNull
  public final RelativeLayout rlMeasureTimeGroud;

  @NonNull
  public final TextView tvMeasureBodyAge;

  @NonNull
  public final TextView tvMeasureBodyAgeText;

  @NonNull
  public final TextView tvMeasureHeat;

  @NonNull
  public final TextView tvMeasureHeatText;

  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final TextView tvMeasureWeight;

  @NonNull
  public final TextView tvMeasureWeightText;

  @NonNull
  public final TextView tvMeasureWeightUnit;

  /**
   * Only the subclass setter assigns this field. It is null until set, and getModelMeasureData
   * returns it unchanged.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Eighteen views are passed in alphabetical field order, including eight TextViews, two
   * RelativeLayouts and two RadioButtons. Because several arguments share a type, a reordered call
   * still compiles but puts views in the wrong fields.
   */
  protected FragmentMain1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLinearLayout, ScrollView containerScrollView,
      View include, ImageView ivMeasureIcon, MyListView lvMeasure, RadioButton rbMeasureDaB,
      RadioGroup rbMeasureDaBGroud, RadioButton rbMeasureDaBNo, RelativeLayout rlMeasureHeatGroud,
      RelativeLayout rlMeasureTimeGroud, TextView tvMeasureBodyAge, TextView tvMeasureBodyAgeText,
      TextView tvMeasureHeat, TextView tvMeasureHeatText, TextView tvMeasureTime,
      TextView tvMeasureWeight, TextView tvMeasureWeightText, TextView tvMeasureWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLinearLayout = containerLinearLayout;
    this.containerScrollView = containerScrollView;
    this.include = include;
    this.ivMeasureIcon = ivMeasureIcon;
    this.lvMeasure = lvMeasure;
    this.rbMeasureDaB = rbMeasureDaB;
    this.rbMeasureDaBGroud = rbMeasureDaBGroud;
    this.rbMeasureDaBNo = rbMeasureDaBNo;
    this.rlMeasureHeatGroud = rlMeasureHeatGroud;
    this.rlMeasureTimeGroud = rlMeasureTimeGroud;
    this.tvMeasureBodyAge = tvMeasureBodyAge;
    this.tvMeasureBodyAgeText = tvMeasureBodyAgeText;
    this.tvMeasureHeat = tvMeasureHeat;
    this.tvMeasureHeatText = tvMeasureHeatText;
    this.tvMeasureTime = tvMeasureTime;
    this.tvMeasureWeight = tvMeasureWeight;
    this.tvMeasureWeightText = tvMeasureWeightText;
    this.tvMeasureWeightUnit = tvMeasureWeightUnit;
  }

  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static FragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout params, and attachToRoot
    // decides whether the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_main_1_layout fixes the inflated XML, and the cast relies on
    // inflateInternal returning the binding for that layout.
    return ViewDataBinding.<FragmentMain1LayoutBinding>inflateInternal(inflater, R.layout.fragment_main_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMain1LayoutBinding>inflateInternal(inflater, R.layout.fragment_main_1_layout, null, false, component);
  }

  public static FragmentMain1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_main_1_layout for this cast to hold.
    return (FragmentMain1LayoutBinding)bind(component, view, R.layout.fragment_main_1_layout);
  }
}
