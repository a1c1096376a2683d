/*
 * A subclass supplies the views through the protected constructor and implements
 * setModelHistoryItem. The fields, constructor and factories mirror AdapterHistory2ItemBinding one
 * for one, and only the layout id R.layout.adapter_history_3_item differs. Every inflate overload
 * ends in inflateInternal, and both bind overloads end in ViewDataBinding.bind, with that id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.quanemex.mazona_sc.scale.model.his.ModelHistoryItem;

/**
 * Holds the seventeen views of adapter_history_3_item and the ModelHistoryItem they display.
 */
public abstract class AdapterHistory3ItemBinding extends ViewDataBinding {
    /**
     * The view fields are public and final. Callers may read them directly, and each is assigned
     * once, in the constructor.
     */
    @NonNull
    public final CheckBox hostoryItemDelCb;
    @NonNull
    public final RelativeLayout hostoryItemDelRl;
    @NonNull
    public final TextView hostoryItemFatLeveTv;
    @NonNull
    public final TextView hostoryItemFatTextTv;
    @NonNull
    public final TextView hostoryItemFatTv;
    @NonNull
    public final ImageView hostoryItemJianTIv;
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
    public final View hostoryItemTopV;
    @NonNull
    public final TextView hostoryItemWeightLeveTv;
    @NonNull
    public final TextView hostoryItemWeightTextTv;
    @NonNull
    public final TextView hostoryItemWeightTv;
    @NonNull
    public final ImageView ivHisDataIcon;
    @NonNull
    public final LinearLayout llHisItemGroud;
    /**
     * Read back by getModelHistoryItem. It may be null until a setter runs.
     */
    @Bindable
     protected ModelHistoryItem mModelHistoryItem;
    /**
     * Views arrive already typed and are only stored. Parameters must follow the field order, and
     * hostoryItemTopV is a plain View while hostoryItemLineV is a LinearLayout.
     */
    protected AdapterHistory3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox hostoryItemDelCb, RelativeLayout hostoryItemDelRl, TextView hostoryItemFatLeveTv, TextView hostoryItemFatTextTv, TextView hostoryItemFatTv, ImageView hostoryItemJianTIv, LinearLayout hostoryItemLineV, LinearLayout hostoryItemLl, TextView hostoryItemSeleDelTv, TextView hostoryItemTimeDayTv, TextView hostoryItemTimeMonthTv, View hostoryItemTopV, TextView hostoryItemWeightLeveTv, TextView hostoryItemWeightTextTv, TextView hostoryItemWeightTv, ImageView ivHisDataIcon, LinearLayout llHisItemGroud) {
        // _localFieldCount goes straight to ViewDataBinding, and the subclass chooses its value.
        super(_bindingComponent, _root, _localFieldCount);
        this.hostoryItemDelCb = hostoryItemDelCb;
        this.hostoryItemDelRl = hostoryItemDelRl;
        this.hostoryItemFatLeveTv = hostoryItemFatLeveTv;
        this.hostoryItemFatTextTv = hostoryItemFatTextTv;
        this.hostoryItemFatTv = hostoryItemFatTv;
        this.hostoryItemJianTIv = hostoryItemJianTIv;
        this.hostoryItemLineV = hostoryItemLineV;
        this.hostoryItemLl = hostoryItemLl;
        this.hostoryItemSeleDelTv = hostoryItemSeleDelTv;
        this.hostoryItemTimeDayTv = hostoryItemTimeDayTv;
        this.hostoryItemTimeMonthTv = hostoryItemTimeMonthTv;
        this.hostoryItemTopV = hostoryItemTopV;
        this.hostoryItemWeightLeveTv = hostoryItemWeightLeveTv;
        this.hostoryItemWeightTextTv = hostoryItemWeightTextTv;
        this.hostoryItemWeightTv = hostoryItemWeightTv;
        this.ivHisDataIcon = ivHisDataIcon;
        this.llHisItemGroud = llHisItemGroud;
    }
    /**
     * A null item is accepted.
     */
    public abstract void setModelHistoryItem(@Nullable ModelHistoryItem ModelHistoryItem);
    @Nullable
    public ModelHistoryItem getModelHistoryItem() {
        // Returns the last item a subclass stored, or null before any. This getter does no binding
        // work.
        return mModelHistoryItem;
    }
    /**
     * root supplies layout parameters. With attachToRoot true the inflated view is also added to
     * it.
     */
    @NonNull
    public static AdapterHistory3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static AdapterHistory3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixes the layout id. root and attachToRoot pass through unchanged, and component may be
        // null.
        return ViewDataBinding.<AdapterHistory3ItemBinding>inflateInternal(inflater, R.layout.adapter_history_3_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterHistory3ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the unattached overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and does not attach, so the returned root has no parent and no
     * parent-derived layout parameters.
     */
    @NonNull
        @Deprecated
    public static AdapterHistory3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterHistory3ItemBinding>inflateInternal(inflater, R.layout.adapter_history_3_item, null, false, component);
    }
    /**
     * Uses the default component. The view must be the root of adapter_history_3_item.
     */
    public static AdapterHistory3ItemBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component, so the result also
        // passes through the cast there.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static AdapterHistory3ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if bind returns a binding created for this layout id.
        return (AdapterHistory3ItemBinding)bind(component, view, R.layout.adapter_history_3_item);
    }
}
