/*
 * Holds the title and grid views of the cleanup_menu_view layout, each looked up by id once when
 * the binding is built from an already inflated root.
 */
package app.cleanup.databinding2.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.cleanup_menu_view: a section of home tiles, its title and grid. */
public class CleanupMenuViewBinding extends NoVariableBinding {
    public final TextView title;
    public final RecyclerView recyclerView;

    public CleanupMenuViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        recyclerView = root.findViewById(R.id.recycler_view);
        // Clears the root's tag first, then setRootTag links this binding to the root view.
        root.setTag(null);
        setRootTag(root);
    }
}
