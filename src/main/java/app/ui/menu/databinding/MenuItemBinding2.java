/*
 * Binds the large home tile: the root is the card, the content layout, icon and texts are found
 * inside it, and the root is tagged with this binding.
 */
package app.ui.menu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import app.ui.menu.R;

/** Binding of R.layout.cleanup_menu_item_style_05: a large home tile on a card. */
public class MenuItemBinding2 extends NoVariableBinding {
    public final FrameLayout cardView;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public MenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must be a FrameLayout, or the cast throws.
        cardView = (FrameLayout) root;
        contentLayout = root.findViewById(R.id.menu_content);
        iconView = root.findViewById(R.id.item_iv);
        // The two texts use the same ids as the small tile's MenuItemBinding, while the icon uses
        // item_iv rather than menu_iv.
        titleView = root.findViewById(R.id.menu_name_tv);
        subtitleView = root.findViewById(R.id.menu_desc_tv);
        root.setTag(null);
        setRootTag(root);
    }
}
