// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its news detail screen;
// opening it is left to the SDK, so the starters do nothing.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

public class DPNewsDetailActivity extends Activity {

    public static void ooOO0O0(solvevik.core.impl.content.news.detail.NewsDetailParams params) {
    }

    public static void ooOO0O0(app.news.detail.related.NewsDetailParams params) {
    }
}
