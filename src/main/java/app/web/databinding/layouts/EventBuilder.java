package app.web.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import ooOOOOo0.oo000ooo.O00O0O_2;

public abstract class EventBuilder extends O00O0O_2 {
 	/**
     * The two frame layouts are accepted but not stored.
     */
    public EventBuilder(Object bindingComponent, View root, int localFieldCount, FrameLayout frameStatusBar, FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
    }
}
