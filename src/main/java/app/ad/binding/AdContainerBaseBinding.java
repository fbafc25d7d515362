/*
 * Abstract base for the container layout binding, holding its FrameLayout container and
 * ConstraintLayout root; the int argument goes unchanged to ViewDataBinding.
 */
package app.ad.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final FrameLayout mContainer;
    public final ConstraintLayout mRoot;

    public AdContainerBaseBinding(Object component, View root, int i11, FrameLayout container, ConstraintLayout root2) {
        super(component, root, i11);
        this.mContainer = container;
        this.mRoot = root2;
    }

}
