/*
 * Abstract holder for a screen laid out in a CoordinatorLayout, with a title, a content area and
 * close, left and right icons. A subclass resolves the views from the inflated tree and passes
 * them once to the constructor. The constructor stores each in a public final field, so callers
 * reach the views without lookups.
 */
package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    /**
     * The parameter order differs from the field order, with the CoordinatorLayout coming last.
     * Subclasses must match these positions; three arguments are ImageViews, so a swap compiles
     * silently.
     */
    public CoordinatorBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView closeIcon, RelativeLayout contentLayout, TextView titleText,
      ImageView leftIcon, ImageView rightIcon,
      CoordinatorLayout coordinatorLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.coordinatorLayout = coordinatorLayout;
    }
}
