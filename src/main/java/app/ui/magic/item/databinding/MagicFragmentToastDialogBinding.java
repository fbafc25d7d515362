/*
 * Finds an animation view and a message text in the toast dialog's layout and tags the root with
 * the binding; inflate builds the layout and wraps the right root whether or not it was attached.
 */
package app.ui.magic.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.NoVariableBinding;
import app.ui.magic.item.R;

/** Binding of R.layout.magic_fragment_toast_dialog (app.ui.magic.item.dialog.ToastDialogFragment): an animation and a message. */
public class MagicFragmentToastDialogBinding extends NoVariableBinding {
    public final LottieAnimationView lottieView;
    public final TextView tvMessage;

    public MagicFragmentToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null if the layout lacks the id, so both fields can be null.
        lottieView = root.findViewById(R.id.magic_toast_lottie);
        tvMessage = root.findViewById(R.id.magic_toast_message);
        // Clears any tag the layout gave the root before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    public static MagicFragmentToastDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.magic_fragment_toast_dialog, parent, attachToParent);
        // When attached, inflate returns the parent, not the new layout; addView appends at the
        // end, so the parent's last child is the layout's root.
        return new MagicFragmentToastDialogBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
