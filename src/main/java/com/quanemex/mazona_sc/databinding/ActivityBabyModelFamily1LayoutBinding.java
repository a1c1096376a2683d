/*
 * Declares the ListView and bindable ModelMeasureData field for
 * activity_baby_model_family_1_layout, and the static inflate and bind entry points. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to Object-typed
 * variants. Those variants pass this layout id to ViewDataBinding.inflateInternal or bind. The
 * view field is set once by the constructor; the getter returns whatever the subclass stored.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;

/**
 * Typed access to the views of activity_baby_model_family_1_layout and its one bindable variable.
 * The concrete subclass supplies setModelMeasureData.
 */
public abstract class ActivityBabyModelFamily1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvBabyModelFamilyGroud;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  protected ActivityBabyModelFamily1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView lvBabyModelFamilyGroud) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvBabyModelFamilyGroud = lvBabyModelFamilyGroud;
  }

  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @NonNull
  public static ActivityBabyModelFamily1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyModelFamily1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBabyModelFamily1LayoutBinding>inflateInternal(inflater, R.layout.activity_baby_model_family_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyModelFamily1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyModelFamily1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityBabyModelFamily1LayoutBinding>inflateInternal(inflater, R.layout.activity_baby_model_family_1_layout, null, false, component);
  }

  public static ActivityBabyModelFamily1LayoutBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, and the cast depends on the layout id matching this binding.
   */
  @Deprecated
  public static ActivityBabyModelFamily1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from activity_baby_model_family_1_layout.
    return (ActivityBabyModelFamily1LayoutBinding)bind(component, view, R.layout.activity_baby_model_family_1_layout);
  }
}
