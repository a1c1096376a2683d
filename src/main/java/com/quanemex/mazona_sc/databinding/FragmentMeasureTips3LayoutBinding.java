/*
 * Gives typed access to the third tips layout through Android data binding. The inflate overloads
 * hand R.layout.fragment_measure_tips_3_layout to ViewDataBinding.inflateInternal. The bind
 * overloads fetch the binding of an already inflated root through ViewDataBinding.bind with the
 * same id. Any overload without a component takes DataBindingUtil.getDefaultComponent().
 * FragmentMeasureTips3LayoutBindingImpl constructs it and passes in the pager found in the layout.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.weight.ui.MyViewPager;

/**
 * Typed view holder for R.layout.fragment_measure_tips_3_layout. It declares no variables and
 * only exposes vpMeasureUserTips.
 */
public abstract class FragmentMeasureTips3LayoutBinding extends ViewDataBinding {
  /**
   * Final field set once in the constructor; it refers to the pager inside the root this binding
   * belongs to.
   */
  @NonNull
  public final MyViewPager vpMeasureUserTips;

  protected FragmentMeasureTips3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyViewPager vpMeasureUserTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpMeasureUserTips = vpMeasureUserTips;
  }

  @NonNull
  public static FragmentMeasureTips3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; if attachToRoot is true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureTips3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasureTips3LayoutBinding>inflateInternal(inflater, R.layout.fragment_measure_tips_3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasureTips3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureTips3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag yields views that are not attached and get no
    // container layout params.
    return ViewDataBinding.<FragmentMeasureTips3LayoutBinding>inflateInternal(inflater, R.layout.fragment_measure_tips_3_layout, null, false, component);
  }

  public static FragmentMeasureTips3LayoutBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_measure_tips_3_layout inflation. The result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasureTips3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMeasureTips3LayoutBinding)bind(component, view, R.layout.fragment_measure_tips_3_layout);
  }
}
