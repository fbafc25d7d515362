package app.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.cleanup_tx_junk_container, the WeChat/QQ clean page's junk list
 * (app.cleanup.junk.CleanupJunkView): the folding header with the counts, the junk groups, the
 * clean button, the empty view and the media entries. No variables.
 */
public class CleanupTxJunkContainerBinding extends NoVariableBinding {
    public final View contentLayout;
    public final View headerView;
    public final TextView countText;
    public final TextView sizeText;
    public final View arrowIcon;
    public final RecyclerView expandList;
    public final TextView titleText;
    public final View emptyView;
    public final RecyclerView junkList;

    public CleanupTxJunkContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentLayout = root.findViewById(R.id.content_layout);
        headerView = root.findViewById(R.id.header_view);
        countText = root.findViewById(R.id.count_text);
        sizeText = root.findViewById(R.id.size_text);
        arrowIcon = root.findViewById(R.id.arrow_icon);
        expandList = root.findViewById(R.id.expand_list);
        titleText = root.findViewById(R.id.title_text);
        emptyView = root.findViewById(R.id.empty_view);
        junkList = root.findViewById(R.id.junk_list);
    }
}
