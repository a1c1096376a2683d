/*
 * Declares the abstract binding for ict_fragment_trend_1_layout: eighteen public view fields,
 * filled once by the constructor in a fixed positional order, and one bindable ModelTrendListData
 * variable. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * the generic bind with this layout id, and IctFragmentTrend1LayoutBindingImpl is the concrete
 * class built for it. The setter is abstract; the implementation stores the model, sets a dirty
 * flag and requests a rebind that writes three of the text views.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the views that have ids in ict_fragment_trend_1_layout, plus the bindable
 * ModelTrendListData.
 */
public abstract class IctFragmentTrend1LayoutBinding extends ViewDataBinding {
  /**
   * The fields are final, so each view reference stays the same for the life of the binding, even
   * when the model is replaced.
   */
  @NonNull
  public final ListView hisDataList;

  @NonNull
  public final LinearLayout llTrendAvgDataText;

  @NonNull
  public final RadioButton rbTrendDay;

  @NonNull
  public final RadioButton rbTrendHear;

  @NonNull
  public final RadioButton rbTrendMonth;

  @NonNull
  public final RadioButton rbTrendSsy;

  @NonNull
  public final RadioButton rbTrendSzy;

  @NonNull
  public final RadioButton rbTrendWeek;

  @NonNull
  public final RadioGroup rgTrendTimeGroud;

  @NonNull
  public final RadioGroup rgTrendValueGroud;

  @NonNull
  public final RelativeLayout rlHisHisNoData;

  @NonNull
  public final LineChart trendLineChart;

  @NonNull
  public final TextView tvHisDataText;

  @NonNull
  public final TextView tvHisTrendNoData;

  /**
   * Of all the views, only tvTrendAvgData, tvTrendAvgDataTime and tvTrendAvgUnit are written by
   * the binding, from dataValue, updateTime and unit; the rest are left to the caller.
   */
  @NonNull
  public final TextView tvTrendAvgData;

  @NonNull
  public final TextView tvTrendAvgDataText;

  @NonNull
  public final TextView tvTrendAvgDataTime;

  @NonNull
  public final TextView tvTrendAvgUnit;

  /**
   * This is set only through setModelTrendListData, and getModelTrendListData returns it as
   * stored.
   */
  @Bindable
  protected ModelTrendListData mModelTrendListData;

  /**
   * The views are passed by position, so callers must keep exactly this order. Views of the same
   * type swapped here would land in the wrong fields.
   */
  protected IctFragmentTrend1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView hisDataList, LinearLayout llTrendAvgDataText, RadioButton rbTrendDay,
      RadioButton rbTrendHear, RadioButton rbTrendMonth, RadioButton rbTrendSsy,
      RadioButton rbTrendSzy, RadioButton rbTrendWeek, RadioGroup rgTrendTimeGroud,
      RadioGroup rgTrendValueGroud, RelativeLayout rlHisHisNoData, LineChart trendLineChart,
      TextView tvHisDataText, TextView tvHisTrendNoData, TextView tvTrendAvgData,
      TextView tvTrendAvgDataText, TextView tvTrendAvgDataTime, TextView tvTrendAvgUnit) {
    // The implementation passes 0 for _localFieldCount, which matches its onFieldChange always
    // returning false.
    super(_bindingComponent, _root, _localFieldCount);
    this.hisDataList = hisDataList;
    this.llTrendAvgDataText = llTrendAvgDataText;
    this.rbTrendDay = rbTrendDay;
    this.rbTrendHear = rbTrendHear;
    this.rbTrendMonth = rbTrendMonth;
    this.rbTrendSsy = rbTrendSsy;
    this.rbTrendSzy = rbTrendSzy;
    this.rbTrendWeek = rbTrendWeek;
    this.rgTrendTimeGroud = rgTrendTimeGroud;
    this.rgTrendValueGroud = rgTrendValueGroud;
    this.rlHisHisNoData = rlHisHisNoData;
    this.trendLineChart = trendLineChart;
    this.tvHisDataText = tvHisDataText;
    this.tvHisTrendNoData = tvHisTrendNoData;
    this.tvTrendAvgData = tvTrendAvgData;
    this.tvTrendAvgDataText = tvTrendAvgDataText;
    this.tvTrendAvgDataTime = tvTrendAvgDataTime;
    this.tvTrendAvgUnit = tvTrendAvgUnit;
  }

  /**
   * Implementations are expected to mark the binding dirty so the text views refresh.
   */
  public abstract void setModelTrendListData(@Nullable ModelTrendListData modelTrendListData);

  @Nullable
  public ModelTrendListData getModelTrendListData() {
    // This is null before the first set and after setting null; in that case the implementation
    // writes null to the three text views.
    return mModelTrendListData;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static IctFragmentTrend1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload calls its deprecated sibling with
    // DataBindingUtil.getDefaultComponent(), so every creation path ends in inflateInternal or the
    // generic bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IctFragmentTrend1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives a typed result without a cast, and the layout id tells
    // inflateInternal which binding class to construct.
    return ViewDataBinding.<IctFragmentTrend1LayoutBinding>inflateInternal(inflater, R.layout.ict_fragment_trend_1_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns a detached root.
   */
  @NonNull
  public static IctFragmentTrend1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IctFragmentTrend1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, no parent supplies layout parameters, so the caller
    // sets them when adding the view.
    return ViewDataBinding.<IctFragmentTrend1LayoutBinding>inflateInternal(inflater, R.layout.ict_fragment_trend_1_layout, null, false, component);
  }

  /**
   * The view must be the root of ict_fragment_trend_1_layout.
   */
  public static IctFragmentTrend1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IctFragmentTrend1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns ViewDataBinding, so the cast is needed to return this type.
    return (IctFragmentTrend1LayoutBinding)bind(component, view, R.layout.ict_fragment_trend_1_layout);
  }
}
