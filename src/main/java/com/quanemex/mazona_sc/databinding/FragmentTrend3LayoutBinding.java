/*
 * Declares the typed view references and the ModelTrendListData variable for
 * fragment_trend_3_layout, plus static factories that inflate or bind that layout. Each factory
 * that takes no component forwards with DataBindingUtil.getDefaultComponent() to the overload that
 * does. Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_trend_3_layout and cast the result. The constructor only stores the views it
 * receives. The concrete subclass supplies setModelTrendListData, writing the variable field that
 * getModelTrendListData reads back.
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
 * Callers reach the views directly through public final, non-null fields once the binding exists.
 * Of these, only tvTrendAvgData, tvTrendAvgDataTime and tvTrendAvgUnit receive values from the
 * bound variable.
 */
public abstract class FragmentTrend3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView hisDataList;

  @NonNull
  public final LinearLayout llTrendAvgDataText;

  @NonNull
  public final RadioButton rbTrendAge;

  @NonNull
  public final RadioButton rbTrendBmi;

  @NonNull
  public final RadioButton rbTrendBmr;

  @NonNull
  public final RadioButton rbTrendBone;

  @NonNull
  public final RadioButton rbTrendDay;

  @NonNull
  public final RadioButton rbTrendDegreasingWeight;

  @NonNull
  public final RadioButton rbTrendFat;

  @NonNull
  public final RadioButton rbTrendFatKg;

  @NonNull
  public final RadioButton rbTrendHear;

  @NonNull
  public final RadioButton rbTrendMonth;

  @NonNull
  public final RadioButton rbTrendMousic;

  @NonNull
  public final RadioButton rbTrendMv;

  @NonNull
  public final RadioButton rbTrendNzzf;

  @NonNull
  public final RadioButton rbTrendProtein;

  @NonNull
  public final RadioButton rbTrendProteinKg;

  @NonNull
  public final RadioButton rbTrendWater;

  @NonNull
  public final RadioButton rbTrendWeek;

  @NonNull
  public final RadioButton rbTrendWeight;

  @NonNull
  public final RadioGroup rgTrendTimeGroud;

  @NonNull
  public final RadioGroup rgTrendValueGroud;

  @NonNull
  public final RelativeLayout rlHisHisNoData;

  @NonNull
  public final LineChart trendLineChart1;

  @NonNull
  public final LineChart trendLineChart2;

  @NonNull
  public final LineChart trendLineChart3;

  @NonNull
  public final TextView tvHisDataText;

  @NonNull
  public final TextView tvHisTrendNoData;

  @NonNull
  public final TextView tvTrendAvgData;

  @NonNull
  public final TextView tvTrendAvgDataText;

  @NonNull
  public final TextView tvTrendAvgDataTime;

  @NonNull
  public final TextView tvTrendAvgUnit;

  /**
   * Holds the last value passed to setModelTrendListData, and may be null. It is protected so the
   * subclass can write it in the setter and read it while binding.
   */
  @Bindable
  protected ModelTrendListData mModelTrendListData;

  /**
   * The parameters come in alphabetical order of field name, and the subclass must cast each
   * bindings slot to the matching type in that same order. _localFieldCount is the number of
   * observable fields the subclass tracks; the subclass passes 0.
   */
  protected FragmentTrend3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView hisDataList, LinearLayout llTrendAvgDataText, RadioButton rbTrendAge,
      RadioButton rbTrendBmi, RadioButton rbTrendBmr, RadioButton rbTrendBone,
      RadioButton rbTrendDay, RadioButton rbTrendDegreasingWeight, RadioButton rbTrendFat,
      RadioButton rbTrendFatKg, RadioButton rbTrendHear, RadioButton rbTrendMonth,
      RadioButton rbTrendMousic, RadioButton rbTrendMv, RadioButton rbTrendNzzf,
      RadioButton rbTrendProtein, RadioButton rbTrendProteinKg, RadioButton rbTrendWater,
      RadioButton rbTrendWeek, RadioButton rbTrendWeight, RadioGroup rgTrendTimeGroud,
      RadioGroup rgTrendValueGroud, RelativeLayout rlHisHisNoData, LineChart trendLineChart1,
      LineChart trendLineChart2, LineChart trendLineChart3, TextView tvHisDataText,
      TextView tvHisTrendNoData, TextView tvTrendAvgData, TextView tvTrendAvgDataText,
      TextView tvTrendAvgDataTime, TextView tvTrendAvgUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hisDataList = hisDataList;
    this.llTrendAvgDataText = llTrendAvgDataText;
    this.rbTrendAge = rbTrendAge;
    this.rbTrendBmi = rbTrendBmi;
    this.rbTrendBmr = rbTrendBmr;
    this.rbTrendBone = rbTrendBone;
    this.rbTrendDay = rbTrendDay;
    this.rbTrendDegreasingWeight = rbTrendDegreasingWeight;
    this.rbTrendFat = rbTrendFat;
    this.rbTrendFatKg = rbTrendFatKg;
    this.rbTrendHear = rbTrendHear;
    this.rbTrendMonth = rbTrendMonth;
    this.rbTrendMousic = rbTrendMousic;
    this.rbTrendMv = rbTrendMv;
    this.rbTrendNzzf = rbTrendNzzf;
    this.rbTrendProtein = rbTrendProtein;
    this.rbTrendProteinKg = rbTrendProteinKg;
    this.rbTrendWater = rbTrendWater;
    this.rbTrendWeek = rbTrendWeek;
    this.rbTrendWeight = rbTrendWeight;
    this.rgTrendTimeGroud = rgTrendTimeGroud;
    this.rgTrendValueGroud = rgTrendValueGroud;
    this.rlHisHisNoData = rlHisHisNoData;
    this.trendLineChart1 = trendLineChart1;
    this.trendLineChart2 = trendLineChart2;
    this.trendLineChart3 = trendLineChart3;
    this.tvHisDataText = tvHisDataText;
    this.tvHisTrendNoData = tvHisTrendNoData;
    this.tvTrendAvgData = tvTrendAvgData;
    this.tvTrendAvgDataText = tvTrendAvgDataText;
    this.tvTrendAvgDataTime = tvTrendAvgDataTime;
    this.tvTrendAvgUnit = tvTrendAvgUnit;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies property id 7 and requests a
   * rebind.
   */
  public abstract void setModelTrendListData(@Nullable ModelTrendListData modelTrendListData);

  @Nullable
  public ModelTrendListData getModelTrendListData() {
    return mModelTrendListData;
  }

  @NonNull
  public static FragmentTrend3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrend3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_trend_3_layout and returns its binding, typed as
    // this class by the generic argument.
    return ViewDataBinding.<FragmentTrend3LayoutBinding>inflateInternal(inflater, R.layout.fragment_trend_3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrend3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrend3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentTrend3LayoutBinding>inflateInternal(inflater, R.layout.fragment_trend_3_layout, null, false, component);
  }

  public static FragmentTrend3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrend3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating a new one. The cast relies on
    // this layout id mapping to this binding class.
    return (FragmentTrend3LayoutBinding)bind(component, view, R.layout.fragment_trend_3_layout);
  }
}
