/*
 * Base of the adapter_user_selector_1_layout row binding. A subclass constructor supplies the two
 * views, and the abstract setModelUser is implemented by that subclass. getModelUser reads the
 * stored user back. The static inflate and bind methods reach ViewDataBinding with the default
 * component unless a component is passed.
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
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

/**
 * Base binding for adapter_user_selector_1_layout. It holds the two views that have ids and the
 * bound ModelUser.
 */
public abstract class AdapterUserSelector1LayoutBinding extends ViewDataBinding {
  /**
   * The views are final, so they never change after construction.
   */
  @NonNull
  public final RoundImageView ivAdaItemIcon;

  @NonNull
  public final TextView tvAdaItemText;

  /**
   * Subclasses write this in setModelUser; it is null until then.
   */
  @Bindable
  protected ModelUser mModelUser;

  protected AdapterUserSelector1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivAdaItemIcon, TextView tvAdaItemText) {
    // The selector subclass passes 0 for _localFieldCount, watching no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdaItemIcon = ivAdaItemIcon;
    this.tvAdaItemText = tvAdaItemText;
  }

  public abstract void setModelUser(@Nullable ModelUser modelUser);

  @Nullable
  public ModelUser getModelUser() {
    // Returns null before any setModelUser call, or after it is called with null.
    return mModelUser;
  }

  @NonNull
  public static AdapterUserSelector1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserSelector1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new root view.
    return ViewDataBinding.<AdapterUserSelector1LayoutBinding>inflateInternal(inflater, R.layout.adapter_user_selector_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUserSelector1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserSelector1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUserSelector1LayoutBinding>inflateInternal(inflater, R.layout.adapter_user_selector_1_layout, null, false, component);
  }

  public static AdapterUserSelector1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of adapter_user_selector_1_layout; bind returns the binding for it.
   */
  @Deprecated
  public static AdapterUserSelector1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterUserSelector1LayoutBinding)bind(component, view, R.layout.adapter_user_selector_1_layout);
  }
}
