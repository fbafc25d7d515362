package com.cleanup.cylelor.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.cleanup_activity_media_clean, the media screens' host (CyleLorActivity): the
 * included tool bar, the banner and the container of the screen shown. No variables.
 */
public class CyleLorBinding extends NoVariableBinding {
    public final ToolbarHolder toolbarHolder;
    public final View bannerView;

    public CyleLorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbarHolder = new ToolbarHolder(root.findViewById(R.id.toolbar));
        bannerView = root.findViewById(R.id.banner_view);
    }

    /** The included tool bar. */
    public static class ToolbarHolder {
        public final Toolbar toolbar;

        ToolbarHolder(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
