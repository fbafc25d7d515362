/*
 * Abstract holder for a media cover item: an icon with an optional play overlay, a display name,
 * an empty-state layout and the root ConstraintLayout. A subclass locates the views and hands them
 * to the constructor. The constructor keeps them in public final fields.
 */
package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoverBaseBinding extends ViewDataBinding {

    public final TextView displayName;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout iconContainer;
    public final ImageView iconView;
    public final ImageView playIcon;
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses pass views by position. Three arguments are RelativeLayouts, so passing them in
     * the wrong order compiles but binds the wrong container to a field.
     */
    public CoverBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , RelativeLayout iconContainer
        , TextView displayName
        , RelativeLayout emptyLayout
        , RelativeLayout containerLayout
        , ImageView playIcon
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.iconContainer = iconContainer;
        this.displayName = displayName;
        this.emptyLayout = emptyLayout;
        this.playIcon = playIcon;
        this.rootLayout = rootLayout;
    }
}
