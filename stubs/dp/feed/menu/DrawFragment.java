// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its draw video fragment, with
// the state that the menu reads; what it does with a blocked or disliked item is the SDK's.
package dp.feed.menu;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import ui.draw.DialogNewUserRecommandBinding;

public class DrawFragment extends Fragment {

    public DPWidgetDrawParams drawParams;
    public ViewPager tabBinding;
    public String category;
    public DialogNewUserRecommandBinding adapter;
    public int currentPosition;
    public Object privacyConfig;
    public EventParams eventParams;
    public int listType;
    public int entranceType;
    public boolean recommendMode;

    public static void handleBlockedItem(DrawFragment fragment) {
    }

    public static void markDislikedVideo(DrawFragment fragment) {
    }
}
