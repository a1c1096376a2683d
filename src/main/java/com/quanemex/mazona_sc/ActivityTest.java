/*
 * Test screen that inflates the first registration layout and then runs three empty setup hooks.
 * It shows those views with no data filled in and no click handling.
 */
package com.quanemex.mazona_sc;

import android.os.Bundle;

import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;

public class ActivityTest extends ActivityBaseInterface {
    private static final String TAG= "ActivityTest";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_regist_device_1_layout);
        initView();
        initData();
        initBind();

    }

    private void initView() {

    }

    private void initData() {

    }

    private void initBind() {

    }
}
