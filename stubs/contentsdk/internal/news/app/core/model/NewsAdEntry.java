// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the ad slot of a news feed.
package contentsdk.internal.news.app.core.model;

public class NewsAdEntry {
}
