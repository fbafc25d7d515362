// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its report dialog, with the
// type of the dialog's callback.
package ui.draw;

public class AnimationHost {

    public interface Companion {
    }
}
