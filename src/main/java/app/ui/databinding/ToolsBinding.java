package app.ui.databinding;

import android.view.View;
import app.binding.NoVariableBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.R;

/**
 * Binding of R.layout.drarerio_fragment_tools, the tools grid: its title bar and the grid. The
 * layout has no variables.
 */
public class ToolsBinding extends NoVariableBinding {
    public final TitleBar titleBar;
    public final RecyclerView recyclerView;

    /** The title bar: its background and its toolbar. */
    public static class TitleBar {
        public final View container;
        public final Toolbar toolbar;

        TitleBar(View container, Toolbar toolbar) {
            this.container = container;
            this.toolbar = toolbar;
        }
    }

    public ToolsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = new TitleBar(root.findViewById(R.id.tools_title_bar), root.findViewById(R.id.tools_toolbar));
        recyclerView = root.findViewById(R.id.tools_recycler_view);
        root.setTag(null);
        setRootTag(root);
    }
}
