package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_activity_media_clean as app.cleanup.databinding.CleanupDataBinderMapper names it: the media clean screen's binding, CyleLorBinding. */
public class ActivityCyleLorBinding extends com.cleanup.cylelor.databinding.CyleLorBinding {

    public ActivityCyleLorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
