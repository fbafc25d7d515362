/*
 * Keeps a process-wide map from ad slot id to parsed AdCodeConfig. The map is filled once from a
 * JSON string saved in private preferences. getInstance creates the single store lazily, and its
 * constructor does the whole load, so an existing instance never sees later changes to the stored
 * string.
 */
package app.dynamic.config;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.dynamic.model.AdCodeConfig;
import solvevik.core.impl.content.feed.ad.AdHelper;
import app.support.SpStore;
import solvevik.support.util.DpCommonUtils;

import org.json.JSONObject;

public class DynamicConfigStore {
    public volatile static DynamicConfigStore instance;
    public final SpStore spStore;

    /**
     * Filled only in the constructor. Each key is a non-empty slot id whose JSON object parsed to
     * a non-null config.
     */
    public final Map<String, AdCodeConfig> configs = new HashMap<>();

    /**
     * Loads the slot configs saved under "data" in the "solvevik_dynamic" store. A parse failure
     * leaves the map empty or partial and never throws.
     */
    public DynamicConfigStore() {
        spStore = SpStore.getInstance("solvevik_dynamic", Context.MODE_PRIVATE);
        try {
            String configData = spStore.prefs.getString("data", "");
            if (!TextUtils.isEmpty(configData)) {
                JSONObject slotsObj = DpCommonUtils.parseJsonObject(configData);
                if (slotsObj != null) {
                    Iterator<String> slotIterator = slotsObj.keys();
                    while (slotIterator.hasNext()) {
                        // Each slot has its own try, so a slot that fails to parse is skipped and
                        // the loop goes on: {"a":{...},"b":<bad>} still yields the entry for "a".
                        try {
                            String slotId = slotIterator.next();
                            AdCodeConfig config = AdHelper.parseSlotConfig(DpCommonUtils.getJsonObject(slotsObj, slotId));
                            if (!TextUtils.isEmpty(slotId) && null != config) {
                                configs.put(slotId, config);
                            }
                        } catch (Throwable e) {
                            // ignore
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Double-checked locking. The volatile field lets threads that skip the lock see a fully built
     * store.
     */
    public static DynamicConfigStore getInstance() {
        if (instance == null) {
            synchronized (DynamicConfigStore.class) {
                if (instance == null) {
                    instance = new DynamicConfigStore();
                }
            }
        }
        return instance;
    }
}
