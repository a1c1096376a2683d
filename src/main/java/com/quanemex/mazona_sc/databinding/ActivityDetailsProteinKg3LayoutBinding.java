/*
 * Gives callers typed access to the four text views of one layout and holds a ModelMeasureData
 * value. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * both bind overloads end in ViewDataBinding.bind with the same id, so the object returned at run
 * time is the concrete subclass. The constructor fixes the view fields once. The model field is
 * written only through the abstract setter and read back through the getter.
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
 * Base binding for activity_details_protein_kg_3_layout. It exposes the protein-mass value, its two
 * range bounds and the unit label, and holds the measure-data model.
 */
public abstract class ActivityDetailsProteinKg3LayoutBinding extends ViewDataBinding {
  /**
   * The measured value's text view; being final, the same view object serves for the binding's
   * whole life.
   */
  @NonNull
  public final TextView tvDetailProteinKg;

  @NonNull
  public final TextView tvDetailProteinKgLeve1;

  @NonNull
  public final TextView tvDetailProteinKgLeve2;

  @NonNull
  public final TextView tvDetailsUnit;

  /**
   * Protected so the subclass's setter can assign it directly; it stays null until a model is set.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * The subclass passes the views it found in the inflated tree, and the local field count goes to
   * the parent unchanged.
   */
  protected ActivityDetailsProteinKg3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetailProteinKg, TextView tvDetailProteinKgLeve1,
      TextView tvDetailProteinKgLeve2, TextView tvDetailsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailProteinKg = tvDetailProteinKg;
    this.tvDetailProteinKgLeve1 = tvDetailProteinKgLeve1;
    this.tvDetailProteinKgLeve2 = tvDetailProteinKgLeve2;
    this.tvDetailsUnit = tvDetailsUnit;
  }

  /**
   * The concrete binding implements this, and getModelMeasureData returns whatever the last call
   * stored, including null.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static ActivityDetailsProteinKg3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsProteinKg3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsProteinKg3LayoutBinding>inflateInternal(inflater, R.layout.activity_details_protein_kg_3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsProteinKg3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsProteinKg3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and takes
    // no layout parameters from a parent.
    return ViewDataBinding.<ActivityDetailsProteinKg3LayoutBinding>inflateInternal(inflater, R.layout.activity_details_protein_kg_3_layout, null, false, component);
  }

  public static ActivityDetailsProteinKg3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsProteinKg3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_details_protein_kg_3_layout, because the binding is
    // looked up by that layout id.
    return (ActivityDetailsProteinKg3LayoutBinding)bind(component, view, R.layout.activity_details_protein_kg_3_layout);
  }
}
