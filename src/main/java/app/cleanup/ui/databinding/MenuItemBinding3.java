/*
 * Binds a home tile: inflate builds the layout and wraps it, while the constructor finds the icon,
 * title and subtitle by id once.
 */
package app.cleanup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import app.cleanup.ui.R;

/** Binding of R.layout.cleanup_menu_item_style_01: a home tile, its icon, title and subtitle. */
public class MenuItemBinding3 extends NoVariableBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public MenuItemBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must be a ConstraintLayout, or this cast throws.
        container = (ConstraintLayout) root;
        icon = root.findViewById(R.id.menu_iv);
        title = root.findViewById(R.id.menu_name_tv);
        subtitle = root.findViewById(R.id.menu_desc_tv);
        root.setTag(null);
        setRootTag(root);
    }

    public static MenuItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still gives the root the parent's layout params. Attaching
        // is then done by hand only when asked, and with attachToParent true a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.cleanup_menu_item_style_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MenuItemBinding3(null, root);
    }
}
