// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): another non-video item of its
// draw video pager.
package dp.feed.menu;

public class FragmentTabBinding {
}
