// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the adapter of its draw video
// pager: the items by position.
package ui.draw;

import java.util.ArrayList;
import java.util.List;

public class DialogNewUserRecommandBinding {

    public final List<Object> items = new ArrayList<>();

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }
}
