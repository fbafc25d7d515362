// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the kind of toast
// that its screens show.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
