package com.quanemex.mazona_sc.scale.callback.activity;

import com.quanemex.mazona_sc.scale.menu.UiMenu;

/**
 * Activity和当前的AppState关联接口，主要用于同步当前的UI状态
 */
public interface AppStateInterface {

    //更新UI
    void updateUi(UiMenu uiMenu);
}
