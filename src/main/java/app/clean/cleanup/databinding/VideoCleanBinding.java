package app.clean.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.cleanup_fragment_video_clean, the WeChat/QQ videos screen (VideoCleanFragment):
 * the sort tabs over the pager of its two lists, and the delete and save buttons. No variables.
 */
public class VideoCleanBinding extends NoVariableBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView cleanButton;
    public final TextView deleteButton;

    public VideoCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        cleanButton = root.findViewById(R.id.delete);
        deleteButton = root.findViewById(R.id.save);
    }
}
