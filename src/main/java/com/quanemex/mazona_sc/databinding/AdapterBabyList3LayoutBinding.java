/*
 * Abstract binding for adapter_baby_list_3_layout, holding an image view, a text view and the
 * ModelUser bound to the row, with setModelUser left to the concrete subclass. The static inflate
 * overloads create that layout through ViewDataBinding.inflateInternal, and bind wraps a root that
 * has already been inflated. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the view references the
 * subclass hands in.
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
import com.quanemex.mazona_sc.scale.model.user.ModelUser;

/**
 * Base binding for adapter_baby_list_3_layout: the baby's photo and nickname views, and the
 * bound ModelUser.
 */
public abstract class AdapterBabyList3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdaItemIcon;

  @NonNull
  public final TextView tvAdaItemText;

  /**
   * Written only through the subclass's setModelUser; getModelUser returns it unchanged, so it is
   * null until a model is set.
   */
  @Bindable
  protected ModelUser mModelUser;

  protected AdapterBabyList3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdaItemIcon, TextView tvAdaItemText) {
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
  public static AdapterBabyList3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBabyList3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; when attachToRoot is true the inflated view is also added
    // to root.
    return ViewDataBinding.<AdapterBabyList3LayoutBinding>inflateInternal(inflater, R.layout.adapter_baby_list_3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBabyList3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBabyList3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the view is created detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<AdapterBabyList3LayoutBinding>inflateInternal(inflater, R.layout.adapter_baby_list_3_layout, null, false, component);
  }

  public static AdapterBabyList3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBabyList3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of adapter_baby_list_3_layout.
    return (AdapterBabyList3LayoutBinding)bind(component, view, R.layout.adapter_baby_list_3_layout);
  }
}
