/*
 * Wraps a home tile's layout: the root itself is the tile, and the icon and two texts are found
 * beneath it. inflate always inflates detached and adds the view afterwards if asked, so the root
 * is the tile in both cases.
 */
package app.ui.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import app.ui.menu.R;

/** Binding of R.layout.cleanup_menu_item: a home tile, its icon, title and subtitle. */
public class MenuItemBinding extends NoVariableBinding {
    public final ConstraintLayout menuLayout;
    public final ImageView menuIv;
    public final TextView menuNameTv;
    public final TextView menuDescTv;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        menuLayout = (ConstraintLayout) root;
        menuIv = root.findViewById(R.id.menu_iv);
        menuNameTv = root.findViewById(R.id.menu_name_tv);
        menuDescTv = root.findViewById(R.id.menu_desc_tv);
        root.setTag(null);
        setRootTag(root);
    }

    public static MenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the parent's layout params apply to the root,
        // without adding it.
        View root = inflater.inflate(R.layout.cleanup_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MenuItemBinding(null, root);
    }
}
