package app.ui.editor.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// The mapper's R (its own package's, which it names without an import): link-res.sh makes an R for each package imported so.
import app.changebg.binding.R;

/** Binding of R.layout.change_bg_thumbnail_fragment as app.changebg.binding.ChangeBgBinderFactory names it: no built file reads its views through it. */
public class NetCallback extends app.ads.core.databinding.RootBinding {

    public NetCallback(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
