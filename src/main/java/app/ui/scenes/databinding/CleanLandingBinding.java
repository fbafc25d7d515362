/*
 * Finds the one-key clean result page's views under its root once and tags the root with this
 * binding, so the page code can set the animation, texts and button on the fields directly.
 */
package app.ui.scenes.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_fragment_landing_content_one_key_clean, the one-key clean result
 * page: animation, title, subtitle, summary and the next function's button. No variables.
 */
public class CleanLandingBinding extends NoVariableBinding {
    public final ViewGroup rootLayout;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView summaryView;
    public final Button actionButton;

    public CleanLandingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is kept as a ViewGroup; a root that is not one makes the cast throw.
        rootLayout = (ViewGroup) root;
        // Each lookup gives null when the layout has no view with that id.
        animationView = root.findViewById(R.id.clean_landing_animation);
        titleView = root.findViewById(R.id.clean_landing_title);
        subtitleView = root.findViewById(R.id.clean_landing_subtitle);
        summaryView = root.findViewById(R.id.clean_landing_summary);
        actionButton = root.findViewById(R.id.clean_landing_action);
        root.setTag(null);
        setRootTag(root);
    }
}
