// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its news detail page, which is not
// rebuilt: opening it does nothing here.
package com.bytedance.sdk.dp.act;

import app.news.detail.related.NewsDetailParams;

public final class DPNewsDetailActivity {

    private DPNewsDetailActivity() {
    }

    public static void ooOO0O0(NewsDetailParams params) {
    }
}
