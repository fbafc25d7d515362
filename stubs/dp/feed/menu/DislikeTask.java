// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the task that tells its
// recommended feed of a disliked item (the feed's refill is the SDK's).
package dp.feed.menu;

import dp.model.AdItem;
import dp.sdk.internal.core.impl.task.BaseTask;

public class DislikeTask extends BaseTask {

    public final CleanLandingBinding feed;
    public final AdItem item;

    public DislikeTask(CleanLandingBinding feed, AdItem item) {
        this.feed = feed;
        this.item = item;
    }

    @Override
    public void run() {
    }
}
