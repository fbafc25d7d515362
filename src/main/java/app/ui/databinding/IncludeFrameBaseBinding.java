/*
 * Abstract data-binding base that exposes the binding of an included header layout as a final
 * field. The field is assigned once in the constructor, after the superclass has taken the
 * component, root view and scene id.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.open.databinding.HeaderIncludeBinding;

public abstract class IncludeFrameBaseBinding extends ViewDataBinding {

    public final HeaderIncludeBinding headerBinding;

    public IncludeFrameBaseBinding(Object bindingComponent, View root, int sceneId,
                                   FrameLayout flHeaderInclude,
                                   FrameLayout flWatchTipInclude,
                                   HeaderIncludeBinding headerBinding) {
        super(bindingComponent, root, sceneId);
        this.headerBinding = headerBinding;
    }
}
