/*
 * Abstract holder for an image and a play overlay icon. The constructor stores the two ImageViews
 * a subclass passes in as public final fields.
 */
package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView playIcon;

    /**
     * Both image arguments are ImageViews. Passing them in the wrong order compiles but swaps the
     * photo and its overlay.
     */
    public TwoImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , ImageView playIcon
            , ConstraintLayout constraintLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.playIcon = playIcon;
    }
}
