/*
 * Keeps a process-wide registry of Manager objects keyed by string id, created lazily through
 * double-checked locking. getManager returns a registered manager and throws
 * IllegalArgumentException for an empty id or an id with no entry. validateDepend throws the same
 * exception when the DependConfig or the shared application context is missing.
 */
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import contentsdk.internal.news.app.core.config.DependConfig;
import contentsdk.internal.news.app.core.manager.Manager;
import solvevik.support.util.DpCommonUtils;

public class ManagerRegistry {

    /**
     * Public and unsynchronised. getManager only reads it, so managers must be put here before
     * they are looked up.
     */
    public Map<String, Manager> managers = new HashMap<>();

    public static volatile ManagerRegistry instance;

    public static ManagerRegistry getInstance() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two registries, and volatile publishes the finished instance to other threads.
        if (instance == null) {
            synchronized (ManagerRegistry.class) {
                if (instance == null) {
                    instance = new ManagerRegistry();
                }
            }
        }
        return instance;
    }

    public final Manager getManager(String id) {
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("id must not null");
        }

        // A key mapped to null counts as absent and also throws.
        if (managers.get(id) != null) {
            return managers.get(id);
        }

        throw new IllegalArgumentException("The manager instance to ID is not initialized");
    }

    public final void validateDepend(final DependConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("depend must not null");
        }

        if (DpCommonUtils.appContext == null) {
            throw new IllegalArgumentException("context must not null");
        }

        if (TextUtils.isEmpty("214182")) {
            throw new IllegalArgumentException("id must not null");
        }
    }
}
