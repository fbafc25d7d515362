/*
 * Finds the report text by id and keeps it in textView for the result page. The root is then
 * tagged with this binding so DataBindingUtil.getBinding can return it.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_fragment_landing_content_report, a result page's report area: its text. */
public class LandingReportBinding extends NoVariableBinding {
    public final TextView textView;

    public LandingReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        textView = root.findViewById(R.id.landing_report_text);
        root.setTag(null);
        setRootTag(root);
    }
}
