// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its feed item parser; the
// item's JSON fields are the SDK's, so the item comes back with its defaults.
package solvevik.core.impl.content.feed.parse;

import org.json.JSONObject;

import solvevik.core.impl.content.feed.model.AdItem;

public final class ApkCleanupState {

    private ApkCleanupState() {
    }

    public static AdItem fromJson(JSONObject json) {
        return new AdItem();
    }
}
