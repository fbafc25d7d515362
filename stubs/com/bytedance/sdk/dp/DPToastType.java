// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the style of its toasts.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
