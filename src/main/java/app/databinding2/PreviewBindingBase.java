/*
 * Base for a preview layout's binding; it passes the component, root and observed-field count up
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

public abstract class PreviewBindingBase extends androidx.databinding.ViewDataBinding {

    public PreviewBindingBase(Object component, View root, int fieldCount, FrameLayout previewSurface) {
        super(component, root, fieldCount);
    }
}
