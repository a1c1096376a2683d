/*
 * Reports a family user click, saying whether to add or edit, with that user's ID and model.
 */
package com.quanemex.mazona_sc.scale.callback.family;

import com.quanemex.mazona_sc.scale.model.user.ModelUser;

public interface FamilyCallback {
    void onClickListener(boolean isAddOrEditUser, int _ID, ModelUser modelUser);
}
