package app.databinding.tag.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.tag.views.ResultBinding;

/** Binding of R.layout.cleanup_item_point as app.databinding.tag.LayoutMapper names it: the check-up list's row. */
public class FragmentResultBinding extends ResultBinding {

    public FragmentResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
