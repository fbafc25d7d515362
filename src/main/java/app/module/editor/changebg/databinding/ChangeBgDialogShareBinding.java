package app.module.editor.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;
import app.module.editor.changebg.R;

/**
 * Binding of R.layout.change_bg_dialog_share, the share dialog of the background editor: the
 * picture to share, the two share options and the cancel button. No variables.
 */
public class ChangeBgDialogShareBinding extends NoVariableBinding {
    public final View optionOne;
    public final View optionTwo;
    public final View cancelButton;

    public ChangeBgDialogShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        optionOne = root.findViewById(R.id.option_one);
        optionTwo = root.findViewById(R.id.option_two);
        cancelButton = root.findViewById(R.id.cancel_button);
        root.setTag(null);
        setRootTag(root);
    }

    public static ChangeBgDialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return new ChangeBgDialogShareBinding(null,
                inflater.inflate(R.layout.change_bg_dialog_share, parent, attachToParent));
    }
}
