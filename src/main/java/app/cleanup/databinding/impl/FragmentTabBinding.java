package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_fragment_video_clean as app.cleanup.databinding.CleanupDataBinderMapper names it: the videos page's binding, VideoCleanBinding. */
public class FragmentTabBinding extends app.clean.cleanup.databinding.VideoCleanBinding {

    public FragmentTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
