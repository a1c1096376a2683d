/*
 * Declares the binding for one history item layout. Under the root LinearLayout llHisItemGroud it
 * holds the day and month text, a data icon, three tmm text views, a delete checkbox area with a
 * selection label, a top view and a line container. A row is built by inflate from
 * tmm_adapter_history_1_item or attached by bind to an existing tree, and it can hold a
 * Tmm_ModelHistoryItem as its variable. The subclass sets that variable, and the getter here only
 * returns it.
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
import com.quanemex.mazona_sc.tmm.model.his.Tmm_ModelHistoryItem;

/**
 * This class is abstract, so every instance is a subclass, and callers reach the views through the
 * public fields.
 */
public abstract class TmmAdapterHistory1ItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox hostoryItemDelCb;

  @NonNull
  public final RelativeLayout hostoryItemDelRl;

  @NonNull
  public final LinearLayout hostoryItemLineV;

  @NonNull
  public final LinearLayout hostoryItemLl;

  @NonNull
  public final TextView hostoryItemSeleDelTv;

  @NonNull
  public final TextView hostoryItemTimeDayTv;

  @NonNull
  public final TextView hostoryItemTimeMonthTv;

  @NonNull
  public final TextView hostoryItemTmmLeveTv;

  @NonNull
  public final TextView hostoryItemTmmTextTv;

  @NonNull
  public final TextView hostoryItemTmmTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View hostoryItemTopV;

  @NonNull
  public final ImageView ivHisDataIcon;

  /**
   * This is the layout's root view, the same object that getRoot returns, because the subclass
   * fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llHisItemGroud;

  /**
   * Keeps whatever was set last, so a reused row still holds its previous item until a new one is
   * set.
   */
  @Bindable
  protected Tmm_ModelHistoryItem mTmmModelHistoryItem;

  protected TmmAdapterHistory1ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox hostoryItemDelCb, RelativeLayout hostoryItemDelRl,
      LinearLayout hostoryItemLineV, LinearLayout hostoryItemLl, TextView hostoryItemSeleDelTv,
      TextView hostoryItemTimeDayTv, TextView hostoryItemTimeMonthTv, TextView hostoryItemTmmLeveTv,
      TextView hostoryItemTmmTextTv, TextView hostoryItemTmmTv, View hostoryItemTopV,
      ImageView ivHisDataIcon, LinearLayout llHisItemGroud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostoryItemDelCb = hostoryItemDelCb;
    this.hostoryItemDelRl = hostoryItemDelRl;
    this.hostoryItemLineV = hostoryItemLineV;
    this.hostoryItemLl = hostoryItemLl;
    this.hostoryItemSeleDelTv = hostoryItemSeleDelTv;
    this.hostoryItemTimeDayTv = hostoryItemTimeDayTv;
    this.hostoryItemTimeMonthTv = hostoryItemTimeMonthTv;
    this.hostoryItemTmmLeveTv = hostoryItemTmmLeveTv;
    this.hostoryItemTmmTextTv = hostoryItemTmmTextTv;
    this.hostoryItemTmmTv = hostoryItemTmmTv;
    this.hostoryItemTopV = hostoryItemTopV;
    this.ivHisDataIcon = ivHisDataIcon;
    this.llHisItemGroud = llHisItemGroud;
  }

  /**
   * The binding keeps only the last value, so each item shown in a reused row needs its own call.
   */
  public abstract void setTmmModelHistoryItem(@Nullable Tmm_ModelHistoryItem tmmModelHistoryItem);

  @Nullable
  public Tmm_ModelHistoryItem getTmmModelHistoryItem() {
    return mTmmModelHistoryItem;
  }

  @NonNull
  public static TmmAdapterHistory1ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmAdapterHistory1ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates tmm_adapter_history_1_item and returns its binding.
    return ViewDataBinding.<TmmAdapterHistory1ItemBinding>inflateInternal(inflater, R.layout.tmm_adapter_history_1_item, root, attachToRoot, component);
  }

  @NonNull
  public static TmmAdapterHistory1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmAdapterHistory1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row detached with no parent, so layout_ attributes on the row's root are not
    // applied.
    return ViewDataBinding.<TmmAdapterHistory1ItemBinding>inflateInternal(inflater, R.layout.tmm_adapter_history_1_item, null, false, component);
  }

  public static TmmAdapterHistory1ItemBinding bind(@NonNull View view) {
    // Attaches to a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmmAdapterHistory1ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the general binding type, and the cast holds only for views from
    // this layout.
    return (TmmAdapterHistory1ItemBinding)bind(component, view, R.layout.tmm_adapter_history_1_item);
  }
}
