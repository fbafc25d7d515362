/*
 * Holds the clean result header's title and subtitle text views, found by id on the root once in
 * the constructor; with no variables, callers set their text directly.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_fragment_landing_header_clean, the clean result header. No variables. */
public class CleanSceneBinding extends NoVariableBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    public CleanSceneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.scenes_header_title);
        subtitleView = root.findViewById(R.id.scenes_header_subtitle);

        // Same order as the other bindings: the tag is cleared, then setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
