/*
 * Finds the web dialog's toolbar and content container by id. The one-argument constructor only
 * does the lookups. The two-argument constructor adds setRootTag on the root. inflate goes through
 * the one-argument constructor, so a binding made by inflate leaves its root untagged.
 */
package app.open.main.databinding;

import android.view.LayoutInflater;
import app.binding.NoVariableBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.open.main.R;

/** Binding of R.layout.open_dialog_web, the web dialog: its toolbar and the page's container. */
public class WebDialogBinding extends NoVariableBinding {
    public final Toolbar toolbar;
    public final FrameLayout container;

    public WebDialogBinding(View root) {
        // The cast picks the base constructor that takes an Object component.
        super((Object) null, root, 0);
        toolbar = root.findViewById(R.id.web_dialog_toolbar);
        container = root.findViewById(R.id.web_dialog_container);
    }

    public WebDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(root);
        setRootTag(root);
    }

    public static WebDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WebDialogBinding(inflater.inflate(R.layout.open_dialog_web, parent, attachToParent));
    }
}
