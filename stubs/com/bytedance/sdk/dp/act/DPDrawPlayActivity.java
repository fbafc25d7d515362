// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its draw video screen;
// opening it is left to the SDK, so the starter does nothing.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;

import java.util.Map;

import solvevik.core.impl.content.feed.model.AdItem;

public class DPDrawPlayActivity extends Activity {

    public static void O00O0O(AdItem item, String adCodeId, String nativeAdCodeId, String scene,
            IDPNewsListener listener, IDPAdListener adListener, float reportTopPadding, Map<String, Object> params) {
    }
}
