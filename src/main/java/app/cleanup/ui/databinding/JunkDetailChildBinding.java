/*
 * Binds one junk item row. The constructor finds its five views once, and bind sets only the
 * tick's selected state, leaving the icon, name, label and size to whoever holds the binding.
 */
package app.cleanup.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;
import app.content.ConfigBinding;

/**
 * Binding of R.layout.cleanup_item_junk_detail_child, a junk item: icon, name, label, size and
 * tick ([bind] shows whether the item is ticked).
 */
public class JunkDetailChildBinding extends NoVariableBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView extraView;
    public final TextView sizeView;
    public final ImageView arrowView;

    public JunkDetailChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        iconView = root.findViewById(R.id.junk_item_icon);
        titleView = root.findViewById(R.id.junk_item_name);
        extraView = root.findViewById(R.id.junk_item_label);
        sizeView = root.findViewById(R.id.junk_item_size);
        arrowView = root.findViewById(R.id.junk_item_check);
        root.setTag(null);
        setRootTag(root);
    }

    public void bind(ConfigBinding item) {
        // A reused row gets its tick reset from item.enabled on every bind. A null item throws
        // NullPointerException here.
        arrowView.setSelected(item.enabled);
    }
}
