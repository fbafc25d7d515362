// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): a draw video item, with the
// fields that its menu reads.
package dp.model;

public class AdItem {

    public String shareLink;
    public String categoryServer;
    public long groupId;
    public long itemId;
    public int groupSource;
    public boolean blocked;
    public boolean dislikeable = true;

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isDislikeable() {
        return dislikeable;
    }
}
