/*
 * Finds the three child views once, in the constructor, and attaches the binding to the layout's
 * root.
 */
package com.camera.compress.preview.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;
import app.cleaner.R;

/** Binding of R.layout.preview_view_progress_btn: its label, progress bar and play mark. The layout has no variables. */
public class UserManager extends NoVariableBinding {
    public final TextView textView;
    public final ProgressBar progressBar;
    public final ImageView playImage;

    public UserManager(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout lacks the id, and the final field keeps that
        // null.
        textView = root.findViewById(R.id.text_view);
        progressBar = root.findViewById(R.id.progress_bar);
        playImage = root.findViewById(R.id.play_image);
        // The root's plain tag is cleared before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
