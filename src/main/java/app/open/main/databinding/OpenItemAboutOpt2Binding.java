/*
 * Holds one about row's container, title and subtitle, found by id in the constructor, and the
 * item they show. setItem stores the item and copies its title and subtitle into the text views.
 * Unlike the about page's channel row, it sets no click listener and never changes visibility.
 */
package app.open.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;
import app.feedback.mail.AboutFragment;
import app.open.main.R;

/** Binding of R.layout.open_item_about_opt2, one row of the about page: its title and subtitle. */
public class OpenItemAboutOpt2Binding extends NoVariableBinding {
    public final View itemContainer;
    public final TextView title;
    public final TextView subtitle;
    private AboutFragment.AboutItem item;

    public OpenItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        itemContainer = root.findViewById(R.id.about_item_container);
        title = root.findViewById(R.id.about_item_title);
        subtitle = root.findViewById(R.id.about_item_subtitle);
        // Tags the root with this binding, once every view field is assigned.
        setRootTag(root);
    }

    public static OpenItemAboutOpt2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new OpenItemAboutOpt2Binding(null, inflater.inflate(R.layout.open_item_about_opt2, parent, attachToParent));
    }

    public AboutFragment.AboutItem getItem() {
        return item;
    }

    public void setItem(AboutFragment.AboutItem item) {
        this.item = item;
        // A null item clears both texts but leaves the row visible.
        title.setText(item == null ? null : item.getTitle());
        subtitle.setText(item == null ? null : item.getSubtitle());
    }
}
