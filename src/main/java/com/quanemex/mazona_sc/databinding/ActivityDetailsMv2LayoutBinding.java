/*
 * Gives callers typed access to the five views of activity_details_mv_2_layout and a slot for one
 * ModelMeasureData. The inflate and bind factories end in ViewDataBinding's lookup by this layout
 * id, and the subclass registered for that id constructs the binding and supplies the views. The
 * model is stored through the abstract setter and returned by getModelMeasureData.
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
 * Base binding for activity_details_mv_2_layout. It exposes the skeletal-muscle value, its two
 * range bounds, the unit label and the range icon, and holds the measure-data model.
 */
public abstract class ActivityDetailsMv2LayoutBinding extends ViewDataBinding {
  /**
   * Final, and assigned only in the constructor, so this field and the other view fields never
   * change after construction.
   */
  @NonNull
  public final ImageView ivDetailsMvIcon;

  @NonNull
  public final TextView tvDetailMv;

  @NonNull
  public final TextView tvDetailMvLeve1;

  @NonNull
  public final TextView tvDetailMvLeve2;

  @NonNull
  public final TextView tvDetailsUnit;

  /**
   * Null until the subclass's setter stores a model into it.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Expects the views as icon, value, Leve1, Leve2, unit; the subclass's casts must match this
   * order. _localFieldCount is passed through untouched.
   */
  protected ActivityDetailsMv2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDetailsMvIcon, TextView tvDetailMv,
      TextView tvDetailMvLeve1, TextView tvDetailMvLeve2, TextView tvDetailsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailsMvIcon = ivDetailsMvIcon;
    this.tvDetailMv = tvDetailMv;
    this.tvDetailMvLeve1 = tvDetailMvLeve1;
    this.tvDetailMvLeve2 = tvDetailMvLeve2;
    this.tvDetailsUnit = tvDetailsUnit;
  }

  /**
   * Subclasses define what setting the model triggers; passing null is allowed.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  /**
   * Returns the stored reference without causing a rebind; it is null before any set.
   */
  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  /**
   * Same as the four-argument form with the default binding component.
   */
  @NonNull
  public static ActivityDetailsMv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsMv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsMv2LayoutBinding>inflateInternal(inflater, R.layout.activity_details_mv_2_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static ActivityDetailsMv2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsMv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsMv2LayoutBinding>inflateInternal(inflater, R.layout.activity_details_mv_2_layout, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one, with the default component.
   */
  public static ActivityDetailsMv2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsMv2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_details_mv_2_layout, because the binding is
    // looked up by that layout id.
    return (ActivityDetailsMv2LayoutBinding)bind(component, view, R.layout.activity_details_mv_2_layout);
  }
}
