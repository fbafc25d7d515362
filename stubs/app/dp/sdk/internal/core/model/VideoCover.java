// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): an image of a news entry (its address).
package app.dp.sdk.internal.core.model;

public class VideoCover {
    public String url;
}
