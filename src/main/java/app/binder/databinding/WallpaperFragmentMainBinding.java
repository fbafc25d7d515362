/*
 * Looks up the wallpaper screen's views by id in the constructor and keeps them as final fields.
 * The retry button is wrapped in ActionLayout, so callers reach it as actionLayout.actionButton.
 * inflate creates the layout and passes the view it returns to the constructor; after that the
 * root's tag holds this binding.
 */
package app.binder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.NoVariableBinding;
import app.cleaner.R;

/**
 * Binding of R.layout.wallpaper_fragment_main, the wallpaper screen: loading state, the
 * "unavailable" page with its retry button, the type tabs and their pager. No variables.
 */
public class WallpaperFragmentMainBinding extends NoVariableBinding {
    public final ActionLayout actionLayout;
    public final ProgressBar progressBar;
    public final TextView loadingText;
    /**
     * NewsAdBinding2 holds the whole view with id wallpaper_unavailable, while the retry button
     * inside it is reached through actionLayout.
     */
    public final View NewsAdBinding2;
    public final View tabScroll;
    public final View tabContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public WallpaperFragmentMainBinding(View root) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        // The button is searched from the root, so findViewById returns the first view in the tree
        // with that id. When there is none, ActionLayout holds null.
        actionLayout = new ActionLayout(root.findViewById(R.id.wallpaper_action_button));
        progressBar = root.findViewById(R.id.wallpaper_progress);
        loadingText = root.findViewById(R.id.wallpaper_loading_text);
        NewsAdBinding2 = root.findViewById(R.id.wallpaper_unavailable);
        tabScroll = root.findViewById(R.id.wallpaper_tab_scroll);
        tabContainer = root.findViewById(R.id.wallpaper_tab_container);
        tabLayout = root.findViewById(R.id.wallpaper_tab_layout);
        viewPager = root.findViewById(R.id.wallpaper_view_pager);
        // Clears the root's plain tag first; setRootTag then stores this binding on the root,
        // where DataBindingUtil.getBinding finds it.
        root.setTag(null);
        setRootTag(root);
    }

    public static WallpaperFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new WallpaperFragmentMainBinding(inflater.inflate(R.layout.wallpaper_fragment_main, parent, attach));
    }

    /** The included "unavailable" layout: its retry button. */
    public static class ActionLayout {
        public final View actionButton;

        /**
         * The constructor is package-private, so only code in this package, such as the outer
         * constructor, makes an ActionLayout.
         */
        ActionLayout(View actionButton) {
            this.actionButton = actionButton;
        }
    }
}
