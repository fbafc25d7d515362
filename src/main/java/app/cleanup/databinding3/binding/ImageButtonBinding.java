/*
 * Abstract holder for a layout with a close image button, a title, content text, a frame layout
 * and a root ConstraintLayout. A subclass resolves the views and passes them to the constructor,
 * which stores them as public final fields.
 */
package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public static final int NONE;
    public final ImageButton closeButton;
    public final TextView contentText;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * Subclasses must supply views in this order. The title and content are both TextViews, so
     * swapping them still compiles.
     */
    public ImageButtonBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , TextView titleText
        , TextView contentText
        , FrameLayout frameLayout
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
    }

}
