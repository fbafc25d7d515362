/*
 * Binds the included title bar layout; the root passed in is the header view itself, and its
 * toolbar is looked up by id once in the constructor.
 */
package app.ads.core.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import common.module.open.R;

/** Binding of R.layout.open_include_header, a screen's title bar: its toolbar. */
public class IncludeHeaderBinding extends RootBinding {
    public final Toolbar toolbar;

    public IncludeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
    }
}
