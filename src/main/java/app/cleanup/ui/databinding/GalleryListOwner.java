/*
 * Holds the home page's day-counter text view, found by id once when the binding is built.
 */
package app.cleanup.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import app.cleanup.ui.R;

/** Binding of R.layout.cleanup_day_used: the home page's day counter. */
public class GalleryListOwner extends NoVariableBinding {
    public final TextView dayText;

    public GalleryListOwner(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Left null if the layout has no view with this id.
        dayText = root.findViewById(R.id.day_text);
        root.setTag(null);
        setRootTag(root);
    }
}
