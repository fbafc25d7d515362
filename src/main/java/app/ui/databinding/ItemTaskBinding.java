/*
 * Looks up the title, icon and badge of one scene step by id and keeps them for the step list's
 * adapter. The class adds no binding logic beyond these lookups.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_item_task, one step of a scene. No variables. */
public class ItemTaskBinding extends NoVariableBinding {
    public final TextView titleText;
    public final View iconView;
    public final View badgeView;

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of zero means nothing in this layout is observed.
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.scenes_task_item_title);
        iconView = root.findViewById(R.id.scenes_task_item_icon);
        badgeView = root.findViewById(R.id.scenes_task_item_badge);

        root.setTag(null);
        setRootTag(root);
    }
}
