/*
 * Finds the home screen's five views by id once in the constructor and exposes them as final
 * fields; inflate inflates R.layout.magic_camera_home and wraps the result.
 */
package app.magic.databinding.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.binding.NoVariableBinding;
import app.cleaner.R;

/**
 * Binding of R.layout.magic_camera_home, the effect templates' home (CameraHomeFragment): the
 * title bar with its tabs over one page per template type, and the back-to-top button. No variables.
 */
public class TabPagerAdapter extends NoVariableBinding {
    public final AppBarLayout appBar;
    public final View toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View scrollTopButton;

    public TabPagerAdapter(View root) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        appBar = root.findViewById(R.id.magic_home_app_bar);
        toolbar = root.findViewById(R.id.magic_home_toolbar);
        tabLayout = root.findViewById(R.id.magic_home_tabs);
        viewPager = root.findViewById(R.id.magic_home_pager);
        scrollTopButton = root.findViewById(R.id.magic_home_scroll_top);
        // Clearing the plain tag and then calling setRootTag ties this binding to the root view,
        // where DataBindingUtil.getBinding looks it up.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * With attach set, LayoutInflater returns the parent, so the lookups then search the whole
     * parent for these ids.
     */
    public static TabPagerAdapter inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new TabPagerAdapter(inflater.inflate(R.layout.magic_camera_home, parent, attach));
    }
}
