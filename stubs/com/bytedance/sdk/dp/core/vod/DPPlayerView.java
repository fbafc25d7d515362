// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its video player view, whose engine is
// not rebuilt: its stop, reset and start do nothing here; it keeps whether it loops.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.widget.FrameLayout;

public class DPPlayerView extends FrameLayout {

    public boolean looping;

    public DPPlayerView(Context context) {
        super(context);
    }

    public void o00OoOo0() {
    }

    public void ooOOOOo0() {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void start() {
    }
}
