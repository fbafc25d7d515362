package app.feature.display.largetext.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.quavilor_fragment_cutout as app.feature.display.largetext.DataBinderMapperImpl names it: the cutout container's binding, DazibaoFragmentCutoutBinding. */
public class FragmentCutoutBinding extends com.app.feature.dazibao.databinding.DazibaoFragmentCutoutBinding {

    public FragmentCutoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
