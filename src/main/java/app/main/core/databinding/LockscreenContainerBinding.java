package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.lockscreen_container, the lock screen: its header, the frame that takes the
 * content page (R.id.container), and the close and start buttons. No variables.
 */
public class LockscreenContainerBinding extends NoVariableBinding {
    public final View header;
    public final View closeButton;
    public final View startButton;

    public LockscreenContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        header = root.findViewById(R.id.lockscreen_header);
        closeButton = root.findViewById(R.id.lockscreen_close_button);
        startButton = root.findViewById(R.id.lockscreen_start_button);
        root.setTag(null);
        setRootTag(root);
    }

    /** Inflates the layout and binds it directly (the module's mapper is not in the build). */
    public static LockscreenContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lockscreen_container, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new LockscreenContainerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
