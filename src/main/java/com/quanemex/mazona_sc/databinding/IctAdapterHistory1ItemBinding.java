/*
 * Declares the typed view fields of one history list item, the single bindable
 * Ict_ModelHistoryItem, and static factories. Each inflate or bind call goes through
 * ViewDataBinding with R.layout.ict_adapter_history_1_item. That creates the concrete subclass,
 * whose constructor fills all eighteen final view fields, and those fields then stay fixed for the
 * binding's life. The model field is read through getIctModelHistoryItem and written through the
 * abstract setter.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.his.Ict_ModelHistoryItem;

public abstract class IctAdapterHistory1ItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox hostoryItemDelCb;

  @NonNull
  public final RelativeLayout hostoryItemDelRl;

  @NonNull
  public final TextView hostoryItemHearTextTv;

  @NonNull
  public final TextView hostoryItemHearTv;

  @NonNull
  public final LinearLayout hostoryItemLineV;

  @NonNull
  public final LinearLayout hostoryItemLl;

  @NonNull
  public final TextView hostoryItemSeleDelTv;

  @NonNull
  public final TextView hostoryItemSsyLeveTv;

  @NonNull
  public final TextView hostoryItemSsyTextTv;

  @NonNull
  public final TextView hostoryItemSsyTv;

  @NonNull
  public final TextView hostoryItemSzyLeveTv;

  @NonNull
  public final TextView hostoryItemSzyTextTv;

  @NonNull
  public final TextView hostoryItemSzyTv;

  @NonNull
  public final TextView hostoryItemTimeDayTv;

  @NonNull
  public final TextView hostoryItemTimeMonthTv;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View hostoryItemTopV;

  @NonNull
  public final ImageView ivHisDataIcon;

  @NonNull
  public final LinearLayout llHisItemGroud;

  /**
   * Null until a model is set through the subclass setter.
   */
  @Bindable
  protected Ict_ModelHistoryItem mIctModelHistoryItem;

  /**
   * Views arrive in alphabetical order of field name, and the subclass must pass its slots in that
   * same order. Each view is stored unchanged in its final field.
   */
  protected IctAdapterHistory1ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox hostoryItemDelCb, RelativeLayout hostoryItemDelRl,
      TextView hostoryItemHearTextTv, TextView hostoryItemHearTv, LinearLayout hostoryItemLineV,
      LinearLayout hostoryItemLl, TextView hostoryItemSeleDelTv, TextView hostoryItemSsyLeveTv,
      TextView hostoryItemSsyTextTv, TextView hostoryItemSsyTv, TextView hostoryItemSzyLeveTv,
      TextView hostoryItemSzyTextTv, TextView hostoryItemSzyTv, TextView hostoryItemTimeDayTv,
      TextView hostoryItemTimeMonthTv, View hostoryItemTopV, ImageView ivHisDataIcon,
      LinearLayout llHisItemGroud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostoryItemDelCb = hostoryItemDelCb;
    this.hostoryItemDelRl = hostoryItemDelRl;
    this.hostoryItemHearTextTv = hostoryItemHearTextTv;
    this.hostoryItemHearTv = hostoryItemHearTv;
    this.hostoryItemLineV = hostoryItemLineV;
    this.hostoryItemLl = hostoryItemLl;
    this.hostoryItemSeleDelTv = hostoryItemSeleDelTv;
    this.hostoryItemSsyLeveTv = hostoryItemSsyLeveTv;
    this.hostoryItemSsyTextTv = hostoryItemSsyTextTv;
    this.hostoryItemSsyTv = hostoryItemSsyTv;
    this.hostoryItemSzyLeveTv = hostoryItemSzyLeveTv;
    this.hostoryItemSzyTextTv = hostoryItemSzyTextTv;
    this.hostoryItemSzyTv = hostoryItemSzyTv;
    this.hostoryItemTimeDayTv = hostoryItemTimeDayTv;
    this.hostoryItemTimeMonthTv = hostoryItemTimeMonthTv;
    this.hostoryItemTopV = hostoryItemTopV;
    this.ivHisDataIcon = ivHisDataIcon;
    this.llHisItemGroud = llHisItemGroud;
  }

  /**
   * The getter below returns whatever was last passed here, including null.
   */
  public abstract void setIctModelHistoryItem(@Nullable Ict_ModelHistoryItem ictModelHistoryItem);

  @Nullable
  public Ict_ModelHistoryItem getIctModelHistoryItem() {
    return mIctModelHistoryItem;
  }

  @NonNull
  public static IctAdapterHistory1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the item root takes its layout params from root but is left for the
    // caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctAdapterHistory1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IctAdapterHistory1ItemBinding>inflateInternal(inflater, R.layout.ict_adapter_history_1_item, root, attachToRoot, component);
  }

  @NonNull
  public static IctAdapterHistory1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctAdapterHistory1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout attributes have no parent to resolve against and the
    // view is not attached.
    return ViewDataBinding.<IctAdapterHistory1ItemBinding>inflateInternal(inflater, R.layout.ict_adapter_history_1_item, null, false, component);
  }

  public static IctAdapterHistory1ItemBinding bind(@NonNull View view) {
    // Wraps an already inflated item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IctAdapterHistory1ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ict_adapter_history_1_item; the cast narrows the
    // library's generic result.
    return (IctAdapterHistory1ItemBinding)bind(component, view, R.layout.ict_adapter_history_1_item);
  }
}
