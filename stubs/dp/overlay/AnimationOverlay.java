// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the menu of its draw video
// screen, whose listener is told the id of the chosen item.
package dp.overlay;

public class AnimationOverlay {

    public interface ActionListener {
        void onAction(String id);
    }
}
