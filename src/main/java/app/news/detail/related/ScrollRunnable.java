/*
 * Deferred task that calls a single method on its AnimationOverlay owner's scroller layout, only
 * while the owner is active and the layout is non-null; otherwise it does nothing.
 */
package app.news.detail.related;

import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;

public class ScrollRunnable implements Runnable {

    public final AnimationOverlay owner;

    public ScrollRunnable(AnimationOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.isActive()) {
            return;
        }
        DPScrollerLayout scrollerLayout = owner.scrollerLayout;
        if (scrollerLayout != null) {
            scrollerLayout.o00o000O();
        }
    }
}
