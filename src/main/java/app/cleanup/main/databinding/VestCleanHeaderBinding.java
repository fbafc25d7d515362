/*
 * Holds the scan card's header views, each found by id once when the binding is built, so callers
 * reach the icon, texts, progress and button through these fields.
 */
package app.cleanup.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.vest_clean_header: the scan card's panel (icon, texts, progress, button). */
public class VestCleanHeaderBinding extends NoVariableBinding {
    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView summaryText;
    public final TextView scanText;
    public final View progress;
    public final View button;
    public final View dot;
    public final TextView statusText;
    public final ImageView arrow;

    public VestCleanHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the data binding base that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        // The layout's root element must be a RelativeLayout, or this cast throws
        // ClassCastException.
        container = (RelativeLayout) root;
        icon = root.findViewById(R.id.icon);
        summaryText = root.findViewById(R.id.summary_text);
        scanText = root.findViewById(R.id.scan_text);
        progress = root.findViewById(R.id.progress);
        button = root.findViewById(R.id.button);
        dot = root.findViewById(R.id.dot);
        statusText = root.findViewById(R.id.status_text);
        arrow = root.findViewById(R.id.arrow);
        // Clears the root's plain tag; setRootTag then stores this binding on the root, where the
        // data binding library looks it up from the view.
        root.setTag(null);
        setRootTag(root);
    }
}
