/*
 * Opens the guide preferences store and reads its has_draw_video flag once at construction,
 * defaulting to false.
 */
package app.support;

public final class UserManager {

    public static volatile UserManager sInstance;
    public SpStore prefs;
    public boolean hasDrawVideo = false;

    public UserManager() {
        prefs = SpStore.getInstance("solvevik_guide", 0);
        hasDrawVideo = prefs.prefs.getBoolean("has_draw_video", false);
    }


}
