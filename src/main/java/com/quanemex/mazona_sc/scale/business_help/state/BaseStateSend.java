/*
 * Holds the app state object and an AppContext built around that same state, and forwards UI
 * changes to the state.
 */
package com.quanemex.mazona_sc.scale.business_help.state;

import com.quanemex.mazona_sc.scale.callback.state_model.AppContext;
import com.quanemex.mazona_sc.scale.callback.state_model.AppState;
import com.quanemex.mazona_sc.scale.menu.UiMenu;

public class BaseStateSend {
    private static final String TAG = "BaseStateSend";

    public AppState appState;//app状态
    public AppContext appContext;//context 状态

    /**
     * Must run before updateUi; clear does nothing until it has run.
     */
    public void initAppState() {
        appState = new AppState();
        appContext = new AppContext(appState);
    }

    public void clear() {
        if (appState != null) {
            appState.clear();
        }
    }

    /**
     * Throws if initAppState has not created appState yet.
     */
    public void updateUi(UiMenu uiMenu) {
        appState.updateUi(uiMenu);
    }
}
