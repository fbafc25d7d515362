/*
 * Finds the tips dialog's four views once at construction and tags the root with the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.change_bg_dialog_tips (app.ui.dialog.TipsDialog): title, message and two buttons. */
public class ChangeBgDialogTipsBinding extends NoVariableBinding {
    public final TextView title;
    public final TextView message;
    public final View positiveButton;
    public final View negativeButton;

    public ChangeBgDialogTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fields are final and set only here; an id absent from the layout leaves its field null.
        title = root.findViewById(R.id.change_bg_tips_title);
        message = root.findViewById(R.id.change_bg_tips_message);
        positiveButton = root.findViewById(R.id.change_bg_tips_positive);
        negativeButton = root.findViewById(R.id.change_bg_tips_negative);
        // Clearing the layout tag first, then calling setRootTag, lets the binding be found again
        // from its root view.
        root.setTag(null);
        setRootTag(root);
    }
}
