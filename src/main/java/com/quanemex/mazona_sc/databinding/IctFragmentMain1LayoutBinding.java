/*
 * Holds typed references to the views of the ict_fragment_main_1_layout layout plus one bindable
 * measurement object, and offers static factories that produce an instance either by inflating
 * that layout or by attaching to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the concrete
 * subclass registered for that id builds the object and fills the view fields. Callers inflate or
 * bind first, then pass an Ict_ModelMeasureData through setIctModelMeasureData, and the subclass
 * decides how that value reaches the views.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureData;

public abstract class IctFragmentMain1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMainHearIcon;

  @NonNull
  public final ImageView ivMainSsyIcon;

  @NonNull
  public final ImageView ivMainSzyIcon;

  @NonNull
  public final ListView lvMeasure;

  @NonNull
  public final RadioButton rbMeasureDaB;

  @NonNull
  public final RadioGroup rbMeasureDaBGroud;

  @NonNull
  public final RadioButton rbMeasureDaBNo;

  @NonNull
  public final TextView tvMainHear;

  @NonNull
  public final TextView tvMainHearText;

  @NonNull
  public final TextView tvMainHearUnit;

  @NonNull
  public final TextView tvMainIctLeveText;

  @NonNull
  public final TextView tvMainIctTime;

  @NonNull
  public final TextView tvMainSsy;

  @NonNull
  public final TextView tvMainSsyText;

  @NonNull
  public final TextView tvMainSsyUnit;

  @NonNull
  public final TextView tvMainSzy;

  @NonNull
  public final TextView tvMainSzyText;

  @NonNull
  public final TextView tvMainSzyUnit;

  /**
   * Last value passed to setIctModelMeasureData; it is null until a value is set, and
   * getIctModelMeasureData returns it unchanged.
   */
  @Bindable
  protected Ict_ModelMeasureData mIctModelMeasureData;

  /**
   * Receives views the subclass has already located in the inflated tree and stores them in the
   * final fields. The subclass passes them by position, and many neighbouring parameters share a
   * type, so reordering them here without mirroring the change there would wire views to the wrong
   * fields without a compile error.
   */
  protected IctFragmentMain1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMainHearIcon, ImageView ivMainSsyIcon,
      ImageView ivMainSzyIcon, ListView lvMeasure, RadioButton rbMeasureDaB,
      RadioGroup rbMeasureDaBGroud, RadioButton rbMeasureDaBNo, TextView tvMainHear,
      TextView tvMainHearText, TextView tvMainHearUnit, TextView tvMainIctLeveText,
      TextView tvMainIctTime, TextView tvMainSsy, TextView tvMainSsyText, TextView tvMainSsyUnit,
      TextView tvMainSzy, TextView tvMainSzyText, TextView tvMainSzyUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainHearIcon = ivMainHearIcon;
    this.ivMainSsyIcon = ivMainSsyIcon;
    this.ivMainSzyIcon = ivMainSzyIcon;
    this.lvMeasure = lvMeasure;
    this.rbMeasureDaB = rbMeasureDaB;
    this.rbMeasureDaBGroud = rbMeasureDaBGroud;
    this.rbMeasureDaBNo = rbMeasureDaBNo;
    this.tvMainHear = tvMainHear;
    this.tvMainHearText = tvMainHearText;
    this.tvMainHearUnit = tvMainHearUnit;
    this.tvMainIctLeveText = tvMainIctLeveText;
    this.tvMainIctTime = tvMainIctTime;
    this.tvMainSsy = tvMainSsy;
    this.tvMainSsyText = tvMainSsyText;
    this.tvMainSsyUnit = tvMainSsyUnit;
    this.tvMainSzy = tvMainSzy;
    this.tvMainSzyText = tvMainSzyText;
    this.tvMainSzyUnit = tvMainSzyUnit;
  }

  /**
   * Left to the subclass to store the value and refresh the views; the annotation allows null,
   * which clears the data.
   */
  public abstract void setIctModelMeasureData(@Nullable Ict_ModelMeasureData ictModelMeasureData);

  @Nullable
  public Ict_ModelMeasureData getIctModelMeasureData() {
    return mIctModelMeasureData;
  }

  @NonNull
  public static IctFragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then the four-argument overload; with attachToRoot
    // true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctFragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IctFragmentMain1LayoutBinding>inflateInternal(inflater, R.layout.ict_fragment_main_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IctFragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctFragmentMain1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is not attached anywhere
    // and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<IctFragmentMain1LayoutBinding>inflateInternal(inflater, R.layout.ict_fragment_main_1_layout, null, false, component);
  }

  public static IctFragmentMain1LayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without a binding; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IctFragmentMain1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from ict_fragment_main_1_layout, the
    // id given here.
    return (IctFragmentMain1LayoutBinding)bind(component, view, R.layout.ict_fragment_main_1_layout);
  }
}
