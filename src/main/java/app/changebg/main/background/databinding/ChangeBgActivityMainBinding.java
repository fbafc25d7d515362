package app.changebg.main.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.background.model.show.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.editor.background.databinding.TabBinding;

/**
 * Binding of R.layout.change_bg_activity_main, the background templates screen: the type tabs and
 * their pager, the "unavailable" page and the wallpaper recommendation's button. No variables.
 */
public class ChangeBgActivityMainBinding extends TabBinding {
    public final TabLayout tabLayout;
    public final View adLayout;
    public final Recommend wallpaperRecommend;

    public ChangeBgActivityMainBinding(View root) {
        super(root, root.findViewById(R.id.change_bg_view_pager));
        tabLayout = root.findViewById(R.id.change_bg_tab_layout);
        adLayout = root.findViewById(R.id.change_bg_unavailable);
        wallpaperRecommend = new Recommend(root.findViewById(R.id.change_bg_recommend_button));
        root.setTag(null);
        setRootTag(root);
    }

    public static ChangeBgActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ChangeBgActivityMainBinding(inflater.inflate(R.layout.change_bg_activity_main, parent, attach));
    }

    /** The included wallpaper recommendation: its button. */
    public static class Recommend {
        public final View button;

        Recommend(View button) {
            this.button = button;
        }
    }
}
