/*
 * Declares the binding type for activity_password_3_layout. It exposes two PwdEditText fields and
 * a TextView as final references and keeps two bindable model fields behind getters and abstract
 * setters. Code obtains an instance through the static inflate or bind methods. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to deprecated overloads that
 * pass the layout id to ViewDataBinding.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.weight.ui.PwdEditText;

public abstract class ActivityPassword3LayoutBinding extends ViewDataBinding {
    @NonNull
    public final PwdEditText etRestHintPwd1;
    @NonNull
    public final PwdEditText etRestHintPwd2;
    @NonNull
    public final TextView tvHintPasswordOk;
    /**
     * Both model fields are null until a subclass setter runs, and the getters return whatever is
     * stored.
     */
    @Bindable
    protected ModelUser mModelUser;
    @Bindable
    protected ModelMeasureData mModelMeasureData;

    /**
     * The views arrive already cast, and the count passed to super sets how many observable fields
     * ViewDataBinding watches.
     */
    protected ActivityPassword3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PwdEditText etRestHintPwd1, PwdEditText etRestHintPwd2, TextView tvHintPasswordOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRestHintPwd1 = etRestHintPwd1;
        this.etRestHintPwd2 = etRestHintPwd2;
        this.tvHintPasswordOk = tvHintPasswordOk;
    }

    public abstract void setModelUser(@Nullable ModelUser modelUser);

    @Nullable
    public ModelMeasureData getModelMeasureData() {
        return mModelMeasureData;
    }

    public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

    @NonNull
    public static ActivityPassword3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component: attachToRoot true adds the view to root, while
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassword3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPassword3LayoutBinding>inflateInternal(inflater, R.layout.activity_password_3_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPassword3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassword3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the caller must attach the
        // root view itself.
        return ViewDataBinding.<ActivityPassword3LayoutBinding>inflateInternal(inflater, R.layout.activity_password_3_layout, null, false, component);
    }

    public static ActivityPassword3LayoutBinding bind(@NonNull View view) {
        // Looks up the binding with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPassword3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result for this layout id, so the view must come from
        // activity_password_3_layout.
        return (ActivityPassword3LayoutBinding)bind(component, view, R.layout.activity_password_3_layout);
    }

    @Nullable
    public ModelUser getModelUser() {
        return mModelUser;
    }

}
