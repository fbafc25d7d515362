package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_common_include_watch_tip as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding WatchTipIncludeBinding. */
public class ViewModelProvider extends app.ui.databinding.WatchTipIncludeBinding {

    public ViewModelProvider(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
