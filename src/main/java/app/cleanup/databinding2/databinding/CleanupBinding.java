/*
 * Holds five views of the cleanup_fragment_header_container layout, each looked up by id once in
 * the constructor and kept in a final field for callers to read.
 */
package app.cleanup.databinding2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.cleanup_fragment_header_container: the home scan card's frame. */
public class CleanupBinding extends NoVariableBinding {
    public final View headerView;
    public final TextView titleText;
    public final ImageView infoIcon;
    public final FrameLayout container;
    public final View footer;

    public CleanupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the root has no view with that id, so any field whose
        // view the layout lacks stays null.
        headerView = root.findViewById(R.id.header_view);
        titleText = root.findViewById(R.id.title_text);
        infoIcon = root.findViewById(R.id.info_icon);
        container = root.findViewById(R.id.container);
        footer = root.findViewById(R.id.footer);
        root.setTag(null);
        setRootTag(root);
    }
}
