/*
 * Keeps a list of AppStateInterface listeners and passes each UiMenu given to updateUi to all of
 * them, in the order they were added.
 */
package com.quanemex.mazona_sc.scale.callback.state_model;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.scale.callback.activity.AppStateInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppState {

    private static final String TAG = "AppState";
    private List<AppStateInterface> interfacesList;

    public AppState() {
        interfacesList = new ArrayList<>();
    }

    public void clear() {
        interfacesList.clear();
    }

    public void addAppState(AppStateInterface appStateInterface) {
        ULog.i(TAG, "   appStateInterface=" + appStateInterface);
        // get() runs at once, so the list stores an ordinary reference and the listener stays held
        // until removeAppState or clear. Adding the same listener twice makes it get each update
        // twice.
        interfacesList.add(new WeakReference<>(appStateInterface).get());
    }

    public void removeAppState(AppStateInterface appStateInterface) {
        interfacesList.remove(new WeakReference<>(appStateInterface).get());
    }

    public void updateUi(UiMenu uiMenu) {
        // Listeners must not add, remove or clear from inside updateUi, because changing the
        // ArrayList mid-loop throws ConcurrentModificationException.
        for (AppStateInterface stateInterface : interfacesList) {
            stateInterface.updateUi(uiMenu);
        }
    }
}
