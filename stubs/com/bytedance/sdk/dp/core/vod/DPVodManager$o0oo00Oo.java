// Stand-in for the DP content SDK's video client config (no registry serves the SDK; its player is
// not rebuilt): the config type that app.vod.VodRegistry's source must be before it gives the app key.
package com.bytedance.sdk.dp.core.vod;

public class DPVodManager$o0oo00Oo {
}
