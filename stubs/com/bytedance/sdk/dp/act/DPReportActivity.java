// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its report screen, which reads
// its arguments from these static fields.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import dp.model.AdItem;

public class DPReportActivity extends Activity {

    public static DPWidgetDrawParams oO0oOOoO;
    public static int oOoo0o0;
    public static String ooOOOOo0;
    public static AdItem o0OO00oO;
    public static OOOO0o oo000ooo;

    /** The report screen's callback. */
    public interface OOOO0o {
    }
}
