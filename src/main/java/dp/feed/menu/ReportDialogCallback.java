/*
 * Implements the animation host's callback type while keeping the feed loader it was built with.
 */
package dp.feed.menu;

import ui.draw.AnimationHost;

// callback for AnimationHost
public class ReportDialogCallback implements AnimationHost.Companion {

    public final AppComponentLoader loader;

    public ReportDialogCallback(AppComponentLoader loader) {
        this.loader = loader;
    }
}
