package app.config.store;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Whether the app runs with its debug switch on (forceEnabled, set at start by AppBase, which also
 * hands it the app's context as contextSource).
 */
public final class DebugMarker {

    public static final DebugMarker INSTANCE = new DebugMarker();

    public static boolean forceEnabled;

    public static Callable<Context> contextSource;

    public static boolean isMarkerPresent() {
        return forceEnabled;
    }
}
