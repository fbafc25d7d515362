/*
 * Finds the step list and its title and summary by id. The list gets no adapter or layout manager
 * here, so the caller must attach them before the list shows anything.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_fragment_task, a scene's step list. No variables. */
public class TaskBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView summaryView;

    public TaskBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of zero means this layout has no observed fields.
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.scenes_task_list);
        titleView = root.findViewById(R.id.scenes_task_title);
        summaryView = root.findViewById(R.id.scenes_task_summary);

        root.setTag(null);
        setRootTag(root);
    }
}
