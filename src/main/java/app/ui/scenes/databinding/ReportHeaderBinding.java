/*
 * Looks up the speed card result header's views once in the constructor: eight texts for the
 * results, and a container, an anchor and a name for the recommended card. It then tags the root
 * with the binding.
 */
package app.ui.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_fragment_landing_header_report, the speed card's result header: title,
 * measured value, total, estimate, three times, level, and the recommended card's row. No variables.
 */
public class ReportHeaderBinding extends NoVariableBinding {
    public final TextView titleText;
    public final TextView durationText;
    public final TextView totalText;
    public final TextView estimateText;
    public final TextView firstStatText;
    public final TextView secondStatText;
    public final TextView thirdStatText;
    public final TextView levelText;
    /**
     * The recommended card's row: all three are found from the root, so their nesting in the
     * layout does not matter here.
     */
    public final ConstraintLayout sceneContainer;
    public final ConstraintLayout anchorLayout;
    public final TextView sceneNameView;

    public ReportHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the whole tree under root, so a missing id leaves its field null
        // rather than failing here.
        titleText = root.findViewById(R.id.report_title);
        durationText = root.findViewById(R.id.report_duration);
        totalText = root.findViewById(R.id.report_total);
        estimateText = root.findViewById(R.id.report_estimate);
        firstStatText = root.findViewById(R.id.report_stat_first);
        secondStatText = root.findViewById(R.id.report_stat_second);
        thirdStatText = root.findViewById(R.id.report_stat_third);
        levelText = root.findViewById(R.id.report_level);
        sceneContainer = root.findViewById(R.id.report_scene_container);
        anchorLayout = root.findViewById(R.id.report_scene_anchor);
        sceneNameView = root.findViewById(R.id.report_scene_name);
        // The root's own tag is cleared before setRootTag records this binding on it, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(null);
        setRootTag(root);
    }
}
