/*
 * Holds the photo page's back and action buttons, photo view, title and page listener;
 * PhotoBinding fills them and ClickListener reads them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.wuzy.photoviewex.PhotoView;

import app.photo.picture.PhotoPictureActivity;

public abstract class PhotoBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final ImageButton actionButton;
    public final PhotoView photoView;
    public final TextView titleText;
    // variables
    public PhotoPictureActivity.PhotoPageListener viewModel;

    public PhotoBindingBase(Object component, View root, int fieldCount,
                            View bg2,
                            androidx.appcompat.widget.AppCompatImageButton backButton,
                            ImageButton actionButton,
                            PhotoView photoView,
                            TextView titleText) {
        super(component, root, fieldCount);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.photoView = photoView;
        this.titleText = titleText;
    }

    /**
     * PhotoBinding stores the listener in viewModel, where the click handler reads it.
     */
    public abstract void setViewModel(PhotoPictureActivity.PhotoPageListener listener);
}
