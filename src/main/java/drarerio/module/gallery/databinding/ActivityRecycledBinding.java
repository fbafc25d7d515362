package drarerio.module.gallery.databinding;

import android.view.View;
import app.binding.NoVariableBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import drarerio.module.gallery.R;

/**
 * Binding of R.layout.drarerio_activity_recycled, the recycle bin: its bar, the photo and video
 * tabs over their pager, and the restore-all and delete-all buttons. No variables.
 */
public class ActivityRecycledBinding extends NoVariableBinding {
    /** The bar at the top: its toolbar. */
    public static class AppBar {
        public final Toolbar toolbar;

        AppBar(View root) {
            toolbar = root.findViewById(R.id.recycled_toolbar);
        }
    }

    public final AppBar appBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View restoreAllButton;
    public final View deleteAllButton;

    public ActivityRecycledBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        appBar = new AppBar(root);
        tabLayout = root.findViewById(R.id.recycled_tabs);
        viewPager = root.findViewById(R.id.recycled_pager);
        restoreAllButton = root.findViewById(R.id.recycled_restore_all);
        deleteAllButton = root.findViewById(R.id.recycled_delete_all);
        root.setTag(null);
        setRootTag(root);
    }
}
