package app.support;

import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import solvevik.support.util.DpCommonUtils;

/**
 * {@link android.content.SharedPreferences} helper for internal.
 */
public final class SpStore {

    /**
     * Keyed by resolved name; mode only matters when a store is first created, and later calls
     * with another mode get the cached one.
     */
    public static final Map<String, SpStore> cache = new ConcurrentHashMap<>();

    public SharedPreferences prefs;

    public SpStore(String name, int mode) {
        prefs = DpCommonUtils.appContext.getSharedPreferences(name, mode);
    }

    /**
     * Falls back to "SolveVikSp" when the name is blank.
     */
    @Deprecated
    public static SpStore getInstance(String name, int mode) {
        boolean nameIllegal = true;
        // An empty or all-whitespace name falls back to "SolveVikSp"; a null name throws here.
        for (int i = 0, length = name.length(); i < length; i ++) {
            if (!Character.isWhitespace(name.charAt(i))) {
                nameIllegal = false;
                break;
            }
        }
        if (nameIllegal) {
            name = "SolveVikSp";
        }

        SpStore spStore = cache.get(name);
        if (spStore == null) {
            synchronized (SpStore.class) {
                spStore = cache.get(name);
                if (spStore == null) {
                    spStore = new SpStore(name, mode);
                    cache.put(name, spStore);
                }
            }
        }
        return spStore;
    }


    public void clear2() {
        prefs.edit().clear().apply();
    }



}
