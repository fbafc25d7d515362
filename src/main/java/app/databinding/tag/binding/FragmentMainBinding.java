package app.databinding.tag.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.cleanup_item_app_manager_page_install_time as app.databinding.tag.LayoutMapper names it; no built file reads its views through it. */
public class FragmentMainBinding extends RootBinding {

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
