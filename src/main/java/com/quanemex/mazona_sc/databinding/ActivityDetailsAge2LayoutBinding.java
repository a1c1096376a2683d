/*
 * Declares the abstract binding for activity_details_age_2_layout together with its static
 * factories. The constructor stores the two TextViews the subclass found by id.
 * setModelMeasureData is left to the subclass, and getModelMeasureData returns whatever it stored.
 * Each inflate overload reaches inflateInternal with this layout id and each bind overload reaches
 * bind with it, while the overloads without a component fill in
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
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;

/**
 * Base binding for activity_details_age_2_layout. It exposes the body-age value and the unit label,
 * and holds the measure-data model.
 */
public abstract class ActivityDetailsAge2LayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so callers can keep this reference for as long as
   * the binding lives.
   */
  @NonNull
  public final TextView tvDetailAge;

  @NonNull
  public final TextView tvDetailsUnit;

  /**
   * Protected so the subclass's setter can assign it directly; it is null until a model is set.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  protected ActivityDetailsAge2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetailAge, TextView tvDetailsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailAge = tvDetailAge;
    this.tvDetailsUnit = tvDetailsUnit;
  }

  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static ActivityDetailsAge2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsAge2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsAge2LayoutBinding>inflateInternal(inflater, R.layout.activity_details_age_2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsAge2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsAge2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityDetailsAge2LayoutBinding>inflateInternal(inflater, R.layout.activity_details_age_2_layout, null, false, component);
  }

  public static ActivityDetailsAge2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsAge2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_details_age_2_layout, because the binding is
    // looked up by that layout id.
    return (ActivityDetailsAge2LayoutBinding)bind(component, view, R.layout.activity_details_age_2_layout);
  }
}
