// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the parameters of a draw
// video widget, handed on to its report screen.
package com.bytedance.sdk.dp;

public final class DPWidgetDrawParams {
}
