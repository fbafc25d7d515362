package app.cleanup.databinding3.databinding;

import android.view.View;
import app.binding.NoVariableBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.databinding3.R;

/**
 * Binding of R.layout.drarerio_fragment_recycled, one page of the recycle bin: its titles, the
 * select-all box and the grid. No variables.
 */
public class FragmentRecycledBinding extends NoVariableBinding {
    public final TextView titleText;
    public final TextView headerTitleText;
    public final View checkbox;
    /** The select-all box as the selection observer sets it. */
    public final ImageView selectAll;
    public final TextView selectCount;
    public final RecyclerView recyclerView;

    public FragmentRecycledBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.recycled_title);
        headerTitleText = root.findViewById(R.id.recycled_header_title);
        checkbox = root.findViewById(R.id.recycled_checkbox);
        selectAll = root.findViewById(R.id.recycled_checkbox);
        selectCount = root.findViewById(R.id.recycled_select_count);
        recyclerView = root.findViewById(R.id.recycled_list);
        root.setTag(null);
        setRootTag(root);
    }
}
