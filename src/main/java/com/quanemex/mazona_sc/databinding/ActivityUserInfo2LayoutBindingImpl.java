/*
 * Concrete binding for activity_user_info_2_layout. The constructor collects all 39 views into one
 * array, passes them to the abstract parent and schedules a first rebind. setModelUser and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and, if either bit is set,
 * copies seven ModelUser values into seven views through static setText helpers. Nothing observes
 * the model itself, so edits to a ModelUser after it is set appear only after another setModelUser
 * or invalidateAll call.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class ActivityUserInfo2LayoutBindingImpl extends ActivityUserInfo2LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_user_info_targ_weight_unit, 34);
        sViewsWithIds.put(R.id.iv_user_info_targ_weight, 35);
        sViewsWithIds.put(R.id.rl_age_height_tips_groud, 36);
        sViewsWithIds.put(R.id.tv_age_height_tips, 37);
        sViewsWithIds.put(R.id.tv_user_info_done, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfo2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size, one more than the highest slot 38. mapBindings walks the tree
        // under root and fills each slot it can match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects and passes them in the parent's parameter
     * order. For example, slot 20, registered for R.id.et_user_info_height_cm, becomes
     * etUserInfoHeightCm. The 0 means no observable local fields are watched, which matches
     * onFieldChange always returning false.
     */
    private ActivityUserInfo2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // These views and the root were found by binding tag. Clearing the tags frees the tag slot
        // for other code, and setRootTag then marks the root so this binding can be found from
        // that view.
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
        // mModelUser is still null here, so the first rebind writes the default values into the
        // seven bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits with 0x2.
                // executeBindings tests the mask 0x3, so this value alone still rewrites every
                // bound view.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false so callers can tell this
        // layout lacks that variable. A value of another type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setModelUser((com.quanemex.mazona_sc.scale.model.user.ModelUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        // Assigned before the dirty bit and the notification, so any rebind they trigger reads the
        // new model.
        this.mModelUser = ModelUser;
        synchronized(this) {
            // ORs without clearing other bits. For example, after the constructor leaves 0x2, the
            // flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setModelUser call made during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: null strings and zero numbers.
        float modelUserWeightResultModelUser = 0f;
        java.lang.String modelUserBirthday = null;
        java.lang.String modelUserNike = null;
        int modelUserSex = 0;
        int modelUserIdentity = 0;
        // Read once into a local, so the whole pass works from one model even if the field is
        // replaced meanwhile.
        com.quanemex.mazona_sc.scale.model.user.ModelUser modelUser = mModelUser;
        int modelUserTargWeightResultModelUser = 0;
        int modelUserModel = 0;

        // 0x3 covers both the model bit and the invalidate bit. For example, flags of 0x2 from
        // invalidateAll pass this test although no model was set.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ModelUser != null
                boolean modelUserJavaLangObjectNull = false;

                modelUserJavaLangObjectNull = (modelUser) != (null);
                if (modelUserJavaLangObjectNull) {

                    modelUserBirthday = modelUser.birthday;
                    // Weight comes back as a float and target weight as an int. Each goes to
                    // MyBaseAdapter.setText with its own type.
                    modelUserWeightResultModelUser = modelUser.getWeightResult();
                    modelUserTargWeightResultModelUser = modelUser.getTargWeightResult();
                    modelUserModel = modelUser.model;
                    modelUserSex = modelUser.sex;
                    modelUserNike = modelUser.nike;
                    modelUserIdentity = modelUser.identity;
                }
        }
        // Same mask as above, so reads and writes always happen together. A null model still
        // reaches this block and overwrites the views with the defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // The nickname uses the library's TextViewBindingAdapter.setText. The other six views
            // go through the app's static helpers in MyBaseAdapter and ActivityBase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserNike, modelUserNike);
            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setText(this.etUserTarg, modelUserTargWeightResultModelUser);
            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setText(this.etUserWeight, modelUserWeightResultModelUser);
            com.quanemex.mazona_sc.scale.activity.base.ActivityBase.setText(this.tvUserBirthday, modelUserBirthday);
            com.quanemex.mazona_sc.scale.activity.base.ActivityBase.setText_sex(this.tvUserSex, modelUserSex);
            com.quanemex.mazona_sc.scale.activity.base.ActivityBase.setText_sport(this.tvUserSport, modelUserModel);
            com.quanemex.mazona_sc.scale.activity.base.ActivityBase.setText_woman(this.tvUserWoman, modelUserIdentity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelUser
        flag 1 (0x2L): null
    flag mapping end*/
}
