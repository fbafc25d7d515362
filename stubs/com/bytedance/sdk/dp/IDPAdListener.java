// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the listener of the ads
// that its widgets show.
package com.bytedance.sdk.dp;

public interface IDPAdListener {
}
