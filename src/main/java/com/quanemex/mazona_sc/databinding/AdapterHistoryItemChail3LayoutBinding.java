/*
 * Abstract binding for adapter_history_item_chail_3_layout that exposes 33 TextViews, the root
 * LinearLayout and four RelativeLayouts as public final fields, plus the ModelHistoryItem bound to
 * the row. Instances come from inflate, which creates the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing root; in both cases the
 * library chooses the concrete class. That subclass, such as
 * AdapterHistoryItemChail3LayoutBindingImpl, supplies setModelHistoryItem and passes its view
 * slots into the constructor, which only stores them.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.his.ModelHistoryItem;

/**
 * Holds direct references to every view of adapter_history_item_chail_3_layout. It has the same
 * fields as the first history row binding, but a different layout id.
 */
public abstract class AdapterHistoryItemChail3LayoutBinding
  extends ViewDataBinding
{
  /**
   * Fields follow the same alphabetical order as the constructor parameters, and the subclass
   * passes views by position. Since most of the parameters are TextViews, a swapped argument still
   * compiles and silently points a field at the wrong view.
   */
  @NonNull
  public final TextView hostoryAgeLeveTv;
  @NonNull
  public final TextView hostoryAgeTv;
  @NonNull
  public final TextView hostoryBmiLeveTv;
  @NonNull
  public final TextView hostoryBmiTextTv;
  @NonNull
  public final TextView hostoryBmiTv;
  @NonNull
  public final TextView hostoryBmrLeveTv;
  @NonNull
  public final TextView hostoryBmrTv;
  @NonNull
  public final TextView hostoryBoneLeveTv;
  @NonNull
  public final TextView hostoryBoneTv;
  @NonNull
  public final TextView hostoryBztzTv;
  @NonNull
  public final TextView hostoryFatKgLeveTv;
  @NonNull
  public final TextView hostoryFatKgTv;
  @NonNull
  public final TextView hostoryFatLeveTv;
  @NonNull
  public final TextView hostoryFatTv;
  /**
   * hostoryHrTv sits inside rlHostoryHrGroud; the Impl fills it from slot 4 and the group from
   * slot 3.
   */
  @NonNull
  public final TextView hostoryHrTv;
  @NonNull
  public final TextView hostoryMusicLeveTv;
  @NonNull
  public final TextView hostoryMusicTv;
  @NonNull
  public final TextView hostoryMvLeveTv;
  @NonNull
  public final TextView hostoryMvTv;
  @NonNull
  public final TextView hostoryProteinKgLeveTv;
  @NonNull
  public final TextView hostoryProteinKgTv;
  @NonNull
  public final TextView hostoryProteinLeveTv;
  @NonNull
  public final TextView hostoryProteinTv;
  @NonNull
  public final TextView hostoryQztzLeveTv;
  @NonNull
  public final TextView hostoryQztzTv;
  @NonNull
  public final TextView hostoryShapeTv;
  @NonNull
  public final TextView hostoryTzkzTv;
  @NonNull
  public final TextView hostoryVflLeveTv;
  @NonNull
  public final TextView hostoryVflTv;
  @NonNull
  public final TextView hostoryWaterLeveTv;
  @NonNull
  public final TextView hostoryWaterTv;
  @NonNull
  public final TextView hostoryWeightLeveTv;
  @NonNull
  public final TextView hostoryWeightTv;
  /**
   * The Impl fills this from slot 0, the layout root, and clears its tag after construction.
   */
  @NonNull
  public final LinearLayout llHisItemChailGroud;
  /**
   * The four RelativeLayouts are taken from slots 36, 10, 3 and 25 in the Impl, in the field order
   * body type, fat kg, hr, protein kg.
   */
  @NonNull
  public final RelativeLayout rlHostoryBodyTypeGroud;
  @NonNull
  public final RelativeLayout rlHostoryFatKgGroud;
  @NonNull
  public final RelativeLayout rlHostoryHrGroud;
  @NonNull
  public final RelativeLayout rlHostoryProteinKgGroud;
  /**
   * Set only through the subclass's setModelHistoryItem; it stays null until then.
   */
  @Bindable
  protected ModelHistoryItem mModelHistoryItem;
  
  /**
   * localFieldCount tells ViewDataBinding how many observed fields to track; the Impl passes 0.
   * The views are stored exactly as given, without checks.
   */
  protected AdapterHistoryItemChail3LayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView hostoryAgeLeveTv, TextView hostoryAgeTv, TextView hostoryBmiLeveTv, TextView hostoryBmiTextTv, TextView hostoryBmiTv, TextView hostoryBmrLeveTv, TextView hostoryBmrTv, TextView hostoryBoneLeveTv, TextView hostoryBoneTv, TextView hostoryBztzTv, TextView hostoryFatKgLeveTv, TextView hostoryFatKgTv, TextView hostoryFatLeveTv, TextView hostoryFatTv, TextView hostoryHrTv, TextView hostoryMusicLeveTv, TextView hostoryMusicTv, TextView hostoryMvLeveTv, TextView hostoryMvTv, TextView hostoryProteinKgLeveTv, TextView hostoryProteinKgTv, TextView hostoryProteinLeveTv, TextView hostoryProteinTv, TextView hostoryQztzLeveTv, TextView hostoryQztzTv, TextView hostoryShapeTv, TextView hostoryTzkzTv, TextView hostoryVflLeveTv, TextView hostoryVflTv, TextView hostoryWaterLeveTv, TextView hostoryWaterTv, TextView hostoryWeightLeveTv, TextView hostoryWeightTv, LinearLayout llHisItemChailGroud, RelativeLayout rlHostoryBodyTypeGroud, RelativeLayout rlHostoryFatKgGroud, RelativeLayout rlHostoryHrGroud, RelativeLayout rlHostoryProteinKgGroud)
  {
    super(bindingComponent, root, localFieldCount);
    this.hostoryAgeLeveTv = hostoryAgeLeveTv;
    this.hostoryAgeTv = hostoryAgeTv;
    this.hostoryBmiLeveTv = hostoryBmiLeveTv;
    this.hostoryBmiTextTv = hostoryBmiTextTv;
    this.hostoryBmiTv = hostoryBmiTv;
    this.hostoryBmrLeveTv = hostoryBmrLeveTv;
    this.hostoryBmrTv = hostoryBmrTv;
    this.hostoryBoneLeveTv = hostoryBoneLeveTv;
    this.hostoryBoneTv = hostoryBoneTv;
    this.hostoryBztzTv = hostoryBztzTv;
    this.hostoryFatKgLeveTv = hostoryFatKgLeveTv;
    this.hostoryFatKgTv = hostoryFatKgTv;
    this.hostoryFatLeveTv = hostoryFatLeveTv;
    this.hostoryFatTv = hostoryFatTv;
    this.hostoryHrTv = hostoryHrTv;
    this.hostoryMusicLeveTv = hostoryMusicLeveTv;
    this.hostoryMusicTv = hostoryMusicTv;
    this.hostoryMvLeveTv = hostoryMvLeveTv;
    this.hostoryMvTv = hostoryMvTv;
    this.hostoryProteinKgLeveTv = hostoryProteinKgLeveTv;
    this.hostoryProteinKgTv = hostoryProteinKgTv;
    this.hostoryProteinLeveTv = hostoryProteinLeveTv;
    this.hostoryProteinTv = hostoryProteinTv;
    this.hostoryQztzLeveTv = hostoryQztzLeveTv;
    this.hostoryQztzTv = hostoryQztzTv;
    this.hostoryShapeTv = hostoryShapeTv;
    this.hostoryTzkzTv = hostoryTzkzTv;
    this.hostoryVflLeveTv = hostoryVflLeveTv;
    this.hostoryVflTv = hostoryVflTv;
    this.hostoryWaterLeveTv = hostoryWaterLeveTv;
    this.hostoryWaterTv = hostoryWaterTv;
    this.hostoryWeightLeveTv = hostoryWeightLeveTv;
    this.hostoryWeightTv = hostoryWeightTv;
    this.llHisItemChailGroud = llHisItemChailGroud;
    this.rlHostoryBodyTypeGroud = rlHostoryBodyTypeGroud;
    this.rlHostoryFatKgGroud = rlHostoryFatKgGroud;
    this.rlHostoryHrGroud = rlHostoryHrGroud;
    this.rlHostoryProteinKgGroud = rlHostoryProteinKgGroud;
  }
  
  @Nullable
  public ModelHistoryItem getModelHistoryItem()
  {
    // Returns the stored model unchanged, so it is null before any set.
    return this.mModelHistoryItem;
  }
  
  public static AdapterHistoryItemChail3LayoutBinding bind(@NonNull View view)
  {
    // Forwards with the default component to the deprecated overload, which does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AdapterHistoryItemChail3LayoutBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Casts the binding found or created for this view and layout id. The view is expected to be
    // the root of adapter_history_item_chail_3_layout.
    return (AdapterHistoryItemChail3LayoutBinding)bind(component, view, R.layout.adapter_history_item_chail_3_layout);
  }
  
  @NonNull
  public static AdapterHistoryItemChail3LayoutBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Forwards to the detached two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static AdapterHistoryItemChail3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static AdapterHistoryItemChail3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // root supplies the layout params, and when attachToRoot is true it also receives the view.
    // The cast relies on the library producing a subclass of this type for this layout id.
    return (AdapterHistoryItemChail3LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_history_item_chail_3_layout, root, attachToRoot, component);
  }
  
  @NonNull
  @Deprecated
  public static AdapterHistoryItemChail3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // With no parent and false, the row is created detached and gets no parent layout params.
    return (AdapterHistoryItemChail3LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_history_item_chail_3_layout, null, false, component);
  }
  
  /**
   * Whether setting the model schedules a rebind is up to the subclass; the Impl in this package
   * only stores it.
   */
  public abstract void setModelHistoryItem(@Nullable ModelHistoryItem modelHistoryItem);
}
