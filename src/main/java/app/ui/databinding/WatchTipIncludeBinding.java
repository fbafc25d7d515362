package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_common_include_watch_tip, included in a scene's page: its hint line. The including binding calls two members under their given names: the binding that
 * includes it and the run of its pending bindings.
 */
public class WatchTipIncludeBinding extends NoVariableBinding {
    /** The binding whose layout includes this one. */
    public ViewDataBinding includingBinding;
    public final TextView hintText;

    public WatchTipIncludeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        hintText = root.findViewById(R.id.watch_tip_hint);
        root.setTag(null);
        setRootTag(root);
    }

    /** Runs this binding's pending bindings now (the including binding's executeBindings). */
    public void runPendingBindings() {
        executePendingBindings();
    }
}
