// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the scrolling layout of its news detail
// page; its scroll step does nothing here.
package com.bytedance.sdk.dp.core.view.scroll;

import android.content.Context;
import android.widget.FrameLayout;

public class DPScrollerLayout extends FrameLayout {

    public DPScrollerLayout(Context context) {
        super(context);
    }

    public void o00o000O() {
    }
}
