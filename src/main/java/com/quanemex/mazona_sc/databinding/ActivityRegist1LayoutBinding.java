/*
 * Declares the binding type for activity_regist_1_layout. It exposes nine views as final public
 * references: two EditTexts, two PwdEditTexts, a LinearLayout and four TextViews. It also keeps
 * two bindable model fields behind getters and abstract setters that a subclass supplies. The
 * static inflate and bind methods create or look up the binding. Each non-deprecated overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that passes
 * the layout id to ViewDataBinding.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public abstract class ActivityRegist1LayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRegistCode;
    @NonNull
    public final EditText etRegistEmail;
    @NonNull
    public final PwdEditText etRegistPass1;
    @NonNull
    public final PwdEditText etRegistPass2;
    /**
     * Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout or
     * the cast in the subclass fails.
     */
    @NonNull
    public final LinearLayout rlRestHintEmail;
    @NonNull
    public final TextView tvLoginRegist;
    @NonNull
    public final TextView tvRegistCode;
    @NonNull
    public final TextView txtFindPassword;
    @NonNull
    public final TextView txtLogin;
    /**
     * Both models stay null until the subclass setters store them, and the getters return the
     * stored references as they are.
     */
    @Bindable
    protected ModelUser mModelUser;
    @Bindable
    protected ModelMeasureData mModelMeasureData;

    /**
     * Arguments come in field order, which is not the order of the view slots, so the subclass has
     * to pick each slot by name.
     */
    protected ActivityRegist1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRegistCode, EditText etRegistEmail, PwdEditText etRegistPass1, PwdEditText etRegistPass2, LinearLayout rlRestHintEmail, TextView tvLoginRegist, TextView tvRegistCode, TextView txtFindPassword, TextView txtLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRegistCode = etRegistCode;
        this.etRegistEmail = etRegistEmail;
        this.etRegistPass1 = etRegistPass1;
        this.etRegistPass2 = etRegistPass2;
        this.rlRestHintEmail = rlRestHintEmail;
        this.tvLoginRegist = tvLoginRegist;
        this.tvRegistCode = tvRegistCode;
        this.txtFindPassword = txtFindPassword;
        this.txtLogin = txtLogin;
    }

    public abstract void setModelUser(@Nullable ModelUser modelUser);

    @Nullable
    public ModelMeasureData getModelMeasureData() {
        return mModelMeasureData;
    }

    public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

    @NonNull
    public static ActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component: attachToRoot true adds the view to root, while
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegist1LayoutBinding>inflateInternal(inflater, R.layout.activity_regist_1_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is unattached.
        return ViewDataBinding.<ActivityRegist1LayoutBinding>inflateInternal(inflater, R.layout.activity_regist_1_layout, null, false, component);
    }

    public static ActivityRegist1LayoutBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegist1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding returned for activity_regist_1_layout, so the view must come from that
        // layout.
        return (ActivityRegist1LayoutBinding)bind(component, view, R.layout.activity_regist_1_layout);
    }

    @Nullable
    public ModelUser getModelUser() {
        return mModelUser;
    }

}
