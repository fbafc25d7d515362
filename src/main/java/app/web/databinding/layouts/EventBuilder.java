package app.web.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EventBuilder extends ViewDataBinding {
 	/**
     * The two frame layouts are accepted but not stored.
     */
    public EventBuilder(Object bindingComponent, View root, int localFieldCount, FrameLayout frameStatusBar, FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
    }
}
