package app.config.store;

/** Whether the app runs with its debug switch on (forceEnabled, set at start). */
public final class DebugMarker {

    public static final DebugMarker INSTANCE = new DebugMarker();

    public static boolean forceEnabled;

    public boolean isMarkerPresent() {
        return forceEnabled;
    }
}
