/*
 * Finds the magic tips dialog's title, message and two button views once, in the constructor, and
 * can inflate the layout itself before wrapping it.
 */
package app.camera.compress.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.magic_dialog_tips (app.ui.dialog.MagicTipsDialog): title, message and two buttons. */
public class MagicDialogTipsBinding extends NoVariableBinding {
    public final TextView title;
    public final TextView message;
    public final View success;
    public final View cancel;

    public MagicDialogTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and all its descendants; a field whose id the layout
        // lacks is left null.
        title = root.findViewById(R.id.magic_tips_title);
        message = root.findViewById(R.id.magic_tips_message);
        success = root.findViewById(R.id.magic_tips_success);
        cancel = root.findViewById(R.id.magic_tips_cancel);
        root.setTag(null);
        setRootTag(root);
    }

    public static MagicDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.magic_dialog_tips, parent, attachToParent);
        // When attachToParent is true, LayoutInflater.inflate returns parent instead of the new
        // view, so the dialog's root is taken as parent's last child. For example, with three
        // children after inflating, that is index 2.
        return new MagicDialogTipsBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
