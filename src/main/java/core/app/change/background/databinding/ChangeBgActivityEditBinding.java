package core.app.change.background.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.binding.NoVariableBinding;
import core.app.change.background.R;
import core.app.change.background.view.BackgroundEditView;

/**
 * Binding of R.layout.change_bg_activity_edit, the background editor (app.background2.BackgroundEditActivity
 * and the app.background.picker parts that read it): the title and bottom bars, the picture (the chosen
 * background under the person), the template tabs and list, and the exit, confirm, preview and result
 * layouts. No variables.
 */
public class ChangeBgActivityEditBinding extends NoVariableBinding {
    /** A bar of the screen: its title (the title bar's) and its two buttons. */
    public static class Bar {
        public final TextView tvTitle;
        public final View btnFirst;
        public final View btnSecond;

        Bar(TextView tvTitle, View btnFirst, View btnSecond) {
            this.tvTitle = tvTitle;
            this.btnFirst = btnFirst;
            this.btnSecond = btnSecond;
        }
    }

    /** The template list. */
    public static class ListLayout {
        public final RecyclerView recyclerView;

        ListLayout(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    /** The template types' tabs. */
    public static class Tabs {
        public final TabLayout tabLayout;

        Tabs(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }
    }

    /** The result's ad. */
    public static class AdLayout {
        public final FrameLayout adContainer;

        AdLayout(FrameLayout adContainer) {
            this.adContainer = adContainer;
        }
    }

    public final ImageView ivBack;
    public final Bar layoutTitle;
    public final Bar layoutBottom;
    public final ListLayout layoutList;
    public final Tabs mainBinding;
    public final AdLayout adLayout;
    public final BackgroundEditView background;
    public final ImageView backgroundImage;
    public final ImageView imageView;
    public final TextView titleView;
    public final View exitLayout;
    public final View confirmLayout;
    public final View previewLayout;
    public final View imageLayout;
    public final View bottomLayout;
    public final View resultLayout;

    public ChangeBgActivityEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.change_bg_edit_back);
        titleView = root.findViewById(R.id.change_bg_edit_title);
        layoutTitle = new Bar(titleView, root.findViewById(R.id.change_bg_edit_top_first),
                root.findViewById(R.id.change_bg_edit_top_second));
        layoutBottom = new Bar(null, root.findViewById(R.id.change_bg_edit_bottom_first),
                root.findViewById(R.id.change_bg_edit_bottom_second));
        layoutList = new ListLayout(root.findViewById(R.id.change_bg_edit_list));
        mainBinding = new Tabs(root.findViewById(R.id.change_bg_edit_tabs));
        adLayout = new AdLayout(root.findViewById(R.id.change_bg_edit_ad_container));
        background = root.findViewById(R.id.change_bg_edit_background);
        backgroundImage = root.findViewById(R.id.change_bg_edit_background_image);
        imageView = root.findViewById(R.id.change_bg_edit_person);
        exitLayout = root.findViewById(R.id.change_bg_edit_exit_layout);
        confirmLayout = root.findViewById(R.id.change_bg_edit_confirm_layout);
        previewLayout = root.findViewById(R.id.change_bg_edit_preview_layout);
        imageLayout = root.findViewById(R.id.change_bg_edit_image_layout);
        bottomLayout = root.findViewById(R.id.change_bg_edit_bottom_layout);
        resultLayout = root.findViewById(R.id.change_bg_edit_result_layout);
        root.setTag(null);
        setRootTag(root);
    }
}
