package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_day_used as app.cleanup.databinding2.CleanApkContinuation names it: the binding its page already uses, GalleryListOwner. */
public class CleanupDayUsedBinding extends app.cleanup.ui.databinding.GalleryListOwner {

    public CleanupDayUsedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
