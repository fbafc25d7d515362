package app.camera.finger.guide.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** Binding of R.layout.view_finger_up_down_component, the finger guide; none of its views is read. */
public class FingerGuideBinding extends NoVariableBinding {

    public FingerGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
