/*
 * Exposes the single MyViewPager of ict_fragment_measure_tips_1_layout and static factories that
 * inflate that layout or bind a view already inflated from it. The layout has no bindable
 * variables, so the binding only gives typed access to the pager.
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

public abstract class IctFragmentMeasureTips1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyViewPager vpMeasureUserTips;

  /**
   * Called with the pager already located by the subclass; the local field count is forwarded
   * unchanged to the base class.
   */
  protected IctFragmentMeasureTips1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyViewPager vpMeasureUserTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpMeasureUserTips = vpMeasureUserTips;
  }

  @NonNull
  public static IctFragmentMeasureTips1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctFragmentMeasureTips1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IctFragmentMeasureTips1LayoutBinding>inflateInternal(inflater, R.layout.ict_fragment_measure_tips_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IctFragmentMeasureTips1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctFragmentMeasureTips1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree stays detached and the caller adds getRoot() to
    // a container.
    return ViewDataBinding.<IctFragmentMeasureTips1LayoutBinding>inflateInternal(inflater, R.layout.ict_fragment_measure_tips_1_layout, null, false, component);
  }

  public static IctFragmentMeasureTips1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IctFragmentMeasureTips1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (IctFragmentMeasureTips1LayoutBinding)bind(component, view, R.layout.ict_fragment_measure_tips_1_layout);
  }
}
