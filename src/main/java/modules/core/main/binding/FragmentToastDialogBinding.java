package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.nf_fragment_scenes_clip_pre as app.databinding.AppDataBinderMapper names it; no built file reads its views through it. */
public class FragmentToastDialogBinding extends RootBinding {

    public FragmentToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
