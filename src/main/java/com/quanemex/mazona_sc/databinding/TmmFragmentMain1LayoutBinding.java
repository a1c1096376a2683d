/*
 * Declares the binding for the tmm_fragment_main_1_layout layout: seven view references and a
 * bindable Tmm_ModelMeasureData. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the default
 * binding component unless one is given. Only the time and temperature text views are filled from
 * the data by the subclass. The icon, unit text, level text, tips group and list view are exposed
 * for the owner to set up.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureData;

public abstract class TmmFragmentMain1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMainTmmIcon;

  @NonNull
  public final LinearLayout llMeasureTipsGroud;

  @NonNull
  public final ListView lvMeasure;

  @NonNull
  public final TextView tvMainIctLeveText;

  @NonNull
  public final TextView tvMainIctTime;

  @NonNull
  public final TextView tvMainTmm;

  @NonNull
  public final TextView tvMainTmmUnit;

  /**
   * Holds the most recent value passed to setTmmModelMeasureData, possibly null;
   * getTmmModelMeasureData reads it back.
   */
  @Bindable
  protected Tmm_ModelMeasureData mTmmModelMeasureData;

  /**
   * The subclass hands in all seven views after mapBindings has located them, in this parameter
   * order.
   */
  protected TmmFragmentMain1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMainTmmIcon, LinearLayout llMeasureTipsGroud,
      ListView lvMeasure, TextView tvMainIctLeveText, TextView tvMainIctTime, TextView tvMainTmm,
      TextView tvMainTmmUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainTmmIcon = ivMainTmmIcon;
    this.llMeasureTipsGroud = llMeasureTipsGroud;
    this.lvMeasure = lvMeasure;
    this.tvMainIctLeveText = tvMainIctLeveText;
    this.tvMainIctTime = tvMainIctTime;
    this.tvMainTmm = tvMainTmm;
    this.tvMainTmmUnit = tvMainTmmUnit;
  }

  public abstract void setTmmModelMeasureData(@Nullable Tmm_ModelMeasureData tmmModelMeasureData);

  @Nullable
  public Tmm_ModelMeasureData getTmmModelMeasureData() {
    return mTmmModelMeasureData;
  }

  @NonNull
  public static TmmFragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmFragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TmmFragmentMain1LayoutBinding>inflateInternal(inflater, R.layout.tmm_fragment_main_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TmmFragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmFragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not resolved against
    // any container.
    return ViewDataBinding.<TmmFragmentMain1LayoutBinding>inflateInternal(inflater, R.layout.tmm_fragment_main_1_layout, null, false, component);
  }

  public static TmmFragmentMain1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmmFragmentMain1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout; the returned ViewDataBinding is cast to this class.
    return (TmmFragmentMain1LayoutBinding)bind(component, view, R.layout.tmm_fragment_main_1_layout);
  }
}
