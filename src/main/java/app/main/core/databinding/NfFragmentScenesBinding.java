/*
 * Looks up the scene host page's views once, in the constructor, and keeps them as final fields;
 * inflate passes a null binding component.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.nf_fragment_scenes, the pop-up host's page (app.alretec.control.ScenesFragment):
 * its back and close buttons, the native ad's container, the pages' frame and its cover. No variables.
 */
public class NfFragmentScenesBinding extends NoVariableBinding {
    public final View btnA;
    public final View btnB;
    public final FrameLayout progress;
    public final View v;
    public final FrameLayout frame;

    public NfFragmentScenesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnA = root.findViewById(R.id.scenes_btn_back);
        btnB = root.findViewById(R.id.scenes_btn_close);
        progress = root.findViewById(R.id.scenes_ad_container);
        v = root.findViewById(R.id.scenes_cover);
        frame = root.findViewById(R.id.scenes_frame);

        // Clearing the plain tag before setRootTag leaves the root tagged with this binding, which
        // DataBindingUtil.getBinding then finds.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * When attached, inflate returns the parent, and the lookups run over the whole parent.
     */
    public static NfFragmentScenesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NfFragmentScenesBinding(null, inflater.inflate(R.layout.nf_fragment_scenes, parent, attachToParent));
    }
}
