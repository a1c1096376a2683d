/*
 * Declares the typed views and the model slot for one details layout and creates bindings for it.
 * The inflate overloads pass R.layout.ict_activity_details_ssy_1_layout to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The model is read through
 * getModelMeasureData, while writing it is left to the subclass;
 * IctActivityDetailsSsy1LayoutBindingImpl stores it without touching any view.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;

/**
 * Base binding for ict_activity_details_ssy_1_layout. It exposes the systolic value, its three
 * range bounds, the unit label and the range icon, and holds the measure-data model.
 */
public abstract class IctActivityDetailsSsy1LayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; no code in this class writes to the view, so its content is
   * set from outside the binding.
   */
  @NonNull
  public final ImageView ivDetailsSsyIcon;

  @NonNull
  public final TextView tvDetailSsy;

  @NonNull
  public final TextView tvDetailSsyLeve1;

  @NonNull
  public final TextView tvDetailSsyLeve2;

  @NonNull
  public final TextView tvDetailSsyLeve3;

  @NonNull
  public final TextView tvDetailsUnit;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Receives views that were already found, not ids; IctActivityDetailsSsy1LayoutBindingImpl
   * passes slots 6, 1, 3, 4, 5 and 2 of its bindings array in this order.
   */
  protected IctActivityDetailsSsy1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDetailsSsyIcon, TextView tvDetailSsy,
      TextView tvDetailSsyLeve1, TextView tvDetailSsyLeve2, TextView tvDetailSsyLeve3,
      TextView tvDetailsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailsSsyIcon = ivDetailsSsyIcon;
    this.tvDetailSsy = tvDetailSsy;
    this.tvDetailSsyLeve1 = tvDetailSsyLeve1;
    this.tvDetailSsyLeve2 = tvDetailSsyLeve2;
    this.tvDetailSsyLeve3 = tvDetailSsyLeve3;
    this.tvDetailsUnit = tvDetailsUnit;
  }

  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static IctActivityDetailsSsy1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctActivityDetailsSsy1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater can still size the new root from
    // root's layout params.
    return ViewDataBinding.<IctActivityDetailsSsy1LayoutBinding>inflateInternal(inflater, R.layout.ict_activity_details_ssy_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IctActivityDetailsSsy1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctActivityDetailsSsy1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IctActivityDetailsSsy1LayoutBinding>inflateInternal(inflater, R.layout.ict_activity_details_ssy_1_layout, null, false, component);
  }

  public static IctActivityDetailsSsy1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IctActivityDetailsSsy1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of ict_activity_details_ssy_1_layout, because the binding is
    // looked up by that layout id.
    return (IctActivityDetailsSsy1LayoutBinding)bind(component, view, R.layout.ict_activity_details_ssy_1_layout);
  }
}
