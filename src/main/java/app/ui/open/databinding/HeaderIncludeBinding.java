package app.ui.open.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.core.databinding.IncludeHeaderBinding;
// The including bindings name the header's layout as app.ui.open.R.layout.open_include_header.
import app.ui.open.R;

/**
 * open_include_header included in a scene's page (app.ui.databinding.NetworkSpeedBinding,
 * SignalBoostBinding): the header's binding, with the two members the including binding calls
 * under their given names: the binding that includes it and the run of its pending bindings.
 */
public class HeaderIncludeBinding extends IncludeHeaderBinding {
    /** The binding whose layout includes this one. */
    public ViewDataBinding includingBinding;

    public HeaderIncludeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Runs this binding's pending bindings now (the including binding's executeBindings). */
    public void runPendingBindings() {
        executePendingBindings();
    }
}
