/*
 * Holds one AppState given at construction and forwards each updateUi call to it, so callers reach
 * every listener registered there.
 */
package com.quanemex.mazona_sc.scale.callback.state_model;

import com.quanemex.mazona_sc.scale.menu.UiMenu;

public class AppContext {

    private AppState appState;

    public AppContext(AppState appState){
        this.appState=appState;
    }

    public void updateUi(UiMenu uiMenu) {
        appState.updateUi(uiMenu);
    }
}
