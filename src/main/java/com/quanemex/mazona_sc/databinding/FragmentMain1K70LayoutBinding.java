/*
 * Declares typed handles for every view of fragment_main_1_k70_layout and a bindable
 * ModelMeasureData slot, plus static factories that inflate the layout or bind an existing view of
 * it. The concrete subclass resolves the views, fills these final fields through the constructor
 * and implements setModelMeasureData and the binding pass. Callers read the views directly from
 * the public fields and read the current model through getModelMeasureData.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;

public abstract class FragmentMain1K70LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureIcon;

  @NonNull
  public final ListView lvMeasure;

  @NonNull
  public final RadioButton rbMeasureDaB;

  /**
   * The RadioGroup and its two RadioButtons are all exposed, so callers can listen on the group or
   * set either button directly.
   */
  @NonNull
  public final RadioGroup rbMeasureDaBGroud;

  @NonNull
  public final RadioButton rbMeasureDaBNo;

  @NonNull
  public final RelativeLayout rlMeasureTimeGroud;

  @NonNull
  public final TextView tvMeasureBodyAge;

  @NonNull
  public final TextView tvMeasureBodyAgeText;

  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final TextView tvMeasureWeight;

  @NonNull
  public final TextView tvMeasureWeightText;

  @NonNull
  public final TextView tvMeasureWeightUnit;

  /**
   * Only the subclass setter writes this field. It stays null until a model is set, and the getter
   * returns it as it is.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * The views come in alphabetical field order. Six of them are TextViews, so swapping two
   * TextView arguments still compiles but puts views in the wrong fields; a subclass must keep
   * this exact order.
   */
  protected FragmentMain1K70LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureIcon, ListView lvMeasure, RadioButton rbMeasureDaB,
      RadioGroup rbMeasureDaBGroud, RadioButton rbMeasureDaBNo, RelativeLayout rlMeasureTimeGroud,
      TextView tvMeasureBodyAge, TextView tvMeasureBodyAgeText, TextView tvMeasureTime,
      TextView tvMeasureWeight, TextView tvMeasureWeightText, TextView tvMeasureWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureIcon = ivMeasureIcon;
    this.lvMeasure = lvMeasure;
    this.rbMeasureDaB = rbMeasureDaB;
    this.rbMeasureDaBGroud = rbMeasureDaBGroud;
    this.rbMeasureDaBNo = rbMeasureDaBNo;
    this.rlMeasureTimeGroud = rlMeasureTimeGroud;
    this.tvMeasureBodyAge = tvMeasureBodyAge;
    this.tvMeasureBodyAgeText = tvMeasureBodyAgeText;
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
  public static FragmentMain1K70LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. attachToRoot decides whether the inflated
    // fragment view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain1K70LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id fixes which XML is inflated. The cast to this type relies on inflateInternal
    // returning the matching binding for that id.
    return ViewDataBinding.<FragmentMain1K70LayoutBinding>inflateInternal(inflater, R.layout.fragment_main_1_k70_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain1K70LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain1K70LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMain1K70LayoutBinding>inflateInternal(inflater, R.layout.fragment_main_1_k70_layout, null, false, component);
  }

  /**
   * The view passed in must have been inflated from fragment_main_1_k70_layout, since the
   * two-argument form binds by that layout id and casts the result.
   */
  public static FragmentMain1K70LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain1K70LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMain1K70LayoutBinding)bind(component, view, R.layout.fragment_main_1_k70_layout);
  }
}
