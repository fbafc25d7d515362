package app.feature.display.largetext.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.quavilor_fragment_video_scale as app.feature.display.largetext.DataBinderMapperImpl names it: the video tab's binding, VideoScaleBinding. */
public class FragmentVideoScaleBinding extends app.quavilor.databinding.VideoScaleBinding {

    public FragmentVideoScaleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
