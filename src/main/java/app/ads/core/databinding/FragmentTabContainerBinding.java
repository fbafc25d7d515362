package app.ads.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import common.module.open.R;

/**
 * Binding of R.layout.open_fragment_tab_container (app.databinding3.DataBinderMapperImpl makes it):
 * the content tabs' header and tab strip, the placeholder and message shown while no page is there,
 * and the frame of the content page (ui.container.tab.TabContainerFragment, WallPaperStateConsumer).
 */
public class FragmentTabContainerBinding extends RootBinding {
    public final View headerView;
    public final TabLayout tabLayout;
    public final View container;
    public final View placeholder;
    public final TextView messageView;
    public final FrameLayout frameLayout;

    public FragmentTabContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        headerView = root.findViewById(R.id.header_view);
        tabLayout = root.findViewById(R.id.tab_layout);
        container = root.findViewById(R.id.container);
        placeholder = root.findViewById(R.id.placeholder);
        messageView = root.findViewById(R.id.message_view);
        frameLayout = root.findViewById(R.id.frame_layout);
    }
}
