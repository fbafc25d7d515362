// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): a feed item, with the fields
// that the built files read and set.
package solvevik.core.impl.content.feed.model;

public class AdItem {

    /** 0 a news article, 49 a draw video. */
    public int type;
    public boolean isLike;
    public boolean isFavor;
    public String category;
}
