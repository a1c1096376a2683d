/*
 * Fills a user-info form from a single ModelUser. Setting the model stores it, marks a dirty bit,
 * notifies listeners of property 8 and requests a rebind; the rebind later reads seven values from
 * the model and passes each one to a static adapter method that writes one view. Construction maps
 * the layout into a forty-slot array, passes slots 1 to 39 to the superclass in its parameter
 * order, clears the tags on the root and on the seven written views, and invalidates everything so
 * the first pass runs. The setter, invalidateAll, hasPendingBindings and executeBindings share the
 * dirty flags under the instance lock.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class ActivityUserInfo3LayoutBindingImpl extends ActivityUserInfo3LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here take slots 8 to 39. Slots 1 to 7 are not listed because mapBindings fills them
        // from the binding tags on the seven views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_nike, 8);
        sViewsWithIds.put(R.id.et_user_nike_text, 9);
        sViewsWithIds.put(R.id.iv_user_info_nike, 10);
        sViewsWithIds.put(R.id.rl_user_sex, 11);
        sViewsWithIds.put(R.id.iv_user_info_sex, 12);
        sViewsWithIds.put(R.id.rl_user_height, 13);
        sViewsWithIds.put(R.id.iv_user_info_height, 14);
        sViewsWithIds.put(R.id.ll_user_info_height_ft_groud, 15);
        sViewsWithIds.put(R.id.et_user_info_height_ft_1, 16);
        sViewsWithIds.put(R.id.et_user_info_height_ft_2, 17);
        sViewsWithIds.put(R.id.iv_user_info_height_ft_unit, 18);
        sViewsWithIds.put(R.id.ll_user_info_height_cm_groud, 19);
        sViewsWithIds.put(R.id.et_user_info_height_cm, 20);
        sViewsWithIds.put(R.id.rl_user_weight, 21);
        sViewsWithIds.put(R.id.tv_user_info_weight_unit, 22);
        sViewsWithIds.put(R.id.rl_user_birthday, 23);
        sViewsWithIds.put(R.id.iv_user_info_birthday, 24);
        sViewsWithIds.put(R.id.rl_user_email, 25);
        sViewsWithIds.put(R.id.tv_user_info_email, 26);
        sViewsWithIds.put(R.id.iv_user_info_email, 27);
        sViewsWithIds.put(R.id.rl_user_sport, 28);
        sViewsWithIds.put(R.id.iv_user_info_sport, 29);
        sViewsWithIds.put(R.id.rl_user_woman, 30);
        sViewsWithIds.put(R.id.iv_user_info_woman, 31);
        sViewsWithIds.put(R.id.rl_user_targ, 32);
        sViewsWithIds.put(R.id.et_user_targ_text, 33);
        sViewsWithIds.put(R.id.none_text, 34);
        sViewsWithIds.put(R.id.tv_user_info_targ_weight_unit, 35);
        sViewsWithIds.put(R.id.iv_user_info_targ_weight, 36);
        sViewsWithIds.put(R.id.rl_age_height_tips_groud, 37);
        sViewsWithIds.put(R.id.tv_age_height_tips, 38);
        sViewsWithIds.put(R.id.tv_user_info_done, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfo3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the root slot plus slots 1 to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfo3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, which has nothing to do with slot
        // numbers. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views and the root; setRootTag
        // afterwards records this binding on the root.
        this.etUserNike.setTag(null);
        this.etUserTarg.setTag(null);
        this.etUserWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserBirthday.setTag(null);
        this.tvUserSex.setTag(null);
        this.tvUserSport.setTag(null);
        this.tvUserWoman.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting flags become 0x2L and the
        // first pass writes every view even if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit. executeBindings tests 0x3L, so this bit alone
                // makes it rewrite all seven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from either the setter or invalidateAll means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, and a value that is not a ModelUser throws ClassCastException.
        // Other ids return false, which tells the caller the variable is not part of this layout.
        if (8 == variableId) {
            setModelUser((com.quanemex.mazona_sc.scale.model.user.ModelUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        // The field is written before the bit is set, so a pass triggered by that bit reads the
        // new model. Null is accepted and makes the next pass write default values.
        this.mModelUser = ModelUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views are not updated here; they change only when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setModelUser call during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults passed on when the model is null: 0 for the ints, 0f for the
        // weight and null for the strings.
        int modelUserSex = 0;
        int modelUserIdentity = 0;
        float modelUserWeightResult = 0f;
        java.lang.String modelUserNike = null;
        java.lang.String modelUserBirthday = null;
        int modelUserModel = 0;
        // The model is read into a local once, so every value in this pass comes from the same
        // object even if setModelUser runs concurrently.
        com.quanemex.mazona_sc.scale.model.user.ModelUser modelUser = mModelUser;
        int modelUserTargWeightResult = 0;

        // For example, right after construction dirtyFlags is 0x2L, and 0x2L & 0x3L = 0x2L, so the
        // reads run. After a pass with nothing new, dirtyFlags is 0 and both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the reads are skipped and the defaults above go to the
                // adapters.
                if (modelUser != null) {
                    // read modelUser.sex
                    modelUserSex = modelUser.sex;
                    // read modelUser.identity
                    modelUserIdentity = modelUser.identity;
                    // read modelUser.getWeightResult()
                    modelUserWeightResult = modelUser.getWeightResult();
                    // read modelUser.nike
                    modelUserNike = modelUser.nike;
                    // read modelUser.birthday
                    modelUserBirthday = modelUser.birthday;
                    // read modelUser.model
                    modelUserModel = modelUser.model;
                    // read modelUser.getTargWeightResult()
                    modelUserTargWeightResult = modelUser.getTargWeightResult();
                }


        }
        // Any set bit rewrites all seven views, because there is no separate bit for each value.
        if ((dirtyFlags & 0x3L) != 0) {

            // etUserNike uses the library's TextViewBindingAdapter. The other six views go through
            // static methods on ActivityBase and MyBaseAdapter, each taking the view and one model
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserNike, modelUserNike);
            com.quanemex.mazona_sc.scale.activity.base.ActivityBase.setText_targWeight(this.etUserTarg, modelUserTargWeightResult);
            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setText(this.etUserWeight, modelUserWeightResult);
            com.quanemex.mazona_sc.scale.activity.base.ActivityBase.setText(this.tvUserBirthday, modelUserBirthday);
            com.quanemex.mazona_sc.scale.activity.base.ActivityBase.setText_sex(this.tvUserSex, modelUserSex);
            com.quanemex.mazona_sc.scale.activity.base.ActivityBase.setText_sport(this.tvUserSport, modelUserModel);
            com.quanemex.mazona_sc.scale.activity.base.ActivityBase.setText_woman(this.tvUserWoman, modelUserIdentity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero observable fields were registered with the superclass, so no
        // field change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelUser
        flag 1 (0x2L): null
    flag mapping end*/
}
