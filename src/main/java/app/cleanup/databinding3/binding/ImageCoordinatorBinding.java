/*
 * Abstract holder for an image item inside a CoordinatorLayout, with the image and a play overlay
 * icon. The constructor stores the views a subclass passes in as public final fields.
 */
package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCoordinatorBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView playIcon;


    public ImageCoordinatorBinding(
            Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            ImageView playIcon, CoordinatorLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.playIcon = playIcon;
        // The argument called rootLayout is kept in the coordinatorLayout field.
        this.coordinatorLayout = rootLayout;
    }
}
