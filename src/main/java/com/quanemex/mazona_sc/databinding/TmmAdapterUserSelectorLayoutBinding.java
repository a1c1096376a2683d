/*
 * Declares the binding for the tmm_adapter_user_selector_layout layout. It holds the round icon
 * view and the text view from that layout, plus the bindable ModelUser, and offers static
 * factories that inflate the layout or attach to an existing view. Each inflate or bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() on to its deprecated twin,
 * which supplies this layout id to ViewDataBinding. The concrete subclass implements setModelUser
 * so that a change schedules a rebind of both views.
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

public abstract class TmmAdapterUserSelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAdaItemIcon;

  @NonNull
  public final TextView tvAdaItemText;

  /**
   * Holds the last user given to setModelUser, which may be null; getModelUser returns it
   * unchanged.
   */
  @Bindable
  protected ModelUser mModelUser;

  /**
   * The subclass locates both views in the inflated hierarchy and passes them in, so the fields
   * are final and set once.
   */
  protected TmmAdapterUserSelectorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivAdaItemIcon, TextView tvAdaItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdaItemIcon = ivAdaItemIcon;
    this.tvAdaItemText = tvAdaItemText;
  }

  public abstract void setModelUser(@Nullable ModelUser modelUser);

  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  @NonNull
  public static TmmAdapterUserSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmAdapterUserSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets root supply layout parameters without adding the
    // new view to it.
    return ViewDataBinding.<TmmAdapterUserSelectorLayoutBinding>inflateInternal(inflater, R.layout.tmm_adapter_user_selector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TmmAdapterUserSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmAdapterUserSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TmmAdapterUserSelectorLayoutBinding>inflateInternal(inflater, R.layout.tmm_adapter_user_selector_layout, null, false, component);
  }

  public static TmmAdapterUserSelectorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmmAdapterUserSelectorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id, then narrows the returned
    // ViewDataBinding to this class.
    return (TmmAdapterUserSelectorLayoutBinding)bind(component, view, R.layout.tmm_adapter_user_selector_layout);
  }
}
