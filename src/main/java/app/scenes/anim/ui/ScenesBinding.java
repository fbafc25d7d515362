/*
 * Binds the scene detail page's views once, in the constructor: the animation, title and loading
 * views are looked up by id on the root, and two nested holders are built from the same root, one
 * for the tip line and divider and one for the status space and toolbar. There are no variables,
 * so nothing is bound later and the fields keep what the lookups found.
 */
package app.scenes.anim.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_fragment_scenes_anim, a scene's detail page: animation, title, step list, tip and toolbar. No variables. */
public class ScenesBinding extends NoVariableBinding {
    /**
     * Each field comes from findViewById, so an id missing from the inflated layout leaves its
     * field null.
     */
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final View loadingView;
    public final TipBinding tipBinding;
    public final ToolbarLayout toolbarLayout;

    /** The tip line under the animation and its divider. */
    public static class TipBinding {
        public final TextView tipText;
        public final View tipDivider;

        TipBinding(View root) {
            tipText = root.findViewById(R.id.scenes_tip);
            tipDivider = root.findViewById(R.id.scenes_tip_divider);
        }
    }

    /** The status bar's space and the toolbar. */
    public static class ToolbarLayout {
        public final View statusView;
        public final Toolbar toolbar;

        ToolbarLayout(View root) {
            statusView = root.findViewById(R.id.scenes_status);
            toolbar = root.findViewById(R.id.scenes_toolbar);
        }
    }

    public ScenesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        animationView = root.findViewById(R.id.scenes_animation);
        titleView = root.findViewById(R.id.scenes_title);
        loadingView = root.findViewById(R.id.scenes_loading);
        // The nested holders search the whole root, not a sub-tree, so their ids must be unique
        // across the entire layout.
        tipBinding = new TipBinding(root);
        toolbarLayout = new ToolbarLayout(root);

        // The root's tag is cleared first, then setRootTag marks the root for this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
