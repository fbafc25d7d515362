package app.cleanup.databinding3.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drarerio_activity_recycled as app.cleanup.databinding3.CleanupDataBinderMapper names it: the recycle bin screen's binding, drarerio's ActivityRecycledBinding. */
public class ActivityRecycledBinding extends drarerio.module.gallery.databinding.ActivityRecycledBinding {

    public ActivityRecycledBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
