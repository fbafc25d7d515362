package app.clean.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.cleanup_fragment_document_clean, the WeChat/QQ documents screen
 * (DocumentsFragment): the sort tabs over the pager of its three lists, and the share and delete
 * buttons (the share button is the one that EmptyStateObserver2 calls the clean button). No variables.
 */
public class DocumentsBinding extends NoVariableBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView shareButton;
    public final TextView cleanButton;
    public final TextView deleteButton;

    public DocumentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        shareButton = root.findViewById(R.id.share);
        cleanButton = shareButton;
        deleteButton = root.findViewById(R.id.delete);
    }
}
