/*
 * Lets other code ask an activity to return a result or start activities, passing Bundle extras.
 */
package com.quanemex.mazona_sc.scale.callback.activity;

import android.os.Bundle;

public interface ActivityCallBack {
    void setResULtOk(Bundle bundle);

    void startActivity(Class<?> cls, Bundle bundle);

    void startActivityForResULt(Class<?> cls, int requestCode, Bundle bundle);
}
