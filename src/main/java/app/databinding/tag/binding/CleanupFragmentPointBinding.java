/*
 * Keeps the check-up page's list, count text and empty text as fields, each found by id from the
 * root handed to RootBinding.
 */
package app.databinding.tag.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.cleanup_fragment_point as app.databinding.tag.LayoutMapper names it: the phone check-up page (PointFragment's FragmentPointBinding). */
public class CleanupFragmentPointBinding extends RootBinding {
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final TextView emptyText;

    public CleanupFragmentPointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The lookups are not checked: an id the layout lacks leaves its field null until its
        // first use throws.
        recyclerView = root.findViewById(R.id.recycler_view);
        countText = root.findViewById(R.id.count_text);
        emptyText = root.findViewById(R.id.empty_text);
    }
}
