/*
 * Gives typed access to activity_details_fat_2_layout. The constructor fixes five TextView
 * references, a subclass supplies the setter for the bindable ModelMeasureData field, and static
 * factories create or look up instances. Every inflate overload ends in inflateInternal with this
 * layout's id, and every bind overload ends in the base bind lookup. Overloads that take no
 * component pass DataBindingUtil's default one. Views are read from the public final fields and
 * the model from getModelMeasureData.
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
 * Base binding for activity_details_fat_2_layout. It exposes the body-fat value, its three range
 * bounds and the unit label, and holds the measure-data model.
 */
public abstract class ActivityDetailsFat2LayoutBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned once in the constructor, so each reference belongs to one
   * inflated tree; a fresh inflation needs a new binding.
   */
  @NonNull
  public final TextView tvDetailFat;

  @NonNull
  public final TextView tvDetailFatLeve1;

  @NonNull
  public final TextView tvDetailFatLeve2;

  @NonNull
  public final TextView tvDetailFatLeve3;

  @NonNull
  public final TextView tvDetailsUnit;

  /**
   * Stays null until a subclass setter stores a value, so getModelMeasureData may return null.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Subclasses pass views already located in the inflated tree, in this parameter order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityDetailsFat2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetailFat, TextView tvDetailFatLeve1,
      TextView tvDetailFatLeve2, TextView tvDetailFatLeve3, TextView tvDetailsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailFat = tvDetailFat;
    this.tvDetailFatLeve1 = tvDetailFatLeve1;
    this.tvDetailFatLeve2 = tvDetailFatLeve2;
    this.tvDetailFatLeve3 = tvDetailFatLeve3;
    this.tvDetailsUnit = tvDetailsUnit;
  }

  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static ActivityDetailsFat2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the root is added to root, yet the binding is what comes back, not
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsFat2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsFat2LayoutBinding>inflateInternal(inflater, R.layout.activity_details_fat_2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsFat2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsFat2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and its layout_
    // attributes are ignored until the caller adds it to a parent.
    return ViewDataBinding.<ActivityDetailsFat2LayoutBinding>inflateInternal(inflater, R.layout.activity_details_fat_2_layout, null, false, component);
  }

  public static ActivityDetailsFat2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsFat2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_details_fat_2_layout, because the binding is
    // looked up by that layout id.
    return (ActivityDetailsFat2LayoutBinding)bind(component, view, R.layout.activity_details_fat_2_layout);
  }
}
