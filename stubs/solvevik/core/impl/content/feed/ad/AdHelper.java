// Stand-in for the DP content SDK's internal ad helper (the SDK is not rebuilt; the decompiled
// src/main/java/solvevik/core/impl/content/feed/ad/AdHelper.java needs the ad SDK's types and about
// twenty SDK classes that no file holds and stays out of the build): only the members that the built
// files call.
package solvevik.core.impl.content.feed.ad;

import org.json.JSONObject;

import app.dynamic.model.AdCodeConfig;

public final class AdHelper {

    private AdHelper() {
    }

    /** The code config of a slot's JSON ("init" section, "app_id"), or null for no JSON. */
    public static AdCodeConfig parseSlotConfig(JSONObject jsonRoot) {
        if (jsonRoot == null) {
            return null;
        }
        AdCodeConfig codeConfig = new AdCodeConfig();
        JSONObject jsonInit = jsonRoot.optJSONObject("init");
        codeConfig.codeId = jsonInit == null ? "" : jsonInit.optString("app_id");
        return codeConfig;
    }
}
