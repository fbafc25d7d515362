package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_fragment_media_clean as app.cleanup.databinding.CleanupDataBinderMapper names it: the media list's binding, AlbumListBinding. */
public class FragmentMainScrollPartBinding extends app.ui.binding2.AlbumListBinding {

    public FragmentMainScrollPartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
