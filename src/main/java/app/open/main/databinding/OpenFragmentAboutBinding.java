/*
 * Holds the about page's views, found by id once in the constructor, together with the item behind
 * the channel row. setChannelItem fills the row's title and subtitle and shows or hides the row.
 * The click listener reads channelItem only when tapped, so a later setChannelItem changes what a
 * tap runs without setting a new listener.
 */
package app.open.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoVariableBinding;
import app.feedback.mail.AboutFragment;
import app.open.main.R;

/**
 * Binding of R.layout.open_fragment_about, the about page: the list of rows and the channel row,
 * shown once the page sets its item (a tap runs the item's action).
 */
public class OpenFragmentAboutBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;
    public final View channelRow;
    public final TextView channelTitle;
    public final TextView channelSubtitle;
    private AboutFragment.AboutItem channelItem;

    public OpenFragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.about_recycler_view);
        channelRow = root.findViewById(R.id.about_channel_row);
        channelTitle = root.findViewById(R.id.about_channel_title);
        channelSubtitle = root.findViewById(R.id.about_channel_subtitle);
        // A tap does nothing while no item is set or the item has no action.
        channelRow.setOnClickListener(v -> {
            if (channelItem != null && channelItem.getAction() != null) channelItem.getAction().run();
        });
        setRootTag(root);
    }

    public static OpenFragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is passed; the inflated root goes straight to the constructor.
        return new OpenFragmentAboutBinding(null, inflater.inflate(R.layout.open_fragment_about, parent, attachToParent));
    }

    public AboutFragment.AboutItem getChannelItem() {
        return channelItem;
    }

    public void setChannelItem(AboutFragment.AboutItem item) {
        channelItem = item;
        // A null item hides the row with GONE, which frees its space, and clears both texts.
        channelRow.setVisibility(item == null ? View.GONE : View.VISIBLE);
        channelTitle.setText(item == null ? null : item.getTitle());
        channelSubtitle.setText(item == null ? null : item.getSubtitle());
    }
}
