/*
 * Binds a home tile shown in a row. The root is kept only as a View, so no particular root type is
 * required.
 */
package app.cleanup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import app.cleanup.ui.R;

/** Binding of R.layout.cleanup_menu_item_plus: a home tile in a row. */
public class MenuPlusItemBinding extends NoVariableBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public MenuPlusItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        icon = root.findViewById(R.id.menu_iv);
        title = root.findViewById(R.id.menu_name_tv);
        subtitle = root.findViewById(R.id.menu_desc_tv);
        root.setTag(null);
        setRootTag(root);
    }

    public static MenuPlusItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still applies the parent's layout params. addView attaches
        // the root only on request, and the binding is built without a DataBindingComponent.
        View root = inflater.inflate(R.layout.cleanup_menu_item_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MenuPlusItemBinding(null, root);
    }
}
