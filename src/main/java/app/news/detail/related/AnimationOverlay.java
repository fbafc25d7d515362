package app.news.detail.related;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;

/**
 * A news detail page with its scrolling layout; active while it is added to its activity.
 */
public class AnimationOverlay extends Fragment {

    public DPScrollerLayout scrollerLayout;

    public boolean isActive() {
        return isAdded();
    }
}
