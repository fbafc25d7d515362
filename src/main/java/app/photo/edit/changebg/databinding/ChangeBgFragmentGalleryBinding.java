/*
 * Finds the photo picker's views by id once in the constructor and keeps them as final fields. The
 * field names are generic, so the id each one reads is the guide: relativeContainer is the title
 * bar, linearContainer the folder button, titleView the folder name, imageView its arrow,
 * frameContainer the banner frame, and recycleView the photo grid.
 */
package app.photo.edit.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoVariableBinding;
import app.photo.edit.changebg.R;

/**
 * Binding of R.layout.change_bg_fragment_gallery, the photo picker: back button, the folder
 * button (its title and arrow) in the title bar, the banner's frame and the photo grid. No variables.
 */
public class ChangeBgFragmentGalleryBinding extends NoVariableBinding {
    public final View backButton;
    public final View relativeContainer;
    public final View linearContainer;
    public final TextView titleView;
    public final ImageView imageView;
    public final FrameLayout frameContainer;
    public final RecyclerView recycleView;

    public ChangeBgFragmentGalleryBinding(View root) {
        // Passes no binding component, and unlike the other bindings here it never calls
        // setRootTag.
        super(null, root, 0);
        backButton = root.findViewById(R.id.gallery_back);
        relativeContainer = root.findViewById(R.id.gallery_title_bar);
        linearContainer = root.findViewById(R.id.gallery_folder_button);
        titleView = root.findViewById(R.id.gallery_folder_name);
        imageView = root.findViewById(R.id.gallery_folder_arrow);
        frameContainer = root.findViewById(R.id.gallery_ad_frame);
        recycleView = root.findViewById(R.id.gallery_photos);
    }

    /**
     * attachToParent goes straight to the inflater, and the binding wraps whichever view inflate
     * returns.
     */
    public static ChangeBgFragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ChangeBgFragmentGalleryBinding(inflater.inflate(R.layout.change_bg_fragment_gallery, parent, attachToParent));
    }
}
