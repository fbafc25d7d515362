package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_fragment_junk, the junk clean run's page: animation, the freed size
 * and its unit, the step list, the promotion line and the toolbar. No variables.
 */
public class ScenesFragmentBinding extends NoVariableBinding {
    public final LottieAnimationView animation;
    public final TextView sizeText;
    public final TextView durationText;
    public final View placeholder;
    public final PromoBinding promoBinding;
    public final ToolbarBinding toolbarBinding;

    /** The promotion line under the steps and its divider. */
    public static class PromoBinding {
        public final TextView promoText;
        public final View promoDivider;

        PromoBinding(View root) {
            promoText = root.findViewById(R.id.junk_promo);
            promoDivider = root.findViewById(R.id.junk_promo_divider);
        }
    }

    /** The status bar's space and the toolbar. */
    public static class ToolbarBinding {
        public final View background;
        public final Toolbar toolbar;

        ToolbarBinding(View root) {
            background = root.findViewById(R.id.junk_toolbar_background);
            toolbar = root.findViewById(R.id.junk_toolbar);
        }
    }

    public ScenesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        animation = root.findViewById(R.id.junk_animation);
        sizeText = root.findViewById(R.id.junk_size);
        durationText = root.findViewById(R.id.junk_size_unit);
        placeholder = root.findViewById(R.id.junk_placeholder);
        promoBinding = new PromoBinding(root);
        toolbarBinding = new ToolbarBinding(root);

        root.setTag(null);
        setRootTag(root);
    }
}
