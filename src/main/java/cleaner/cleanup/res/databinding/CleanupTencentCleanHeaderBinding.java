/*
 * Looks up the header's views once, in the constructor, and keeps them in final fields; the title
 * bar's two views are grouped into a nested holder built from the title layout.
 */
package cleaner.cleanup.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.cleanup_tencent_clean_header, the WeChat/QQ clean page's header
 * (app.cleanup.junk.CleanResultHeader): its title bar, animation, summary and tip. No variables.
 */
public class CleanupTencentCleanHeaderBinding extends NoVariableBinding {
    public final View headerLayout;
    public final TitleBar titleBar;
    public final LottieAnimationView lottieView;
    public final TextView summaryText;
    public final TextView tipText;

    public CleanupTencentCleanHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // headerLayout is the root itself, not a child found by id.
        headerLayout = root;
        titleBar = new TitleBar(root.findViewById(R.id.title_layout));
        lottieView = root.findViewById(R.id.lottie_view);
        summaryText = root.findViewById(R.id.summary_text);
        tipText = root.findViewById(R.id.tip_text);
    }

    /** The header's title bar: its layout and toolbar. */
    public static class TitleBar {
        public final View titleLayout;
        public final Toolbar toolbar;

        TitleBar(View titleLayout) {
            this.titleLayout = titleLayout;
            // The toolbar is searched only inside title_layout; if the layout has no title_layout,
            // this call fails with a NullPointerException.
            toolbar = titleLayout.findViewById(R.id.toolbar);
        }
    }
}
