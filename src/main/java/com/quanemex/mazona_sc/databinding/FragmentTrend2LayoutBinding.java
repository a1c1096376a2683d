/*
 * Exposes the views of fragment_trend_2_layout and a bindable ModelTrendListData through final
 * public fields, plus a FrameLayout, frameTrendList, that leads the constructor's view parameters.
 * The static inflate and bind methods go through ViewDataBinding, which returns the concrete
 * subclass for this layout. That subclass passes the located views to the protected constructor
 * and implements setModelTrendListData. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the inflating or
 * binding.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Each view field is assigned once in the constructor and never reassigned, so the references hold
 * for as long as the binding is used.
 */
public abstract class FragmentTrend2LayoutBinding extends ViewDataBinding {
  /**
   * frameTrendList is the one view held here that FragmentTrend1LayoutBinding has no field for.
   */
  @NonNull
  public final FrameLayout frameTrendList;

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
   * Stays null until the subclass's setter stores a model; the getter returns whatever is stored.
   */
  @Bindable
  protected ModelTrendListData mModelTrendListData;

  /**
   * The argument order fixes which view goes into which field. Many parameters share RadioButton
   * or TextView, so a mix-up compiles and only shows at runtime as the wrong views.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected FragmentTrend2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTrendList, ListView hisDataList, LinearLayout llTrendAvgDataText,
      RadioButton rbTrendAge, RadioButton rbTrendBmi, RadioButton rbTrendBmr, RadioButton rbTrendBone,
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
    this.frameTrendList = frameTrendList;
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
   * Accepts null; the concrete subclass decides how a new value reaches the views.
   */
  public abstract void setModelTrendListData(@Nullable ModelTrendListData modelTrendListData);

  @Nullable
  public ModelTrendListData getModelTrendListData() {
    return mModelTrendListData;
  }

  /**
   * With a non-null root and attachToRoot false, the root supplies layout parameters only and the
   * view is not added to it.
   */
  @NonNull
  public static FragmentTrend2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrend2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. It inflates R.layout.fragment_trend_2_layout and returns that
    // layout's binding, typed as this class.
    return ViewDataBinding.<FragmentTrend2LayoutBinding>inflateInternal(inflater, R.layout.fragment_trend_2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrend2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot() to a container afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrend2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentTrend2LayoutBinding>inflateInternal(inflater, R.layout.fragment_trend_2_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentTrend2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrend2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the binding to fragment_trend_2_layout, and the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentTrend2LayoutBinding)bind(component, view, R.layout.fragment_trend_2_layout);
  }
}
