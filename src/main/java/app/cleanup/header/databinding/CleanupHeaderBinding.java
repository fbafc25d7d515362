/*
 * Binds the junk header layout by looking up each view once by id and keeping it in a final field.
 * CleanupHeader reads these fields to style the header and show the scan state, and the layout has
 * no variables.
 */
package app.cleanup.header.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.cleanup_header: the home page's junk header (circle with the size, texts, button, banner). */
public class CleanupHeaderBinding extends NoVariableBinding {
    public final FrameLayout rootLayout;
    public final View banner;
    public final TextView title;
    public final View circle;
    public final ImageView icon;
    public final TextView sizeText;
    public final TextView unitText;
    public final View progress;
    public final TextView statusText;
    public final TextView anchorText;
    public final TextView buttonText;
    public final TextView countText;

    public CleanupHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must itself be a FrameLayout, or this cast throws ClassCastException.
        rootLayout = (FrameLayout) root;
        // findViewById searches only under root and gives null for an id it does not find there.
        banner = root.findViewById(R.id.banner);
        title = root.findViewById(R.id.title);
        circle = root.findViewById(R.id.circle);
        icon = root.findViewById(R.id.icon);
        sizeText = root.findViewById(R.id.size_text);
        unitText = root.findViewById(R.id.unit_text);
        progress = root.findViewById(R.id.progress);
        statusText = root.findViewById(R.id.status_text);
        anchorText = root.findViewById(R.id.anchor_text);
        buttonText = root.findViewById(R.id.button_text);
        countText = root.findViewById(R.id.count_text);
        root.setTag(null);
        // The root's layout tag is cleared first, then the root is tied to this binding so the
        // binding can be found from the view.
        setRootTag(root);
    }
}
