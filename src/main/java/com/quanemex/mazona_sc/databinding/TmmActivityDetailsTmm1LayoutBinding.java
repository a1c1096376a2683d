/*
 * Holds the five text views of the details layout and the model field that subclasses set. Static
 * helpers inflate the layout or recover the binding from an existing root view.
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
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;

/**
 * Base binding for tmm_activity_details_tmm_1_layout. It exposes the temperature value, its three
 * range bounds and the unit label, and holds the measure-data model.
 */
public abstract class TmmActivityDetailsTmm1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetailTmm;

  @NonNull
  public final TextView tvDetailTmmLeve1;

  @NonNull
  public final TextView tvDetailTmmLeve2;

  @NonNull
  public final TextView tvDetailTmmLeve3;

  @NonNull
  public final TextView tvDetailsUnit;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * The view parameters must arrive in this order, because the subclass's slot casts depend on it.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected TmmActivityDetailsTmm1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetailTmm, TextView tvDetailTmmLeve1,
      TextView tvDetailTmmLeve2, TextView tvDetailTmmLeve3, TextView tvDetailsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailTmm = tvDetailTmm;
    this.tvDetailTmmLeve1 = tvDetailTmmLeve1;
    this.tvDetailTmmLeve2 = tvDetailTmmLeve2;
    this.tvDetailTmmLeve3 = tvDetailTmmLeve3;
    this.tvDetailsUnit = tvDetailsUnit;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static TmmActivityDetailsTmm1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmActivityDetailsTmm1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when root is non-null and attachToRoot is true. Otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.<TmmActivityDetailsTmm1LayoutBinding>inflateInternal(inflater, R.layout.tmm_activity_details_tmm_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TmmActivityDetailsTmm1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmActivityDetailsTmm1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout parameters come from the
    // layout alone.
    return ViewDataBinding.<TmmActivityDetailsTmm1LayoutBinding>inflateInternal(inflater, R.layout.tmm_activity_details_tmm_1_layout, null, false, component);
  }

  public static TmmActivityDetailsTmm1LayoutBinding bind(@NonNull View view) {
    // Uses the default component. See the overload below for the root-view requirement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmmActivityDetailsTmm1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of tmm_activity_details_tmm_1_layout, because the binding is
    // looked up by that layout id.
    return (TmmActivityDetailsTmm1LayoutBinding)bind(component, view, R.layout.tmm_activity_details_tmm_1_layout);
  }
}
