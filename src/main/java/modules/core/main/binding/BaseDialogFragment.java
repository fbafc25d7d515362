package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.es_content_ad_view as app.databinding.AppDataBinderMapper names it; no built file reads its views through it. */
public class BaseDialogFragment extends RootBinding {

    public BaseDialogFragment(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
