package app.cleanup.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;
import app.content.SyncBatch;

/**
 * Binding of R.layout.cleanup_item_junk_detail_parent, a junk group: its name, size and tick
 * ([bind] shows the group's name and whether all its items are ticked).
 */
public class JunkDetailParentBinding extends NoVariableBinding {
    public final TextView nameView;
    public final TextView titleView;
    public final ImageView imageView;

    public JunkDetailParentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        nameView = root.findViewById(R.id.junk_group_name);
        titleView = root.findViewById(R.id.junk_group_size);
        imageView = root.findViewById(R.id.junk_group_check);
        root.setTag(null);
        setRootTag(root);
    }

    public void bind(SyncBatch item) {
        nameView.setText(item.getName());
        imageView.setSelected(item.getEnabled());
    }
}
