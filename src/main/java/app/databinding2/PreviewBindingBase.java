package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

public abstract class PreviewBindingBase extends ooOOOOo0.oo000ooo.O00O0O_2 {

    public PreviewBindingBase(Object component, View root, int fieldCount, FrameLayout previewSurface) {
        super(component, root, fieldCount);
    }
}
