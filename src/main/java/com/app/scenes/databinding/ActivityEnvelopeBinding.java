/*
 * Looks up the one container view once, in the constructor, and ties the root to this binding.
 */
package com.app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_activity_envelope_test, the red-packet screen: the container of its scene's page. */
public class ActivityEnvelopeBinding extends NoVariableBinding {
    public final FrameLayout container;

    public ActivityEnvelopeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.envelope_container);
        // The plain tag is cleared, then setRootTag lets the root view lead back to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
