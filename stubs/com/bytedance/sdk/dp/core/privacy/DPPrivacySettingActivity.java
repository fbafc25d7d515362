// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its privacy settings screen;
// opening it is left to the SDK, so the starter does nothing.
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;

public class DPPrivacySettingActivity extends Activity {

    public static void ooOO0O0() {
    }
}
