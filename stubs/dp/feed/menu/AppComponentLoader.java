// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): what opens the draw video
// screen's menu: its fragment.
package dp.feed.menu;

public class AppComponentLoader {

    public final DrawFragment dataBindingUtil;

    public AppComponentLoader(DrawFragment fragment) {
        this.dataBindingUtil = fragment;
    }
}
