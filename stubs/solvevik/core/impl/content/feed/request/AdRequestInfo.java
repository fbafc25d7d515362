// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the answer of a feed request:
// its items.
package solvevik.core.impl.content.feed.request;

import java.util.ArrayList;
import java.util.List;

import solvevik.core.impl.content.feed.model.AdItem;

public class AdRequestInfo {

    public final List<AdItem> items = new ArrayList<>();

    public List<AdItem> getItems() {
        return items;
    }
}
