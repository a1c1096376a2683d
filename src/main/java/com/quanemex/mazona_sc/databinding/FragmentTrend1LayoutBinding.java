/*
 * Holds direct references to the views of the fragment_trend_1_layout resource and one bindable
 * ModelTrendListData, so callers reach the charts, radio buttons, lists and text views without
 * looking them up. The static inflate and bind methods all end in ViewDataBinding, which builds
 * the concrete subclass for that layout. That subclass hands the located views to the protected
 * constructor and implements setModelTrendListData. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads, so every creation path
 * goes through the same two calls.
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
 * Every view field is final and set once by the constructor, so an instance stays tied to the
 * views of one inflated layout for its whole life.
 */
public abstract class FragmentTrend1LayoutBinding extends ViewDataBinding {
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
   * Null until setModelTrendListData is called on the concrete subclass; getModelTrendListData
   * returns it unchanged.
   */
  @Bindable
  protected ModelTrendListData mModelTrendListData;

  /**
   * Parameter order decides which view lands in which field. Most parameters share the RadioButton
   * or TextView type, so a caller that passes them in another order still compiles but fills
   * fields with the wrong views. _localFieldCount tells ViewDataBinding how many observable fields
   * the subclass tracks.
   */
  protected FragmentTrend1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implemented by the concrete subclass, which stores the value, null included, and schedules a
   * rebind of the views.
   */
  public abstract void setModelTrendListData(@Nullable ModelTrendListData modelTrendListData);

  @Nullable
  public ModelTrendListData getModelTrendListData() {
    return mModelTrendListData;
  }

  /**
   * With attachToRoot false and a non-null root, the inflater uses the root only for layout
   * parameters and does not add the view to it.
   */
  @NonNull
  public static FragmentTrend1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation of this layout ends here: inflateInternal inflates
   * R.layout.fragment_trend_1_layout and returns the binding built for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentTrend1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrend1LayoutBinding>inflateInternal(inflater, R.layout.fragment_trend_1_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTrend1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrend1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot mean the inflated view has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentTrend1LayoutBinding>inflateInternal(inflater, R.layout.fragment_trend_1_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTrend1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrend1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the binding match fragment_trend_1_layout. The cast narrows the
    // ViewDataBinding that the base bind returns.
    return (FragmentTrend1LayoutBinding)bind(component, view, R.layout.fragment_trend_1_layout);
  }
}
