/*
 * Looks up the new-user guide dialog's picture, title, subtitle and two buttons once, in the
 * constructor, and tags the root with the binding so it can be found from the view later; inflate
 * inflates the layout and wraps its root.
 */
package app.ui.magic.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;
import app.ui.magic.item.R;

/**
 * Binding of R.layout.magic_new_user_guide_dialog (app.ui.magic.item.dialog.NewUserGuideDialog):
 * an effect's picture, title and text, a close and a confirm button. No variables.
 */
public class MagicNewUserGuideDialogBinding extends NoVariableBinding {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    /**
     * The buttons are typed as plain View, so the layout may use any view type for them.
     */
    public final View closeButton;
    public final View confirmButton;

    public MagicNewUserGuideDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        image = root.findViewById(R.id.magic_guide_image);
        title = root.findViewById(R.id.magic_guide_title);
        subtitle = root.findViewById(R.id.magic_guide_subtitle);
        closeButton = root.findViewById(R.id.magic_guide_close);
        confirmButton = root.findViewById(R.id.magic_guide_confirm);
        // Clearing the root's plain tag comes before setRootTag, which then records this binding
        // on the root.
        root.setTag(null);
        setRootTag(root);
    }

    public static MagicNewUserGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.magic_new_user_guide_dialog, parent, attachToParent);
        // With attachToParent true, inflate returns the parent itself; the freshly added layout is
        // the parent's last child. For example, a parent with 2 children gets the layout at index
        // 2, which is what getChildCount() - 1 gives.
        return new MagicNewUserGuideDialogBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
