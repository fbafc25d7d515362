/*
 * Finds the four views of one intercepted-notification row by id and keeps them for the list
 * adapter. The constructor ends by clearing the row's plain tag and storing this binding on the
 * row's view, so the binding can be fetched from that view.
 */
package app.ui.databinding;

import android.view.View;
import app.binding.NoVariableBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.R;

/**
 * Binding of R.layout.notify_adapter_item_content, an intercepted notification: its app's icon,
 * title, text and selection mark. No variables.
 */
public class NotifyAdapterItemContentBinding extends NoVariableBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView summary;
    public final ImageView switchCheck;

    public NotifyAdapterItemContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        icon = root.findViewById(R.id.notify_item_icon);
        title = root.findViewById(R.id.notify_item_title);
        summary = root.findViewById(R.id.notify_item_summary);
        // switchCheck is an ImageView rather than a checkable widget, so selection has to be shown
        // by changing its image.
        switchCheck = root.findViewById(R.id.notify_item_check);
        root.setTag(null);
        setRootTag(root);
    }
}
