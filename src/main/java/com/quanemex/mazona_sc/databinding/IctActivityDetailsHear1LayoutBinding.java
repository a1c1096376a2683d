/*
 * Holds four text views of ict_activity_details_hear_1_layout and a ModelMeasureData variable,
 * with factories that create the binding by inflating that layout or by binding an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one. Those reach ViewDataBinding.inflateInternal or bind with
 * R.layout.ict_activity_details_hear_1_layout. setModelMeasureData is left to a subclass, and
 * getModelMeasureData returns the field that subclass writes.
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

public abstract class IctActivityDetailsHear1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetailHear;

  @NonNull
  public final TextView tvDetailHearLeve1;

  @NonNull
  public final TextView tvDetailHearLeve2;

  @NonNull
  public final TextView tvDetailsUnit;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * The views arrive in alphabetical order of field name and are stored unchanged.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected IctActivityDetailsHear1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetailHear, TextView tvDetailHearLeve1,
      TextView tvDetailHearLeve2, TextView tvDetailsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailHear = tvDetailHear;
    this.tvDetailHearLeve1 = tvDetailHearLeve1;
    this.tvDetailHearLeve2 = tvDetailHearLeve2;
    this.tvDetailsUnit = tvDetailsUnit;
  }

  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static IctActivityDetailsHear1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctActivityDetailsHear1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<IctActivityDetailsHear1LayoutBinding>inflateInternal(inflater, R.layout.ict_activity_details_hear_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IctActivityDetailsHear1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctActivityDetailsHear1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the new view is not attached to any container.
    return ViewDataBinding.<IctActivityDetailsHear1LayoutBinding>inflateInternal(inflater, R.layout.ict_activity_details_hear_1_layout, null, false, component);
  }

  public static IctActivityDetailsHear1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IctActivityDetailsHear1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout instead of creating one, then casts the
    // result to this type.
    return (IctActivityDetailsHear1LayoutBinding)bind(component, view, R.layout.ict_activity_details_hear_1_layout);
  }
}
