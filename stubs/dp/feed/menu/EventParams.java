// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the log parameters of a screen.
package dp.feed.menu;

import java.util.Map;

public class EventParams {

    public String tag;
    public String label;
    public Map<String, Object> extra;
}
