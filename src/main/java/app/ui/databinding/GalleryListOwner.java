package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.R;

/**
 * The gallery screen's binding (layout drarerio_activity_gallery, concrete class
 * app.cleanup.databinding3.binding.ActivityGalleryBinding): the page list, which the screen's
 * listeners read as listView or recyclerView (one view), the thumbnail strip, the empty view, the buttons and the label of what went to the bin.
 */
public abstract class GalleryListOwner extends app.ads.core.databinding.RootBinding {

    public final RecyclerView listView;
    public final RecyclerView recyclerView;
    public final RecyclerView stripView;
    public final View emptyView;
    public final View backButton;
    public final View saveButton;
    public final View deleteButton;
    public final View previousButton;
    public final View nextButton;
    public final android.widget.TextView removeLabel;

    protected GalleryListOwner(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        listView = root.findViewById(R.id.gallery_list);
        recyclerView = listView;
        stripView = root.findViewById(R.id.gallery_strip);
        emptyView = root.findViewById(R.id.gallery_empty);
        backButton = root.findViewById(R.id.gallery_close);
        saveButton = root.findViewById(R.id.gallery_save);
        deleteButton = root.findViewById(R.id.gallery_delete);
        previousButton = root.findViewById(R.id.gallery_previous);
        nextButton = root.findViewById(R.id.gallery_next);
        removeLabel = root.findViewById(R.id.gallery_remove_label);
    }
}
