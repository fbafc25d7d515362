/*
 * Collects the security check page's views: three go directly into fields, and the rest go into
 * three small holder classes for the title, the toolbar area and the result line. Every holder
 * searches from the same root, so the grouping only serves callers. The constructor builds the
 * holders before it tags the root with this binding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_fragment_security_check, the security check page: animation,
 * progress, count of failed checks, title, toolbar and the result line. No variables.
 */
public class SecurityCheckBinding extends NoVariableBinding {
    public final LottieAnimationView lottieView;
    public final TextView progressText;
    public final TextView countView;
    public final IncludedView includedView;
    public final IncludedToolbar includedToolbar;
    public final LayoutResult layoutResult;

    /** The page's title line. */
    public static class IncludedView {
        public final TextView titleView;

        /**
         * The holders receive the page root, not an included subtree, so their ids must be unique
         * across the whole page, because findViewById returns the first match.
         */
        IncludedView(View root) {
            titleView = root.findViewById(R.id.security_check_title);
        }
    }

    /** The status bar's space and the toolbar. */
    public static class IncludedToolbar {
        public final View view;
        public final Toolbar toolbar;

        IncludedToolbar(View root) {
            view = root.findViewById(R.id.security_check_status);
            toolbar = root.findViewById(R.id.security_check_toolbar);
        }
    }

    /** The line shown while the scene's ad loads. */
    public static class LayoutResult {
        public final View root;
        public final TextView resultText;

        /**
         * root here is the result line's own view, found inside parent. resultText is also
         * searched from parent, not from inside root.
         */
        LayoutResult(View parent) {
            root = parent.findViewById(R.id.security_check_result);
            resultText = parent.findViewById(R.id.security_check_result_text);
        }
    }

    public SecurityCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        lottieView = root.findViewById(R.id.security_check_animation);
        progressText = root.findViewById(R.id.security_check_progress);
        countView = root.findViewById(R.id.security_check_count);
        includedView = new IncludedView(root);
        includedToolbar = new IncludedToolbar(root);
        layoutResult = new LayoutResult(root);
        root.setTag(null);
        setRootTag(root);
    }
}
