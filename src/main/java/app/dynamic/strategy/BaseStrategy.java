/*
 * Common base for strategies that report foreground or background changes to one optional
 * StateListener, held in a public field.
 */
package app.dynamic.strategy;

import o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback.StateListener;
import app.dynamic.info.AppInfo;

public abstract class BaseStrategy {
    public AppInfo appInfo;

    public BaseStrategy(AppInfo appInfo) {
        this.appInfo = appInfo;

    }

    /**
     * Forwards the state to stateListener; with no listener set, the change is dropped.
     */
    public void notifyStateChanged(boolean isForeground) {
        if (stateListener != null) {
            stateListener.onStateChanged(isForeground);
        }
    }

    public StateListener stateListener;
}
